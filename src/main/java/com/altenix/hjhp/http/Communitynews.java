/*
 * Wraps three endpoints under /home/Communitynews/: a paged list, one item's details, and a like
 * or unlike action. Each method fills a fresh RequestParams with its string arguments and passes
 * it to a new HttpUtils with the caller's listener and what code. The only shared state is the
 * module name, fixed at construction.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Communitynews {
    /**
     * This value is read on every call to build the URL, so a subclass would send requests to its
     * own simple name instead.
     */
    private String module = getClass().getSimpleName();//get类名;
    public void index(String page,String n_title,String cla_name, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("page", page);//页数
        params.addParam("n_title", n_title);//标题
        params.addParam("cla_name", cla_name);//属性分类(16)
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/index", params, httpListener, what);
    }


    /**
     * 一项活动
     * @param id  ID
     * @param user_id  用户ID
     */
    public void oneHd(String id,String user_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        params.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/oneHd", params, httpListener, what);
    }


    /**
     * 赞与不赞
     * @param onl_id  ID
     * @param user_id  用户ID
     * @param attitude  态度 0偶 1奇'
     */
    public void newsAttitude(String onl_id,String user_id,String attitude, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("onl_id", onl_id);
        params.addParam("user_id", user_id);
        params.addParam("attitude", attitude);
        // attitude is sent exactly as given; nothing here checks that it is one of the two
        // documented values.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/newsAttitude", params, httpListener, what);
    }
}
