package com.altenix.hjhp.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** The home search for shops (商铺): the shops found, one tab per category, and a shop's page with its sort tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSearchShowsTheShopsFoundUnderTheirCategories() throws Exception {
        Activity found = MallSteps.search("商铺", "果");
        assertEquals(ShopsListAty.class, found.getClass());
        AppRunner.waitFor(() -> AppRunner.texts(found).contains("鲜果坊"));
        assertEquals(Arrays.asList("全部", "生鲜水果"), MallSteps.shown(found.findViewById(R.id.tab_layout), "全部", "粮油副食", "生鲜水果"));
        assertFalse(AppRunner.texts(found).contains("邻家便利店"));
    }

    @Test
    public void aCategoryTabListsItsShopsAndATapOpensTheShop() throws Exception {
        Activity found = MallSteps.search("商铺", "");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), "鲜果坊").size() == 1);
        assertEquals(Arrays.asList("邻家便利店", "鲜果坊"), MallSteps.shown(MallSteps.page(found), "邻家便利店", "鲜果坊"));

        AppSteps.tap(found.findViewById(R.id.tab_layout), "生鲜水果");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), "鲜果坊").size() == 1);
        assertEquals(Arrays.asList("鲜果坊"), MallSteps.shown(MallSteps.page(found), "邻家便利店", "鲜果坊"));

        AppSteps.tap(MallSteps.page(found), "鲜果坊");
        Activity shop = AppRunner.next(found);
        AppRunner.waitFor(() -> AppRunner.texts(shop).contains("烟台红富士苹果"));
        assertEquals("鲜果坊", ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void collectingAShopLoggedOutShowsTheServersReason() throws Exception {
        Activity found = MallSteps.search("商铺", "邻家");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), "邻家便利店").size() == 1);
        AppSteps.tap(MallSteps.page(found), "邻家便利店");
        Activity shop = AppRunner.next(found);
        AppRunner.waitFor(() -> AppRunner.texts(shop).contains("压榨花生油"));
        TextView collect = shop.findViewById(R.id.tv_collection);
        AppSteps.tap(collect);
        AppSteps.waitForToast("请先登录");
        assertEquals(shop.getResources().getColor(R.color.white), collect.getCurrentTextColor());
        synchronized (server.store) {
            assertEquals(1, server.store.t("shop_collects").size());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out every goods row
    public void aShopsSortTabsOrderItsGoods() throws Exception {
        Activity found = MallSteps.search("商铺", "邻家");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), "邻家便利店").size() == 1);
        AppSteps.tap(MallSteps.page(found), "邻家便利店");
        Activity shop = AppRunner.next(found);
        String[] goods = {"东北长粒香大米", "压榨花生油", "原木抽纸"};
        AppRunner.waitFor(() -> MallSteps.shown(shop.findViewById(R.id.recyclerView), goods).size() == 3);

        AppSteps.tap(shop.findViewById(R.id.tab_layout), "销量");
        AppRunner.waitFor(() -> MallSteps.shown(shop.findViewById(R.id.recyclerView), goods).equals(Arrays.asList("东北长粒香大米", "原木抽纸", "压榨花生油")));
        AppSteps.tap(shop.findViewById(R.id.tab_layout), "价格");
        AppRunner.waitFor(() -> MallSteps.shown(shop.findViewById(R.id.recyclerView), goods).equals(Arrays.asList("原木抽纸", "东北长粒香大米", "压榨花生油")));
        AppSteps.tap(shop.findViewById(R.id.tab_layout), "价格");
        AppRunner.waitFor(() -> MallSteps.shown(shop.findViewById(R.id.recyclerView), goods).equals(Arrays.asList("压榨花生油", "东北长粒香大米", "原木抽纸")));
        MallSteps.allPages(shop.findViewById(R.id.recyclerView));
    }
}
