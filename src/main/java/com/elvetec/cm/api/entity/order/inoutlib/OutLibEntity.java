/*
 * Holds one paged list result: a message, several lower-case-named totals kept as Strings, four
 * int paging fields, a set of boolean flags and a list of ListitemBean rows. Every method returns
 * or assigns exactly one field, with no checks or derived values. The nested ListitemBean is a
 * separate type from the one in OutLibDetailEntity and uses private fields with accessors.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

public class OutLibEntity {

	/**
	 * The field name already starts in lower case, so the getter getZweikuan yields the JavaBeans
	 * property zweikuan. For this field the getter-based and field-based names agree.
	 */
	public String getZweikuan() {
		return zweikuan;
	}

	public void setZweikuan(String zweikuan) {
		this.zweikuan = zweikuan;
	}

	private String zweikuan;
	/**
	 * These flags share names with fields in OutLibDetailEntity but are separate storage. Nothing
	 * shown here copies values between the two classes.
	 */
	private boolean ActTuiHuo ;
	private boolean ActChuKuLockCgMember;
	public boolean isActTuiHuo() {
		return ActTuiHuo;
	}

	public void setActTuiHuo(boolean actTuiHuo) {
		ActTuiHuo = actTuiHuo;
	}
	public boolean isActChuKuLockCgMember(){return  ActChuKuLockCgMember;}

	public void setActChuKuLockCgMember(boolean actChuKuLockCgMember) {
		ActChuKuLockCgMember = actChuKuLockCgMember;
	}

	/**
	 * Like the other totals in this class, zdaishou is kept as text. A sum needs the caller to
	 * parse it, with null possible if it was never set.
	 */
	private String zdaishou ;
	private String MemberJiFenDiMoney;
	private boolean ActMemberOnJiFen;
	public String getZdaishou() {
		return zdaishou;
	}

	public void setZdaishou(String zdaishou) {
		this.zdaishou = zdaishou;
	}


	public String getMemberJiFenDiMoney() {
		return MemberJiFenDiMoney;
	}

	public void setMemberJiFenDiMoney(String memberJiFenDiMoney) {
		MemberJiFenDiMoney = memberJiFenDiMoney;
	}

	public boolean isActMemberOnJiFen() {
		return ActMemberOnJiFen;
	}

	public void setActMemberOnJiFen(boolean actMemberOnJiFen) {
		ActMemberOnJiFen = actMemberOnJiFen;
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

	/**
	 * This field is declared ahead of accessors that belong to a different field. Declaration
	 * order inside the class does not affect which field each method uses.
	 */
	private boolean ActShowQiTaJinE;
	public boolean isActOnShiShouJinE() {
		return ActOnShiShouJinE;
	}

	public void setActOnShiShouJinE(boolean actOnShiShouJinE) {
		ActOnShiShouJinE = actOnShiShouJinE;
	}
	private boolean ActOnShiShouJinE;
	public boolean isActShowQiTaJinE() {
		return ActShowQiTaJinE;
	}

	public void setActShowQiTaJinE(boolean actShowQiTaJinE) {
		ActShowQiTaJinE = actShowQiTaJinE;
	}
	private String ActKouGongZiName;
	private boolean ActKouGongZi;
	private String PrintLink;
	public String getPrintLink() {
		return PrintLink;
	}

	public void setPrintLink(String printLink) {
		PrintLink = printLink;
	}

	public boolean isActAutoDaiShou() {
		return ActAutoDaiShou;
	}

	public void setActAutoDaiShou(boolean actAutoDaiShou) {
		ActAutoDaiShou = actAutoDaiShou;
	}

	private boolean ActAutoDaiShou;
	private String msg;
	private String zjine;
	private String zkuaidifei;
	private String zshoujine;
	/**
	 * The four paging ints are 0 on a new instance. Each is stored exactly as passed, and nothing
	 * here checks one against another.
	 */
	private int listcount;
	private int totalpage;
	private int page;
	private int psize;
	private boolean ShowTCLvInput;
	private boolean ShowTCJinEInput;
	public boolean isShowTCJinEInput() {
		return ShowTCJinEInput;
	}

	public void setShowTCJinEInput(boolean showTCJinEInput) {
		ShowTCJinEInput = showTCJinEInput;
	}

	/**
	 * The element type is OutLibEntity.ListitemBean. Code that also uses OutLibDetailEntity must
	 * qualify the name, since both classes declare a nested type called ListitemBean. The getter
	 * returns the stored list itself, or null until it is set.
	 */
	private List<ListitemBean> listitem;

	public String getZjine() {
		return zjine;
	}

	public void setZjine(String zjine) {
		this.zjine = zjine;
	}

	public String getZkuaidifei() {
		return zkuaidifei;
	}

	public void setZkuaidifei(String zkuaidifei) {
		this.zkuaidifei = zkuaidifei;
	}

	public String getZshoujine() {
		return zshoujine;
	}

	public void setZshoujine(String zshoujine) {
		this.zshoujine = zshoujine;
	}

	public boolean isShowTCLvInput() {
		return ShowTCLvInput;
	}

	public void setShowTCLvInput(boolean showTCLvInput) {
		ShowTCLvInput = showTCLvInput;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getListcount() {
		return listcount;
	}

	public void setListcount(int listcount) {
		this.listcount = listcount;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPsize() {
		return psize;
	}

	public void setPsize(int psize) {
		this.psize = psize;
	}

	public List<ListitemBean> getListitem() {
		return listitem;
	}

	public void setListitem(List<ListitemBean> listitem) {
		this.listitem = listitem;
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

	/**
	 * These fields are declared after their accessors. Neither has an initialiser, so both start
	 * false whatever the order.
	 */
	private boolean ActShowMemberTel ;
	private boolean ActNewMember;


	public boolean isActKouYeJi() {
		return ActKouYeJi;
	}

	public void setActKouYeJi(boolean actKouYeJi) {
		ActKouYeJi = actKouYeJi;
	}
	private boolean ActKouYeJi;

	public boolean isActEditZJinE() {
		return ActEditZJinE;
	}

	public void setActEditZJinE(boolean actEditZJinE) {
		ActEditZJinE = actEditZJinE;
	}

	private boolean ActEditZJinE;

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

	/**
	 * The three fields start false. They are used only by the accessor pairs defined above them.
	 */
	private boolean ActSendKuaiDi;
	private boolean ActOffChangeAddDate;
	private boolean ActOffChangeAddUser;
	/**
	 * A static nested row type with private fields and get or is accessors. A row can be created
	 * on its own, without an outer instance.
	 */
	public static class ListitemBean {
		private String id;
		private String AddDate;
		private String AddUserName;
		private String ShouUserName;
		private String Phone;
		private String KuaiDiName;
		private String KuaiDiNO;
		private String KuaiDiFei;
		private String FuKuanKind;
		private String JinE;
		private String IsPay;
		private String IsShen;
		private String State;
		private String StateTxt;
		private String IsTui;
		private String Address;
		private String Team;
		/**
		 * IsFaHuo is String text, while FaHuoUser just below is a primitive boolean read through
		 * isFaHuoUser. The two are independent, and setting one does not touch the other.
		 */
		private String IsFaHuo;
		private boolean ActSetPay;
		private boolean ActShen;
		private boolean ActDel;
		private boolean FaHuoUser;

		/**
		 * PayDate is read here before its declaration further down, which Java permits inside a
		 * method body. It starts null.
		 */
		public String getPayDate() {
			return PayDate;
		}

		public void setPayDate(String payDate) {
			PayDate = payDate;
		}

		private String GongHuoShang;
		private String PayDate;

		public String getGongHuoShang() {
			return GongHuoShang;
		}

		public void setGongHuoShang(String gongHuoShang) {
			GongHuoShang = gongHuoShang;
		}

		public String getPrintLink() {
			return PrintLink;
		}

		public void setPrintLink(String printLink) {
			PrintLink = printLink;
		}

		private String PrintLink;
		/**
		 * isActShen and setActShen are split by the ActSetPay pair. They still form one JavaBeans
		 * property, actShen, because pairing goes by name, not position.
		 */
		public boolean isActShen() {
			return ActShen;
		}

		public boolean isActSetPay() {
			return ActSetPay;
		}

		public void setActSetPay(boolean actSetPay) {
			ActSetPay = actSetPay;
		}

		public void setActShen(boolean actShen) {
			ActShen = actShen;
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

		public String getAddUserName() {
			return AddUserName;
		}

		public void setAddUserName(String AddUserName) {
			this.AddUserName = AddUserName;
		}

		public String getShouUserName() {
			return ShouUserName;
		}

		public void setShouUserName(String ShouUserName) {
			this.ShouUserName = ShouUserName;
		}

		public String getFuKuanKind() {
			return FuKuanKind;
		}

		public void setFuKuanKind(String FuKuanKind) {
			this.FuKuanKind = FuKuanKind;
		}

		public String getPhone() {
			return Phone;
		}

		public void setPhone(String Phone) {
			this.Phone = Phone;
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

		public String getJinE() {
			return JinE;
		}

		public void setJinE(String JinE) {
			this.JinE = JinE;
		}

		public String getIsPay() {
			return IsPay;
		}

		public void setIsPay(String IsPay) {
			this.IsPay = IsPay;
		}

		public String getIsShen() {
			return IsShen;
		}

		public void setIsShen(String IsShen) {
			this.IsShen = IsShen;
		}

		public String getIsTui() {
			return IsTui;
		}

		public void setIsTui(String IsTui) {
			this.IsTui = IsTui;
		}

		public String getAddress() {
			return Address;
		}

		public void setAddress(String Address) {
			this.Address = Address;
		}

		public boolean isFaHuoUser() {
			return FaHuoUser;
		}

		/**
		 * Renaming FaHuoUser also changes the property name that introspection derives from
		 * isFaHuoUser.
		 */
		public void setFaHuoUser(boolean FaHuoUser) {
			this.FaHuoUser = FaHuoUser;
		}

		public boolean isActDel() {
			return ActDel;
		}

		public void setActDel(boolean ActDel) {
			this.ActDel = ActDel;
		}

		public String getTeam() {
			return Team;
		}

		public void setTeam(String Team) {
			this.Team = Team;
		}

		public String getIsFaHuo() {
			return IsFaHuo;
		}

		public void setIsFaHuo(String IsFaHuo) {
			this.IsFaHuo = IsFaHuo;
		}
	}
}
