/*
 * Hosts a two-page pager holding a goods list and a shop list, with a custom tab row of Chinese
 * and English labels and an indicator under each. The int type (0 goods, 1 shops) is the shared
 * state. Tapping a tab or swiping sets it, and switchTitle restyles both tabs from it and moves
 * the pager to match. The search icon passes type on to MallSearchAty so the search follows the
 * current list, and the cart icon opens ShoppingCartAty.
 */
package com.altenix.hjhp.ui.mall;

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
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseFgt;

import java.util.ArrayList;
import java.util.List;

public class MallFgt extends BaseFgt {

    @Bind(R.id.tv_goods_ch)
    TextView tvGoodsCh;
    @Bind(R.id.tv_goods_en)
    TextView tvGoodsEn;
    @Bind(R.id.view_goods)
    View viewGoods;
    @Bind(R.id.linerly_goods)
    LinearLayout linerlyGoods;
    @Bind(R.id.tv_shops_ch)
    TextView tvShopsCh;
    @Bind(R.id.tv_shops_en)
    TextView tvShopsEn;
    @Bind(R.id.view_shops)
    View viewShops;
    @Bind(R.id.linerly_shops)
    LinearLayout linerlyShops;
    @Bind(R.id.imgv_search)
    ImageView imgvSearch;
    @Bind(R.id.imgv_shopping_cart)
    ImageView imgvShoppingCart;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
   //0 表示商品列表  1 表示商铺列表
    private int type = 0;
    /**
     * Built in initData with GoodsFgt at index 0 and ShopsFgt at index 1, matching the type
     * values, so a page position is used directly as a type.
     */
    private List<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.main_mall_fgt;
    }

    @Override
    public void initData() {
        // Runs while type is still 0, so the goods tab is styled as selected on first display.
        switchTitle();
        fragments = new ArrayList<>();
        fragments.add(new GoodsFgt());
        fragments.add(new ShopsFgt());
        // The child fragment manager makes the two pages owned by this fragment rather than by the
        // activity.
        viewPager.setAdapter(new MyViewPager(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps type in step with swipes; the following switchTitle calls setCurrentItem
                // with the page already showing, so it only restyles.
                type = position;
                switchTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.linerly_goods, R.id.linerly_shops, R.id.imgv_search, R.id.imgv_shopping_cart})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.linerly_goods:
                // type is set before switchTitle because switchTitle reads it. The resulting page
                // change fires onPageSelected with the same index, which sets type to the same
                // value and restyles once more.
                type = 0;
                switchTitle();
                break;
            case R.id.linerly_shops:
                type = 1;
                switchTitle();
                break;
            case R.id.imgv_search:
                Bundle bundle = new Bundle();
                // Only 0 or 1 can be sent from here; MallSearchAty picks its hint text and result
                // screen from this value.
                bundle.putInt("type", type);
                startActivity(MallSearchAty.class,bundle);
                break;
            case R.id.imgv_shopping_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Styles the selected tab blue with an 18sp Chinese label and a visible indicator, and the
     * other tab gray at 16sp with its indicator INVISIBLE, so it keeps its space and the row does
     * not shift. Any type other than 0 is treated as shops; for example, type 1 makes the shops
     * tab blue and shows page 1.
     */
    private void switchTitle() {
        if (type == 0) {
            tvGoodsCh.setTextColor(getResources().getColor(R.color.text_blue));
            tvGoodsEn.setTextColor(getResources().getColor(R.color.text_blue));
            tvGoodsCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewGoods.setVisibility(View.VISIBLE);
            tvShopsCh.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvShopsEn.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvShopsCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewShops.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(0);

        } else {
            tvGoodsCh.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvGoodsEn.setTextColor(getResources().getColor(R.color.text_black_gray));
            tvGoodsCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewGoods.setVisibility(View.INVISIBLE);
            tvShopsCh.setTextColor(getResources().getColor(R.color.text_blue));
            tvShopsEn.setTextColor(getResources().getColor(R.color.text_blue));
            tvShopsCh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewShops.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1);
        }
    }


    private class MyViewPager extends FragmentPagerAdapter {

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast assumes each BaseFragment in the list is a support Fragment; position runs
            // from 0 to getCount() - 1, here 0 or 1.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
