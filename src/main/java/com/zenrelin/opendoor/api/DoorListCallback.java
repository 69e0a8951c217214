/*
 * Handles the door-list HTTP response for the slash-joined community ids sent by
 * ZenreLinAPI.getDoorListFromNetwork. On success it parses the result array into Door objects and
 * replaces the whole door table with them. Failure and success are both reported to the app as
 * text through QlinLinErrResp.
 */
package com.zenrelin.opendoor.api;

import com.zenrelin.opendoor.network.Callback;
import com.zenrelin.opendoor.util.JsonUtils;

import java.sql.SQLException;
import java.util.List;

import org.json.JSONObject;

class DoorListCallback
        implements Callback {
    final ZenreLinAPI api;
    /**
     * The joined id string, e.g. "12/34", used only in the messages.
     */
    private final String comId;

    DoorListCallback(ZenreLinAPI paramZLAPI, String paramString) {
        this.api = paramZLAPI;
        this.comId = paramString;
    }

    @Override
    public void onFailure(Object paramObject) {
        if (this.api.mZenreLinCallBack != null)
            this.api.mZenreLinCallBack.QlinLinErrResp("id=" + this.comId
                    + "的获取门禁权限时网络请求异常");
    }

    @Override
    public void onSuccess(String rpString) {
        JSONObject json = JsonUtils.parseObject(rpString);
        if (JsonUtils.isSuccess(json)) {
            if (this.api.mZenreLinCallBack != null)
                this.api.mZenreLinCallBack.QlinLinErrResp("id=" + this.comId
                        + "的小区获取门禁权限成功");
            List<Door> list = JsonUtils.parseList(JsonUtils.getString(json, "result"), Door.class);
            // A null list leaves the stored table untouched.
            if (list != null) {
                for (Door door : list) {
                    door.setEnable(false);
                }

                try {
                    // Deletes the rows of every community, not only the requested ones; a
                    // SQLException here is caught and the insert below still runs.
                    this.api.mDoorDao.deleteAll();
                } catch (SQLException e) {

                }
                this.api.mDoorDao.createAll(list);
            }
        } else if (this.api.mZenreLinCallBack != null) {
            this.api.mZenreLinCallBack.QlinLinErrResp("id=" + this.comId
                    + "的小区获取门禁权限失败");
        }
    }
}
