package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * Every method builds a fresh RequestParams and HttpUtils per call, so no request state is shared
 * between calls. The what value is handed through unchanged so one HttpListener can tell which
 * request a response belongs to. Paths here are fixed literals under "mall/", while the sibling
 * classes take that segment from their class name.
 */
public class Mall {

    public void index(String project_id,String sort, HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("project_id", project_id);
        param.addParam("sort", sort);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/index/index", param, httpListener, what);
    }
    /**
     * 分类列表
     * @param httpListener
     * @param what
     */
    public void catlist(HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        // The request carries no fields, but an empty RequestParams is still passed.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/category/catlist", param, httpListener, what);
    }
    /**
     * 店铺列表
     * @param project_id
     * @param page
     * @param cat_id
     * @param keyword
     * @param httpListener
     * @param what
     */
    public void shoplist(String project_id,String page,String cat_id,String keyword,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("project_id", project_id);
        param.addParam("page", page);
        param.addParam("cat_id", cat_id);
        param.addParam("keyword", keyword);
        // Controller segments are mixed case: "Shop", "Goods" and "Order" here, "index" and
        // "category" above. Keep each literal exactly as written when editing.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Shop/shoplist", param, httpListener, what);
    }
    /**
     * 店铺首页
     * @param shop_id
     * @param project_id
     * @param sort
     * @param page
     * @param keyword
     * @param httpListener
     * @param what
     */
    public void shopHomepage(String shop_id,String project_id,String sort,String page,String keyword,String user_id,String cat_mark, HttpListener httpListener, int what) {
        // user_id and cat_mark are sent alongside the five documented fields, and all seven are
        // added on every call.
        RequestParams param = new RequestParams();
        param.addParam("shop_id", shop_id);
        param.addParam("project_id", project_id);
        param.addParam("sort", sort);
        param.addParam("page", page);
        param.addParam("keyword", keyword);
        param.addParam("user_id", user_id);
        param.addParam("cat_mark", cat_mark);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Shop/shopHomepage", param, httpListener, what);
    }
    /**
     * 商品列表
     * @param project_id
     * @param cat_id1
     * @param cat_id2
     * @param sort
     * @param keyword
     * @param page
     * @param httpListener
     * @param what
     */
    public void goodslist(String project_id,String cat_id1,String cat_id2,String sort,String keyword,String page,HttpListener httpListener, int what) {
        // cat_id1 and cat_id2 are separate fields. Every argument is a String, so swapped
        // positions still compile without warning.
        RequestParams param = new RequestParams();
        param.addParam("project_id", project_id);
        param.addParam("cat_id1", cat_id1);
        param.addParam("cat_id2", cat_id2);
        param.addParam("sort", sort);
        param.addParam("keyword", keyword);
        param.addParam("page", page);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Goods/goodslist", param, httpListener, what);
    }

    /**
     * 商品详情
     * @param goods_id
     * @param httpListener
     * @param what
     */
    public void goodsDetail(String goods_id,String user_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("goods_id", goods_id);
        param.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Goods/goodsDetail", param, httpListener, what);
    }

    /**
     * 评论列表
     * @param goods_id
     * @param page
     * @param httpListener
     * @param what
     */
    public void comlist(String goods_id,String page,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("goods_id", goods_id);
        param.addParam("page", page);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Comment/comlist", param, httpListener, what);
    }

    /**
     * 加入购物车
     * @param user_id
     * @param spec_id
     * @param buy_num
     * @param httpListener
     * @param what
     */
    public void addCart(String user_id,String spec_id,String buy_num,HttpListener httpListener, int what) {
        // addCart and buyNow send the same three fields, user_id, spec_id and buy_num, to
        // different actions.
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("spec_id", spec_id);
        param.addParam("buy_num", buy_num);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/addCart", param, httpListener, what);
    }

    /**
     * 购物车列表
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void cartList(String user_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/cartList", param, httpListener, what);
    }

    /**
     * 购物车数量增减
     * @param cart_id
     * @param buy_num
     * @param httpListener
     * @param what
     */
    public void changeBuyNum(String cart_id,String buy_num,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("cart_id", cart_id);
        param.addParam("buy_num", buy_num);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/changeBuyNum", param, httpListener, what);
    }

    /**
     * 清除购物车所选商品
     * @param cart_id
     * @param httpListener
     * @param what
     */
    public void delCart(String cart_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("cart_id", cart_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/delCart", param, httpListener, what);
    }

    /**订单预览
     * @param user_id
     * @param cart_id_str
     * @param httpListener
     * @param what
     */
    public void orderPreview(String user_id,String cart_id_str,HttpListener httpListener, int what) {
        // cart_id_str is a single String, so the caller must join several cart ids into it.
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("cart_id_str", cart_id_str);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/orderPreview", param, httpListener, what);
    }

    /** 立即购买订单预览
     * @param user_id
     * @param spec_id
     * @param buy_num
     * @param httpListener
     * @param what
     */
    public void buyNow(String user_id,String spec_id,String buy_num,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("spec_id", spec_id);
        param.addParam("buy_num", buy_num);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/buyNow", param, httpListener, what);
    }

    /**
     * 创建订单
     * @param user_id
     * @param id 购物车id 或 商品规格id
     * @param type cart fromGoods
     * @param o_note 订单备注
     * @param cart_id_str 购物车id
     * @param spec_id 商品规格id
     * @param buy_num 购买数量
     * @param httpListener
     * @param what
     */
    public void createOrder(String user_id,String id,String type,String o_note,String cart_id_str,String spec_id,String buy_num,HttpListener httpListener, int what) {
        // All seven fields are added on every call, whatever type says. Per the doc, id holds a
        // cart id or a spec id depending on type ("cart" or "fromGoods").
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("id", id);
        param.addParam("type", type);
        param.addParam("o_note", o_note);
        param.addParam("cart_id_str", cart_id_str);
        param.addParam("spec_id", spec_id);
        param.addParam("buy_num", buy_num);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/createOrder", param, httpListener, what);
    }

    /**
     * 订单列表
     * @param user_id
     * @param s_o_status
     * @param page
     * @param httpListener
     * @param what
     */
    public void orderList(String user_id,String s_o_status,String page,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("s_o_status", s_o_status);
        param.addParam("page", page);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/orderList", param, httpListener, what);
    }

    /**
     * 关闭订单
     * @param s_o_id
     * @param httpListener
     * @param what
     */
    public void closeOrder(String s_o_id,HttpListener httpListener, int what) {
        // closeOrder, confirmReceipt, deleteOrder, orderDetail and comment each send only s_o_id
        // and differ only in the action name.
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/closeOrder", param, httpListener, what);
    }

    /**
     * 确认收货
     * @param s_o_id
     * @param httpListener
     * @param what
     */
    public void confirmReceipt(String s_o_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/confirmReceipt", param, httpListener, what);
    }
    /**
     * 删除订单
     * @param s_o_id
     * @param httpListener
     * @param what
     */
    public void deleteOrder(String s_o_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/deleteOrder", param, httpListener, what);
    }

    /**
     * 订单详情
     * @param s_o_id
     * @param httpListener
     * @param what
     */
    public void orderDetail(String s_o_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/orderDetail", param, httpListener, what);
    }

    /**
     * 评价信息
     * @param s_o_id
     * @param httpListener
     * @param what
     */
    public void comment(String s_o_id,HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/comment", param, httpListener, what);
    }

    /**
     * 提交评论
     * @param s_o_id
     * @param user_id
     * @param project_id
     * @param goods
     * @param httpListener
     * @param what
     */
    public void submitComment(String s_o_id, String user_id, String project_id, String goods, HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("s_o_id", s_o_id);
        param.addParam("user_id", user_id);
        param.addParam("project_id", project_id);
        // goods is a single String, so the caller must already have encoded the per-item comment
        // data into it.
        param.addParam("goods", goods);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Order/submitComment", param, httpListener, what);
    }
    /**
     * 收藏商品
     * @param user_id
     * @param goods_id
     * @param httpListener
     * @param what
     * */
    public void collect(String user_id, String goods_id,HttpListener httpListener,int what) {
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("goods_id", goods_id);
        // This shares the action name "collect" with collectShop. Only the "Goods" versus "Shop"
        // segment tells them apart.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Goods/collect", param,httpListener,what);
    }
    /*
     收藏店铺
    */

    public void collectShop(String user_id, String shop_id,HttpListener httpListener,int what) {
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("shop_id", shop_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Shop/collect", param,httpListener,what);
    }

    /**
     * 商品收藏列表
     * @param user_id
     * @param page
     * @param project_id
     * @param httpListener
     * @param what
     * */
    public void collectionList(String user_id,String page, String project_id,HttpListener httpListener,int what) {
        // Arguments come as (user_id, page, project_id) but are added in a different order.
        // Passing project_id second would send it as page with no compile error.
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("project_id", project_id);
        param.addParam("page", page);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Goods/collectionList", param,httpListener,what);
    }
    /**
     * 店铺收藏列表
     * @param user_id
     * @param page
     * @param project_id
     * @param httpListener
     * @param what
     * */

    public void shopCollectionList(String user_id,String page, String project_id,HttpListener httpListener,int what) {
        // This sends the same fields and action name as collectionList, but under "Shop" instead
        // of "Goods".
        RequestParams param = new RequestParams();
        param.addParam("user_id", user_id);
        param.addParam("project_id", project_id);
        param.addParam("page", page);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "mall/Shop/collectionList", param,httpListener,what);
    }
}
