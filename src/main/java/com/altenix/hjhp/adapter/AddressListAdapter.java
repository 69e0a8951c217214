/*
 * Renders address rows for a list hosted by a BaseActivity and sends each row's buttons back to
 * that activity. Tapping the row either returns the address to the caller (type 0) or opens the
 * editor (type -1). Edit opens the editor directly. Delete and set-default go through the
 * activity's intoActivity, with codes 1 and 0 and the row position. While binding, the adapter
 * remembers the last row flagged as default so callers can read it.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AddressInfo;
import com.altenix.hjhp.ui.mine.person.EditAddressAty;

import java.util.List;

/**
 * @ClassName: AddressListAdapter
 * @Description: 地址列表适配器
 */
public class AddressListAdapter extends CommonAdapter<AddressInfo> {
    /**
     * Cast from the constructor's Context, so the adapter must be created with a BaseActivity or
     * the cast throws ClassCastException.
     */
    private BaseActivity mContext;
    /**
     * Chooses what a row tap does: 0 returns the address, -1 opens the editor, and any other value
     * does nothing.
     */
    private int type;
    /**
     * Set only inside convert, so it reflects rows bound so far and stays null until a row whose
     * is_def is "1" has been bound.
     */
    private AddressInfo defaultItem;

    public AddressListAdapter(Context context, List<AddressInfo> mList, int itemLayoutId, int type) {
        super(context, mList, itemLayoutId);
        mContext = (BaseActivity) context;
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, final AddressInfo item, final int positon) {
        holder.setTextViewText(R.id.tv_username, "收货人: " + item.getUsername())
                .setTextViewText(R.id.tv_phone, item.getPhone())
                .setTextViewText(R.id.tv_address, "地址: " + item.getProvince() + item.getCity() + item.getArea() + item.getAdd_item());
        holder.setOnClick(R.id.tv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();                       //创建Bundle对象
                // The whole AddressInfo goes to EditAddressAty as a Serializable extra under the
                // "addressInfo" key.
                bundle.putSerializable("addressInfo", item);            //装入我们的对象
                mContext.startActivity(EditAddressAty.class, bundle);
            }
        });
        holder.setOnClick(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("address", item);
                    // Result code 1025, with the address under "address", lets the launching
                    // screen receive the chosen address; finish then closes this list.
                    mContext.setResult(1025, intent);
                    mContext.finish();
                    return;
                }
                if (type == -1) {
                    Bundle bundle = new Bundle();                       //创建Bundle对象
                    bundle.putSerializable("addressInfo", item);            //装入我们的对象
                    mContext.startActivity(EditAddressAty.class, bundle);
                }
            }
        });
        holder.setOnClick(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.intoActivity(item, 1, positon);
            }
        });

        holder.setOnClick(R.id.tv_def, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.intoActivity(item, 0, positon);
            }
        });
        TextView tvDef = holder.getView(R.id.tv_def);
        // equals is called on the flag, so a null is_def throws; a value other than "1" or "0"
        // keeps whatever styling the recycled view had.
        if (item.getIs_def().equals("1")) {
            defaultItem = item;
            tvDef.setText("默认");
            tvDef.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
            tvDef.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.imgv_location),
                    null, null);
        } else if (item.getIs_def().equals("0")) {
            tvDef.setText("默认");
            tvDef.setTextColor(Color.GRAY);
            tvDef.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.imgv_location1),
                    null, null);
        }
    }

    public AddressInfo getDefaultItem() {
        return defaultItem;
    }
}
