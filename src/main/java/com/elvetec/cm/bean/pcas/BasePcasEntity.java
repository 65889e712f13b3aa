/*
 * Code and name pair with getters and setters; the fields are package-private, so classes in the
 * same package can also read and write them directly.
 */
package com.elvetec.cm.bean.pcas;

/**
 * 省市区街道的基础实体
 */

public class BasePcasEntity {
    String code;                                         //编码
    String name;                                         //名称

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
