/*
 * Binds each homemaking order (SelOtherOrders) to a row showing service name, price unit, price,
 * full address and booked time.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SelOtherOrders;

import java.util.List;

public class HomemakingAdapter extends BaseQuickAdapter<SelOtherOrders,BaseViewHolder> {

    public HomemakingAdapter(@LayoutRes int layoutResId, @Nullable List<SelOtherOrders> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelOtherOrders item) {
        helper.setText(R.id.txt_title,item.getCla_name());
        // The unit gets a "元" prefix, so a unit "/小时" shows as "元/小时" beside the number in
        // tv_price.
        helper.setText(R.id.txt_yuan_hour,"元"+item.getCla_unit());
        helper.setText(R.id.tv_price,item.getCla_price());
        // Province, city, area and detail address are joined with no separator, and a null part
        // shows as "null".
        helper.setText(R.id.txt_address_content,item.getAdd_province()+item.getAdd_city()+item.getAdd_area()+item.getAdd_item());
        helper.setText(R.id.txt_time_content,item.getSub_all_time());
    }
}
