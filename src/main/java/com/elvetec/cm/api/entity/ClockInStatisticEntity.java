/*
 * Holds a summary reply: a msg text, seven count-like Strings and five lists, each list with its
 * own item class. The counts and the lists are independent fields, and nothing here derives one
 * from the other or checks that they agree. Three item classes hold only DateStr; the other two
 * also carry DaKaTime and a per-day value.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

/**
 * Plain data holder with no computed values; every getter returns the stored field unchanged.
 */
public class ClockInStatisticEntity {

    private String msg;
    /**
     * Counts are Strings and are not checked against the lists, so chidao "2" alongside a
     * chidaolistitem of three entries is kept as is.
     */
    private String chuqin;
    private String chidao;
    /**
     * The chidaofen and zaotuifen totals sit beside the per-item ChiDaoFen and ZaoTuiFen values;
     * this class does not sum the items, and doing so needs each String parsed.
     */
    private String chidaofen;
    private String zaotui;
    private String zaotuifen;
    private String queka;
    private String waiqin;
    /**
     * Each of the five lists is null until its setter runs, and the getters return the stored
     * reference.
     */
    private List<ChuqinlistitemBean> chuqinlistitem;
    private List<ChidaolistitemBean> chidaolistitem;
    private List<ZaotuilistitemBean> zaotuilistitem;
    private List<QuekalistitemBean> quekalistitem;
    private List<WaiqinlistitemBean> waiqinlistitem;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getChuqin() {
        return chuqin;
    }

    public void setChuqin(String chuqin) {
        this.chuqin = chuqin;
    }

    public String getChidao() {
        return chidao;
    }

    public void setChidao(String chidao) {
        this.chidao = chidao;
    }

    public String getChidaofen() {
        return chidaofen;
    }

    public void setChidaofen(String chidaofen) {
        this.chidaofen = chidaofen;
    }

    public String getZaotui() {
        return zaotui;
    }

    public void setZaotui(String zaotui) {
        this.zaotui = zaotui;
    }

    public String getZaotuifen() {
        return zaotuifen;
    }

    public void setZaotuifen(String zaotuifen) {
        this.zaotuifen = zaotuifen;
    }

    public String getQueka() {
        return queka;
    }

    public void setQueka(String queka) {
        this.queka = queka;
    }

    public String getWaiqin() {
        return waiqin;
    }

    public void setWaiqin(String waiqin) {
        this.waiqin = waiqin;
    }

    public List<ChuqinlistitemBean> getChuqinlistitem() {
        return chuqinlistitem;
    }

    public void setChuqinlistitem(List<ChuqinlistitemBean> chuqinlistitem) {
        this.chuqinlistitem = chuqinlistitem;
    }

    public List<ChidaolistitemBean> getChidaolistitem() {
        return chidaolistitem;
    }

    public void setChidaolistitem(List<ChidaolistitemBean> chidaolistitem) {
        this.chidaolistitem = chidaolistitem;
    }

    public List<ZaotuilistitemBean> getZaotuilistitem() {
        return zaotuilistitem;
    }

    public void setZaotuilistitem(List<ZaotuilistitemBean> zaotuilistitem) {
        this.zaotuilistitem = zaotuilistitem;
    }

    public List<QuekalistitemBean> getQuekalistitem() {
        return quekalistitem;
    }

    public void setQuekalistitem(List<QuekalistitemBean> quekalistitem) {
        this.quekalistitem = quekalistitem;
    }

    public List<WaiqinlistitemBean> getWaiqinlistitem() {
        return waiqinlistitem;
    }

    public void setWaiqinlistitem(List<WaiqinlistitemBean> waiqinlistitem) {
        this.waiqinlistitem = waiqinlistitem;
    }

    /**
     * Carries only a date string per entry.
     */
    public static class ChuqinlistitemBean {

        private String DateStr;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }
    }

    /**
     * Adds DaKaTime and ChiDaoFen to the date; all three are Strings.
     */
    public static class ChidaolistitemBean {

        private String DateStr;
        private String DaKaTime;
        private String ChiDaoFen;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }

        public String getDaKaTime() {
            return DaKaTime;
        }

        public void setDaKaTime(String DaKaTime) {
            this.DaKaTime = DaKaTime;
        }

        public String getChiDaoFen() {
            return ChiDaoFen;
        }

        public void setChiDaoFen(String ChiDaoFen) {
            this.ChiDaoFen = ChiDaoFen;
        }
    }

    /**
     * Same shape as ChidaolistitemBean but a separate type, so a List<ChidaolistitemBean> cannot
     * hold these items and shared code must handle each type on its own.
     */
    public static class ZaotuilistitemBean {

        private String DateStr;
        private String DaKaTime;
        private String ZaoTuiFen;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }

        public String getDaKaTime() {
            return DaKaTime;
        }

        public void setDaKaTime(String DaKaTime) {
            this.DaKaTime = DaKaTime;
        }

        public String getZaoTuiFen() {
            return ZaoTuiFen;
        }

        public void setZaoTuiFen(String ZaoTuiFen) {
            this.ZaoTuiFen = ZaoTuiFen;
        }
    }

    /**
     * Same single-field shape as ChuqinlistitemBean yet a distinct type, not interchangeable in
     * typed lists.
     */
    public static class QuekalistitemBean {

        private String DateStr;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }
    }

    /**
     * Also date-only and its own type, like the other two single-field item classes.
     */
    public static class WaiqinlistitemBean {

        private String DateStr;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }
    }
}
