/*
 * Wraps the complaint endpoints under /home/Cpl/: fetching the complaint types for an area,
 * submitting a complaint, and listing a user's past complaints. Each call builds its own
 * RequestParams and HttpUtils, so the calls share only the module name and need no set order.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 投诉相关
 */
public class Cpl {

    /**
     * Holds the simple name of the runtime class, Cpl unless subclassed, and becomes the path
     * segment in every URL below.
     */
    String module = getClass().getSimpleName();

    /**
     * 获取类型集合
     * @param project_id    地区id
     */
    public void getCPLType(String project_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();

        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/"+module+"/getCPLType", params, httpListener, what);
    }

    /**
     * 投诉提交
     * @param user_id    用户id
     * @param project_id    地区id
     * @param room_id    房产表id
     * @param type_id    投诉类型
     * @param content    投诉内容
     */
    public void submitCPL(String user_id,String project_id,String room_id,String type_id,String content,
                          HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();

        params.addParam("user_id", user_id);
        params.addParam("project_id", project_id);
        params.addParam("room_id", room_id);
        params.addParam("type_id", type_id);
        params.addParam("content", content);
        // All five fields are sent as strings; content goes through unchanged, with no length or
        // emptiness check before the call.
        new HttpUtils().doCall("https://www.service.example:8000/home/"+module+"/submitCPL", params, httpListener, what);
    }

    /**
     * 投诉记录
     * @param user_id    用户id
     */
    public void getCPLList(String user_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();

        params.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/"+module+"/getCPLList", params, httpListener, what);
    }
}
