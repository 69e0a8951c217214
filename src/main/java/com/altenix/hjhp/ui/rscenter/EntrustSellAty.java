/*
 * Runs a form screen for offering a house for sale. The user picks a community, enters room
 * counts, area, price, floor, description and contact details, chooses an orientation from a wheel
 * dialog filled from a dictionary, and attaches photos. When started with an r_s_id extra, it
 * first loads that existing entry and fills the form. Network replies arrive in onSuccess keyed by
 * a request code: 0 for the dictionary, 1 for the submission and 2 for the existing entry. The
 * photo list mixes remote URLs from a loaded entry with local files from the picker, and publish
 * splits them apart again before sending.
 */
package com.altenix.hjhp.ui.rscenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.jph.takephoto.model.TResult;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.DictoinaryInfo;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 委托卖房
 */
public class EntrustSellAty extends BasePhotoActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.linerly_community)
    LinearLayout linerlyCommunity;
    @Bind(R.id.tv_house_aspect)
    TextView tvHouseAspect;
    @Bind(R.id.linerly_aspect)
    LinearLayout linerlyAspect;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.edit_house_title)
    EditText editHouseTitle;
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
    @Bind(R.id.edit_house_desc)
    EditText editHouseDesc;
    @Bind(R.id.edit_linkname)
    EditText editLinkname;
    @Bind(R.id.edit_linktel)
    EditText editLinktel;
    /**
     * Built on the first showAspect call and reused afterwards, so the orientation list is read
     * from dictoinaryInfo only once.
     */
    private FormBotomDialogBuilder aspectDialog;
    /**
     * Set only when editing an existing entry. It is passed to both the load request and the
     * submission.
     */
    private String r_s_id;
    private GridChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Null until the what == 0 reply arrives. onClick uses this to choose between fetching the
     * dictionary and showing the dialog.
     */
    private DictoinaryInfo dictoinaryInfo;
    private RentalCenter rentalCenter;
    /**
     * Shared with choosePhotoAdapter, so adding a Uri here and then calling notifyDataSetChanged
     * is how the grid shows a photo. It holds remote and local entries together.
     */
    private List<Uri> imgList;
    private RentalOrder rentalOrder;
    private StringBuffer house_imgs = new StringBuffer();
    /**
     * project_id comes from the community picker or a loaded entry, and face comes from the
     * orientation dialog or a loaded entry. The other values are read from the EditTexts in
     * publish.
     */
    String project_id, house_title, room_num, hall_num, toilet_num, area, price, floor,
            face, house_desc, linkname, linktel;
    /**
     * Rebuilt on each submit. house_img holds the local files to upload, and netImgs with
     * stringImgs hold the remote URLs to keep.
     */
    List<File> house_img;
    StringBuffer stringImgs;
    List<String> netImgs;

    @Override
    public int getLayoutId() {
        return R.layout.rs_entrust_sell_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "委托卖房");
        if (getIntent().getExtras() != null) {
            r_s_id = getIntent().getStringExtra("r_s_id");
        }
        // The what == 2 reply appends to imgList and netImgs, so both lists must exist before any
        // load reply arrives.
        house_img = new ArrayList<>();
        rentalCenter = new RentalCenter();
        imgList = new ArrayList<>();
        netImgs = new ArrayList<>();
        choosePhotoAdapter = new GridChoosePhotoAdapter(this, imgList);
        recyclerView.setAdapter(choosePhotoAdapter);
        // Three-column grid. The adapter's toChoosePhoto callback opens initPhotoDialog, and a
        // picked photo comes back through takeSuccess.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        choosePhotoAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                initPhotoDialog();
            }
        });
    }

    @Override
    public void requestData() {
        // Only an edit with an r_s_id loads existing data, under request code 2. A new listing
        // starts with an empty form.
        if (!TextUtils.isEmpty(r_s_id)) {
            showLoadingContent();
            rentalCenter.entrustSaleInfo(r_s_id, this, 2);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy's path. The result is a file-scheme Uri, which publish later
        // treats as a local upload.
        imgList.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
        choosePhotoAdapter.notifyDataSetChanged();
    }

    /**
     * A failed or cancelled pick leaves imgList unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("返回数据进入" + requestCode + "----" + resultCode+"----1");
        // Request code 100 matches the community picker started in onClick. project_name is only
        // displayed, while project_id is what publish validates and sends.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    project_id = data.getStringExtra("project_id");//小区ID
                    String project_name = data.getStringExtra("project_name");//小区名称
                    tvProjectName.setText(project_name);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    @OnClick({R.id.fbtn_confirm, R.id.linerly_community, R.id.linerly_aspect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                publish();
                break;
            case R.id.linerly_community:
                Bundle bundle = new Bundle();
                // The picker's result comes back to onActivityResult under request code 100.
                startActivityForResult(AllProjectAty.class, null, 100);
                break;
            case R.id.linerly_aspect:
                // The dictionary is fetched on the first tap, and its what == 0 reply opens the
                // dialog. Later taps reuse the cached data.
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
        if (what == 0) {
            dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
            showAspect();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // After a successful submission, the screen shows the server's message and closes.
            finish();
        } else if (what == 2) {
            rentalOrder = AppJsonUtil.getObject(result, RentalOrder.class);
            // face is copied into the field, not just the TextView, because publish validates and
            // sends the field.
            project_id = rentalOrder.getProject_id();
            face = rentalOrder.getFace();
            editHouseTitle.setText(rentalOrder.getHouse_title());
            editRoomNum.setText(rentalOrder.getRoom_num());
            editPrice.setText(rentalOrder.getPrice());
            editHallNum.setText(rentalOrder.getHall_num());
            editToiletNum.setText(rentalOrder.getToilet_num());
            editArea.setText(rentalOrder.getArea());
            editLinkname.setText(linkname = rentalOrder.getLinkname());
            editLinktel.setText(rentalOrder.getLinktel());
            tvProjectName.setText(rentalOrder.getProject_name());
            editHouseDesc.setText(rentalOrder.getHouse_desc());
            tvHouseAspect.setText(rentalOrder.getFace());
            editFloor.setText(rentalOrder.getFloor());
            netImgs.clear();
            // The entry's house_img is a JSON array of URL strings. Each one becomes an http or
            // https Uri in imgList, so publish sends it back as a kept remote image instead of a
            // file. These are appended after any photos already in the list.
            netImgs.addAll(JSON.parseArray(rentalOrder.getHouse_img(), String.class));
            for (String netImg : netImgs) {
                imgList.add(Uri.parse(netImg));
            }
            choosePhotoAdapter.notifyDataSetChanged();
        }
        // The base handler runs after every branch, including after finish for what == 1.
        super.onSuccess(result, call, response, what);
    }

    private void publish() {
        // A user who is not logged in is sent to the login screen, and the form is left as it was.
        if (!UserManger.isLogin()) {
            startActivity(LoginAty.class, null);
        } else {
            // Values are read at submit time, so every edit up to the tap is included.
            house_title = editHouseTitle.getText().toString();
            room_num = editRoomNum.getText().toString();
            hall_num = editHallNum.getText().toString();
            toilet_num = editToiletNum.getText().toString();
            area = editArea.getText().toString();
            price = editPrice.getText().toString();
            floor = editFloor.getText().toString();
            house_desc = editHouseDesc.getText().toString();
            linkname = editLinkname.getText().toString();
            linktel = editLinktel.getText().toString();
            // The checks run in this order, and the first empty value shows its toast and stops
            // the submit.
            if (TextUtils.isEmpty(house_title)) {
                showToast("请输入出售标题");
            } else if (TextUtils.isEmpty(project_id)) {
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
            } else if (TextUtils.isEmpty(house_desc)) {
                showToast("请输入描述信息");
            } else if (TextUtils.isEmpty(linkname)) {
                showToast("请输入联系人姓名");
            } else if (TextUtils.isEmpty(linktel)) {
                showToast("请输入联系人电话");
            } else {
                house_img.clear();
                netImgs.clear();
                // Splits imgList by scheme. For example, two web URLs A and B plus one picked file
                // give netImgs [A, B] and house_img [that file].
                for (Uri uri : imgList) {
                    if (uri.getScheme().startsWith("http")) {
                        netImgs.add(uri.toString());
                    } else {
                        house_img.add(new File(uri.getPath()));
                    }
                }
                stringImgs = new StringBuffer();

                // Joins with commas and no leading comma: A and B give "A,B", and a single URL
                // gives just "A".
                for (String netImg : netImgs) {
                    if (stringImgs.length() > 0) {
                        stringImgs.append("," + netImg);
                    } else {
                        stringImgs.append(netImg);
                    }
                }
                // At least one image of either kind is required before sending.
                if (Toolkit.listIsEmpty(house_img) && TextUtils.isEmpty(stringImgs.toString())) {
                    showToast("请选择房屋图片");
                } else {
                    showLoadingDialog("");
                    // r_s_id is null for a new listing. The reply comes back as what == 1.
                    rentalCenter.entrustSale(UserManger.getU_id(), project_id, room_num, hall_num, toilet_num, area, price,
                            floor, face, house_desc, linkname, linktel, house_img, house_title, r_s_id, stringImgs.toString(), this, 1);

                }

            }
        }
    }

    private void showAspect() {
        // A cached dialog is shown again as built, and face keeps its last chosen value.
        if (aspectDialog != null) {
            aspectDialog.show();
        } else {
            aspectDialog = new FormBotomDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_house_paytype, null);
            final List<String> aspectList = new ArrayList<>();
            // Wheel items are the param_val of each face_list entry, in the same order.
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
            // Not cyclic, so scrolling stops at the first and last orientation.
            wheelView.setCyclic(false);
            // Each settled scroll updates face and the label at once.
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    face = aspectList.get(index);
                    tvHouseAspect.setText(aspectList.get(index));
                }
            });
            // The button stores whichever item the wheel currently shows and closes the dialog, so
            // the orientation visible when the dialog opens can be chosen without scrolling.
            view.findViewById(R.id.fbtn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
