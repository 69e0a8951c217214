/*
 * Binds the password recovery screen's toolbar, phone, code and new password inputs, code button,
 * a label and root layout to the activity's fields, and sends clicks on the code button and the
 * confirm button to the activity's onClick; unbind clears the seven bound fields.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class FindPwdAty$$ViewBinder<T extends FindPwdAty> implements ButterKnife.ViewBinder<T> {

    @Override
    @SuppressWarnings("unchecked")
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");

        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");

        view = finder.findRequiredView(source, R.id.et_yz_code, "field 'etYzCode'");
        target.etYzCode = finder.castView(view, R.id.et_yz_code, "field 'etYzCode'");

        // The code text view is both a field and a click source, so one lookup serves both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.tv_yz_code, "field 'tvYzCode' and method 'onClick'");
        target.tvYzCode = finder.castView(view, R.id.tv_yz_code, "field 'tvYzCode'");
        // Both click sources reach the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");

        view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
        target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");

        view = finder.findRequiredView(source, R.id.find_pwd_aty, "field 'findPwdAty'");
        target.findPwdAty = finder.castView(view, R.id.find_pwd_aty, "field 'findPwdAty'");

        // The confirm button is looked up only to attach a listener; no field keeps it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.fbtn_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.etPhone = null;
        target.etYzCode = null;
        target.tvYzCode = null;
        target.textView4 = null;
        target.etNewPwd = null;
        target.findPwdAty = null;
    }
}
