/*
 * Requests owner details, the activity notice list and the detail of a single notice. Each method
 * uses a fresh RequestParams and a new HttpUtils call, with results delivered to the given
 * listener.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class NbdAct {
	/**
	 * Without an access modifier, this field is visible to the whole package. It yields the path
	 * segment NbdAct unless a subclass has a different simple name.
	 */
	String module = getClass().getSimpleName();
	/**
	 * 业主信息详情
	 * @param user_id
	 * @param project_id
	 * @param room_id
	 * @param httpListener
	 * @param what
	 */
	public void getNbdList(String user_id, String project_id, String room_id,
			HttpListener httpListener, int what) {
		RequestParams param = new RequestParams();
		param.addParam("user_id", user_id);
		param.addParam("project_id", project_id);
		param.addParam("room_id", room_id);
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/getNbdList", param, httpListener, what);
	}
	/**
	 * 获取活动通知
	 * @param project_id
	 * @param httpListener
	 * @param what
	 */
	public void getActivityList(String project_id,
				HttpListener httpListener, int what) {
			RequestParams param = new RequestParams();
			param.addParam("project_id", project_id);
			
			new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
					+ "/getActivityList", param, httpListener, what);
	}
	/**
	 * 得到活动通知和公告的详情和图片
	 * @param project_id
	 * @param detail_id
	 * @param type
	 * @param httpListener
	 * @param what
	 */
	public void getNbdActDetail(String project_id, String detail_id,
			String type, HttpListener httpListener, int what) {
		RequestParams param = new RequestParams();
		param.addParam("project_id", project_id);
		param.addParam("detail_id", detail_id);
		// The same action serves more than one kind of detail, and type is the only field in this
		// request that separates them.
		param.addParam("type", type);
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/getNbdActDetail", param, httpListener, what);
	}
}
