/*
 * Binds life-home goods into grid cells: the goods list image loads into the picture view, the
 * goods name becomes the title and the category name becomes the subtitle.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.LifeHomeIndex;

import java.util.List;

/**
 * Description: 生活首页数据列表适配器
 */
public class LiveGridAdapter extends BaseQuickAdapter<LifeHomeIndex.GoodsBean, BaseViewHolder> {

    public LiveGridAdapter(@LayoutRes int layoutResId, @Nullable List<LifeHomeIndex.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHomeIndex.GoodsBean item) {
        SimpleDraweeView im_pic = helper.getView(R.id.imgv_pic);

        // Recycled cells are fully rewritten on each bind, since every view the cell uses is set
        // here.
        im_pic.setImageURI(item.getGoods_lie_img());

        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_subtitle, item.getCla_name());
    }

}
