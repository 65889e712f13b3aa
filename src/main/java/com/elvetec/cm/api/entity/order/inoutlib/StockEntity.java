/*
 * Models one page of a paged list response, with the same paging counters and text total as
 * ProductEntity plus showpropic and zprocount at the top level. listitem holds the rows as nested
 * ListitemBean objects. It keeps state only, through getters and setters with no logic or call
 * order. Prices stay as text, so "2.900" keeps its three decimals, while the double 2.9 would
 * print as "2.9".
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

public class StockEntity {

    /**
     * msg :
     * zjine : 0.00
     * listcount : 1
     * totalpage : 1
     * page : 1
     * psize : 15
     * listitem : [{
     "id": "CGJIAW1225",商品Id
     "ProName": "侧光AW1225",名称
     "GuiGe": "规格",
     "CangKu": "成品仓",仓库
     "ProCount": "103.00",库存数量
     "ProKind": "等星期天",分类名称
     "DanWei": "个",单位
     "rJia": "2.900",零售价
     "cJia": "16.900",成本价
     "CXJia": "2.948",
     "IsQue": false,
     "UpdateDate": "",
     "ActEdit": true,
     "ActDel": false }]
     */

    private String msg;
    /**
     * Text total, "0.00" in the sample. Numeric use must parse it and handle an empty or null
     * value.
     */
    private String zjine;
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag. It is null until set.
     */
    private String showpropic;
    /**
     * Also text and null until set, so a caller that parses it must check for null first.
     */
    private String zprocount;

    public String getShowpropic() {
        return showpropic;
    }

    public void setShowpropic(String showpropic) {
        this.showpropic = showpropic;
    }

    public String getZprocount() {
        return zprocount;
    }

    public void setZprocount(String zprocount) {
        this.zprocount = zprocount;
    }

    /**
     * Declared after the accessors above but behaves like the other fields: null until setListitem
     * runs. getListitem hands back this same list, not a copy.
     */
    private List<ListitemBean> listitem;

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

    /**
     * One row of listitem. All quantities and prices are Strings, and the three booleans read
     * false until set.
     */
    public static class ListitemBean {
        /**
         * id : CGJIAW1225
         * ProName : 侧光AW1225
         * GuiGe : 规格
         * CangKu : 成品仓
         * ProCount : 103.00
         * ProKind : 等星期天
         * DanWei : 个
         * rJia : 2.900
         * cJia : 16.900
         * CXJia : 2.948
         * IsQue : false
         * UpdateDate :
         * ActEdit : true
         * ActDel : false
         */

        private String id;
        private String ProName;
        private String GuiGe;
        private String CangKu;
        private String ProCount;
        private String ProKind;
        private String DanWei;
        /**
         * rJia, cJia, cJiaMax and CXJia are independent price strings. Nothing here relates them,
         * so cJiaMax is not checked against cJia.
         */
        private String rJia;
        private String cJia;
        private String cJiaMax;
        private String CXJia;
        /**
         * Its accessors are isQue and setQue, so JavaBeans introspection names the property "que",
         * not "isQue" or "IsQue".
         */
        private boolean IsQue;
        private String UpdateDate;
        private boolean ActEdit;
        private boolean ActDel;
        private String ProImg;
        private String MoreJia;

        public String getMoreJia() {
            return MoreJia;
        }

        public void setMoreJia(String moreJia) {
            MoreJia = moreJia;
        }

        public String getProImg() {
            return ProImg;
        }

        public void setProImg(String proImg) {
            ProImg = proImg;
        }


        /**
         * getrJia/setrJia and getRJia/setRJia below read and write the same field rJia. JavaBeans
         * introspection names them "rJia" and "RJia", because a name whose first two letters are
         * upper-case keeps its case.
         */
        public String getrJia() {
            return rJia;
        }

        public void setrJia(String rJia) {
            this.rJia = rJia;
        }

        /**
         * Same pattern as rJia: getcJia/setcJia here and getCJia/setCJia below both reach cJia,
         * under the property names "cJia" and "CJia".
         */
        public String getcJia() {
            return cJia;
        }

        public void setcJia(String cJia) {
            this.cJia = cJia;
        }

        /**
         * Unlike rJia and cJia, cJiaMax has only this lower-case accessor pair.
         */
        public String getcJiaMax() {
            return cJiaMax;
        }

        public void setcJiaMax(String cJiaMax) {
            this.cJiaMax = cJiaMax;
        }

        public String getCXJia() {
            return CXJia;
        }

        public void setCXJia(String CXJia) {
            this.CXJia = CXJia;
        }

        public boolean isQue() {
            return IsQue;
        }

        public void setQue(boolean que) {
            IsQue = que;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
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

        public String getCangKu() {
            return CangKu;
        }

        public void setCangKu(String CangKu) {
            this.CangKu = CangKu;
        }

        public String getProCount() {
            return ProCount;
        }

        public void setProCount(String ProCount) {
            this.ProCount = ProCount;
        }

        public String getProKind() {
            return ProKind;
        }

        public void setProKind(String ProKind) {
            this.ProKind = ProKind;
        }

        public String getDanWei() {
            return DanWei;
        }

        public void setDanWei(String DanWei) {
            this.DanWei = DanWei;
        }

        /**
         * Second accessor pair for rJia. A value set here is returned by getrJia above, and the
         * reverse.
         */
        public String getRJia() {
            return rJia;
        }

        public void setRJia(String RJia) {
            this.rJia = RJia;
        }

        public String getCJia() {
            return cJia;
        }

        public void setCJia(String CJia) {
            this.cJia = CJia;
        }

        /**
         * ActEdit and ActDel read false until set, so a row whose flags were never set returns
         * false from both getters.
         */
        public boolean isActEdit() {
            return ActEdit;
        }

        public void setActEdit(boolean ActEdit) {
            this.ActEdit = ActEdit;
        }

        public boolean isActDel() {
            return ActDel;
        }

        public void setActDel(boolean ActDel) {
            this.ActDel = ActDel;
        }
    }
}
