/*
 * Binds each SweetService into one list row through BaseQuickAdapter. It sets the title text,
 * loads the picture from the item's image string through a SimpleDraweeView, and picks the
 * subtitle according to the item's category type.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SweetService;

import java.util.List;

public class SweetServiceAdapter extends BaseQuickAdapter<SweetService, BaseViewHolder> {

    public SweetServiceAdapter(@LayoutRes int layoutResId, @Nullable List<SweetService> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SweetService item) {
        helper.setText(R.id.txt_title, item.getCla_name());
        SimpleDraweeView imgv = helper.getView(R.id.imgv_pic);
        imgv.setImageURI(Uri.parse(item.getCla_img()));
        // Only cla_type "1" gets a built count line. For example, near_num 3 with unit X gives
        // "附近共有3所X". Every other type shows the short profile text instead.
        if (item.getCla_type().equals("1")) {
            helper.setText(R.id.txt_subtitle, "附近共有" + item.getNear_num() + "所" + item.getCla_unit());
        } else {
            helper.setText(R.id.txt_subtitle, item.getCla_short_profile());
        }
    }
}
