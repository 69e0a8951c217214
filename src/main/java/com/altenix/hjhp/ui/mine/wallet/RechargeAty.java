/*
 * Lets the user pick one of three payment methods for a wallet top-up and marks the choice on the
 * matching image. initData fills imgvPays with the images in a fixed order. Each row's click
 * passes that order's index to setChoosePay, which stores it in payType and redraws all three
 * images.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class RechargeAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @Bind(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @Bind(R.id.iv_pay_unionpay)
    ImageView ivPayUnionpay;
    private List<ImageView> imgvPays;
    /**
     * Index of the chosen method, from 0 to 2; it starts at 0.
     */
    private int payType = 0;

    @Override   //透明状态栏
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recharge_aty;
    }

    @Override
    public void initData() {

        initToolbar(mToolbar, "钱包充值");
        // This order must match the indices onClick passes (0, 1, 2), or a tap would mark the
        // wrong image.
        imgvPays = new ArrayList<>();
        imgvPays.add(ivPayZfb);
        imgvPays.add(ivPayWx);
        imgvPays.add(ivPayUnionpay);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.ll_pay_zfb, R.id.ll_pay_wx, R.id.ll_pay_yl})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_pay_zfb:
                setChoosePay(0);
                break;
            case R.id.ll_pay_wx:
                setChoosePay(1);
                break;
            case R.id.ll_pay_yl:
                setChoosePay(2);
                break;
        }
    }

    private void setChoosePay(int index) {
        payType = index;
        // Example: index 1 gives the second image the selected drawable and the other two the
        // unselected one.
        for (int i = 0; i < imgvPays.size(); i++) {
            if (i == index) {
                imgvPays.get(i).setImageResource(R.drawable.imgv_pay_selector);
            } else {
                imgvPays.get(i).setImageResource(R.drawable.imgv_pay_unselector);
            }
        }
    }


}
