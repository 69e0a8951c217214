/*
 * Renders a shopping cart as a two-level multi-type list. Type 0 rows are shops (CartInfo) and
 * type 1 rows are goods under them (CartInfo.ChildBean). Tapping a shop row opens that shop, and
 * tapping a goods row opens the goods details. Quantity changes and selection toggles are written
 * straight into the bound ChildBean and reported through the AdapterCallback, with code 0 for
 * quantity and code 1 for selection. The edit flag, set through setEdit, swaps the quantity
 * stepper for a read-only count and redraws every row.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.ui.BaseActivity;
import com.android.frame.view.SelectNumberButtonBase;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CartInfo;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;
import com.altenix.hjhp.ui.mall.ShopsAty;
import com.altenix.hjhp.view.SelectNumberBtn;

import java.util.List;

/**
 * 名称：商品购物车Adapter	<br>
 * 功能详述：商品购物车 <br>
 */
public class ShopCartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * This is held as a BaseActivity for its startActivity(Class, Bundle) helper. Because the
     * constructor casts to that type, the context passed in must be one.
     */
    private BaseActivity context;
    /**
     * The callback receives row changes: code 0 for a quantity change and code 1 for a selection
     * toggle. It stays null until setAdapterCallback is called.
     */
    private AdapterCallback adapterCallback;
    /**
     * When true, goods rows show the fixed quantity text instead of the stepper.
     */
    private boolean isEdit;
    public ShopCartAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = (BaseActivity) context;
        // Type 0 maps to the shop header layout and type 1 to the goods row layout. Every entity
        // must return one of these two values from getItemType.
        addItemType(0, R.layout.mall_shopping_cart_lv0_item);
        addItemType(1, R.layout.mall_shopping_cart_lv1_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity itemInfo) {
        // The casts rely on type 0 entities being CartInfo and type 1 entities being
        // CartInfo.ChildBean. Any other pairing throws ClassCastException.
        if (itemInfo.getItemType() == 0) {
            final CartInfo item = (CartInfo) itemInfo;
            SimpleDraweeView head = helper.getView(R.id.imgv_head);
            head.setImageURI(item.getShop_avatar());
            helper.setText(R.id.tv_title, item.getShop_name());
            LinearLayout ll_shops_name = helper.getView(R.id.ll_shops_name);
            // The listener captures the final item and is attached again on every bind, so it
            // always uses the current row's shop_id.
            ll_shops_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id",item.getShop_id());
                    context.startActivity(ShopsAty.class,bundle);
                }
            });
        } else if (itemInfo.getItemType() == 1) {
            final CartInfo.ChildBean item = (CartInfo.ChildBean) itemInfo;
            SimpleDraweeView head = helper.getView(R.id.imgv_head);
            head.setImageURI(item.getGoods_thumb());
            LinearLayout ll_goods = helper.getView(R.id.ll_goods);
            ll_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id",item.getGoods_id());
                    context.startActivity(GoodsDatailsAty.class,bundle);
                }
            });
            // The price is prefixed with the yuan sign and the count with a quantity label. For
            // example, buy_num 3 shows as 数量x3.
            helper.setText(R.id.tv_title, item.getGoods_name())
                    .setText(R.id.tv_spec, item.getSpec_name())
                    .setText(R.id.tv_price, "￥" + item.getShop_price())
                    .setText(R.id.tv_buy_num, "数量x" + item.getBuy_num());
            final SelectNumberBtn selectNumberBtn = helper.getView(R.id.number_btn);
            // The stepper starts from the stored buy_num each time the row is bound.
            selectNumberBtn.setNum(item.getBuy_num());
            selectNumberBtn.setNumberButtonListener(new SelectNumberButtonBase.NumberButtonListener() {
                @Override
                public void btnNumber(String str) {
                    // The new count is written into the model only when a callback is set. With no
                    // callback, the stepper's change is not stored in the item.
                    if(adapterCallback!=null){
                        item.setBuy_num(str);
                        adapterCallback.adapterInfotoActiity(item,0);
                    }
                }
            });
            final   ImageView imgvChoose = helper.getView(R.id.imgv_choose);
            imgvChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model flag and the icon are flipped directly, without rebinding the row,
                    // and the changed item is then reported with code 1.
                    if(item.isChoose()){
                        item.setChoose(false);
                        imgvChoose.setImageResource(R.drawable.imgv_cbox_nochoose);
                    }else{
                        item.setChoose(true);
                        imgvChoose.setImageResource(R.drawable.imgv_cbox_choose);
                    }
                    adapterCallback.adapterInfotoActiity(item,1);
                }
            });
            // The checkbox icon is restored from the model on every bind, because a recycled view
            // still shows the last row's image.
            if (item.isChoose()) {
                helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_choose);
            } else {
                helper.setImageResource(R.id.imgv_choose, R.drawable.imgv_cbox_nochoose);
            }
            // In edit mode the read-only count is shown and the stepper is hidden; outside edit
            // mode it is the other way round.
            if (isEdit) {
                helper.getView(R.id.tv_buy_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.number_btn).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_buy_num).setVisibility(View.GONE);
                helper.getView(R.id.number_btn).setVisibility(View.VISIBLE);
            }
        }
    }
    public boolean isEdit() {
        return isEdit;
    }
    /**
     * notifyDataSetChanged redraws every row, so all goods rows switch between stepper and count
     * together.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }
}
