/*
 * Shows a paged list of document-management accounts with search and date filters, and lets the
 * user delete a row or open its link. onAttach injects the presenter before onCreateView requests
 * page 1, so injection must come first. The filter dialogs store their criteria on the presenter
 * and reload from page 1. A successful delete and every onResume reload the current page instead.
 * Tapping a row opens AddOrEditAccountActivity for that item's id.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.DocManageAccountEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListFragment;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity;
import com.elvetec.cm.moudle.my.docmanage.account.list.dagger.AccountModule;
import com.elvetec.cm.moudle.my.docmanage.account.list.dagger.DaggerAccountComponent;
import com.elvetec.lib.adapter.SuperAdapter;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 文档管理账号列表
 * </pre>
 */
public class AccountFragment extends BaseAppListFragment implements AccountContract.View {
    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    @Inject
    AccountPresenter mPresenter;

    public static Fragment newInstance(Context context) {
        Fragment fragment = new AccountFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // This first request depends on mPresenter having been set in onAttach, which runs before
        // onCreateView.
        loadPageData(1);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The module receives this fragment as the contract view, so the presenter built here
        // reports its results back to this fragment.
        DaggerAccountComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        tbMytoolbar.setVisibility(View.GONE);
    }

    @Override
    public void loadPageData(int page) {
        mPresenter.reqData(page);
    }

    @Override
    public SuperAdapter initAdapter() {
        // Each row action goes through these callbacks. A delete sends the item's id to the
        // presenter, and a successful delete comes back here through delDataSuccess.
        AccountListAdapter adapter = new AccountListAdapter(mContext, new AccountListAdapter.ItemClickCallBack() {
            @Override
            public void delete(DocManageAccountEntity.ListitemBean bean) {
                mPresenter.delData(bean.getId());
            }

            @Override
            public void clickUrl(DocManageAccountEntity.ListitemBean bean) {
                // The url comes straight from the item's link field, and Uri.parse accepts it
                // without checking its scheme.
                String url = bean.getLink();
                // Empty or null links are ignored. Otherwise the link opens in whichever app
                // handles ACTION_VIEW for that URI; nothing happens if no app handles it.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link.
                    }
                }
            }
        });
        // A row tap opens the editor for that account id. When the user returns, onResume reloads
        // the current page and picks up any edits.
        adapter.setOnItemClickListener((position, itemView, item) -> {
            AddOrEditAccountActivity.newInstance(mContext, item.getId());
        });
        return adapter;
    }

    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_input_box:
                // A new search key restarts the list at page 1 instead of the current page.
                showFilterBySearchContentDialog(editInputBox, (searchKey) -> {
                    mPresenter.setmSearchkey(searchKey);
                    loadPageData(1);
                });
                break;
            case R.id.img_filt:
            case R.id.tv_filt:
                // Both dates are stored before the reload, so the request carries the whole range.
                showFilterByDateDialog((startDate, endDate) -> {
                    mPresenter.setmStartDate(startDate);
                    mPresenter.setmEndDate(endDate);
                    loadPageData(1);
                });
                break;
        }
    }

    @Override
    public void delDataSuccess() {
        // After the toast, the page index the user was on is reloaded, so the list stays on the
        // same page minus the deleted entry.
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current page each time the fragment comes back into view, which covers
        // returning from the edit screen.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_doc_manage_img_or_account;
    }
}
