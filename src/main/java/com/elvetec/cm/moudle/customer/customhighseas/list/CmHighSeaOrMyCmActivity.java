/*
 * Shows a paged customer list in one of three modes picked by the "mPageType" extra (0, 1 or 2).
 * Each mode sets its own title, presenter page type and permission-guarded add button. onCreate
 * injects the presenter and repository through Dagger, then reads the mode. It fills the filter
 * tag lists either from cached JSON or through presenter requests whose Contract.View callbacks
 * append to the same lists, and then asks for the first page. Row actions from the adapter (dial,
 * service records, intention or type change, contact sync, edit, select) go to the presenter,
 * whose success callbacks patch single rows by position. Every filter choice is written into one
 * shared CmHighSeaFilterResultEntity, which is handed to the presenter before each reload from
 * page 1.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmSeaHighOrMyCmEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceTypeEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.CmHighSeaFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.OutLibEditPageControlDataInfo;
import com.elvetec.cm.bean.SeleceReceUserEntity;
import com.elvetec.cm.common.ActConstant;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.dagger.CmHighSeaOrMyCmModule;
import com.elvetec.cm.moudle.customer.customhighseas.list.dagger.DaggerCmHighSeaOrMyCmComponent;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.floatingview.weight.FloatingView;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;
import com.elvetec.lib.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户公海 / 我的客户 / 合作客户列表
 */
public class CmHighSeaOrMyCmActivity extends BaseAppListActivity implements CmHighSeaOrMyCmContract.View {

    /**
     * Filled by Dagger in onCreate. Every list, filter-data and row-action request goes through
     * it, so nothing that touches it may run before injection.
     */
    @Inject
    CmHighSeaOrMyCmPresenter mPresenter;
    @BindView(R.id.edit_input_box)
    EditText editInputBox;
    @BindView(R.id.img_filt)
    ImageView img_filt;
    @BindView(R.id.tv_filt)
    TextView tv_filt;
    @BindView(R.id.tv_get_customer)
    TextView tv_get_customer;
    /**
     * Also injected in onCreate. It is used directly, not through the presenter, for the stats
     * request, clearing call state and switching call line mode.
     */
    @Inject
    AppRepository mAppRepository;
    /**
     * Created in initAdapter. Its getList() is indexed by the viewPosition values that the
     * presenter passes back, so positions must still match the rows shown when a callback arrives.
     */
    CmHighSeaOrMyCmAdapter mCmHighSeaOrMyCmAdapter;
    /**
     * Created at most once per activity in initView, and dismissed and nulled in onDestroy.
     */
    private FloatingView floatingView;
    /**
     * 服务记录当前页
     */
    public int mCurrentIndex = 1;
    /**
     * Total service-record pages from the last getServiceRecordListSucc. It is the upper bound
     * that nextPageData checks before moving forward.
     */
    int mTotalPages;
    /**
     * Service staff tags built from UserName. They are only loaded in modes 0 and 2; in mode 1 the
     * filter dialog gets null instead of this list.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mCooperationIntentionList = new ArrayList<>();
    /**
     * Area tags. Each one also carries its AreaEntity.ListitemBean in obj1, set in getAreaListSuc.
     */
    List<CommonHotTagEntity> mAreaList = new ArrayList<>();
    List<CommonHotTagEntity> mServiceTypeList = new ArrayList<>();
    /**
     * Filled once in onCreate. The obj1 of each tag holds the server key that sure() maps the
     * label to.
     */
    List<CommonHotTagEntity> mTimeTypeList = new ArrayList<>();
    List<CommonHotTagEntity> mTimeSortList = new ArrayList<>();
    List<CommonHotTagEntity> mPriceSortList = new ArrayList<>();
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();

    /**
     * Revisit tags whose obj1 is "1", "2" or "3"; sure() copies the chosen one into shuifang.
     */
    List<CommonHotTagEntity> mHuifangTypeList = new ArrayList<>();


    /**
     * Rebuilt for every page of service records that arrives; the paging callbacks cancel the old
     * one before asking for the next page.
     */
    CmServiceRecordDialog cmServiceRecordDialog;
    /**
     * Built lazily and kept, so reopening it shows the previous selections. reset() nulls it so
     * that the next open builds a fresh dialog from the cleared state.
     */
    CustomersFilterByMutiParamDialog mCustomersFilterDialog;
    XuanfuDialog xuanfuDialog;

    /**
     * These flags are passed to the filter dialog only when it is constructed, as its initial
     * switch states. sure() and reset() keep them in step with the dialog.
     */
    boolean mIsNewSrc = false;//是否显示最新客源
    boolean mNewNoCall = false;//新分配未回访
    boolean mIsAboutRelease = false;//即将被放入公海的客户
    boolean mIsAutoRelease = false;//自动放入公海的客户
    boolean mIsOrderByServiceDate = false;//是否按跟踪服务时间排序
    boolean mIsAddWeiXin = false;//是否添加微信

    /**
     * 时间选择条件
     */
    String startDate;
    /**
     * Date range given to the filter dialog at construction; reset() sets both to an empty string.
     */
    String endDate;
    /**
     * 筛选条件
     */
    CmHighSeaFilterResultEntity mCmHighSeaFilterResultEntity = new CmHighSeaFilterResultEntity();

    /**
     * Raw intention items from cache or from the presenter. showIntentSelectDialog reads YiXiang
     * labels from this list rather than from the tag list.
     */
    private List<CooperationIntentionEntity.ListitemBean> mCooperationIntentListSrc = new ArrayList<>();

    /**
     * Read from the intent in initView, defaulting to 0. onCreate, uploadAgain and the filter
     * dialog branch on it.
     */
    private int mPageType;//0-客户公海  1-我的客户  2-合作客户
    /**
     * When true, tapping a row returns that customer to the caller instead of opening its detail
     * page.
     */
    boolean isSeleceCmMode;

    /**
     * Starts the list for a result, so that in select mode the caller's onActivityResult gets the
     * "receUser" JSON and "id" extras. For example, newInstance(act, 1, true, 5) opens the mode 1
     * list and reports the picked customer under request code 5.
     */
    public static void newInstance(Activity context, int pageType, boolean isSeleceCmMode, int requestCode) {
        Intent intent = new Intent(context, CmHighSeaOrMyCmActivity.class);
        intent.putExtra("mPageType", pageType);
        intent.putExtra("isSeleceCmMode", isSeleceCmMode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mPresenter and mAppRepository. It must come before initView, because
        // initView already calls mPresenter.setMyCmPageType.
        DaggerCmHighSeaOrMyCmComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .cmHighSeaOrMyCmModule(new CmHighSeaOrMyCmModule(CmHighSeaOrMyCmActivity.this))
                .build().inject(this);

        // initView sets mPageType from the intent, and the next check reads it, so this call must
        // stay first.
        initView();
        // Service staff data is only needed outside mode 1, the mode in which the filter dialog
        // hides that choice.
        if (mPageType != 1) {
            // On a cache hit, the stored JSON is parsed with fastjson and tags are built at once.
            // On a miss the presenter fetches the list, and getCmServiceListSuc appends the tags
            // later.
            if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerCmService", false, null))) {
                CmServiceEntity cmServiceEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerCmService", false, null), CmServiceEntity.class);
                for (CmServiceEntity.ListitemBean listitemBean : cmServiceEntity.listitem) {
                    mCmServiceList.add(new CommonHotTagEntity(listitemBean.UserName));
                }
            } else {
                mPresenter.getCmServiceList();
            }
        }

        // Team tags follow the same cache-first pattern; a miss is filled later by
        // getProjectTeamSuccess.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null))) {
            ProjectTeamEntity projectTeamEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null), ProjectTeamEntity.class);
            for (ProjectTeamEntity.ListitemBean listitemBean : projectTeamEntity.listitem) {
                mTeamList.add(new CommonHotTagEntity(listitemBean.TeamKind));
            }
        } else {
            mPresenter.getProjectTeam();
        }


        // Besides the tags, a cache hit also keeps the raw intention items, which the intention
        // chooser needs.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerIntention", false, null))) {
            CooperationIntentionEntity cooperationIntentionEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerIntention", false, null), CooperationIntentionEntity.class);
            mCooperationIntentListSrc = cooperationIntentionEntity.listitem;
            for (CooperationIntentionEntity.ListitemBean listitemBean : cooperationIntentionEntity.listitem) {
                mCooperationIntentionList.add(new CommonHotTagEntity(listitemBean.YiXiang));
            }
        } else {
            mPresenter.getCooperationIntentionList();
        }


        // Customer type tags come from MemberKind. showTypeSelectDialog depends on this list being
        // non-empty.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerServiceType", false, null))) {
            ServiceTypeEntity serviceTypeEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerServiceType", false, null), ServiceTypeEntity.class);
            for (ServiceTypeEntity.ListitemBean listitemBean : serviceTypeEntity.listitem) {
                mServiceTypeList.add(new CommonHotTagEntity(listitemBean.MemberKind));
            }
        } else {
            mPresenter.getServiceTypeList();
        }

        // Areas are never read from cache. getAreaListSuc fills them, or opens the login screen
        // when the list comes back null.
        mPresenter.getAreaList();

        //回访时间检索
        getmHuifangTypeList();
        //时间检索
        getmTimeTypeList();
        //时间排序
        getmTimeSortList();
        //价格排序
        getmPriceSortList();

        // Loads the page index held by the base list activity. The presenter uses the filter
        // entity it was last given, which is still empty at this point.
        loadPageData(mCurrentPageIndex);

        // Captured so the lambda below can pass this activity to SysApp.initDialog.
        CmHighSeaOrMyCmActivity activity = CmHighSeaOrMyCmActivity.this;
        // Fetches the "Member" stats record and copies it into the SysApp static fields and four
        // home-notice cache keys. Errors are ignored, since the throwable handler is empty.
        mAppRepository.getAppTJ("Member")
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // An "ok" message only stores the data; any other message also shows the
                    // SysApp dialog with that message.
                    if (entity != null && "ok".equals(entity.msg)) {
                        SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                        SysApp.appLatestVersionInfoEntity = entity;
                        CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                        CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                    } else {
                        if (entity != null) {
                            SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = entity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                        }
                        SysApp.initDialog(activity, entity.msg);
                    }
                }, throwable -> {

                });
    }

    /**
     * Resets the shared list position to -1 and reads the two extras. It then sets up the title,
     * filter visibility, presenter page type and add button for the mode.
     */
    private void initView() {
        SysApp.listPositon = -1;
        mPageType = getIntent().getIntExtra("mPageType", 0);
        isSeleceCmMode = getIntent().getBooleanExtra("isSeleceCmMode", false);
        // In all three modes the date filter views are hidden. Mode 0 checks the
        // "Member/Member.php" Add permission, while modes 1 and 2 check "Member/MyMember.php".
        if (mPageType == 0) {
            setTitle("客户公海");
            img_filt.setVisibility(View.GONE);
            tv_filt.setVisibility(View.GONE);
            mPresenter.setMyCmPageType(0);
            if (FunControlHelper.getInstance().isHavePermission("Member/Member.php", "Add")) {
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty id opens the customer editor in add mode, while onEdit passes
                        // the row id.
                        AddOrEditCustomerActivity.newInstance(CmHighSeaOrMyCmActivity.this, "");
                    }
                });
            }
        } else if (mPageType == 1) {
            setTitle("我的客户");
            // Only mode 1 shows the claim button, which calls lingmember("1") in onClick.
            tv_get_customer.setVisibility(View.VISIBLE);
            img_filt.setVisibility(View.GONE);
            tv_filt.setVisibility(View.GONE);

            // Tells the presenter which list to request, so that reqData loads the matching mode.
            mPresenter.setMyCmPageType(1);
            if (FunControlHelper.getInstance().isHavePermission("Member/MyMember.php", "Add")) {
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddOrEditCustomerActivity.newInstance(CmHighSeaOrMyCmActivity.this, "");
                    }
                });
            }
        } else if (mPageType == 2) {
            setTitle("合作客户");
            img_filt.setVisibility(View.GONE);
            tv_filt.setVisibility(View.GONE);
            mPresenter.setMyCmPageType(2);
            if (FunControlHelper.getInstance().isHavePermission("Member/MyMember.php", "Add")) {
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddOrEditCustomerActivity.newInstance(CmHighSeaOrMyCmActivity.this, "");
                    }
                });
            }
        }

        //悬浮窗
        if (floatingView == null) {
            // The null check limits this to one floating button per activity. Tapping it opens the
            // floating-window menu through showXuanfuDialog.
            floatingView = new FloatingView(this);
            floatingView.showFloat();
            floatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showXuanfuDialog();
                }
            });
            // Loads the icon with the application context into the floating view's circle image.
            Glide.with(getApplicationContext())
                    .load(R.mipmap.xuanfunew)
                    .into(floatingView.CircleImageView());
        }

    }

    /**
     * Shown by uploadAgain when pending recordings exist. Confirming posts the sticky EventBus
     * string "1", and the dialog cannot be dismissed by back or by touching outside.
     */
    private void showChangePwdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("存在未上传录音文件");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EventBus.getDefault().postSticky("1");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shows the message returned by lingmemberSuccess. Confirming switches the filter to new
     * sources only and reloads page 1, while cancelling leaves the list as it is.
     */
    private void showChangePwdDialog02(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Resets the service-record page counter and turns on the new-source flag, which
                // the presenter picks up with the updated entity.
                mCurrentIndex = 1;
                mCmHighSeaFilterResultEntity.isOnlyShowNewSource = 1;
                mPresenter.setCmHighSeaFilterResultEntity(mCmHighSeaFilterResultEntity);
                loadPageData(1);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shows a progress toast and posts the sticky string "1000". It then checks the cached user
     * info: if that info exists but OpenLuYin is not "1", it stops. If the info is empty, it
     * carries on. Only mode 1 goes on to check the local upload list.
     */
    final void uploadAgain() {
        Toast.makeText(this, "正在上传...  \n可进入通话记录查看是否成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().postSticky("1000");

        String userinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        LoginUserInfoEntity entity;
        if (!TextUtils.isEmpty(userinfo)) {
            entity = JSON.parseObject(userinfo, LoginUserInfoEntity.class);
            if (entity == null || !"1".equals(entity.getOpenLuYin())) {
                return;
            }
        }

        if (mPageType == 0) {
            return;
        } else if (mPageType == 1) {
            int nsel = 0;
            String filePath = FileUtil.getSDPath() + "/LOG" + "/" + "upload.txt";
            String readFileSdcard = FileUtil.readFileSdcard(filePath);

            // 判断本地是否存在
            List<DialTaskEntity> taskList = new ArrayList<>();
            if (!TextUtils.isEmpty(readFileSdcard)) {
                Gson gson = new Gson();
                taskList = gson.fromJson(readFileSdcard, new TypeToken<List<DialTaskEntity>>() {
                }.getType());

                // Counts the tasks whose isUploaded flag is "0". For example, flags "1", "0", "0"
                // give nsel 2, so the pending dialog is shown. If there are none, or the file is
                // empty, the toast below runs instead.
                for (DialTaskEntity model : taskList) {
                    if (model.getIsUploaded().equals("0")) {
                        nsel++;
                    }
                }
                if (nsel > 0) {
                    showChangePwdDialog();
                    return;
                }
            }
            showToast("目标文件已上传");
        } else if (mPageType == 2) {
            return;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        String userinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        LoginUserInfoEntity entity;
        if (!TextUtils.isEmpty(userinfo)) {
            entity = JSON.parseObject(userinfo, LoginUserInfoEntity.class);
            if (entity == null || !"1".equals(entity.getOpenLuYin())) {
                return;
            }
        }
    }

    /**
     * Clears the shared list position, unregisters from EventBus and removes the floating view,
     * all before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        SysApp.listPositon = -1;
        EventBus.getDefault().unregister(this);
        if (floatingView != null) {
            floatingView.dismissFloatView();
            floatingView = null;
        }
        super.onDestroy();
    }

    @Override
    public int setContentViewID() {
        // Layout resource that the base list activity inflates for this screen.
        return R.layout.activity_cm_high_seas_or_my_cm;
    }

    /**
     * Every reload in this class goes through here. The index is passed to the presenter, which
     * builds the request from the filter entity it was last given.
     */
    @Override
    public void loadPageData(int index) {
        mPresenter.reqData(index);
    }

    @Override
    public SuperAdapter initAdapter() {
        // The adapter callback sends each row action either to the presenter or to a local dialog.
        mCmHighSeaOrMyCmAdapter = new CmHighSeaOrMyCmAdapter(mContext, new CmHighSeaOrMyCmAdapter.ItemClickCallBack() {
            @Override
            public void onDial(CmSeaHighOrMyCmEntity.ListitemBean itemBean) {
                // A row without a phone string does nothing when dial is tapped.
                String sphone = itemBean.getPhone();
                if (TextUtils.isEmpty(sphone)) {
                    return;
                }
                // AppUtil splits the phone field into separate numbers. When there is more than
                // one, the user first picks a number from a chooser.
                List<String> phone = AppUtil.getPhoneListFromString(sphone);
                if (phone.size() > 1) {
                    String[] strings = phone.toArray(new String[phone.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(CmHighSeaOrMyCmActivity.this);
                    builder.setTitle("请选择电话");
                    // In the chooser, rows that need confirmation go straight to the confirm
                    // dialog, without the permission request. Other rows request the call
                    // permissions first and then dial the picked number through the presenter.
                    builder.setItems(strings, (dialog, which) -> {
                        if (itemBean.isCallConfirm()) {
                            showDialDialog(itemBean.getId(), strings[which], itemBean.getMemberName());
                        } else {
                            RxPermissions mRxPermission1 = new RxPermissions(CmHighSeaOrMyCmActivity.this);
                            // RxPermissions gives one combined Boolean. true means every listed
                            // permission was granted; false shows the permission toast and does
                            // not dial.
                            mRxPermission1.request(Manifest.permission.READ_CALL_LOG,
                                    Manifest.permission.READ_CONTACTS,
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.PROCESS_OUTGOING_CALLS,
                                    Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(new io.reactivex.Observer<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            if (aBoolean) {
                                                mPresenter.reqDial(itemBean.getId(), strings[which], itemBean.getMemberName());
                                            } else {
                                                ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }
                                    });
                        }
                    });
                    builder.setCancelable(true);
                    builder.show();
                } else {
                    // With a single number, permissions are requested first. The number is then
                    // cleaned by AppUtil.getPhone, and the call is either confirmed by the user or
                    // placed at once.
                    RxPermissions mRxPermission1 = new RxPermissions(CmHighSeaOrMyCmActivity.this);
                    mRxPermission1.request(Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.PROCESS_OUTGOING_CALLS,
                            Manifest.permission.READ_PHONE_STATE)
                            .subscribe(new io.reactivex.Observer<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        if (itemBean.isCallConfirm()) {
                                            showDialDialog(itemBean.getId(), AppUtil.getPhone(itemBean.getPhone()), itemBean.getMemberName());
                                        } else {
                                            mPresenter.reqDial(itemBean.getId(), AppUtil.getPhone(itemBean.getPhone()), itemBean.getMemberName());
                                        }
                                    } else {
                                        ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                            });
                }
            }

            @Override
            public void onClickServiceRecord(CmSeaHighOrMyCmEntity.ListitemBean itemBean, int position) {
                // Opening a row's service records always starts at page 1. The presenter answers
                // through getServiceRecordListSucc with the same id and position.
                mCurrentIndex = 1;
                mPresenter.getServiceRecordList(mCurrentIndex, itemBean.getId(), position);
            }

            @Override
            public void onCooThinkSelect(CmSeaHighOrMyCmEntity.ListitemBean itemBean, int position) {
                showIntentSelectDialog(itemBean, position);
            }
            @Override
            public void onCmTypeSelect(CmSeaHighOrMyCmEntity.ListitemBean itemBean, int position) {
                showTypeSelectDialog(itemBean, position);
            }

            @Override
            public void onSync(CmSeaHighOrMyCmEntity.ListitemBean itemBean) {
                // Builds the contact name from the area with its commas turned into spaces, plus a
                // trailing space. For example, area "A,B,C" and name "X" give "A B C X"; with no
                // area the name alone is sent.
                String detailAddress = "";
                if (!TextUtils.isEmpty(itemBean.getArea())) {
                    detailAddress = itemBean.getArea().replace(",", " ") + " ";
                }
                mPresenter.reqSyncContact(itemBean.getId(), AppUtil.getPhone(itemBean.getPhone()), detailAddress + itemBean.getMemberName());
            }

            @Override
            public void onEdit(CmSeaHighOrMyCmEntity.ListitemBean itemBean) {
                AddOrEditCustomerActivity.newInstance(CmHighSeaOrMyCmActivity.this, itemBean.getId());
            }

            @Override
            public void onItemClick(CmSeaHighOrMyCmEntity.ListitemBean itemBean) {
                // In select mode, the name, phone, area and address are sent back as JSON under
                // "receUser", together with the row id, and the activity finishes with RESULT_OK.
                if(isSeleceCmMode){
                    SeleceReceUserEntity seleceReceUserEntity = new SeleceReceUserEntity(itemBean.getMemberName(), itemBean.getPhone(), itemBean.getArea(), itemBean.getAddress());
                    Intent intent = new Intent();
                    intent.putExtra("receUser", JSON.toJSONString(seleceReceUserEntity));
                    intent.putExtra("id", itemBean.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The detail screen only opens when the ACT_CMSEA_INFO constant is non-empty.
                    if (!TextUtils.isEmpty(ActConstant.ACT_CMSEA_INFO)) {
                        OutLibShowActivity.newInstance(mContext, itemBean.getId(), ActConstant.ACT_CMSEA_INFO, "1", new OutLibEditPageControlDataInfo());
                    }
                }

            }
        });
        return mCmHighSeaOrMyCmAdapter;
    }

    /**
     * Any RESULT_OK result, such as after adding or editing a customer, reloads the current page.
     * requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            loadPageData(mCurrentPageIndex);
        }
    }

    /**
     * Asks before dialing. On confirm, the displayed number is cleaned again with AppUtil.getPhone
     * and passed to the presenter.
     */
    final void showDialDialog(String id, String phone, String name) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage("是否拨打？" + phone);
        dialog.setPositiveButton("确定", (dialog1, which) ->
                mPresenter.reqDial(id, AppUtil.getPhone(phone), name)
        );
        dialog.setNegativeButton("取消", (dialog12, which) ->
                dialog12.cancel()
        );
        dialog.show();
    }

    @Override
    public void onNetChange(int netMobile) {
        Log.e("请检查网络", "111");
        // -1 means there is no network, so only a toast is shown and the method returns early.
        if (netMobile == -1) {
            showToast("请检查网络");
            return;
        }
        String apiListString = SharePreUtil.getString(this, "lastMyAppCallList");
        // 判断本地是否存在
        List<DialTaskEntity> taskList = new ArrayList<>();
        if (!TextUtils.isEmpty(apiListString)) {
            Gson gson = new Gson();
            taskList = gson.fromJson(apiListString, new TypeToken<List<DialTaskEntity>>() {
            }.getType());
        }


        for (DialTaskEntity model : taskList) {
            model.getIsUploaded().equals("0");
        }
    }


    /**
     * ButterKnife routes these seven views here. The filter paths reset the shared list position
     * to -1 before opening their dialog.
     */
    @OnClick({R.id.edit_input_box, R.id.img_shaixuan, R.id.tv_get_customer, R.id.img_filt, R.id.tv_filt, R.id.tv_shaixuan, R.id.img_fresh01})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_input_box:
                SysApp.listPositon = -1;
                // The search dialog comes from the base class. The entered key replaces mSearchKey
                // and the list restarts at page 1.
                showFilterBySearchContentDialog(editInputBox, mSearchKey -> {
                    mCmHighSeaFilterResultEntity.mSearchKey = mSearchKey;
                    mPresenter.setCmHighSeaFilterResultEntity(mCmHighSeaFilterResultEntity);
                    loadPageData(1);
                });
                break;
            case R.id.img_shaixuan:
            case R.id.tv_shaixuan:
                SysApp.listPositon = -1;
                showCustomersFilterDialog();
                break;
            case R.id.img_filt:
            case R.id.tv_filt:
                SysApp.listPositon = -1;
                // The date range is written into the shared filter entity before reloading page 1.
                // The views that open it are hidden in each of the three modes.
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    mCmHighSeaFilterResultEntity.sdatebegin = sdatebegin;
                    mCmHighSeaFilterResultEntity.sdateend = sdateend;
                    mPresenter.setCmHighSeaFilterResultEntity(mCmHighSeaFilterResultEntity);
                    loadPageData(1);
                });
                break;
            case R.id.tv_get_customer:
                // Claims customers; the server message comes back through lingmemberSuccess.
                mPresenter.lingmember("1");
                break;
            case R.id.img_fresh01:
                SysApp.listPositon = -1;
                // Refresh keeps the current page instead of going back to page 1.
                loadPageData(mCurrentPageIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 显示筛选条件对话框
     */
    private void showCustomersFilterDialog() {
        // The dialog is built lazily, so the tag lists and flags are only read at construction.
        // Tags that arrive later are still seen, because the same list objects are passed in.
        if (mCustomersFilterDialog == null) {
            // Mode 1 passes null for the service staff list, so the dialog may return a null
            // cmService.
            mCustomersFilterDialog = new CustomersFilterByMutiParamDialog(mContext, mPageType, mPageType == 1 ? null : mCmServiceList, mCooperationIntentionList, mAreaList, mServiceTypeList, mTimeTypeList, mTeamList,
                    mHuifangTypeList, mTimeSortList, mPriceSortList,
                    mIsNewSrc, mNewNoCall, mIsAboutRelease, mIsAutoRelease, mIsOrderByServiceDate, mIsAddWeiXin,
                    startDate, endDate, new CustomersFilterByMutiParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity cmService, CommonHotTagEntity cooperationIntention, CommonHotTagEntity area, String detailAddress,
                                 CommonHotTagEntity serviceType, CommonHotTagEntity timeType,
                                 CommonHotTagEntity team, CommonHotTagEntity huifangtype, CommonHotTagEntity timesort,
                                 CommonHotTagEntity pricesort, boolean isOnlyShowNewSource, boolean newNoCall,
                                 boolean isAboutRelease, boolean noTraceRelease, boolean isOrderByServiceDate, boolean isAddWeiXin, String startDate, String endDate) {

                    // A null cmService becomes an empty service filter; any other choice is sent
                    // by its label.
                    mCmHighSeaFilterResultEntity.mCmService = (cmService == null ? "" : cmService.tagName);
                    mCmHighSeaFilterResultEntity.mCooperationIntention = cooperationIntention.tagName;
                    // The chosen area label and the typed detail address are joined with no
                    // separator.
                    mCmHighSeaFilterResultEntity.mArea = area.tagName + detailAddress;
                    mCmHighSeaFilterResultEntity.mServiceType = serviceType.tagName;
                    // Maps the displayed label to the server date key. For example, "服务时间" becomes
                    // "FuWuDate". A label with no match leaves the previous sdatekind in place.
                    if (timeType.tagName.equals("添加时间")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "AddDate";
                    } else if (timeType.tagName.equals("服务时间")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "FuWuDate";
                    } else if (timeType.tagName.equals("回访时间")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "HuiFangDate";
                    } else if (timeType.tagName.equals("分配时间")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "AutoNewDate";
                    } else if (timeType.tagName.equals("生日")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "ShengRi";
                    } else if (timeType.tagName.equals("合作时间")) {
                        mCmHighSeaFilterResultEntity.sdatekind = "HeZuoDate";
                    }

                    // Only two labels map to a sort field; anything else keeps the old sorder.
                    if (timesort.tagName.equals("添加时间")) {
                        mCmHighSeaFilterResultEntity.sorder = "AddDate";
                    } else if (timesort.tagName.equals("服务时间")) {
                        mCmHighSeaFilterResultEntity.sorder = "FuWuDate";
                    }

                    // The price sort is sent as "desc" or "asc" from its label.
                    if (pricesort.tagName.equals("由高到低")) {
                        mCmHighSeaFilterResultEntity.sdesc = "desc";
                    } else if (pricesort.tagName.equals("由低到高")) {
                        mCmHighSeaFilterResultEntity.sdesc = "asc";
                    }
                    // The revisit filter uses the tag's obj1 code ("1" to "3"), or an empty string
                    // when the tag has none.
                    mCmHighSeaFilterResultEntity.shuifang = huifangtype.obj1 == null ? "" : (String) huifangtype.obj1;
                    // Each switch is converted to the form the server field expects.
                    // isOnlyShowNewSource, sisrelease and snocall become 1 or 0, while sfuwu
                    // becomes "6" or an empty string and sisaddwx becomes "1" or an empty string.
                    mCmHighSeaFilterResultEntity.isOnlyShowNewSource = isOnlyShowNewSource ? 1 : 0;
                    mCmHighSeaFilterResultEntity.sfuwu = isAboutRelease ? "6" : "";
                    mCmHighSeaFilterResultEntity.sisrelease = noTraceRelease ? 1 : 0;
                    mCmHighSeaFilterResultEntity.snocall = newNoCall ? 1 : 0;
                    mCmHighSeaFilterResultEntity.steam = team.tagName;
                    mCmHighSeaFilterResultEntity.mIsOrderByServiceDate = isOrderByServiceDate;
                    mCmHighSeaFilterResultEntity.sisaddwx = isAddWeiXin ? "1" : "";
                    mCmHighSeaFilterResultEntity.sdatebegin = startDate;
                    mCmHighSeaFilterResultEntity.sdateend = endDate;


                    mIsNewSrc = isOnlyShowNewSource;
                    mNewNoCall = newNoCall;
                    mIsAutoRelease = noTraceRelease;
                    mIsOrderByServiceDate = isOrderByServiceDate;
                    mIsAddWeiXin = isAddWeiXin;
                    // The presenter must get the updated entity before loadPageData, because
                    // reqData reads its own copy.
                    mPresenter.setCmHighSeaFilterResultEntity(mCmHighSeaFilterResultEntity);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clears the tag selections so that a newly built dialog shows nothing
                    // selected.
                    resetHot(mCmServiceList);
                    resetHot(mCooperationIntentionList);
                    resetHot(mAreaList);
                    resetHot(mServiceTypeList);
                    resetHot(mTeamList);
                    resetHot(mTimeTypeList);
                    resetHot(mHuifangTypeList);

                    CmHighSeaOrMyCmActivity.this.startDate = "";
                    CmHighSeaOrMyCmActivity.this.endDate = "";
                    mIsNewSrc = false;
                    mNewNoCall = false;
                    mIsAboutRelease = false;
                    mIsAutoRelease = false;
                    mIsOrderByServiceDate = false;
                    mIsAddWeiXin = false;

                    // Dropping the dialog forces the next open to rebuild it from the cleared
                    // flags and dates.
                    mCustomersFilterDialog = null;

                    // A fresh entity replaces the old one entirely, so every earlier filter,
                    // including the search key and date range, is dropped.
                    mCmHighSeaFilterResultEntity = new CmHighSeaFilterResultEntity();
                    mPresenter.setCmHighSeaFilterResultEntity(mCmHighSeaFilterResultEntity);
                    loadPageData(1);
                }
            });
        }
        // Guards against showing a dialog that is already on screen.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    /**
     * 回访类别
     */
    public List<CommonHotTagEntity> getmHuifangTypeList() {
        CommonHotTagEntity tagEntity01 = new CommonHotTagEntity("今日回访");
        tagEntity01.obj1 = "1";
        CommonHotTagEntity tagEntity02 = new CommonHotTagEntity("过期回访");
        tagEntity02.obj1 = "2";
        CommonHotTagEntity tagEntity03 = new CommonHotTagEntity("未来回访");
        tagEntity03.obj1 = "3";
        mHuifangTypeList.add(tagEntity01);
        mHuifangTypeList.add(tagEntity02);
        mHuifangTypeList.add(tagEntity03);
        return mHuifangTypeList;
    }

    /**
     * 时间类别
     */
    public List<CommonHotTagEntity> getmTimeTypeList() {
        CommonHotTagEntity tagEntity01 = new CommonHotTagEntity("添加时间");
        tagEntity01.obj1 = "AddDate";
        CommonHotTagEntity tagEntity02 = new CommonHotTagEntity("服务时间");
        tagEntity02.obj1 = "FuWuDate";
        CommonHotTagEntity tagEntity03 = new CommonHotTagEntity("回访时间");
        tagEntity03.obj1 = "HuiFangDate";
        CommonHotTagEntity tagEntity04 = new CommonHotTagEntity("分配时间");
        tagEntity04.obj1 = "AutoNewDate";
        CommonHotTagEntity tagEntity05 = new CommonHotTagEntity("合作时间");
        tagEntity05.obj1 = "HeZuoDate";
        CommonHotTagEntity tagEntity06 = new CommonHotTagEntity("生日");
        tagEntity06.obj1 = "ShengRi";
        mTimeTypeList.add(tagEntity01);
        mTimeTypeList.add(tagEntity02);
        mTimeTypeList.add(tagEntity03);
        mTimeTypeList.add(tagEntity04);
        mTimeTypeList.add(tagEntity05);
        mTimeTypeList.add(tagEntity06);
        return mTimeTypeList;
    }

    /**
     * 时间排序
     */
    public List<CommonHotTagEntity> getmTimeSortList() {
        CommonHotTagEntity tagEntity01 = new CommonHotTagEntity("添加时间");
        tagEntity01.obj1 = "AddDate";
        CommonHotTagEntity tagEntity02 = new CommonHotTagEntity("服务时间");
        tagEntity02.obj1 = "FuWuDate";
        mTimeSortList.add(tagEntity01);
        mTimeSortList.add(tagEntity02);
        return mTimeSortList;
    }

    /**
     * 价格排序
     */
    public List<CommonHotTagEntity> getmPriceSortList() {
        CommonHotTagEntity tagEntity01 = new CommonHotTagEntity("由高到低");
        tagEntity01.obj1 = "desc";
        CommonHotTagEntity tagEntity02 = new CommonHotTagEntity("由低到高");
        tagEntity02.obj1 = "asc";
        mPriceSortList.add(tagEntity01);
        mPriceSortList.add(tagEntity02);
        return mPriceSortList;
    }

    /**
     * Builds a new floating-window menu on every tap. Its callbacks clear call state, switch line
     * mode or retry recording uploads.
     */
    private void showXuanfuDialog() {
        xuanfuDialog = new XuanfuDialog(mContext, new XuanfuDialog.DialogOperatCallBack() {
            @Override
            public void close() {
            }

            @Override
            public void callClear() {
                // Any result other than "ok", and any request error, is reported to the user with
                // a toast.
                mAppRepository.clearCallState()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(entity -> {
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                showToast("清除成功");
                            } else {
                                showToast("清除失败");
                            }
                        }, throwable -> {
                            showToast("清除失败，请检查网络");
                        });
            }

            @Override
            public void lineChange(boolean change) {
                // With change false, an empty mode is sent. With change true, a current phone of
                // "-1" sends "1"; any other phone is sent as the mode and also cached as
                // "CurPhone".
                String moshi = "";
                if (change) {
                    if (SysApp.CurPhone.equals("-1")) {
                        moshi = "1";
                    } else {
                        moshi = SysApp.CurPhone;
                        CacheHelper.getInstance().saveCacheData("CurPhone", SysApp.CurPhone + "", false);
                    }
                }
                mAppRepository.getisUseYunHu(moshi)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(entity -> {
                            // On "ok", the server's use flag is cached as "sUseYunHu"; otherwise
                            // "false" is cached and the message is shown. The string "8888" is
                            // posted in both branches.
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                CacheHelper.getInstance().saveCacheData("sUseYunHu", entity.isUseYunHu() + "", false);
                                EventBus.getDefault().post("8888");
                            } else {
                                CacheHelper.getInstance().saveCacheData("sUseYunHu", "false", false);
                                ToastHelper.getInstance().toast(entity.getMsg());
                                EventBus.getDefault().post("8888");
                            }
                        }, throwable -> {
                        });
            }

            @Override
            public void callupload() {
                uploadAgain();
            }

            @Override
            public void lineChangeNew(String lineName) {
                // Chooses the mode the same way as lineChange does with change true, but without
                // caching CurPhone. After an "ok", it refreshes the full line state through
                // getiswebmod with an empty mode.
                String moshi = "";
                if (SysApp.CurPhone.equals("-1")) {
                    moshi = "1";
                } else {
                    moshi = SysApp.CurPhone;
                }
                mAppRepository.getisUseYunHu(moshi)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(entity -> {
                            if (entity != null) {
                                if ("ok".equals(entity.getMsg())) {
                                    getiswebmod("");
                                }
                            }
                        }, throwable -> {

                        });
            }
        });
        xuanfuDialog.setCanceledOnTouchOutside(true);
        xuanfuDialog.show();
    }

    /**
     * Skipped when no user token is cached. On "ok", it caches the use flag, phone list and
     * current phone, then posts an EventBusMessage("moshi", "phone") and the string "8888".
     */
    public void getiswebmod(String moshi) {
        if (TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            return;
        }
        mAppRepository.getiswebmod(moshi)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null) {
                        if ("ok".equals(entity.getMsg())) {
                            CacheHelper.getInstance().saveCacheData("sUseYunHu", entity.isUseYunHu() + "", false);
                            CacheHelper.getInstance().saveCacheData("PhoneList", entity.getPhoneList() + "", false);
                            CacheHelper.getInstance().saveCacheData("CurPhone", entity.getCurPhone() + "", false);
                            EventBus.getDefault().post(new EventBusMessage("moshi", "phone"));
                            EventBus.getDefault().post("8888");
                        }
                    }
                }, throwable -> {
                    Log.e("", "");
                });
    }

    /**
     * 显示服务记录对话框
     */
    private void showServiceRecordDialog(int currentPageIndex, int totalPage, String cmid, CmServiceRecordEntity cmServiceRecordEntity, int viewPosition) {
        cmServiceRecordDialog = new CmServiceRecordDialog(currentPageIndex, totalPage, mContext, cmid,
                mCmHighSeaOrMyCmAdapter.getList().get(viewPosition).getMemberName(), cmServiceRecordEntity, new CmServiceRecordDialog.DialogOperatCallBack() {

            @Override
            public void addContent(String content) {
                mPresenter.addServiceRecord(cmid, content, viewPosition);
            }

            @Override
            public void delServiceRecord(String recordId) {
                mPresenter.delServiceRecord(cmid, recordId, viewPosition);
            }

            // Despite its name, this is the previous-page action. It only runs while mCurrentIndex
            // is above 1; for example, 2 becomes 1. It cancels the current dialog, because the
            // success callback builds a new one.
            @Override
            public void loadPageData() {
                if (mCurrentIndex - 1 > 0) {
                    cmServiceRecordDialog.cancel();
                    mCurrentIndex--;
                    mPresenter.getServiceRecordList(mCurrentIndex, cmid, viewPosition);
                }
            }

            @Override
            public void nextPageData() {
                // Moves forward only while there is a next page. For example, mCurrentIndex 3 with
                // mTotalPages 3 does nothing, while 2 with 3 loads page 3.
                if (mCurrentIndex + 1 <= mTotalPages) {
                    cmServiceRecordDialog.cancel();
                    mCurrentIndex++;
                    mPresenter.getServiceRecordList(mCurrentIndex, cmid, viewPosition);
                }
            }

            @Override
            public void close() {

            }
        });
        cmServiceRecordDialog.setCanceledOnTouchOutside(true);
        cmServiceRecordDialog.show();
    }


    /**
     * 显示客户类型选择对话框
     */
    final void showTypeSelectDialog(CmSeaHighOrMyCmEntity.ListitemBean itemBean, int viewPosition) {
        if (mServiceTypeList != null && mServiceTypeList.size() > 0) {
            final String[] data = new String[mServiceTypeList.size()];
            for (int i = 0; i < mServiceTypeList.size(); i++) {
                data[i] = mServiceTypeList.get(i).tagName;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择客户类型");
            builder.setItems(data, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.reqsavememberkind(itemBean.getId(), data[which], viewPosition);
                }
            });
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * 显示意向选择对话框
     */
    final void showIntentSelectDialog(CmSeaHighOrMyCmEntity.ListitemBean itemBean, int viewPosition) {
        if (mCooperationIntentListSrc != null && mCooperationIntentListSrc.size() > 0) {
            final String[] data = new String[mCooperationIntentListSrc.size()];
            for (int i = 0; i < mCooperationIntentListSrc.size(); i++) {
                data[i] = mCooperationIntentListSrc.get(i).YiXiang;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择意向");
            builder.setItems(data, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.reqModifyCmIntent(itemBean.getId(), data[which], viewPosition);
                }
            });
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Clears the selection mark on every tag in the list; a null or empty list is left as it is.
     */
    public void resetHot(List<CommonHotTagEntity> hotTagEntities) {
        if (hotTagEntities != null && hotTagEntities.size() > 0) {
            for (CommonHotTagEntity entity : hotTagEntities) {
                entity.isSelect = false;
            }
        }
    }


    /**
     * The presenter callbacks from here down only append, so each list is filled correctly only
     * when its request runs once, after a cache miss in onCreate.
     */
    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> teams) {
        for (ProjectTeamEntity.ListitemBean listitemBean : teams) {
            mTeamList.add(new CommonHotTagEntity(listitemBean.TeamKind));
        }
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> serviceList) {
        for (CmServiceEntity.ListitemBean listitemBean : serviceList) {
            mCmServiceList.add(new CommonHotTagEntity(listitemBean.UserName));
        }
    }

    @Override
    public void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> cooperationIntentList) {
        // Keeps the raw items for the intention chooser as well as building the filter tags.
        mCooperationIntentListSrc = cooperationIntentList;
        for (CooperationIntentionEntity.ListitemBean itemBean : cooperationIntentList) {
            mCooperationIntentionList.add(new CommonHotTagEntity(itemBean.YiXiang));
        }
    }

    @Override
    public void getAreaListSuc(List<AreaEntity.ListitemBean> areaList) {
        // A null area list sends the user to the login screen. This activity is not finished.
        if (areaList == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        for (AreaEntity.ListitemBean listitemBean : areaList) {
            CommonHotTagEntity hotTagEntity = new CommonHotTagEntity(listitemBean.getAreaName());
            hotTagEntity.obj1 = listitemBean;
            mAreaList.add(hotTagEntity);
        }
    }

    @Override
    public void getServiceTypeListSuc(List<ServiceTypeEntity.ListitemBean> serviceTypeList) {
        for (ServiceTypeEntity.ListitemBean itemBean : serviceTypeList) {
            mServiceTypeList.add(new CommonHotTagEntity(itemBean.MemberKind));
        }
    }

    /**
     * Writes the new intention into the row model and redraws only that row, instead of reloading
     * the page.
     */
    @Override
    public void reqModifyCmIntentSuccess(String intentName, int viewPosition) {
        showToast("修改成功");
        mCmHighSeaOrMyCmAdapter.getList().get(viewPosition).setYiXiang(intentName);
        mCmHighSeaOrMyCmAdapter.notifyItemChanged(viewPosition);
    }

    /**
     * Writes the new customer type into the row and redraws only that row.
     */
    @Override
    public void reqsavememberkindSuccess(String Kind, int viewPosition) {
        showToast("修改成功");
        mCmHighSeaOrMyCmAdapter.getList().get(viewPosition).setKind(Kind);
        mCmHighSeaOrMyCmAdapter.notifyItemChanged(viewPosition);
    }

    @Override
    public void reqDialSuccess() {
        showToast("正在拨号");
    }

    @Override
    public void reqSyncContactSuccess() {
        showToast("同步成功");
    }

    @Override
    public void getServiceRecordListSucc(String cmid, CmServiceRecordEntity cmServiceRecordEntity, int viewPosition) {
        mTotalPages = cmServiceRecordEntity.totalpage;
        showServiceRecordDialog(mCurrentIndex, mTotalPages, cmid, cmServiceRecordEntity, viewPosition);
        if (cmServiceRecordEntity == null || cmServiceRecordEntity.listitem == null || cmServiceRecordEntity.listitem.size() == 0) {
            mCmHighSeaOrMyCmAdapter.getList().get(viewPosition).setLastFuWu("");
            mCmHighSeaOrMyCmAdapter.notifyItemChanged(viewPosition);
            return;
        }

        mCmHighSeaOrMyCmAdapter.getList().get(viewPosition).setLastFuWu(cmServiceRecordEntity.listitem.get(0).Content);
        mCmHighSeaOrMyCmAdapter.notifyItemChanged(viewPosition);
    }

    /**
     * After a delete, the records reload from page 1, which shows a new dialog and also refreshes
     * the row's latest service text.
     */
    @Override
    public void delServiceRecordSuccess(String cmid, int viewPosition) {
        showToast("删除服务记录成功");
        mCurrentIndex = 1;
        mPresenter.getServiceRecordList(mCurrentIndex, cmid, viewPosition);
    }

    /**
     * The server's claim message becomes the prompt that can switch the list to new sources.
     */
    @Override
    public void lingmemberSuccess(String t) {
        showChangePwdDialog02(t);
    }

    /**
     * After adding a record, paging restarts at 1 so that the newest entry shows. This also
     * updates the row's latest service text through getServiceRecordListSucc.
     */
    @Override
    public void addServiceRecordSuccess(String cmid, String content, int viewPosition) {
        showToast("添加服务记录成功");
        mCurrentIndex = 1;
        mPresenter.getServiceRecordList(mCurrentIndex, cmid, viewPosition);
    }
}
