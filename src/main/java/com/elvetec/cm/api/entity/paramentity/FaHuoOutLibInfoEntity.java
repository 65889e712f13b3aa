/*
 * Public string fields for one request, all initialised to empty strings so that a new instance
 * has no nulls.
 */
package com.elvetec.cm.api.entity.paramentity;

public class FaHuoOutLibInfoEntity {
    public String FaHuoDate = "";
    public String KuaiDiName = "";
    public String KuaiDiNO = "";
    public String KuaiDiFei = "";
    public String KuaiDiFeiKind = "";
    public String CangKu = "";
    public String FuKuanKind = "";
    public String FuKuanInfo = "";
    public String Remark = "";
    public String ChaoKuaiDiFei = "";
    public String IsTuiHuoDan = "";
    /**
     * File, FileName and FileMd5 are plain strings, like every other field here, with nothing in
     * this class linking their values.
     */
    public String File = "";
    public String FileName = "";
    public String FileMd5 = "";
    public String KouYeJi = "";
    public String id = "";
    public String IsNewMember = "";
}
