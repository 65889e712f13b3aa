/*
 * Holds strings passed between activities to choose among customer sea, my customers and related
 * customers. ACT_CMSEA_INFO is a non-final static, so any code can overwrite it and every reader
 * sees the last write.
 */
package com.elvetec.cm.common;

/**
 * Activity数据常量
 *
 */
public class ActConstant {
    /**
     * 客户海或我的客户或相关联客户
     */
    public static final String ACT_CMSEA_OR_MYCM_CmSea = "member"; // 客户海

    public static final String ACT_CMSEA_OR_MYCM_MyCm = "membermy"; // 我的客户

    public static final String ACT_CMSEA_OR_MYCM_RativeCm = "membersrc"; // 相关联客户

    /**
     * 客户海客户信息
     */
    public static String ACT_CMSEA_INFO = "";
}
