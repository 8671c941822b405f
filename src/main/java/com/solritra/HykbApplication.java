/*
 * Starts analytics when the process starts. Umeng is always pre-initialized, but full
 * initialization with automatic page tracking happens only once the "first" value in the
 * "firstLogin" preferences reads 0, which SolriTraHykb.Agreement stores when the user accepts.
 */
package com.solritra;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zongyi.channeladapter.ChannelAdapterOfficial;

public class HykbApplication extends Application {
    private ChannelAdapterOfficial _channelAdapterHykb;
    @Override
    public void onCreate() {
        super.onCreate();

        this._channelAdapterHykb = new ChannelAdapterOfficial();

        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","好游快爆");

        // The default of 1 covers a missing value, so a fresh install only pre-initializes until
        // acceptance is stored and the process starts again.
        if(getIntValue(this,"firstLogin","first",1)==0){
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "好游快爆", UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    private int getIntValue(Context context, String spName, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(spName,
                MODE_PRIVATE);

        return sp.getInt(key, defValue);

    }

    //SDK初始化
    public void initsdk(final Context context, final String appid){

    }
}
