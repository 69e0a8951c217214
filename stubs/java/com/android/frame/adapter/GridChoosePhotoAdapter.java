// Stand-in for the com.android.frame library: a RecyclerView grid of the chosen photos (file
// Uris) with an "add" cell at the end while fewer than max_size are chosen.
package com.android.frame.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GridChoosePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;
    private final Context context;
    private final List<Uri> list;
    private int max_size = 9;
    private OnChoosePhotoListener listener;

    public interface OnChoosePhotoListener {
        void toChoosePhoto();
    }

    public GridChoosePhotoAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnChoosePhotoListener listener) {
        this.listener = listener;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size() < max_size ? list.size() + 1 : max_size;
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec); // square cell
            }
        };
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content;
        if (viewType == TYPE_PHOTO) {
            content = new SimpleDraweeView(context);
        } else {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.toChoosePhoto();
                    }
                }
            });
            content = add;
        }
        cell.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            ((SimpleDraweeView) ((ViewGroup) holder.itemView).getChildAt(0)).setImageURI(list.get(position));
        }
    }
}
