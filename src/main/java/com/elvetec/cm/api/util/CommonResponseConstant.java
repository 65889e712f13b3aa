package com.elvetec.cm.api.util;

/**
 * &#x670D;&#x52A1;&#x5668;&#x53D1;&#x56DE;&#x6807;&#x51C6;&#x5B57;&#x6BB5;&#x89C4;&#x5B9A;
 *
 */
public class CommonResponseConstant {

    /** 响应消息：登录已过期 */
    public static final String MSG_REQUEST_LOGIN_TIMEOUT = "登录已过期";

    /** 响应消息：成功 */
    public static final String MSG_REQUEST_OK = "ok";

}
