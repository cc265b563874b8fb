// Stand-in for Unity's com.unity3d.player.UnityPlayerActivity (not served): plain, shows the stand-in
// player as its content.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's activity also focuses the player and forwards lifecycle calls to it; this one
        // does neither.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    // Called when the game unloads itself; the stand-in game never does.
    public void onUnityPlayerUnloaded() {
    }
}
