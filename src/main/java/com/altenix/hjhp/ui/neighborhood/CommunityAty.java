/*
 * Hosts two CommunityFgt pages in a tabbed pager. initData builds one page with an empty is_hot
 * argument and one with is_hot "1", hands both to an InteractivityPagerAdapter and links the tab
 * strip to the pager. Tapping im_aircraft opens PostingAty for a logged-in user; otherwise it
 * shows a toast and opens LoginAty. requestData does nothing here, because each page issues its
 * own request.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.InteractivityPagerAdapter;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class CommunityAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    InteractivityPagerAdapter mInteractivityPagerAdapter;
    private List<BaseFragment> fragments;

    @Override
    public void initData() {
        initToolbar(mToolbar,"");
        // The order of this list is the tab order: index 0 is the page with an empty is_hot value
        // and index 1 is the page with is_hot "1".
        fragments = new ArrayList<>();
        Bundle bundleAll =new Bundle();
        bundleAll.putString("is_hot","");
        CommunityFgt interactiv = new CommunityFgt();
        interactiv.setArguments(bundleAll);
        fragments.add(interactiv);
        CommunityFgt best = new CommunityFgt();
        Bundle bundle =new Bundle();
        bundle.putString("is_hot","1");
        best.setArguments(bundle);
        fragments.add(best);

        mInteractivityPagerAdapter= new InteractivityPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mInteractivityPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return  R.layout.interactivity_aty;
    }

    @OnClick(R.id.im_aircraft)
    @Override
    public void onClick(View v) {
        super.onClick(v);
       // The switch has a single case, so a click from any other view id does nothing here beyond
       // the base class handling above.
       switch (v.getId()){
           case R.id.im_aircraft:
               if(UserManger.isLogin()){
                   startActivity(PostingAty.class,null);
               }else {
                   showToast("请登录");
                   startActivity(LoginAty.class,null);
               }
               break;
       }
    }
}
