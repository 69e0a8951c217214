package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;

/**
 * 用户中心用户资料
 *
 */
public class Userinfo {
	
	private String module;

	public Userinfo() {
		// The path segment comes from the simple class name, so requests go to
		// ".../home/Userinfo/<method>". The lowercase "info" is part of every URL, and renaming
		// the class changes them all.
		module = getClass().getSimpleName();
	}
	
	/**
	 * 用户中心我的主页面
	 * @param id
	 * @param listener
	 * @param what
	 */
	public void usercenter(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// usercenter and index send the same single key and differ only in the endpoint path.
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/usercenter", params, listener, what);
	}
	
	/**
	 * 社区互动我的首页
	 * @param id
	 * @param listener
	 * @param what
	 */
	public void index(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/index", params, listener, what);
	}
	
	/**
	 * 用户中心我的资料修改名称
	 * @param id
	 * @param nickname
	 * @param listener
	 * @param what
	 */
	public void setNickname(String id,String nickname, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		params.addParam("nickname", nickname);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setNickname", params, listener, what);
	}
	
	/**
	 * 设置性别
	 * @param id
	 * @param sex  (男:1 女:2)
	 * @param listener
	 * @param what
	 */
	public void setSex(String id,String sex, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		// sex is sent as the string "1" or "2", as documented, and is not checked here.
		params.addParam("sex", sex);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setSex", params, listener, what);
	}
	
	/**
	 * 设置出生日期
	 * @param id
	 * @param birthday (格式XXXX-XX-XX)
	 * @param listener
	 * @param what
	 */
	public void setBirthday(String id,String birthday, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		// The birthday is sent as text in the documented form, for example "1990-05-01". Nothing
		// here validates the format.
		params.addParam("birthday", birthday);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setBirthday", params, listener, what);
	}
	

	/**
	 * 设置头像
	 * @param id
	 * @param head_img (头像文件)
	 * @param listener
	 * @param what
	 */
	public void setHeadimg(String id,File head_img, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		// This is the only parameter in this class sent as a File rather than a String.
		params.addParam("head_img", head_img);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setHeadimg", params, listener, what);
	}
	
	
	/**
	 * 查询地址列表
	 * @param id
	 * @param listener
	 * @param what
	 */
	public void queryAddress(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/queryAddress", params, listener, what);
	}
	
	/**
	 * 新增地址
	 * @param user_id
	 * @param username
	 * @param phone
	 * @param province
	 * @param city
	 * @param area
	 * @param add_item
	 * @param listener
	 * @param what
	 */
	public void addAddress(String user_id,String username,String phone,String province
			,String city,String area,String add_item, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// A new address is tied to its owner by user_id. editAddress sends the address id instead,
		// so the two calls cannot stand in for each other.
		params.addParam("user_id", user_id);			//用户id
		params.addParam("username", username);			//联系人
		params.addParam("phone", phone);			//电话
		params.addParam("province", province);				//省份
		params.addParam("city", city);				//市
		params.addParam("area", area);				//县
		params.addParam("add_item", add_item);				//详细地址
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/addAddress", params, listener, what);
	}
	
	/**
	 * 编辑地址
	 * @param id  u_a_id
	 * @param username
	 * @param phone
	 * @param province
	 * @param city
	 * @param area
	 * @param add_item
	 * @param listener
	 * @param what
	 */
	public void editAddress(String id,String username,String phone,String province
			,String city,String area,String add_item, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This id is the address id, per the doc, and no user_id is sent with it.
		params.addParam("id", id);			
		params.addParam("username", username);			//联系人
		params.addParam("phone", phone);			//电话
		params.addParam("province", province);				//省份
		params.addParam("city", city);				//市
		params.addParam("area", area);				//县
		params.addParam("add_item", add_item);				//详细地址
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/editAddress", params, listener, what);
	}
	
	/**
	 * 删除地址
	 * @param id(u_a_id)
	 * @param listener
	 * @param what
	 */
	public void dieAddress(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// Deletion is keyed by the address id alone.
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/dieAddress", params, listener, what);
	}
	
	/**
	 * 设置默认地址
	 * @param id
	 * @param user_id
	 * @param listener
	 * @param what
	 */
	public void setAddressDef(String id,String user_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This call sends both the address id and the user_id.
		params.addParam("id", id);
		params.addParam("user_id", user_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setAddressDef", params, listener, what);
	}
	
	

	/**
	 * 确认旧号码
	 * @param phone
	 * @param code
	 * @param listener
	 * @param what
	 */
	public void checkOldPhone(String phone,String code, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// No user id is sent here. checkNewPhone is the step that adds id.
		params.addParam("phone", phone);
		params.addParam("code", code);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/checkOldPhone", params, listener, what);
	}
	
	/**
	 * 确认新号码
	 * @param phone  新号码
	 * @param code
	 * @param id
	 * @param listener
	 * @param what
	 */
	public void checkNewPhone(String phone,String code,String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// id identifies the user whose number changes.
		params.addParam("phone", phone);
		params.addParam("code", code);
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/checkNewPhone", params, listener, what);
	}
	
	
	/**
	 * 发送短信验证码接口
	 * @param phone
	 * @param listener
	 * @param what
	 */
	public void sendmsg(String phone, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("phone", phone);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/sendmsg", params, listener, what);
	}
	
	
	/**
	 * 协议与条款
	 * @param listener
	 * @param what
	 */
	public void userProtocol(HttpListener listener, int what){
		// This call takes no parameters, so an empty RequestParams is sent.
		RequestParams params = new RequestParams();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/userProtocol", params, listener, what);
	}
	
}
