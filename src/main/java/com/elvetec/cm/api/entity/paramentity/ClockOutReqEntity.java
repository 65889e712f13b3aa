/*
 * Holds the string fields submitted in one request, each starting as an empty string.
 */
package com.elvetec.cm.api.entity.paramentity;

public class ClockOutReqEntity {
    //下面是提交的内容
    public String Member = "";
    public String Address = "";
    public String MapX = "";
    public String ShuoMing = "";
    public String FilePath = "";
    public String PathMd5 = "";
    public String RegistrationID = "";
}
