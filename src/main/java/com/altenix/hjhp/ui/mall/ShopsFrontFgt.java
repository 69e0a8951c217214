package com.altenix.hjhp.ui.mall;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseFgt;

/**
 * 店铺首页排序页: the page under one sort tab of ShopsAty; the shop's goods of the sort are shown by
 * ShopsAty's own grid, so the page holds nothing.
 */
public class ShopsFrontFgt extends BaseFgt {

    @Override
    public int getLayoutId() {
        return R.layout.shops_front_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
