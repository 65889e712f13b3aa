/*
 * Builds the customer-manager home screen: onCreateView inflates and binds the layout and wires
 * the toolbar's ranking and one-tap dial buttons. initView then fills the announcement line,
 * caches an area table on external storage, starts the ranking poll and builds the six-item menu
 * grid once the grid has a measured height. Server calls go through the injected AppRepository,
 * which onAttach must inject before onCreateView runs, and results land in CacheHelper keys,
 * SysApp static fields and EventBus posts. onResume shows a floating button whose dialog switches
 * the calling line, clears call state and re-uploads call logs, and onDestroyView cancels the
 * poll, unbinds views and unregisters from EventBus.
 */
package com.elvetec.cm.moudle.home;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.UploadCogEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.MainPageMenuEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.bean.CallLogInfo;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.dial.util.PhoneUtil;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectActivity;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.XuanfuDialog;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordActivity;
import com.elvetec.cm.moudle.home.adapter.MainPageCustomerManagerMenuAdapter;
import com.elvetec.cm.moudle.home.dialog.CallDialog;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.ranklist.RankListActivity;
import com.elvetec.cm.util.DoubleClickListener;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.lib.floatingview.weight.FloatingView;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CustomerManagerFragment extends Fragment {
    @BindView(R.id.tx_phone)
    TextView tx_phone;
    @BindView(R.id.tx_com_phone)
    TextView tx_com_phone;
    @BindView(R.id.viewTemp)
    View viewTemp;
    @BindView(R.id.gv_menu)
    GridView gvMenu;
    @BindView(R.id.tx_GG)
    TextView tx_GG;
    @BindView(R.id.liner_Work)
    LinearLayout liner_Work;
    @BindView(R.id.txTemp001)
    TextView txTemp001;
    /**
     * Raw JSON text read from the cache key FIRSTAPP in initView, kept only as the source for
     * appLatestVersionInfoEntity.
     */
    String brand;
    @BindView(R.id.txTemp002)
    TextView txTemp002;
    @BindView(R.id.txTemp003)
    TextView txTemp003;
    @BindView(R.id.txTemp004)
    TextView txTemp004;
    @BindView(R.id.tb_mytoolbar)
    MyToolBar tbMytoolbar;
    @BindView(R.id.relaOrder)
    RelativeLayout relaOrder;
    /**
     * Parsed from the cached FIRSTAPP JSON in initView and null when nothing usable is cached; the
     * announcement click handler checks its AppMsgLink to choose between opening the link at once
     * and fetching fresh data.
     */
    AppLatestVersionInfoEntity appLatestVersionInfoEntity;
    /**
     * Set by the app component in onAttach; every network call in this class goes through it, so
     * it must be injected before onCreateView calls initView.
     */
    @Inject
    AppRepository mAppRepository;
    Handler mHandler;
    Unbinder unbinder;
    /**
     * Handle to the stream started by startReqDial, kept so that a restart or onDestroyView can
     * unsubscribe it.
     */
    private Subscription mDialSubscription;

    private int mPageType = 0;
    /**
     * Obtained in initView and used for the dial buzz; onDestroyView cancels it, which relies on
     * initView having run.
     */
    Vibrator vibrator;
    private boolean isSeleceCmMode = false;
    /**
     * Last dialog built by showXuanfuDialog; uploadAgain dismisses it, so that path needs the
     * dialog to have been shown first.
     */
    XuanfuDialog xuanfuDialog;

    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static CustomerManagerFragment newInstance() {
        return new CustomerManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home_cm, container, false);
        // Binding must come before any use of the @BindView fields, including the toolbar calls
        // below and initView; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        tbMytoolbar.setLeftImg(R.mipmap.icon_home_user_head);
        tbMytoolbar.setLeftText("今日排行");
        tbMytoolbar.setLeftLayoutOnClick(v -> RankListActivity.newInstance(getActivity()));
        tbMytoolbar.setRightImg(R.mipmap.ic_fastdial_top);
        tbMytoolbar.setRighText("一键拨号");
        tbMytoolbar.setRightLayoutOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the host activity is MainActivity; any other host throws
                // ClassCastException when the dial button is tapped.
                CallDialog callDialog = new CallDialog((MainActivity) getActivity());
                callDialog.setDialCallBack(new CallDialog.DialCallBack() {
                    @Override
                    public void onDial(String content) {
                        // Each dial attempt requests all six call-related permissions together;
                        // fastDial runs only when onNext reports true, and a false result shows
                        // the permission toast instead, so no dial request is sent.
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.READ_CALL_LOG,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.PROCESS_OUTGOING_CALLS,
                                Manifest.permission.READ_PHONE_STATE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean isGranted) {
                                        if (isGranted) {
                                            fastDial(content);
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
                        // Pattern {100, 300} waits 100 ms then vibrates 300 ms, and repeat index
                        // -1 plays it once; it runs right after subscribing, whatever the
                        // permission outcome.
                        vibrator.vibrate(new long[]{100, 300}, -1);
                    }
                });

                callDialog.show();
            }
        });

        // initView needs the bound views and sets the vibrator. EventBus registration is guarded
        // with isRegistered because registering the same subscriber twice makes EventBus throw.
        initView();
        //注册 eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHandler = new Handler();
        return view;
    }

    /**
     * Fills views that depend on cached data and starts background work; called once from
     * onCreateView after binding.
     */
    private void initView() {

        // fastjson returns null when parsing null or empty text, so the entity below may be null
        // and each later use checks for that.
        brand = CacheHelper.getInstance().getCacheData("FIRSTAPP", false, null);
        appLatestVersionInfoEntity = JSONObject.parseObject(brand, AppLatestVersionInfoEntity.class);
        if (appLatestVersionInfoEntity != null && !TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgTitle)) {

            // The title is set only when one is cached; otherwise tx_GG keeps the text from its
            // layout.
            tx_GG.setText("公告：" + appLatestVersionInfoEntity.AppMsgTitle);
        }

        //加载区域码表
        String areaJson = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/" + "LOG" + "/" + "AREA.txt");
        // The area table lives as AREA.txt in the LOG folder of external storage. It is fetched
        // only when that file reads back empty, so once written this method does not refresh it.
        if (TextUtils.isEmpty(areaJson)) {
            mAppRepository.getAppArea()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(entity -> {
                        // Only a reply whose msg is ok is written. A failed reply or a network
                        // error, which the empty handler ignores, leaves no file, so the next
                        // initView tries again.
                        if (entity != null && "ok".equals(entity.msg)) {
                            String jsonString = JSONObject.toJSONString(entity);
                            String path = FileUtil.getSDPath() + "/" + "LOG" + "/";
                            FileUtil.writeTxtToFile(JSON.toJSONString(entity), path, "AREA.txt");
                        }
                    }, throwable -> {

                    });
        }

        // Starts the ranking poll as part of setup; startReqDial drops any earlier subscription
        // first.
        startReqDial();

        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // Double-tapping the title asks SysApp to re-query the calling mode with an empty type,
        // then buzzes 300 ms after a 300 ms pause as feedback.
        tbMytoolbar.getTitleTextView().setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                SysApp.getmInstase().getiswebmod("");
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{300, 300}, -1);
            }
        });

        // The order block gets the same double-tap behaviour as the title.
        relaOrder.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                SysApp.getmInstase().getiswebmod("");
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{300, 300}, -1);
            }
        });

        tx_GG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two paths: with a cached AppMsgLink the link opens straight away with no network
                // call; otherwise getAppTJ fetches fresh version info, caches it and opens a link
                // only if the fresh reply carries one.
                if (appLatestVersionInfoEntity == null || TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgLink)) {
                    // The lambda parameter shadows the field of the same name, so the field stays
                    // as parsed in initView and a later click without a cached link fetches again.
                    mAppRepository.getAppTJ("").compose(RxUtil.applySchedulers()).subscribe(appLatestVersionInfoEntity -> {
                        if (appLatestVersionInfoEntity != null && "ok".equals(appLatestVersionInfoEntity.msg)) {
                            // The reply is stored in SysApp statics and four GGHome cache keys.
                            // The else branch below stores the same values whenever a reply
                            // arrived, even if msg is not ok.
                            SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                            //首页广告打开状态
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);

                            //广告标题
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                            //广告图片
                            CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                            //广告链接
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                            tx_GG.setText("公告：" + appLatestVersionInfoEntity.AppMsgTitle);
                            if (!TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgLink)) {
                                ShoppingActivity.newInstance(getActivity(), appLatestVersionInfoEntity.AppMsgLink, "7");
                            }
                        } else {
                            if (appLatestVersionInfoEntity != null) {
                                SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                                SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                                //首页广告打开状态
                                CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                                //广告标题
                                CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                                //广告图片
                                CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                                //广告链接
                                CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                            }
                            // A reply whose msg is not ok is handed to SysApp.initDialog with that
                            // msg to present.
                            SysApp.initDialog(getActivity(), appLatestVersionInfoEntity.msg);
                        }
                    }, throwable -> {

                    });
                } else {
                    ShoppingActivity.newInstance(getActivity(), appLatestVersionInfoEntity.AppMsgLink, "7");
                }
            }
        });

        // The grid height is known only after layout, so menu creation waits for the first global
        // layout; the listener removes itself first so that later layout passes do not rebuild the
        // adapter.
        gvMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gvMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //拿到gridview的高度
                int height = gvMenu.getHeight();
                // Six entries in fixed order, each pairing a front icon, a back icon, a label and
                // a click action. The first three open CmHighSeaOrMyCmActivity with index 0, 1 and
                // 2 for the public pool, own and cooperating customer lists, passing the same
                // false and -1 to each.
                List<MainPageMenuEntity> menuEntityList = new ArrayList<>();
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_cmsea, R.mipmap.ic_cm_cm_sea_back, "客户公海", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CmHighSeaOrMyCmActivity.newInstance(getActivity(), 0, false, -1);
                    }
                }));
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_mycm, R.mipmap.ic_cm_mycm_back, "我的客户", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CmHighSeaOrMyCmActivity.newInstance(getActivity(), 1, false, -1);
                    }
                }));
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_coo_cm, R.mipmap.ic_cm_coo_cm_back, "合作客户", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CmHighSeaOrMyCmActivity.newInstance(getActivity(), 2, false, -1);
                    }
                }));
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_collect_data, R.mipmap.ic_cm_collect_data_back, "服务记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServiceRecordActivity.newInstance(getActivity());
                    }
                }));
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_area_protect, R.mipmap.ic_cm_area_protect_back, "区域保护", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AreaProtectActivity.newInstance(getActivity());
                    }
                }));
                menuEntityList.add(new MainPageMenuEntity(R.mipmap.ic_cm_call_record, R.mipmap.ic_cm_call_record_back, "通话记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallRecordActivity.newInstance(getActivity());
                    }
                }));
                // The measured grid height is passed to the adapter along with the entries.
                MainPageCustomerManagerMenuAdapter menuAdapter = new MainPageCustomerManagerMenuAdapter(menuEntityList, getActivity(), height);
                gvMenu.setAdapter(menuAdapter);
            }
        });
        // The cached company name becomes the toolbar title, and a fixed default name is used when
        // none is cached; the second lookup reads the same key again.
        String sJComName = CacheHelper.getInstance().getCacheData("JComName", true, null);
        if (TextUtils.isEmpty(sJComName)) {
            tbMytoolbar.setTitle("非特客户管家");
        } else {
            tbMytoolbar.setTitle(CacheHelper.getInstance().getCacheData("JComName", true, null));
        }
    }

    /**
     * 一键拨号
     *
     * @param mobile
     */
    private void fastDial(String mobile) {
        // Sends a dial request of type 0 for the number. An ok reply posts an EventBusMessage
        // app_user_click_call_phone carrying the number for other subscribers, since
        // onMessageEvent here only reacts to moshi. Any other reply shows the server's msg, and a
        // null body shows a fixed empty-data notice.
        mAppRepository.reqDial("0", mobile, "").compose(RxUtil.applySchedulers()).subscribe(baseReponseEntity -> {
            if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                ToastHelper.getInstance().toast("正在拨号");
                Log.i("MSG111", "membercall------------" + SysApp.getmInstase().isWebMod());
                EventBus.getDefault().post(new EventBusMessage("app_user_click_call_phone", mobile));
            } else if (baseReponseEntity != null) {
                ToastHelper.getInstance().toast(baseReponseEntity.getMsg());
            } else {
                ToastHelper.getInstance().toast("返回数据为空");
            }
        }, throwable -> {
            ToastHelper.getInstance().toast("");
        });
    }

    //    排行排名
    private void workpaihang() {
        // Fetches today's ranking. With msg ok and show 1, liner_Work becomes visible and each of
        // the four text views gets its rank, or a no-ranking placeholder when that rank is empty.
        // Any other show value hides the block, while a reply that is not ok leaves it unchanged.
        mAppRepository.workpaihang().compose(RxUtil.applySchedulers()).subscribe(baseReponseEntity -> {
            // Anything thrown while filling the views, for example by getShow returning null, is
            // caught and leaves the block as it was.
            try {
                if (baseReponseEntity != null) {
                    if ("ok".equals(baseReponseEntity.getMsg())) {
                        if (baseReponseEntity.getShow().equals("1")) {
                            liner_Work.setVisibility(View.VISIBLE);
                            txTemp001.setText(TextUtils.isEmpty(baseReponseEntity.getCallShuRank()) ? "暂无排名" : baseReponseEntity.getCallShuRank());
                            txTemp002.setText(TextUtils.isEmpty(baseReponseEntity.getCallTimeRank()) ? "暂无排名" : baseReponseEntity.getCallTimeRank());
                            txTemp003.setText(TextUtils.isEmpty(baseReponseEntity.getJinERank()) ? "暂无排名" : baseReponseEntity.getJinERank());
                            txTemp004.setText(TextUtils.isEmpty(baseReponseEntity.getCallShuTongRank()) ? "暂无排名" : baseReponseEntity.getCallShuTongRank());
                        } else {
                            liner_Work.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }, throwable -> {
            Log.e("", "");
        });
    }

    /**
     * The interval has no initial delay and a five-minute period. The mapping function calls
     * workpaihang, which issues its own request and updates the views itself, and returns no inner
     * Observable, so the Subscriber below gets no items and its empty callbacks do nothing.
     */
    public void startReqDial() {
        // Unsubscribing the old handle first keeps repeated calls from stacking several pollers.
        if (mDialSubscription != null) {
            mDialSubscription.unsubscribe();
        }
        mDialSubscription = Observable.interval(0, 5, TimeUnit.MINUTES).flatMap(new Func1<Long, Observable<? extends DialTaskEntity>>() {
            @Override
            public Observable<? extends DialTaskEntity> call(Long aLong) {
                workpaihang();
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object entity) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            SysApp.getsAppComponent().inject(this);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chooses which phone label is visible from SysApp's web-mode flag; onMessageEvent repeats
        // the same choice when a moshi message arrives.
        if (SysApp.getmInstase().isWebMod()) {
            tx_phone.setVisibility(View.GONE);
            tx_com_phone.setVisibility(View.VISIBLE);
        } else {
            tx_phone.setVisibility(View.VISIBLE);
            tx_com_phone.setVisibility(View.GONE);
        }
        // The floating view is built only when absent. onStop clears it only in some cases, so
        // returning to the screen either rebuilds it or reuses the one still showing.
        if (floatingView == null) {

            floatingView = new FloatingView(getActivity());
            floatingView.showFloat();
            floatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showXuanfuDialog();
                }
            });
            // Glide loads the bundled image into the floating view's circular image.
            Glide.with(getActivity()).load(R.mipmap.xuanfunew).into(floatingView.CircleImageView());
        }
    }

    /**
     * Floating button owned by this fragment; null means none is showing and onResume will create
     * one.
     */
    private FloatingView floatingView;

    private void showXuanfuDialog() {

        // Each call builds a fresh dialog wired to the callbacks below and stores it in
        // xuanfuDialog, replacing any previous reference.
        xuanfuDialog = new XuanfuDialog(getActivity(), new XuanfuDialog.DialogOperatCallBack() {
            @Override
            public void close() {

            }

            @Override
            public void callClear() {
                // Asks the server to clear call state and reports success only when the reply's
                // msg is ok; a network error gets its own message.
                mAppRepository.clearCallState()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(disableCustomerReopenResEntity -> {
                            if (disableCustomerReopenResEntity != null && "ok".equals(disableCustomerReopenResEntity.getMsg())) {
                                ToastHelper.getInstance().toast("清除成功");
                            } else {
                                ToastHelper.getInstance().toast("清除失败");
                            }
                        }, throwable -> {
                            ToastHelper.getInstance().toast("清除失败，请检查网络");
                        });
            }

            @Override
            public void lineChange(boolean isChecked) {
                // When checked, the id sent is SysApp.CurPhone, or "1" when CurPhone is "-1", and
                // a real id is also saved under CurPhone; for example "-1" sends "1" and saves
                // nothing, while "3" sends and saves "3". When unchecked an empty string is sent.
                String chooseCurPhone;
                //标识着拨打电话的手机号码
                if (isChecked) {
                    if (SysApp.CurPhone.equals("-1")) {
                        chooseCurPhone = "1";
                    } else {
                        chooseCurPhone = SysApp.CurPhone;
                        CacheHelper.getInstance().saveCacheData("CurPhone", "" + SysApp.CurPhone, false);
                    }
                } else {
                    chooseCurPhone = "";
                }
                mAppRepository.getisUseYunHu(chooseCurPhone)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(locationBackContentEntity -> {
                            // An ok reply caches its isUseYunHu flag; any other reply caches
                            // "false". Both then post the string 8888 so listeners reread the
                            // flag.
                            if (locationBackContentEntity != null && "ok".equals(locationBackContentEntity.getMsg())) {
                                CacheHelper.getInstance().saveCacheData("sUseYunHu", "" + locationBackContentEntity.isUseYunHu(), false);
                                EventBus.getDefault().post("8888");
                            } else {
                                ToastHelper.getInstance().toast(locationBackContentEntity.getMsg());
                                CacheHelper.getInstance().saveCacheData("sUseYunHu", "false", false);
                                EventBus.getDefault().post("8888");
                            }
                        }, throwable -> {
                        });
            }

            @Override
            public void callupload() {
                // Starts the call-log re-upload and the check for pending recordings.
                uploadAgain();
            }

            @Override
            public void lineChangeNew(String isuse) {
                //标识着拨打电话的手机号码
                String chooseCurPhone = SysApp.CurPhone.equals("-1") ? "1" : SysApp.CurPhone;
                // Uses the same CurPhone rule as lineChange to pick the id; on an ok reply
                // getiswebmod refreshes all cached mode values.
                mAppRepository.getisUseYunHu(chooseCurPhone).compose(RxUtil.applySchedulers())
                        .subscribe(isWebCallEntity -> {
                            if (isWebCallEntity != null && "ok".equals(isWebCallEntity.getMsg())) {
                                getiswebmod("");
                            }
                        }, throwable -> {
                        });

            }

        });
        // A tap outside the dialog dismisses it.
        xuanfuDialog.setCanceledOnTouchOutside(true);
        xuanfuDialog.show();
    }

    /**
     * Skips the request when no user token is cached. On ok it caches sUseYunHu, PhoneList and
     * CurPhone as strings, where a null value becomes the text null through concatenation, then
     * posts a moshi message, which onMessageEvent here handles to swap the phone labels, and the
     * string 8888.
     */
    public void getiswebmod(String types) {
        if (TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            return;
        }
        mAppRepository.getiswebmod(types).compose(RxUtil.applySchedulers()).subscribe(isWebCallEntity -> {
            if (isWebCallEntity != null && "ok".equals(isWebCallEntity.getMsg())) {
                CacheHelper.getInstance().saveCacheData("sUseYunHu", "" + isWebCallEntity.isUseYunHu(), false);
                CacheHelper.getInstance().saveCacheData("PhoneList", "" + isWebCallEntity.getPhoneList(), false);
                CacheHelper.getInstance().saveCacheData("CurPhone", "" + isWebCallEntity.getCurPhone(), false);
                EventBus.getDefault().post(new EventBusMessage("moshi", "phone"));
                EventBus.getDefault().post("8888");
            }
        }, throwable -> {
            Log.e("", "");
        });
    }

    /**
     * Reads recent call-log entries through PhoneUtil.getCallLogListFive, maps each to an
     * UploadCogEntity with its number and duration, and uploads the list as one JSON array string.
     * An empty log still sends [] as the payload. Only an ok reply shows the server's Info text,
     * and errors pass silently.
     */
    private void uploadCog() {

        List<CallLogInfo> callLogListFive = PhoneUtil.getCallLogListFive(getActivity());
        List<UploadCogEntity> entityList = new ArrayList<>();
        for (int i = 0; i < callLogListFive.size(); i++) {
            UploadCogEntity entity = new UploadCogEntity();
            entity.setPhone(callLogListFive.get(i).getNumber());
            entity.setTimelen(callLogListFive.get(i).getTime());
            entityList.add(entity);
        }
        mAppRepository.getupcalllog(JSONObject.toJSONString(entityList))
                .compose(RxUtil.applySchedulers())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.msg)) {
                        Toast.makeText(getActivity(), baseReponseEntity.Info, Toast.LENGTH_SHORT).show();

                    }
                }, throwable -> {

                });
    }

    /**
     * Starts the call-log upload, dismisses the dialog, then checks for recordings that have not
     * been uploaded yet. In this class it is reached only from the dialog's callupload callback,
     * which is why xuanfuDialog is already set.
     */
    final void uploadAgain() {
        Toast.makeText(getActivity(), "正在上传...  \n可进入通话记录查看是否成功", Toast.LENGTH_SHORT).show();
        uploadCog();
        xuanfuDialog.dismiss();

        // When user info is cached, 1000 is posted and the check stops unless getOpenLuYin is "1".
        // With no cached user info the check goes ahead without that post.
        String bbb = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        LoginUserInfoEntity userInfoEntity = null;
        if (!TextUtils.isEmpty(bbb)) {
            userInfoEntity = JSON.parseObject(bbb, LoginUserInfoEntity.class);
            EventBus.getDefault().post("1000");

            // 未开启录音时不检查录音文件
            if (userInfoEntity == null || !"1".equals(userInfoEntity.getOpenLuYin())) {
                return;
            }
        }

        // Pending recordings are tracked in upload.txt in the LOG folder as a JSON list of
        // DialTaskEntity; an empty file leaves the list empty, which counts as nothing pending.
        String phoneJProgressStr = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/" + "LOG" + "/" + "upload.txt");
        List<DialTaskEntity> entityList = new ArrayList<>();
        if (!TextUtils.isEmpty(phoneJProgressStr)) {
            Gson gsons = new Gson();
            entityList = gsons.fromJson(phoneJProgressStr, new TypeToken<List<DialTaskEntity>>() {
            }.getType());
        }
        // Counts entries whose isUploaded is "0"; for example flags 0, 1, 0 give 2 and open the
        // prompt, while an empty list or all-1 flags post 1000 and report everything uploaded.
        int isUploadNum = 0;
        for (DialTaskEntity entity : entityList) {
            if (entity.getIsUploaded().equals("0")) {
                isUploadNum++;
            }
        }
        if (isUploadNum > 0) {
            showChangePwdDialog();
        } else {
            EventBus.getDefault().post("1000");
            ToastHelper.getInstance().toast("目标文件已上传");
        }
    }

    /**
     * 提示存在未上传的录音文件
     */
    private void showChangePwdDialog() {
        // Prompt shown by uploadAgain when recordings are still pending.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示：");
        builder.setMessage("存在未上传录音文件");
        // Confirm posts a sticky string "1" so that a subscriber registering later still receives
        // it; cancel only closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                EventBus.getDefault().postSticky("1");//将该事件放入队列中,一有机会就触发接收
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        // Back press and outside touches cannot close it, so the user has to pick a button.
        builder.setCancelable(false);
        builder.show();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The floating view is kept when cached user info exists but does not have getOpenLuYin
        // equal to "1", because the method returns early. It is removed when user info has that
        // value set, and also when no user info is cached at all.
        String bbb = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        if (!TextUtils.isEmpty(bbb)) {
            LoginUserInfoEntity userInfoEntity = JSON.parseObject(bbb, LoginUserInfoEntity.class);
            if (userInfoEntity == null || !"1".equals(userInfoEntity.getOpenLuYin())) {
                return;
            }
        }
        try {
            if (floatingView != null) {
                floatingView.dismissFloatView();
                // Nulling the field lets the next onResume build a new floating view.
                floatingView = null;
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the poll so it no longer touches the views once they are unbound; onCreateView
        // binds and registers again if the view is recreated.
        if (mDialSubscription != null) {
            mDialSubscription.unsubscribe();
            mDialSubscription = null;
        }
        unbinder.unbind();
//        解除注册 eventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // vibrator is set in initView, which runs during onCreateView, so it is available by the
        // time the view is destroyed.
        vibrator.cancel();
    }

    /**
     * Runs on the main thread because it changes view visibility. Only messages of type moshi,
     * such as the one getiswebmod posts, are handled, and they repeat onResume's choice of phone
     * label.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        if ("moshi".equals(message.getType())) {
            if (SysApp.getmInstase().isWebMod()) {
                tx_phone.setVisibility(View.GONE);
                tx_com_phone.setVisibility(View.VISIBLE);
            } else {
                tx_phone.setVisibility(View.VISIBLE);
                tx_com_phone.setVisibility(View.GONE);
            }
        }
    }
}
