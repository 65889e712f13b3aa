/*
 * Shows one folder level of the document list, driven by DocPresenter through DocContract.View.
 * onCreate injects the presenter, gives it the folder id from the "pid" extra and loads page 1.
 * Date and search filters reload from page 1, while delete success and onResume reload the current
 * page. A folder row (type "1") opens another DocActivity for that id, so nested folders stack up
 * as activities; any other row is downloaded through DownloadDialog and opened when the download
 * finishes.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.entity.DocEntity;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.dagger.DaggerDocComponent;
import com.elvetec.cm.moudle.my.docmanage.doc.dagger.DocModule;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.view.dialog.DownloadDialog;
import com.elvetec.lib.adapter.SuperAdapter;

import javax.inject.Inject;

/**
 * 文档二级
 */
public class DocActivity extends BaseAppListActivity implements DocContract.View {

    /**
     * Starts the screen for folder pid; onCreate reads the value back under the same "pid" key.
     */
    public static void newInstance(Context context, String pid) {
        Intent starter = new Intent(context, DocActivity.class);
        starter.putExtra("pid", pid);
        context.startActivity(starter);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_in_lib;
    }

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    @Inject
    DocPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before mPresenter is used below; DocModule receives this
        // activity as the contract view.
        DaggerDocComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .docModule(new DocModule(this))
                .build().inject(this);

        // If the extra is missing, getStringExtra returns null and null is passed on as the folder
        // id.
        mPresenter.setmDirPid(getIntent().getStringExtra("pid"));
        initView();
        loadPageData(1);
    }

    private void initView() {
        setTitle("文档管理");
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
        // Type "1" rows are the ones the adapter labels as folders; they open a nested screen
        // instead of downloading.
        customerListAdapter.setOnItemClickListener((position, view, bean) -> {
            if ("1".equals(bean.getType())) {
                newInstance(mContext, bean.getId());
            } else {
                download(bean);
            }
        });

        return customerListAdapter;
    }

    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filt:
            case R.id.tv_filt:
                // Both filter controls open the same date dialog; a chosen range replaces both
                // dates and reloads from page 1.
                showFilterByDateDialog((start, end) -> {
                    mPresenter.setmStartDate(start);
                    mPresenter.setmEndDate(end);
                    loadPageData(1);
                });
                break;
            case R.id.edit_input_box:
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
        // Reloads the page the user is on, so the list is refreshed after the delete without
        // jumping back to page 1.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on start the list is requested by both.
        loadPageData(mCurrentPageIndex);
    }

    DownloadDialog downloadApkDialog;

    /**
     * Builds base?act=filesdown&pkey=P&token=T&id=ID from ApiConfig and AppRemoteSource; for
     * example, row id 42 ends the URL with &id=42.
     */
    private void download(DocEntity.ListitemBean fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ApiConfig.getAppApi() + "?act=filesdown");
        stringBuffer.append("&pkey=" + AppRemoteSource.pkey);
        stringBuffer.append("&token=" + AppRemoteSource.mToken);
        stringBuffer.append("&id=" + fileName.getId());

        downloadApkDialog = new DownloadDialog(this, stringBuffer.toString(), fileName.getFileName(), new DownloadDialog.DialogOperatCallBack() {
            @Override
            public void closeDialog() {
            }

            @Override
            public void onFinish(String filePath) {
                Toast.makeText(mContext, "下载完成，文件保存在：" + filePath, Toast.LENGTH_LONG).show();
                FileUtil.openFile(mContext, filePath);
                // downloadApkDialog is a field so that this callback can close the dialog it
                // belongs to.
                downloadApkDialog.cancel();
            }
        });
        // Back presses and outside touches cannot dismiss the dialog, so it stays open until
        // onFinish cancels it.
        downloadApkDialog.setCancelable(false);
        downloadApkDialog.setCanceledOnTouchOutside(false);
        downloadApkDialog.show();
    }
}
