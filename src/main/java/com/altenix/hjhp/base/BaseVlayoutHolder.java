package com.altenix.hjhp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * vLayout 的 ViewHolder: finds the item's views once and fills them.
 */
public class BaseVlayoutHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public BaseVlayoutHolder(Context context, View itemView) {
        super(itemView);
    }

    public static BaseVlayoutHolder createViewHolder(Context context, View itemView) {
        return new BaseVlayoutHolder(context, itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseVlayoutHolder setTextViewText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * The view must be a SimpleDraweeView; Fresco loads the url into it.
     */
    public BaseVlayoutHolder setImageByUrl(int viewId, String url) {
        SimpleDraweeView imgv = getView(viewId);
        imgv.setImageURI(url);
        return this;
    }

    public BaseVlayoutHolder setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
