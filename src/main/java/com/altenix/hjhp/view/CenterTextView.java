package com.altenix.hjhp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView that centers its text together with its left or right drawable (e.g. a drop-down arrow).
 */
public class CenterTextView extends TextView {

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable side = drawables[0] != null ? drawables[0] : drawables[2];
        if (side != null) {
            // The content starts at one edge and the canvas moves it by half the free space.
            float content = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + side.getIntrinsicWidth();
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2;
            boolean left = side == drawables[0];
            setGravity(Gravity.CENTER_VERTICAL | (left ? Gravity.LEFT : Gravity.RIGHT));
            canvas.translate(left ? offset : -offset, 0);
        }
        super.onDraw(canvas);
    }
}
