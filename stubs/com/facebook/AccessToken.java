// Stand-in for Facebook's com.facebook.AccessToken (not served): the signed-in Facebook user, if any.
package com.facebook;

public class AccessToken {

    private static AccessToken current;
    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Held only in memory here; the SDK also caches it.
        current = accessToken;
    }
}
