/*
 * Connects the goods review screen's five fields to their layout views and gives the confirm
 * button a debounced click listener that calls target.onClick. bind must run before the fields are
 * used, and unbind nulls the same five fields.
 */
package com.altenix.hjhp.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MallEvaluateAty$$ViewBinder<T extends com.altenix.hjhp.ui.mall.MallEvaluateAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        // imgvHead is cast to the field's declared SimpleDraweeView type, so a plain image view
        // under this id fails in castView.
        view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
        target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.mall_evaluate_aty, "field 'mallEvaluateAty'");
        target.mallEvaluateAty = finder.castView(view, R.id.mall_evaluate_aty, "field 'mallEvaluateAty'");
        // The confirm button is required but gets no field, only a listener, so unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.fbtn_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The confirm button's listener stays in place; only the stored fields are cleared.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.imgvHead = null;
        target.tvShopName = null;
        target.recyclerView = null;
        target.mallEvaluateAty = null;
    }
}
