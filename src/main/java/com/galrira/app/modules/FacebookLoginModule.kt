/*
 * Wraps the Facebook SDK login flow and hands the logged-in user's profile to a
 * FacebookLoginListener. The constructor registers a login callback, signInWithFacebook starts a
 * read-permission login, and the host must pass its activity results to onFacebookActivityResult
 * so the CallbackManager can deliver them. On success, a Graph "me" request fetches the fields in
 * scopeForUserDetails, Gson maps the JSON to FacebookModel, and the listener receives it. On
 * cancel or error, disconnectFromFacebook revokes the app's permissions and logs out. Login state
 * comes from the SDK's process-wide current access token.
 */
package com.galrira.app.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.galrira.app.modules.model.FacebookModel
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * activity is typed Any: signInWithFacebook uses it as a Fragment when it is one and otherwise
 * casts it to Activity.
 */
class FacebookLoginModule(internal var activity : Any, private val listener : FacebookLoginListener) {

    internal var callbackManager : CallbackManager

    init {
        callbackManager = CallbackManager.Factory.create()
        // The callback is tied to this instance's callbackManager, so it fires only for results
        // passed through onFacebookActivityResult.
        LoginManager.getInstance().registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
               // By this point the SDK holds the new token, so the "me" request below runs as the
               // user who just logged in.
               getUserDetailsFromFacebook(scopeForUserDetails, FacebookModel::class.java, object : GraphAPIResponseListener<FacebookModel> {
                   override fun onResponseCome(model : FacebookModel) {
                       listener.onSuccess(model)
                   }
               })
            }

            override fun onCancel() {
                // Cancel and error both clear any token and permissions left over; the null
                // argument means nobody is notified when that finishes.
                disconnectFromFacebook(null)
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
                disconnectFromFacebook(null)
            }
        })
    }

    fun isLogin() : Boolean {
        return AccessToken.getCurrentAccessToken() != null
    }

    fun signInWithFacebook(loginScope: List<String>) {
        if (activity is Fragment) {
            LoginManager.getInstance().logInWithReadPermissions(activity as Fragment, loginScope)
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity as Activity, loginScope)
        }
    }

    /**
     * Call this from the host's onActivityResult, or none of the login callbacks above will run.
     */
    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data : Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /* Facebook Related Methods */
    fun <T> getUserDetailsFromFacebook(requiredLoginScope: String, classOfT : Class<T>,
                                       responseListener: GraphAPIResponseListener<T>) {
        // The request uses whatever access token is current when it is built.
        val graphRequest : GraphRequest = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken(), object : GraphRequest.GraphJSONObjectCallback {
               override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
                    // When the response has no JSON object, the listener is never called.
                    jsonObject?.let {
                        try {
                            // Class implements Type, so this uses Gson's fromJson(String, Type)
                            // overload and returns a T.
                            responseListener.onResponseCome(Gson().fromJson(it.toString(), classOfT as Type))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            disconnectFromFacebook(null)
                        }
                    }
                }
            })

        Bundle().apply {
            // "fields" takes a comma-separated list; with scopeForUserDetails the response holds
            // id, email, first_name, last_name and picture.
            putString("fields", requiredLoginScope)
            graphRequest.parameters = this
        }

        graphRequest.executeAsync()
    }

    interface GraphAPIResponseListener<T> {
        @Throws(JSONException::class)
        fun onResponseCome(model : T)
    }

    interface FacebookDisconnectListener {
        fun onDisconnect()
    }

    interface FacebookLoginListener {
        fun onSuccess(facebookModel : FacebookModel)
    }

    companion object {

        fun disconnectFromFacebook(disconnectListener : FacebookDisconnectListener?) {
            // With no token there is nothing to revoke, so the listener is notified at once.
            if (AccessToken.getCurrentAccessToken() == null) {
                disconnectListener?.onDisconnect()
                return
            }

            // A DELETE on /me/permissions/ revokes the app's grants. The callback ignores the
            // response and always logs out, clears the token, then notifies.
            GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE) {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
                disconnectListener?.onDisconnect()
            }.executeAsync()
        }

        /**
         * Only the companion can change this; other code can only read it.
         */
        var scopeForUserDetails = "id,email,first_name,last_name,picture"
            private set
        /**
         * Default read permissions for callers to pass to signInWithFacebook.
         */
        val loginScope = listOf("email", "public_profile")
    }
}
