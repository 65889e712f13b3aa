/*
 * Adds to BaseReponseEntity a current phone string, two boolean switches and a list of phone
 * strings, each stored and returned unchanged through its accessor.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class IsWebCallEntity extends BaseReponseEntity{

    private String CurPhone;
    private boolean IsWebMod;
    private boolean UseYunHu;
    private List<String> PhoneList;

    public List<String> getPhoneList() {
        return PhoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        PhoneList = phoneList;
    }

    public String getCurPhone() {
        return CurPhone;
    }

    public void setCurPhone(String curPhone) {
        CurPhone = curPhone;
    }

    /**
     * The field IsWebMod is exposed as isWebMod and setWebMod, so its JavaBeans property name is
     * webMod. Both booleans default to false, and PhoneList is null until set.
     */
    public boolean isWebMod() {
        return IsWebMod;
    }

    public void setWebMod(boolean webMod) {
        IsWebMod = webMod;
    }

    public boolean isUseYunHu() {
        return UseYunHu;
    }

    public void setUseYunHu(boolean useYunHu) {
        UseYunHu = useYunHu;
    }
}
