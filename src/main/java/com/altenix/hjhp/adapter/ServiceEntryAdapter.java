package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AmbitusInfo;

import java.util.List;

/**
 * 名称：周边服务商Adapter	<br>
 */
public class ServiceEntryAdapter extends BaseQuickAdapter<AmbitusInfo,BaseViewHolder> {
    public ServiceEntryAdapter(@LayoutRes int layoutResId, @Nullable List<AmbitusInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmbitusInfo item) {
        // Shows a nearby provider's picture, name, address and distance. There is no click
        // handling here.
        SimpleDraweeView head = helper.getView(R.id.imgv_head);
        head.setImageURI(item.getI_img());
        helper.setText(R.id.tv_name, item.getI_name());
        // Province, city and area are joined with no separator between them.
        helper.setText(R.id.tv_address, item.getI_province()+item.getI_city()+item.getI_area());
        // The distance gets no unit conversion, only an "m" suffix: 350 becomes "350m".
        helper.setText(R.id.tv_distance, item.getDistance() +"m");
    }
}
