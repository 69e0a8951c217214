/*
 * Form screen for posting or editing a purchase demand. initData takes an optional r_s_id; when it
 * is present, requestData loads that demand (request 2) and onSuccess fills the inputs plus
 * project_id and face. Those two are kept in fields because they come from a picked project and a
 * wheel dialog rather than a text box. The project comes back from AllProjectAty through
 * onActivityResult with code 100, the orientation list is fetched from the dictionary (request 0)
 * on the first tap, and publish validates and sends everything with request 1, after which the
 * screen closes.
 */
package com.altenix.hjhp.ui.rscenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.DictoinaryInfo;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我要买房
 */
public class BuyHouseAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.linerly_community)
    LinearLayout linerlyCommunity;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.edit_room_num)
    EditText editRoomNum;
    @Bind(R.id.edit_hall_num)
    EditText editHallNum;
    @Bind(R.id.edit_toilet_num)
    EditText editToiletNum;
    @Bind(R.id.edit_area)
    EditText editArea;
    @Bind(R.id.edit_price)
    EditText editPrice;
    @Bind(R.id.edit_floor)
    EditText editFloor;
    @Bind(R.id.tv_house_aspect)
    TextView tvHouseAspect;
    @Bind(R.id.linerly_aspect)
    LinearLayout linerlyAspect;
    @Bind(R.id.edit_demand_desc)
    EditText editDemandDesc;
    @Bind(R.id.edit_linkname)
    EditText editLinkname;
    @Bind(R.id.edit_linktel)
    EditText editLinktel;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;


    private RentalCenter rentalCenter;
    private DictoinaryInfo dictoinaryInfo;
    private FormBotomDialogBuilder aspectDialog;// 朝向

    /**
     * Text values are copied into these strings at publish time. project_id and face are set only
     * by the project picker, the orientation dialog or a loaded order, and r_s_id stays null for a
     * new demand and is sent as it is.
     */
    private String project_id, room_num, hall_num, toilet_num, area, price, floor, demand_desc, linkname, linktel, r_s_id, face;

    private RentalOrder rentalOrder;

    @Override
    public int getLayoutId() {
        return R.layout.rs_buy_house_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我要买房");

        rentalCenter = new RentalCenter();
        // r_s_id decides the mode: an empty or missing value means a new demand, and any other
        // value means edit.
        r_s_id = getIntent().getStringExtra("r_s_id");
    }

    @Override
    public void requestData() {
        if (!TextUtils.isEmpty(r_s_id)) {//编辑
            showLoadingContent();
            // The loading content view is shown before the request, and the reply arrives in
            // onSuccess with what 2.
            new RentalCenter().purchaseDemandInfo(r_s_id, this, 2);
        }
    }

    @Override
    @OnClick({R.id.fbtn_confirm, R.id.linerly_community, R.id.linerly_aspect})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_confirm://确认
                publish();
                break;
            case R.id.linerly_community://所属小区
                startActivityForResult(AllProjectAty.class, null, 100);
                break;
            case R.id.linerly_aspect:// 朝向
                // The dictionary is fetched only while dictoinaryInfo is null. Its reply (what 0)
                // opens the dialog, and later taps reuse the stored dictoinaryInfo.
                if (dictoinaryInfo == null) {
                    showLoadingDialog("");
                    rentalCenter.dictionary(this, 0);
                } else {
                    showAspect();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what identifies the request: 0 is the dictionary, 1 is the submit, and 2 is the load for
        // editing. super.onSuccess runs afterwards for every code.
        if (what == 0) {
            dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
            showAspect();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        } else if (what == 2) {
            rentalOrder = AppJsonUtil.getObject(result, RentalOrder.class);
            project_id = rentalOrder.getProject_id();
            face = rentalOrder.getFace();

            editRoomNum.setText(rentalOrder.getRoom_num());
            editHallNum.setText(rentalOrder.getHall_num());
            editToiletNum.setText(rentalOrder.getToilet_num());
            editArea.setText(rentalOrder.getArea());
            editPrice.setText(rentalOrder.getPrice());
            editFloor.setText(rentalOrder.getFloor());
            editDemandDesc.setText(rentalOrder.getDemand_desc());
            // Besides filling the box, this line also stores the name in linkname, which publish
            // then overwrites from the box.
            editLinkname.setText(linkname = rentalOrder.getLinkname());
            editLinktel.setText(rentalOrder.getLinktel());
            editDemandDesc.setText(rentalOrder.getDemand_desc());
            tvHouseAspect.setText(rentalOrder.getFace());
            tvProjectName.setText(rentalOrder.getProject_name());
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for request 100 is handled, so cancelling the picker leaves the
        // previous project_id and the shown name unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                project_id = data.getStringExtra("project_id");
                String project_name = data.getStringExtra("project_name");
                tvProjectName.setText(project_name);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void publish() {
        room_num = editRoomNum.getText().toString();
        hall_num = editHallNum.getText().toString();
        toilet_num = editToiletNum.getText().toString();
        area = editArea.getText().toString();
        price = editPrice.getText().toString();
        floor = editFloor.getText().toString();
        demand_desc = editDemandDesc.getText().toString();
        linkname = editLinkname.getText().toString();
        linktel = editLinktel.getText().toString();

        // The checks run in order and only the first empty value is reported. For example, a form
        // with everything filled except floor shows the floor prompt and sends nothing. Price is
        // not among the checked values.
        if (TextUtils.isEmpty(project_id)) {
            showToast("请选择小区");
        } else if (TextUtils.isEmpty(room_num)) {
            showToast("请输入户型数量信息");
        } else if (TextUtils.isEmpty(hall_num)) {
            showToast("请输入房间信息");
        } else if (TextUtils.isEmpty(toilet_num)) {
            showToast("请输入房间信息");
        } else if (TextUtils.isEmpty(area)) {
            showToast("请输入建筑面积");
        } else if (TextUtils.isEmpty(floor)) {
            showToast("请输入楼层");
        } else if (TextUtils.isEmpty(face)) {
            showToast("请选择朝向");
        } else if (TextUtils.isEmpty(demand_desc)) {
            showToast("请输入描述信息");
        } else if (TextUtils.isEmpty(linkname)) {
            showToast("请输入联系人姓名");
        } else if (TextUtils.isEmpty(linktel)) {
            showToast("请输入联系人电话");
        } else {
            showLoadingDialog("");
            // Parameter order matters here: face comes between floor and demand_desc, and r_s_id
            // (null for a new demand) comes just before the callback and request code 1.
            rentalCenter.purchaseDemand(UserManger.getU_id(), project_id, room_num, hall_num, toilet_num, area, price, floor, face, demand_desc, linkname, linktel, r_s_id, this, 1);
        }
    }

    private void showAspect() {
        // The dialog is built once and cached, so its list reflects the dictionary as it was first
        // loaded.
        if (aspectDialog != null) {
            aspectDialog.show();
        } else {
            aspectDialog = new FormBotomDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_house_paytype, null);
            final List<String> aspectList = new ArrayList<>();

            // Each entry's param_val is shown and the same text is stored in face, so the
            // submitted orientation is the display string and not an id.
            for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getFace_list()) {
                aspectList.add(typetBean.getParam_val());
            }

            final WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);

            wheelView.setAdapter(new WheelAdapter() {
                @Override
                public int getItemsCount() {
                    return aspectList.size();
                }

                @Override
                public String getItem(int index) {
                    return aspectList.get(index);
                }

                @Override
                public int indexOf(Object o) {
                    return aspectList.indexOf(o);
                }
            });

            wheelView.setCyclic(false);

            // Scrolling the wheel updates face and the label at once, even if the dialog is later
            // closed without pressing the button.
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    face = aspectList.get(index);
                    tvHouseAspect.setText(aspectList.get(index));
                }
            });


            view.findViewById(R.id.fbtn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button commits the wheel's current item, which covers a user who never
                    // scrolls. In that case no selection event fires and index 0, the first
                    // orientation, is taken.
                    face = aspectList.get(wheelView.getCurrentItem());
                    tvHouseAspect.setText(aspectList.get(wheelView.getCurrentItem()));
                    aspectDialog.dismiss();
                }
            });

            aspectDialog.setFB_AddCustomView(view);
            aspectDialog.show();
        }
    }
}
