/*
 * Shows the user's own page. After the base fragment builds the root view, initView makes a list
 * of menu entries, each pairing an icon and label with a click action, and feeds that list to a
 * ListView. It then fills the user and company names from cached login data. Some entries appear
 * only when the cached login record, or the app-wide latest-version info, supplies a link. The
 * repository, injected in onAttach before the view is created, serves the clear-dial-state,
 * area-refresh and logout requests; each is scheduled through RxUtil and reports back with toasts
 * or the loading view.
 */
package com.elvetec.cm.moudle.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.bean.MainPageMenuEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseFragment;
import com.elvetec.cm.moudle.home.adapter.MainPageMyMenuAdapter;
import com.elvetec.cm.moudle.my.docmanage.DocManageActivity;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalActivity;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoActivity;
import com.elvetec.cm.moudle.my.user.set.SetActivity;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogActivity;
import com.elvetec.cm.moudle.syncContacts.SyncContactsListActivity;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.dialog.DownloadDialog;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFragment extends BaseFragment {

    @BindView(R.id.lv_menu)
    ListView lvMenu;


    /**
     * Injected in onAttach; it stays null until then, so the menu actions that call it depend on
     * the fragment having been attached.
     */
    @Inject
    AppRepository mAppRepository;

    /**
     * 编辑信息
     */
    @BindView(R.id.ll_edit_self_info)
    LinearLayout llEditSelfInfo;
    @BindView(R.id.ll_commit_work_log)
    LinearLayout llCommitWorkLog;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;


    /**
     * Takes no arguments; all displayed data is read from caches when the view is built.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initView uses lvMenu, tvUsername and other bound fields, so it is called only after the
        // base class has produced the root view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        initView();
        return rootView;
    }

    private void initView() {
        // Hides the toolbar field inherited from the base fragment.
        tb_mytoolbar.setVisibility(View.GONE);

        // Cached login record as JSON; a parse failure is only logged and leaves parsedInfo null,
        // which in turn drops the report and payslip entries below.
        String userInfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        LoginUserInfoEntity parsedInfo = null;
        try {
            parsedInfo = JSONObject.parseObject(userInfo, LoginUserInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so that the click lambdas below can capture it.
        final LoginUserInfoEntity usrInfo = parsedInfo;

        // The order of adds is the display order, and positions matter because the item click
        // handler looks entries up by list index.
        List<MainPageMenuEntity> menuList = new ArrayList<>();
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_everystatic, "每日统计", v -> {
            EveryDayStatisticalActivity.newInstance(getActivity());
        }));

        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_clear_pass, "清除拨号状态", v -> {
            mAppRepository
                    .clearCallState()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(appClearCallEntity -> {
                        // Counts as success only when the response is non-null and its message is
                        // exactly "ok"; any other reply shows the failure toast, and an error
                        // shows the network-check toast.
                        if(appClearCallEntity != null && "ok".equals(appClearCallEntity.getMsg())){
                            showToast("清除成功");
                        }else{
                            showToast("清除失败");
                        }
                    }, throwable -> {
                        showToast("清除失败，请检查网络");
                    });

        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_modify_pass, "修改密码", v -> {
            ModifyPasswordActivity.newInstance(getActivity());
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_doc_manage, "工作日志", v -> {
            WorkLogActivity.newInstance(getActivity());
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_finacial, "财务明细", v -> {
            FinancialDetailsActivity.newInstance(getActivity());
        }));
        // The report entry is added only when a report link exists. The payslip and shop entries
        // follow the same pattern, so the list length and positions vary between users.
        if(usrInfo != null && !TextUtils.isEmpty(usrInfo.getReportLink()))
        menuList.add(new MainPageMenuEntity(R.mipmap.iv_data, "报表中心", v -> {
            ShoppingActivity.newInstance(getActivity(),usrInfo.getReportLink(),"2");
        }));
        if(usrInfo != null && !TextUtils.isEmpty(usrInfo.getWageLink()))
            menuList.add(new MainPageMenuEntity(R.mipmap.iv_gongzidan, "工资单", v -> {
                ShoppingActivity.newInstance(getActivity(),usrInfo.getWageLink(),"3");
            }));
        // The shop entry needs the app-wide latest-version info to be loaded and its open flag to
        // be the text "true"; each ShoppingActivity entry passes its own third argument.
        if(null!=SysApp.appLatestVersionInfoEntity&&SysApp.appLatestVersionInfoEntity.GGShopOpen.equals("true"))
        menuList.add(new MainPageMenuEntity(R.mipmap.iv_ft_shop, "团采商城", v -> {
            ShoppingActivity.newInstance(getActivity(),SysApp.appLatestVersionInfoEntity.GGShopLink,"1");
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_contactme, "联系我们", v -> {
            ContactWeActivity.newInstance(getActivity());
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_doc_manager_new, "文档管理", v -> {
            DocManageActivity.newInstance(getActivity());
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_feedback, "提交建议", v -> {
            CommitIdeaActivity.newInstance(getActivity());
        }));


        // The refresh blanks each cached selection list so that later screens have to reload them,
        // then fetches the area data again from the server.
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_my_area_update, "更新地区及分类", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 清除所有列表缓存
                CacheHelper.getInstance().saveCacheData("outCmService", "", false);
                CacheHelper.getInstance().saveCacheData("outProjectTeam", "", false);
                CacheHelper.getInstance().saveCacheData("outWarehouseList", "", false);
                CacheHelper.getInstance().saveCacheData("outInOutLibPayWay", "", false);
                CacheHelper.getInstance().saveCacheData("outFaHuoState", "", false);
                CacheHelper.getInstance().saveCacheData("CustomerCmService", "", false);
                CacheHelper.getInstance().saveCacheData("CustomerTeam", "", false);
                CacheHelper.getInstance().saveCacheData("CustomerIntention", "", false);
                CacheHelper.getInstance().saveCacheData("CustomerServiceType", "", false);
                CacheHelper.getInstance().saveCacheData("comesite", "", false);


                CacheHelper.getInstance().saveCacheData("memberdengji", "", false);

                // 重新查询数据并存储
                mAppRepository.getAppArea().compose(RxUtil.applySchedulers()).subscribe(appAreaEntity -> {
                    if (appAreaEntity != null) {
                        // On an "ok" reply, the whole area response is serialized to JSON and
                        // written to AREA.txt in a LOG folder under FileUtil.getSDPath(). A null
                        // or non-ok reply, or any error, does nothing visible.
                        if ("ok".equals(appAreaEntity.msg)) {
                            showToast("更新成功");
                            String str = com.alibaba.fastjson.JSONObject.toJSONString(appAreaEntity);

                            String fileDir = FileUtil.getSDPath() + "/LOG/";
                            FileUtil.writeTxtToFile(JSON.toJSONString(appAreaEntity), fileDir, "AREA.txt");

                        }
                    }
                }, throwable -> {

                });

            }
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.ic_feite_my_sync_contacts, "导入通讯录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SyncContactsListActivity.newInstance(getContext());

            }
        }));

        menuList.add(new MainPageMenuEntity(R.mipmap.iv_feite_set, "设置", v -> {
            SetActivity.newInstance(getActivity());
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.iv_feite_bluetooth, "蓝牙", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                BluetoothSetActivity.newInstance(getActivity());
            }
        }));
        // The agreement and privacy entries pass fixed addresses, each with its own third
        // argument.
        menuList.add(new MainPageMenuEntity(R.mipmap.img_xy, "用户协议", v -> {
            ShoppingActivity.newInstance(getActivity(),
                    "http://update.example/yonghuxieyi.html",
                    "5");
        }));
        menuList.add(new MainPageMenuEntity(R.mipmap.img_ys, "隐私声明", v -> {
            ShoppingActivity.newInstance(getActivity(),
                    "http://update.example/yinsishengming.html",
                    "6");
        }));

        MainPageMyMenuAdapter mainMenuAdapter = new MainPageMyMenuAdapter(menuList, getActivity());
        lvMenu.setAdapter(mainMenuAdapter);
        // Clicks are dispatched by position into menuList, so the adapter must show entries in
        // list order; the lambda captures the list, which is why it must stay effectively final.
        lvMenu.setOnItemClickListener((adapterView, view, i, l) ->
                menuList.get(i).onClickListener.onClick(view));

        // The cached login record is read and parsed a second time here only for the user name; a
        // failure is logged and leaves the name as the layout set it.
        String info = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        // The company name is set only when the cache holds one; otherwise the layout's text
        // stays.
        if (CacheHelper.getInstance().getCacheData("ComName", true, null) != null) {
            // 显示公司名称
            tv_companyname.setText(CacheHelper.getInstance().getCacheData("ComName", true, null));
        }
        try {
            // 登录用户信息
            LoginUserInfoEntity userInfoEntity = JSON.parseObject(info, LoginUserInfoEntity.class);
            if (userInfoEntity != null) {
                // 显示用户名称
                tvUsername.setText(userInfoEntity.getUserName());

            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }


    @Override
    public int setContentViewID() {
        // The layout the base fragment inflates; it must contain every id bound for this fragment,
        // or binding throws.
        return R.layout.fragment_home_my;
    }

    /**
     * 询问是否把“我的客户”导入通讯录
     */
    private void showChangePwdDialog() {
        // The dialog is not cancelable, so the user must pick yes or no; yes starts the VCF
        // download and then closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("提示：");
        builder.setMessage("是否把“我的客户”全部导入通讯录？");

        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadVcfFile();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Held in a field so that onFinish can close the dialog it belongs to.
     */
    DownloadDialog downloadVcfDialog;

    private void downloadVcfFile() {
//        定义字符串，不断append
        StringBuffer vcfUrl = new StringBuffer();
        // The download address carries the action plus the remote source's current pkey and token
        // as query parameters.
        vcfUrl.append(ApiConfig.getAppApi() + "?act=outmemberbook");
        vcfUrl.append("&pkey=" + AppRemoteSource.pkey);
        vcfUrl.append("&token=" + AppRemoteSource.mToken);


        downloadVcfDialog = new DownloadDialog(getActivity(), vcfUrl.toString(), "我的客户.vcf", new DownloadDialog.DialogOperatCallBack() {
            @Override
            public void closeDialog() {

            }

            @Override
            public void onFinish(String path) {
                // On completion the saved path is shown in a long toast, the file is handed to
                // FileUtil.openFile, and the dialog is closed.
                Toast.makeText(getContext(), "下载完成，文件保存在：" + path, Toast.LENGTH_LONG).show();
                FileUtil.openFile(getContext(), path);

                //close download dialog
                downloadVcfDialog.cancel();
            }
        });
        // Neither back nor outside taps close the dialog, so it stays up until the download
        // callback cancels it.
        downloadVcfDialog.setCancelable(false);
        downloadVcfDialog.setCanceledOnTouchOutside(false);
        downloadVcfDialog.show();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, before onCreateView, so mAppRepository is already set when
        // initView builds the menu actions.
        SysApp.getsAppComponent().inject(this);
    }


    /**
     * Handles the header rows and the logout button; menu entries do not come here because they
     * use their own listeners.
     */
    @OnClick({R.id.ll_edit_self_info, R.id.ll_commit_work_log, R.id.btn_exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_self_info:
                EditSelfUserInfoActivity.newInstance(getActivity());
                break;
            case R.id.ll_commit_work_log:
                AddOrEditWorkLogActivity.newInstance(getActivity(), "", "");
                break;
            case R.id.btn_exit_login:
                // Logout runs behind a loading view. Both outcomes hide it and call exitLogin, so
                // local sign-out happens even when the server request fails.
                showLoadingView(true);
                mProgressDialog.setContent("正在退出…");
                mAppRepository
                        .logout()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(appLogoutEntity -> {
                            hideLoadingView();
                            SysApp.getmInstase().exitLogin(getActivity());
                        }, throwable -> {
                            hideLoadingView();
                            throwable.printStackTrace();
                            SysApp.getmInstase().exitLogin(getActivity());
                        });

                break;
        }
    }
}
