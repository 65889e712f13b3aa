package com.elvetec.cm.bean.pcas;

/**
 * 省级实体
 */

public class ProvincesEntity extends BasePcasEntity {
    //省份没有父级，所以不用处理父级
}
