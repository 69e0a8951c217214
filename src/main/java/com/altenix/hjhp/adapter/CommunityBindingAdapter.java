/*
 * Lists the user's community bindings. Each row shows the name with its application type, the
 * phone, and the project address, and the default binding is marked. Clicks on member, delete,
 * default and the row body are registered as child clicks, so the hosting screen's child-click
 * listener decides what each one does.
 */
package com.altenix.hjhp.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityBindingBean;

import java.util.List;

/**
 * @ClassName: CommunityBindingAdapter
 * @Description: 小区绑定列表适配器
 */
public class CommunityBindingAdapter extends BaseQuickAdapter<CommunityBindingBean, BaseViewHolder> {

    public CommunityBindingAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityBindingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBindingBean item) {
        helper.addOnClickListener(R.id.tv_member);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_defulte);
        helper.addOnClickListener(R.id.llContent);
        // The application-type label appears in parentheses after the name, and the project line
        // joins the project name and unit address with no separator.
        helper.setText(R.id.tv_name, item.getUsername() + "(" + item.getApliy_type_item() + ")")
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_project_name, "小区：" + item.getProject_name() + item.getUnit_address());


        TextView tvName = helper.getView(R.id.tv_name);

        // Application type "1" gets the theme blue and any other value gets a fixed yellow; since
        // equals is called on it, the type must not be null.
        if (item.getApliy_type().equals("1")) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tvName.setTextColor(Color.parseColor("#FED967"));
        }
        ImageView imgv_default = helper.getView(R.id.imgv_default1);
        // A default flag of "1" shows the badge and the blue check, and anything else hides the
        // badge and uses the grey check; both branches set state because views are recycled.
        if (item.getIs_default().equals("1")) {
            helper.getView(R.id.imgv_default).setVisibility(View.VISIBLE);
            imgv_default.setImageResource(R.drawable.imgv_check_blue1);
        } else {
            helper.getView(R.id.imgv_default).setVisibility(View.GONE);
            imgv_default.setImageResource(R.drawable.imgv_check_grey1);
        }
    }
}
