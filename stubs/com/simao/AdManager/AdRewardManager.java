// Stand-in for the ad service's rewarded video: once the SDK is initialised and the reward
// callback is set, an ad is ready, and showing it rewards the game at once.
package com.simao.AdManager;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class AdRewardManager {
    public String gameojectAd;
    public String VideoFinishCallBack;
    public String VideoFinishInfo;
    public String VideoFailedCallBack;
    public String VideoFailedInfo;
    public String VideoShowFailedCallBack;
    public String VideoShowFailedInfo;

    public AdRewardManager(Activity activity) {
    }

    public boolean isReady() {
        return WindMillAdManager.initialized && gameojectAd != null;
    }

    public void showRewardAd() {
        UnityPlayer.UnitySendMessage(gameojectAd, VideoFinishCallBack, VideoFinishInfo);
    }

    public void destroy() {
    }
}
