/*
 * Holds msg and a list of rows, each carrying one public FuKuanKind String, with no methods at
 * all.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

public class PayWayEntity {

	/**
	 * msg :
	 * listitem : [{"FuKuanKind":"支付宝1"},{"FuKuanKind":"支付宝2"},{"FuKuanKind":"支付宝3"},{"FuKuanKind":"支付宝4"},{"FuKuanKind":"微信5"},{"FuKuanKind":"微信6"},{"FuKuanKind":"微信7"},{"FuKuanKind":"微信8"}]
	 */

	public String msg;
	/**
	 * The list is null until something assigns it, and callers read it directly.
	 */
	public List<ListitemBean> listitem;

	public static class ListitemBean {
		/**
		 * FuKuanKind : 支付宝1
		 */

		public String FuKuanKind;
	}
}
