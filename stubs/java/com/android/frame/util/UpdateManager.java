// Stand-in for com.android.frame's update check (written from the app's callers).
package com.android.frame.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Asks the url (through HttpUtils, so hjhp.server applies) for the newest version. The envelope's
 * data is {"version_code":int,"version_name":"..","content":"..","url":"<apk>"}; when version_code
 * is above this app's versionCode a dialog offers it, and "update" opens the url.
 */
public class UpdateManager {

    private final Activity activity;
    private final String url;

    public UpdateManager(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /** showLatest: also tell the user when there is nothing newer or the check failed. */
    public void startUpdate(final boolean showLatest) {
        new HttpUtils().doCall(url, new RequestParams(), new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int what) {
                JSONObject info = AppJsonUtil.getObject(result, JSONObject.class);
                if (info != null && info.getIntValue("version_code") > versionCode()) offer(info);
                else if (showLatest) toast("已是最新版本");
            }

            @Override
            public void onError(String result, Call call, Response response, int what) {
                if (showLatest) toast(AppJsonUtil.getResultInfo(result).getMessage());
            }
        }, 0);
    }

    private int versionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void offer(JSONObject info) {
        if (activity.isFinishing()) return;
        final String apk = info.getString("url");
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getString("version_name"))
                .setMessage(info.getString("content"))
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(apk))
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUtils.serverUrl(apk))));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void toast(String msg) {
        if (!TextUtils.isEmpty(msg) && !activity.isFinishing()) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
