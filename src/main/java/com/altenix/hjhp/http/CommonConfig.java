/*
 * Sends a request with no parameters to houseBindingHotline under /home/, using the runtime
 * class's simple name, CommonConfig here, as the path segment.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 公共链接
 */
public class CommonConfig {
    /**
     * 模块名称
     */
    String module = getClass().getSimpleName();

    /**
     * 业务系统业主-关联业务系统请求-常量
     */
    public void houseBindingHotline(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/houseBindingHotline", params, httpListener, what);
    }
}
