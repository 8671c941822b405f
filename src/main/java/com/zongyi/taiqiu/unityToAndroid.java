/*
 * Sends payment and review results to the Unity object AndroidSDK, and shows a one-button message
 * dialog over Unity's current activity.
 */
package com.zongyi.taiqiu;

import android.app.Activity;
import android.app.AlertDialog;

import com.unity3d.player.UnityPlayer;

public class unityToAndroid {
    static final String GAME_OBJECT = "AndroidSDK";

    public static void PaySuccess(String productId) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "PaySuccess", productId);
    }

    public static void CommentSuccess() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "CommentSuccess", "");
    }

    public static void showAlert(final String message) {
        final Activity activity = UnityPlayer.currentActivity;
        // Built on the UI thread since callers may be on another; the button's null listener just
        // closes the dialog.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show());
    }
}
