/*
 * Shows the payment password change screen by supplying its layout and titling the toolbar once it
 * is bound; it loads no data.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

public class PayPwdUpdateAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.pay_pwd_update_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"支付密码修改");

    }

    @Override
    public void requestData() {

    }
}
