/*
 * Each public method sends one wallet request: it puts its arguments into a new RequestParams,
 * creates a new HttpUtils and passes the built URL, the parameters, the listener and the what code
 * to doCall. Calls share no state except the module path segment, and the result reaches the
 * caller only through the listener.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 用户中心钱包
 *
 */
public class Userwallet {
	private String module;

	public Userwallet() {
		// module is the runtime class's simple name, "Userwallet" here, placed between /home/ and
		// the action in every URL, so renaming the class or subclassing it changes each endpoint
		// path.
		module = getClass().getSimpleName();
	}
	
	/**
	 * 我的账户
	 * @param id
	 * @param listener
	 * @param what
	 */
	public void myAccount(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/myAccount", params, listener, what);
	}
	
	/**
	 * 消费记录明细
	 * @param user_id
	 * @param chose_month
	 * @param page
	 * @param listener
	 * @param what
	 */
	public void accountSpending(String user_id, String chose_month, String page,HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		// chose_month and page are sent exactly as given.
		params.addParam("chose_month", chose_month);
		params.addParam("page", page);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/accountSpending", params, listener, what);
	}
	
	
	/**
	 * 账户充值
	 * @param user_id
	 * @param pay_type
	 * @param money
	 * @param listener
	 * @param what
	 */
	public void addRecharge(String user_id,String pay_type,String money, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("pay_type", pay_type);
		// money is sent as the caller formats it, with no parsing or rounding here.
		params.addParam("money", money);
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/addRecharge", params, listener, what);
	}
	
	
}
