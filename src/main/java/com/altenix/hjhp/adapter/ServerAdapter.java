/*
 * Renders a list of service groups, each shown as a title above a grid of sub-function icons, and
 * turns a tap on an icon into navigation to the matching screen. convert binds one group and gives
 * its grid a new SubFunctionAdapter built over that group's children. Each child's click handler
 * first sends users who are not logged in to the login screen. Otherwise it switches on the
 * child's numeric string code to choose the target activity, and for a few codes it also passes
 * extras in a Bundle.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ServerFunctionBean;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.OpenDoorAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.index.service.SweetAty;
import com.altenix.hjhp.ui.live.CommodityListAty;
import com.altenix.hjhp.ui.live.HomekeepingServiceAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.mine.complaints.ComplaintsAty;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.MyGridView;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<ServerFunctionBean,BaseViewHolder> {
    private BaseActivity activity = (BaseActivity) mContext;
    /**
     * The row layout given here must contain tv_title and grid_view, because convert looks up
     * both. The data list may be null.
     */
    public ServerAdapter(@LayoutRes int layoutResId, @Nullable List<ServerFunctionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerFunctionBean item) {
        helper.setText(R.id.tv_title, item.getF_name());
        MyGridView gridView = (MyGridView) helper.getView(R.id.grid_view);
        gridView.setAdapter(new SubFunctionAdapter(mContext, item.getSon(), R.layout.item_sub_server_function));
    }

    /**
     * This is a non-static inner class, so it needs an enclosing ServerAdapter. It binds one
     * sub-function's icon and name and owns that cell's click routing.
     */
    public class SubFunctionAdapter extends CommonAdapter<ServerFunctionBean.SubFunction> {
        /**
         * The adapter's context is cast to BaseActivity, so this adapter must be built with a
         * context of that type or construction throws ClassCastException. Every navigation below
         * goes through this field.
         */
        private BaseActivity activity = (BaseActivity) mContext;

        public SubFunctionAdapter(Context context, List<ServerFunctionBean.SubFunction> mList, int itemLayoutId) {
            super(context, mList, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, final ServerFunctionBean.SubFunction item, int positon) {
            // The icon loads from the s_img URL and the name goes into tv_title. The listener is
            // set on the whole cell, and it is set again on each bind, so a recycled cell always
            // routes by its current item.
            holder.setImageByUrl(R.id.imgv_icon, item.getS_img())
                    .setTextViewText(R.id.tv_title, item.getS_name());
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked when the cell is tapped, not when it is bound, so the same
                    // grid works once the user has logged in. The return keeps every route below
                    // behind login.
                    if (!UserManger.isLogin()) {
                        activity.showToast("请先登录");
                        activity.startActivity(LoginAty.class, null);
                        return;
                    }
                    // Routing is keyed on s_setname as a string. A code that is not listed does
                    // nothing. A null code makes the string switch throw NullPointerException.
                    switch (item.getS_setname()) {
                        case "1":
                            activity.startActivity(ReportAndRepairAty.class, null);
                            break;
                        case "2":
                            activity.startActivity(PropertyPayCostAty.class, null);
                            break;
                        case "3":


                            break;
                        case "4":
                            //甜蜜词典
                            activity.startActivity(SweetAty.class, null);
                            break;
                        case "5":
                            //申请管家辅助
                            activity.startActivity(StewardConnectAty.class, null);

                            break;
                        case "6":
                            //房间开门申请
                            activity.startActivity(OpenDoorAty.class, null);

                            break;

                        case "7":
                            //在线调查
                            activity.startActivity(OnlineSurveyAty.class, null);

                            break;
                        case "8":
                            //通知/公告
                            activity.startActivity(InformActionAty.class, null);

                            break;
                        case "9"://物业询价

                            activity.startActivity(EnquiryListAty.class, null);
                            break;

                        case "11":
                        //买房租房，求购，请求租房
                        case "12":
                            // Codes 11 and 12 open the same screen and differ only in the type
                            // extra.
                            Bundle bundle = new Bundle();
                            // The code is parsed again to pick the type. For example, "11" parses
                            // to 11 and sends type 0, while "12" parses to 12 and sends type 1.
                            bundle.putInt("type", Integer.parseInt(item.getS_setname()) == 11 ? 0 : 1);
                            activity.startActivity(BuyAndRentHouseAty.class, bundle);
                            break;
                        //委托租房，出租
                        case "13":
                            activity.startActivity(EntrustRentAty.class, null);

                            break;
                        //委托售房，出售
                        case "14":
                            activity.startActivity(EntrustSellAty.class, null);

                            break;
                        case "15":
                            activity.startActivity(HomekeepingServiceAty.class, null);
                            break;
                        case "16":

                            break;
                        case "17":
                            //社区交友
                            activity.startActivity(CommunityAty.class, null);
                            break;
                        case "18":
                            //跳蚤市场
                            activity.startActivity(FleaAty.class, null);
                            break;
                        case "30":
                            //投诉建议
                            activity.startActivity(ComplaintsAty.class, null);



                            break;
                        case "99":
                            // Code 99 passes the sub-function's display name to the commodity list
                            // under the key cla_name.
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("cla_name",item.getS_name());
                            activity.startActivity(CommodityListAty.class, bundle1);
                            break;
                        case "100":
                            activity.startActivity(GoodsListAty.class, null);
                            break;
                        case "101":
                            // Code 101 opens the in-app web page and passes the item's
                            // external_link under the key url.
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url",item.getExternal_link());
                            activity.startActivity(WebLoadUrlAty.class, bundle2);
                            break;

                    }
                }
            });
        }
    }
}
