package com.altenix.hjhp.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

/**
 * 账户设置: the password screens.
 */
public class AccountManagerAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.account_manager_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "账户设置");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_pwd_update, R.id.tv_pay_pwd_update})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_pwd_update:
                startActivity(PwdUpdateAty.class, null);
                break;
            case R.id.tv_pay_pwd_update:
                startActivity(PayPwdUpdateAty.class, null);
                break;
        }
    }
}
