/*
 * Lists search entries by name and highlights one of them: the row whose layout position equals
 * the stored position gets the blue text colour, and every other row gets the gray-black one. The
 * host moves the highlight with setPosition.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.Search;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<Search,BaseViewHolder> {

    private Context context;

    /**
     * Starts at 0, so the first row is highlighted until setPosition changes it.
     */
    private  int position =0;
    public SearchAdapter(@LayoutRes int layoutResId, @Nullable List<Search> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Search item) {
        helper.setText(R.id.tv_title,item.getSrch_name());
        TextView tv_title = helper.getView(R.id.tv_title);
        if(position==helper.getLayoutPosition()){
            tv_title.setTextColor(context.getResources().getColor(R.color.text_blue));
        }else{
            tv_title.setTextColor(context.getResources().getColor(R.color.text_black_gray));
        }
    }

    /**
     * Only stores the index; rows already bound keep their colours until they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setPosition(int position){
        this.position = position;
    }
}
