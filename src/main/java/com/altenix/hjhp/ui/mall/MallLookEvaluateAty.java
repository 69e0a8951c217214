/*
 * Shows the evaluation for one shop order. initData reads shopsOrderId from the intent and gives
 * the list a vertical layout. requestData shows a loading state and asks Mall for the comments
 * with request code 0. onSuccess then fills the shop header and the list from the parsed reply.
 * initData must run before requestData, or a null order id is sent.
 */
package com.altenix.hjhp.ui.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MallLookEvaluateAdapter;
import com.altenix.hjhp.bean.MallComment;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class MallLookEvaluateAty extends BaseAty {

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

    private MallComment mallComment;
    private String shopsOrderId;
    private MallLookEvaluateAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.mall_look_evaluate_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "查看评价");
        shopsOrderId = getIntent().getStringExtra("shopsOrderId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // this is the callback receiver; the trailing 0 comes back as what in onSuccess and
        // selects the branch that parses the reply.
        new Mall().comment(shopsOrderId,this,0);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // The reply is parsed into a MallComment that supplies the shop avatar, shop name
                // and goods list; the adapter is built from getGoods() with the item layout.
                mallComment = AppJsonUtil.getObject(result,MallComment.class);
                imgvHead.setImageURI(mallComment.getShop_avatar());
                tvShopName.setText(mallComment.getShop_name());
                mAdapter = new MallLookEvaluateAdapter(R.layout.item_mall_look_evaluate,mallComment.getGoods(),this);
                recyclerView.setAdapter(mAdapter);
                break;
        }
        // super.onSuccess runs after the views are filled, and also for any other what value.
        super.onSuccess(result, call, response, what);
    }
}
