/*
 * Opens community doors through a ZenreLinAPI object. requestData asks the server, under request
 * code 0, for the door settings of the user's current community, and onSuccess records the project
 * id, rebuilds the API object and selects Wi-Fi mode. The key image opens a bottom dialog whose
 * grid lists the doors the API reports to ZenreLinResp, and tapping a cell asks the API to open
 * that door. Choosing another community (result 654) repeats the load, and the menu's mode screen
 * (result 852) switches between Wi-Fi and Bluetooth through setDoorType. loadState and message
 * turn key and menu actions into a toast after a failed load.
 */
package com.altenix.hjhp.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.DoorListAdapter;
import com.altenix.hjhp.bean.CommunityEntity;
import com.altenix.hjhp.bean.OpenDoor;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.ChooseHeAty;
import com.altenix.hjhp.utils.DialogHelper;
import com.altenix.hjhp.utils.UserManger;
import com.orhanobut.logger.Logger;
import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.api.ZenreLinAPI;
import com.zenrelin.opendoor.api.ZenreLinAPIInstance;
import com.zenrelin.opendoor.api.ZenreLinCallBack;
import com.zenrelin.opendoor.api.ZenreLinConstant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:一键开门页面
 */
public class OpenDoorAty extends BaseAty implements ZenreLinCallBack {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    //    切换社区
    @Bind(R.id.imgv_door_switch)
    ImageView imgvDoorSwitch;
    @Bind(R.id.tv_xiaoqv)
    TextView tvXiaoqv;
    @Bind(R.id.imgv_key)
    ImageView imgvKey;
    @Bind(R.id.rl_option_door)
    RelativeLayout rlOptionDoor;
    private List<CommunityEntity> listCommunity = new ArrayList<>();
    private int opendoorModel = -1;
    private TextView tvNoDoor;
    private GridView gvDoorList;
    /**
     * Null until the key image is first pressed after a load; onSuccess resets it so that the next
     * press builds a dialog for the new community.
     */
    private FormBotomDialogBuilder DoorDialog;
    private OpenDoor openDoor;
    private ZenreLinAPI zenreLinAPI;
    private DoorListAdapter doorListAdapter;
    private List<Door> doorList = new ArrayList<>();
    private List<String> Doorname;
    /**
     * 返回码 0：未返回 1：请求成功 2：请求失败
     */
    private int loadState = 0;
    /**
     * Holds exactly the one project id from the latest successful load and is the list handed to
     * createQLAPI.
     */
    private List<Integer> zenrelin_project_id;
    /**
     * Server message from the last failed load, shown as a toast by the key image and the menu
     * while loadState is 2.
     */
    private String message = "";

    @Override
    public int getLayoutId() {
        return R.layout.open_door_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "一键开门");
        openDoor = new OpenDoor();
        zenrelin_project_id = new ArrayList<>();
        Doorname = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is what onSuccess and onError switch on; reloads from onActivityResult
        // reuse it, so both kinds of load share one handler.
        new Vipuser().openDoor(UserManger.getXiaoquInfo().getProject_id(), UserManger.getU_id(), this, 0);
    }

    @OnClick({R.id.imgv_door_switch, R.id.imgv_key})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_door_switch:
                Bundle bundle = new Bundle();
                bundle.putString("pageType", "1");
                startActivityForResult(ChooseHeAty.class, bundle, 654);
                break;
            case R.id.imgv_key:
                // After a failed load the stored server message is shown instead of the dialog.
                if (loadState == 2) {
                    showToast(message);
                } else {
                    showDoorDialog();
                }
                break;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Only request 0 is tracked here, and the message is saved before the base handler
                // runs.
                message = AppJsonUtil.getResultInfo(result).getMessage();
                loadState = 2;
                break;
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                loadState = 1;
                openDoor = AppJsonUtil.getObject(result, OpenDoor.class);
                zenrelin_project_id.clear();
                // parseInt throws NumberFormatException if the server sends a non-numeric id.
                zenrelin_project_id.add(Integer.parseInt(openDoor.getZenrelin_project_id()));
                doorList.clear();
                // Dropping the dialog forces showDoorDialog to rebuild it, so its adapter gets
                // this load's eg ids rather than the previous community's.
                DoorDialog = null;
                tvXiaoqv.setText(openDoor.getProject_name());
                // The old API object is dismissed before it is replaced by one bound to the new
                // project id and the bell sound resource.
                if (zenreLinAPI != null) {
                    zenreLinAPI.dismissQLAPI();
                }
                zenreLinAPI = ZenreLinAPIInstance.createQLAPI(this, OpenDoorAty.this,
                        zenrelin_project_id, R.raw.bell_opendoor);
                // setDoorType calls into zenreLinAPI, so it must follow the assignment above; each
                // successful load therefore starts in Wi-Fi mode whenever isOs4T3 holds.
                setDoorType(1);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    //    菜单切换门禁开门方式
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_door, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_door:
                // The menu acts only after a successful load, when zenreLinAPI exists. The current
                // mode goes out as "type", and the choice comes back under 852.
                if (loadState == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", zenreLinAPI.getOpenDoorModel());
                    startActivityForResult(DoorTypeAty.class, bundle, 852);
                } else if (loadState == 2) {
                    showToast(message);
                }
                break;
        }
        return true;
    }

    @Override
    public void ZenreLinResp(int i, List list) {
        // Replies are used only while the dialog is on screen and the list is non-null, and at
        // most once per 2000 ms. lastTime starts at 0, so the first reply passes; with one
        // accepted at t, a reply at t+1500 is dropped and one at t+2100 replaces doorList.
        // lastTime moves only when a reply is taken.
        if (DoorDialog != null && DoorDialog.isShowing()) {
            if (list != null) {
                if (System.currentTimeMillis() - lastTime > 2000) {
                    doorList.clear();
                    doorList.addAll(list);
                    updateDoorList();
                    lastTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public void QlinLinErrResp(String msg) {
        Logger.i("门禁错误提示" + msg);
    }


    @Override
    protected void onDestroy() {
        ZenreLinAPIInstance.dismissQLAPIInstance();
        super.onDestroy();
    }

    /**
     * 打开门禁对话框
     */
    private void showDoorDialog() {
        // The dialog is built once per load and then only re-shown. The eg ids given to the
        // adapter come from the load in effect at that build.
        if (DoorDialog != null) {
            DoorDialog.show();
            return;
        }
        // Re-applying the current mode runs its radio checks again, for example offering to turn
        // on Bluetooth when the mode is IBEACON; any other mode skips this.
        if (zenreLinAPI.getOpenDoorModel() == ZenreLinConstant.IBEACON)
            setDoorType(2);
        else if (zenreLinAPI.getOpenDoorModel() == ZenreLinConstant.WIFI) {
            setDoorType(1);
        }

        DoorDialog = new FormBotomDialogBuilder(this, true);
        View view = getLayoutInflater().inflate(R.layout.dialog_door, null);
        gvDoorList = (GridView) view.findViewById(R.id.gvDoorList);
        tvNoDoor = (TextView) view.findViewById(R.id.tvNoDoor);

        doorListAdapter = new DoorListAdapter(this, doorList, openDoor.getZenrelin_eg_ids());
        gvDoorList.setAdapter(doorListAdapter);
        gvDoorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes doorList directly, so the adapter's rows must stay in
                // doorList's order.
                zenreLinAPI.openDoor(doorList.get(position));
            }
        });
        DoorDialog.setFB_AddCustomView(view);
        DoorDialog.show();
    }

    /**
     * Time in ms of the last door list accepted by ZenreLinResp; its starting 0 lets the first
     * reply through.
     */
    private long lastTime;

    /**
     * 更新门禁列表
     */
    private void updateDoorList() {
        // An empty list swaps the grid for the no-door text; the adapter is refreshed only when
        // there are doors to show.
        if (doorList.size() == 0) {
            tvNoDoor.setVisibility(View.VISIBLE);
            gvDoorList.setVisibility(View.GONE);
        } else {
            gvDoorList.setVisibility(View.VISIBLE);
            tvNoDoor.setVisibility(View.GONE);
            doorListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The mode screen returns "1" for Wi-Fi or "2" for Bluetooth as a string extra; any other
        // value leaves the mode unchanged.
        if (requestCode == 852 && resultCode == RESULT_OK) {
            String type = data.getStringExtra("type");
            switch (type) {
                case "1":
                    setDoorType(1);
                    break;
                case "2":
                    setDoorType(2);
                    break;
            }
        } else if (requestCode == 654 && resultCode == RESULT_OK) {
            String project_id = data.getStringExtra("project_id");
            // The name is shown at once, but the door data follow only when this reload's
            // onSuccess runs.
            tvXiaoqv.setText(data.getStringExtra("project_name"));
            new Vipuser().openDoor(project_id, UserManger.getU_id(), this, 0);
        }
    }

    /**
     * 设置用户设置的门禁类型，1：wifi 2：蓝牙
     */
    private void setDoorType(int type) {
        // Types 1 and 2 act only when isOs4T3 is true; any other type value does nothing.
        switch (type) {
            case 1:
                if (zenreLinAPI.isOs4T3()) {
//                    打开wifi
                    if (!zenreLinAPI.isOpenForWifi()) {
                        // The prompt does not wait: the mode is set to WIFI on the next line
                        // whatever the user answers, and Yes only turns on system Wi-Fi.
                        DialogHelper.showMsgDialog2BtForWifiOrBle(this, "是否打开wifi?",
                                new DialogHelper.OnCustomAlertDialogClickListener() {
                                    @Override
                                    public void onClickYes() {
                                        zenreLinAPI.openSystemWifi();
                                    }

                                    @Override
                                    public void onClickNo() {
                                    }
                                });

                    }
                    zenreLinAPI.setOpenDoorModel(ZenreLinConstant.WIFI);
                }
                break;
            case 2:
                if (zenreLinAPI.isOs4T3()) {
//                    打开蓝牙
                    if (!zenreLinAPI.isOpenForBlutooth()) {
                        DialogHelper.showMsgDialog2BtForWifiOrBle(this, "是否打开蓝牙?",
                                new DialogHelper.OnCustomAlertDialogClickListener() {
                                    @Override
                                    public void onClickYes() {
                                        zenreLinAPI.openSystemBlutooth();
                                    }

                                    @Override
                                    public void onClickNo() {
                                    }
                                });
                    }
                    zenreLinAPI.setOpenDoorModel(ZenreLinConstant.IBEACON);

                } else {
                    // For type 2 with isOs4T3 false the mode stays as it was, and this long toast
                    // says Bluetooth opening needs system 4.3 or later.
                    Toast.makeText(this, "当前系统版本低于4.3,不能使用蓝牙方式开门", Toast.LENGTH_LONG).show();
                }


                break;
        }
    }

}
