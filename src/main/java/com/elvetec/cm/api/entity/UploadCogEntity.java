/*
 * Holds a phone string and a timelen string as public fields with matching accessors; timelen is
 * text, so no numeric check is made on it.
 */
package com.elvetec.cm.api.entity;

public class UploadCogEntity {
    public String phone;
    public String timelen;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTimelen() {
        return timelen;
    }

    public void setTimelen(String timelen) {
        this.timelen = timelen;
    }
}
