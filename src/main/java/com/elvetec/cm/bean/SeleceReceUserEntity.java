/*
 * Four public fields; the no-argument constructor lets a JSON parser create it before filling
 * fields, and the four-argument one builds it directly in code.
 */
package com.elvetec.cm.bean;

/**
 * 选中的收货客户，以JSON（fastjson）在页面间传递
 */
public class SeleceReceUserEntity {

    public String name;
    public String phone;
    public String area;
    public String address;

    public SeleceReceUserEntity() {
    }

    public SeleceReceUserEntity(String name, String phone, String area, String address) {
        this.name = name;
        this.phone = phone;
        this.area = area;
        this.address = address;
    }
}
