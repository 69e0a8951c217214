/*
 * Screen for posting a new rental demand or editing an existing one: the user picks a community,
 * picks one house type from a tag grid, and fills in room counts, area, rent, a description and
 * contact details. initData reads an optional r_s_id and sets up the grid. requestData then
 * fetches the dictionary under tag 0, and onSuccess builds the type tags from it; when r_s_id is
 * set, it also requests the saved demand under tag 2 to prefill the form. The community comes back
 * from AllProjectAty through request code 100. publish checks the inputs and submits under tag 1,
 * and that response closes the screen.
 */
package com.altenix.hjhp.ui.rscenter;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HouseTagAdapter;
import com.altenix.hjhp.bean.DictoinaryInfo;
import com.altenix.hjhp.bean.HouseTag;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.MyGridView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：我要租房
 */
public class RentHouseAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.linerly_community)
    LinearLayout linerlyCommunity;
    @Bind(R.id.grid_view_1)
    MyGridView gridView1;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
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
    @Bind(R.id.edit_rent)
    EditText editRent;
    @Bind(R.id.edit_house_desc)
    EditText editHouseDesc;
    @Bind(R.id.edit_linkname)
    EditText editLinkname;
    @Bind(R.id.edit_linktel)
    EditText editLinktel;

    private RentalCenter rentalCenter;
    /**
     * Shared by the adapter, the grid click handler and the response handler. Tag i is built from
     * the dictionary's r_type_list entry i, in order, so the indexes of the two lists match.
     */
    private List<HouseTag> genreList;
    private HouseTagAdapter genreAdapter;
    private DictoinaryInfo dictoinaryInfo;// 字典数据
    private RentalOrder rentalOrder;// 订单详情
    /**
     * Starts as an empty string, so TextUtils.isEmpty treats a missing id as a new demand. The
     * value is sent with every submit.
     */
    private String r_s_id = "";// 修改使用的参数
    /**
     * Set by the picker result or by a loaded demand, and publish refuses to submit while it is
     * empty.
     */
    private String project_id;// 小区ID
    private String room_num;
    private String hall_num;
    private String toilet_num;
    private String area;
    private String rent;
    /**
     * Holds the chosen type's param_val, taken from the dictionary entry or the loaded demand.
     */
    private String r_type;
    private String house_desc;
    private String linkname;
    private String linktel;

    @Override
    public int getLayoutId() {
        return R.layout.rs_rent_house_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我要租房");
        rentalCenter = new RentalCenter();
        // Reads the id only when the launching intent carries extras. A null result is still
        // handled by the isEmpty checks.
        if (getIntent().getExtras() != null) {
            r_s_id = getIntent().getStringExtra("r_s_id");
        }

        genreList = new ArrayList<>();
        genreAdapter = new HouseTagAdapter(this, genreList, R.layout.item_house_tag);
        gridView1.setAdapter(genreAdapter);
        // Selection is single: every tag is cleared, then only the tapped one is marked.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (HouseTag houseTag : genreList)
                    houseTag.setChoose(false);
                // Relies on the matching indexes; for example, tapping position 2 takes the
                // param_val of the third dictionary entry.
                r_type = dictoinaryInfo.getR_type_list().get(position).getParam_val();
                genreList.get(position).setChoose(true);
                genreAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 sends the response to the dictionary branch of onSuccess.
        rentalCenter.dictionary(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the picker launch in onClick, and only a confirmed pick updates
        // the community.
        if (resultCode == RESULT_OK && requestCode == 100) {
            project_id = data.getStringExtra("project_id");
            String project_name = data.getStringExtra("project_name");
            tvProjectName.setText(project_name);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.linerly_community, R.id.fbtn_confirm})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linerly_community:
                // Code 100 is the value onActivityResult checks to pick up project_id and
                // project_name.
                startActivityForResult(AllProjectAty.class, null, 100);
                break;
            case R.id.fbtn_confirm:
                publish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The what tag shows which request answered: 0 for the dictionary, 1 for the submit, 2 for
        // the saved demand.
        if (what == 0) {
            dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
            // 添加房屋类型
            for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getR_type_list()) {
                genreList.add(new HouseTag(typetBean.getParam_val()));
            }
            genreAdapter.notifyDataSetChanged();

            // 修改房屋信息接口
            if (!TextUtils.isEmpty(r_s_id)) {
                rentalCenter.rentDemandInfo(r_s_id, this, 2);
                return;
            }
        } else if (what == 1) {
            // Shows the server's message for the submit and closes the screen.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        } else if (what == 2) {
            rentalOrder = AppJsonUtil.getObject(result, RentalOrder.class);
            project_id = rentalOrder.getProject_id();
            String type = rentalOrder.getR_type();
            // 遍历通过 type 来定对象
            for (int i = 0; i < genreList.size(); i++) {
                // Marks each tag whose text equals the loaded type.
                if (genreList.get(i).getTag().equals(type))
                    genreList.get(i).setChoose(true);
            }
            // Sets r_type to the loaded type even when no tag matched, so publish's type check
            // passes.
            r_type = type;
            genreAdapter.notifyDataSetChanged();

            editRoomNum.setText(rentalOrder.getRoom_num());
            editHallNum.setText(rentalOrder.getHall_num());
            editToiletNum.setText(rentalOrder.getToilet_num());
            editArea.setText(rentalOrder.getArea());
            editLinkname.setText(linkname = rentalOrder.getLinkname());
            editLinktel.setText(rentalOrder.getLinktel());
            tvProjectName.setText(rentalOrder.getProject_name());
            editRent.setText(rentalOrder.getRent());
            editHouseDesc.setText(rentalOrder.getDemand_desc());
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Reads every input into its field, then checks them in a fixed order and stops at the first
     * empty one with a toast. For example, with a community chosen but no room count, only the
     * room-count prompt appears and nothing is sent.
     */
    private void publish() {
        room_num = editRoomNum.getText().toString();
        hall_num = editHallNum.getText().toString();
        toilet_num = editToiletNum.getText().toString();
        area = editArea.getText().toString();
        rent = editRent.getText().toString();
        house_desc = editHouseDesc.getText().toString();
        linkname = editLinkname.getText().toString();
        linktel = editLinktel.getText().toString();

        // 验证数据正确性
        if (TextUtils.isEmpty(project_id)) {
            showToast("请选择小区");
            return;
        }
        if (TextUtils.isEmpty(room_num)) {
            showToast("请输入户型数量信息");
            return;
        }
        if (TextUtils.isEmpty(hall_num)) {
            showToast("请输入房间信息");
            return;
        }

        if (TextUtils.isEmpty(toilet_num)) {
            showToast("请输入房间信息");
            return;
        }
        if (TextUtils.isEmpty(rent)) {
            showToast("请输入租金要求");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            showToast("请输入建筑面积");
            return;
        }
        if (TextUtils.isEmpty(r_type)) {
            showToast("请选择房屋类型");
            return;
        }
        if (TextUtils.isEmpty(house_desc)) {
            showToast("请输入描述信息");
            return;
        }
        if (TextUtils.isEmpty(linkname)) {
            showToast("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(linktel)) {
            showToast("请输入联系人电话");
            return;
        }
        // Shows the dialog before the request. Tag 1 sends the reply to the branch that finishes
        // the screen, and r_s_id is empty for a new demand or holds the id being edited.
        showLoadingDialog("");
        rentalCenter.rentDemand(UserManger.getU_id(), project_id, room_num, hall_num, toilet_num, area, rent,
                r_type, house_desc, linkname, linktel, r_s_id, this, 1);
    }

}
