/*
 * Hosts a two-tab screen. initData builds two FleaFgt pages that differ only in their is_hot
 * argument, gives them to a FragmentPagerAdapter on the view pager, and links the tab layout to
 * that pager so the tab titles come from the adapter. A click on im_aircraft opens ReleaseAty for
 * a logged-in user; otherwise it shows a login prompt and opens LoginAty.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class FleaAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    FleaPagerAdapter  mFleaPagerAdapter;
    private List<BaseFragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.flea_aty;
    }

    /**
     * Needs mToolbar, mViewPager and mTabLayout already bound, since each is dereferenced here.
     * The order of the adds fixes the page order: index 0 gets is_hot "1" and index 1 gets an
     * empty is_hot.
     */
    @Override
    public void initData() {
       initToolbar(mToolbar,"");
        fragments = new ArrayList<>();
        FleaFgt fleaFgt1=new FleaFgt();
        Bundle bundle=new Bundle();
        bundle.putString("is_hot","1");
        fleaFgt1.setArguments(bundle);
        fragments.add(fleaFgt1);
        FleaFgt fleaFgt2=new FleaFgt();
        Bundle bundle1=new Bundle();
        bundle1.putString("is_hot","");
        fleaFgt2.setArguments(bundle1);
        fragments.add(fleaFgt2);
        mFleaPagerAdapter = new FleaPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mFleaPagerAdapter);
        // The tabs are filled from the pager's adapter, one per page, with titles from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.im_aircraft})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.im_aircraft:
                if(UserManger.isLogin()){
                    startActivity(ReleaseAty.class,null);
                    break;
                }else{
                    showToast("请登录");
                    startActivity(LoginAty.class,null);
                    break;
                }

        }
    }

    /**
     * getCount comes from mTitles, not from the list, so the list must hold at least as many
     * fragments as there are titles, in title order.
     */
    public class FleaPagerAdapter extends FragmentPagerAdapter{
        private List<BaseFragment> fragments;
        /**
         * Tab titles by position: 0 is the is_hot "1" page and 1 is the empty-is_hot page,
         * matching the order in which initData adds them.
         */
        private String[] mTitles = {"精选", "最新"};

        public FleaPagerAdapter(FragmentManager fm,List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
