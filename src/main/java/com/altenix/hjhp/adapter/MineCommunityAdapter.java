/*
 * Lists the user's houses with owner name, phone, and project plus unit address, and marks one row
 * as chosen by comparing each row's position with a stored index.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.OptionHouseBean;

import java.util.List;

public class MineCommunityAdapter extends BaseQuickAdapter<OptionHouseBean, BaseViewHolder> {

    /**
     * -1 means no row is chosen, since bound rows have positions from 0.
     */
    private int chooseIndex = -1;

    public MineCommunityAdapter(@LayoutRes int layoutResId, @Nullable List<OptionHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionHouseBean item) {
        helper.setText(R.id.tv_name, "姓名:" + item.getOwner_name()).setText(R.id.tv_phone, item.getOwner_tel()).setText(R.id.tv_project_name, "小区：" + item.getProject_name() + item.getUnit_address());
        if (helper.getAdapterPosition() == chooseIndex) {
            helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_choose);
        } else {
            helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_nochoose);
        }
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        // Only stores the index; the caller must notify the adapter so the rows rebind and swap
        // their checkbox images.
        this.chooseIndex = chooseIndex;
    }
}
