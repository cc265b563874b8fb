// Stand-in for Facebook's com.facebook.login.LoginManager (not served): plain. Login starts a login
// screen for result; when that result is handed to the CallbackManager, a device with no Facebook
// account answers onCancel. A test may set an account with setDeviceAccount.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    // Request code of the login screen, as Facebook's CallbackManagerImpl.RequestCodeOffset.Login
    public static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String LOGIN_ACTIVITY = "com.facebook.FacebookActivity";
    private static LoginManager instance;
    private static JSONObject deviceAccount;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    // For tests: the Graph "me" fields (at least "id") of the account on this device, or null for none.
    public static void setDeviceAccount(JSONObject me) {
        deviceAccount = me;
    }

    public static JSONObject getDeviceAccount() {
        return deviceAccount;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && deviceAccount != null) {
                AccessToken token = new AccessToken(deviceAccount.optString("id"));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else {
                // Any result other than RESULT_OK with a device account ends in onCancel, while
                // the SDK reports login errors through onError.
                callback.onCancel();
            }
        });
    }

    /**
     * Both overloads ignore the permissions, which the SDK passes on to the login screen.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent().setClassName(activity, LOGIN_ACTIVITY), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent().setClassName(fragment.requireContext(), LOGIN_ACTIVITY), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
