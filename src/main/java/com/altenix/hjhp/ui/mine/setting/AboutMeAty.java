/*
 * Shows the about screen: after the views are bound it titles the toolbar, underlines the server
 * text view and sets the launcher icon, and a tap on that text view opens the agreement screen;
 * requestData does nothing.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.AgreementAty;

public class AboutMeAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_server)
    TextView tvServer;
    @Bind(R.id.iv_icon)
    SimpleDraweeView ivIcon;

    @Override
    public int getLayoutId() {
        return R.layout.about_me_aty;
    }

    @OnClick({R.id.tv_server})
    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the server text view id is matched here,
        // and any other id falls through with no action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_server:
                startActivity(AgreementAty.class, null);
                break;
        }
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "关于我们");
        // Underline is added to the existing paint flags, so flags set earlier, such as
        // anti-aliasing, are kept.
        tvServer.getPaint().setFlags(tvServer.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ivIcon.setImageResource(R.mipmap.launcher);

    }

    @Override
    public void requestData() {

    }
}
