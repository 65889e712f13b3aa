/*
 * Single-record holder with all fields public. ActEdit is a primitive boolean that reads false
 * until set.
 */
package com.elvetec.cm.api.entity.cm;

public class CmServiceRecordDetailEntity {

    public String msg;
    public String id;
    public String AddUserID;
    public String AddUserName;
    public String UpdateUserID;
    public String UpdateDate;
    public String Content;
    public boolean ActEdit;
}
