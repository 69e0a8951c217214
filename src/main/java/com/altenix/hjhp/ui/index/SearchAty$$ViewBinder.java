/*
 * Binds SearchAty's back and arrow images, search field and search text. bind finds each required
 * id in source and casts it into its field, and gives the three clickable views debouncing
 * listeners that call SearchAty.onClick, which branches on the view id; unbind clears the four
 * fields.
 */
package com.altenix.hjhp.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class SearchAty$$ViewBinder<T extends SearchAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description, naming both the field and the method, if
        // the layout lacks the id.
        view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
        target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
        // The debouncing listener ignores a click that arrives too soon after the previous one
        // before forwarding it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_bot_arrow, "field 'imgvBotArrow' and method 'onClick'");
        target.imgvBotArrow = finder.castView(view, R.id.imgv_bot_arrow, "field 'imgvBotArrow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listeners stay on the views; only the field references are dropped.
        target.imgvBack = null;
        target.imgvBotArrow = null;
        target.etSearch = null;
        target.tvSearch = null;
    }
}
