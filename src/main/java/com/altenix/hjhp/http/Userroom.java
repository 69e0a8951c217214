package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 用户房屋
 *
 */
public class Userroom {
	
	private String module;

	public Userroom() {
		// The path segment comes from the simple class name, so requests go to
		// ".../home/Userroom/<method>". Renaming the class changes every URL here.
		module = getClass().getSimpleName();
	}
	
	
	/**
	 * 我的房屋
	 * @param id 需要验证的Token
	 * @param listener
	 * @param what
	 */
	public void myRoom(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// myRoom, myRoomAccessUser and myRoomNoAccessUser each send only id and differ only in the
		// endpoint path.
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/myRoom", params, listener, what);
	}
	
	
	/**
	 * 我的房屋访问用户
	 * @param id 需要验证的Token
	 * @param listener
	 * @param what
	 */
	public void myRoomAccessUser(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/myRoomAccessUser", params, listener, what);
	}
	
	
	/**
	 * 我的房屋未访问用户
	 * @param id 需要验证的Token
	 * @param listener
	 * @param what
	 */
	public void myRoomNoAccessUser(String id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/myRoomNoAccessUser", params, listener, what);
	}
	
	
	/**
	 * 我的房屋申请用户
	 * @param id 需要验证的Token
     * @param apliy_status
     * @param apliy_type
	 * @param listener
	 * @param what
	 */
	public void myRoomApliyUser(String id,String apliy_status,String apliy_type, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		// The key strings must stay spelled exactly as they are, because they are the names the
		// request carries.
		params.addParam("apliy_status", apliy_status);
		params.addParam("apliy_type", apliy_type);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/myRoomApliyUser", params, listener, what);
	}
	

	/**
	 * 查询分期列表
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称（搜索条件）
     * @param listener
     * @param what
     */
	public void chosePhase(String project_id,String project_name, HttpListener listener, int what){
		// This is the top of a chain of lookups. Each later chose* call sends the id and name of
		// every level above it and then adds its own. For example, choseFloor sends project,
		// phase, zone and block, which makes eight keys.
		RequestParams params = new RequestParams();
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/chosePhase", params, listener, what);
	}
	
	
	/**
	 * 查询区列表
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称（搜索条件）
	 * @param phase_id 分期楼盘id
	 * @param phase_name 分期楼盘名称（搜索条件）
     * @param listener
     * @param what
     */
	public void choseZone(String project_id,String project_name, String phase_id,String phase_name, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This sends the project pair plus the phase pair, as set out in chosePhase.
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		params.addParam("phase_id", phase_id);
		params.addParam("phase_name", phase_name);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/choseZone", params, listener, what);
	}
	
	
	/**
	 * 查询楼栋列表
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称（搜索条件）
	 * @param phase_id 分期楼盘id
	 * @param phase_name 分期楼盘名称（搜索条件）
	 * @param zone_id 区id
	 * @param zone_name 区名称（搜索条件）
	 * @param listener
	 * @param what
	 */
	public void choseBlock(String project_id,String project_name, String phase_id,String phase_name
			, String zone_id,String zone_name, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This sends three pairs: project, phase and zone.
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		params.addParam("phase_id", phase_id);
		params.addParam("phase_name", phase_name);
		params.addParam("zone_id", zone_id);
		params.addParam("zone_name", zone_name);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/choseBlock", params, listener, what);
	}
	
	
	/**
	 * 查询楼层列表
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称（搜索条件）
	 * @param phase_id 分期楼盘id
	 * @param phase_name 分期楼盘名称（搜索条件）
	 * @param zone_id 区id
	 * @param zone_name 区名称（搜索条件）
	 * @param block_id 栋id
	 * @param block_name 栋名称（搜索条件）
	 * @param listener
	 * @param what
	 */
	public void choseFloor(String project_id,String project_name, String phase_id,String phase_name
			, String zone_id,String zone_name, String block_id,String block_name, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This sends four pairs, ending with block.
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		params.addParam("phase_id", phase_id);
		params.addParam("phase_name", phase_name);
		params.addParam("zone_id", zone_id);
		params.addParam("zone_name", zone_name);
		params.addParam("block_id", block_id);
		params.addParam("block_name", block_name);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/choseFloor", params, listener, what);
	}
	
	
	/**
	 * 查询单元列表
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称（搜索条件）
	 * @param phase_id 分期楼盘id
	 * @param phase_name 分期楼盘名称（搜索条件）
	 * @param zone_id 区id
	 * @param zone_name 区名称（搜索条件）
	 * @param block_id 栋id
	 * @param block_name 栋名称（搜索条件）
	 * @param floor_id 楼层id
	 * @param floor_name 楼层名称（搜索条件）
	 * @param listener
	 * @param what
	 */
	public void choseUnit(String project_id,String project_name, String phase_id,String phase_name
			, String zone_id,String zone_name, String block_id,String block_name
			, String floor_id,String floor_name, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// This sends five pairs, ending with floor, which makes ten keys.
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		params.addParam("phase_id", phase_id);
		params.addParam("phase_name", phase_name);
		params.addParam("zone_id", zone_id);
		params.addParam("zone_name", zone_name);
		params.addParam("block_id", block_id);
		params.addParam("block_name", block_name);
		params.addParam("floor_id", floor_id);
		params.addParam("floor_name", floor_name);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/choseUnit", params, listener, what);
	}
	
	

	/**
	 * 选择业主房
	 * @param project_id 楼盘id
	 * @param in_card 身份证号
	 * @param owner_name 业主名称（模糊查询）
	 * @param owner_tel 业主手机号
	 * @param listener
	 * @param what
	 */
	public void choseOwnerRoom(String project_id,String in_card, String owner_name,String owner_tel, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("project_id", project_id);
		// The ID number goes under in_card here, but subApp sends it under idcard. The two keys
		// differ.
		params.addParam("in_card", in_card);
		params.addParam("owner_name", owner_name);
		params.addParam("owner_tel", owner_tel);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/choseOwnerRoom", params, listener, what);
	}
	
	
	
	/**
	 * 添加房屋
	 * @param project_id 楼盘id
	 * @param project_name 楼盘名称
	 * @param phase_id 分期楼盘id
	 * @param phase_name 分期楼盘名称
	 * @param zone_id 区id
	 * @param zone_name 区名称
	 * @param block_id 栋id
	 * @param block_name 栋名称
	 * @param floor_id 楼层id
	 * @param floor_name 楼层名称
	 * @param unit_id 单元id
	 * @param unit_name 单元名称
	 * @param unit_address 房号
	 * @param user_id 用户id
	 * @param username 用户名称
	 * @param phone 用户手机号码
	 * @param idcard 用户身份证号
	 * @param apliy_type 申请类型（'0:添加房源  1:添加家人 2:添加租户' 逗号分隔）（用户添加房间时这个字段不存在）
	 * @param listener
	 * @param what
	 */
	public void subApp(String project_id,String project_name, String phase_id,String phase_name, String zone_id,String zone_name
			, String block_id,String block_name, String floor_id,String floor_name, String unit_id,String unit_name
			, String unit_address,String user_id, String username,String phone, String idcard
			, String apliy_type,HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// Six levels each send an id and a name, from project down to unit, which makes twelve
		// location keys. The applicant fields follow.
		params.addParam("project_id", project_id);
		params.addParam("project_name", project_name);
		params.addParam("phase_id", phase_id);
		params.addParam("phase_name", phase_name);
		params.addParam("zone_id", zone_id);
		params.addParam("zone_name", zone_name);
		params.addParam("block_id", block_id);
		params.addParam("block_name", block_name);
		params.addParam("floor_id", floor_id);
		params.addParam("floor_name", floor_name);
		params.addParam("unit_id", unit_id);
		params.addParam("unit_name", unit_name);
		
		// unit_address is the room number, which is separate from unit_id and unit_name.
		params.addParam("unit_address", unit_address);
		params.addParam("user_id", user_id);
		params.addParam("username", username);
		params.addParam("phone", phone);
		params.addParam("idcard", idcard);
		// apliy_type is a comma separated list drawn from 0, 1 and 2. For example, "1,2" asks for
		// both family and tenant.
		params.addParam("apliy_type", apliy_type);
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/subApp", params, listener, what);
	}
	
	
	
	/**
	 * 设置默认房屋
	 * @param user_id 验证Token
	 * @param room_id 房屋id
	 * @param listener
	 * @param what
	 */
	public void setDefaultRoom(String user_id,String room_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// room_id picks the house, and user_id carries the token named in the doc.
		params.addParam("user_id", user_id);
		params.addParam("room_id", room_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/setDefaultRoom", params, listener, what);
	}
	
	
	/**
	 * 获取默认房屋
	 * @param user_id 验证Token
	 * @param listener
	 * @param what
	 */
	public void getDefaultRoom(String user_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/getDefaultRoom", params, listener, what);
	}
	
	
	/**
	 * 我的房屋删除
	 * @param id 房屋id
	 * @param user_id 验证Token
	 * @param listener
	 * @param what
	 */
	public void delRoom(String id,String user_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// id is the house id, and user_id carries the token.
		params.addParam("id", id);
		params.addParam("user_id", user_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/delRoom", params, listener, what);
	}
	
}
