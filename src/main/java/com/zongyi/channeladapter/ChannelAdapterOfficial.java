/*
 * Starts a WeChat payment. The product, callback and a time-based trade number are parked in
 * WXPayEntryActivity's static fields, then the app registers and sends an order built by
 * PayServer. A send that fails is reported to the callback at once.
 */
package com.zongyi.channeladapter;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.kxtq.wxapi.WXPayEntryActivity;

public class ChannelAdapterOfficial extends ChannelAdapterMain {
    public enum PayPlatform { Wechat }

    //下单后把订单交给微信，微信的结果由WXPayEntryActivity回调
    public void pay(PayPlatform platform, Activity activity, ProductInfo info, OfficalPayCallback callback) {
        String tradeNo = String.valueOf(System.currentTimeMillis());
        // Set before sending, because WeChat's answer arrives later in WXPayEntryActivity; a
        // second pay overwrites them.
        WXPayEntryActivity.productInfo = info;
        WXPayEntryActivity.payCallback = callback;
        WXPayEntryActivity.TradeNo = tradeNo;

        IWXAPI api = WXAPIFactory.createWXAPI(activity, WXPayEntryActivity.APP_ID);
        api.registerApp(WXPayEntryActivity.APP_ID);
        // sendReq returning false is reported as WeChat not being installed.
        if (!api.sendReq(PayServer.order(WXPayEntryActivity.APP_ID, info, tradeNo))) {
            callback.onFailure(info, "未安装微信");
        }
    }

    public void exitGame(Activity activity) {
        activity.finish();
    }
}
