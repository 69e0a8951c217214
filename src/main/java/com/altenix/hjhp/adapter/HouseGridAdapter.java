/*
 * Binds each HouseInfo to a grid cell with photo, title, room layout, bracketed project name, area
 * and price text.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.HouseInfo;

import java.util.List;

public class HouseGridAdapter extends BaseQuickAdapter<HouseInfo, BaseViewHolder> {


    public HouseGridAdapter(@LayoutRes int layoutResId, @Nullable List<HouseInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseInfo item) {
        SimpleDraweeView imgv = helper.getView(R.id.imgv_pic);
        // The image string is turned into a Uri with Uri.parse before the image view loads it.
        imgv.setImageURI(Uri.parse(item.getHouse_img()));

        // For example, 2 rooms, 1 hall, 1 toilet and area 65 show "2室1厅1卫" and "65m²", with the
        // project name shown as "[name]".
        helper.setText(R.id.tv_title, item.getHouse_title())
                .setText(R.id.tv_house_info, item.getRoom_num() + "室" + item.getHall_num() + "厅" + item.getToilet_num() + "卫")
                .setText(R.id.tv_house_address, "[" + item.getProject_name() + "]")
                .setText(R.id.tv_area, item.getArea() + "m²")
                .setText(R.id.tc_price, item.getPrice_desc());
    }
}
