package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.live.CurrencyOtherOrderAty;

/**
 * 订单管理: one entry per kind of order.
 */
public class OrderManagerAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.order_manager_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单管理");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_mall_order, R.id.tv_homemaking_order, R.id.tv_other_order, R.id.tv_rental_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_mall_order:
                startActivity(MallOrderAty.class, null);
                break;
            case R.id.tv_homemaking_order:
                startActivity(HomemakingAty.class, null);
                break;
            case R.id.tv_other_order:
                startActivity(CurrencyOtherOrderAty.class, null);
                break;
            case R.id.tv_rental_order:
                startActivity(RentalOrderAty.class, null);
                break;
        }
    }
}
