/*
 * Holds one small record as String properties plus msg, each with a plain getter and setter. All
 * fields start null, and no value is derived from another.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

public class OutLibRecipientDetailEntity {

	private String msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	private String Phone;
	private String Area;
	private String Address;


	/**
	 * Getters such as getzJiFen and getzYuE keep the lower-case z. JavaBeans rules therefore name
	 * the properties zJiFen and zYuE, matching the fields.
	 */
	private String zJiFen;
	private String yuJiFen;
	private String zYuE;
	private String YuE;
	public String getzYuE() {
		return zYuE;
	}

	public void setzYuE(String zYuE) {
		this.zYuE = zYuE;
	}

	public String getYuE() {
		return YuE;
	}

	public void setYuE(String YuE) {
		this.YuE = YuE;
	}


	public String getzJiFen() {
		return zJiFen;
	}

	public void setzJiFen(String zJiFen) {
		this.zJiFen = zJiFen;
	}

	public String getYuJiFen() {
		return yuJiFen;
	}

	public void setYuJiFen(String yuJiFen) {
		this.yuJiFen = yuJiFen;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String Area) {
		this.Area = Area;
	}
}
