/*
 * Holds one detail record as public mutable fields with no accessors or checks. Every String
 * starts null and ActEdit starts false until some caller assigns them directly.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

public class ProductDetailEntity {
    public String msg;
    public String id;//": "100",
    public String ProName;//": "测试商品1",
    public String GuiGe;//": "规格",
    public String ProCount;//": "3.00",
    public String DanWei;//": "斤",
    public String JinE;//": "9.00",

    public String ProKind;//" "默认",
    public String IsZeng;////是否赠品
    public String DanJia;//"3.00",
    public boolean ActEdit;//是否可以编辑
    public String Remark;

    public String  MoreJia;
    public String proTiChengLv;//提成比例
    public String proTiChengJinE;    //提成金额
}
