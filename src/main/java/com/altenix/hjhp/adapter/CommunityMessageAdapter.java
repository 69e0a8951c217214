/*
 * Binds each community message row: the author's avatar through Fresco, the nickname, project name
 * and creation time, the floor number wrapped in a fixed label, and the message text.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.Community;

import java.util.List;

/**
 * @ClassName: CommunityMessageAdapter
 */
public class CommunityMessageAdapter extends BaseQuickAdapter<Community.MessageBean, BaseViewHolder> {

    public CommunityMessageAdapter(@LayoutRes int layoutResId, @Nullable List<Community.MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Community.MessageBean item) {
        SimpleDraweeView portrait = helper.getView(R.id.imgv_portrait);
        // The string overload of setImageURI parses the URL itself, so no Uri.parse is needed
        // here.
        portrait.setImageURI(item.getUser_head_img());
        helper.setText(R.id.txt_name, item.getUser_nickname())
                .setText(R.id.txt_address, item.getProject_name())
                .setText(R.id.txt_time, item.getCreate_time())
                .setText(R.id.txt_floor, "第" + item.getUser_floor() + "楼")
                .setText(R.id.txt_leave, item.getUser_content());

    }
}
