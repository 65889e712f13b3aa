/*
 * Holds settings flags and two strings for the OutLib edit page, using the field names as they
 * stand. Each boolean starts false and each string starts null until it is filled.
 */
package com.elvetec.cm.bean;

public class OutLibEditPageControlDataInfo {
    public boolean ActSendKuaiDi;
    public String ActKouGongZiName;
    public boolean ActKouGongZi;
    public boolean ActKouYeJi;
    public boolean ActTuiHuo;
    public boolean ActOnShiShouJinE;
    public boolean ActAutoDaiShou;
    public boolean ActEditZJinE;
    public boolean ActShowMemberTel;
    public boolean ActShowQiTaJinE;
    public boolean ActOffChangeAddUser;
    public boolean ActOffChangeAddDate;
    public boolean ActMemberOnJiFen; // 是否启用会员积分
    /**
     * The value is a String rather than a number, so any arithmetic on it first needs a parse,
     * which fails on empty or non-numeric text.
     */
    public String MemberJiFenDiMoney; // 冲抵部分
    public boolean ActChuKuLockCgMember; // 会员锁定
    public boolean ActNewMember; // 检查是否有新会员
    public boolean isShowTCInputBox;
    public boolean isShowTCJinEInputBox;
}
