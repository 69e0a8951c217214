/*
 * Binds each goods line of an order's details into a row: thumbnail, name, spec with a Chinese
 * spec label, price prefixed with a yuan sign, and quantity prefixed with a Chinese quantity
 * label.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallOrderDetails;

import java.util.List;

public class MallOrderDetailsAdapter extends BaseQuickAdapter<MallOrderDetails.GoodsBean, BaseViewHolder> {
    public MallOrderDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<MallOrderDetails.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderDetails.GoodsBean item) {


        SimpleDraweeView head = helper.getView(R.id.imgv_head);
        head.setImageURI(item.getGoods_thumb());
        // Prefixes are joined to the raw field values, so a price of 12.5 shows as ￥12.5.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_spec, "规格: "+item.getSpec_name())
                .setText(R.id.tv_price,"￥" + item.getShop_price())
                .setText(R.id.tv_sum,"数量x"+ item.getBuy_num());
    }
}
