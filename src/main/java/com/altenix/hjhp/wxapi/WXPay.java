package com.altenix.hjhp.wxapi;

import com.altenix.hjhp.application.MyApplication;
import com.altenix.hjhp.bean.WxParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description: 微信支付，把服务器返回的支付参数交给微信；支付结果由服务器查询（Pay.checkPay）
 */
public class WXPay {

    public void pay(WxParams params) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), MyApplication.PAY_APP_ID);
        api.registerApp(MyApplication.PAY_APP_ID);
        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.packageValue = params.getPackageValue();
        req.nonceStr = params.getNonceStr();
        req.timeStamp = params.getTimeStamp();
        req.sign = params.getSign();
        // false when WeChat is not installed; the screen then finds the order unpaid.
        api.sendReq(req);
    }
}
