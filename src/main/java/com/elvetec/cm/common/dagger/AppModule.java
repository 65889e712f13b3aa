/*
 * Builds one OkHttpClient in the constructor and makes two singleton Retrofit services from it,
 * each with its own base URL, Gson conversion and RxJava call adapter.
 */
package com.elvetec.cm.common.dagger;

import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.api.AppApi;
import com.elvetec.cm.api.api.AppVersionUpdataApi;
import com.elvetec.cm.api.interceptor.LoggingInterceptor;
import com.elvetec.cm.api.interceptor.RequestInterceptor;
import com.elvetec.cm.common.SysApp;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局网络接口
 */
@Module
public class AppModule {
    private SysApp mApp;

    private OkHttpClient mOkHttpClient;

    public AppModule(SysApp app) {
        mApp = app;
        // Interceptors run in the order added: RequestInterceptor attaches the cookie first, so
        // LoggingInterceptor sees the request as it is actually sent.
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    AppApi provideAppApi() {
        return createRetrofit(ApiConfig.getAppApi()).create(AppApi.class);
    }

    @Provides
    @Singleton
    AppVersionUpdataApi provideAppVersionUpdataApi() {
        return createRetrofit(ApiConfig.getAppRootUrl()).create(AppVersionUpdataApi.class);
    }
}
