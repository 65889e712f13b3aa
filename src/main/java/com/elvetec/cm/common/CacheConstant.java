/*
 * Key strings for cached values: the API address, user info, and the phone number and call length
 * from the last call recording.
 */
package com.elvetec.cm.common;

/**
 * 缓存常量
 *
 */
public class CacheConstant {

    public static final String SP_KEY_API_IP_ADDR = "appmodejinmenorchumen"; // 应用接口地址

    public static final String SP_KEY_USERINFO = "appuserinfo"; // 用户信息

    /**
     * This holds the same string as SP_KEY_LAST_PHONE_NUM_BEFORE_CLOSE, so both names read and
     * write one single entry.
     */
    public static final String SP_KEY_LAST_RECORD_PHONE_NUM_BEFORE_CLOSE = "lastDialPhoneNumBeforeCloseApp"; // 上次关闭电话录音信息中拨打的电话号码

    public static final String SP_KEY_LAST_RECORD_CALL_TIME_LENGTH_BEFORE_CLOSE = "lastDialTimeLengthBeforeCloseApp"; // 上次关闭电话录音信息中的通话时长

    public static final String SP_KEY_LAST_PHONE_NUM_BEFORE_CLOSE = "lastDialPhoneNumBeforeCloseApp"; // 上次关闭电话录音信息中拨打的电话号码

}
