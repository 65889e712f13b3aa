/*
 * Shows one outgoing stock document and can print it as an image on a Bluetooth receipt printer.
 * The screen is chosen by the id, link, type and JSON control info that newInstance passes as
 * extras. onCreate injects the presenter, reads the extras and branches on type: "3" asks the
 * presenter for details, and its reqOutLibDocDetailSuccess callback fills the text fields and
 * image strip and loads the print link into the WebView, while "2" and "1" load the passed link
 * directly. Printing asks for location and Bluetooth permissions, checks the adapter and the
 * printer in slot id, captures the WebView into mWvWebbitmap and queues an ESC raster job on a
 * thread pool. The WebView listeners keep mWvWebScale and allheight up to date, and these two
 * values decide the height of the captured bitmap.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.bean.OutLibEditPageControlDataInfo;
import com.elvetec.cm.bean.UploadImgEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutImgListAdapter;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity;
import com.elvetec.cm.moudle.my.user.bluetooth.print.DeviceConnFactoryManager;
import com.elvetec.cm.moudle.my.user.bluetooth.print.PrinterCommand;
import com.elvetec.cm.moudle.my.user.bluetooth.print.ThreadPool;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.show.dagger.DaggerOutLibShowComponent;
import com.elvetec.cm.moudle.order.outlib.show.dagger.OutLibShowModule;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

/**
 * The presenter reports back through the contract's View methods on this instance:
 * reqOutLibDocDetailSuccess, getOutLibProductListSucc and getOutLibProductDetailSucc.
 */
public class OutLibShowActivity extends BaseActivity implements OutLibShowContract.View {
    /**
     * Set by the inject call in onCreate and null before it, so nothing that runs earlier may use
     * the presenter.
     */
    @Inject
    OutLibShowPresenter mPresenter;//使用Dagger注入Presenter

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_buyer)
    TextView tvBuyer;

    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_addr)
    TextView tvAddr;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;

    @BindView(R.id.tv_wuliufei)
    TextView tvWuliufei;

    @BindView(R.id.tv_wuliu_no)
    TextView tvWuliuNo;

    @BindView(R.id.tv_is_zhiding_kuaid)
    TextView tvIsZhidingKuaid;//快递指定

    @BindView(R.id.tv_fahuo_status)
    TextView tvFahuoStatus;

    @BindView(R.id.tv_fahuo_status_yuanyin)
    TextView tvFahuoStatusYuanYin;

    @BindView(R.id.tv_payway)
    TextView tvPayway;

    @BindView(R.id.tv_is_use_yucunkuan)
    TextView tvIsUseYunCunKuan;//是否使用预存

    @BindView(R.id.tv_daishoukuan)
    TextView tvDaishoukuan;

    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;

    @BindView(R.id.tv_paynote)
    TextView tvPaynote;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.tv_yishoujine)
    TextView tvYiShouJine;//已收金额

    @BindView(R.id.tv_note)
    TextView tvNote;

    //图片
    @BindView(R.id.rv_img_list)
    RecyclerView rvList;

    /**
     * The list handed to this adapter always ends with an UploadImgEntity(true) entry, first added
     * in initView and put back after the server images in reqOutLibDocDetailSuccess.
     */
    ClockOutImgListAdapter mAdapter;
    List<UploadImgEntity> mClockDataList;

    /**
     * Read from the intent in onCreate, appended as the id query parameter to every page URL, and
     * passed to the edit screen.
     */
    private String outLibDocId;
    private String link;
    /**
     * Compared with equals in onCreate and initView, so the "type" extra must be present or both
     * throw NullPointerException.
     */
    private String type;

    /**
     * Zero until the WebView reports a scale change, and shotWebView then uses the raw content
     * height.
     */
    private float mWvWebScale;//保存网页的缩放比例
    /**
     * Written on the UI thread by checkBluetoothAndSendMsg and read later on a pool thread by
     * sendReceiptWithResponse.
     */
    private Bitmap mWvWebbitmap;
    private ThreadPool threadPool;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.btn_repeat_order)
    Button btnRepeatOrder;

    @BindView(R.id.btn_print_order)
    Button btnPrintOrder;

    @BindView(R.id.liner_out_show)
    LinearLayout liner_out_show;

    @BindView(R.id.webView)
    WebView webView;


    /**
     * Left null when the extra is missing or fails to parse, and passed on unchanged to the edit
     * screen.
     */
    OutLibEditPageControlDataInfo mPageControlDataInfo;


    /**
     * The control info is turned into a fastjson string so it can travel as a String extra, and
     * onCreate parses it back into the same class.
     */
    public static void newInstance(Context context, String id, String link, String type, OutLibEditPageControlDataInfo info) {
        Intent intent = new Intent(context, OutLibShowActivity.class);
        intent.putExtra("outLibDocId", id);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        intent.putExtra("controlDataInfo", JSON.toJSONString(info));
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_lib_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, which creates the WebView from the layout. Without
        // it, drawing on API 21+ covers only the visible part of the page, and the print
        // screenshot would be cut off.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();//允许绘制整个网页，用于截图打印
        }
        super.onCreate(savedInstanceState);

        //数据 匕首依赖注入
        DaggerOutLibShowComponent.builder().appComponent(SysApp.getsAppComponent()).outLibShowModule(new OutLibShowModule(this)).build().inject(this);

        //接受intent
        outLibDocId = getIntent().getStringExtra("outLibDocId");
        link = getIntent().getStringExtra("link");
        type = getIntent().getStringExtra("type");

        // initView reads type, so the extras have to be read before it runs.
        initView();

        // Any parse error is only logged, and mPageControlDataInfo stays null instead of the
        // screen closing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("controlDataInfo"))) {
            try {
                mPageControlDataInfo = JSON.parseObject(getIntent().getStringExtra("controlDataInfo"), OutLibEditPageControlDataInfo.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        // Only type "3" fetches the detail, so the text fields and image strip stay at their
        // initial state for the other types.
        if (type.equals("3")) {
            mPresenter.reqOutLibDocDetail(outLibDocId);

            tb_mytoolbar.setRighText("编辑");
            // The edit action reopens this document in OutLibAddEditActivity with mode 1 and
            // forwards the parsed control info.
            tb_mytoolbar.setRightLayoutOnClick((view) -> {
                OutLibAddEditActivity.newInstance(mContext, outLibDocId, 1, mPageControlDataInfo);
            });
        } else if (type.equals("2")) {
            tb_mytoolbar.setRighText("编辑");
            tb_mytoolbar.setRightLayoutOnClick((view) -> {
                OutLibAddEditActivity.newInstance(mContext, outLibDocId, 1, mPageControlDataInfo);
            });
        } else if (type.equals("1")) {
            // For type "1" both action buttons are hidden, so neither reorder nor printing is
            // offered from this screen.
            btnRepeatOrder.setVisibility(View.GONE);
            btnPrintOrder.setText("打印客户信息");
            btnPrintOrder.setVisibility(View.GONE);

            // The URL is built by plain concatenation and expects link to have no query string of
            // its own. For example, link L and id 42 give L?pkey=<pkey>&token=<token>&id=42.
            initWebView(link + "?pkey=" + AppRemoteSource.pkey + "&token=" + CacheHelper.getInstance().getUserTokenKeyValue() + "&id=" + outLibDocId);
        }

    }


    /**
     * Sets the title for types "2" and "3", loads the page at once for type "2", then builds the
     * image strip that every type shares.
     */
    private void initView() {
        if (type.equals("2")) {
            tb_mytoolbar.setTitle("出库单信息");

            initWebView(link + "?pkey=" + AppRemoteSource.pkey + "&token=" + CacheHelper.getInstance().getUserTokenKeyValue() + "&id=" + outLibDocId);

        } else if (type.equals("3")) {
            tb_mytoolbar.setTitle("出库单信息");
        }


        // One horizontal span gives a single row of images that scrolls sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);

        staggeredGridLayoutManager.canScrollVertically();
        rvList.setLayoutManager(staggeredGridLayoutManager);
        mClockDataList = new ArrayList<>();
        mAdapter = new ClockOutImgListAdapter(mContext, new ClockOutImgListAdapter.ItemClickCallBack() {
            @Override
            public void onAdd() {
                // Unlike the toolbar edit action, this passes null for the control info.
                OutLibAddEditActivity.newInstance(mContext, outLibDocId, 1, null);

            }

            @Override
            public void onShowMaxImg(int position, UploadImgEntity item) {

                // Server images only fill FileCompleteUrl (see reqOutLibDocDetailSuccess), so the
                // getFilePath fallback applies to entries without a complete URL.
                if (!TextUtils.isEmpty(item.uploadImgResultEntity.getFileCompleteUrl())) {
                    ShowMaxImgActivity.newInstance(mContext, item.uploadImgResultEntity.getFileCompleteUrl());
                } else {
                    ShowMaxImgActivity.newInstance(mContext, item.uploadImgResultEntity.getFilePath());
                }

            }

            @Override
            public void onDelete(int position, UploadImgEntity item) {
            }
        });
        rvList.setAdapter(mAdapter);

        //初始化第一个数据
        UploadImgEntity uploadImgEntity = new UploadImgEntity(true);
        // reqOutLibDocDetailSuccess depends on this add entry being the last element, because it
        // removes the final element before adding server images.
        mClockDataList.add(uploadImgEntity);
        mAdapter.refresh(mClockDataList);

    }

    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). Nothing here changes it
     * from 0, so only the first printer slot is ever used.
     */
    private int id = 0;

    /**
     * 重新下单
     */
    @OnClick(R.id.btn_repeat_order)
    public void onClick() {
        // Opens the edit screen for this same document with mode 3 and no control info.
        OutLibAddEditActivity.newInstance(mContext, outLibDocId, 3, null);
    }

    /**
     * 打印订单
     */
    @OnClick(R.id.btn_print_order)
    public void onClickPrintOrder() {

        RxPermissions rxPermissions = new RxPermissions(this);
        //请求打印机蓝牙所需的权限
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean granted) {

                        // Only a true result moves on to the Bluetooth checks; false shows a toast
                        // and ends the print attempt.
                        if (granted) {
                            //申请通过
                            checkBluetoothAndSendMsg();
                        } else {
                            //没有申请通过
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

    /**
     * Checks run in order, and each failure stops the chain: no adapter gives a toast, a disabled
     * adapter or a missing or disconnected printer opens the Bluetooth settings screen, and an
     * empty screenshot gives a toast. The WebView is captured here on the UI thread, because views
     * can be drawn only there, and only the sending is moved to the pool.
     */
    void checkBluetoothAndSendMsg() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastHelper.getInstance().toast("此设备不支持蓝牙功能");
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            ToastHelper.getInstance().toast(getString(R.string.str_cann_printer));
            // 跳转至蓝牙设置界面
            BluetoothSetActivity.newInstance(this);
        } else {
            // Both checks are needed: the slot stays null until a connection has been created, and
            // getConnState can be false after a connection drops.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {

                mWvWebbitmap = shotWebView(webView);
                if (mWvWebbitmap != null) {
                    Log.e("mWvWebbitmap", mWvWebbitmap.getWidth() + "---" + mWvWebbitmap.getHeight());
                }
                // shotWebView returns null when the page has no width or content height yet, or
                // when the bitmap cannot be allocated.
                if (mWvWebbitmap != null && mWvWebbitmap.getHeight() != 0) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            // Only printers using the ESC command set get a job; for any other
                            // command set the task ends without sending anything.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                                sendReceiptWithResponse();
                            }
                        }
                    });

                } else {
                    ToastHelper.getInstance().toast("图片初始化失败，请关闭界面重试");
                }
            } else {
                ToastHelper.getInstance().toast(getString(R.string.str_cann_printer));
                // 跳转至蓝牙设置界面
                BluetoothSetActivity.newInstance(this);
            }

        }
    }

    /**
     * 发送打印数据
     */
    private void sendReceiptWithResponse() {
        // Builds a single ESC job in a fixed order: initialise the printer, add the raster image
        // of mWvWebbitmap, feed paper, then add the status query, and sends it all at once.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        /*打印网页截图*/
        esc.addRastBitImage(mWvWebbitmap, 430, 0);

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 8);
        // 加入查询打印机状态
        byte[] bytes = {29, 114, 1};
        esc.addUserCommand(bytes);


        // The full byte stream, in the same order the commands were added.
        Vector<Byte> datas = esc.getCommand(); // 获取指令数据

        // The slot is looked up again here on the pool thread rather than reusing the reference
        // checked on the UI thread.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    @Override
    public void reqOutLibDocDetailSuccess(OutLibDetailEntity outLibDetailEntity) {


        tvDate.setText(outLibDetailEntity.getAddDate());

        tvBuyer.setText(outLibDetailEntity.getAddUserName());

        tvWarehouse.setText(outLibDetailEntity.getCangKu());

        tvName.setText(outLibDetailEntity.getShouUserName());

        tvPhone.setText(outLibDetailEntity.getPhone());

        tvArea.setText(outLibDetailEntity.getArea());
        tvAddr.setText(outLibDetailEntity.getAddress());

        tvWuliu.setText(outLibDetailEntity.getKuaiDiName());

        tvWuliufei.setText(outLibDetailEntity.getKuaiDiFei() + "");

        tvWuliuNo.setText(outLibDetailEntity.getKuaiDiNO());

        // Only an exact "1" shows as specified; null or any other value shows as not specified.
        if ("1".equals(outLibDetailEntity.getIsKuaiDi())) {
            tvIsZhidingKuaid.setText("指定");
        } else {
            tvIsZhidingKuaid.setText("不指定");
        }

        tvFahuoStatus.setText(outLibDetailEntity.getState());

        tvFahuoStatusYuanYin.setText(outLibDetailEntity.getStateTxt());

        tvPayway.setText(outLibDetailEntity.getFuKuanKind());

        // Three-way check: an IsYuCun value other than "1" or "0", null included, leaves the field
        // blank instead of showing "no".
        if ("1".equals(outLibDetailEntity.getIsYuCun())) {
            tvIsUseYunCunKuan.setText("使用");
        } else if ("0".equals(outLibDetailEntity.getIsYuCun())) {
            tvIsUseYunCunKuan.setText("不使用");
        } else {
            tvIsUseYunCunKuan.setText("");
        }


        tvDaishoukuan.setText(outLibDetailEntity.getDaiShou() + "");

        tvShouxufei.setText(outLibDetailEntity.getShouXuFei() + "");

        tvPaynote.setText(outLibDetailEntity.getFuKuanInfo());

        tvAllMoney.setText(outLibDetailEntity.getJinE() + "");

        tvYiShouJine.setText(outLibDetailEntity.getShouJinE() + "");

        tvNote.setText(outLibDetailEntity.getRemark());

        // Removes the trailing add entry, adds one display entry per server image with its
        // FilePath as the complete URL and its id, then puts the add entry back. For example,
        // [add] with two images becomes [img1, img2, add]. Each call adds to the existing list, so
        // a second call appends the images again.
        if (outLibDetailEntity.getListitem() != null && outLibDetailEntity.getListitem().size() > 0) {
            mClockDataList.remove(mClockDataList.size() - 1);
            for (OutLibDetailEntity.ListitemBean bean : outLibDetailEntity.getListitem()) {
                UploadImgEntity item = new UploadImgEntity(false);
                UploadImgResultEntity resultEntity=new UploadImgResultEntity();
                resultEntity.setFileCompleteUrl(bean.FilePath);
                resultEntity.ActDel=false;
                resultEntity.id=bean.id;
                item.uploadImgResultEntity = resultEntity;
                mClockDataList.add(item);
            }
            mClockDataList.add(new UploadImgEntity(true));
            mAdapter.refresh(mClockDataList);
        }

        // The page loaded and later printed comes from the detail's print link, not from the link
        // extra.
        String url = outLibDetailEntity.getPrintLink() + "?pkey=" + AppRemoteSource.pkey + "&token=" + CacheHelper.getInstance().getUserTokenKeyValue() + "&id=" + outLibDocId;
        initWebView(url);
    }

    @Override
    public void getOutLibProductListSucc(ProductEntity productEntity) {
        // A null or empty product list leaves the RecyclerView and tvAllMoney as they were.
        if (productEntity != null && productEntity.getListitem() != null && productEntity.getListitem().size() > 0) {
            OutLibProductDetailListShowAdapter adapter = new OutLibProductDetailListShowAdapter(mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            mRvList.setLayoutManager(layoutManager);//必须设置
            // addItemDecoration adds to the existing decorations, so every call with items adds
            // one more divider.
            mRvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));

            mRvList.setAdapter(adapter);
            adapter.refresh(productEntity.getListitem());

            // Overwrites the amount that reqOutLibDocDetailSuccess wrote, so whichever callback
            // arrives last decides what is shown.
            tvAllMoney.setText(productEntity.getZjine() + "");
        }
    }

    @Override
    public void getOutLibProductDetailSucc(ProductDetailEntity productDetailEntity) {

    }


    /**
     * Every call registers new clients and adds another pre-draw listener before loading url.
     * JavaScript is on, wide viewport together with overview mode fits the page to the view width,
     * and the app cache is off.
     */
    private void initWebView(String url) {
        webView.setWebChromeClient(new WebChromeClient());

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);//可以左右滚动

        webView.setInitialScale(100);//初始缩放比例为100%

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //设置支持javascript脚本

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setSupportZoom(true); //支持缩放，是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

        webSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小

        webSettings.setAppCacheEnabled(false); //关闭应用缓存

        webView.setWebViewClient(new WebViewClient() {

            //重写此方法以响应所有网页里的链接点击事件
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            /**
             * 记录网页的缩放比例
             */
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // The only place mWvWebScale is written; shotWebView multiplies the content height
                // by it.
                mWvWebScale = newScale;
                Log.e("mWvWebScale", "---" + mWvWebScale);
            }

        });

        String token = CacheHelper.getInstance().getUserTokenKeyValue();
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("token", token);
        webView.loadUrl(url);

        ViewTreeObserver vto = webView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Records the WebView's measured height for shotWebView. The listener removes
                // itself once the height is non-zero, so allheight keeps the first non-zero value.
                // Returning true lets each draw go ahead.
                allheight = webView.getMeasuredHeight();
                //得到实际高度后再移除监听
                if (allheight != 0) {
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }

    /**
     * Measured view height in pixels, 0 until the first layout that gives a non-zero height.
     */
    int allheight;

    /**
     * 屏幕截图
     */
    public Bitmap shotWebView(WebView wv) {
        Bitmap tbm = null;
        try {
            // Android 5.0以下使用capturePicture，以上使用view.draw(canvas)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below API 21, capturePicture records the whole document at its own size, so no
                // scaling is needed.
                Picture nPicture = wv.capturePicture();
                int nPWidth = nPicture.getWidth();
                int nPHeight = nPicture.getHeight();
                if (nPWidth > 0 && nPHeight > 0) {
                    tbm = Bitmap.createBitmap(nPWidth, nPHeight,
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(tbm);
                    nPicture.draw(canvas);
                    return tbm;
                }

            } else {

                int nPWidth = wv.getWidth();
                // getContentHeight is unscaled, which is why it is multiplied by mWvWebScale
                // below.
                int nPHeight =wv.getContentHeight();

                if (nPWidth > 0 && nPHeight > 0) {
                    int bitmapHeight;
                    //网页被缩放过时，按缩放比例计算内容高度
                    if(mWvWebScale!=0){
                        // Example: content height 2000 at scale 1.5 gives (int)(3000 + 0.5) =
                        // 3000. If allheight is 1800, 3000 is kept; if allheight is 3200, the
                        // bitmap becomes 3200 high.
                        bitmapHeight = (int) (wv.getContentHeight() *mWvWebScale+0.5);
                    }else{
                        bitmapHeight = (int) (wv.getContentHeight()+0.5);
                    }


                    //取WebView测量高度与内容高度中较大的一个
                    if(allheight>=bitmapHeight){
                        bitmapHeight = allheight;
                    }

                    // The width is the view width, not the document width, so wider content is
                    // cropped. At 4 bytes per ARGB_8888 pixel, 576 × 3000 takes about 6.9 MB,
                    // which is why OutOfMemoryError is caught.
                    Bitmap bitmap = Bitmap.createBitmap(nPWidth,
                            bitmapHeight, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    // Draws the whole document only because enableSlowWholeDocumentDraw was called
                    // in onCreate.
                    wv.draw(canvas);
                    return bitmap;

                }

            }

        } catch (OutOfMemoryError e) {
            // The error is only logged and the method falls through to return null, which
            // checkBluetoothAndSendMsg reports with a toast.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        // Clears history, form data and the cache, including disk files because the flag is true,
        // before the base class tears down the activity.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        super.onDestroy();
    }


}
