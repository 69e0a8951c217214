/*
 * Goods review screen for a shop order. The order id from the intent loads the review data under
 * what 0, which shows the shop avatar, name and goods list. Confirm turns the goods list into a
 * JSON array string and submits it under what 1. On success the screen shows the server message
 * and closes.
 */
package com.altenix.hjhp.ui.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MallEvaluateAdapter;
import com.altenix.hjhp.bean.MallComment;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商城模块商品评价
 */
public class MallEvaluateAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;

    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.mall_evaluate_aty)
    LinearLayout mallEvaluateAty;

    /**
     * This id is used only for the load request; the submit call uses the s_o_id from the response
     * instead.
     */
    private String shopsOrderId;
    private MallEvaluateAdapter mAdapter;
    /**
     * This is set by the what 0 response, and onClick reads its goods and order id, so submitting
     * depends on a completed load.
     */
    private MallComment mallComment;

    @Override
    public int getLayoutId() {
        return R.layout.mall_evaluate_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "评价");
        shopsOrderId = getIntent().getStringExtra("shopsOrderId");
        // Only the layout manager is set here, because the adapter needs the goods list that
        // arrives in the response.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.fbtn_confirm)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                // fastjson writes the goods objects as they stand at click time into one JSON
                // array string.
                String comment = JSONArray.toJSONString(mallComment.getGoods());
                // Submits with the response's order id, the current user id and the project id of
                // the user's community.
                new Mall().submitComment(mallComment.getS_o_id(), UserManger.getU_id(),
                        UserManger.getXiaoquInfo().getProject_id(), comment, this, 1);
                break;
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument, 0, sends the load response to the what 0 branch.
        new Mall().comment(shopsOrderId, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                mallComment = AppJsonUtil.getObject(result, MallComment.class);
                imgvHead.setImageURI(mallComment.getShop_avatar());
                tvShopName.setText(mallComment.getShop_name());
                // A new adapter is built around the response's goods list, the same list that
                // onClick later turns into JSON.
                mAdapter = new MallEvaluateAdapter(R.layout.item_mall_evaluate, mallComment.getGoods(), this);
                recyclerView.setAdapter(mAdapter);
                break;
            case 1:
                // After a successful submit the screen shows the server's message and closes.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
