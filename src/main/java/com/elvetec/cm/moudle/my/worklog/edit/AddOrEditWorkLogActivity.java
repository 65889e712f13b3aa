/*
 * Screen for writing a new work log, or viewing and editing an existing one with stepping to the
 * previous and next log. onCreate injects the presenter, reads the log id and staff filter from
 * the intent, and then either pre-fills a blank form from today's statistics or requests the log
 * detail. Presenter callbacks such as reqDetailSuccess, uploadImgSucc and delUploadedImgSucc write
 * their results back into the views and the two image lists. mNewFiles holds only the attachments
 * uploaded in this session, and commit sends just those. The camera photo goes to a file named in
 * mFileName, which is kept in the saved state so it survives recreation.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.MyWorkLogEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WorkLogDetailEntity;
import com.elvetec.cm.api.entity.WorkLogEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditWorkLogEntity;
import com.elvetec.cm.bean.UploadImgEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutImgListAdapter;
import com.elvetec.cm.moudle.my.worklog.edit.dagger.AddOrEditWorkLogModule;
import com.elvetec.cm.moudle.my.worklog.edit.dagger.DaggerAddOrEditWorkLogComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 写工作日志 / 查看、修改工作日志（上一篇、下一篇）
 */
public class AddOrEditWorkLogActivity extends BaseActivity implements AddOrEditWorkLogContract.View {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rb_no_shenhe)
    RadioButton rb_no_shenhe;
    @BindView(R.id.rb_shenhe)
    RadioButton rb_shenhe;
    @BindView(R.id.radioGroup_shenhe)
    RadioGroup radioGroup_shenhe;
    @BindView(R.id.rb_complete)
    RadioButton rbComplete;
    @BindView(R.id.rb_no_complete)
    RadioButton rbNoComplete;
    @BindView(R.id.radioGroup_sex_id)
    RadioGroup radioGroup;
    @BindView(R.id.edid_cm_service_account)
    EditText edidCmServiceAccount;
    @BindView(R.id.edit_old_cm_account)
    EditText editOldCmAccount;
    @BindView(R.id.edit_new_cm_account)
    EditText editNewCmAccount;
    @BindView(R.id.edit_youxiao_account)
    EditText editYouxiaoAccount;
    @BindView(R.id.edit_send_msg_account)
    EditText editSendMsgAccount;
    @BindView(R.id.edit_chengjiao_jine)
    EditText editChengjiaoJine;
    @BindView(R.id.edit_question)
    EditText editQuestion;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_jiahua)
    EditText editJiahua;
    @BindView(R.id.rv_img_list)
    RecyclerView rvList;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.img_before)
    ImageView img_before;
    @BindView(R.id.img_next)
    ImageView img_next;
    @BindView(R.id.ll_workresultinputbox)
    LinearLayout llWorkresultinputbox;
    @BindView(R.id.ll_workquestion)
    LinearLayout llWorkquestion;
    @BindView(R.id.ll_worksummer)
    LinearLayout llWorksummer;
    @BindView(R.id.ll_nextworkplan)
    LinearLayout llNextworkplan;
    @BindView(R.id.liner_next)
    LinearLayout liner_next;
    @BindView(R.id.liner_date)
    LinearLayout liner_date;

    @Inject
    AddOrEditWorkLogPresenter mPresenter;

    /**
     * Matched in onActivityResult to pick out the camera result from any other returning activity.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * Display names of the log kinds; index 0 is the default for a new log, and WorkLogEntity
     * converts between this text and the kind code in both directions, so the text must stay in
     * the form it recognises.
     */
    private static final String[] LOG_TYPES = {"日总结", "周总结", "月总结", "年总结", "感想"};

    /**
     * 日志id，为空表示新写日志
     */
    private String mId;
    /**
     * 员工（列表筛选的 UserID）
     */
    private String mSkefu;
    /**
     * Last detail loaded; its up and down ids drive the previous and next buttons, and it stays
     * null for a new log, so both buttons only report first or last.
     */
    private WorkLogDetailEntity mDetail;
    /**
     * Name of the pending camera file under the external storage root; it must outlive recreation
     * because the activity can be rebuilt while the camera app is in front.
     */
    private String mFileName = "";

    /**
     * Adapter for the horizontal image strip, fed from mImgList after every change.
     */
    ClockOutImgListAdapter mAdapter;
    /**
     * Rows backing the image strip; while adding is allowed, the last element is the add
     * placeholder built with UploadImgEntity(true), and new uploads are inserted just before it.
     */
    List<UploadImgEntity> mImgList = new ArrayList<>();
    /**
     * 本次新上传、还未提交的附件
     */
    List<UploadImgResultEntity> mNewFiles = new ArrayList<>();

    /**
     * An empty or null id opens a blank form; skefu is forwarded to every detail request and to
     * the commit.
     */
    public static void newInstance(Context context, String id, String skefu) {
        Intent intent = new Intent(context, AddOrEditWorkLogActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("skefu", skefu);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_or_edit_work_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because mPresenter is used later in this method and by every
        // click handler.
        DaggerAddOrEditWorkLogComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .addOrEditWorkLogModule(new AddOrEditWorkLogModule(this))
                .build()
                .inject(this);
        mId = getIntent().getStringExtra("id");
        mSkefu = getIntent().getStringExtra("skefu");
        // Normalised to an empty string so the detail requests and entity.skefu never receive
        // null.
        if (mSkefu == null) {
            mSkefu = "";
        }
        // Restores the pending camera file name so onActivityResult can still find the photo after
        // the activity was recreated.
        if (savedInstanceState != null) {
            mFileName = savedInstanceState.getString("fileName", "");
        }
        // The adapter must exist before either branch below, because the detail callback refreshes
        // it.
        initView();
        // An empty id means new-log mode.
        if (TextUtils.isEmpty(mId)) {
            tb_mytoolbar.setTitle("写日志");
            // The logged-in user is read from the cached JSON; when the cache is empty the name
            // field is left blank.
            String userInfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            if (!TextUtils.isEmpty(userInfo)) {
                LoginUserInfoEntity userInfoEntity = JSON.parseObject(userInfo, LoginUserInfoEntity.class);
                tv_name.setText(userInfoEntity.getUserName());
            }
            tv_date.setText(AppUtil.getCurrentDate());
            tvType.setText(LOG_TYPES[0]);
            rbComplete.setChecked(true);
            ((View) radioGroup_shenhe.getParent()).setVisibility(View.GONE);
            // New logs have no neighbours, so the previous and next row is hidden.
            liner_next.setVisibility(View.GONE);
            // 带出今天的工作统计
            mPresenter.zongjietj();
        } else {
            tb_mytoolbar.setTitle("日志详情");
            // The two trailing arguments are sent empty; the response fills the form in
            // reqDetailSuccess.
            mPresenter.reqDetail(mId, mSkefu, "", "");
        }
    }

    private void initView() {
        // One row laid out horizontally, so images scroll sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
        mAdapter = new ClockOutImgListAdapter(mContext, new ClockOutImgListAdapter.ItemClickCallBack() {
            @Override
            public void onDelete(int pos, UploadImgEntity entity) {
                // remove returns true only for an attachment uploaded in this session; such files
                // are not yet saved with the log, so dropping the row locally is enough.
                // Attachments already saved are deleted on the server, and the row at the same pos
                // is removed later in delUploadedImgSucc.
                if (mNewFiles.remove(entity.uploadImgResultEntity)) {
                    mImgList.remove(pos);
                    mAdapter.refresh(mImgList);
                } else {
                    // 已保存的附件从服务器删除
                    mPresenter.delUploadedImg(pos, mId, entity.uploadImgResultEntity.id);
                }
            }

            @Override
            public void onShowMaxImg(int pos, UploadImgEntity entity) {
                // Opens the full-size image from its complete URL.
                ShowMaxImgActivity.newInstance(mContext, entity.uploadImgResultEntity.getFileCompleteUrl());
            }

            @Override
            public void onAdd() {
                // The camera opens only when the permission request emits true; any other result
                // shows the toast and no photo is taken.
                new RxPermissions(AddOrEditWorkLogActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    takePhoto();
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
        });
        rvList.setAdapter(mAdapter);
        // Seeds the add placeholder so the add cell shows before any detail arrives.
        mImgList.add(new UploadImgEntity(true));
        mAdapter.refresh(mImgList);
    }

    private void takePhoto() {
        // A millisecond timestamp prefix gives every shot a new file name, so an earlier photo is
        // never overwritten.
        mFileName = System.currentTimeMillis() + "pic.jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full-size image to this file instead of
        // returning a thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), mFileName)));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate.
        outState.putString("fileName", mFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            File file = new File(Environment.getExternalStorageDirectory(), mFileName);
            // A camera app can report success without writing the file, so the file is checked
            // before uploading.
            if (file.exists()) {
                // The server result comes back through uploadImgSucc.
                mPresenter.uploadImg(file);
            } else {
                showToast("拍照失败，请重试");
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.img_before, R.id.img_next, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                new AlertDialog.Builder(mContext)
                        .setTitle("选择类型")
                        .setItems(LOG_TYPES, (dialog, which) -> {
                            tvType.setText(LOG_TYPES[which]);
                            updateKindView();
                        })
                        .show();
                break;
            case R.id.img_before:
                // Null means a new log or a detail not yet loaded; an empty up id means there is
                // no earlier log.
                if (mDetail == null || TextUtils.isEmpty(mDetail.getUpid())) {
                    showToast("已经是第一篇了");
                } else {
                    // Loads the neighbour in place; reqDetailSuccess then replaces mId, so a later
                    // commit edits the log being shown.
                    mPresenter.reqDetail(mDetail.getUpid(), mSkefu, "", "");
                }
                break;
            case R.id.img_next:
                if (mDetail == null || TextUtils.isEmpty(mDetail.getDownid())) {
                    showToast("已经是最后一篇了");
                } else {
                    mPresenter.reqDetail(mDetail.getDownid(), mSkefu, "", "");
                }
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * 感想只填写总结
     */
    private void updateKindView() {
        // Kind code "4" hides the result, question and plan sections, leaving only the summary;
        // every other code shows all three.
        int visibility = "4".equals(WorkLogEntity.getLogTypeByLogTypeDesc(tvType.getText().toString())) ? View.GONE : View.VISIBLE;
        // The same visibility is applied to all three sections so they always switch together.
        llWorkresultinputbox.setVisibility(visibility);
        llWorkquestion.setVisibility(visibility);
        llNextworkplan.setVisibility(visibility);
    }

    private void commit() {
        // The summary is the only required field; trim rejects input made only of spaces.
        if (TextUtils.isEmpty(editContent.getText().toString().trim())) {
            showToast("请填写工作总结");
            return;
        }
        // All count and amount fields are sent as raw text, so an empty box is sent as an empty
        // string.
        AddOrEditWorkLogEntity entity = new AddOrEditWorkLogEntity();
        // An empty id tells the server to create a log; otherwise it is the log currently shown.
        entity.id = TextUtils.isEmpty(mId) ? "" : mId;
        entity.skefu = mSkefu;
        // The kind code is derived from the displayed text, so tvType must hold one of the
        // LOG_TYPES names.
        entity.Kind = WorkLogEntity.getLogTypeByLogTypeDesc(tvType.getText().toString());
        // Completion is sent as "1" when the complete button is checked and "0" otherwise.
        entity.IsOver = rbComplete.isChecked() ? "1" : "0";
        entity.FuWuCount = edidCmServiceAccount.getText().toString();
        entity.FuWuOld = editOldCmAccount.getText().toString();
        entity.FuWuNew = editNewCmAccount.getText().toString();
        entity.CallTime = editYouxiaoAccount.getText().toString();
        entity.SendCount = editSendMsgAccount.getText().toString();
        entity.ChengJiaoJinE = editChengjiaoJine.getText().toString();
        entity.Question = editQuestion.getText().toString();
        entity.ZongJie = editContent.getText().toString();
        entity.JiHua = editJiahua.getText().toString();
        // 新上传的附件以逗号拼接
        StringBuilder file = new StringBuilder();
        StringBuilder fileName = new StringBuilder();
        StringBuilder fileMd5 = new StringBuilder();
        // Every value is followed by a comma, the last one included; two uploads give "p1,p2," and
        // the three strings stay aligned by position. Only this session's uploads are sent,
        // because saved attachments are already on the log.
        for (UploadImgResultEntity result : mNewFiles) {
            file.append(result.getFilePath()).append(",");
            fileName.append(result.getFileName()).append(",");
            fileMd5.append(result.getPathMd5()).append(",");
        }
        // An empty mNewFiles leaves all three fields as empty strings.
        entity.File = file.toString();
        entity.FileName = fileName.toString();
        entity.FileMd5 = fileMd5.toString();
        // The review flag is sent only when editing, because the review row is hidden for new
        // logs.
        if (TextUtils.isEmpty(mId)) {
            mPresenter.add(entity);
        } else {
            entity.IsShen = rb_shenhe.isChecked() ? "1" : "0";
            mPresenter.edit(entity);
        }
    }

    @Override
    public void addSuccess() {
        showToast("提交成功");
        finish();
    }

    @Override
    public void editSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    public void uploadImgSucc(UploadImgResultEntity entity) {
        // This session's uploads are always marked deletable, whereas saved attachments take the
        // flag from the server and the edit right.
        entity.ActDel = true;
        mNewFiles.add(entity);
        UploadImgEntity item = new UploadImgEntity(false);
        item.uploadImgResultEntity = entity;
        // Inserted just before the trailing placeholder so the add cell stays last; for an upload
        // with 2 images plus the placeholder, size is 3 and the new item goes to index 2.
        mImgList.add(mImgList.size() - 1, item);
        mAdapter.refresh(mImgList);
    }

    @Override
    public void reqZongjietongjiSuccess(MyWorkLogEntity result) {
        // Fills the statistic boxes from the summary figures; the send count, question and text
        // fields are left untouched.
        edidCmServiceAccount.setText(result.getFuWuLog());
        editOldCmAccount.setText(result.getCallTimeOld());
        editNewCmAccount.setText(result.getCallTimeNew());
        editYouxiaoAccount.setText(result.getCallTime());
        editChengjiaoJine.setText(result.getChuKuJinE());
    }

    @Override
    public void reqDetailSuccess(WorkLogDetailEntity result) {
        // Kept for the previous and next buttons; mId switches to the log shown, so edits apply to
        // it.
        mDetail = result;
        mId = result.getId();
        // Uploads made while an earlier log was shown are dropped, so a commit after navigating
        // sends none of them.
        mNewFiles.clear();
        // The kind code is turned back into its display name, which commit later turns into a code
        // again.
        tvType.setText(WorkLogEntity.getLogTypeDescByLogType(result.getKind()));
        tv_name.setText(result.getAddUserName());
        tv_date.setText(result.getAddDate());
        // Any value other than "1", null included, is shown as not reviewed.
        if ("1".equals(result.getIsShen())) {
            rb_shenhe.setChecked(true);
        } else {
            rb_no_shenhe.setChecked(true);
        }
        // Likewise any value other than "1" is shown as not complete.
        if ("1".equals(result.getIsOver())) {
            rbComplete.setChecked(true);
        } else {
            rbNoComplete.setChecked(true);
        }
        edidCmServiceAccount.setText(result.getFuWuCount());
        editOldCmAccount.setText(result.getFuWuOld());
        editNewCmAccount.setText(result.getFuWuNew());
        editYouxiaoAccount.setText(result.getCallTime());
        editSendMsgAccount.setText(result.getSendCount());
        editChengjiaoJine.setText(result.getChengJiaoJinE());
        editQuestion.setText(result.getQuestion());
        editContent.setText(result.getZongJie());
        editJiahua.setText(result.getJiHua());
        // The image list is rebuilt from scratch from the server's attachments.
        mImgList.clear();
        if (result.getListitem() != null) {
            for (WorkLogDetailEntity.ListitemBean bean : result.getListitem()) {
                UploadImgResultEntity file = new UploadImgResultEntity();
                file.setFileCompleteUrl(bean.FilePath);
                file.setFileName(bean.FileName);
                // A saved attachment is deletable only when both the attachment allows it and the
                // whole log is editable.
                file.ActDel = bean.ActDel && result.isActEdit();
                file.id = bean.id;
                UploadImgEntity item = new UploadImgEntity(false);
                item.uploadImgResultEntity = file;
                mImgList.add(item);
            }
        }
        // Without the edit right no placeholder is added, so no photo can be added to a view-only
        // log.
        if (result.isActEdit()) {
            mImgList.add(new UploadImgEntity(true));
        }
        mAdapter.refresh(mImgList);
        // 没有修改权限时只能查看
        btnCommit.setVisibility(result.isActEdit() ? View.VISIBLE : View.GONE);
        // Re-applies section visibility for the kind just loaded.
        updateKindView();
    }

    @Override
    public void reqEveryDayStatisticalSuccess(EveryDayStatisticalEntity result) {
        // The numeric totals are turned into text by concatenating with an empty string; the
        // outbound amount is already text and is set directly.
        edidCmServiceAccount.setText(result.getZfuwulog() + "");
        editOldCmAccount.setText(result.getZcalltimeold() + "");
        editNewCmAccount.setText(result.getZcalltimenew() + "");
        editYouxiaoAccount.setText(result.getZcalltime() + "");
        editChengjiaoJine.setText(result.getZchukujine());
    }

    @Override
    public void delUploadedImgSucc(int index) {
        // Removes the row at the position captured when delete was tapped, so the list must not
        // change while the server request is pending.
        mImgList.remove(index);
        mAdapter.refresh(mImgList);
    }
}
