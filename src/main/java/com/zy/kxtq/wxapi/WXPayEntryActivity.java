/*
 * Receives WeChat payment results and turns them into calls on a shared pay callback. The paying
 * code must fill the static productInfo, payCallback and TradeNo before WeChat returns, because
 * onResp reads them as they are. The activity reports success, failure or cancellation and then
 * closes.
 */
package com.zy.kxtq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zongyi.channeladapter.ChannelAdapterMain;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;
    private static final String TAG = "WXPayEntryActivity";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * These are static so the paying code can hand state to this activity, which WeChat launches
     * itself. They hold only the most recent payment.
     */
    public static ChannelAdapterMain.ProductInfo productInfo;
    public static ChannelAdapterMain.OfficalPayCallback payCallback;
    public static String TradeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxAPI = WXAPIFactory.createWXAPI(this, APP_ID);
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the newest delivery when the activity is reused;
        // handleIntent then dispatches to onResp.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Non-payment responses are ignored. Error codes other than the three below take no action
        // here, so no callback fires and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    Log.d("wx_pay","支付完成");
                    payCallback.onSuccess(productInfo,1,TradeNo);
                    this.finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Log.d("wx_pay","支付失败");
                    payCallback.onFailure(productInfo, baseResp.errStr);
                    this.finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d("wx_pay","用户取消支付");
                    payCallback.onFailure(productInfo,"用户取消支付");
                    this.finish();
                    break;
            }
        }
    }
}
