/*
 * Shows the top level of the document list inside a host screen, with the same presenter, filters
 * and delete flow as DocActivity but with no folder id set. The presenter is injected in onAttach,
 * before onCreateView loads page 1. Folder rows open DocActivity; other rows are downloaded, after
 * which .jpg paths open in ShowMaxImgActivity and all others open through FileUtil. Delete success
 * and onResume reload the current page.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.entity.DocEntity;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListFragment;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.dagger.DaggerDocComponent;
import com.elvetec.cm.moudle.my.docmanage.doc.dagger.DocModule;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.view.dialog.DownloadDialog;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;

import java.io.File;

import javax.inject.Inject;

public class DocFragment extends BaseAppListFragment implements DocContract.View {

    public static Fragment newInstance(Context context) {
        Fragment fragment = new DocFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_doc_manage_img_or_account;
    }

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    @Inject
    DocPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading here is possible because onAttach, which injects mPresenter, always runs before
        // onCreateView in the fragment lifecycle.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        loadPageData(1);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DocModule receives this fragment as the contract view, so the presenter reports back to
        // the fragment.
        DaggerDocComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .docModule(new DocModule(this))
                .build().inject(this);
    }

    private void initView() {
        // Unlike DocActivity, this sets no title and hides the toolbar instead.
        tbMytoolbar.setVisibility(View.GONE);
    }

    @Override
    public void loadPageData(int currentPageIndex) {
        mPresenter.reqData(currentPageIndex);
    }

    @Override
    public SuperAdapter initAdapter() {
        DocListAdapter customerListAdapter = new DocListAdapter(mContext, new DocListAdapter.ItemClickCallBack() {
            @Override
            public void delete(DocEntity.ListitemBean bean) {
                mPresenter.delData(bean.getId());
            }
        });
        // Uses the same type "1" check as DocActivity; a folder opens as a DocActivity for that
        // id, so deeper levels run as activities, not fragments.
        customerListAdapter.setOnItemClickListener(new OnClickListener<DocEntity.ListitemBean>() {
            @Override
            public void onClick(int position, View view, DocEntity.ListitemBean bean) {
                if ("1".equals(bean.getType())) {
                    DocActivity.newInstance(mContext, bean.getId());
                } else {
                    download(bean);
                }
            }
        });

        return customerListAdapter;
    }

    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filt:
            case R.id.tv_filt:
                showFilterByDateDialog((start, end) -> {
                    mPresenter.setmStartDate(start);
                    mPresenter.setmEndDate(end);
                    loadPageData(1);
                });
                break;
            case R.id.edit_input_box:
                // The search text becomes the presenter's search key, and paging restarts at page
                // 1.
                showFilterBySearchContentDialog(editInputBox, str -> {
                    mPresenter.setmSearchkey(str);
                    loadPageData(1);
                });
                break;
        }
    }

    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreateView's page 1 load, so on start the list is
        // requested twice.
        loadPageData(mCurrentPageIndex);
    }

    DownloadDialog downloadApkDialog;

    /**
     * Builds base?act=filesdown&pkey=P&token=T&id=ID from ApiConfig and AppRemoteSource and shows
     * a download dialog that cannot be dismissed.
     */
    private void download(DocEntity.ListitemBean fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ApiConfig.getAppApi() + "?act=filesdown");
        stringBuffer.append("&pkey=" + AppRemoteSource.pkey);
        stringBuffer.append("&token=" + AppRemoteSource.mToken);
        stringBuffer.append("&id=" + fileName.getId());

        // Passes the host activity as the dialog's context, because Android dialogs need an
        // activity window.
        downloadApkDialog = new DownloadDialog(getActivity(), stringBuffer.toString(), fileName.getFileName(), new DownloadDialog.DialogOperatCallBack() {
            @Override
            public void closeDialog() {
            }

            @Override
            public void onFinish(String filePath) {
                Toast.makeText(mContext, "下载完成，文件保存在：" + filePath, Toast.LENGTH_LONG).show();
                // This is a plain substring test, so any path containing .jpg anywhere, such as
                // a.jpg.zip, goes to the image viewer.
                if (filePath.contains(".jpg")) {
                    ShowMaxImgActivity.newInstance(mContext, filePath);
                }else {
                    FileUtil.openFile(mContext, filePath);
                }
                downloadApkDialog.cancel();
            }
        });
        downloadApkDialog.setCancelable(false);
        downloadApkDialog.setCanceledOnTouchOutside(false);
        downloadApkDialog.show();
    }


    /**
     * Asks another app to browse the given path with ACTION_GET_CONTENT. A missing file returns
     * silently, and if no app matches, the exception is only printed.
     */
    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "file/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
