/*
 * Holds a login result: a token, the user's profile and company fields, feature switches, several
 * link strings, and a tree of entries that each carry a list of allowed actions. Every field
 * except tree is a plain string. Flags such as IsAdmin, OpenCallMemberInfo and IsMustEditPWD are
 * therefore compared as text by callers, and numbers such as PageNum and LoginCount stay unparsed.
 * The class has no logic beyond accessors.
 */
package com.elvetec.cm.api.entity.app;

import java.util.List;

public class LoginUserInfoEntity {

    /**
     * This is the only field with an initial value. It reads as "" rather than null until set,
     * while every other String here starts as null, so a null check behaves differently on it than
     * on its siblings.
     */
    private String OpenLuYin = "";
    private String ProKind;
    private String ChuKuTJLink;
    private String ReportLink;
    private String WageLink;
    private String OpenCallMemberInfo;//是否允许拨打用户信息
    private String IsMustEditPWD;//是否需要重置密码,非1表示不需要，1表示要求用户修改密码
    /**
     * It has no access modifier, so unlike the other fields any class in this package can reach it
     * directly as well as through getMsg and setMsg.
     */
    String msg;
    private String Token; //登陆后的附带的临时票据。
    private String id; //由此开始为用户相关信息
    private String UserID;
    private String UserName;
    private String Phone;
    private String NickName;
    private String GroupIDList;
    private String GroupNameList;
    private String ComName;//公司简称
    private String JComName;//公司全称
    private String IsAdmin;//是否是管理员，1为管理员
    private String Area;
    private String Kind;
    private String Lv;
    private String Team;
    private String Sex;
    private String PageNum;//每页显示记录条数
    private String LoginCount;//登入次数
    private String LastLoginDate;//上次登入时间
    /**
     * Null until setTree is called. The setter keeps the caller's list reference without copying,
     * so later changes to that list are visible here.
     */
    private List<TreeBean> tree;

    public String getProKind() {
        return ProKind;
    }

    /**
     * The setters here name their parameter in lower camel case, so the bare capitalised name on
     * the left already refers to the field.
     */
    public void setProKind(String proKind) {
        ProKind = proKind;
    }

    public String getChuKuTJLink() {
        return ChuKuTJLink;
    }

    public void setChuKuTJLink(String chuKuTJLink) {
        ChuKuTJLink = chuKuTJLink;
    }

    public String getReportLink() {
        return ReportLink;
    }

    public void setReportLink(String reportLink) {
        ReportLink = reportLink;
    }

    public String getWageLink() {
        return WageLink;
    }

    public void setWageLink(String wageLink) {
        WageLink = wageLink;
    }

    public String getOpenCallMemberInfo() {
        return OpenCallMemberInfo;
    }

    public void setOpenCallMemberInfo(String openCallMemberInfo) {
        OpenCallMemberInfo = openCallMemberInfo;
    }

    public String getIsMustEditPWD() {
        return IsMustEditPWD;
    }

    public void setIsMustEditPWD(String isMustEditPWD) {
        IsMustEditPWD = isMustEditPWD;
    }

    public String getOpenLuYin() {
        return OpenLuYin;
    }

    public void setOpenLuYin(String openLuYin) {
        OpenLuYin = openLuYin;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The token is returned exactly as stored; nothing in this class checks or expires it.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getGroupIDList() {
        return GroupIDList;
    }

    public void setGroupIDList(String groupIDList) {
        GroupIDList = groupIDList;
    }

    public String getGroupNameList() {
        return GroupNameList;
    }

    public void setGroupNameList(String groupNameList) {
        GroupNameList = groupNameList;
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        IsAdmin = isAdmin;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    public String getLv() {
        return Lv;
    }

    public void setLv(String lv) {
        Lv = lv;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getPageNum() {
        return PageNum;
    }

    public void setPageNum(String pageNum) {
        PageNum = pageNum;
    }

    public String getLoginCount() {
        return LoginCount;
    }

    public void setLoginCount(String loginCount) {
        LoginCount = loginCount;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public List<TreeBean> getTree() {
        return tree;
    }

    public void setTree(List<TreeBean> tree) {
        this.tree = tree;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getJComName() {
        return JComName;
    }

    /**
     * Here the parameter has the same name as its field, so this. is required; without it the
     * value would be assigned to the parameter itself and JComName would stay null.
     */
    public void setJComName(String JComName) {
        this.JComName = JComName;
    }

    /**
     * One tree entry. id and text come as a pair, as in the sample; Act holds a list of strings;
     * action is stored as plain text and is not parsed here.
     */
    public static class TreeBean {
        /**
         * id : bhome
         * Act : yes
         * text : 办公首页
         * action : {}
         */
        private String id;
        /**
         * The actions allowed on the page (e.g. ["Add","Edit"]); FunControlHelper looks one up in it.
         */
        private List<String> Act;
        private String text;
        private String action;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself, so a caller looking up an action gets null when Act was
         * never set and must check for that before searching it.
         */
        public List<String> getAct() {
            return Act;
        }

        public void setAct(List<String> Act) {
            this.Act = Act;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

}
