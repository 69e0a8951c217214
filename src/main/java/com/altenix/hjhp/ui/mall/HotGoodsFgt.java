package com.altenix.hjhp.ui.mall;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseFgt;

/**
 * 商品排序页: the page under one sort tab of GoodsFgt and GoodsListFgt; the goods of the sort are
 * shown by the host's own grid, so the page holds nothing.
 */
public class HotGoodsFgt extends BaseFgt {

    @Override
    public int getLayoutId() {
        return R.layout.hot_goods_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
