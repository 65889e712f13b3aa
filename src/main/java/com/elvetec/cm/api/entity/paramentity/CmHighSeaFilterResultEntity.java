/*
 * Holds filter and sort settings as public fields with preset defaults, read and written directly.
 * The string fields start empty, except sdatekind.
 */
package com.elvetec.cm.api.entity.paramentity;

public class CmHighSeaFilterResultEntity {
    public String shuifang = ""; //跟进状态
    public String sisaddwx = ""; //是否加微信
    public String sfuwu = ""; //服务记录
    public String steam = ""; //选择团队
    public String sorder = ""; //排序方式
    public String sdesc = ""; //排序方向
    /**
     * sdatekind defaults to AddDate and is the only string here with a non-empty starting value.
     */
    public String sdatekind = "AddDate";
    /**
     * These three int fields start at 0, and mIsOrderByServiceDate below starts false.
     */
    public int isOnlyShowNewSource = 0; //最新录入
    public int sisrelease = 0; //转入公池
    public int snocall = 0; //未通话
    public String sdatebegin = ""; //开始时间
    public String sdateend = ""; //结束时间
    public String mSearchKey = "";
    public String mCmService = "";
    public String mCooperationIntention = "";
    public String mArea = "";
    public String mServiceType = "";
    public boolean mIsOrderByServiceDate = false;
}
