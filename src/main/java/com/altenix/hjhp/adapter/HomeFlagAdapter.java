/*
 * Binds section-header rows that show a title, an English subtitle and a "more" button, and sends
 * a tap on "more" to a different screen for each tab code in the bean. Beans from the list given
 * to the base adapter reach convert, which fills both text views and attaches a click listener
 * that captures that row's tab. The context must be a BaseActivity because navigation goes through
 * its startActivity(Class, Bundle) helper.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeFlagBean;
import com.altenix.hjhp.ui.live.HomekeepingServiceAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.neighborhood.CommunityNewsAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;

import java.util.List;

/**
 * 版块标题 + 英文标题 + 更多
 */

public class HomeFlagAdapter extends BaseVLayoutAdapter<HomeFlagBean> {
    /**
     * The context is cast to BaseActivity to reach its class-plus-bundle startActivity helper, so
     * building this adapter with any other Context throws ClassCastException.
     */
    private BaseActivity mContext;

    public HomeFlagAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<HomeFlagBean> list) {
        super(context, layoutHelper, itemLayoutId, list);
        mContext = (BaseActivity) context;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, HomeFlagBean item) {

        holder.setTextViewText(R.id.tv_title, item.getTitle());
        holder.setTextViewText(R.id.tv_english_title, item.getEnTitle());
        // Held in a final local so the anonymous listener reads this row's tab value when the tap
        // happens.
        final String tab = item.getTab();
        holder.getView(R.id.imgv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes "1" to "6" each map to a screen, and any other value makes the tap do
                // nothing. Codes "4" and "6" both open GoodsListAty.
                if (tab.equals("1")) {//1社区首页(社区咨询)
                    mContext.startActivity(CommunityNewsAty.class, null);
                } else if (tab.equals("2")) {//2家政服务
                    mContext.startActivity(HomekeepingServiceAty.class, null);
                } else if (tab.equals("3")) {//3同城二手
                    mContext.startActivity(FleaAty.class, null);
                } else if (tab.equals("4")) {//4精品商城
                    mContext.startActivity(GoodsListAty.class, null);
                } else if (tab.equals("5")) {//5房屋租售
                    // Only this branch passes extras. HomeLookMoreAdapter sends the same type=1
                    // bundle, so both entries open BuyAndRentHouseAty with the same argument.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", 1);
                    mContext.startActivity(BuyAndRentHouseAty.class, mBundle);
                } else if (tab.equals("6")) {//6精品乐活
                    mContext.startActivity(GoodsListAty.class, null);
                }
            }
        });

    }
}
