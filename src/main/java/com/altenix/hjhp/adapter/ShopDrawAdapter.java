/*
 * Lists a shop's goods categories and colours the selected one blue and the rest grey. The
 * selection is the index held in mPosition, which starts at 0 and is changed by callers through
 * setPosition.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ShopInfo;

import java.util.List;

/**
 * 名称：商品分类Adapter<br>
 */
public class ShopDrawAdapter extends BaseQuickAdapter<ShopInfo.CategoryBean,BaseViewHolder> {

    /**
     * The context is used only to look up colours in convert, so setContext must be called before
     * the first bind.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public ShopDrawAdapter(@LayoutRes int layoutResId, @Nullable List<ShopInfo.CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo.CategoryBean item) {
        helper.setText(R.id.tv_title, item.getCat_name());
        TextView textView = helper.getView(R.id.tv_title);
        // The selection is compared with the holder's adapter position. For example, with
        // mPosition 2 only the third row is blue.
        if (mPosition == helper.getAdapterPosition()) {
            textView.setTextColor(context.getResources().getColor(R.color.text_blue));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_black_gray));

        }
    }
    private int mPosition = 0;

    /**
     * This only stores the index. The caller must notify the adapter for the colours to change.
     */
    public void setPosition(int position) {
        mPosition = position;
    }
}
