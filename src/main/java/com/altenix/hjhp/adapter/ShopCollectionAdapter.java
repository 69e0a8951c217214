/*
 * Binds favourited shops, one row per ShopCollectionList item. Each row shows the avatar loaded
 * from the shop_avatar URL, the shop name and the category description.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ShopCollectionList;

import java.util.List;

/**
 * 名称：商家收藏列表Adapter	<br>
 */
public class ShopCollectionAdapter extends     BaseQuickAdapter<ShopCollectionList,BaseViewHolder> {
    /**
     * The layout must contain iv_shop_head, tv_shop_name and tv_cat_desc. The data list may be
     * null.
     */
    public ShopCollectionAdapter(@LayoutRes int layoutResId, @Nullable List<ShopCollectionList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCollectionList item) {
        SimpleDraweeView head = helper.getView(R.id.iv_shop_head);
        head.setImageURI(item.getShop_avatar());
        helper.setText(R.id.tv_shop_name,item.getShop_name());
        helper.setText(R.id.tv_cat_desc,item.getCat_desc());
    }

}
