/*
 * Binds BuyAndRentHouseAty's annotated fields and its onClick handler to views found in the given
 * source. bind looks up every id with findRequiredView, so a missing view stops binding with an
 * error that quotes the field or method description. castView checks the expected widget type, and
 * each clickable view gets a listener that forwards to target.onClick. unbind clears the stored
 * fields but leaves the click listeners attached.
 */
package com.altenix.hjhp.ui.rscenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class BuyAndRentHouseAty$$ViewBinder<T extends BuyAndRentHouseAty> implements ButterKnife.ViewBinder<T> {
    public BuyAndRentHouseAty$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local view variable is reused for every lookup. The lookups do not depend on each
        // other, but every id must exist in the inflated layout or binding stops at the first
        // missing one.
        View view = (View)finder.findRequiredView(source, R.id.tv_buy_ch, "field \'tvBuyCh\'");
        target.tvBuyCh = (TextView)finder.castView(view, R.id.tv_buy_ch, "field \'tvBuyCh\'");
        view = (View)finder.findRequiredView(source, R.id.tv_buy_en, "field \'tvBuyEn\'");
        target.tvBuyEn = (TextView)finder.castView(view, R.id.tv_buy_en, "field \'tvBuyEn\'");
        view = (View)finder.findRequiredView(source, R.id.view_buy, "field \'viewBuy\'");
        target.viewBuy = view;
        view = (View)finder.findRequiredView(source, R.id.linerly_buy, "field \'linerlyBuy\' and method \'onClick\'");
        target.linerlyBuy = (LinearLayout)finder.castView(view, R.id.linerly_buy, "field \'linerlyBuy\'");
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it, so a quick double tap on the buy tab reaches onClick once. All four listeners call
        // the same onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_rent_ch, "field \'tvRentCh\'");
        target.tvRentCh = (TextView)finder.castView(view, R.id.tv_rent_ch, "field \'tvRentCh\'");
        view = (View)finder.findRequiredView(source, R.id.tv_rent_en, "field \'tvRentEn\'");
        target.tvRentEn = (TextView)finder.castView(view, R.id.tv_rent_en, "field \'tvRentEn\'");
        view = (View)finder.findRequiredView(source, R.id.view_rent, "field \'viewRent\'");
        target.viewRent = view;
        view = (View)finder.findRequiredView(source, R.id.linerly_rent, "field \'linerlyRent\' and method \'onClick\'");
        target.linerlyRent = (LinearLayout)finder.castView(view, R.id.linerly_rent, "field \'linerlyRent\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.imgv_search, "field \'imgvSearch\' and method \'onClick\'");
        target.imgvSearch = (ImageView)finder.castView(view, R.id.imgv_search, "field \'imgvSearch\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.view_pager, "field \'viewPager\'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.view_pager, "field \'viewPager\'");
        // The back button is bound only as a click source and not as a field, so unbind has
        // nothing of it to clear.
        view = (View)finder.findRequiredView(source, R.id.imgv_back, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are dropped here, and any field read after unbind is null.
     */
    public void unbind(T target) {
        target.tvBuyCh = null;
        target.tvBuyEn = null;
        target.viewBuy = null;
        target.linerlyBuy = null;
        target.tvRentCh = null;
        target.tvRentEn = null;
        target.viewRent = null;
        target.linerlyRent = null;
        target.imgvSearch = null;
        target.viewPager = null;
    }
}
