/*
 * Checks each adapter path under Robolectric. Game messages are read from Log lines tagged Unity,
 * dialogs after idling the main looper, and consent from the firstLogin preference. start launches
 * MainActivity and returns the adapter it stored statically, while game keeps the controller for
 * lifecycle steps.
 */
package com.solritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.commonsdk.UMConfigure;
import com.zy.kxtq.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> game;

    private SolriTra start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives create, start and resume, so the adapter exists when this returns.
        game = Robolectric.buildActivity(MainActivity.class, launch).setup();
        return MainActivity.solriTra;
    }

    private static List<String> unity() {
        // Each entry reads gameObject.method(message), for example
        // AndroidSDK.PaySuccess(diamond60).
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static String alert() {
        // Dialogs are posted to the UI thread, so without this idle getLatestAlertDialog finds
        // none.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private int first() {
        // Defaults to 1 when never written, which the tests treat as no consent yet.
        return app.getSharedPreferences("firstLogin", Context.MODE_PRIVATE).getInt("first", 1);
    }

    @Test
    public void appStartInitialisesAnalyticsOnlyAfterConsent() {
        assertFalse(UMConfigure.getInitStatus());
        // commit writes synchronously, so the stored 0 is in place before onCreate reads it and
        // initialises analytics.
        app.getSharedPreferences("firstLogin", Context.MODE_PRIVATE).edit().putInt("first", 0).commit();
        app.onCreate();
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void consentStartsAdsAndRewardReachesGame() {
        SolriTra adapter = start();
        assertTrue(adapter instanceof SolriTraHykb);
        // Before consent the request only raises a toast and leaves first at 1.
        adapter.ShowVideo();
        assertEquals("无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, first());

        // Agreement(true) writes 0, and only then does ShowVideo reward the game, exactly once.
        adapter.Agreement(true);
        assertEquals(0, first());
        adapter.ShowVideo();
        assertEquals(List.of("ADSDK.watchVideoComplete()"), unity());
        assertTrue(adapter.ishaveVideo());
    }

    private void weChatAnswers(int errCode, String errStr) {
        // Builds the pay answer the way the SDK delivers it: written into a bundle with the
        // message token and sent to WXPayEntryActivity as an activity start.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The captured intent creates the activity, which must finish right after handling the
        // answer.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void payHandsOrderToWeChatAndAnswersReachGame() {
        // sendReq fails here, so the failure alert shows while the product fields stay set for the
        // answers below; 60 and 600 end up as amount 6.0.
        start().pay("diamond60", 60, 600);
        assertEquals("充值失败：未安装微信", alert());
        assertEquals("diamond60", WXPayEntryActivity.productInfo.productId);
        assertEquals("6.0", WXPayEntryActivity.productInfo.amount);
        assertEquals("钻石60", WXPayEntryActivity.productInfo.title);

        // ERR_OK reaches the game as PaySuccess with the product id, cancel becomes an alert, and
        // other errors show errStr.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, null);
        assertEquals(List.of("AndroidSDK.PaySuccess(diamond60)"), unity());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("充值失败：用户取消支付", alert());
        weChatAnswers(BaseResp.ErrCode.ERR_COMM, "签名错误");
        assertEquals("充值失败：签名错误", alert());
    }

    @Test
    public void rateOpensStoreAndReturnReachesGameOnce() {
        SolriTra adapter = start();
        // A resume before any rating request must not call the game.
        game.pause().resume();
        adapter.showcomment();
        Intent jump = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("market://details?id=com.zy.kxtq", jump.getDataString());
        assertEquals("com.xmcy.hykb", jump.getPackage());
        // Two more resumes still yield one CommentSuccess, since the callback is cleared when it
        // fires.
        game.pause().resume().pause().resume();
        assertEquals(List.of("AndroidSDK.CommentSuccess()"), unity());
    }

    @Test
    public void exitFinishesGameAndHykbAdAddsHiddenContainer() {
        SolriTraHykb adapter = (SolriTraHykb) start();
        // Adds a hidden container as the last child of the content view.
        adapter.initHykbAd();
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertEquals(adapter._bannerParentLayout, content.getChildAt(content.getChildCount() - 1));
        assertEquals(View.GONE, adapter._bannerParentLayout.getVisibility());
        adapter.exitgame();
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void commonAdapterDoesNothing() {
        // Built directly with a null activity; none of its calls may reach the game or raise a
        // toast.
        SolriTra adapter = new SolriTraCommon();
        adapter.onCreate(null);
        adapter.Agreement(true);
        adapter.ShowVideo();
        adapter.pay("diamond60", 60, 600);
        adapter.exitgame();
        assertTrue(unity().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }
}
