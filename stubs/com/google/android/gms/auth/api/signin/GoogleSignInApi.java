// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi (not served):
// answers as a device with no Google account (sign-in cancelled) unless a test sets one.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final int SIGN_IN_CANCELLED = 12501;
    private static GoogleSignInAccount deviceAccount;

    // For tests: the account chosen on this device, or null for none.
    public static void setDeviceAccount(GoogleSignInAccount account) {
        deviceAccount = account;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
    }

    // Null without result data, as when the sign-in screen returned nothing.
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        // The intent's contents are ignored and the answer comes from deviceAccount; Play services
        // reads the result from the intent.
        if (deviceAccount == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "SIGN_IN_CANCELLED"));
        }
        return new GoogleSignInResult(deviceAccount, new Status(0, "SUCCESS"));
    }

    // The account stays on the device; only this app's sign-in ends, and it keeps none.
    public void signOut(GoogleApiClient client) {
    }
}
