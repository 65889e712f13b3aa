/*
 * Models one page of a paged list response. The top-level fields carry paging counters, a total
 * held as text and four boolean flags, while listitem carries the rows as nested ListitemBean
 * objects. It holds state only, behind getters and setters with no logic, validation or required
 * call order, so nothing here ties the counters to the rows. Amounts stay Strings, so "66.00"
 * keeps its two decimals, whereas the double 66.0 would print as "66.0".
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

public class ProductEntity {

    /**
     * msg :
     * zjine :
     * listcount : 3
     * totalpage : 268
     * page : 1
     * psize : 15
     * listitem : [{
     "id": "100",商品编号
     "ProName": "测试商品1",标题
     "ProCount": "22.00",商品数量
     "GuiGe": "规格",
     "ProKind": "默认",
     "Team": "讨论组（默认为空）",
     "DanWei": "斤",
     "JinE": "66.00",金额
     "AddDate": 添加时间
     "AddUserName": "admin",用户名
     "DanJia": "3.00",//单价
     "ActDel": true }]
     */

    private String msg;
    /**
     * Kept as text. The sample above shows it empty, and Double.parseDouble on an empty string
     * throws NumberFormatException, so numeric use needs a guard.
     */
    private String zjine;
    /**
     * These four counters are ints, so they read 0 until set. Nothing here checks that page lies
     * within 1..totalpage or that listitem holds at most psize rows.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;

    /**
     * Like the three flags below, this is a private boolean that reads false until its setter
     * runs.
     */
    private boolean ActKouYeJi;
    /**
     * 商品的提成金额和提成比例
     */
    //是否显示商品的提成金额输入框和比例 true显示
    private boolean ShowTCJinEInput;
    /**
     * Independent of ShowTCJinEInput: the two flags are set separately, so either, both or neither
     * may be true.
     */
    private boolean ShowTCLvInput;
    //商品的单价是否锁定不能编辑
    private boolean LockDanJiaEdit;

    /**
     * Null until setListitem runs. getListitem returns this same list rather than a copy, so
     * changes made through the returned list change this object.
     */
    private List<ListitemBean> listitem;

    public boolean isShowTCJinEInput() {
        return ShowTCJinEInput;
    }

    public void setShowTCJinEInput(boolean showTCJinEInput) {
        ShowTCJinEInput = showTCJinEInput;
    }

    public boolean isActKouYeJi() {
        return ActKouYeJi;
    }

    public void setActKouYeJi(boolean actKouYeJi) {
        ActKouYeJi = actKouYeJi;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getZjine() {
        return zjine;
    }

    public void setZjine(String zjine) {
        this.zjine = zjine;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPsize() {
        return psize;
    }

    public void setPsize(int psize) {
        this.psize = psize;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    public boolean isShowTCLvInput() {
        return ShowTCLvInput;
    }

    public void setShowTCLvInput(boolean showTCLvInput) {
        ShowTCLvInput = showTCLvInput;
    }

    public boolean isLockDanJiaEdit() {
        return LockDanJiaEdit;
    }

    public void setLockDanJiaEdit(boolean lockDanJiaEdit) {
        LockDanJiaEdit = lockDanJiaEdit;
    }

    /**
     * One row of listitem. Quantities and amounts are Strings as sent, for example ProCount
     * "22.00" and JinE "66.00".
     */
    public static class ListitemBean {
        /**
         * id : 100
         * ProName : 测试商品1
         * ProCount : 22.00
         * GuiGe : 规格
         * ProKind : 默认
         * Team : 讨论组（默认为空）
         * DanWei : 斤
         * JinE : 66.00
         * AddDate :
         * AddUserName : admin
         * DanJia : 3.00
         * ActDel : true
         * "proTiChengJinE":"",//提成金额
         "proTiChengLv":"",//提成比例
         */

        private String id;
        private String ProName;
        private String ProCount;
        private String GuiGe;
        private String ProKind;
        private String Team;
        private String DanWei;
        private String JinE;
        private String AddDate;
        private String AddUserName;
        private String DanJia;
        /**
         * ActDel is the only boolean in the row, and it reads false until set.
         */
        private boolean ActDel;
        private String Remark;

        /**
         * These two are public and also have accessors, so a direct assignment and a setter call
         * write the same field.
         */
        public String proTiChengLv;
        public String proTiChengJinE;

        public String getProTiChengLv() {
            return proTiChengLv;
        }

        public void setProTiChengLv(String proTiChengLv) {
            this.proTiChengLv = proTiChengLv;
        }

        public String getProTiChengJinE() {
            return proTiChengJinE;
        }

        public void setProTiChengJinE(String proTiChengJinE) {
            this.proTiChengJinE = proTiChengJinE;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public String getProName() {
            return ProName;
        }

        public void setProName(String ProName) {
            this.ProName = ProName;
        }

        public String getGuiGe() {
            return GuiGe;
        }

        public void setGuiGe(String GuiGe) {
            this.GuiGe = GuiGe;
        }

        public String getProCount() {
            return ProCount;
        }

        public void setProCount(String ProCount) {
            this.ProCount = ProCount;
        }

        public String getJinE() {
            return JinE;
        }

        public void setJinE(String JinE) {
            this.JinE = JinE;
        }

        public String getProKind() {
            return ProKind;
        }

        public void setProKind(String ProKind) {
            this.ProKind = ProKind;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
        }

        public String getDanWei() {
            return DanWei;
        }

        public void setDanWei(String DanWei) {
            this.DanWei = DanWei;
        }

        public String getDanJia() {
            return DanJia;
        }

        public void setDanJia(String DanJia) {
            this.DanJia = DanJia;
        }

        public boolean isActDel() {
            return ActDel;
        }

        public void setActDel(boolean ActDel) {
            this.ActDel = ActDel;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * The parameter is lower-case, so the bare name Remark refers to the field and the
         * assignment needs no this.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
