// Stand-in for hongyang's FlowLayout: a FlowLayout of an adapter's tags where one tag at a time is chosen
// by tapping it (tapping it again clears it); the chosen tag's view is in the selected state.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelected = new HashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setClickable(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean chosen = mSelected.contains(position);
                    mSelected.clear();
                    if (!chosen) {
                        mSelected.add(position);
                    }
                    showSelection();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
        applySelection();
    }

    /** Takes the adapter's chosen positions. */
    void applySelection() {
        mSelected.clear();
        mSelected.addAll(mTagAdapter.mCheckedPosList);
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            tag.setSelected(mSelected.contains(i));
            if (tag instanceof Checkable) {
                ((Checkable) tag).setChecked(mSelected.contains(i));
            }
        }
    }

    /** Positions of the chosen tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }
}
