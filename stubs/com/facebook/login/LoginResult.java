// Stand-in for Facebook's com.facebook.login.LoginResult (not served).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Carries only the token, while the SDK's LoginResult also holds the granted and denied
 * permissions.
 */
public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
