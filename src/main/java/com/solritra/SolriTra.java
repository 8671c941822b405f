/*
 * Defines the contract each channel implementation follows for one host activity, which calls
 * onCreate first and then the lifecycle, payment, login and ad hooks. The abstract methods cover
 * creation, payment, order query, exit, key lookup and platform setup. Everything else defaults to
 * a no-op, so a subclass overrides only what its channel supports.
 */
package com.solritra;

import android.app.Activity;
import android.content.Intent;

public abstract class SolriTra {
    public  boolean isVideoPlay = false;
    public abstract void onCreate(Activity _activity);
    public abstract void pay(String productId,int nBuyCount,int nCost);
    public abstract void queryOrderStatus(Activity _activity);
    public void onPause(){};
    public void onResume(){};
    public abstract void exitgame();
    /**
     * Defaults to reporting no rewarded video, so callers can skip ShowVideo; SolriTraHykb
     * overrides this to return true.
     */
    public boolean ishaveVideo(){
        return false;
    }

    public abstract String getZYKey();
    public abstract String getUmengKey();
    public abstract String getUmengChannel();
    public void showPic(){}
    public void toTiaokuanYYB(){}
    public void showcomment(){}
    public void onDestroy(){}
    public void onActivityResult(Activity _activity, int requestCode, int resultCode, Intent data){}
    public void loginWX(){}
    public void loginQQ(){}
    public void HuaweiLogin(){}

    public abstract void initZYAG();

    public abstract void initZYAGPlatforms(final Activity _activity);
    public void initsdk(){}
    public void ShowSplash(String scenes, final Activity _activity, Class cls){}
    public void sdkDoLoign(){}
    public void initNativeAdView(){}
    public void loadNativeAd(){}
    public void showNativeAd(){}
    public void hideNativeAd(){}
    public void initNativeAdData(){}
    public void LoadVideo(){}
    public void ShowVideo() {}
    public void showBanner(){}
    public void hideBanner(){}
    public void initInterstitialAd(){}
    public void showInterstitialAd(){}
    public void showDelayInterstitialAd(){}
    public void cancelTimer(){}
    public void initOppoAd(){}
    public void checkLostPay(){}
    /**
     * Defaults to true, which reports real-name verification as already passed.
     */
    public boolean isRenZ_CG(){
        return true;
    }
    public void GtoRenzhen(){}
    public void moreGame(){}
    /**
     * Receives the user's answer to the agreement prompt; SolriTraHykb persists acceptance here
     * and starts its ad SDK.
     */
    public void Agreement(boolean agreement){

    }
    public void periodNativeAd(){

    }
    public void onActivityCreate(Activity _activity){
    }

}
