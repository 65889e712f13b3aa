/*
 * Declares the Retrofit calls the app makes to a single server page, GetUpdateFile.aspx, resolved
 * against the Retrofit instance's base URL. Retrofit generates the implementation, and each method
 * returns an RxJava Observable that sends its request only when subscribed. The POST methods send
 * an Action value in the query string and every other argument as a form-encoded body field. The
 * GET methods take every parameter, the action included if the caller wants it, from a
 * caller-built map. The declared return type alone decides which entity class the response is
 * parsed into.
 */
package com.elvetec.cm.api.api;

import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.RsponseEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Each method maps to one request shape on the same page, so adding an operation means adding a
 * method with its own Action value and field set rather than a new path.
 */
public interface AppVersionUpdataApi {
    @POST("GetUpdateFile.aspx")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<AppLatestVersionInfoEntity> checkAppVersion(@Query("Action") String action,
                                                           @Field("ComName") String comName,
                                                           @Field("token") String token,
                                                           @Field("pkey") String pkey);

    @GET("GetUpdateFile.aspx")
    Observable<RsponseEntity> getPath(@QueryMap Map<String, String> map);

    /**
     * Same page and mechanism as getPath; only the declared return type differs, so the map the
     * caller passes is what makes the server answer with contact data.
     */
    @GET("GetUpdateFile.aspx")
    Observable<ContactWeInfoEntity> getContactWeInfo(@QueryMap Map<String, String> map);

    /**
     * Form keys are sent exactly as spelled, so "Token" here and "token" in the other POST methods
     * are different keys on the wire. All ten parameters are Strings, so swapping two arguments
     * still compiles.
     */
    @POST("GetUpdateFile.aspx")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<AppLatestVersionInfoEntity> getAppTJ(@Query("Action") String action,
                                                    @Field("Token") String token,
                                                    @Field("Phone") String phone,
                                                    @Field("GroupNameList") String groupNameList,
                                                    @Field("IsAdmin") String isAdmin,
                                                    @Field("Team") String team,
                                                    @Field("ComName") String comName,
                                                    @Field("Domain") String domain,
                                                    @Field("ViewPage") String viewPage,
                                                    @Field("UserID") String userId);

    /**
     * The json field carries text the caller has already serialized; form encoding only
     * URL-escapes it and does not check its structure.
     */
    @POST("GetUpdateFile.aspx")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<AppLatestVersionInfoEntity> getupcalllog(@Query("Action") String action,
                                                        @Field("token") String token,
                                                        @Field("json") String json,
                                                        @Field("pkey") String pkey);


    /**
     * The message text is sent under the key LYTxt, not under the parameter's name, and the reply
     * is parsed as BaseReponseEntity rather than the version entity used by the other POST calls.
     */
    @POST("GetUpdateFile.aspx")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseReponseEntity> commitIdea(@Query("Action") String action,
                                             @Field("ComName") String comName,
                                             @Field("Title") String title,
                                             @Field("LYTxt") String txt,
                                             @Field("RegistrationID") String registrationID,
                                             @Field("UserID") String userID,
                                             @Field("token") String token,
                                             @Field("pkey") String pkey,
                                             @Field("mMobile") String mMobile,
                                             @Field("mVer") String mVer);

}
