/*
 * Wraps the owner interaction endpoints under /home/Interaction/: paged post lists, one post with
 * a page value, publishing a post with images, commenting, deleting one's own post, bookmarking,
 * listing categories, and paged lists of the user's posts and bookmarks. Every method creates its
 * own RequestParams and HttpUtils and hands over the caller's listener and what code, so the
 * methods keep no state except the module name and can be called in any order. Only subMarket has
 * a branch, which turns a list of image files into numbered parameters.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.util.List;

/**
 * 业主互动相关业务
 */
public class Interaction {
    /**
     * Resolved once per instance from the runtime class, which gives Interaction as the path
     * segment for every URL here.
     */
    private String module = getClass().getSimpleName();//get类名;

    /**
     * 默认的业主互动首页获取
     *
     * @param is_hot   是否热门  0不是 1是
     * @param cla_name 分类名称   暂无，投诉建议，
     * @param page     请求的数据页面
     */
    public void index(String is_hot, String cla_name, String page, String user_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("is_hot", is_hot);
        params.addParam("cla_name", cla_name);
        params.addParam("page", page);
        params.addParam("user_id", user_id);
        // All four values are sent as strings; is_hot should be "0" or "1" per the doc, but this
        // method does not check it.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/index", params, httpListener, what);
    }

    /**
     * 一项业主互动
     *
     * @param id    帖子ID
     * @param user_id  用户ID
     * @param page  分页
     */
    public void oneHd(String id, String user_id,String page, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        params.addParam("user_id", user_id);
        params.addParam("page", page);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/oneHd", params, httpListener, what);
    }

    /**
     * 发布市场/留言
     * @param cla_name  0市场;1留言板;2物业留言板;
     * @param user_id  发布人ID
     * @param project_id  项目ID
     * @param project_name  项目名称
     * @param a_profile 内容
     * @param a_show_imgs  文件
     * @param a_title  标题
     */
    public void subMarket(String cla_name,String user_id,String project_id,String project_name,
                          String a_profile,List<File> a_show_imgs,String a_title,
                          HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("cla_name", cla_name);
        params.addParam("user_id", user_id);
        params.addParam("project_id", project_id);
        params.addParam("project_name", project_name);
        params.addParam("a_profile", a_profile);
        // This block is skipped when Toolkit.listIsEmpty reports no files, so a text-only post
        // sends no image parameters at all.
        if(!Toolkit.listIsEmpty(a_show_imgs)){
            for(int i=0;i<a_show_imgs.size();i++){
                // Keys are numbered from 1, not 0: two files produce a_show_imgs1 and
                // a_show_imgs2, in list order, and each value is a File object.
                params.addParam("a_show_imgs"+(i+1), a_show_imgs.get(i));
            }
        }
        // a_title is added after the images; every other field is set whether or not any images
        // were given.
        params.addParam("a_title", a_title);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/subMarket", params, httpListener, what);
    }

    /**
     * 发布评论
     * @param user_id       登陆用户的ID
     * @param project_id    楼盘的Id
     * @param project_name  楼盘名称
     * @param user_content  评论内容
     * @param t_id  帖子ID
     */
    public void subMessage(String user_id, String project_id, String project_name, String user_content, String t_id,  HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("project_id", project_id);
        params.addParam("project_name", project_name);
        params.addParam("user_content", user_content);
        params.addParam("t_id", t_id);
        // t_id links the comment to a post, and the project fields are sent again with each
        // comment.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/subMessage", params, httpListener, what);
    }

    /**
     * 删除自己的帖子    只能删除自己的
     * @param user_id  登陆用户的ID
     * @param t_id 登陆帖子的ID
     */
    public void dieTie(String user_id,String t_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("t_id", t_id);

        // The endpoint receives both ids; this method does not check the rule that only one's own
        // post can be deleted.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/dieTie", params, httpListener, what);
    }

    /**
     * 收藏/取消收藏帖子
     * @param user_id  登陆用户的ID
     * @param t_id 登陆帖子的ID
     */
    public void addOrDieCollection(String user_id,String t_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("t_id", t_id);

        // This sends the same two ids as dieTie; no flag is sent, so this method does not choose
        // between adding and removing.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/addOrDieCollection", params, httpListener, what);
    }

    /**
     * 所有的分类
     */
    public void allCla(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The parameter set is empty, so only the URL decides what data comes back.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/allCla", params, httpListener, what);
    }

    /**
     * 我的帖子
     */
    public void mytie(String user_id,String page, HttpListener httpListener, int what) {
        // mytie and myCollection send the same user_id and page pair and differ only in their
        // endpoint.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("page", page);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/mytie", params, httpListener, what);
    }

    /**
     * 我的收藏
     */
    public void myCollection(String user_id,String page, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("page", page);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/myCollection", params, httpListener, what);
    }
}
