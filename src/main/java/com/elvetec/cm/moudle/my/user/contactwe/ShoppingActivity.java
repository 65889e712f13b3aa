/*
 * Shows a web page in a WebView, with the page address and a type code passed as intent extras by
 * newInstance. initView reads both extras and picks the toolbar title from the type, then
 * initWebView configures the WebView and loads the page. Types "5" and "6" recolor the layout and
 * toolbar, and type "1" hides the toolbar. Any type other than "0", "1", "5" and "6" gets the
 * app's pkey and the cached user token appended as query parameters. Back presses step through the
 * WebView's history before leaving the screen.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.lib.util.CacheHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 商城
 */
public class ShoppingActivity extends BaseActivity {

    @BindView(R.id.wv_showTable)
    WebView wv_showTable;
    String path="";
    String type;

    /**
     * Both extras are read back in initView, where type selects the title, the styling and how the
     * loaded URL is built.
     */
    public static void newInstance(Context context, String path, String type) {
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_contact_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");

        // Types are compared as strings. A type outside "0" through "7" keeps the default toolbar
        // title, and initWebView then loads its page through the final branch, with pkey and token
        // appended.
        if (type.equals("0")) {
            tb_mytoolbar.setTitle("广告");
        } else if (type.equals("1")) {
            tb_mytoolbar.setTitle("");
        } else if (type.equals("2")) {
            tb_mytoolbar.setTitle("报表中心");
        } else if (type.equals("3")) {
            tb_mytoolbar.setTitle("工资单");
        } else if (type.equals("4")) {
            tb_mytoolbar.setTitle("出库统计");
        } else if (type.equals("5")) {
            tb_mytoolbar.setTitle("用户协议");
        } else if (type.equals("6")) {
            tb_mytoolbar.setTitle("隐私声明");
        } else if (type.equals("7")) {
            tb_mytoolbar.setTitle("公告");
        }
        // initWebView relies on path and type already being set, so it must run after the two
        // extras are read.
        initWebView();
    }

    private void initWebView(){
        wv_showTable.setWebChromeClient(new WebChromeClient());
        wv_showTable.setVerticalScrollBarEnabled(true);
        wv_showTable.setHorizontalScrollBarEnabled(true);
        WebSettings settings = wv_showTable.getSettings();//得到设置属性的对象
        settings.setJavaScriptEnabled(true);//支持JavaScript
        settings.setUseWideViewPort(true);//将网页调整到适合webView的大小
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//支持缩放的具体操作方法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//布局的显示方式
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);//是否缓存
        // Every navigation passes through here, and the method always returns true. "tel:" links
        // are handed to the system as an ACTION_VIEW intent, and any other URL is loaded into this
        // same WebView instead of an external browser.
        wv_showTable.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {

                    view.loadUrl(url);//其他链接在当前WebView中加载
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        if (type.equals("5")) {//用户协议
            wv_showTable.loadUrl(path);
            // Types "5" and "6" load the path unchanged and differ only in the title set earlier.
            // Both paint the root layout and the toolbar with the same blue.
            mLayoutBaseRoot.setBackgroundColor(getResources().getColor(R.color.blue_0066CC));
            tb_mytoolbar.setToolBarBackground(R.color.blue_0066CC);
        } else if (type.equals("6")) {//隐私声明
            wv_showTable.loadUrl(path);
            mLayoutBaseRoot.setBackgroundColor(getResources().getColor(R.color.blue_0066CC));
            tb_mytoolbar.setToolBarBackground(R.color.blue_0066CC);
        } else if (type.equals("1")) {
            // Type "1" hides the toolbar altogether, which matches its empty title, and uses
            // colorAc for the root and toolbar backgrounds.
            wv_showTable.loadUrl(path);
            tb_mytoolbar.setVisibility(View.GONE);
            mLayoutBaseRoot.setBackgroundColor(getResources().getColor(R.color.colorAc));
            tb_mytoolbar.setToolBarBackground(R.color.colorAc);
        } else if (type.equals("0")) {//广告
            wv_showTable.loadUrl(path);
        }else {
            // Example: for type "2" the path P is loaded as P followed by "?pkey=",
            // AppRemoteSource.pkey, "&token=" and the cached token value.
            wv_showTable.loadUrl(path + "?pkey=" + AppRemoteSource.pkey + "&token=" + CacheHelper.getInstance().getUserTokenKeyValue());
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键时进行判断
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_showTable.canGoBack()) {
            // Back navigates within the page history only when there is history. Otherwise the key
            // falls through to super.onKeyDown.
            wv_showTable.goBack();
            // After stepping back, the screen closes if both the current entry's original URL and
            // the starting path contain "Domain", rather than staying on that page.
            if (wv_showTable.getOriginalUrl().contains("Domain")&&path.contains("Domain")){
                finish(); //结束当前的Activity
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>(16);
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }
}
