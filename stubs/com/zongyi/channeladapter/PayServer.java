// Stand-in for the game's pay server, which is not part of this project: the real server
// places the order with WeChat Pay and signs it. Here the order is made plainly from the product.
package com.zongyi.channeladapter;

import com.tencent.mm.opensdk.modelpay.PayReq;

class PayServer {
    static PayReq order(String appId, ChannelAdapterMain.ProductInfo info, String tradeNo) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = "stand-in";
        req.prepayId = "prepay-" + tradeNo + "-" + info.productId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = tradeNo;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.sign = "unsigned";
        req.extData = info.ext;
        return req;
    }
}
