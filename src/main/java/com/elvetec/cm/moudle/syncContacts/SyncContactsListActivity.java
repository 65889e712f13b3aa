/*
 * Shows the device's contacts as a selectable, searchable list and submits the chosen ones to the
 * presenter. onCreate injects the presenter and asks for permission to read and write contacts.
 * When permission is granted, a worker thread loads and sorts the contacts, and the handler then
 * builds the list on the main thread through initView. allContacts holds the full sorted list,
 * while the adapter holds whatever the search box currently matches; selection counts, select-all
 * and submit all act on the adapter's list. A successful submit comes back through submitSucc,
 * which shows a dialog whose confirm button closes the screen.
 */
package com.elvetec.cm.moudle.syncContacts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.phone.MyContacts;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.bluetooth.print.ThreadFactoryBuilder;
import com.elvetec.cm.moudle.syncContacts.adapter.ContactsListAdapter;
import com.elvetec.cm.moudle.syncContacts.dagger.DaggerSyncContactsComponent;
import com.elvetec.cm.moudle.syncContacts.dagger.SyncContactsModule;
import com.elvetec.cm.moudle.syncContacts.dagger.SyncContactsPresenter;
import com.elvetec.cm.moudle.syncContacts.dialog.SyncContactsSuccessDialog;
import com.elvetec.cm.moudle.syncContacts.utils.ContactUtils;
import com.elvetec.cm.moudle.syncContacts.utils.PinYinStringHelper;
import com.elvetec.cm.moudle.syncContacts.utils.sidebar.SideBarLayout;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class SyncContactsListActivity extends BaseActivity implements SyncContactsContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sideBarLayout)
    SideBarLayout sideBarLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.edit_input)
    EditText editInput;

    @Inject
    SyncContactsPresenter mPresenter;
    /**
     * Last scroll state reported by the list, or -1 once the side bar has been refreshed after the
     * list came to rest; onScrolled reads it to avoid repeating that refresh.
     */
    int mScrollState;
    private ContactsListAdapter contactsListAdapter;
    /**
     * Full sorted contact list read from the device; it is null until the loading thread finishes,
     * and every search filters from it.
     */
    private ArrayList<MyContacts> allContacts;
    private SyncContactsSuccessDialog syncContactsSuccessDialog;

    private static final int LOAD_SUCCESS = 1;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there;
     * the loading thread posts LOAD_SUCCESS here because views may only be touched on the main
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LOAD_SUCCESS) {
                // Closes the loading view opened when permission was granted, then builds the list
                // now that allContacts is filled.
                hideLoadingView();
                initView();
            }
        }
    };

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SyncContactsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that mPresenter is set before any click can reach submit.
        DaggerSyncContactsComponent.builder().appComponent(SysApp.getsAppComponent()).
                syncContactsModule(new SyncContactsModule(this)).build().inject(this);
        tb_mytoolbar.setTitle("导入通讯录");
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On a false result nothing is loaded and initView never runs, so the list, search
                // box and buttons are left without listeners.
                if (aBoolean) {
                    showLoadingView(true);
                    //读取联系人
                    new ThreadFactoryBuilder("load_contacts").newThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reading and sorting on this worker thread keeps a large address book
                            // from blocking the main thread.
                            allContacts = ContactUtils.getAllContacts(SyncContactsListActivity.this);
                            // Sorting by first letter matches the side bar's letters;
                            // Collections.sort is stable, so contacts that share a letter keep the
                            // order ContactUtils returned.
                            Collections.sort(allContacts, new PinyinComparator());
                            //子线程不能更新ui
                            if (!isFinishing()) {
                                handler.sendEmptyMessage(LOAD_SUCCESS);
                            }
                        }
                    }).start();
                } else {
                    ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Runs once, from the handler after loading; every listener set up here relies on allContacts
     * being set.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        contactsListAdapter = new ContactsListAdapter(mContext);
        contactsListAdapter.addAll(allContacts);
        rvList.setAdapter(contactsListAdapter);
        contactsListAdapter.setOnItemClickListener(new OnClickListener<MyContacts>() {
            @Override
            public void onClick(int position, View view, MyContacts model) {
                // Toggles the flag on the model object itself, so the choice stays with that
                // contact when a later search shows it again; the counter and select-all box are
                // then recomputed.
                model.isSelect = !model.isSelect;
                contactsListAdapter.notifyItemChanged(position);
                setCheckStatus();
            }
        });
        sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String tag) {
                // Compares the touched letter with the first letter of each shown contact's name
                // and requests a scroll to every index where they match.
                for (int i = 0; i < contactsListAdapter.getList().size(); i++) {
                    if (PinYinStringHelper.getAlpha(contactsListAdapter.getList().get(i).getMemberName()).equals(tag)) {
                        rvList.smoothScrollToPosition(i);
                    }
                }
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only records the state; onScrolled uses it to decide whether to refresh the side
                // bar.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 表示滚动已停止且已更新过侧边栏
                if (mScrollState == -1) {
                    return;
                }
                // The top visible row decides which letter the side bar highlights.
                int position = (((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findFirstVisibleItemPosition());
                if (contactsListAdapter.getList().size() > 0 && position <= contactsListAdapter.getList().size() - 1) {
                    sideBarLayout.OnItemScrollUpdateText(PinYinStringHelper.getAlpha(contactsListAdapter.getList().get(position).getMemberName()));
                }
                // Once the list stops, this onScrolled call has already refreshed the letter;
                // setting -1 then suppresses further refreshes until the next state change
                // overwrites mScrollState.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                    return;
                }

            }
        });
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only on the rows currently shown, so while a search is active, select-all
                // leaves hidden contacts unchanged.
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                    for (MyContacts contacts : contactsListAdapter.getList()) {
                        contacts.isSelect = false;
                    }

                } else {
                    cbAll.setChecked(true);
                    for (MyContacts contacts : contactsListAdapter.getList()) {
                        contacts.isSelect = true;
                    }
                }
                // Every row is redrawn because every shown row's flag may have changed.
                contactsListAdapter.notifyDataSetChanged();
                setCheckStatus();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list can be empty when the search matches nothing.
                if (contactsListAdapter.getList().size() <= 0) {
                    ToastHelper.getInstance().toast("请选择联系人");
                    return;
                }
                ArrayList<MyContacts> data = new ArrayList<>();
                // Only rows currently shown are submitted, even if hidden rows were selected
                // before the search narrowed the list.
                for (MyContacts contacts : contactsListAdapter.getList()) {
                    if (contacts.isSelect()) {
                        data.add(contacts);
                    }
                }
                if (data.size() <= 0) {
                    ToastHelper.getInstance().toast("请选择联系人");
                    return;
                }
                mPresenter.submit(data);
                // submitSucc hides this loading view when the submit succeeds.
                showLoadingView(true);
            }
        });
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or whitespace-only query restores the full list, together with any
                // selections already made on it.
                if (TextUtils.isEmpty(editInput.getText().toString().trim())) {
                    contactsListAdapter.setAll(allContacts);
                    setCheckStatus();
                } else {
                    String condistion = editInput.getText().toString().trim();
                    ArrayList<MyContacts> newdatas = new ArrayList<>();
                    for (MyContacts contacts : allContacts) {
                        // Case-sensitive substring match on name or phone; for example, the query
                        // 138 keeps every contact whose phone contains 138. newdatas holds the
                        // same objects as allContacts, not copies, so selection flags carry over
                        // between searches.
                        if (contacts.getMemberName().contains(condistion) || contacts.getPhone().contains(condistion)) {
                            newdatas.add(contacts);
                        }
                    }
                    // The counter and select-all box are recomputed for the filtered list; for
                    // example, if 2 contacts match and both are selected, the counter shows 2 and
                    // select-all is checked.
                    contactsListAdapter.setAll(newdatas);
                    setCheckStatus();
                }
            }
        });
    }

    @Override
    public void submitSucc(String memberName) {
        hideLoadingView();
        syncContactsSuccessDialog = new SyncContactsSuccessDialog(mContext, new SyncContactsSuccessDialog.DialogOperatCallBack() {
            @Override
            public void sure() {
                syncContactsSuccessDialog.dismiss();
                finish();
            }
        });
        syncContactsSuccessDialog.setInfo(memberName);
        syncContactsSuccessDialog.show();
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_sync_contacts;
    }


    //按 PinYinStringHelper.getAlpha 的结果对联系人排序的比较器
    class PinyinComparator implements Comparator<MyContacts> {
        @Override
        public int compare(MyContacts contacts1, MyContacts contacts2) {
            // Plain String comparison of the letters, so the order follows character codes.
            return PinYinStringHelper.getAlpha(contacts1.getMemberName()).compareTo(PinYinStringHelper.getAlpha(contacts2.getMemberName()));
        }
    }

    /**
     * Counts the selected rows in the shown list, writes the count to tvSelected, and checks
     * select-all only when every shown row is selected. For example, 3 of 5 shows 3 and unchecks
     * it, and 5 of 5 checks it. An empty list always unchecks it, since otherwise 0 == 0 would
     * check it.
     */
    public void setCheckStatus() {
        int selected = 0;
        for (MyContacts contacts : contactsListAdapter.getList()) {
            if (contacts.isSelect) {
                selected++;
            }
        }
        tvSelected.setText(selected + "");
        if (contactsListAdapter.getList().size() != 0) {
            cbAll.setChecked(selected == contactsListAdapter.getList().size());
        } else {
            cbAll.setChecked(false);
        }
    }
}
