/*
 * Creates one adapter in onCreate and keeps it in a static field where game scripts reach it. It
 * then forwards the activity's pause, resume and destroy to that adapter.
 */
package com.solritra;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    public static SolriTra solriTra;//游戏脚本通过它调用渠道接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced on every onCreate, so a recreated activity gets a new adapter.
        solriTra = new SolriTraHykb();
        solriTra.onCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        solriTra.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        solriTra.onResume();
    }

    @Override
    protected void onDestroy() {
        // The adapter is told before super.onDestroy, while the activity is still alive.
        solriTra.onDestroy();
        super.onDestroy();
    }
}
