/*
 * Binds approved community members: avatar, phone, project plus unit address, and a name followed
 * by the member's type label in parentheses. The delete button is registered for child clicks, and
 * the colour of the name marks the member type.
 */
package com.altenix.hjhp.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityBindingBean;

import java.util.List;

public class ExistingMemberAdapter extends BaseQuickAdapter<CommunityBindingBean, BaseViewHolder> {
    public ExistingMemberAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityBindingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBindingBean item) {
        // Taps on btn_delete reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_delete);
        helper.setText(R.id.tv_name, item.getUsername() + "(" + item.getApliy_type_item() + ")")
                .setText(R.id.tv_project_name, "小区：" + item.getProject_name() + item.getUnit_address())
                .setText(R.id.tv_phone, item.getPhone());
        SimpleDraweeView imgv = (SimpleDraweeView) helper.getView(R.id.imgv_head);
        Uri uri = Uri.parse(item.getHead_img());
        imgv.setImageURI(uri);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        // Type "1" shows the name in the text_blue colour; every other type uses a fixed yellow
        // parsed from a hex string.
        if (item.getApliy_type().equals("1")) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tvName.setTextColor(Color.parseColor("#FED967"));
        }

    }
}
