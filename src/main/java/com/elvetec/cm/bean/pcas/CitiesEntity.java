/*
 * A city record that reuses the province fields and adds provinceCode to point to its parent
 * province.
 */
package com.elvetec.cm.bean.pcas;

/**
 * 市级实体
 */

public class CitiesEntity extends ProvincesEntity {
    String provinceCode;                                 //关联的父级code

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Does not check that the code matches any known province.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
