package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Homemark {
    /**
     * The simple class name is the segment under /lifehome/, e.g. /lifehome/Homemark/index.
     */
    private String module = getClass().getSimpleName();//get类名;

    /**
     * 惠金惠品首页项目
     *
     * @param city_id 公共登录地区
     */
    public void index(String city_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // This index takes only city_id, whereas Generaltrade.index also sends a category and a
        // page.
        params.addParam("city_id", city_id);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/index", params, httpListener, what);
    }

    /**
     * 一个产品分类的产品列表
     *
     * @param cla_id   父父分类ID
     * @param cla_name 城市
     */
    public void oneHomeMark(String cla_id, String cla_name, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("cla_id", cla_id);
        params.addParam("cla_name", cla_name);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/oneHomeMark", params, httpListener, what);
    }

    /**
     * 获取服务可预约时间和预约人数
     *
     * @param cla_id  最终的分类id
     * @param user_id 用户id
     */
    public void inOrders(String cla_id, String user_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Per the javadoc, cla_id here is the final category id, not the top-level one used by
        // oneHomeMark.
        params.addParam("cla_id", cla_id);
        params.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/inOrders", params, httpListener, what);
    }

    /**
     * 预约订单
     * @param user_id    用户ID
     * @param money  总价
     * @param cla_num   数量
     * @param cla_id    服务项ID
     * @param cla_name  服务项标题
     * @param cla_price 单价
     * @param add_username  预约人
     * @param add_phone 预约人电话
     * @param add_province   省ID
     * @param add_city 市ID
     * @param add_area 区ID
     * @param add_item 服务地址
     * @param sub_year 预约年
     * @param sub_month 预约月
     * @param sub_day 预约天
     * @param sub_time 预约时间段
     * @param user_item 备注
     */
    public void subOrders(String user_id, String money, String cla_num,
                          String cla_id, String cla_name, String cla_price,
                          String add_username, String add_phone,
                          String add_province, String add_city, String add_area, String add_item,
                          String sub_year, String sub_month, String sub_day, String sub_time,
                          String user_item,
                          HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // By the javadoc meanings, money is the total: e.g. cla_num 3 at cla_price 20 gives money
        // 60. No arithmetic is done here, so the caller supplies all three.
        params.addParam("user_id", user_id);
        params.addParam("money", money);
        params.addParam("cla_num", cla_num);
        params.addParam("cla_id", cla_id);
        params.addParam("cla_name", cla_name);
        params.addParam("cla_price", cla_price);
        params.addParam("add_username", add_username);
        params.addParam("add_phone", add_phone);
        // Province, city and area are ids; add_item carries the address text.
        params.addParam("add_province", add_province);
        params.addParam("add_city", add_city);
        params.addParam("add_area", add_area);
        params.addParam("add_item", add_item);
        // The appointment date is split into year, month and day strings plus a time-slot string;
        // none is validated here.
        params.addParam("sub_year", sub_year);
        params.addParam("sub_month", sub_month);
        params.addParam("sub_day", sub_day);
        params.addParam("sub_time", sub_time);
        params.addParam("user_item", user_item);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/subOrders", params, httpListener, what);
    }

    /**
     * 一个订单的详情
     *
     * @param orders_number    订单编号
     */
    public void selOneOrders(String orders_number, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("orders_number", orders_number);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/selOneOrders", params, httpListener, what);
    }
    /**
     * 用户订单列表
     *
     * @param  user_id    用户id
     * @param  o_type    状态:状态：全部中不传，
     *                          待支付：0，
     *                          待服务：1，
     *                          已完成：2，全部订单中不回传
     * @param page    页数
     */
    public void selOtherOrders(String user_id,String o_type,String page,
                               HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        // Status codes per the javadoc: 0 pending payment, 1 pending service, 2 completed.
        params.addParam("o_type", o_type);
        // This list is paged, unlike Generaltrade.selOtherOrders.
        params.addParam("page", page);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/selOtherOrders", params, httpListener, what);
    }
}
