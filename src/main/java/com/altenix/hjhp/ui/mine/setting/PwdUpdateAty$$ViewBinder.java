/*
 * Binds the password change screen's toolbar and its old, new and repeated password inputs to the
 * activity's fields; no click listeners are attached, and unbind clears all four fields.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class PwdUpdateAty$$ViewBinder<T extends PwdUpdateAty> implements ButterKnife.ViewBinder<T> {

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");

        // Each lookup is required, so a layout missing any of these ids fails at bind time, and
        // the message names the field.
        view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
        target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");

        view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
        target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");

        view = finder.findRequiredView(source, R.id.et_re_pwd, "field 'etRePwd'");
        target.etRePwd = finder.castView(view, R.id.et_re_pwd, "field 'etRePwd'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etRePwd = null;
    }
}
