package com.altenix.hjhp.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** Mine → 我的收藏: the goods and shops the user collected; one uncollected on its page leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int stored(String table) {
        synchronized (server.store) {
            return server.store.where(table, "user_id", "1").size();
        }
    }

    @Test
    public void goodsUncollectedOnItsPageLeaveTheList() throws Exception {
        Activity goods = AppSteps.open(MallSteps.favourites(), R.id.textView3);
        AppRunner.waitFor(() -> AppRunner.texts(goods).contains("烟台红富士苹果"));
        assertTrue(AppRunner.texts(goods).containsAll(Arrays.asList("商品收藏", "脆甜多汁", "￥29.90", "512人购买")));

        AppSteps.tap(goods.findViewById(R.id.recyclerView), "烟台红富士苹果");
        Activity page = AppRunner.next(goods);
        AppRunner.waitFor(() -> AppRunner.texts(page).contains("¥45.00"));
        ImageView star = page.findViewById(R.id.imgv_collect_1);
        assertEquals(R.drawable.imgv_bigfavorite_star1, shadowOf(star.getDrawable()).getCreatedFromResId());
        AppSteps.tap(star);
        AppRunner.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.imgv_collection);
        assertEquals(0, stored("goods_collects"));

        page.finish();
        AppSteps.back(page, goods, false);
        AppRunner.waitFor(() -> AppRunner.texts(goods).contains("暂无数据"));
        assertFalse(AppRunner.texts(goods).contains("烟台红富士苹果"));
    }

    @Test
    public void shopsUncollectedOnTheirPageLeaveTheList() throws Exception {
        Activity shops = AppSteps.open(MallSteps.favourites(), R.id.tv_shop_collection);
        AppRunner.waitFor(() -> AppRunner.texts(shops).contains("鲜果坊"));
        assertTrue(AppRunner.texts(shops).containsAll(Arrays.asList("店铺收藏", "生鲜水果")));

        AppSteps.tap(shops.findViewById(R.id.recyclerView), "鲜果坊");
        Activity shop = AppRunner.next(shops);
        AppRunner.waitFor(() -> AppRunner.texts(shop).contains("烟台红富士苹果"));
        TextView collect = shop.findViewById(R.id.tv_collection);
        int yellow = shop.getResources().getColor(R.color.btn_yellow);
        assertEquals(yellow, collect.getCurrentTextColor());
        AppSteps.tap(collect);
        AppRunner.waitFor(() -> collect.getCurrentTextColor() != yellow);
        assertEquals(0, stored("shop_collects"));

        shop.finish();
        AppSteps.back(shop, shops, false);
        AppRunner.waitFor(() -> AppRunner.texts(shops).contains("暂无数据"));
        assertFalse(AppRunner.texts(shops).contains("鲜果坊"));
    }
}
