/*
 * Wraps the shopping endpoints under /lifehome/Generaltrade/: a life home page, per-category goods
 * lists, goods details, and an order flow of creating, confirming, listing, viewing and closing
 * orders. Each method copies its arguments into a new RequestParams and passes it, with the
 * caller's listener and what code, to a new HttpUtils. No state is kept between calls apart from
 * the module name. The caller supplies the order numbers that sureOrders, selOneOrders and
 * closeOrders take; nothing here stores the one that subOrders returns.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Generaltrade {
    /**
     * This becomes the second path segment; unlike most sibling wrappers, this class posts under
     * /lifehome/ rather than /home/.
     */
    private String module = getClass().getSimpleName();//get类名;
    /**
     * 生活首页
     * @param page  页面
     * @param project_id  地区ID
     */
    public void lifeHomeIndex(String page, String project_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("page", page);//页数
        params.addParam("project_id", project_id);
        // The endpoint segment is spelled LifeHomeIndex, with capitals, which differs from the
        // method name; the URL uses exactly this spelling.
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/LifeHomeIndex", params, httpListener, what);
    }



    /**
     * 首页某个属性(项目)的商品分类
     * @param city_id  项目ID
     * @param cla_name 属性分类(6种)
     * @param page  页面
     */
    public void index(String city_id,String cla_name,String page, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("city_id", city_id);//城市ID
        params.addParam("cla_name", cla_name);//属性分类(6种)
        params.addParam("page", page);//页数
        // Paging arguments are strings here, so a page such as "2" is sent as text with no numeric
        // check.
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/index", params, httpListener, what);
    }

    /**
     * 商品详情
     * @param  g_id ID
     */
    public void oneGoods(String g_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("g_id", g_id);//商品ID
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/oneGoods", params, httpListener, what);
    }

    /**
     * 生成订单
     * @param  user_id 用户ID
     * @param  goods_num 商品数量',
     * @param  goods_id 商品ID
     * @param  s_name 用户填入规格
     * @param  s_price 用户填入参数',
     */
    public void subOrders(String user_id,String goods_num,
                           String goods_id,String s_name,
                           String s_price,
                           HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);//用户ID
        params.addParam("goods_num", goods_num);
        params.addParam("goods_id", goods_id);
        params.addParam("s_name", s_name);
        // s_name and s_price carry the specification the user chose; a price like "19.90" is sent
        // exactly as written, with no parsing or rounding here.
        params.addParam("s_price", s_price);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/subOrders", params, httpListener, what);
    }

    /**
     * 确认订单信息
     * @param  orders_number 订单编号
     * @param  user_phone 用户手机
     * @param  user_item 用户留言',
     */
    public void sureOrders(String orders_number,String user_phone,
                           String user_item,
                           HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("orders_number", orders_number);//订单编号
        params.addParam("user_phone", user_phone);
        params.addParam("user_item", user_item);
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/sureOrders", params, httpListener, what);
    }

    /**
     * 订单列表
     * @param  user_id 用户ID
     */
    public void selOtherOrders(String user_id,
                           HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        // Only user_id is sent; this method takes no page or status argument.
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/selOtherOrders", params, httpListener, what);
    }

    /**
     * 一个订单的详情
     * @param  orders_number 订单编号
     */
    public void selOneOrders(String orders_number,
                           HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("orders_number", orders_number);//订单编号
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/selOneOrders", params, httpListener, what);
    }


    /**
     * 关闭订单
     * @param  user_id 用户ID
     * @param orders_number 订单编号
     */
    public void closeOrders(String user_id,String orders_number,
                             HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);//用户ID
        params.addParam("orders_number", orders_number);//订单编号
        // Both user_id and the order number are sent, so the request names the order and its user
        // together.
        new HttpUtils().doCall("https://www.service.example:8000/lifehome/" + module + "/closeOrders", params, httpListener, what);
    }
}
