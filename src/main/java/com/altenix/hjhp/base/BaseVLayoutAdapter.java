/*
 * Generic base for one vLayout DelegateAdapter section. Each instance pairs a single LayoutHelper
 * with one item layout and a list. The DelegateAdapter asks onCreateLayoutHelper for the
 * arrangement and getItemCount for the row count. It then creates rows by inflating the layout
 * into a BaseVlayoutHolder, and binding hands each item to the subclass's convert.
 */
package com.altenix.hjhp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.List;

/**
 * vLayout 适配器
 *
 * @param <T>
 */

public abstract class BaseVLayoutAdapter<T> extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;
    private int mLayoutId;
    private List<T> list;
    private BaseVlayoutHolder holder;

    public BaseVLayoutAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<T> list) {

        this.context = context;
        this.layoutHelper = layoutHelper;
        this.inflater = LayoutInflater.from(context);
        this.mLayoutId = itemLayoutId;
        this.list = list;
        new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the section simply renders empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself. The field keeps
        // only the most recently created holder.
        holder = BaseVlayoutHolder.createViewHolder(context, inflater.inflate(mLayoutId, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {
        convert(holder,list.get(position));
    }

    /**
     * Called on every bind, including when a holder is reused, so implementations must set every
     * view's state each time rather than relying on earlier values.
     */
    public abstract void convert(BaseVlayoutHolder helper,T item);
}
