/*
 * Binds each mall order into a card with its number, status text, amount due, a nested list of its
 * goods, and two action buttons whose labels and actions depend on the status code. Some actions
 * start screens directly through the BaseAty context, passing the order id or payment details in a
 * Bundle. Others go back to the host through the AdapterCallback with an action code of 0, 1 or 2,
 * so the callback has to be set before any close, confirm or delete button is tapped. Each card
 * builds its own inner adapter for the goods rows.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallOrderList;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mall.MallEvaluateAty;
import com.altenix.hjhp.ui.mall.MallLookEvaluateAty;
import com.altenix.hjhp.ui.mine.order.MallOrderDetailsAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Description: 商城订单适配器
 */
public class MallOrderAdapter extends BaseQuickAdapter<MallOrderList, BaseViewHolder> {

    /**
     * Host screen, cast from the constructor's context; it is used to start screens and to build
     * the inner list's layout manager and divider.
     */
    private BaseAty mContext;

    /**
     * Supplies the receiver for the close (0), confirm receipt (1) and delete (2) actions; it must
     * be set before those buttons are tapped.
     */
    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    private AdapterCallback adapterCallback;

    public MallOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MallOrderList> data, Context context) {
        super(layoutResId, data);
        mContext = (BaseAty) context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final MallOrderList item) {

        helper.setText(R.id.tv_order_num, item.getS_o_number());
        helper.setText(R.id.tv_state, item.getS_o_status_desc());
        helper.setText(R.id.tv_price, "￥" + item.getShould_pay());

        // Tapping the details area of any card opens the order details screen with the order id
        // under the key shopsOrderId, whatever the status.
        helper.getView(R.id.ll_order_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopsOrderId = item.getS_o_id();
                Bundle bundle = new Bundle();
                bundle.putString("shopsOrderId", shopsOrderId);
                mContext.startActivity(MallOrderDetailsAty.class, bundle);
            }
        });
        helper.addOnClickListener(R.id.btn_left).addOnClickListener(R.id.btn_right);

        // 根据不同状态来设置左右按钮
        String status = item.getS_o_status();
        final Button left = helper.getView(R.id.btn_left);
        final Button right = helper.getView(R.id.btn_right);
        // Both buttons are shown again on each bind because a recycled card may have hidden the
        // right one for status 2 or 6.
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        // Status codes are compared as strings, so the status must be non-null; for example, "3"
        // shows order details on the left and confirm receipt on the right, which sends action 1.
        if (status.equals("1")) {// 待付款
            left.setText("关闭订单");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭订单
                    adapterCallback.adapterInfotoActiity(item, 0);
                }
            });
            right.setText("立即支付");

            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment screen receives type "2", the amount due and the order number,
                    // not the shop order id used by the other screens.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("money", item.getShould_pay());
                    bundle.putString("orders_number", item.getOrders_number());
                    mContext.startActivity(OptionPayAty.class, bundle);
                }
            });
        } else if (status.equals("2")) {// 待发货
            left.setText("订单详情");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shopsOrderId = item.getS_o_id();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsOrderId", shopsOrderId);
                    mContext.startActivity(MallOrderDetailsAty.class, bundle);
                }
            });

            // An order awaiting shipment offers only the details button.
            right.setVisibility(View.GONE);
        } else if (status.equals("3")) {// 待收货

            left.setText("订单详情");
            right.setText("确认收货");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shopsOrderId = item.getS_o_id();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsOrderId", shopsOrderId);
                    mContext.startActivity(MallOrderDetailsAty.class, bundle);
                }
            });

            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming receipt is left to the host through action code 1.
                    adapterCallback.adapterInfotoActiity(item, 1);
                }
            });
        } else if (status.equals("4")) {// 待评价
            left.setText("订单详情");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shopsOrderId = item.getS_o_id();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsOrderId", shopsOrderId);
                    mContext.startActivity(MallOrderDetailsAty.class, bundle);
                }
            });
            right.setText("去评价");

            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shopsOrderId = item.getS_o_id();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsOrderId", shopsOrderId);
                    // Reviewing opens the evaluate screen with the shop order id; status 5 opens
                    // the read-only review screen with the same key.
                    mContext.startActivity(MallEvaluateAty.class, bundle);
                }
            });
        } else if (status.equals("5")) {//已完成
            left.setText("删除订单");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed and refunded orders both send action code 2 to delete the order.
                    adapterCallback.adapterInfotoActiity(item, 2);
                }
            });
            right.setText("查看评价");

            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shopsOrderId = item.getS_o_id();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsOrderId", shopsOrderId);
                    mContext.startActivity(MallLookEvaluateAty.class, bundle);
                }
            });
        } else if (status.equals("6")) {// 已退款
            // 取消，退款
            left.setText("删除订单");
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterCallback.adapterInfotoActiity(item, 2);
                }
            });
            right.setVisibility(View.GONE);
        }
        RecyclerView ry_recycler = helper.getView(R.id.recycler_in_recycler);
        // A new layout manager and inner adapter are set on every bind, so the nested list always
        // shows this order's goods and never those of a recycled card.
        ry_recycler.setLayoutManager(new LinearLayoutManager(mContext));

        InMallOrderRecyclerAdapter mAdapter = new InMallOrderRecyclerAdapter(R.layout.item_sub_mall_order, item.getGoods());
        ry_recycler.setAdapter(mAdapter);
        // Decorations persist on a recycled RecyclerView, so the 1dp divider (converted to pixels
        // for the screen density) is added only once; adding it on each bind would stack dividers.
        if (ry_recycler.getItemDecorationCount() == 0)
            ry_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(DensityUtils.dp2px(mContext, 1))
                    .color(mContext.getResources().getColor(R.color.app_bg)).build());
    }

    /**
     * Binds one goods line inside an order card: thumbnail, name, spec, price with a yuan sign,
     * and quantity prefixed by its Chinese label.
     */
    protected class InMallOrderRecyclerAdapter extends BaseQuickAdapter<MallOrderList.GoodsBean, BaseViewHolder> {

        public InMallOrderRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<MallOrderList.GoodsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallOrderList.GoodsBean item) {

            SimpleDraweeView simpleHead = helper.getView(R.id.imgv_head);
            simpleHead.setImageURI(item.getGoods_thumb());
            helper.setText(R.id.tv_title, item.getGoods_name());
            helper.setText(R.id.tv_spec, item.getSpec_name())
                    .setText(R.id.tv_price, "￥" + item.getShop_price())
                    .setText(R.id.tv_sum, "数量x" + item.getBuy_num());
        }
    }

}
