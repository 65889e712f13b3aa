/*
 * Manages documents on a screen with two ViewPager pages: index 0 is the document list and index 1
 * is the account list. Both the header tabs and page swipes route through setPageIndicator. That
 * method highlights the chosen tab in blue and grey-on-white for the other. It also toggles the
 * toolbar's right side: cleared on the document page, and given an add button on the account page
 * only when the user holds the Add permission for the files function.
 */
package com.elvetec.cm.moudle.my.docmanage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.home.adapter.TabFragmentPagerAdapter;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountFragment;
import com.elvetec.cm.moudle.my.docmanage.doc.DocFragment;

import java.util.ArrayList;
import java.util.List;

public class DocManageActivity extends BaseActivity {
    @BindView(R.id.tv_acc)
    TextView mTvAcc;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.vp_page)
    ViewPager mVpPage;

    private TabFragmentPagerAdapter adapter;
    private List<Fragment> list;

    /**
     * Starts this screen from any context without extras.
     */
    public static void newInstance(Context mContext) {
        Intent intent = new Intent(mContext, DocManageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tb_mytoolbar.setTitle("文档管理");

        // The order of this list defines the page indexes used by onClick and setPageIndicator: 0
        // is DocFragment and 1 is AccountFragment. Reordering the list means changing both
        // switches.
        list = new ArrayList<>();
        list.add(DocFragment.newInstance(mContext));
        list.add(AccountFragment.newInstance(mContext));

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        mVpPage.setAdapter(adapter);
        // The page-change listener is added after this call, so the initial selection does not go
        // through setPageIndicator.
        mVpPage.setCurrentItem(0);
        mVpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight and the toolbar button in step when the user swipes
                // between pages instead of tapping a tab.
                setPageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Adds the toolbar add button only when the permission check for the files path and the "Add"
     * action passes. Otherwise the toolbar's right side is left as it was.
     */
    private void loadRightAddBtnFunc() {
        //根据权限设置是否允许新建------------------------------------------------start
        if (FunControlHelper.getInstance().isHavePermission("RiChang/Files.php", "Add")) {
            tb_mytoolbar.setRightImg(R.mipmap.ic_common_add);
            tb_mytoolbar.setRightLayoutOnClick(v -> {
                tb_mytoolbar.setRightImg(R.mipmap.ic_common_add);
            });
            // Tapping the add button opens AddOrEditAccountActivity with an empty string.
            tb_mytoolbar.setRightLayoutOnClick(v -> {
                AddOrEditAccountActivity.newInstance(mContext, "");
            });
        }
        //根据权限设置是否允许新建------------------------------------------------end
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_doc_manage;
    }

    @OnClick({R.id.tv_img, R.id.tv_acc})
    public void onClick(View view) {
        // setCurrentItem fires onPageSelected only when the page actually changes. The direct
        // setPageIndicator call covers tapping the tab of the page already shown. For example,
        // tapping tv_acc while already on page 1 fires no page change, so only the direct call
        // updates the tabs.
        switch (view.getId()) {
            case R.id.tv_img:
                mVpPage.setCurrentItem(0);
                setPageIndicator(0);
                break;
            case R.id.tv_acc:
                mVpPage.setCurrentItem(1);
                setPageIndicator(1);
                break;
        }
    }

    /**
     * Any index other than 0 or 1 changes nothing. Case 0 calls invisibleRightContent on the
     * toolbar, the counterpart to the add button that case 1 may set up.
     */
    private void setPageIndicator(int index) {
        switch (index) {
            case 0:
                mTvImg.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvImg.setBackgroundColor(mContext.getResources().getColor(R.color.blue_2f88de));
                mTvAcc.setTextColor(mContext.getResources().getColor(R.color.grey_333333));
                mTvAcc.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                tb_mytoolbar.invisibleRightContent();
                break;
            case 1:
                mTvAcc.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvAcc.setBackgroundColor(mContext.getResources().getColor(R.color.blue_2f88de));
                mTvImg.setTextColor(mContext.getResources().getColor(R.color.grey_333333));
                mTvImg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                loadRightAddBtnFunc();
                break;
        }
    }

    /**
     * Shows a two-item list dialog. Choosing index 1 opens AddOrEditAccountActivity with an empty
     * string, the same as the toolbar add button.
     */
    private void showListDialog() {
        final String[] items = {"添加图片", "添加账号"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(mContext);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which 下标从0开始
                switch (which) {
                    case 0:
                        break;
                    case 1:
                        AddOrEditAccountActivity.newInstance(mContext, "");
                        break;
                }
            }
        });
        listDialog.show();
    }
}
