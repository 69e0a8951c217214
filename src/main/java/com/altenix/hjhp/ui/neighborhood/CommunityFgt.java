/*
 * Builds one tab per category returned by a server index call, filtered by the is_hot value from
 * the fragment's arguments. onActivityCreated stores is_hot before calling the base class.
 * requestData sends the call with request code 0. onSuccess parses the response into Community,
 * creates a CommunityTagFgt for each category carrying cla_name and is_hot, and installs the pages
 * through the nested adapter under the child fragment manager.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.http.Interaction;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommunityFgt extends BaseFgt {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private InteractivityPagerAdapter mAdapter;
    private List<BaseFragment> fragments;
    /**
     * Holds the is_hot argument. It stays null when no arguments were set, and then null is passed
     * both to the request and to every tab's bundle.
     */
    private String is_hot;
    private Community community;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if(getArguments() != null){
            is_hot=getArguments().getString("is_hot");
        }
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.newest_fgt;
    }

    @Override
    public void initData() {
        fragments=new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Request code 0 routes the reply to the matching case in onSuccess; the two empty strings
        // and the current user id are passed straight to the index call.
        new Interaction().index(is_hot,"","", UserManger.getU_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0: {
                // The list is reused across replies, so it is emptied before being rebuilt, and a
                // fresh adapter is created from it each time.
                fragments.clear();
                community= AppJsonUtil.getObject(result,Community.class);
                List<String> titles=new ArrayList<>();
                // For example, a reply with categories A and B yields titles [A, B] and two tag
                // pages, each with its own cla_name and the same is_hot.
                for (Community.ClaBean claBean : community.getCla()) {
                    titles.add(claBean.getCla_name());
                    CommunityTagFgt communityTagFgt=new CommunityTagFgt();
                    Bundle bundle=new Bundle();
                    bundle.putString("cla_name",claBean.getCla_name());
                    bundle.putString("is_hot",is_hot);
                    communityTagFgt.setArguments(bundle);
                    fragments.add(communityTagFgt);
                }
                mAdapter= new InteractivityPagerAdapter(getChildFragmentManager(),fragments,titles);
                mViewPager.setAdapter(mAdapter);
                tabLayout.setupWithViewPager(mViewPager);
                break;
            }
        }
        super.onSuccess(result, call, response, what);
    }
    public class InteractivityPagerAdapter extends FragmentPagerAdapter {
        List<BaseFragment> fragments;
        List<String> titles;
        public InteractivityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments,List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles=titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so titles and fragments must keep the same length
            // and order; onSuccess fills both in the same loop.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
