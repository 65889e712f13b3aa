/*
 * Base screen that wraps each subclass layout in a shared shell. onCreate loads the fixed
 * activity_base layout and wires the toolbar's left button to finish(). It then inflates the
 * subclass layout from setContentViewID() into the sub-view container, runs ButterKnife binding
 * and builds a loading dialog. The container is looked up by hand because initChildView needs it
 * before binding runs; binding later assigns the same views again. showToast, showLoadingView and
 * hideLoadingView are helpers for subclasses, and onDestroy releases the bindings.
 */
package com.elvetec.cm.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.cm.view.dialog.ProgressDialog_Normol;

/**
 * Activity基类
 *
 */

public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public MyToolBar tb_mytoolbar;
    private Unbinder unbinder;
    @BindView(R.id.layout_base_root)
    public LinearLayout mLayoutBaseRoot;
    @BindView(R.id.layout_subviewcontainer)
    LinearLayout mLayoutSubviewcontainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the shell layout must be set before any findViewById, and the container
        // must be found before initChildView adds the child to it.
        super.onCreate(savedInstanceState);
        //调用父view
        setContentView(R.layout.activity_base);
        //初始化父view
        initParentView();
        //初始化子view
        initChildView();
        //butterKnife注入对象
        unbinder = ButterKnife.bind(this);
        //初始化加载框
        initProgress();
    }

    /**
     * 初始化父view
     */
    private void initParentView() {
        //初始化共享变量
        initShareVariable();
        //初始化子view容器，根布局
        mLayoutSubviewcontainer = (LinearLayout) findViewById(R.id.layout_subviewcontainer);
        mLayoutBaseRoot = (LinearLayout) findViewById(R.id.layout_base_root);
    }

    /**
     * 初始化共享变量
     */
    private void initShareVariable() {
        mContext = this;
        //标题栏
        tb_mytoolbar = (MyToolBar) findViewById(R.id.tb_mytoolbar);
        tb_mytoolbar.setLeftImg(R.mipmap.icon_close_page_white);
        tb_mytoolbar.setLeftLayoutOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化子view
     */
    private void initChildView() {
        //获取子view资源ID
        int idLayoutContent = setContentViewID();
        //创建一个View，简单来说相当于 把布局文件的内容读取到了view中，
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the child's own root layout params are dropped; the
        // match-parent, weight-1 LinearLayout params below make it fill the container instead.
        View layoutContentView = layoutInflater.inflate(idLayoutContent, null);
        //子布局宽高填满父容器
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
        //动态加入子布局
        mLayoutSubviewcontainer.addView(layoutContentView, ll);
    }


    public void showToast(String msg) {
        // mContext is this activity, so the cast holds; toasts are skipped once the activity is
        // finishing.
        if (!((Activity) mContext).isFinishing()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the two bound layout fields; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Recreates the dialog if it is null, and show() runs only when it is not already showing, so
     * repeated calls keep one visible dialog.
     */
    public void showLoadingView(boolean b) {
        if (mProgressDialog == null) {
            initProgress();
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public abstract int setContentViewID();

    public void hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    private ProgressDialog_Normol mProgressDialog;

    /**
     * The dialog cannot be closed by the back key or an outside touch, so it stays up until
     * hideLoadingView cancels it.
     */
    private void initProgress() {
        mProgressDialog = new ProgressDialog_Normol(this, R.style.Theme_GeneralDialog);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setContent("正在努力加载…");
    }

}
