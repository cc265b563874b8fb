/*
 * Base activity over the Unity player that publishes its live instance in a static field and
 * declares hooks that subclasses must implement.
 */
package com.company.product;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

// Keeps a static reference to the running activity while it is alive
public abstract class OverrideUnityActivity extends UnityPlayerActivity {

    /**
     * Null before onCreate and after onDestroy; readers must check for null.
     */
    public static OverrideUnityActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Seven abstract hooks; each concrete subclass supplies them.
     */
    protected abstract void OnUnityLoded();
    protected abstract String IntialDataForUnity();
    protected abstract void showMainActivity(String message);
    protected abstract void alertlibraryPermission();
    protected abstract void alertcameraPermission();
    protected abstract void KeepyActionReceiver(String message);
    protected abstract void keepyNameChangeListener(String message);

}
