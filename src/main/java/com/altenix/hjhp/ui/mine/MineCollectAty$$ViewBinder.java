/*
 * Wires MineCollectAty's toolbar and its two collection entries to the layout. Each entry is
 * stored in its field and gets a debouncing click listener that forwards the tapped view to the
 * activity's onClick, which chooses the screen by view id. Unbind drops the three view references
 * but leaves the listeners on the views.
 */
package com.altenix.hjhp.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MineCollectAty$$ViewBinder<T extends MineCollectAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'onClick'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        // The debouncing listener ignores a tap that arrives right after one it has already
        // handled, so a quick double tap does not open the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop_collection, "field 'tvShopCollection' and method 'onClick'");
        target.tvShopCollection = finder.castView(view, R.id.tv_shop_collection, "field 'tvShopCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.textView3 = null;
        target.tvShopCollection = null;
    }
}
