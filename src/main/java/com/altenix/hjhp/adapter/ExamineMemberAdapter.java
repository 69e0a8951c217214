/*
 * Binds pending community membership applications: avatar, name, phone, and project plus unit
 * address. The application type selects one of two role buttons. Four child views are registered
 * so the list's child-click listener can handle role choice, refusal and approval.
 */
package com.altenix.hjhp.adapter;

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

public class ExamineMemberAdapter extends BaseQuickAdapter<CommunityBindingBean, BaseViewHolder> {
    public ExamineMemberAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityBindingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBindingBean item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.imgv_head);
        // The avatar loads from the parsed head image URL through the Fresco drawee view.
        Uri uri = Uri.parse(item.getHead_img());
        simpleDraweeView.setImageURI(uri);
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_project_name, "小区：" + item.getProject_name() + item.getUnit_address());
        TextView tvDependents = (TextView) helper.getView(R.id.btn_dependents);
        TextView tvTenants = (TextView) helper.getView(R.id.btn_tenants);
        // Type "2" selects the dependents button and "3" the tenants button; any other value
        // changes neither button's selected state.
        if (item.getApliy_type().equals("2")) {
            tvDependents.setSelected(true);
            tvTenants.setSelected(false);
        } else if (item.getApliy_type().equals("3")) {
            tvDependents.setSelected(false);
            tvTenants.setSelected(true);
        }
        // Registration routes taps on these ids to the adapter's item-child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btn_dependents);
        helper.addOnClickListener(R.id.btn_tenants);
        helper.addOnClickListener(R.id.fbtn_refuse);
        helper.addOnClickListener(R.id.fbtn_pass);
    }
}
