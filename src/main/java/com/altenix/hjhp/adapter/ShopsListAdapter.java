/*
 * Binds one shop row with its avatar, name and category description, plus up to three goods
 * thumbnails. The thumbnails go into a fixed set of three preview slots.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ShopsListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopsListAdapter extends BaseQuickAdapter<ShopsListBean.ShoplistBean, BaseViewHolder> {

    public ShopsListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopsListBean.ShoplistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsListBean.ShoplistBean item) {
        // The avatar loads from the shop_avatar URL.
        SimpleDraweeView iv_shop_head = (SimpleDraweeView) helper.getView(R.id.iv_shop_head);
        iv_shop_head.setImageURI(item.getShop_avatar());
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        helper.setText(R.id.tv_cat_desc, item.getCat_desc());

        SimpleDraweeView simple1 = helper.getView(R.id.simple1);
        SimpleDraweeView simple2 = helper.getView(R.id.simple2);
        SimpleDraweeView simple3 = helper.getView(R.id.simple3);

        // Putting the three slots in a list lets a single loop fill them by index.
        List<SimpleDraweeView> simpleDraweeViews = new ArrayList<>();
        simpleDraweeViews.add(simple1);
        simpleDraweeViews.add(simple2);
        simpleDraweeViews.add(simple3);

        // All slots are hidden first, because a recycled row keeps the previous shop's visibility.
        // INVISIBLE rather than GONE keeps their space, so the row height stays the same.
        for (SimpleDraweeView view : simpleDraweeViews) view.setVisibility(View.INVISIBLE);

        // only as many goods as there are preview slots are shown
        for (int i = 0; i < item.getGoods().size() && i < simpleDraweeViews.size(); i++) {
            // For example, a shop with 2 goods shows slots 1 and 2 and leaves the third invisible.
            // A shop with 5 goods uses only the first 3. A shop with none shows no thumbnails.
            simpleDraweeViews.get(i).setVisibility(View.VISIBLE);
            simpleDraweeViews.get(i).setImageURI(item.getGoods().get(i).getGoods_thumb());
        }

    }
}
