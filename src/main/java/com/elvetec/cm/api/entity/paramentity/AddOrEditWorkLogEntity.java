/*
 * Public fields for an add-or-edit request. All of them are strings initialised to empty, except
 * the last one.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditWorkLogEntity {
    public String Kind = "";
    public String IsOver = "";
    public String ZongJie = "";
    public String FuWuCount = "";
    public String FuWuOld = "";
    public String FuWuNew = "";
    public String CallTime = "";
    public String SendCount = "";
    public String ChengJiaoJinE = "";
    public String Question = "";
    public String JiHua = "";
    public String File = "";
    public String FileName = "";
    public String FileMd5 = "";
    public String skefu = "";
    public String id = "";
    /**
     * IsShen has no initializer, so it is null rather than empty on a new instance.
     */
    public String IsShen;
}
