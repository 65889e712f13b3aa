/*
 * Base paged-list screen. onCreate sets the fixed activity_base_app_list shell: toolbar,
 * loading-state layout, RecyclerView, page bar and bottom statistics grid. It then inflates the
 * subclass layout from setContentViewID() into the sub-view container, binds views, installs the
 * adapter from initAdapter() and wires the page controls. Page clicks and the error-state retry
 * call the subclass's loadPageData. reqDataSuccess and reqDataFail take the results and update the
 * adapter, the loading state and the page counters that later clicks check against. The screen
 * also tracks the network state code and, on each resume, posts an EventBus event when saved call
 * tasks are not yet uploaded.
 */
package com.elvetec.cm.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.util.NetBroadcastReceiver;
import com.elvetec.cm.util.NetUtil;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.cm.view.dialog.FilterByDateDialog;
import com.elvetec.cm.view.dialog.search.FilterBySearchContentDialog;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.gridtextview.GridTextView;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.SharePreUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用基础列表Activity
 *
 */

public abstract class BaseAppListActivity extends AppCompatActivity implements NetBroadcastReceiver.NetEvevt {
    public Context mContext;

    /**
     * Page numbers are 1-based; this starts at 1 and is overwritten by reqDataSuccess with the
     * page that was loaded.
     */
    public int mCurrentPageIndex = 1; //当前页码

    /**
     * 子类重写这三个函数
     */
    public abstract int setContentViewID();//子界面

    public abstract SuperAdapter initAdapter();//adapter

    /**
     * Called with a 1-based page number by the page bar, the Go button and the error-state retry.
     */
    public abstract void loadPageData(int targetPage);//列表翻页


    @BindView(R.id.tb_mytoolbar)
    public MyToolBar tbMytoolbar;//标题栏
    @BindView(R.id.layout_base_root)
    LinearLayout layoutBaseRoot; //基础根布局
    @BindView(R.id.layout_subviewcontainer)
    LinearLayout layoutSubviewcontainer;//子布局根容器
    @BindView(R.id.gtv_info)
    public GridTextView gtvInfo;//多功能布局(底部统计)

    /**
     * 列表布局状态(加载中,网络错误和空布局)
     */
    @BindView(R.id.id_loading_layout)
    LoadingLayout idLoadingLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;//主列表
    @BindView(R.id.tv_front_page)
    TextView tvFrontPage;//前一页
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;//当前页
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;//后一页
    @BindView(R.id.tv_all_page)
    TextView tvAllPage;//总页

    @BindView(R.id.ll_turn_control)
    LinearLayout llTurnControl;//列表操作栏

    @BindView(R.id.edit_target_page)
    EditText editTargetPage;//目标页码
    @BindView(R.id.btn_go)
    Button btnGo;//开始翻页
    SuperAdapter mAdapter;

    /**
     * Static, so it holds whichever instance last ran onCreate; each new list screen overwrites
     * it.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;
    /**
     * Network state code from NetUtil: 1 and 0 count as connected, while -1 and any other value
     * count as not connected.
     */
    private int netMobile;

    /**
     * Stays 0 until the first reqDataSuccess, so until then every next-page and Go click is
     * rejected.
     */
    private int mTotalNumberOfPages = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_app_list);
        // Set before initParentView, which passes mContext to the list divider.
        mContext = this;
        initParentView(); //初始化固定布局
        initChildView();//初始化子布局
        //ButterKnife注解，别忘记了初始化，要不值都为空
        ButterKnife.bind(this);
        initData();
        evevt = this;
        // The connectivity result is not used here; only netMobile is stored.
        inspectNet();//获取现在的网络
    }



    public boolean inspectNet() {
        netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();

    }

    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        // Only refreshes the stored code; the boolean result is discarded.
        isNetConnect();
    }

    public boolean isNetConnect() {
        if (netMobile == 1) {// 1：wifi
            return true;
        } else if (netMobile == 0) {// 0：移动数据
            return true;
        } else if (netMobile == -1) {// -1：没有网络
            return false;
        } else {
            return false;
        }
    }




    /**
     * 初始化父view
     */
    private void initParentView() {
        tbMytoolbar = (MyToolBar) findViewById(R.id.tb_mytoolbar);
        tbMytoolbar.setLeftImg(R.mipmap.icon_close_page_white);
        tbMytoolbar.setLeftLayoutOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        idLoadingLayout = (LoadingLayout) findViewById(R.id.id_loading_layout);
        // Retry from the error state reloads the current page rather than page 1.
        idLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageData(mCurrentPageIndex);
            }
        });
    }

    /**
     * 初始化子布局
     */
    private void initChildView() {
        layoutSubviewcontainer = (LinearLayout) findViewById(R.id.layout_subviewcontainer);
        // 获取子view资源ID
        int idLayoutContent = setContentViewID();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the child's own root layout params are dropped and replaced
        // by the weight-1, match-parent params below.
        View layoutContentView = layoutInflater.inflate(idLayoutContent, null);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
        layoutSubviewcontainer.addView(layoutContentView, ll);
    }

    /**
     * Public so subclasses can fill them; only the binding class assigns them, and this class
     * never reads them.
     */
    @BindView(R.id.liner_caiwu)
    public LinearLayout liner_caiwu;
    @BindView(R.id.tx_t_jin)
    public TextView tx_t_jin;
    @BindView(R.id.tx_t_chu)
    public TextView tx_t_chu;
    @BindView(R.id.tx_z_jin)
    public TextView tx_z_jin;
    @BindView(R.id.tx_z_chu)
    public TextView tx_z_chu;
    @BindView(R.id.tx_z_cha)
    public TextView tx_z_cha;

    /**
     * 初始化数据
     */
    private void initData() {
        setTurnPageControl(); //翻页控制的点击事件
        // reqDataSuccess calls refresh on mAdapter, so initAdapter needs to return an adapter.
        mAdapter = initAdapter();
        rvList.setAdapter(mAdapter);
    }


    /**
     *
     * 翻页控制的点击事件
     * 控制列表页码的方法
     * 初始化列表 底部页码的事件监听
     */

    private void setTurnPageControl() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    /**
                     * 翻页
                     * 输入页码的时候，点击跳转那个控件
                     */
                    case R.id.btn_go:
                        String targetPageNumber = editTargetPage.getText().toString();
                        if (!TextUtils.isEmpty(targetPageNumber)) {
                            try {
                                int targetPage = Integer.parseInt(targetPageNumber);
                                // Out-of-range pages are ignored without notice: with 5 pages,
                                // entering 7 or 0 does nothing, while 3 loads page 3 and shows
                                // "3/5". Text that is not a number, or one too large for an int,
                                // throws NumberFormatException and shows a toast instead.
                                if (targetPage > 0 && targetPage <= mTotalNumberOfPages) {
                                    // The index moves before the load result is known, so after a
                                    // failed load it still points at the requested page, and retry
                                    // reloads that page.
                                    mCurrentPageIndex = targetPage;
                                    loadPageData(mCurrentPageIndex);
                                    tvCurrentPage.setText(mCurrentPageIndex + "/" + mTotalNumberOfPages);
                                    tvAllPage.setText("共 " + mTotalNumberOfPages + " 页");
                                }
                            } catch (Exception e) {
                                showToast("请输入合法的页码");
                            }
                        }
                        break;

                    /**
                     * 向前翻页
                     */
                    case R.id.tv_front_page:

                        // Stops at page 1: from page 1, 1 - 1 = 0, so the click returns without
                        // loading.
                        if (mCurrentPageIndex - 1 <= 0) {
                            return;
                        }
                        mCurrentPageIndex--;
                        loadPageData(mCurrentPageIndex);
                        tvCurrentPage.setText(mCurrentPageIndex + "/" + mTotalNumberOfPages);
                        tvAllPage.setText("共 " + mTotalNumberOfPages + " 页");
                        break;

                    /**
                     * 向后翻页
                     *
                     */
                    case R.id.tv_next_page:
                        // Stops at the last page: with 5 pages, 5 + 1 = 6 > 5 returns; with 0
                        // pages even page 1 is blocked.
                        if (mCurrentPageIndex + 1 > mTotalNumberOfPages) {
                            return;
                        }
                        mCurrentPageIndex++;
                        loadPageData(mCurrentPageIndex);
                        tvCurrentPage.setText(mCurrentPageIndex + "/" + mTotalNumberOfPages);
                        tvAllPage.setText("共 " + mTotalNumberOfPages + " 页");
                        break;
                }
            }
        };
        //给三个控件加点击事件
        tvFrontPage.setOnClickListener(listener);
        tvNextPage.setOnClickListener(listener);
        btnGo.setOnClickListener(listener);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tbMytoolbar.setTitle(title);
    }

    /**
     * 设置右图标
     */
    public void setRightImg(int resid) {
        tbMytoolbar.setRightImg(resid);
    }

    /**
     * 设置右文本
     *
     */
    public void setRighText(String text) {
        tbMytoolbar.setRighText(text);

    }

    /**
     * 设置右文本点击事件
     */
    public void setRightLayoutOnClick(View.OnClickListener onClickListener) {
        tbMytoolbar.setRightLayoutOnClick(onClickListener);

    }

    /**
     * 设置底部统计信息
     */
    public void setBottomStatisticalInfo(List<GridTextEntity> gridTextEntityList) {
        gtvInfo.setData(gridTextEntityList);
    }
    /**
     * 接口回调
     * 搜索筛选对话框
     *
     */
    public interface SureSearchCallBack {
        void sure(String id);
    }



    /**
     * 搜索筛选对话框
     */
    public void showFilterBySearchContentDialog(final EditText et, final SureSearchCallBack sureSearchCallBack) {
        // On confirm the search text is written into et before the callback runs, so the callback
        // can read it back from the field.
        new FilterBySearchContentDialog(mContext, new FilterBySearchContentDialog.DialogOperatCallBack() {
            @Override
            public void sure(String searchContent) {
                et.setText(searchContent);
                sureSearchCallBack.sure(searchContent);
            }
        }).show();
    }

    /**
     * 日期筛选对话框
     */
    public void showFilterByDateDialog(FilterByDateDialog.DialogOperatCallBack dialogOperatCallBack) {
        new FilterByDateDialog(mContext, dialogOperatCallBack).show();
    }

    public void showToast(String msg) {
        // Skipped while finishing; the cast holds because mContext is this activity.
        if (!((Activity) mContext).isFinishing()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 请求数据成功
     */
    public void reqDataSuccess(List list, int totalDataAmount, int totalNumberOfPages, int targetPage, int pageDataAmount) {
        // A null list is treated as empty, so the adapter is cleared and the empty view is shown.
        if (list == null) {
            list = new ArrayList();
        }
        mAdapter.refresh(list);
        if (mAdapter.getItemCount() == 0) {
            idLoadingLayout.showEmpty();
        } else {
            idLoadingLayout.showContent();

            //滚动
            if (SysApp.listPositon == -1) {
                rvList.scrollToPosition(0);
            } else {
                if (list.size() > SysApp.listPositon) {
                    rvList.scrollToPosition(SysApp.listPositon);
                }
            }
        }
        // Page counters are updated even for an empty page, so the page bar follows the reported
        // totals. For example, targetPage 2 of 5, with 20 per page and 93 items, shows "2/5" and
        // "每页 20 条/共 93 条".
        mCurrentPageIndex = targetPage;
        mTotalNumberOfPages = totalNumberOfPages;
        tvCurrentPage.setText(targetPage + "/" + totalNumberOfPages);
        tvAllPage.setText("每页 " + pageDataAmount + " 条/共 " + totalDataAmount + " 条");
    }

    /**
     * 请求数据失败
     */
    public void reqDataFail() {
        // Shows the error state, whose retry reloads mCurrentPageIndex.
        idLoadingLayout.showError();
    }

    /**
     * Loading
     */
    public void showLoadingView(boolean b) {
        idLoadingLayout.showLoading();
    }

    public void hideLoadingView() {
        // Switches to the content state even when the list is empty.
        idLoadingLayout.showContent();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reads the saved task list as JSON; an empty value becomes an empty list.
        String lastMyAppCallList = SharePreUtil.getString(BaseAppListActivity.this, "lastMyAppCallList");
        List<DialTaskEntity> arr;
        if (TextUtils.isEmpty(lastMyAppCallList)) {
            arr = new ArrayList<>();
        } else {
            arr = new Gson().fromJson(lastMyAppCallList, new TypeToken<List<DialTaskEntity>>() {
            }.getType());
        }
        int num = 0;

        for (DialTaskEntity a : arr) {
            // Counts tasks whose isUploaded value is the string "0"; if any are found, the string
            // "1" is posted on the default EventBus, otherwise nothing is posted.
            if (a.getIsUploaded().equals("0")) {
                num++;
            }
        }
        if (num > 0) {
            EventBus.getDefault().post("1");
        }
    }
}
