/*
 * Shows mall orders in five tabs under a toolbar, and can open directly on a chosen tab. initData
 * reads the starting tab from the intent's item extra. It builds one MallOrderFgt per tab, each
 * given a type argument equal to its index as a string. It then sets up the toolbar, the pager
 * adapter and the tab strip, and finally selects the requested tab. requestData does nothing here.
 */
package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class MallOrderAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private List<BaseFragment> fragments;
    /**
     * This is the index of the tab to open. -1 means the pager is left on its first page.
     */
    int item=-1;

    @Override
    public int getLayoutId() {
        return R.layout.mall_order_aty;
    }

    @Override
    public void initData() {
       // A missing extra defaults to 0, the 全部 tab. item therefore stays -1 only when the caller
       // passes -1 explicitly.
       item=getIntent().getIntExtra("item",0);
        fragments=new ArrayList<BaseFragment>();
        // The pages are added in index order, so type "0" to "4" line up with 全部, 待支付, 待发货, 待收货
        // and 待评价.
        Bundle bByAll=new Bundle();
        bByAll.putString("type","0");
        MallOrderFgt byAll=new MallOrderFgt();
        byAll.setArguments(bByAll);
        fragments.add(byAll);
        Bundle bByPaid=new Bundle();
        bByPaid.putString("type","1");
        MallOrderFgt mallOrderFgt=new MallOrderFgt();
        mallOrderFgt.setArguments(bByPaid);
        fragments.add(mallOrderFgt);
        Bundle bByShip=new Bundle();
        bByShip.putString("type","2");
        MallOrderFgt mallOrderFgt1=new MallOrderFgt();
        mallOrderFgt1.setArguments(bByShip);
        fragments.add(mallOrderFgt1);
        Bundle bByRec=new Bundle();
        bByRec.putString("type","3");
        MallOrderFgt mallOrderFgt2=new MallOrderFgt();
        mallOrderFgt2.setArguments(bByRec);
        fragments.add(mallOrderFgt2);
        Bundle bByWaitE=new Bundle();
        bByWaitE.putString("type","4");
        MallOrderFgt mallOrderFgt3=new MallOrderFgt();
        mallOrderFgt3.setArguments(bByWaitE);
        fragments.add(mallOrderFgt3);
        initToolbar(mToolbar, "商城订单");
        mViewPager.setAdapter(new MallOrderPagerAdapter(getSupportFragmentManager(),fragments));
        // Runs after setAdapter, so the tabs take their labels from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        // This runs after the adapter is set, so the index refers to a real page. For example,
        // item 2 opens 待发货, whose fragment has type "2".
        if(item!=-1)
        mViewPager.setCurrentItem(item);
    }

    @Override
    public void requestData() {

    }
    protected class MallOrderPagerAdapter extends FragmentPagerAdapter{
        /**
         * The array length, five, is the page count returned by getCount. The fragment list must
         * keep the same size and order.
         */
        private String[] mTitles = new String[]{"全部", "待支付", "待发货", "待收货", "待评价"};
        private List<BaseFragment> fragments;
        public MallOrderPagerAdapter(FragmentManager fm,List<BaseFragment> fragments) {
            super(fm);
            this.fragments=fragments;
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
