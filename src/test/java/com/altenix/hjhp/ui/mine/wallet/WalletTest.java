package com.altenix.hjhp.ui.mine.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 我的钱包: the balance from the wallet's records, and the bill history by month, all or one picked on the toolbar (筛选). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WalletTest {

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
    public void balanceIsRechargesLessSpendingAndBillsAreGroupedByMonth() throws Exception {
        Activity wallet = AppSteps.open(AppSteps.openMine("13800000001"), R.id.ll_wallet);
        AppRunner.waitFor(() -> AppSteps.shows(wallet, "137.00"));
        assertEquals(Arrays.asList("我的钱包", "137.00", "充值", "63.00", "优惠券", "200.00", "账单明细"), AppRunner.texts(wallet));
        Activity bills = AppSteps.open(wallet, R.id.tv_bill_history);
        AppRunner.waitFor(() -> AppSteps.shows(bills, "2018-06"));
        // all records shown under their months (the list opened collapsed: mended in BillHisoryAty)
        List<String> june = Arrays.asList("2018-06", "45.00", "家政服务", "日常保洁", "06-02\n09:30", "-45.00元");
        List<String> may = Arrays.asList("2018-05", "18.00", "生活商品", "天然山泉水 18.9L", "05-20\n18:05", "-18.00元", "账户充值", "微信支付", "05-10\n10:20", "+200.00元");
        List<String> all = new ArrayList<>(june);
        all.addAll(may);
        assertEquals("筛选", AppRunner.texts(bills).get(1));
        assertEquals(all, AppRunner.texts(bills).subList(2, 18));

        pickMonth(bills, 2018, 5);
        AppRunner.waitFor(() -> !AppSteps.shows(bills, "2018-06"));
        assertEquals(may, AppRunner.texts(bills).subList(2, 2 + may.size()));
        pickMonth(bills, 2018, 6);
        AppRunner.waitFor(() -> !AppSteps.shows(bills, "2018-05"));
        assertEquals(june, AppRunner.texts(bills).subList(2, 2 + june.size()));
    }

    @Test
    public void monthsOfALaterPageShowTheirRecordsAndAPickedMonthStaysAlone() throws Exception {
        // 王芳 (user 2): one 物业费 a month from 2017-09 to 2018-04, eight months (the server pages six at a time)
        for (YearMonth ym = YearMonth.of(2017, 9); !ym.isAfter(YearMonth.of(2018, 4)); ym = ym.plusMonths(1)) {
            JSONObject r = new JSONObject(true);
            String month = ym.toString();
            r.put("user_id", "2");
            r.put("s_type", "-");
            r.put("s_money", "10.00");
            r.put("s_one", "物业费");
            r.put("s_two", month + " 管理费");
            r.put("s_icon", "/img/wallet_spend.png");
            r.put("create_time", month + "-05 09:00:00");
            server.store.t("wallet_records").add(r);
        }
        Activity bills = AppSteps.open(AppSteps.open(AppSteps.openMine("13800000002"), R.id.ll_wallet), R.id.tv_bill_history);
        AppRunner.waitFor(() -> AppSteps.shows(bills, "2018-04 管理费"));
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        AppRunner.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppSteps.shows(bills, "没有更多数据了");
        });
        List<String> texts = AppRunner.texts(bills);
        assertEquals(Arrays.asList("2017-10", "10.00", "物业费", "2017-10 管理费", "10-05\n09:00", "-10.00元",
                "2017-09", "10.00", "物业费", "2017-09 管理费", "09-05\n09:00", "-10.00元", "没有更多数据了"),
                texts.subList(texts.size() - 13, texts.size()));

        pickMonth(bills, 2018, 1);
        // the old list, scrolled to its end, shows 2017-12 under 2018-01
        AppRunner.waitFor(() -> AppSteps.shows(bills, "2018-01") && !AppSteps.shows(bills, "2017-12") && AppSteps.shows(bills, "没有更多数据了"));
        assertEquals(Arrays.asList("2018-01", "10.00", "物业费", "2018-01 管理费", "01-05\n09:00", "-10.00元", "没有更多数据了"),
                AppRunner.texts(bills).subList(2, 9));
    }

    /** 筛选 on the toolbar, then the month on the picker's year and month wheels, confirmed. */
    private static void pickMonth(Activity bills, int year, int month) {
        AppSteps.tap(bills, "筛选");
        List<WheelView> wheels = AppSteps.wheels();
        wheels.get(0).setCurrentItem(year - 1900);
        wheels.get(1).setCurrentItem(month - 1);
        AppSteps.dialog("确定");
    }
}
