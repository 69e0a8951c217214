/*
 * Shows one advertising image (IndexBannerInfo) in the home vLayout and routes a tap by the
 * banner's jump type. Type "2" opens ad_content as a web page, type "3" reads ad_content as an
 * in-app code that picks a screen, and type "4" opens a goods detail using content_detail as the
 * goods id. getItemCount is fixed at 1, so the layout is told there is exactly one item whatever
 * the list size. Screens are launched, and a not-yet-available toast is shown, through the
 * BaseActivity cast from the constructor's context.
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
import com.altenix.hjhp.bean.IndexBannerInfo;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.index.service.SweetAty;
import com.altenix.hjhp.ui.live.CommodityListAty;
import com.altenix.hjhp.ui.live.HomekeepingServiceAty;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.mine.complaints.ComplaintsAty;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;

import java.util.List;

public class HomeSignAdvAdapter extends BaseVLayoutAdapter<IndexBannerInfo> {


    /**
     * Set once in the constructor; the click routing below needs it to be the hosting
     * BaseActivity.
     */
    private BaseActivity activity;

    public HomeSignAdvAdapter(Context mContext, LayoutHelper mLayoutHelper, int mLayoutResId, List<IndexBannerInfo> mList) {
        super(mContext, mLayoutHelper, mLayoutResId, mList);
        activity= (BaseActivity) mContext;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final IndexBannerInfo item) {
        SimpleDraweeView imgv= holder.getView(R.id.imgv_pic);
        // The image gets no listener of its own; the convert view's listener below covers the
        // whole item.
        imgv.setImageURI(Uri.parse(item.getImg()));


        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type "1" and any unlisted value do nothing on tap, and a null jump type
                // throws NullPointerException in this String switch.
                switch (item.getJump_type()){
                    case "1":
                        break;
                    case "2":
                        //H5 地址
                        Bundle bundle=new Bundle();
                        // Under type "2" ad_content is a URL, while under type "3" the same field
                        // holds a numeric screen code.
                        bundle.putString("url",item.getAd_content());
                        activity.startActivity(WebLoadUrlAty.class,bundle);
                        break;
                    case "3":
                        //程序内地址
                        switch (item.getAd_content()){
                            case "1": //报事报修
                                activity.startActivity(ReportAndRepairAty.class,null);
                                break;
                            case "2": //物业费
                                activity.startActivity(PropertyPayCostAty.class,null);
                                break;
                            case "4":  //甜蜜管家
                                activity.startActivity(SweetAty.class,null);
                                break;
                            case "5":  //管家 联系我
                                activity.startActivity(StewardConnectAty.class,null);
                                break;
                            case "6":
                                activity.showToast("暂未开通该功能！");
                                break;
                            case "7":  //在线调查
                                activity.startActivity(OnlineSurveyAty.class,null);
                                break;
                            case "8":  //信息告知
                                activity.startActivity(InformActionAty.class,null);
                                break;
                            case "9":  //询盘
                                activity.startActivity(EnquiryListAty.class,null);
                                break;
                            case "11":  //求租
                                // bundle is declared in case "2" and its scope is the whole switch
                                // block, but Java's definite-assignment rule means each case must
                                // create its own Bundle before using it.
                                bundle=new Bundle();
                                // Rent request and buy request share one screen and are told apart
                                // by int "type": 0 here and 1 for case "12".
                                bundle.putInt("type",0);
                                activity.startActivity(BuyAndRentHouseAty.class,bundle);
                                break;
                            case "12":  //求购
                                bundle=new Bundle();
                                bundle.putInt("type",1);
                                activity.startActivity(BuyAndRentHouseAty.class,bundle);
                                break;
                            case "13":  //委托出租
                                activity.startActivity(EntrustRentAty.class,null);
                                break;
                            case "14":  //委托出售
                                activity.startActivity(EntrustSellAty.class,null);
                                break;
                            case "15":  //家政服务
                                activity.startActivity(HomekeepingServiceAty.class,null);
                                break;

                            case "17":  //邻里社区
                                activity.startActivity(CommunityAty.class,null);
                                break;
                            case "18":  //闲置交易
                                activity.startActivity(FleaAty.class,null);
                                break;
                            case "30":  //意见投诉
                                activity.startActivity(ComplaintsAty.class,null);
                                break;
                            case "99":  //商品
                                activity.startActivity(CommodityListAty.class,null);
                                break;
                            case "100":  //热销好货
                                activity.startActivity(GoodsListAty.class,null);
                                break;
                            case "101":  //外部链接
                                bundle=new Bundle();
                                // In-app code "101" takes its URL from content_detail, because
                                // ad_content already holds the code "101".
                                bundle.putString("url",item.getContent_detail());
                                activity.startActivity(WebLoadUrlAty.class,bundle);
                                break;
                        }
                        break;
                    case "4":
                        //商品
                        bundle = new Bundle();
                        bundle.putString("goods_id", item.getContent_detail());
                        activity.startActivity(GoodsDatailsAty.class, bundle);
                        break;
                }
            }
        });
    }
    /**
     * Always 1, so the layout reserves exactly one banner slot regardless of mList's size.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
