/*
 * Binds each home-screen service entry (IndexServiceBean) to a tile that shows its name and icon.
 * Tapping anywhere on the tile opens a screen chosen by the entry's s_setname code. The context
 * given to the constructor is cast to BaseActivity and used for every screen launch, so the
 * adapter must be built with a BaseActivity context. Each tap checks login first, and a logged-out
 * user gets the login screen instead of the chosen one.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.IndexServiceBean;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.MoreServerAty;
import com.altenix.hjhp.ui.index.OpenDoorAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.List;

public class HomeRepairsAdapter extends BaseVLayoutAdapter<IndexServiceBean> {

    /**
     * The constructor's context, cast once; startActivity(Class, Bundle) is BaseActivity's launch
     * helper and is used for every navigation below.
     */
    BaseActivity activity;

    public HomeRepairsAdapter(Context mContext, LayoutHelper mLayoutHelper, int mLayoutResId, List<IndexServiceBean> mList) {
        super(mContext, mLayoutHelper, mLayoutResId, mList);
        // The cast throws ClassCastException if the context is not a BaseActivity, for example an
        // application context.
        activity= (BaseActivity) mContext;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final IndexServiceBean item) {
        holder.setTextViewText(R.id.tv_title,item.getS_name());
        SimpleDraweeView imgv=holder.getView(R.id.sdv_icon);
        imgv.setImageURI(Uri.parse(item.getS_img()));

        // The listener captures the item of this bind, so a recycled tile always opens the screen
        // of the item it was last bound to.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the tile is tapped, not when it is bound, so a tile drawn
                // before login leads to the real screen once the user has logged in.
                if(!UserManger.isLogin()){
                    activity.startActivity(LoginAty.class,null);
                }else{
                    // A String switch compares with equals, so a null s_setname throws
                    // NullPointerException here.
                    switch (item.getS_setname()){
                        case "0":  //更多
                            activity.startActivity(MoreServerAty.class,null);
                            break;
                        case "1":  //报事报修
                            activity.startActivity(ReportAndRepairAty.class,null);
                            break;
                        case "2": //物业费
                            activity.startActivity(PropertyPayCostAty.class,null);
                            break;
                        case "5": //管家 联系我
                            activity.startActivity(StewardConnectAty.class,null);
                            break;
                        case "6": //开门
                            activity.startActivity(OpenDoorAty.class,null);
                            break;
                        // Code "101" is the only case that passes data: the entry's external link,
                        // under key "url", for the web screen.
                        case "101":
                            Bundle bundle=new Bundle();
                            bundle.putString("url",item.getExternal_link());
                            activity.startActivity(WebLoadUrlAty.class,bundle);
                            break;
                        // Any unlisted code, for example "3" or "4", opens the same more-services
                        // screen as "0".
                        default:
                            activity.startActivity(MoreServerAty.class,null);
                            break;
                    }
                }
            }
        });
    }
}
