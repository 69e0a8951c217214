package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.util.List;

/**
 * Client for the rental and sales centre endpoints. Each method builds its own RequestParams and
 * HttpUtils, so calls share no state except module.
 */
public class RentalCenter {
	
	private String module;
	
	public RentalCenter() {
		// The path segment comes from the runtime simple class name, so requests go to
		// ".../home/RentalCenter/<method>". Renaming the class changes every URL here, and a
		// subclass would send its own simple name instead.
		module = getClass().getSimpleName();
	}
	
	/**
	 * 租售中心首页
	 * @param house_type 1出售 2出租
	 * @param listener
	 * @param what
	 */
	public void index(String house_type,HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// The value is sent as given. The documented values are 1 and 2, and nothing here checks
		// them.
		params.addParam("house_type", house_type);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/index", params, listener, what);
	}
	
	
	/**
	 * 数据字典
	 * @param listener
	 * @param what
	 */
	public void dictionary(HttpListener listener, int what){
		// This call takes no parameters, so an empty RequestParams is sent.
		RequestParams params = new RequestParams();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/dictionary", params, listener, what);
	}
	
	
	/**
	 * 租售中心出售房屋列表
	 * @param page
	 * @param keyword 房源关键字
	 * @param project_id 楼盘id
	 * @param price 售价处理（升序，降序）
	 * @param sort 朝向
	 * @param listener
	 * @param what
	 */
	public void saleList(String page,String keyword,String project_id,String price,String sort,HttpListener listener, int what){
		// saleList and rentList send the same five keys and differ only in the endpoint path.
		RequestParams params = new RequestParams();
		params.addParam("page", page);
		params.addParam("keyword", keyword);
		params.addParam("project_id", project_id);
		// Per the docs, price carries the ascending or descending choice rather than an amount,
		// and sort carries the orientation rather than a sort order.
		params.addParam("price", price);
		params.addParam("sort", sort);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/saleList", params, listener, what);
	}
	
	/**
	 * 租售中心出租房屋列表
	 * @param page
	 * @param keyword 房源关键字
	 * @param project_id 楼盘id
	 * @param price 租价处理（升序，降序）
	 * @param sort 朝向
	 * @param listener
	 * @param what
	 */
	public void rentList(String page,String keyword,String project_id,String price,String sort,HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("page", page);
		params.addParam("keyword", keyword);
		params.addParam("project_id", project_id);
		params.addParam("price", price);
		params.addParam("sort", sort);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/rentList", params, listener, what);
	}
	
	
	/**
	 * 求购
	 * @param user_id 用户检验Token
	 * @param project_id 楼盘id
	 * @param room_num 室
	 * @param hall_num 厅
	 * @param toilet_num 卫
	 * @param area 面积
	 * @param price 售价
	 * @param floor 楼层
	 * @param face 朝向id
	 * @param demand_desc 需求描述
	 * @param linkname 联系方式联系人
     * @param linktel
	 * @param r_s_id 房屋id
	 * @param listener
	 * @param what
	 */
	public void purchaseDemand(String user_id, String project_id, String room_num, String hall_num, String toilet_num
			, String area, String price, String floor, String face, String demand_desc,String linkname
			, String linktel,String r_s_id, HttpListener listener, int what){
		// Every parameter is a String, so swapping two arguments such as room_num and hall_num
		// still compiles. The wrong value then goes silently under the wrong key. Each key is
		// spelled exactly like its parameter.
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("project_id", project_id);
		params.addParam("room_num", room_num);
		params.addParam("hall_num", hall_num);
		params.addParam("toilet_num", toilet_num);
		params.addParam("area", area);
		params.addParam("price", price);
		params.addParam("floor", floor);
		params.addParam("face", face);
		params.addParam("demand_desc", demand_desc);
		params.addParam("linkname", linkname);
		params.addParam("linktel", linktel); 
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/purchaseDemand", params, listener, what);
	}
	
	
	/**
	 * 求租
	 * @param user_id 由检验的Token
	 * @param project_id 楼盘id
	 * @param room_num
	 * @param hall_num
	 * @param toilet_num
	 * @param area
	 * @param rent 租金
	 * @param r_type 押付方式id（如付三押一）
	 * @param demand_desc
	 * @param linkname 联系方式联系人
     * @param linktel
	 * @param r_s_id 房屋id
	 * @param listener
	 * @param what
	 */
	public void rentDemand(String user_id, String project_id, String room_num, String hall_num, String toilet_num
			, String area, String rent, String r_type, String demand_desc,String linkname
			, String linktel,String r_s_id, HttpListener listener, int what){
		// This matches purchaseDemand except that rent and r_type replace price, floor and face.
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("project_id", project_id);
		params.addParam("room_num", room_num);
		params.addParam("hall_num", hall_num);
		params.addParam("toilet_num", toilet_num);
		params.addParam("area", area);
		params.addParam("rent", rent);
		params.addParam("r_type", r_type);
		params.addParam("demand_desc", demand_desc);
		params.addParam("linkname", linkname);
		params.addParam("linktel", linktel); 
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/rentDemand", params, listener, what);
	}
	
	
	/**
	 * 委托租房
	 * @param user_id
	 * @param project_id
	 * @param room_num
	 * @param hall_num
	 * @param toilet_num
	 * @param area
	 * @param rent
	 * @param r_type 押付方式id
	 * @param supporting_facilities 配套设施id
	 * @param pay_way 支付方式
	 * @param house_desc
	 * @param linkname 联系方式联系人
     * @param linktel
	 * @param house_img 房源图片
	 * @param house_title 房源标题
	 * @param r_s_id 房屋id
	 * @param img_url
	 * @param listener
	 * @param what
	 */
	public void entrustRent(String user_id, String project_id, String room_num, String hall_num, String toilet_num
			, String area, String rent, String r_type, String supporting_facilities,String pay_way
			, String house_desc,String linkname, String linktel,List<File> house_img,String house_title
			, String r_s_id, String img_url, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("project_id", project_id);
		params.addParam("room_num", room_num);
		params.addParam("hall_num", hall_num);
		params.addParam("toilet_num", toilet_num);
		params.addParam("area", area);
		params.addParam("rent", rent);
		params.addParam("r_type", r_type);
		params.addParam("supporting_facilities", supporting_facilities);
		params.addParam("pay_way", pay_way); 
		params.addParam("house_desc", house_desc);
		params.addParam("linkname", linkname);
		params.addParam("linktel", linktel); 
		// Image files go under numbered keys starting at 1, so three files produce house_img1,
		// house_img2 and house_img3. When Toolkit.listIsEmpty reports the list empty, no image key
		// is added, and img_url is still sent.
		if (!Toolkit.listIsEmpty(house_img)) {
			for (int i = 0; i < house_img.size(); i++) {
				// The parentheses make i+1 add as a number before concatenation. Without them, i =
				// 0 would produce "house_img01" instead of "house_img1".
				params.addParam("house_img"+(i+1), house_img.get(i));	
			}			
		}
		params.addParam("house_title", house_title);
		params.addParam("r_s_id", r_s_id);
		params.addParam("img_url", img_url); 
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/entrustRent", params, listener, what);
	}
	
	
	/**
	 * 委托出售房屋
	 * @param user_id
	 * @param project_id
	 * @param room_num
	 * @param hall_num
	 * @param toilet_num
	 * @param area
	 * @param price
	 * @param floor
	 * @param face
	 * @param house_desc
	 * @param linkname 联系方式联系人
     * @param linktel
	 * @param house_img
	 * @param house_title
	 * @param r_s_id
	 * @param img_url
	 * @param listener
	 * @param what
	 */
	public void entrustSale(String user_id, String project_id, String room_num, String hall_num, String toilet_num
			, String area, String price, String floor,String face, String house_desc
			,String linkname, String linktel,List<File> house_img,String house_title
			, String r_s_id, String img_url, HttpListener listener, int what){
		// This sends the same fields as entrustRent, with price, floor and face in place of rent,
		// r_type, supporting_facilities and pay_way.
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("project_id", project_id);
		params.addParam("room_num", room_num);
		params.addParam("hall_num", hall_num);
		params.addParam("toilet_num", toilet_num);
		params.addParam("area", area);
		params.addParam("price", price);
		params.addParam("floor", floor);
		params.addParam("face", face);
		params.addParam("house_desc", house_desc);
		params.addParam("linkname", linkname);
		params.addParam("linktel", linktel); 
		// Images are numbered the same way as in entrustRent: house_img1 upward, with no image key
		// for an empty list.
		if (!Toolkit.listIsEmpty(house_img)) {
			for (int i = 0; i < house_img.size(); i++) {
				params.addParam("house_img"+(i+1), house_img.get(i));	
			}			
		}		
		params.addParam("house_title", house_title);
		params.addParam("r_s_id", r_s_id);
		params.addParam("img_url", img_url); 
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/entrustSale", params, listener, what);
	}
	
	
	/**
	 * 房源详情
	 * @param type 房源类型（sell_asker、rent_asker、sell_consigner、rent_consigner）
	 * @param r_s_id
	 * @param user_id
	 * @param listener
	 * @param what
	 */
	public void houseDetail(String type,String r_s_id,String user_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// The doc lists four type values: sell_asker, rent_asker, sell_consigner and
		// rent_consigner. The value is passed through unchecked.
		params.addParam("type", type);
		params.addParam("r_s_id", r_s_id);
		params.addParam("user_id", user_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/houseDetail", params, listener, what);
	}
	
	
	/**
	 * 预定看房
	 * @param type
	 * @param r_s_id
	 * @param user_id
	 * @param linksex 联系方式：1 先生 2 女士
	 * @param linkname 联系方式联系人
     * @param linktel
	 * @param listener
	 * @param what
	 */
	public void book(String type,String r_s_id,String user_id,String linksex
				,String linkname,String linktel,HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// type and r_s_id are the same pair that houseDetail takes. linksex is sent as the string
		// "1" or "2".
		params.addParam("type", type);
		params.addParam("r_s_id", r_s_id);
		params.addParam("user_id", user_id);
		params.addParam("linksex", linksex);
		params.addParam("linkname", linkname);
		params.addParam("linktel", linktel); 
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/book", params, listener, what);
	}
	
	
	/**
	 * 租售中心我的预约
	 * @param user_id
	 * @param type (sell_asker、rent_asker、sell_consigner、rent_consigner)
	 * @param listener
	 * @param what
	 */
	public void orderlist(String user_id,String type, HttpListener listener, int what){
		// This takes the same four type values as houseDetail.
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("type", type);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/orderlist", params, listener, what);
	}
	
	
	/**
	 * 求购详情
	 * @param r_s_id
	 * @param listener
	 * @param what
	 */
	public void purchaseDemandInfo(String r_s_id, HttpListener listener, int what){
		// Only r_s_id is sent. Which listing kind is read depends on the endpoint path alone.
		RequestParams params = new RequestParams();
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/purchaseDemandInfo", params, listener, what);
	}
	
	
	/**
	 * 求租详情
	 * @param r_s_id
	 * @param listener
	 * @param what
	 */
	public void rentDemandInfo(String r_s_id, HttpListener listener, int what){
		// Same as purchaseDemandInfo: only r_s_id is sent, and the path picks the kind.
		RequestParams params = new RequestParams();
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/rentDemandInfo", params, listener, what);
	}
	
	
	/**
	 * 委托出售详情
	 * @param r_s_id
	 * @param listener
	 * @param what
	 */
	public void entrustSaleInfo(String r_s_id, HttpListener listener, int what){
		// Same shape as the other info calls, with only r_s_id sent.
		RequestParams params = new RequestParams();
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/entrustSaleInfo", params, listener, what);
	}
	
	
	/**
	 * 委托出租详情
	 * @param r_s_id
	 * @param listener
	 * @param what
	 */
	public void entrustRentInfo(String r_s_id, HttpListener listener, int what){
		// Same shape as the other info calls, with only r_s_id sent.
		RequestParams params = new RequestParams();
		params.addParam("r_s_id", r_s_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/entrustRentInfo", params, listener, what);
	}
	
	
	/**
	 * 求购、求租删除
	 * @param r_s_id
	 * @param type (sell_asker、rent_asker)
	 * @param listener
	 * @param what
	 */
	public void delEntrust(String r_s_id,String type, HttpListener listener, int what){
		// The doc lists only the two asker types here. This class has no delete call that takes
		// the consigner types.
		RequestParams params = new RequestParams();
		params.addParam("r_s_id", r_s_id);
		params.addParam("type", type);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/delEntrust", params, listener, what);
	}
	
	
	/**
	 * 预约删除
	 * @param b_id
	 * @param listener
	 * @param what
	 */
	public void delBook(String b_id, HttpListener listener, int what){
		RequestParams params = new RequestParams();
		// The booking is deleted by b_id alone, with no user_id sent.
		params.addParam("b_id", b_id);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.doCall("https://www.estate-service.example:8000/home/" + module + "/delBook", params, listener, what);
	}
}
