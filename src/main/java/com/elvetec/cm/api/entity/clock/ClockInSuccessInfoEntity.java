/*
 * Pairs one TodayClockInfoEntity with a message string. getDakaInfo returns the stored object
 * itself, so edits made through it show up in this holder too.
 */
package com.elvetec.cm.api.entity.clock;

public class ClockInSuccessInfoEntity {

    private TodayClockInfoEntity DakaInfo;
    private String msg;

    public TodayClockInfoEntity getDakaInfo() {
        return DakaInfo;
    }

    public void setDakaInfo(TodayClockInfoEntity dakaInfo) {
        DakaInfo = dakaInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
