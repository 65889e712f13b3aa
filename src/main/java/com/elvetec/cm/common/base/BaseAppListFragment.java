/*
 * Provides a base for paged list screens: a fixed outer layout with a toolbar, a loading-state
 * wrapper, a vertical RecyclerView, page-turn controls and a bottom statistics grid, into which
 * the subclass's own content layout is inserted. onCreateView inflates the outer layout, wires the
 * toolbar and the retry action, adds the subclass view, binds fields with ButterKnife, and then
 * installs the pager listeners and the subclass adapter. Paging is driven by mCurrentPageIndex:
 * the pager controls and the retry action call the subclass's loadPageData. Results come back when
 * the subclass calls reqDataSuccess or reqDataFail, which refresh the adapter, the loading state
 * and the page counters.
 */
package com.elvetec.cm.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.cm.view.dialog.FilterByDateDialog;
import com.elvetec.cm.view.dialog.search.FilterBySearchContentDialog;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.gridtextview.GridTextView;
import com.elvetec.lib.adapter.SuperAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 分页列表的fragment基类，子类提供内容布局、adapter和分页数据加载
 */
public abstract class BaseAppListFragment extends Fragment {
    /**
     * Set to the host activity in onCreateView, so showToast and both dialog helpers only work
     * after the view has been created.
     */
    public Context mContext;
    @BindView(R.id.tb_mytoolbar)
    public MyToolBar tbMytoolbar;

    @BindView(R.id.layout_base_root)
    LinearLayout layoutBaseRoot;
    @BindView(R.id.layout_subviewcontainer)
    LinearLayout layoutSubviewcontainer;
    @BindView(R.id.id_loading_layout)
    LoadingLayout idLoadingLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_front_page)
    TextView tvFrontPage;
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    @BindView(R.id.tv_all_page)
    TextView tvAllPage;
    @BindView(R.id.edit_target_page)
    EditText editTargetPage;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.ll_turn_control)
    LinearLayout llTurnControl;
    @BindView(R.id.gtv_info)
    GridTextView gtvInfo;
    /**
     * Adapter returned by initAdapter; reqDataSuccess pushes each page's list into it.
     */
    SuperAdapter mAdapter;

    /**
     * Overwritten by every pager action and by the currentPageIndex passed to reqDataSuccess; the
     * retry action reloads whatever page this holds.
     */
    public int mCurrentPageIndex = 1;//当前页码，从1开始

    /**
     * Stays 0 until the first reqDataSuccess, so until then the next-page and go-to-page range
     * checks reject every click.
     */
    private int mTotalNumberOfPages = 0;//总页数

    /**
     * Layout resource of the subclass content, inflated into the container during onCreateView.
     */
    public abstract int setContentViewID();

    //加载指定页的数据
    public abstract void loadPageData(int pagenIndex);

    //初始化adapter
    public abstract SuperAdapter initAdapter();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_base_app_list, container, false);
        // Must be set before initParentView, which passes it to the list divider.
        mContext = getActivity();
        initParentView(view);
        initChildView(view);
        // Binding assigns again the fields already looked up by findViewById above, with the same
        // views, and fills the remaining annotated fields.
        ButterKnife.bind(this,view);
        // initData must follow ButterKnife.bind, because setTurnPageControl uses tvFrontPage,
        // tvNextPage, btnGo and editTargetPage, which only the binding assigns.
        initData();
        return view;
    }

    /**
     * 初始化父布局中的控件
     */
    private void initParentView(View view){
        tbMytoolbar= (MyToolBar) view.findViewById(R.id.tb_mytoolbar);
        tbMytoolbar.setLeftImg(R.mipmap.icon_close_page_white);
        tbMytoolbar.setLeftLayoutOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's left button ends the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Vertical list with a divider between rows.
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL));

        //加载失败时点击重试
        idLoadingLayout = (LoadingLayout) view.findViewById(R.id.id_loading_layout);
        idLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the page that was last requested, since pager actions update
                // mCurrentPageIndex before they load.
                loadPageData(mCurrentPageIndex);
            }
        });
    }
    /**
     * 将子类的内容布局添加到父布局的容器中
     */
    private void initChildView(View view){
        layoutSubviewcontainer = (LinearLayout) view.findViewById(R.id.layout_subviewcontainer);
        int contentviewid=setContentViewID();//子类内容布局的id
        LayoutInflater layoutInflater= (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the MATCH_PARENT size and weight 1 given when it is added
        // make the content fill the container's leftover space.
        View childView=layoutInflater.inflate(contentviewid,null);
        LinearLayout.LayoutParams paramsForView=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1);
        layoutSubviewcontainer.addView(childView,paramsForView);
    }

    private void initData(){
        setTurnPageControl();
        // The adapter is attached before any page has loaded, so the list starts out empty.
        mAdapter=initAdapter();
        rvList.setAdapter(mAdapter);
    }

    private void setTurnPageControl() {
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves all three pager views and dispatches on the clicked view's
                // id.
                int id=view.getId();
                switch (id){
                    case R.id.tv_front_page:
                        // Example: on page 1, 1-1=0 so the click is ignored; on page 3 it moves to
                        // page 2.
                        if(mCurrentPageIndex-1<=0){//已是第一页
                            return;
                        }
                        mCurrentPageIndex--;
                        // Index and counter change immediately, before loadPageData has any
                        // result; reqDataSuccess later overwrites both with the values it is
                        // given.
                        loadPageData(mCurrentPageIndex);
                        tvCurrentPage.setText(mCurrentPageIndex+"/"+mTotalNumberOfPages);
                        // Here the lower label is rebuilt from the total page count only;
                        // reqDataSuccess writes it from the per-page and total-item counts
                        // instead.
                        tvAllPage.setText("\u5171 "+mTotalNumberOfPages+" \u9875");
                        break;
                    case R.id.tv_next_page:
                        // Example: on page 5 of 5, 6>5 so nothing happens; while the total is
                        // still 0, even the next click from page 1 is blocked.
                        if(mCurrentPageIndex+1>mTotalNumberOfPages){//已是最后一页
                            return;
                        }
                        mCurrentPageIndex++;
                        loadPageData(mCurrentPageIndex);
                        tvCurrentPage.setText(mCurrentPageIndex+"/"+mTotalNumberOfPages);
                        tvAllPage.setText("\u5171 "+mTotalNumberOfPages+" \u9875");
                        break;
                    case R.id.btn_go:
                        String s_targetPage=editTargetPage.getText().toString();
                        if(TextUtils.isEmpty(s_targetPage)){
                            return;
                        }
                        try{
                            // parseInt throws on non-numeric text or text outside the int range,
                            // and the catch turns that into a toast; numbers outside 1..total are
                            // ignored without any message.
                            int targetPage=Integer.parseInt(s_targetPage);
                            if(targetPage<=0||targetPage>mTotalNumberOfPages){//页码超出范围
                                return;
                            }
                            mCurrentPageIndex=targetPage;
                            loadPageData(mCurrentPageIndex);
                            tvCurrentPage.setText(mCurrentPageIndex+"/"+mTotalNumberOfPages);
                            tvAllPage.setText("\u5171 "+mTotalNumberOfPages+" \u9875");
                        }catch (Exception e){
                            showToast("\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u9875\u7801");
                        }
                        break;

                }
            }
        };
        tvFrontPage.setOnClickListener(clickListener);
        tvNextPage.setOnClickListener(clickListener);
        btnGo.setOnClickListener(clickListener);
    }

    /**
     * Toolbar pass-throughs for subclasses; valid only after onCreateView has found tbMytoolbar.
     */
    public void setTitle(String title) {
        tbMytoolbar.setTitle(title);
    }

    public void setRightImg(int imgid) {
        tbMytoolbar.setRightImg(imgid);
    }

    public void setRighText(String text) {
        tbMytoolbar.setRighText(text);
    }

    public void setRightLayoutOnClick(View.OnClickListener onClickListener) {
        tbMytoolbar.setRightLayoutOnClick(onClickListener);
    }


    /**
     * Hands the statistics entries to the bottom grid view.
     */
    public void setBottomStatisticalInfo(List<GridTextEntity> list){
        gtvInfo.setData(list);
    }

    /**
     * Writes the confirmed text into the given field before forwarding it, so the field shows the
     * active filter; editText must be effectively final to be used inside the callback.
     */
    public void showFilterBySearchContentDialog(EditText editText,final SureSearchCallBack sureSearchCallBack){
        final FilterBySearchContentDialog dialog = new FilterBySearchContentDialog(mContext, new FilterBySearchContentDialog.DialogOperatCallBack() {
            @Override
            public void sure(String info) {
                String value=info;
                editText.setText(value);
                sureSearchCallBack.sure(info);
            }
        });
        dialog.show();
    }
    /**
     * The callback is passed straight to the date dialog.
     */
    public void showFilterByDateDialog(FilterByDateDialog.DialogOperatCallBack callback){
        FilterByDateDialog dialog = new FilterByDateDialog(mContext,callback);
        dialog.show();
    }

    public void showToast(String msg) {
        // Casts mContext to Activity and skips the toast while that activity is finishing.
        if (!((Activity) mContext).isFinishing()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 数据请求成功后刷新列表和分页信息
     *  @param list 当前页数据，可为null
     *  @param totalNumberOfData 数据总条数
     * @param totalNumberOfPages 总页数
     * @param currentPageIndex 当前页码
     * @param msgCountPerPage 每页条数
     */
    public void reqDataSuccess(List list, int totalNumberOfData, int totalNumberOfPages, int currentPageIndex, int msgCountPerPage) {
        // A null page becomes an empty list, so the adapter is cleared and the empty state is
        // shown.
        if(list==null){
            list=new ArrayList();
        }
        mAdapter.refresh(list);
        // The choice between empty and content uses the adapter's item count after the refresh.
        if(mAdapter.getItemCount()==0){
            idLoadingLayout.showEmpty();
        }else {
            idLoadingLayout.showContent();
        }
        // Example: currentPageIndex 2 and totalNumberOfPages 5 make the counter read 2/5 and let
        // next-page go up to page 5.
        mCurrentPageIndex=currentPageIndex;
        mTotalNumberOfPages=totalNumberOfPages;
        tvCurrentPage.setText(mCurrentPageIndex+"/"+mTotalNumberOfPages);
        tvAllPage.setText("\u6bcf\u9875 "+msgCountPerPage+" \u6761/\u5171 "+totalNumberOfData+" \u6761");
    }

    public void reqDataFail() {
        // Error state; its retry click reloads mCurrentPageIndex.
        idLoadingLayout.showError();
    }
    public void showLoadingView(boolean isForegroundReq) {
        idLoadingLayout.showLoading();
    }
    public void hideLoadingView() {
        // Switches to content without checking the item count; only reqDataSuccess chooses the
        // empty state.
        idLoadingLayout.showContent();
    }

    /**
     * Receives the text confirmed in the search dialog.
     */
    public interface SureSearchCallBack{
        void sure(String info);
    }
}
