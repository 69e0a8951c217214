/*
 * Stores the logged-in user and the chosen residential community as JSON strings in the
 * "userConfig" preferences. The getters read the stored string and parse it with fastjson, and the
 * setters serialize the bean and put it back. getU_id and getU_phone read the user object again on
 * each call and turn a missing field into an empty string.
 */
package com.altenix.hjhp.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.SPUtils;
import com.altenix.hjhp.bean.AppUserInfo;
import com.altenix.hjhp.bean.XiaoquList;

public class UserManger extends BaseUserManger {

    /**
     * 获取当前用户
     */
    public static AppUserInfo getUserInfo() {
        SPUtils spUtils = new SPUtils("userConfig");
        // With nothing stored, "{}" parses to a user whose fields are unset, never null.
        String userInfo = (String) spUtils.get("userinfo", "{}");

        return JSON.parseObject(userInfo, AppUserInfo.class);
    }

    /**
     * 设置当前用户信息
     */
    public static void setUserInfo(AppUserInfo userInfo) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("userinfo", JSON.toJSON(userInfo));
    }

    /*
     * 获取用户id
     */
    public static String getU_id() {
        SPUtils spUtils = new SPUtils("userConfig");
        // getUserInfo reads and parses the preferences twice here, once for the check and once for
        // the value.
        String uid = !TextUtils.isEmpty(getUserInfo().getId()) ? getUserInfo().getId() : "";
        return uid;

    }

    /*
     * 获取用户手机号码
     */
    public static String getU_phone() {
        SPUtils spUtils = new SPUtils("userConfig");
        // The phone number is taken from the username field.
        String u_phone = !TextUtils.isEmpty(getUserInfo().getUsername()) ? getUserInfo().getUsername() : "";
        return u_phone;
    }

    /**
     * 获取当前小区信息
     */
    public static XiaoquList.XiaoquInfo getXiaoquInfo() {
        SPUtils spUtils = new SPUtils("userConfig");
        // Like the user entry, a missing community entry parses "{}" into a bean with unset
        // fields.
        String xiaoquInfo = (String) spUtils.get("xiaoquInfo", "{}");

        return JSON.parseObject(xiaoquInfo, XiaoquList.XiaoquInfo.class);
    }

    /**
     * 设置当前小区信息
     */
    public static void setXiaoquInfo(XiaoquList.XiaoquInfo xiaoquInfo) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("xiaoquInfo", JSON.toJSON(xiaoquInfo));
    }
}
