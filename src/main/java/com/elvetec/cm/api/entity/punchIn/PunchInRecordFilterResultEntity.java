/*
 * Holds search filter strings, all of which start empty. Four are public fields that also have
 * getters and setters. mKeFu has package-private access, so code outside this package can reach it
 * only through getmKeFu and setmKeFu.
 */
package com.elvetec.cm.api.entity.punchIn;

public class PunchInRecordFilterResultEntity {


    public String mSearchKey = "";
    public String sdatebegin = "";
    public String sdateend = "";
    public String sstatus = "";


    /**
     * No access modifier is given, so this field is visible only within the package.
     */
    String mKeFu = "";

    /**
     * The accessor names keep the lowercase m after get and set, matching the field name exactly
     * as written.
     */
    public String getmKeFu() {
        return mKeFu;
    }

    public void setmKeFu(String mKeFu) {
        this.mKeFu = mKeFu;
    }

    public String getmSearchKey() {
        return mSearchKey;
    }

    public void setmSearchKey(String mSearchKey) {
        this.mSearchKey = mSearchKey;
    }

    public String getSdatebegin() {
        return sdatebegin;
    }

    public void setSdatebegin(String sdatebegin) {
        this.sdatebegin = sdatebegin;
    }

    public String getSdateend() {
        return sdateend;
    }

    public void setSdateend(String sdateend) {
        this.sdateend = sdateend;
    }

    public String getSstatus() {
        return sstatus;
    }

    public void setSstatus(String sstatus) {
        this.sstatus = sstatus;
    }
}
