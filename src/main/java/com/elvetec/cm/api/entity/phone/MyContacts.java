/*
 * Contact name and phone fixed by the constructor with no setters, plus a public isSelect flag
 * that starts false and is changed by writing the field directly; isSelect() only reads it.
 */
package com.elvetec.cm.api.entity.phone;

/**
 * A phone-book contact; sent to booktomember through fastjson (memberName, phone).
 */
public class MyContacts {

    private String memberName;
    private String phone;
    public boolean isSelect;

    public MyContacts(String memberName, String phone) {
        this.memberName = memberName;
        this.phone = phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
