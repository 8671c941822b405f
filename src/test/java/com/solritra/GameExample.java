/*
 * Launches the manifest's launcher activity under Robolectric and plays one session through the
 * adapter. It prints the toast, alert text and finishing state instead of asserting them.
 */
package com.solritra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start: launches the app from its manifest and plays the Unity game's calls into the adapter. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity class is read from the manifest, so the run follows whichever class it
        // declares.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // setup runs onCreate, which is where MainActivity fills this static field.
        SolriTra game = MainActivity.solriTra;

        // Before consent no video is shown, and the toast printed next is the adapter's reply.
        game.ShowVideo();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Agreement(true) records consent, after which ShowVideo reaches the game.
        game.Agreement(true);
        game.ShowVideo();
        game.pay("diamond60", 60, 600);
        // The alert is posted with runOnUiThread, so the main looper must run before the dialog
        // exists.
        ShadowLooper.idleMainLooper();
        System.out.println("alert: " + Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        game.showcomment();
        // Pausing and resuming lets the pending rating callback fire on resume.
        app.pause().resume();
        game.exitgame();
        // exitgame finishes the activity, which isFinishing shows.
        System.out.println("finished: " + app.get().isFinishing());
    }
}
