/*
 * Order confirmation screen for a shopping cart checkout or a direct purchase. initData reads
 * type, cart ids, spec and quantity from the intent. requestData then loads a preview, and the
 * what 0 response fills the address, money totals and goods list. The user can pick another
 * address through AddressListAty under request 1024. The buy button creates the order under what
 * 1, and its success opens OptionPayAty with the amount and order number. addressId is the shared
 * state: the preview and the address picker set it, and onClick reads it.
 */
package com.altenix.hjhp.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsOrderDetailsAdapter;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.bean.GoodsOrderDetailsBean;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;
import com.altenix.hjhp.ui.mine.person.AddressListAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsOrderDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.im_location)
    ImageView imLocation;
    @Bind(R.id.txt_consignee)
    TextView txtConsignee;
    @Bind(R.id.txt_consignee_name)
    TextView txtConsigneeName;
    @Bind(R.id.txt_phone_num)
    TextView txtPhoneNum;
    @Bind(R.id.txt_adress)
    TextView txtAdress;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_postage)
    TextView tvPostage;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.btn_shops)
    TextView btnShops;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.goods_order_details_aty)
    RelativeLayout goodsOrderDetailsAty;
    @Bind(R.id.rl_option_address)
    RelativeLayout rlOptionAddress;
    @Bind(R.id.tv_option_address)
    TextView tvOptionAddress;

    /**
     * The adapter starts with the empty list below; the preview response later replaces its data
     * through setNewData.
     */
    private GoodsOrderDetailsAdapter mAdapter;
    private List<GoodsOrderDetailsBean.GoodsBean> list;

    /**
     * Only addressId is given a start value, "", so onClick's isEmpty check refuses to create an
     * order until an address id arrives from the preview or the address list.
     */
    private String type, cart_id_str, spec_id, buy_num, addressId = "";
    /**
     * goodsOrderDetailsBean holds the preview response, and goodsPay holds the createOrder
     * response that is read for the payment screen.
     */
    private GoodsOrderDetailsBean goodsOrderDetailsBean;
    private GoodsOrderDetailsBean goodsPay;

    @Override
    public int getLayoutId() {
        return R.layout.goods_order_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单详情");
        type = getIntent().getStringExtra("type");
        cart_id_str = getIntent().getStringExtra("cart_id_str");
        spec_id = getIntent().getStringExtra("spec_id");
        buy_num = getIntent().getStringExtra("buy_num");
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsOrderDetailsAdapter(R.layout.item_goods_order_details, list, this);
        recyclerView.setAdapter(mAdapter);
        // Puts a 7dp divider, turned into pixels by DensityUtils and coloured app_bg, between
        // goods items.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 7))
                .color(getResources().getColor(R.color.app_bg))
                .build());
    }


    @OnClick({R.id.tv_option_address, R.id.rl_option_address,R.id.tv_buynow})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_option_address:
            case R.id.tv_option_address:
                // AddressListAty gets a type of 0; the 1024 request code is the one
                // onActivityResult checks for.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivityForResult(AddressListAty.class, bundle, 1024);
                break;
            case R.id.tv_buynow:
                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址");
                    return;
                }
                // The last createOrder argument, 1, sends the response to the what 1 branches of
                // onSuccess and onError.
                showLoadingDialog("");
                // The cart order sends "1" with cart_id_str and empty spec and quantity; buy now
                // sends "2" with an empty cart id plus spec_id and buy_num.
                if (type.equals("shoppingcart")) {
                    new Mall().createOrder(UserManger.getU_id(), addressId, "1", etRemarks.getText().toString(), cart_id_str, "", "", this, 1);
                } else if (type.equals("buynow")) {
                    new Mall().createOrder(UserManger.getU_id(), addressId, "2", etRemarks.getText().toString(), "", spec_id, buy_num, this, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1025 carries a Serializable AddressInfo under "address". The shown address joins
        // province, city, area and detail with no separators.
        if (requestCode == 1024 && resultCode == 1025) {
            AddressInfo address = (AddressInfo) data.getSerializableExtra("address");
            txtConsigneeName.setText(address.getUsername());
            txtPhoneNum.setText(address.getPhone());
            txtAdress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAdd_item());
            // Storing the id lets the buy button go through, and the filled address block takes
            // the place of the prompt.
            addressId = address.getId();
            tvOptionAddress.setVisibility(View.GONE);
            rlOptionAddress.setVisibility(View.VISIBLE);
        }
        // Result code 80000 with "addressinfo" equal to "90000" switches back to the prompt and
        // clears addressId.
        if (requestCode == 1024 && resultCode == 80000) {
            String addressinfo = data.getStringExtra("addressinfo");
            if (addressinfo.equals("90000")) {
                addressId = "";
                tvOptionAddress.setVisibility(View.VISIBLE);
                rlOptionAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestData() {
        // The last argument, 0, sends either preview response to the what 0 branches.
        showLoadingContent();
        if (type.equals("shoppingcart")) {
            new Mall().orderPreview(UserManger.getU_id(), cart_id_str, this, 0);
        } else if (type.equals("buynow")) {
            new Mall().buyNow(UserManger.getU_id(), spec_id, buy_num, this, 0);
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // If the preview fails, the screen shows the server message and closes after 500 ms so the
        // toast is seen first; any other failure goes to BaseAty.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            super.onError(result, call, response, what);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                goodsOrderDetailsBean = AppJsonUtil.getObject(result, GoodsOrderDetailsBean.class);
                // With no default address the prompt is shown and addressId keeps its current
                // value, which is "" on first load.
                if (goodsOrderDetailsBean.getAddress() == null) {
                    tvOptionAddress.setVisibility(View.VISIBLE);
                    rlOptionAddress.setVisibility(View.GONE);
                } else {
                    tvOptionAddress.setVisibility(View.GONE);
                    rlOptionAddress.setVisibility(View.VISIBLE);
                    txtConsigneeName.setText(goodsOrderDetailsBean.getAddress().getUsername());
                    txtPhoneNum.setText(goodsOrderDetailsBean.getAddress().getPhone());
                    txtAdress.setText(goodsOrderDetailsBean.getAddress().getProvince() +
                            goodsOrderDetailsBean.getAddress().getCity() +
                            goodsOrderDetailsBean.getAddress().getArea() +
                            goodsOrderDetailsBean.getAddress().getAdd_item());
                    addressId = goodsOrderDetailsBean.getAddress().getId();
                }
                // The totals are shown as the server sent them, each with a yuan sign in front,
                // for example "￥12.50".
                tvTotal.setText("￥" + goodsOrderDetailsBean.getTotal_amount());
                tvPostage.setText("￥" + goodsOrderDetailsBean.getTotal_postage());
                tvCoupon.setText("￥" + goodsOrderDetailsBean.getTotal_discount());
                tvPrice.setText("￥" + goodsOrderDetailsBean.getShould_pay());
                mAdapter.setNewData(goodsOrderDetailsBean.getGoods());
                break;
            case 1:
                // finish is called before the payment screen starts, so going back from payment
                // does not return to this confirmation.
                finish();
                goodsPay = AppJsonUtil.getObject(result, GoodsOrderDetailsBean.class);
                Bundle bundle = new Bundle();
                // OptionPayAty gets type "2" together with the amount due and the new order number
                // from the createOrder response.
                bundle.putString("type", "2");
                bundle.putString("money", goodsPay.getShould_pay());
                bundle.putString("orders_number", goodsPay.getOrders_number());
                startActivity(OptionPayAty.class, bundle);
                break;
        }
        // BaseAty's onSuccess runs after both branches.
        super.onSuccess(result, call, response, what);
    }
}
