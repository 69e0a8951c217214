/*
 * Receives push broadcasts from JPush and acts on them by action name. onReceive logs every extra
 * through printBundle and then branches on the action. Only the notification-opened action leads
 * anywhere: openNotification parses the JSON extra and starts the screen its type selects. The
 * other actions and unknown actions are only logged. Any exception in the chain is caught and
 * logged, so a bad broadcast never leaves onReceive.
 */
package com.altenix.hjhp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.altenix.hjhp.ui.index.inform.ActionDetailsAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.HouseMemberAty;
import com.altenix.hjhp.ui.neighborhood.FleaDetailsAty;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于接收极光通知信息的广播接收者
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by every log call here except the ones that use "TAG".
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null extras bundle makes printBundle throw, which ends handling here and is logged.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs first for every action, so a missing extras bundle throws here
            // before any branch.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Read with getInt because the ID is stored as an int; printBundle reads this key
                // the same way.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The bundle is handed over as received; openNotification reads only the JSON
                // extra from it.
                openNotification(context, bundle);


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent with a false default, so a missing flag logs as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[" + MyReceiver.class.getSimpleName() + "]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter that matches its stored type. The int ID and the
        // boolean connection flag use typed getters. The JSON extra is expanded into one line per
        // inner key, and every other key is read as a string.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra string is skipped with continue, and nothing is
                // appended for it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A JSON error drops only this key's lines; the loop goes on with the other
                    // keys.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();


    }

    // 根据通知附带的 type 打开对应的界面
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("TAG", String.valueOf(extras));
        JSONObject extrasJson;
        String newsid, type;
        try {
            // Extras that are missing or not JSON, or that have no "type" key (getString throws),
            // return without starting anything. A missing "newsid" becomes an empty string through
            // optString.
            extrasJson = new JSONObject(extras);
            newsid = extrasJson.optString("newsid");
            type = extrasJson.getString("type");
            Log.e("TAG", newsid + "       " + type);
        } catch (Exception e) {
            Logger.w(TAG, "Unexpected: extras is not a valid json " + e.getMessage());
            return;
        }
        // 1社区动态（参数:id） 2邻居交货（参数:id） 3家庭成员（type=99）

        if (type.equals("1")) {
            Log.e("TAG", "1");
            Intent intent1 = new Intent(context, ActionDetailsAty.class);
            intent1.putExtra("detail_id", newsid);
            intent1.putExtra("type", "1");
            // The context here is the receiver's and not an Activity, so starting an activity
            // needs a new task.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        } else if (type.equals("2")) {
            Log.e("TAG", "2");
            Intent intent1 = new Intent(context, FleaDetailsAty.class);
            intent1.putExtra("id", newsid);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        } else if (type.equals("3")) {
            Log.e("TAG", "3");
            Intent intent = new Intent(context, HouseMemberAty.class);
            intent.putExtra("id", newsid);
            intent.putExtra("type", "99");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

}
