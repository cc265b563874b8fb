// Stand-in for Facebook's com.facebook.FacebookSdk (not served): plain, no Facebook app or network.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * Empty here, unlike the SDK's own setup.
     */
    public static void sdkInitialize(Context context) {
    }
}
