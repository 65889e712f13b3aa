/*
 * Six public string fields, each starting empty, read and written directly.
 */
package com.elvetec.cm.api.entity.paramentity;

public class ServiceRecordFilterResultEntity {
    public String mSearchKey = "";
    public String mCmService = "";
    public String mCooperationIntention = "";
    public String attendIntention = "";
    public String sdatebegin = "";
    public String sdateend = "";
}
