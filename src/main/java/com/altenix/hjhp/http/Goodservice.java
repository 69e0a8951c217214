/*
 * Wraps three property-service endpoints under /home/Goodservice/, each keyed by project_id: the
 * service list, one service category chosen by s_id, and one service item chosen by i_id. Each
 * method builds a new RequestParams and HttpUtils on every call, and the methods share only the
 * module name.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 物业服务业务层
 */
public class Goodservice {
    private String module = getClass().getSimpleName();//get类名;

    /**
     * 服务列表
     *               所属项目
     */
    public void index(String project_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/index", params, httpListener, what);
    }
    /**
     * 一个服务分类的内容
     *              所属项目
     *               分类ID
     */
    public void oneService(String project_id,String s_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        params.addParam("s_id", s_id);
        // s_id picks the category within the project; both values are sent as strings, as given.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/oneService", params, httpListener, what);
    }
    /**
     * 一个服务子项目的内容
     *              所属项目
     *               项目ID
     */
    public void serviceItem(String project_id,String i_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        params.addParam("i_id", i_id);
        // i_id picks a sub-item; this endpoint is separate from oneService and takes no s_id.
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/serviceItem", params, httpListener, what);
    }


}
