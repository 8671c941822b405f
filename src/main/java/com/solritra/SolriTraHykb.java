/*
 * Handles payment, rewarded video, rating and Umeng session tracking for one host activity.
 * onCreate stores the activity and creates the payment adapter, reward-ad manager and rating
 * helper, which the later calls use, so it must run first. Agreement then records consent and
 * initializes the ad SDK and the reward callback names. Results go back to the game through static
 * unityToAndroid calls: PaySuccess or showAlert for purchases, and CommentSuccess for ratings.
 */
package com.solritra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.simao.AdManager.AdRewardManager;
import com.simao.AdManager.WindMillAdManager;
import com.umeng.analytics.MobclickAgent;
import com.zongyi.channeladapter.ChannelAdapterMain;
import com.zongyi.channeladapter.ChannelAdapterOfficial;
import com.zongyi.taiqiu.unityToAndroid;
import com.zongyi.zylib.ZYIosRateApp;
import com.zongyi.zylib.ZYIosRateCall;

public class SolriTraHykb extends SolriTra {
    /**
     * Created in onCreate; pay and exitgame both go through it.
     */
    private ChannelAdapterOfficial _channelAdapterHykb;
    private Activity activity;
    private boolean _isPaused;
    private String buyId;
    private boolean isVideo;
    /**
     * Created in onCreate, configured in ZYADInit and released in onDestroy.
     */
    AdRewardManager mAdRewardManager;

    public  RelativeLayout _bannerParentLayout;

    private boolean _isInterstitialReady;

    private boolean isLoginIn = false;
    private boolean isMygotoRen = false;//是否手动启动的实名认证
    private boolean isSuccessRen = false;//实名认证是否成功
    Handler mHandler ;

    static final String TAG = "Yeye";

    @Override
    public void onCreate(Activity _activity) {
        Log.d("8qTest", "Hykb adapter onCreate is go");
        // The later methods use this activity for preferences, toasts, payment, ads and analytics.
        activity = _activity;
        mHandler= new Handler();
        _channelAdapterHykb = new ChannelAdapterOfficial();
        mAdRewardManager = new AdRewardManager(activity);
        initJuhe();
        Log.d("8qTest", "will get first");
        // 1 is the default when nothing is stored; Agreement writes 0 on acceptance.
        Log.d("8qTest", "first is " + getIntValue(activity, "firstLogin", "first", 1));
        // Created before setJumpUrl; onResume and showcomment later use the same shared instance.
        new ZYIosRateApp(activity);
        ZYIosRateApp.getInstance().setJumpUrl("market://details?id=com.zy.kxtq","com.xmcy.hykb");
    }

    @Override
    public void Agreement(boolean agreement) {
        Log.d("8qTest", "Agreement is go");
        // Only acceptance is persisted. commit writes synchronously, so the flag is on disk before
        // the ad SDK starts, and HykbApplication reads 0 on the next process start. sdkInit still
        // runs whether or not the user accepted.
        if (agreement) {
            activity.getSharedPreferences("firstLogin", Context.MODE_PRIVATE).edit().putInt("first", 0).commit();
        }
        sdkInit();
    }

    private int getIntValue(Context context, String spName, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);

        return sp.getInt(key, defValue);

    }

    /**
     * Reads activity and mAdRewardManager, so it must follow onCreate.
     */
    public void sdkInit(){
        WindMillAdManager.init(activity);
        ZYADInit();
    }

    /**
     * Sets the receiver name and the callback method names the reward manager reports to on
     * completion and the two failure cases, each with an empty info string.
     */
    public void ZYADInit(){
        mAdRewardManager.gameojectAd = "ADSDK";
        mAdRewardManager.VideoFinishCallBack = "watchVideoComplete";
        mAdRewardManager.VideoFinishInfo = "";
        mAdRewardManager.VideoFailedCallBack = "VideoFailedCallBack";
        mAdRewardManager.VideoFailedInfo = "";
        mAdRewardManager.VideoShowFailedCallBack = "VideoFinishCallBack";
        mAdRewardManager.VideoShowFailedInfo = "";
    }

    @Override
    public void ShowVideo() {
        // Shows only an ad that the manager reports as ready. Otherwise a short toast asks the
        // player to retry later, and no video callback fires from here.
        if(mAdRewardManager.isReady()){
            mAdRewardManager.showRewardAd();
        }else{
            Toast.makeText(activity,"无广告，请稍后重试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean ishaveVideo() {
        return true;
    }

    @Override
    public boolean isRenZ_CG() {
        return true;
    }

    @Override
    public void GtoRenzhen() {//实名
        adkFanchenMi();
        isMygotoRen = true;
    }

    public void adkFanchenMi(){
    }

    @Override
    public void pay(String productId, int nBuyCount, int nCost) {
        final ChannelAdapterMain.ProductInfo info = new ChannelAdapterMain.ProductInfo();
        info.productId = productId;
        // Divides by 100 to build the amount string: nCost 600 becomes "6.0" and 99 becomes
        // "0.99".
        info.amount = String.valueOf(nCost / 100.0f);
        info.description = "台球钻石购买";
        info.title = "钻石" + nBuyCount;
        info.ext = "0";

        // The platform is fixed to WeChat. On success the product id goes to the game; on failure
        // the error text is shown as an alert.
        _channelAdapterHykb.pay(ChannelAdapterOfficial.PayPlatform.Wechat, activity, info, new ChannelAdapterMain.OfficalPayCallback() {
            @Override
            public void onSuccess(ChannelAdapterMain.ProductInfo productInfo, int payType, String tradeNO) {
                // 支付成功
                Log.e("YQZ", "pay onSuccess:" + productInfo.productId);
                unityToAndroid.PaySuccess(productInfo.productId);
            }

            @Override
            public void onFailure(ChannelAdapterMain.ProductInfo productInfo, String error) {
                Log.e("YQZ", "pay onFailure productId:" + productInfo.productId + ", error:" + error);
                unityToAndroid.showAlert("充值失败：" + error);
            }
        });
    }

    @Override
    public void queryOrderStatus(Activity _activity) {

    }

    @Override
    public void onPause() {
        this._isPaused = true;
        // Umeng session timing relies on each pause being paired with the resume below.
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        this._isPaused = false;
        MobclickAgent.onResume(activity);
        // Skips the case where onCreate has not yet created the rating helper.
        if(ZYIosRateApp.getInstance()!=null){
            ZYIosRateApp.getInstance().onResume();
        }
    }

    @Override
    public void onDestroy() {
        // This is null if onCreate never ran, and in that case destroy is skipped.
        if(mAdRewardManager!=null){
            mAdRewardManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void exitgame() {
        _channelAdapterHykb.exitGame(activity);
    }

    @Override
    public String getZYKey() {
        return "";
    }

    @Override
    public String getUmengKey() {
        return "";
    }

    @Override
    public String getUmengChannel() {
        return "";
    }
    @Override
    public void initZYAG() {

    }

    /**
     * Adds a full-screen RelativeLayout over the activity's content and keeps it hidden. It uses
     * activity, so it must run after onCreate.
     */
    public void initHykbAd(){
        _bannerParentLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams bannerParentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        activity.addContentView(_bannerParentLayout, bannerParentLayoutParams);
        _bannerParentLayout.setVisibility(View.GONE);
    }

    @Override
    public void initZYAGPlatforms(Activity _activity) {

    }

    private static int dp2px(Activity context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5, which truncates to
        // 138.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void initNativeAdView() {

    }

    @Override
    public void loadNativeAd() {

    }

    @Override
    public void initNativeAdData() {

    }

    //显示插屏广告
    @Override
    public void showInterstitialAd(){

    }

    @Override
    public void showDelayInterstitialAd() {
    }

    @Override
    public void showBanner() {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showPic() {

    }

    @Override
    public void toTiaokuanYYB() {

    }

    @Override
    public void cancelTimer() {

    }

    public void initJuhe() {

    }

    @Override
    public void showcomment() {
        // Relies on the instance created in onCreate; the callback forwards a completed rating to
        // the game.
        ZYIosRateApp.getInstance().RateWithUrl(new ZYIosRateCall() {
            @Override
            public void rateGameCallBack() {
                Log.d("YQZ", "评价成功");
                unityToAndroid.CommentSuccess();
            }
        });
    }

    @Override
    public void moreGame() {

    }

    @Override
    public void periodNativeAd() {

    }

    @Override
    public void ShowSplash(String scenes, final Activity _activity, Class cls) {
    }

}
