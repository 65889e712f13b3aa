package com.elvetec.cm.api.entity.appversion;

/**
 * On/off fields are strings that start as "false" and must be compared as text. Fields with no
 * start value stay null.
 */
public class AppLatestVersionInfoEntity {
    public String GGHomeOpen="false"; //String 首页启动广告,是否弹出
    public String GGHomeTitle=""; //String 首页启动广告图标题
    public String GGHomePic=""; //String 首页启动广告图片地址
    public String GGHomeLink=""; //String 首页启动广告图点击后转向地址
    public String GGShopOpen="false"; //String 首页广告,是否弹出
    public String GGShopLink=""; //String 首页广告,点击后转向地址

    public String AppMsgTitle=""; //String app端主页面内置角标,显示信息,如果为空不显示角标
    public String AppMsgLink=""; //String app端主页面内置角标链接地址

    public String ver; //String 最新版本号，格式第一位为主版本号，如3，第二位起为小版本号如3.1.2
    /**
     * Reads 0 when never set.
     */
    public int vercode; //int 最新版本号对应的整数，去除小数点后的整数即为代码中的版本号
    public String Info; //String 更新说明
    public String FuWuQiDaoQi; //String 服务器到期状态
    public String msg;//String 错误信息
}
