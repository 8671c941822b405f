// Stand-in for the ad service's SDK, which is not part of this project.
package com.simao.AdManager;

import android.content.Context;

public class WindMillAdManager {
    static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
