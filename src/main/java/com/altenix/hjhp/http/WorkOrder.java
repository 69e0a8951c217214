/*
 * Wraps the work-order endpoints: each method packs its arguments into a RequestParams and passes
 * it to a new HttpUtils.doCall at the base path, then the module segment, then the action name.
 * addWo is the one method that attaches files, turning each image Uri into a File parameter.
 * Replies go to the caller's listener, tagged with the given what value.
 */
package com.altenix.hjhp.http;

import android.net.Uri;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.util.List;

public class WorkOrder {

    /**
     * Package-visible and equal to the runtime class's simple name, WorkOrder here, which forms
     * the path segment before each action.
     */
    String module = this.getClass().getSimpleName();

    /**
     * @param what 作为不同方法发送是的标志，在回调中通过该值得到相应的区分
     */

 //工单分类
    public void woCategory(String room_id,HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("room_id", room_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/woCategory", params, listener, what);
    }

    //工单发布
    public void addWo(String user_id,String room_id,String cat_id,String content,String voice_url,List<Uri> img,String voice_length,HttpListener listener, int what){
        // Text fields go in first, then any images, then voice_length. voice_url is sent as a
        // plain string, not as a file.
        RequestParams params = new RequestParams();
        params.addParam("user_id",user_id);
        params.addParam("room_id",room_id);
        params.addParam("cat_id",cat_id);
        params.addParam("content",content);
        params.addParam("voice_url",voice_url);
        // When Toolkit.listIsEmpty reports the list empty, no img fields are added at all.
        // Otherwise images are numbered from zero, so two Uris become img0 and img1.
        if (!Toolkit.listIsEmpty(img)){
            for (int i = 0; i <img.size() ; i++) {
                // The File is built from the Uri's path part, so the Uri must name a file on disk
                // for the upload to find it.
                params.addParam("img"+i,new File(img.get(i).getPath()));
            }
        }
        params.addParam("voice_length",voice_length);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/addWo", params, listener, what);
    }

    //工单列表
    public void woList(String user_id,String room_id,String wo_status,HttpListener listener,int what){
        // wo_status is passed as a string chosen by the caller, and this method sets no default.
        RequestParams params = new RequestParams();
        params.addParam("user_id",user_id);
        params.addParam("room_id",room_id);
        params.addParam("wo_status",wo_status);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/woList", params, listener, what);
    }

    //工单详情
    public void woDetail(String wo_id,String project_id,HttpListener listener,int what){
        RequestParams params = new RequestParams();
        params.addParam("wo_id",wo_id);
        params.addParam("project_id",project_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/woDetail", params, listener, what);
    }

    //工单评论
    public void woSubComment(String project_id,String wo_id,String service_score,String service_atitude,String service_efficiency,String service_quality,String satisfaction_level,String remarks,HttpListener listener,int what){
        // All eight rating and remark values are sent as strings in the order given, with no range
        // check here.
        RequestParams params = new RequestParams();
        params.addParam("project_id",project_id);
        params.addParam("wo_id",wo_id);
        params.addParam("service_score",service_score);
        params.addParam("service_atitude",service_atitude);
        params.addParam("service_efficiency",service_efficiency);
        params.addParam("service_quality",service_quality);
        params.addParam("satisfaction_level",satisfaction_level);
        params.addParam("remarks",remarks);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/woSubComment", params, listener, what);
    }
}
