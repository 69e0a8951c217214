/*
 * Builds and sends the requests for the flea-market posting feature: listing posts, opening one,
 * leaving a message, listing and deleting a user's own posts, toggling and listing favourites, and
 * publishing a post with images. Every method fills a fresh RequestParams and hands it, with the
 * caller's listener and request code, to a new HttpUtils, so results arrive only through that
 * listener and nothing is returned. The only state shared between calls is the module name, which
 * forms the middle segment of every path.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.util.List;

public class Market {
    /**
     * This resolves to the runtime class's simple name, so every path here becomes
     * home/Market/<action>. Renaming the class, or calling through a subclass, changes the server
     * path.
     */
    private String module = getClass().getSimpleName();

    /**
     * 首页列表
     *
     * @param is_hot
     * @param page
     * @param httpListener
     * @param what
     */
    public void index(String is_hot, String page, HttpListener
            httpListener, int what) {
        // Each call starts from a new parameter set, so no field from an earlier request is
        // carried over.
        RequestParams param = new RequestParams();
        param.addParam("is_hot", is_hot);
        param.addParam("page", page);
        // The request code what is not read here. It goes to doCall unchanged, together with the
        // listener.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module + "/index", param, httpListener, what);
    }

    /**
     * 跳蚤集市二级页面
     *
     * @param id
     * @param page
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void oneMarket(String id, String page, String user_id, HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("id", id);
        param.addParam("page", page);
        param.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module + "/oneMarket", param, httpListener, what);
    }

    /**
     * 留言
     *
     * @param t_id
     * @param user_id
     * @param project_id
     * @param project_name
     * @param user_content
     * @param httpListener
     * @param what
     */
    public void subMessage(String t_id, String user_id, String project_id, String project_name, String user_content, HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("t_id", t_id);
        param.addParam("user_id", user_id);
        param.addParam("project_id", project_id);
        param.addParam("project_name", project_name);
        param.addParam("user_content", user_content);
        // The project name is sent alongside its id. Both come from the caller and are not checked
        // against each other here.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module + "/subMessage", param, httpListener, what);
    }

    /**
     * 我的帖子
     *
     * @param page
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void mytie(String page, String user_id, HttpListener httpListener,
                      int what) {
        RequestParams param = new RequestParams();
        param.addParam("page", page);
        param.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module + "/mytie",
                param, httpListener, what);
    }

    /**
     * 我的收藏
     *
     * @param page
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void myCollection(String page, String user_id,
                             HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("page", page);
        param.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/myCollection", param, httpListener, what);
    }

    /**
     * 发帖
     *
     * @param a_profile
     * @param a_phone
     * @param a_price
     * @param project_id
     * @param user_id
     * @param project_name
     * @param httpListener
     * @param what
     */
    public void subMarket(String a_phone, String project_id, String user_id, String project_name, String a_price, String a_profile, List<File> a_show_imgs,
                          HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("a_phone", a_phone);
        param.addParam("project_id", project_id);
        param.addParam("user_id", user_id);
        param.addParam("project_name", project_name);
        param.addParam("a_price", a_price);
        param.addParam("a_profile", a_profile);
        // Images are optional. When Toolkit.listIsEmpty reports the list empty, no image field is
        // added and the post is still sent with its text fields only.
        if (!Toolkit.listIsEmpty(a_show_imgs))
            for (int i = 0; i < a_show_imgs.size(); i++) {
                // Field names are numbered from 1 in list order. Three files go out as
                // a_show_imgs1, a_show_imgs2 and a_show_imgs3, and reordering the list reorders
                // the names.
                param.addParam("a_show_imgs" + (i + 1), a_show_imgs.get(i));
            }
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/subMarket", param, httpListener, what);
    }

    /**
     * 删除帖子
     *
     * @param t_id
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void dieTie(String t_id, String user_id,
                       HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("t_id", t_id);
        param.addParam("user_id", user_id);
        // This sends the same two fields as addOrDieCollection below, and only the action segment
        // of the path differs.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/dieTie", param, httpListener, what);
    }

    /**
     * 添加或取消收藏
     *
     * @param t_id
     * @param user_id
     * @param httpListener
     * @param what
     */
    public void addOrDieCollection(String t_id, String user_id,
                                   HttpListener httpListener, int what) {
        RequestParams param = new RequestParams();
        param.addParam("t_id", t_id);
        param.addParam("user_id", user_id);
        // One action covers both adding and removing a favourite. No flag is sent, so which of the
        // two happens is not chosen in this code.
        new HttpUtils().doCall("https://www.shop-server.example:8000/" + "home/" + module
                + "/addOrDieCollection", param, httpListener, what);
    }
}
