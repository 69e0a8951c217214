/*
 * Lists news categories as tabs. initData reads an optional keyword from the launching intent.
 * requestData calls Communitynews.index, passing the keyword as the second argument when there is
 * one. onSuccess turns each returned category into a CommunityNewsFgt page titled by its name,
 * whose arguments carry cla_name and the keyword. The search menu item closes this screen and
 * opens SearchAty.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommunityPagerAdapter;
import com.altenix.hjhp.bean.CommunityNews;
import com.altenix.hjhp.http.Communitynews;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.index.SearchAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommunityNewsAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;

    private CommunityPagerAdapter mCommunityPagerAdapter;
    private List<String> titles;
    private CommunityNews community;
    private  List<CommunityNews.ClaBean>cla;
    private List<BaseFragment> fragments;
    /**
     * Holds the "keyword" intent extra. A null or empty value means an unfiltered listing, and the
     * same value is forwarded to every page.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.community_news_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "社区新闻");
        titles=new ArrayList<>();
        cla=new ArrayList<>();
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        keyword=getIntent().getStringExtra("keyword");
    }

    @Override
    public void requestData() {
        // TextUtils.isEmpty treats both null and "" as empty, so an activity started without the
        // extra takes the unfiltered branch.
        if(TextUtils.isEmpty(keyword)){
            showLoadingContent();
            new Communitynews().index("","","",this,0);
        }else {
            showLoadingContent();
            new Communitynews().index("",keyword,"",this,0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, final int what) {
        switch (what){
            case 0:
                community= AppJsonUtil.getObject(result,CommunityNews.class);
                //新闻模块
                cla.clear();
                // From here the list refers to the parsed reply's category list, replacing the one
                // created in initData.
                cla=community.getCla();
                titles.clear();
                fragments.clear();
                for (int j=0;j<cla.size();j++) {
                    titles.add(cla.get(j).getCla_name());
                    CommunityNewsFgt communityNewsFgt=new CommunityNewsFgt();
                    Bundle bundle=new Bundle();
                    bundle.putString("cla_name",cla.get(j).getCla_name());
                    bundle.putString("keyword",keyword);
                    communityNewsFgt.setArguments(bundle);
                    fragments.add(communityNewsFgt);
                }
                mCommunityPagerAdapter = new CommunityPagerAdapter(getSupportFragmentManager(), fragments, titles);
                mViewPager.setAdapter(mCommunityPagerAdapter);
                // Keeps every category page alive off screen so switching tabs does not rebuild
                // them; with 5 categories the limit is 5. An empty list gives 0, which the pager
                // raises to its default of 1.
                mViewPager.setOffscreenPageLimit(cla.size());
                mTabLayout.setupWithViewPager(mViewPager);
                break;
        }
        super.onSuccess(result,call,response,what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.meun_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // finish is called before startActivity, so leaving SearchAty does not return to
                // this screen.
                finish();
                startActivity(SearchAty.class,null);
                break;
            default:

                break;
        }
        // Returning true for every item, unknown ones included, reports the selection as handled.
        return true;
    }
}
