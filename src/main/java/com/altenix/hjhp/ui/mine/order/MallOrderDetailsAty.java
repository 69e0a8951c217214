/*
 * Shows one shop order's details: consignee, delivery state, amounts, note, shop and its goods
 * list. initData reads the order id from the launching intent and gives the list its layout
 * manager. requestData then calls Mall().orderDetail for that id, with this activity as the
 * callback and request tag 0. When the reply arrives, onSuccess parses it into mallOrderDetails,
 * fills the views and hands the goods to a new adapter. Tapping the shop row opens that shop's
 * page, using the shop id from the parsed reply.
 */
package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MallOrderDetailsAdapter;
import com.altenix.hjhp.bean.MallOrderDetails;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mall.ShopsAty;

import okhttp3.Call;
import okhttp3.Response;

public class MallOrderDetailsAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.txt_consignee_name)
    TextView txtConsigneeName;
    @Bind(R.id.txt_phone_num)
    TextView txtPhoneNum;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.tv_logistics_state)
    TextView tvLogisticsState;
    @Bind(R.id.tv_logistics_address)
    TextView tvLogisticsAddress;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.iv_icon)
    SimpleDraweeView ivIcon;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_postage)
    TextView tvPostage;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.mall_order_details_aty)
    LinearLayout mallOrderDetailsAty;
    @Bind(R.id.btn_refresh)
    Button btnRefresh;
    /**
     * Taken from the intent extra "shopsOrderId" and passed unchanged to orderDetail, even when
     * the extra is absent and the value is null.
     */
    private String shopsOrderId;
    /**
     * Null until the reply for tag 0 is parsed; onClick reads it, so the shop row depends on that
     * reply having arrived.
     */
    private MallOrderDetails mallOrderDetails;
    /**
     * Rebuilt on every successful detail reply, replacing any adapter the list already had.
     */
    private MallOrderDetailsAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mall_order_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单详情");
        shopsOrderId = getIntent().getStringExtra("shopsOrderId");
        // The layout manager is set before any adapter exists, so the list can lay out items as
        // soon as onSuccess attaches one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requestData() {
        // The loading state is shown before the request goes out. Tag 0 is what onSuccess matches
        // when parsing the reply.
        showLoadingContent();
        new Mall().orderDetail(shopsOrderId, this, 0);
    }

    @OnClick({R.id.ll_shops})
    @Override
    public void onClick(View view) {
        // Base click handling runs first for every view; only the shop row is handled further
        // here.
        super.onClick(view);
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_shops:
                bundle = new Bundle();
                // shop_id comes from the parsed reply, and ShopsAty receives it under the key
                // "shop_id".
                bundle.putString("shop_id", mallOrderDetails.getShop_id());
                startActivity(ShopsAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the tag given in requestData; only 0 is handled here, and any other tag goes
        // straight to the base class.
        switch (what) {
            case 0:
                mallOrderDetails = AppJsonUtil.getObject(result, MallOrderDetails.class);
                txtConsigneeName.setText(mallOrderDetails.getUsername());
                txtPhoneNum.setText(mallOrderDetails.getPhone());
                // The address parts are joined with no separator, e.g. province "P", city "C",
                // area "A" and street "12 Rd" show as "PCA12 Rd".
                txtAddress.setText(mallOrderDetails.getProvince() + mallOrderDetails.getCity() + mallOrderDetails.getArea() + mallOrderDetails.getAdd_item());
                tvLogistics.setText(mallOrderDetails.getDeliver_company());
                tvLogisticsState.setText(mallOrderDetails.getDeliver_status_desc());
                tvLogisticsAddress.setText(mallOrderDetails.getDeliver_msg());
                tvOrderNum.setText(mallOrderDetails.getS_o_number());
                // The money fields are shown exactly as received, with the yuan sign in front,
                // e.g. an amount of "58.00" shows as "￥58.00".
                tvTotal.setText("￥" + mallOrderDetails.getS_o_amount());
                tvPostage.setText("￥" + mallOrderDetails.getS_o_postage());
                tvCoupon.setText("￥" + mallOrderDetails.getS_o_discount());
                // Fresco loads the shop avatar from the URL string given in the reply.
                ivIcon.setImageURI(mallOrderDetails.getShop_avatar());
                tvShopName.setText(mallOrderDetails.getShop_name());
                txtRemakesContent.setText(mallOrderDetails.getO_note());

                // Each good in the list is drawn with the item_sub_mall_order row layout.
                mAdapter = new MallOrderDetailsAdapter(R.layout.item_sub_mall_order, mallOrderDetails.getGoods());
                recyclerView.setAdapter(mAdapter);
                break;
        }
        // The base handler runs after the views are filled, and it runs for every tag.
        super.onSuccess(result, call, response, what);
    }

    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.im_location)
    ImageView imLocation;
    @Bind(R.id.txt_consignee)
    TextView txtConsignee;
    @Bind(R.id.txt_remakes)
    TextView txtRemakes;
    @Bind(R.id.txt_remakes_content)
    TextView txtRemakesContent;
}
