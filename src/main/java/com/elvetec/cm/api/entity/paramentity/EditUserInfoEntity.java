/*
 * Four public string fields, each starting as an empty string.
 */
package com.elvetec.cm.api.entity.paramentity;

public class EditUserInfoEntity {
    public String NickName = "";
    public String Phone = "";
    public String QQ = "";
    public String PageNum = "";
}
