/*
 * Shows the property service screen by supplying its layout and titling the toolbar once the
 * toolbar field is bound; it loads no data.
 */
package com.altenix.hjhp.ui.mine.service;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

public class RealtyServiceAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.realty_service_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "物业服务");
    }

    @Override
    public void requestData() {

    }
}
