/*
 * Sends an order number to start an in-app WeChat payment, or to ask whether that payment has
 * completed. Both requests use a fresh parameter set and the path home/Pay/<action>.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Pay {
	String module = getClass().getSimpleName();

	/**
	 * 微信支付
	 * @param orders_number
	 * @param httpListener
	 * @param what
	 */
	public void appwxpay(String orders_number, HttpListener httpListener, int what) {
		RequestParams param = new RequestParams();
		param.addParam("orders_number", orders_number);
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/appwxpay", param, httpListener, what);
	}
	/**
	 *
	 * 主动查询是否支付成功
	 * @param orders_number
	 * @param httpListener
	 * @param what
	 */
	public void checkPay(String orders_number, HttpListener httpListener, int what) {
		RequestParams param = new RequestParams();
		param.addParam("orders_number", orders_number);
		// Only the action segment differs from appwxpay. The same orders_number links this status
		// check to the payment it started.
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/checkPay", param, httpListener, what);
	}
}
