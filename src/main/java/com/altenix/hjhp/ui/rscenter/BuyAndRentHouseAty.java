/*
 * Hosts a two-page swipe view with buy listings on page 0 and rent listings on page 1, under a tab
 * header whose styling follows the current page. initData reads the starting page from the type
 * extra, builds one grid fragment per page carrying the keyword extra, and keeps type in step with
 * the pager through onPageSelected. Tab clicks set type and move the pager, and switchTitle
 * repaints the header from type. The search icon opens RscenterSearchAty with the current type.
 */
package com.altenix.hjhp.ui.rscenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppManger;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class BuyAndRentHouseAty extends BaseAty {


    @Bind(R.id.tv_buy_ch)
    TextView tvBuyCh;
    @Bind(R.id.tv_buy_en)
    TextView tvBuyEn;
    @Bind(R.id.view_buy)
    View viewBuy;
    @Bind(R.id.linerly_buy)
    LinearLayout linerlyBuy;
    @Bind(R.id.tv_rent_ch)
    TextView tvRentCh;
    @Bind(R.id.tv_rent_en)
    TextView tvRentEn;
    @Bind(R.id.view_rent)
    View viewRent;
    @Bind(R.id.linerly_rent)
    LinearLayout linerlyRent;
    @Bind(R.id.imgv_search)
    ImageView imgvSearch;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private String keyword;
    private List<BaseFragment> fragments;
    private int type = 0;// 页码  0：买房，1：租房

    @Override
    public int getLayoutId() {
        return R.layout.buy_rent_house_aty;
    }

    @Override
    public void initData() {
        AppManger.getInstance().addActivity(this);

        // The extra is read only when extras exist, and any value other than 0 later selects the
        // rent page.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
        }
        keyword = getIntent().getStringExtra("keyword");

        switchTitle();

        fragments = new ArrayList<>();

        // The loop runs for i = 1 and 2, so page 0 receives type "1" and page 1 receives type "2"
        // as a string argument. That is one higher than the page index held in the field type.
        for (int i = 1; i <= 2; i++) {

            BuyRendHouseGridFgt fgt = new BuyRendHouseGridFgt();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            bundle.putString("keyword", keyword);

            fgt.setArguments(bundle);
            fragments.add(fgt);
        }

        // A limit equal to the page count keeps both fragments alive while swiping, and the
        // adapter returns the same instances held in fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MyViewPager(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index doubles as type, so swiping to page 1 switches the header to the
                // rent styling.
                type = position;
                switchTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // switchTitle was already called above because selecting page 0 on a freshly attached
        // pager fires no onPageSelected. A start type of 3 selects page 1, whose callback then
        // resets type to 1.
        if (type == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void requestData() {


    }

    @OnClick({R.id.imgv_back, R.id.linerly_buy, R.id.linerly_rent, R.id.imgv_search})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The buy and rent cases set type themselves as well as moving the pager, so type is
        // already correct before onPageSelected runs.
        switch (v.getId()) {
            case R.id.imgv_back://返回
                finish();
                break;
            case R.id.linerly_buy://买房
                type = 0;
                viewPager.setCurrentItem(0);
                break;
            case R.id.linerly_rent://租房
                type = 1;
                viewPager.setCurrentItem(1);
                break;
            case R.id.imgv_search://搜索
                Bundle bundle = new Bundle();
                // This passes the int type (0 buy, 1 rent) under the key type, and the keyword is
                // not forwarded.
                bundle.putInt("type", type);
                startActivity(RscenterSearchAty.class, bundle);
                break;
        }
    }

    /**
     * The selected side gets text_blue, an 18sp main title and a visible underline view. The other
     * side gets text_black_gray, 16sp and an INVISIBLE underline, which keeps its layout space so
     * the tabs do not shift.
     */
    private void switchTitle() {
        if (type == 0) {
            tvBuyCh.setTextColor(getResources().getColor(R.color.text_blue));
            tvBuyEn.setTextColor(getResources().getColor(R.color.text_blue));
            tvBuyCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewBuy.setVisibility(View.VISIBLE);

            tvRentCh.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvRentEn.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvRentCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewRent.setVisibility(View.INVISIBLE);
        } else {
            tvBuyCh.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvBuyEn.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvBuyCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBuy.setVisibility(View.INVISIBLE);

            tvRentCh.setTextColor(getResources().getColor(R.color.text_blue));
            tvRentEn.setTextColor(getResources().getColor(R.color.text_blue));
            tvRentCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewRent.setVisibility(View.VISIBLE);
        }
    }

    private class MyViewPager extends FragmentPagerAdapter {

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
