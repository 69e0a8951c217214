/*
 * Binds rental order rows whose labels depend on the type string fixed at construction. Types "1"
 * and "2" title the row with the project name and all others with the house title; "2" sets the
 * expectation label to 期望租金:, and "5" and "6" set the edit button text to 删除. The subtitle is
 * built from room, hall and toilet counts and the area, and taps on the edit button reach the host
 * through the child click listener.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.RentalOrder;

import java.util.List;

public class RentalOrderListAdapter extends BaseQuickAdapter<RentalOrder, BaseViewHolder> {
    /**
     * Listing category as a string code; it is compared with equals, so it must not be null.
     */
    private String  type;
    public RentalOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<RentalOrder> data, String  type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RentalOrder item) {

        helper.addOnClickListener(R.id.fbtn_edit);
        SimpleDraweeView head = helper.getView(R.id.im_icon);
        head.setImageURI(item.getHouse_img());
        TextView edit =helper.getView(R.id.fbtn_edit);
        TextView expect =helper.getView(R.id.tv_expect);
        TextView view =helper.getView(R.id.tv_price_type);
        if (type.equals("1") || type.equals("2")) {
            helper.setText(R.id.tv_title, item.getProject_name());
        }else {
            helper.setText(R.id.tv_title, item.getHouse_title());
        }
        helper.setText(R.id.tv_price,item.getPrice_desc());

        // type is fixed for the adapter, so every row takes the same branch, and the other types
        // keep the layout's own text.
        if (type.equals("2")) {
            expect.setText("期望租金:");
        }else if (type.equals("5")) {
            edit.setText("删除");
        }else if (type.equals("6")) {
            edit.setText("删除");
        }

        // For example, 3 rooms, 2 halls, 1 toilet and an area of 89 give 3室2厅1卫丨89m².
        helper.setText(R.id.tv_sub_title,  item.getRoom_num() + "室" + item.getHall_num() + "厅" + item.getToilet_num() + "卫丨" + item.getArea() + "m²")
                .setText(R.id.tv_details,item.getDemand_desc())
                .setText(R.id.tv_address,item.getProject_name());
    }
}
