package com.altenix.hjhp.ui.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** The goods lists: the sort tabs of a goods search, and all categories opening the goods of one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out every goods row
public class MallGoodsTest {

    private static final String[] GOODS = {"东北长粒香大米", "压榨花生油", "烟台红富士苹果", "原木抽纸"};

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
    public void theSortTabsOfAGoodsSearchOrderTheGoods() throws Exception {
        Activity found = MallSteps.search("商品", "");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), GOODS).size() == 4);
        assertEquals(Arrays.asList(GOODS), MallSteps.shown(MallSteps.page(found), GOODS));

        AppSteps.tap(MallSteps.page(found), "销量");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), GOODS).equals(Arrays.asList("烟台红富士苹果", "东北长粒香大米", "原木抽纸", "压榨花生油")));
        AppSteps.tap(MallSteps.page(found), "价格");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), GOODS).equals(Arrays.asList("烟台红富士苹果", "原木抽纸", "东北长粒香大米", "压榨花生油")));
        AppSteps.tap(MallSteps.page(found), "价格");
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(found), GOODS).equals(Arrays.asList("压榨花生油", "东北长粒香大米", "原木抽纸", "烟台红富士苹果")));
        MallSteps.allPages(MallSteps.page(found));
    }

    /** Only the Mall tab's goods page opens 全部分类 (without extras); that tab is closed, so it is started here as that page does. */
    @Test
    public void allCategoriesOpenTheGoodsOfOne() throws Exception {
        AppSteps.home();
        Activity classify = Robolectric.buildActivity(GoodsClassifyAty.class).setup().get();
        RecyclerView grid = classify.findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> grid.getChildCount() == 3);

        AppSteps.tap(grid.getChildAt(0));
        Activity goods = AppRunner.next(classify);
        AppRunner.waitFor(() -> MallSteps.shown(MallSteps.page(goods), GOODS).size() == 2);
        assertEquals(Arrays.asList("东北长粒香大米", "压榨花生油"), MallSteps.shown(MallSteps.page(goods), GOODS));
        assertEquals(Arrays.asList("全部", "大米", "食用油"), MallSteps.shown(goods.findViewById(R.id.tab_layout), "全部", "大米", "食用油", "水果", "纸品"));
    }
}
