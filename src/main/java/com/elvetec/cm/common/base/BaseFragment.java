/*
 * Provides a base fragment whose fixed outer layout holds a toolbar and a container, into which
 * the subclass's content layout is added. onCreateView wires the toolbar, inserts the subclass
 * view, binds fields with ButterKnife and prepares a modal progress dialog. The binding is kept so
 * that onDestroyView can release it. showLoadingView and hideLoadingView show and cancel that
 * dialog around requests.
 */
package com.elvetec.cm.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.cm.view.dialog.ProgressDialog_Normol;

/**
 * 接口请求的fragment基类，碎片父类布局固定，子类动态添加内容布局；
 */
public abstract class BaseFragment extends Fragment {
    @BindView(R.id.layout_base_root)
    LinearLayout mLayoutBaseRoot;
    @BindView(R.id.layout_subviewcontainer)
    LinearLayout mLayoutSubviewcontainer;
    /**
     * Host activity, set in initShareVariable; showToast casts it to Activity.
     */
    public Context mContext;
    public ProgressDialog_Normol mProgressDialog;
    public MyToolBar tb_mytoolbar;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can clear the bound layout fields.
     */
    private Unbinder unbinder;

    public abstract int setContentViewID();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.activity_base, container, false);
        initParentView(view);
        initChildView();
        // Binding comes after initChildView, which needs mLayoutSubviewcontainer from the
        // findViewById in initParentView; it assigns the same views again.
        unbinder = ButterKnife.bind(this, view);
        initProgress();
        return view;
    }

    /**
     * 必须在子类初始化前初始化父类中的控件
     */
    private void initParentView(View parentView) {
        initShareVariable(parentView);
        mLayoutSubviewcontainer = (LinearLayout) parentView.findViewById(R.id.layout_subviewcontainer);
        mLayoutBaseRoot = (LinearLayout) parentView.findViewById(R.id.layout_base_root);
    }

    /**
     * activity的共享变量初始化，比如toolbar
     */
    private void initShareVariable(View parentView) {
        mContext = getActivity();
        tb_mytoolbar = (MyToolBar) parentView.findViewById(R.id.tb_mytoolbar);
        tb_mytoolbar.setLeftImg(R.mipmap.icon_close_page_white);
        tb_mytoolbar.setLeftLayoutOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 必须在父类之后初始化，子内容布局添加到父类的容器中
     */
    private void initChildView() {
        int contentviewid = setContentViewID();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; MATCH_PARENT with weight 1 makes it fill the container.
        View childView = layoutInflater.inflate(contentviewid, null);
        LinearLayout.LayoutParams paramsForView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mLayoutSubviewcontainer.addView(childView, paramsForView);
    }

    /**
     * 用户信息显示
     */
    public void showToast(String msg) {
        if (!((Activity) mContext).isFinishing()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showLoadingView(boolean isForegroundReq) {
        // Recreates the dialog if it is null; returning when it is already showing keeps repeated
        // calls from showing it twice.
        if (mProgressDialog == null) {
            initProgress();
        }
        if (mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog.show();
    }

    public void hideLoadingView() {
        // Does nothing when the dialog is missing or already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    //初始化progress
    private void initProgress() {
        mProgressDialog = new ProgressDialog_Normol(getActivity(), R.style.Theme_GeneralDialog);
        // Neither the back key nor an outside touch can cancel it, so it stays until
        // hideLoadingView cancels it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setContent("\u6b63\u5728\u52aa\u529b\u52a0\u8f7d\u2026");
    }

}
