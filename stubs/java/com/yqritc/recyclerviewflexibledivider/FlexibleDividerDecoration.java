// Stand-in for recyclerview-flexibledivider: what the horizontal and vertical dividers share.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    final Paint mPaint = new Paint();
    final int mSize;
    final int mMargin;

    FlexibleDividerDecoration(int color, int size, int margin) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = size;
        mMargin = margin;
    }

    /** Whether the item at an adapter position is in the grid's last row (the last item of a list). */
    static boolean inLastRow(RecyclerView parent, int position) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            return lookup.getSpanGroupIndex(position, grid.getSpanCount())
                    == lookup.getSpanGroupIndex(count - 1, grid.getSpanCount());
        }
        return position == count - 1;
    }

    /** Whether the item at an adapter position ends its row (the last item of a list). */
    static boolean endsRow(RecyclerView parent, int position) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            return lookup.getSpanIndex(position, grid.getSpanCount()) + lookup.getSpanSize(position)
                    >= grid.getSpanCount();
        }
        return position == parent.getAdapter().getItemCount() - 1;
    }
}
