/*
 * Shows the coupon screen: a toolbar and a ListView whose CouponAdapter renders each CouponBean
 * with the coupon_item layout. The list is built locally in initData.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CouponAdapter;
import com.altenix.hjhp.bean.CouponBean;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class CouponAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    CouponAdapter adapter;
    List<CouponBean> list;

    @Override   //透明状态栏
    public void onCreate(Bundle savedInstanceState) {
        // The translucent-status flag is added before super.onCreate, so the window already has it
        // when the base class runs its setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupon_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "优惠券");
        list = new ArrayList<>();
        // Two default-constructed beans, so the adapter starts with two rows.
        list.add(new CouponBean());
        list.add(new CouponBean());
        adapter = new CouponAdapter(this, list, R.layout.coupon_item);
        listview.setAdapter(adapter);

    }


    @Override
    public void requestData() {

    }
}
