/*
 * Holds one detail record as plain mutable state: many String and boolean properties, four public
 * String fields preset to empty strings, and a list of ListitemBean rows. Every method either
 * returns one field or assigns one field, so there is no validation, no derived value and no
 * required call order. Whatever fills an instance decides what each property holds, and code that
 * reads it gets those values back unchanged.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

public class OutLibDetailEntity {

	/**
	 * Every String field here starts as null, except the four public ones preset to an empty
	 * string further down. Code that reads a property that was never set must therefore expect
	 * null.
	 */
	private String msg;
	private String id;
	/**
	 * Field names start with a capital letter while the getters use getX. Under JavaBeans
	 * introspection, getAddDate names the property addDate, but mapping by field name sees
	 * AddDate. Renaming either side changes which name a given mapping uses.
	 */
	private String AddDate;
	private String AddUserID;
	private String AddUserName;
	private String Team;
	private String ShouUserName;
	private String Phone;
	/**
	 * This is one of the few fields starting in lower case. getUnIsHideTel therefore yields the
	 * property unIsHideTel, the same as the field name.
	 */
	private String unIsHideTel;
	private String Address;
    private String ChuKuComeSite;
	private String KuaiDiName;
	private String KuaiDiNO;
	/**
	 * The values in this block are all kept as String rather than a numeric type. Any arithmetic
	 * on them needs the caller to parse them and to handle null or non-numeric text, because
	 * nothing here does.
	 */
	private String KuaiDiFei;
	private String KuaiDiFeiKind;
	private String CangKu;
	private String FuKuanKind;
	private String FuKuanInfo;
	private String JinE;
	private String ShouJinE;
	private String IsPay;
	/**
	 * The getter is spelled getpMemberID, with a lower-case p. JavaBeans decapitalisation turns
	 * "pMemberID" into the property pMemberID, matching the field. A getter spelled getPMemberID
	 * would instead yield PMemberID, because a name whose first two letters are capitals keeps its
	 * case.
	 */
	private String pMemberID;
	private String IsTui;
	private String Remark;
	private String IsShen;
	/**
	 * ActEdit and the other Act and Show fields are primitive booleans. They are false on a new
	 * instance, can never be null, and are read through is-prefixed getters.
	 */
	private boolean ActEdit;
	private String ShouXuFei;
	private String State;
	private String StateTxt;
	private String Area;
	private String IsYuCun;
	private String IsYuCunPro;
	private String DaiShou;
	private String IsNewMember;
	private String IsKuaiDi;
	private boolean ActKouYeJi;
	private boolean ActEditZJinE;
	private boolean ActEditShouJinE;
	private boolean ActOnShiShouJinE;
	private String ChaoKuaiDiFei;
	private boolean ShowTCLvInput;
	private boolean ShowTCJinEInput;
	private boolean ActChaoKuaiDiFei;
	private String KouYeJi;
	private String KouGongZi;
	private String ActKouGongZiName;
	private boolean ActKouGongZi;
	private String ShiShouJinE;
	private String FaHuoDate;
	private String PrintLink;

	/**
	 * Returns the public field declared just below. Because that field is public, a direct
	 * assignment bypasses setTiChengLv, and this getter sees either kind of write.
	 */
	public String getTiChengLv() {
		return TiChengLv;
	}

	public void setTiChengLv(String TiChengLv) {
		this.TiChengLv = TiChengLv;
	}

	public String getTiChengJinE() {
		return TiChengJinE;
	}

	public void setTiChengJinE(String TiChengJinE) {
		this.TiChengJinE = TiChengJinE;
	}

	/**
	 * Field initialisers run at construction, so a fresh instance returns "" from getTiChengLv and
	 * getTiChengJinE rather than null. Passing null to the setter makes them null again.
	 */
	public String TiChengLv="";
	public String TiChengJinE ="";
	public String getDiKouJiFen() {
		return DiKouJiFen;
	}

	public void setDiKouJiFen(String diKouJiFen) {
		DiKouJiFen = diKouJiFen;
	}

	public String getDiKouJinE() {
		return DiKouJinE;
	}

	public void setDiKouJinE(String diKouJinE) {
		DiKouJinE = diKouJinE;
	}

	/**
	 * The field is already named GetJiFen, so its getter reads getGetJiFen, and JavaBeans rules
	 * name the property getJiFen.
	 */
	public String getGetJiFen() {
		return GetJiFen;
	}

	public void setGetJiFen(String getJiFen) {
		GetJiFen = getJiFen;
	}

	/**
	 * These three public fields are initialised to "", like TiChengLv. They are reachable both
	 * directly and through their accessors, which read and write the same storage.
	 */
	public String DiKouJiFen ="";
	public String DiKouJinE ="";
	public String GetJiFen ="";
	private boolean ActOffChangeAddDate;
	private boolean ActOffChangeAddUser;
	private boolean ActAutoDaiShou;
	/**
	 * This flag is a String, not a boolean, unlike the Act fields around it. Its value is whatever
	 * text was set, or null.
	 */
	private String IsTuiHuoDan ;
	private boolean ActShowMemberTel;
	private boolean ActNewMember;
	private boolean ActSendKuaiDi;


	public String getpMemberID() {
		return pMemberID;
	}

	public void setpMemberID(String pMemberID) {
		this.pMemberID = pMemberID;
	}

	public String getIsTuiHuoDan() {
		return IsTuiHuoDan;
	}

	public void setIsTuiHuoDan(String isTuiHuoDan) {
		IsTuiHuoDan = isTuiHuoDan;
	}
	public String getIsYuCunPro(){ return  IsYuCunPro; }

	public void setIsYuCunPro(String IsYuCunPro) {
		this.IsYuCunPro = IsYuCunPro;
	}

	/**
	 * These public fields have no initialiser, so ActMemberOnJiFen starts false and
	 * MemberJiFenDiMoney starts null. Their accessors below touch the same fields.
	 */
	public boolean ActMemberOnJiFen;
	public String MemberJiFenDiMoney;

	private boolean ActTuiHuo ;

	public boolean isActMemberOnJiFen() {
		return ActMemberOnJiFen;
	}
	/**
	 * This accessor pair appears before the field it uses. Method bodies may refer to a field
	 * declared later in the class, so the order has no effect.
	 */
	public boolean isActChuKuLockCgMember(){return  ActChuKuLockCgMember;}

	public void setActChuKuLockCgMember(boolean ActChuKuLockCgMember) {
		this.ActChuKuLockCgMember = ActChuKuLockCgMember;
	}
	private boolean ActChuKuLockCgMember;

	public void setActMemberOnJiFen(boolean actMemberOnJiFen) {
		ActMemberOnJiFen = actMemberOnJiFen;
	}

	public String getMemberJiFenDiMoney() {
		return MemberJiFenDiMoney;
	}

	public void setMemberJiFenDiMoney(String memberJiFenDiMoney) {
		MemberJiFenDiMoney = memberJiFenDiMoney;
	}

	public boolean isActTuiHuo() {
		return ActTuiHuo;
	}

	public void setActTuiHuo(boolean actTuiHuo) {
		ActTuiHuo = actTuiHuo;
	}

	public String getKouGongZi() {
		return KouGongZi;
	}

	public void setKouGongZi(String kouGongZi) {
		KouGongZi = kouGongZi;
	}

	public String getActKouGongZiName() {
		return ActKouGongZiName;
	}

	public void setActKouGongZiName(String actKouGongZiName) {
		ActKouGongZiName = actKouGongZiName;
	}

	public boolean isActKouGongZi() {
		return ActKouGongZi;
	}

	public void setActKouGongZi(boolean actKouGongZi) {
		ActKouGongZi = actKouGongZi;
	}

	public String getDingJin() {
		return DingJin;
	}

	public void setDingJin(String dingJin) {
		DingJin = dingJin;
	}

	/**
	 * This field is declared after its accessors. It has no initialiser, so declaration order
	 * changes nothing and it starts null.
	 */
	private String DingJin;

	public boolean isActOnShiShouJinE() {
		return ActOnShiShouJinE;
	}

	public void setActOnShiShouJinE(boolean actOnShiShouJinE) {
		ActOnShiShouJinE = actOnShiShouJinE;
	}

	public boolean isActShowQiTaJinE() {
		return ActShowQiTaJinE;
	}

	public void setActShowQiTaJinE(boolean actShowQiTaJinE) {
		ActShowQiTaJinE = actShowQiTaJinE;
	}

	private boolean ActShowQiTaJinE;

	public String getShiShouJinE() {
		return ShiShouJinE;
	}

    public String getChuKuComeSite() {
        return ChuKuComeSite;
    }

    public void setChuKuComeSite(String ChuKuComeSite) {
        this.ChuKuComeSite = ChuKuComeSite;
    }

    public void setShiShouJinE(String shiShouJinE) {
		ShiShouJinE = shiShouJinE;
	}

	public String getUnIsHideTel() {
		return unIsHideTel;
	}

	public void setUnIsHideTel(String unIsHideTel) {
		this.unIsHideTel = unIsHideTel;
	}

	public boolean isActNewMember() {
		return ActNewMember;
	}
	public void setActNewMember(boolean actNewMember) {
		ActNewMember = actNewMember;
	}
	public boolean isActShowMemberTel() {
		return ActShowMemberTel;
	}

	public void setActShowMemberTel(boolean actShowMemberTel) {
		ActShowMemberTel = actShowMemberTel;
	}

	public boolean isActSendKuaiDi() {
		return ActSendKuaiDi;
	}

	public void setActSendKuaiDi(boolean actSendKuaiDi) {
		ActSendKuaiDi = actSendKuaiDi;
	}

	public boolean isActOffChangeAddDate() {
		return ActOffChangeAddDate;
	}

	public void setActOffChangeAddDate(boolean actOffChangeAddDate) {
		ActOffChangeAddDate = actOffChangeAddDate;
	}

	public boolean isActOffChangeAddUser() {
		return ActOffChangeAddUser;
	}

	public void setActOffChangeAddUser(boolean actOffChangeAddUser) {
		ActOffChangeAddUser = actOffChangeAddUser;
	}

	public boolean isActAutoDaiShou() {
		return ActAutoDaiShou;
	}
	public void setActAutoDaiShou(boolean actAutoDaiShou) {
		ActAutoDaiShou = actAutoDaiShou;
	}
	public String getFaHuoDate() {
		return FaHuoDate;
	}

	public void setFaHuoDate(String faHuoDate) {
		FaHuoDate = faHuoDate;
	}

	public boolean isShowTCJinEInput() {
		return ShowTCJinEInput;
	}

	public void setShowTCJinEInput(boolean showTCJinEInput) {
		ShowTCJinEInput = showTCJinEInput;
	}

	public String getChaoKuaiDiFei() {
		return ChaoKuaiDiFei;
	}

	public void setChaoKuaiDiFei(String chaoKuaiDiFei) {
		ChaoKuaiDiFei = chaoKuaiDiFei;
	}

	public String getIsNewMember() {
		return IsNewMember;
	}

	public void setIsNewMember(String isNewMember) {
		IsNewMember = isNewMember;
	}

	public String getKouYeJi() {
		return KouYeJi;
	}

	public boolean isActChaoKuaiDiFei() {
		return ActChaoKuaiDiFei;
	}

	public void setActChaoKuaiDiFei(boolean actChaoKuaiDiFei) {
		ActChaoKuaiDiFei = actChaoKuaiDiFei;
	}

	public void setKouYeJi(String kouYeJi) {
		KouYeJi = kouYeJi;
	}

	public boolean isActKouYeJi() {
		return ActKouYeJi;
	}

	public void setActKouYeJi(boolean actKouYeJi) {
		ActKouYeJi = actKouYeJi;
	}

	public boolean isActEditZJinE() {
		return ActEditZJinE;
	}

	public void setActEditZJinE(boolean actEditZJinE) {
		ActEditZJinE = actEditZJinE;
	}

	public boolean isActEditShouJinE() {
		return ActEditShouJinE;
	}

	public void setActEditShouJinE(boolean actEditShouJinE) {
		ActEditShouJinE = actEditShouJinE;
	}

	/**
	 * The list stays null until setListitem is called. The getter hands back the very list object
	 * that was stored, not a copy, so changing that list changes this entity's contents.
	 */
	private List<ListitemBean> listitem;

	public List<ListitemBean> getListitem() {
		return listitem;
	}

	public void setListitem(List<ListitemBean> listitem) {
		this.listitem = listitem;
	}

	public String getIsKuaiDi() {
		return IsKuaiDi;
	}

	public void setIsKuaiDi(String IsKuaiDi) {
		this.IsKuaiDi = IsKuaiDi;
	}

	public String getIsYuCun() {
		return IsYuCun;
	}

	public void setIsYuCun(String IsYuCun) {
		this.IsYuCun = IsYuCun;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String Area) {
		this.Area = Area;
	}

	public String getDaiShou() {
		return DaiShou;
	}

	public void setDaiShou(String DaiShou) {
		this.DaiShou = DaiShou;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddDate() {
		return AddDate;
	}

	public void setAddDate(String AddDate) {
		this.AddDate = AddDate;
	}

	public String getAddUserID() {
		return AddUserID;
	}

	public void setAddUserID(String AddUserID) {
		this.AddUserID = AddUserID;
	}

	public String getAddUserName() {
		return AddUserName;
	}

	public void setAddUserName(String AddUserName) {
		this.AddUserName = AddUserName;
	}

	public String getTeam() {
		return Team;
	}

	public void setTeam(String Team) {
		this.Team = Team;
	}

	public String getShouUserName() {
		return ShouUserName;
	}

	public void setShouUserName(String ShouUserName) {
		this.ShouUserName = ShouUserName;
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

	public String getKuaiDiName() {
		return KuaiDiName;
	}

	public void setKuaiDiName(String KuaiDiName) {
		this.KuaiDiName = KuaiDiName;
	}

	public String getKuaiDiNO() {
		return KuaiDiNO;
	}

	public void setKuaiDiNO(String KuaiDiNO) {
		this.KuaiDiNO = KuaiDiNO;
	}

	public String getKuaiDiFei() {
		return KuaiDiFei;
	}

	public void setKuaiDiFei(String KuaiDiFei) {
		this.KuaiDiFei = KuaiDiFei;
	}

	public String getKuaiDiFeiKind() {
		return KuaiDiFeiKind;
	}

	public void setKuaiDiFeiKind(String KuaiDiFeiKind) {
		this.KuaiDiFeiKind = KuaiDiFeiKind;
	}

	public String getCangKu() {
		return CangKu;
	}

	public void setCangKu(String CangKu) {
		this.CangKu = CangKu;
	}

	public String getFuKuanKind() {
		return FuKuanKind;
	}

	public void setFuKuanKind(String FuKuanKind) {
		this.FuKuanKind = FuKuanKind;
	}

	public String getFuKuanInfo() {
		return FuKuanInfo;
	}

	public void setFuKuanInfo(String FuKuanInfo) {
		this.FuKuanInfo = FuKuanInfo;
	}

	public String getJinE() {
		return JinE;
	}

	public void setJinE(String JinE) {
		this.JinE = JinE;
	}

	public String getShouJinE() {
		return ShouJinE;
	}

	public void setShouJinE(String ShouJinE) {
		this.ShouJinE = ShouJinE;
	}

	public String getIsPay() {
		return IsPay;
	}

	public void setIsPay(String IsPay) {
		this.IsPay = IsPay;
	}

	public String getIsTui() {
		return IsTui;
	}

	public void setIsTui(String IsTui) {
		this.IsTui = IsTui;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	public String getIsShen() {
		return IsShen;
	}

	public void setIsShen(String IsShen) {
		this.IsShen = IsShen;
	}

	public boolean isActEdit() {
		return ActEdit;
	}

	public void setActEdit(boolean ActEdit) {
		this.ActEdit = ActEdit;
	}

	public String getShouXuFei() {
		return ShouXuFei;
	}

	public void setShouXuFei(String ShouXuFei) {
		this.ShouXuFei = ShouXuFei;
	}

	public String getState() {
		return State;
	}

	public void setState(String State) {
		this.State = State;
	}

	public String getStateTxt() {
		return StateTxt;
	}

	public void setStateTxt(String StateTxt) {
		this.StateTxt = StateTxt;
	}

	public boolean isShowTCLvInput() {
		return ShowTCLvInput;
	}

	public void setShowTCLvInput(boolean showTCLvInput) {
		ShowTCLvInput = showTCLvInput;
	}

	public String getPrintLink() {
		return PrintLink;
	}

	public void setPrintLink(String printLink) {
		PrintLink = printLink;
	}

	/**
	 * id :
	 * FileName :
	 * FilePath :
	 * ActDel : false
	 */

	public static class ListitemBean {
		/**
		 * The nested class has only public fields and no accessors, so callers read and write them
		 * directly. Being static, it can be created without an enclosing OutLibDetailEntity.
		 */
		public String id;
		public String FileName;
		public String FilePath;
		/**
		 * ActDel and ActDelFaHuo are primitive booleans and start false on each new row.
		 */
		public boolean ActDel;
        public boolean ActDelFaHuo;
	}
}
