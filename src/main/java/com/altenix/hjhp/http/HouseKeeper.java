/*
 * Fetches the house keeper details for one room by sending room_id to
 * /home/HouseKeeper/getKeeperInfo; the path segment comes from the runtime class name held in
 * modeule.
 */
package com.altenix.hjhp.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 房管家
 */
public class HouseKeeper {

    private String modeule = getClass().getSimpleName();

    /**
     * 房管家信息获取
     */
    public void getKeeperInfo(String room_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("room_id", room_id);
        new HttpUtils().doCall("https://www.service.example:8000/home/" + modeule + "/getKeeperInfo", params, httpListener, what);
    }
}
