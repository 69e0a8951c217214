package com.altenix.hjhp.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.ui.BaseFragment;

/**
 * Base for the app's fragments. It opts into the frame's initial data request, leaves the
 * visibility and click hooks empty for subclasses, and sets up a toolbar whose last two children
 * are the title text and the return button.
 */
public abstract class BaseFgt extends BaseFragment {

    protected boolean isShowInIndex;//是否在首页展示，用于决定toolbar左侧是否显示返回按钮

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View view) {

    }
    /**
     * 初始化toolbar
     */
    public void initToolbar(final Toolbar toolbar, String title) {
        toolbar.setTitle("");
        // Relies on child order: the last child must be a TextView and the second to last an
        // ImageView, or these casts throw ClassCastException.
        TextView tv_title= (TextView) toolbar.getChildAt(toolbar.getChildCount()-1);
        tv_title.setText(title);
        // Without arguments the flag keeps its current value. With arguments, a missing key reads
        // as false, so the return button stays visible.
        if(getArguments()!=null) {
            isShowInIndex = getArguments().getBoolean("isShowInIndex", false);
        }
        ImageView iv_return = (ImageView) toolbar.getChildAt(toolbar.getChildCount()-2);
        if (isShowInIndex) {
            iv_return.setVisibility(View.GONE);
        }
        // The host activity must be a BaseAty or this cast fails.
        BaseAty aty =(BaseAty)getActivity();
        aty.setSupportActionBar(toolbar);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
}
