/*
 * Shows one house listing. initData reads the listing id and type from the launching intent and
 * prepares an empty banner, requestData asks the rental-center client for the details, and
 * onSuccess fills the views from the parsed response. Responses are told apart by the request code
 * passed with each call: 0 for the details load and 1 for a booking. The parsed HouseDetails is
 * kept in a field and read again by the contact button and both dialogs, so those paths need the
 * details response to have arrived first. The contact button opens either a booking form or, once
 * the listing is marked booked, the owner's contact dialog.
 */
package com.altenix.hjhp.ui.rscenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HouseAssortAdapter;
import com.altenix.hjhp.bean.HouseDetails;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.MyGridView;
import com.youth.banner.Banner;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HouseDetailsAty extends BaseAty {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.imgv_head1)
    SimpleDraweeView imgvHead1;
    @Bind(R.id.imgv_head2)
    SimpleDraweeView imgvHead2;
    @Bind(R.id.tv_book_num)
    TextView tvBookNum;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.assort_gridview)
    MyGridView assortGridview;
    @Bind(R.id.fbtn_link)
    FButton fbtnLink;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.imgv_share)
    ImageView imgvShare;
    @Bind(R.id.linerly_title)
    LinearLayout linerlyTitle;
    @Bind(R.id.tv_r_type)
    TextView tvRType;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.linerly_assort)
    LinearLayout linerlyAssort;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.tv_type)
    TextView tvType;

    /**
     * Created in initData, so requestData and the booking form need initData to have run first.
     */
    private RentalCenter rentalCenter;

    /**
     * Banner image list. The same list object is handed to the banner helper and later refilled in
     * place.
     */
    private List<String> imgvs;
    /**
     * Null until the request-code-0 response is parsed. Its is_book value is also overwritten
     * locally after a successful booking.
     */
    private HouseDetails houseDetails;
    private String id;
    /**
     * Type "2" (rent) shows the facilities grid, pay way and r_type. Any other value puts floor and
     * facing in the same two rows.
     */
    private String type;
    /**
     * False while the description is collapsed to two lines; flipped on each tap of tvDetails.
     */
    private boolean isShowDetails;

    @Override
    public int getLayoutId() {
        return R.layout.rs_house_details_aty;
    }

    @Override
    public void initData() {
        // Without extras, id and type stay null.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
        }

        rentalCenter = new RentalCenter();

        // The banner starts on an empty list and is initialised again in onSuccess once image URLs
        // arrive.
        banner.setIndicatorGravity(7);
        imgvs = new ArrayList<>();
        BannerInItUtils.getInstance().initBanner(banner, imgvs, 5000, null);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Guests send an empty user id instead of skipping the request, so the listing still loads
        // without login. Request code 0 marks the reply for onSuccess.
        if (UserManger.isLogin()){
            rentalCenter.houseDetail(type, id, UserManger.getU_id(), this, 0);
        }else {
            rentalCenter.houseDetail(type, id, "", this, 0);
        }
    }

    @OnClick({R.id.imgv_back, R.id.fbtn_link, R.id.tv_details})
    @Override
    public void onClick(View v) {
        // Base-class handling runs first for every click, then the switch on view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.fbtn_link:
                // A guest is sent to the login screen and nothing else happens; after login, the
                // next tap takes the branch below.
                if (!UserManger.isLogin()){
                    startActivity(LoginAty.class,null);
                    return;
                }
                // is_book "1" means this user has already booked, so the owner's contact is shown.
                // Any other value opens the booking form.
                if (houseDetails.getIs_book().equals("1")) {
                    showHousePhone();
                } else {
                    showOrderDialog();
                }
                break;
            case R.id.tv_details:
                // On the first tap isShowDetails is false, so the text expands to 99 lines with an
                // up arrow. The next tap collapses it back to 2 lines with a down arrow.
                if (isShowDetails) {
                    tvHouseInfo.setMaxLines(2);
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_arrow_blue_down);
                    // setCompoundDrawables draws the drawable with the bounds it already has, so
                    // without these bounds the arrow would have no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDetails.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvHouseInfo.setMaxLines(99);
                    Drawable drawable = getResources().getDrawable(R.drawable.imgv_arrow_blue_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDetails.setCompoundDrawables(null, null, drawable, null);
                }
                isShowDetails = !isShowDetails;
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Request code 0 is the details load. AppJsonUtil maps the body to HouseDetails, and
            // the rest of this branch fills the views from it.
            houseDetails = AppJsonUtil.getObject(result, HouseDetails.class);
            imgvs.clear();
            // Refilled in place so the list the banner helper already holds gets the new URLs,
            // then the banner is set up again with them.
            imgvs.addAll(houseDetails.getHouse_img());
            BannerInItUtils.getInstance().initBanner(banner, imgvs, 5000, null);
            // Only the first two booking users get an avatar. With three users, indexes 0 and 1
            // fill imgvHead1 and imgvHead2 and index 2 is skipped; with none, both avatars keep
            // the layout's visibility.
            for (int i = 0; i < houseDetails.getBook_user().size(); i++) {
                if (i == 0) {
                    imgvHead1.setVisibility(View.VISIBLE);
                    imgvHead1.setImageURI(Uri.parse(houseDetails.getBook_user().get(i).getHead_img()));
                } else if (i == 1) {
                    imgvHead2.setVisibility(View.VISIBLE);
                    imgvHead2.setImageURI(Uri.parse(houseDetails.getBook_user().get(i).getHead_img()));
                }
            }
            // Shows how many people booked a viewing, e.g. book_num 5 gives 已有5人预约看房...
            tvBookNum.setText("已有"+houseDetails.getBook_num()+"人预约看房...");
            tvHouseInfo.setText(houseDetails.getHouse_desc());
            tvPrice.setText(houseDetails.getPrice_desc());
            tvTime.setText(houseDetails.getCreate_time());

            // The labels tvPay and tvType are rewritten only in the else branch, so for type "2"
            // they keep the text the layout defines.
            if (type.equals("2")) {
                HouseAssortAdapter houseAssortAdapter = new HouseAssortAdapter(this, houseDetails.getSupporting_facilities(), R.layout.item_house_suporrt);
                assortGridview.setAdapter(houseAssortAdapter);
                linerlyAssort.setVisibility(View.VISIBLE);
                tvPayWay.setText(houseDetails.getPay_way());
                tvRType.setText(houseDetails.getR_type());
            } else {
                //支付方式一栏改为显示楼层，类型一栏改为显示朝向
                tvPayWay.setText(houseDetails.getFloor());
                tvRType.setText(houseDetails.getFace());
                tvPay.setText("楼    层");
                tvType.setText("朝   向");
                linerlyAssort.setVisibility(View.GONE);
            }
            // E.g. area 80 with 3 rooms, 2 halls and 1 toilet gives 80m² and 3室2厅1卫.
            tvArea.setText(houseDetails.getArea() + "m²");
            tvHouseType.setText(houseDetails.getRoom_num() + "室" + houseDetails.getHall_num() + "厅" + houseDetails.getToilet_num() + "卫");

            // Only switches the button to the contact label; any other value leaves the layout's
            // label unchanged.
            if (houseDetails.getIs_book().equals("1"))
                fbtnLink.setText("联系TA");
        }else if (what==1){//预约
            // Request code 1 is a successful booking. The server message is shown and is_book is
            // set locally, so the next tap on fbtnLink opens the contact dialog without reloading.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            houseDetails.setIs_book("1");
            fbtnLink.setText("联系TA");
        }
        // Called after either branch, and also for request codes that match neither.
        super.onSuccess(result,call,response,what);
    }

    /**
     * Built on first use and reused, so the entered name, phone and sex choice survive between
     * openings.
     */
    FormBotomDialogBuilder orderDialog;
    /**
     * Sex code sent with the booking, "1" or "2"; set to "1" when the form is first built and
     * updated by the radio group.
     */
    String linksex;
    //预约看房窗口
    private void showOrderDialog() {
        if (orderDialog != null)
            orderDialog.show();
        else {
            orderDialog = new FormBotomDialogBuilder(this, true);
            View view = getLayoutInflater().inflate(R.layout.dialog_house_link, null);
            ImageView close = (ImageView) view.findViewById(R.id.imgv_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderDialog.dismiss();
                }
            });
            final EditText editName = (EditText) view.findViewById(R.id.edit_name);
            final EditText editPhone = (EditText) view.findViewById(R.id.edit_phone);
            final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
            // Starts at "1" until a radio change fires. The group's current check is not read
            // here.
            linksex="1";
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radiobtn_boy:
                            linksex="1";
                            break;
                        case R.id.radiobtn_girl:
                            linksex="2";
                            break;
                    }
                }
            });
            view.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = editName.getText().toString();
                    String phone = editPhone.getText().toString();
                    // Name is checked before phone, so with both empty only the name prompt shows.
                    // Neither value is checked beyond being non-empty.
                    if(TextUtils.isEmpty(name)){
                        showToast("请输入姓名");
                    }else if(TextUtils.isEmpty(phone)){
                        showToast("请输入联系电话");
                    }else{
                        showLoadingDialog("");
                        // Request code 1 routes the reply to the booking branch of onSuccess. The
                        // form is dismissed right away, before any reply arrives.
                        rentalCenter.book(type, id, UserManger.getU_id(),  linksex, name, phone, HouseDetailsAty.this,1);
                        orderDialog.dismiss();
                    }
                }
            });
            orderDialog.setFB_AddCustomView(view);
            orderDialog.show();
        }
    }

    /**
     * Built once, so the name and phone text come from houseDetails only at first build, while the
     * dial action reads the phone again at tap time.
     */
    NiftyDialogBuilder phoneDialog;

    //显示房主电话窗口
    private void showHousePhone() {
        if (phoneDialog != null)
            phoneDialog.show();
        else {
            phoneDialog = new NiftyDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_house_phone, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvName.setText(houseDetails.getLinkname());
            tvPhone.setText(houseDetails.getLinktel());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.fbtn_confirm:
                            phoneDialog.dismiss();
                            break;
                        // Tapping the phone row asks for confirmation first. ACTION_DIAL opens the
                        // dialer with the number filled in and does not place the call.
                        case R.id.linerly_phone:
                            new MaterialDialog(HouseDetailsAty.this)
                                    .setMDTitle("提示")
                                    .setMDMessage("是否要联系房主")
                                    .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + houseDetails.getLinktel()));
                                            startActivity(intent);
                                        }
                                    }).show();
                            break;
                    }
                }
            };
            view.findViewById(R.id.linerly_phone).setOnClickListener(onClickListener);
            view.findViewById(R.id.fbtn_confirm).setOnClickListener(onClickListener);
            phoneDialog.setND_AddCustomView(view);
            // Lets a tap outside the dialog close it, in addition to the confirm button.
            phoneDialog.setNd_IsOnTouchOutside(true);
            phoneDialog.show();
        }
    }
}
