/*
 * Opens a store page for rating and calls the game back once the player returns. RateWithUrl
 * remembers the callback and starts the view intent, and the next onResume fires it. getInstance
 * returns the most recently constructed instance.
 */
package com.zongyi.zylib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ZYIosRateApp {
    private static ZYIosRateApp instance;
    private final Activity activity;
    private String jumpUrl;
    private String storePackage;
    private ZYIosRateCall rateCall;//跳转评价后，回到游戏时回调

    public ZYIosRateApp(Activity activity) {
        this.activity = activity;
        instance = this;
    }

    public static ZYIosRateApp getInstance() {
        return instance;
    }

    public void setJumpUrl(String url, String storePackage) {
        this.jumpUrl = url;
        this.storePackage = storePackage;
    }

    public void RateWithUrl(ZYIosRateCall call) {
        rateCall = call;
        // setJumpUrl must be called first; the intent is limited to the app named by storePackage.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl)).setPackage(storePackage));
    }

    public void onResume() {
        if (rateCall != null) {
            ZYIosRateCall call = rateCall;
            // Cleared before the call so later resumes do not repeat it.
            rateCall = null;
            call.rateGameCallBack();
        }
    }
}
