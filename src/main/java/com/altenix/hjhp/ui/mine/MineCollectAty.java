/*
 * Collection hub screen with a translucent status bar and a titled toolbar. It makes no network
 * request. A tap on either entry opens the goods collection list or the shop collection list, with
 * no extras.
 */
package com.altenix.hjhp.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mall.GoodsCollectionListAty;
import com.altenix.hjhp.ui.mall.ShopCollectionListAty;

/**
 * 收藏
 */

public class MineCollectAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.tv_shop_collection)
    TextView tvShopCollection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent-status flag is added before super.onCreate, so it is already on the
        // window when the base setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的收藏");
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_collect_aty;
    }

    @Override
    @OnClick({R.id.textView3, R.id.tv_shop_collection})
    public void onClick(View view) {
        // The base click handling runs first for every tap. Only the two bound ids match a case,
        // and any other id passes through without action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.textView3:
                startActivity(GoodsCollectionListAty.class, null);
                break;
            case R.id.tv_shop_collection:
                startActivity(ShopCollectionListAty.class, null);
                break;
        }
    }
}
