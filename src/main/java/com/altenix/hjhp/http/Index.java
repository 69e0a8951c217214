/*
 * Wraps three home-page endpoints under /home/Index/: the app home data for a project and user,
 * the search data for a project, and an audio recording upload. Each call builds fresh request
 * objects, and the calls share only the module name.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;

/**
 * 首页相关的
 */
public class Index {

    private String module = getClass().getSimpleName();

    /**
     * APP首页信息获取
     */
    public void appindex(String project_id, String user_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        params.addParam("user_id", user_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/appindex", params, httpListener, what);
    }

    /**
     * 搜索信息
     */
    public void search(String project_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/search", params, httpListener, what);
    }

    /**
     * 录音回传
     * @param audio_file  录音文件
     */
    public void uploadAudioApi(File audio_file, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The File object itself, not a path string, is passed as the audio_file value.
        params.addParam("audio_file", audio_file);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + module + "/uploadAudioApi", params, httpListener, what);
    }

}
