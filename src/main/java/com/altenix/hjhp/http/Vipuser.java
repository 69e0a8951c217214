/*
 * Wraps the account, project and door endpoints, one per method: each method packs its arguments
 * into a RequestParams under fixed field names and passes it to a new HttpUtils.doCall. The URL is
 * a fixed base path ending in /home/, then the module field, then the action name, so login goes
 * to /home/Vipuser/login. Replies go to the caller's listener, and the what value lets one
 * listener tell replies apart, as ChooseHeAty does with 0 and 1.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Vipuser {

    /**
     * Resolves to the runtime class's simple name, which is Vipuser here, and forms the path
     * segment between /home/ and each action; a subclass would change that segment.
     */
    private String module = this.getClass().getSimpleName();

    /**
     * @param what 作为不同方法发送是的标志，在回调中通过该值得到相应的区分
     */

    //登录
    public void login(String username, String password, HttpListener listener, int what) {
        // Both values are sent as passed in, with no trimming or empty check here, so any
        // validation must happen before the call.
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("password", password);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/login", params, listener, what);
    }

    //设置密码
    public void zcSetpass(String username, String password, String repassword, HttpListener listener, int what) {
        // Password and repassword are both sent, and they are not compared in this method.
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("password", password);
        params.addParam("repassword", repassword);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/zcSetpass", params, listener, what);
    }

    //发送短信验证码
    public void sendmsg(String phone, String type, HttpListener listener, int what) {
        // The type string is passed through untouched, so its meaning is set by the caller and the
        // endpoint, not by this method.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        params.addParam("type", type);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/sendmsg", params, listener, what);
    }

    //注册
    public void zhuce(String phone, String code, HttpListener listener, int what) {
        // Sends only the phone and the code the user entered; no password is part of this request.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        params.addParam("code", code);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/zhuce", params, listener, what);
    }

    //更多服务
    public void moreService(String project_id, HttpListener listener, int what) {
        // Only project_id is sent here, with no user id.
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/moreService", params, listener, what);
    }

    //选择项目
    public void choseProject(String project_name, HttpListener listener, int what) {
        // An empty project_name is allowed. ChooseHeAty sends an empty string on its first load
        // and sends the typed search text after each edit.
        RequestParams params = new RequestParams();
        params.addParam("project_name", project_name);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/choseProject", params, listener, what);
    }


    //所有项目
    public void allproject(HttpListener listener, int what) {
        // This endpoint takes no fields, but an empty RequestParams is still passed rather than
        // null.
        RequestParams params = new RequestParams();
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/allproject", params, listener, what);
    }

    //最新事物
    public void affairQuestions(String user_id, String project_id, HttpListener listener, int what) {
        // Sends the same user_id and project_id pair as onlineResearch, each to its own action.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/affairQuestions", params, listener, what);
    }
    //最新事物 一条
    public void oneAffairQuestions(String id, HttpListener listener, int what) {
        // Fetches one record by its id alone, with no user or project field.
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/oneAffairQuestions", params, listener, what);
    }

    //在线调研
    public void onlineResearch(String user_id, String project_id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/onlineResearch", params, listener, what);
    }

    //在线调研 一条

    public void oneOnlineResearch(String user_id, String id, HttpListener listener, int what) {
        // Unlike the list call, this call pairs user_id with the record's id instead of
        // project_id.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("id", id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/oneOnlineResearch", params, listener, what);
    }

    //在线调研表态
    public void onlineResearchAttitude(String user_id, String onl_id, String attitude, HttpListener listener, int what) {
        // Sends user_id, onl_id and attitude as strings; this method does not check attitude
        // against any fixed set of values.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("onl_id", onl_id);
        params.addParam("attitude", attitude);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/onlineResearchAttitude", params, listener, what);
    }

    //常用配置
    public void commonConfig(String project_id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/commonConfig", params, listener, what);
    }

    //授权登录
    public void authLogin(String unionid, String nickname, String headimgurl, String sex, HttpListener listener, int what) {
        // The four profile values, sex included, are sent as strings exactly as received.
        RequestParams params = new RequestParams();
        params.addParam("unionid", unionid);
        params.addParam("nickname", nickname);
        params.addParam("headimgurl", headimgurl);
        params.addParam("sex", sex);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/authLogin", params, listener, what);
    }

    //修改密码

    public void editPwd(String user_id, String old_pwd, String new_pwd, String re_new_pwd,HttpListener listener,int what){
        // Sends the old password plus the new password twice; the two new values go as separate
        // fields and are not compared here.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("old_pwd", old_pwd);
        params.addParam("new_pwd", new_pwd);
        params.addParam("re_new_pwd", re_new_pwd);
        new HttpUtils().doCall("https://server.example:8000/home/" + module + "/editPwd",params,listener,what);
    }

    //　忘记密码
    public void forgetPwd(String phone, String code, String password, HttpListener listener, int what) {
        // Sends the phone, the code and the new password in one request, with a single password
        // field and no repeat.
        RequestParams params = new RequestParams();
        params.addParam("phone", phone);
        params.addParam("code", code);
        params.addParam("password", password);
        new HttpUtils().doCall("https://server.example:8000/home/"+module+"/forgetPwd", params, listener, what);
    }

    //开门接口
    public void openDoor(String project_id, String user_id, HttpListener listener, int what) {
        // Only project_id and user_id are sent, and the outcome comes back through the listener
        // under the given what.
        RequestParams params = new RequestParams();
        params.addParam("project_id", project_id);
        params.addParam("user_id", user_id);
        new HttpUtils().doCall("https://server.example:8000/home/"+module+"/openDoor", params, listener, what);
    }

}
