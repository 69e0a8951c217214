/*
 * Renders a two-level bill history in one list. Level-0 BillInfo rows show a month and its total.
 * Level-1 BillInfo.SonBean rows show one entry's date and time, two description lines, the amount
 * and an icon. The item type picks both the layout and the cast applied in convert.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.BillInfo;

import java.util.List;

/**
 * @ClassName: BillAdapter
 */
public class BillAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BillAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 0 and 1 map to the summary and entry layouts, and the casts in convert rely on
        // these same numbers.
        addItemType(0, R.layout.item_lv0_bill_history);
        addItemType(1, R.layout.item_lv1_bill_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 0) {
            BillInfo info = (BillInfo) item;
            helper.setText(R.id.tv_time, info.getAll_money())
                    .setText(R.id.tv_money, info.getAll_money());
            helper.setText(R.id.tv_time, info.getMonth())
                    .setText(R.id.tv_money, info.getAll_money());
        } else if (item.getItemType() == 1) {
            BillInfo.SonBean info = (BillInfo.SonBean) item;
            // Date and time are joined by a newline. The amount is the s_type prefix, then
            // s_money, then the yuan unit; for example "-" and "12.50" give "-12.50元".
            helper.setText(R.id.tv_time, info.getYmd() + "\n" + info.getHis())
                    .setText(R.id.tv_title, info.getS_one())
                    .setText(R.id.tv_sub_title, info.getS_two())
                    .setText(R.id.tv_money, info.getS_type() + info.getS_money() + "元");
            SimpleDraweeView imgv = helper.getView(R.id.imgv_icon);
            imgv.setImageURI(Uri.parse(info.getS_icon()));
        }
    }
}
