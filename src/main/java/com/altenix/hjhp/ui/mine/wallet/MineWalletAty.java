/*
 * Shows the user's wallet summary (balance, recharge total and spending) and links to the coupon,
 * recharge and bill-history screens. Userwallet.myAccount fetches the account, and onSuccess with
 * what 0 parses it into a WalletPage and fills the three text views. requestData shows the loading
 * state before it fetches, and onResume fetches again on every resume after the first, so the
 * figures update when the user comes back from another screen.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.WalletPage;
import com.altenix.hjhp.http.Userwallet;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

//我的钱包
public class MineWalletAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.tv_expenditure)
    TextView tvExpenditure;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    /**
     * Last parsed account, replaced on each successful fetch.
     */
    WalletPage walletPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_wallet_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的钱包");

    }

    @OnClick({R.id.tv_coupon, R.id.tv_recharge, R.id.tv_bill_history})
    public void onClick(View view) {
        // The base handler runs first, then the view id picks which screen to open; startActivity
        // is passed no extras.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_coupon:

                startActivity(CouponAty.class, null);
                break;
            case R.id.tv_recharge:
                startActivity(RechargeAty.class, null);
                break;
            case R.id.tv_bill_history:
                startActivity(BillHisoryAty.class, null);
                break;
        }
    }

    /**
     * False until the first onResume ends, so that first resume skips the fetch.
     */
    private boolean isResume;

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            new Userwallet().myAccount(UserManger.getU_id(), MineWalletAty.this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Userwallet().myAccount(UserManger.getU_id(), MineWalletAty.this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        if (what == 0) {
            // Only what 0 is handled here; any other code goes straight to the base handler.
            walletPage = AppJsonUtil.getObject(result, WalletPage.class);
            tvBalance.setText(walletPage.getBalance());
            tvRechargeNum.setText(walletPage.getRecharge());
            tvExpenditure.setText(walletPage.getExpenditure());
        }
        super.onSuccess(result, call, response, what);
    }
}
