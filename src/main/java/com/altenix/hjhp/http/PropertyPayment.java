/*
 * Wraps the property-fee server actions for a room: fetching the bill, creating a fee order,
 * fetching paid bills over a date range, and the valve prepayment bill, info and recharge order.
 * Each method fills a new RequestParams with string fields and passes it, with the caller's
 * listener and request code, to a new HttpUtils. Results arrive only through the listener, and
 * nothing is kept between calls.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 物业缴费
 */
public class PropertyPayment {
    /**
     * This supplies the path segment PropertyPayment, so the class name is part of every request
     * path below.
     */
    String module = getClass().getSimpleName();
    /**
     * 物业缴费
     * @param room_id
     *  房间id
     */
    public void getPropertyBilling(String room_id, HttpListener httpListener, int what){
    	RequestParams param = new RequestParams();
		param.addParam("room_id", room_id);
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/getPropertyBilling", param, httpListener, what);
	}
    
    /**
     * 创建物业缴费订单
     * @param billing_entity_id
     * 物业缴费计费公司id
     * @param room_id
     * 房间id
     * @param details
     * 数组
     */
    public void createOrder(String billing_entity_id,String room_id,String details, HttpListener httpListener, int what){
    	RequestParams param = new RequestParams();
		param.addParam("billing_entity_id", billing_entity_id);
		param.addParam("room_id", room_id);
		// details is sent as one prebuilt string. This method neither builds nor checks the array
		// it holds, so the caller must encode it in the form the server expects.
		param.addParam("details", details);
		new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
				+ "/createOrder", param, httpListener, what);
	}

    /**
     * 获取缴费账单
     * @param room_id
     * 房间id
     * @param date_from
     * 缴费开始日期
     * @param date_to
     * 缴费结束日期
     */
    public void getPropertyBillingPay(String room_id,String date_from,String date_to, HttpListener httpListener, int what){
        RequestParams param = new RequestParams();
        param.addParam("room_id", room_id);
        // Dates are strings passed through unchanged. Neither their format nor the order of
        // date_from and date_to is checked here.
        param.addParam("date_from", date_from);
        param.addParam("date_to", date_to);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/getPropertyBillingPay", param, httpListener, what);
    }

    /**
     * 	获取加压阀门账单
     * @param room_id
     * 房间id
     * @param date_from
     * 缴费开始日期
     * @param date_to
     * 缴费结束日期
     */
    public void getPrePaymentOffsetDetail2(String room_id,String date_from,String date_to, HttpListener httpListener, int what){
        RequestParams param = new RequestParams();
        param.addParam("room_id", room_id);
        param.addParam("date_from", date_from);
        param.addParam("date_to", date_to);
        // This takes the same three fields as getPropertyBillingPay, and only the action name
        // differs.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/getPrePaymentOffsetDetail2", param, httpListener, what);
    }

    /**
     * 	获取加压阀门缴费信息
     * @param room_id
     * 房间id
     */
    public void getPrePayInfo(String room_id, HttpListener httpListener, int what){
        RequestParams param = new RequestParams();
        param.addParam("room_id", room_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/getPrePayInfo", param, httpListener, what);
    }

    /**
     * 	加压阀门创建订单/充值缴费
     * @param room_id
     * 房间id
     * @param billing_entity_id
     * 物业缴费计费公司id
     * @param user_id
     * 用户id
     * @param recharge_money
     * 充值金额
     */
    public void prePayCreateOrder(String room_id,String billing_entity_id,String user_id,String recharge_money, HttpListener httpListener, int what){
        RequestParams param = new RequestParams();
        param.addParam("room_id", room_id);
        param.addParam("billing_entity_id", billing_entity_id);
        param.addParam("user_id", user_id);
        // The recharge amount is a string sent unchanged, so any rounding or unit conversion must
        // happen before this call.
        param.addParam("recharge_money", recharge_money);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/prePayCreateOrder", param, httpListener, what);
    }
}
