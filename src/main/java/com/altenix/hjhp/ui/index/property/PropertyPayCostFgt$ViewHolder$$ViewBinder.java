/*
 * Binds the eight views of the fee page's header layout to the fields of the header holder, and
 * nulls them again in unbind. Each view is found by id in source and then cast to the field's
 * declared type. The holder's constructor passes its header view as source. A missing id or a view
 * of the wrong type makes bind fail, with the field named in the message. No listeners are set
 * here; the fragment attaches them itself after the holder is built.
 */
package com.altenix.hjhp.ui.index.property;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class PropertyPayCostFgt$ViewHolder$$ViewBinder<T extends com.altenix.hjhp.ui.index.property.PropertyPayCostFgt.ViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'");
        target.tvHouseAddress = (TextView) finder.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_prepay_amount, "field 'tvPrepayAmount'");
        target.tvPrepayAmount = (TextView) finder.castView(view, R.id.tv_prepay_amount, "field 'tvPrepayAmount'");
        // linerlyHouse and linerlyNoHouse are two alternative rows. The fragment shows one and
        // sets the other to GONE, depending on whether a room is bound.
        view = (View) finder.findRequiredView(source, R.id.linerly_prestore, "field 'linerlyPrestore'");
        target.linerlyPrestore = (LinearLayout) finder.castView(view, R.id.linerly_prestore, "field 'linerlyPrestore'");
        view = (View) finder.findRequiredView(source, R.id.linerly_house, "field 'linerlyHouse'");
        target.linerlyHouse = (LinearLayout) finder.castView(view, R.id.linerly_house, "field 'linerlyHouse'");
        view = (View) finder.findRequiredView(source, R.id.linerly_nohouse, "field 'linerlyNoHouse'");
        target.linerlyNoHouse = (LinearLayout) finder.castView(view, R.id.linerly_nohouse, "field 'linerlyNoHouse'");
        // The fragment attaches a checked-change listener to cboxAllchoose, so this field must be
        // set before setHeadViewListener runs.
        view = (View) finder.findRequiredView(source, R.id.cbox_allchoose, "field 'cboxAllchoose'");
        target.cboxAllchoose = (CheckBox) finder.castView(view, R.id.cbox_allchoose, "field 'cboxAllchoose'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no view references, so any later access to these fields in
        // the fragment throws NullPointerException.
        target.tvName = null;
        target.tvPhone = null;
        target.tvHouseAddress = null;
        target.tvPrepayAmount = null;
        target.linerlyPrestore = null;
        target.linerlyHouse = null;
        target.linerlyNoHouse = null;
        target.cboxAllchoose = null;
    }
}
