/*
 * Holds a summary response made of top-level text totals with a trailing 2, a top-level Field0,
 * the rows in listitem and single-value rows in listitem2. It is state only, through getters and
 * setters with no logic, and three of the totals expose two accessor spellings that share one
 * field. All amounts stay text, so a row can carry JinE "30.00" next to DaiShou "30", and the two
 * keep their differing forms.
 */
package com.elvetec.cm.api.entity.order.other;

import java.util.List;

public class OutLibStatisticalEntity {
    /**
     * The totals are Strings, null until set. Nothing here checks that they equal sums over
     * listitem.
     */
    private String zKuaiDiFei2;
    private String msg;
    private String zJinE2;
    private String zShouJinE2;
    private String zTiCheng2;
    /**
     * Top-level Field0 is capitalized, while Listitem2Bean stores its value in a lower-case
     * field0.
     */
    private String Field0;
    /**
     * Both lists are null until set, and their getters return the stored list itself, not a copy.
     */
    private List<Listitem2Bean> listitem2;
    private List<ListitemBean> listitem;
    private String zDaiShou2;

    /**
     * Lower-z accessors. zKuaiDiFei2, zJinE2 and zShouJinE2 also have upper-Z pairs below, while
     * zTiCheng2 and zDaiShou2 have only this form.
     */
    public String getzKuaiDiFei2() {
        return zKuaiDiFei2;
    }

    public void setzKuaiDiFei2(String zKuaiDiFei2) {
        this.zKuaiDiFei2 = zKuaiDiFei2;
    }

    public String getzJinE2() {
        return zJinE2;
    }

    public void setzJinE2(String zJinE2) {
        this.zJinE2 = zJinE2;
    }

    public String getzTiCheng2() {
        return zTiCheng2;
    }

    public void setzTiCheng2(String zTiCheng2) {
        this.zTiCheng2 = zTiCheng2;
    }

    public String getzShouJinE2() {
        return zShouJinE2;
    }

    public void setzShouJinE2(String zShouJinE2) {
        this.zShouJinE2 = zShouJinE2;
    }

    public String getzDaiShou2() {
        return zDaiShou2;
    }

    public void setzDaiShou2(String zDaiShou2) {
        this.zDaiShou2 = zDaiShou2;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Upper-Z duplicates: getZKuaiDiFei2 and getzKuaiDiFei2 return the same field, so a value set
     * through either spelling is seen through both. JavaBeans introspection names them
     * "ZKuaiDiFei2" and "zKuaiDiFei2".
     */
    public String getZKuaiDiFei2() {
        return zKuaiDiFei2;
    }

    public void setZKuaiDiFei2(String zKuaiDiFei2) {
        this.zKuaiDiFei2 = zKuaiDiFei2;
    }

    public String getZJinE2() {
        return zJinE2;
    }

    public void setZJinE2(String zJinE2) {
        this.zJinE2 = zJinE2;
    }

    public String getZShouJinE2() {
        return zShouJinE2;
    }

    public void setZShouJinE2(String zShouJinE2) {
        this.zShouJinE2 = zShouJinE2;
    }

    public String getField0() {
        return Field0;
    }

    public void setField0(String Field0) {
        this.Field0 = Field0;
    }

    public List<Listitem2Bean> getListitem2() {
        return listitem2;
    }

    public void setListitem2(List<Listitem2Bean> listitem2) {
        this.listitem2 = listitem2;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * Row type of listitem2, holding one text value; the sample shows "0.00".
     */
    public static class Listitem2Bean {
        /**
         * field0 : 0.00
         */

        private String field0;

        public String getField0() {
            return field0;
        }

        /**
         * The parameter is capitalized Field0 but the field is lower-case field0, so this.field0
         * is what receives the value.
         */
        public void setField0(String Field0) {
            this.field0 = Field0;
        }
    }

    /**
     * Row type of listitem. Every value is a String, so counts and amounts such as Field0 "1" or
     * DaiShou "30" must be parsed by the caller, and they do not share a fixed number of decimals.
     */
    public static class ListitemBean {
        /**
         * UserName : 测试员
         * ShouUserName : 测试员
         * Phone :
         * FuKuanKind : 未生成收款单
         * KuaiDiFei : 0.00
         * Team : 讨论组（默认为空）
         * JinE : 30.00
         * ShouJinE : 0.00
         * TiCheng : 0.00
         * Field0 : 1
         * State : 审核通过
         * DaiShou : 30
         */

        private String KuaiDiNO;
        private String UserName;
        private String ShouUserName;
        private String AddUserName;
        private String AddDate;
        private String Phone;
        private String FuKuanKind;
        private String KuaiDiFei;
        private String Team;
        private String JinE;
        private String ShouJinE;
        private String TiCheng;
        private String Field0;
        private String State;
        private String DaiShou;

        /**
         * Setters that take a lower-case parameter assign the capitalized field directly without
         * this, since the names differ.
         */
        public String getDaiShou() {
            return DaiShou;
        }

        public void setDaiShou(String daiShou) {
            DaiShou = daiShou;
        }

        public String getTiCheng() {
            return TiCheng;
        }

        public void setTiCheng(String tiCheng) {
            TiCheng = tiCheng;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getKuaiDiNO() {
            return KuaiDiNO;
        }

        public void setKuaiDiNO(String KuaiDiNO) {
            this.KuaiDiNO = KuaiDiNO;
        }

        public String getShouUserName() {
            return ShouUserName;
        }

        public void setShouUserName(String ShouUserName) {
            this.ShouUserName = ShouUserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getFuKuanKind() {
            return FuKuanKind;
        }

        public void setFuKuanKind(String FuKuanKind) {
            this.FuKuanKind = FuKuanKind;
        }

        public String getKuaiDiFei() {
            return KuaiDiFei;
        }

        public void setKuaiDiFei(String KuaiDiFei) {
            this.KuaiDiFei = KuaiDiFei;
        }

        public String getJinE() {
            return JinE;
        }

        public void setJinE(String JinE) {
            this.JinE = JinE;
        }

        public String getShouJinE() {
            return ShouJinE;
        }

        public void setShouJinE(String ShouJinE) {
            this.ShouJinE = ShouJinE;
        }

        /**
         * Row-level Field0 shares its name with the top-level Field0 but is a separate value in
         * each row.
         */
        public String getField0() {
            return Field0;
        }

        public void setField0(String Field0) {
            this.Field0 = Field0;
        }
    }
}
