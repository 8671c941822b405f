/*
 * Provides a channel implementation with no payment, login or ad behavior. Every override is
 * empty, and both key getters return empty strings; getUmengChannel alone returns a fixed channel
 * string.
 */
package com.solritra;

import android.app.Activity;

public class SolriTraCommon extends SolriTra {

    @Override
    public void onCreate(Activity _activity) {

    }

    @Override
    public void pay(String productId, int nBuyCount, int nCost) {

    }

    @Override
    public void queryOrderStatus(Activity _activity) {

    }

    @Override
    public void exitgame() {

    }

    @Override
    public String getZYKey() {
        return "";
    }

    @Override
    public String getUmengKey() {
        return "";
    }

    /**
     * This is the only getter in this class that returns a non-empty value.
     */
    @Override
    public String getUmengChannel() {
        return "YOUR_UMENG_CHANNEL_KEY";
    }

    @Override
    public void initZYAG() {

    }

    @Override
    public void initZYAGPlatforms(Activity _activity) {

    }

    @Override
    public void initsdk() {

    }

    @Override
    public void sdkDoLoign() {

    }

    @Override
    public void Agreement(boolean agreement) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
