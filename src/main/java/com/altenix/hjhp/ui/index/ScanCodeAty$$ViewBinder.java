/*
 * Binds ScanCodeAty's scanner view and toolbar: bind finds each required id in source and casts it
 * into the matching field, and unbind sets both fields back to null.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.altenix.hjhp.R;

public class ScanCodeAty$$ViewBinder<T extends ScanCodeAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.zxingview, "field 'mQRCodeView'");
        target.mQRCodeView = finder.castView(view, R.id.zxingview, "field 'mQRCodeView'");
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mQRCodeView = null;
        target.mToolbar = null;
    }
}
