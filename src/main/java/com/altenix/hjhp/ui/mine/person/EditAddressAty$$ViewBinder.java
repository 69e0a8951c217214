package com.altenix.hjhp.ui.mine.person;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class EditAddressAty$$ViewBinder<T extends EditAddressAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_province, "field 'etProvince'");
        target.etProvince = finder.castView(view, R.id.et_province, "field 'etProvince'");
        view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
        target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
        view = finder.findRequiredView(source, R.id.et_area, "field 'etArea'");
        target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.etName = null;
        target.etPhone = null;
        target.etProvince = null;
        target.etCity = null;
        target.etArea = null;
        target.etAddress = null;
    }
}
