/*
 * Wraps the GoogleApiClient sign-in flow for a screen that may be either a Fragment or an
 * Activity. The init block builds a client that asks for the email address and adds the sign-in
 * and credentials APIs. The host must call onStart and onStop to connect and disconnect the
 * client. signInWithGoogle launches the sign-in intent with request code K.FLAG_GOOGLE_LOGIN, and
 * the host passes the returned Intent to onGoogleActivityResult. That method turns the account
 * into a GoogleModel and reports it through GoogleLoginListener.
 */
package com.galrira.app.modules

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.galrira.app.modules.model.GoogleModel
import com.galrira.app.utility.K
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility

class GoogleLoginModule(// we use any for fragment and activity both
        internal var activity: Any, fragmentActivity: FragmentActivity, internal var googleLoginListener: GoogleLoginModule.GoogleLoginListener?) {

    /**
     * Kept as Any, but it is always the FragmentActivity passed in, so the context getter's cast
     * back to Context succeeds.
     */
    internal var fragmentActivity: Any = fragmentActivity

    internal var googleApiClient: GoogleApiClient? = null

    private val context: Context
        get() = fragmentActivity as Context

    //initialization
    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

        // The field is still null when init runs, so every instance builds its own client.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(context)
                    .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                        // Any failed connection attempt triggers an immediate new connect call.
                        override fun onConnectionFailed(connectionResult: ConnectionResult) {
                            // retry the connection
                            if (googleApiClient != null) {
                                googleApiClient!!.connect()
                            }
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addApi(Auth.CREDENTIALS_API)
                    .build()
        }
    }


    fun signInWithGoogle() {

        if (Utility.isOnline(context)) {
            if (googleApiClient != null) {
                // If the client has not finished connecting after onStart, this call does nothing
                // and no sign-in screen appears.
                if (googleApiClient!!.isConnected) {
                    // Clearing the default account makes the account chooser appear again rather
                    // than reusing the last signed-in account.
                    googleApiClient!!.clearDefaultAccountAndReconnect()
                    val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
                    // The result goes to this Fragment's or Activity's onActivityResult, which
                    // must forward the Intent to onGoogleActivityResult.
                    if (activity is Fragment) {
                        (activity as Fragment).startActivityForResult(signInIntent, K.FLAG_GOOGLE_LOGIN)
                    } else {
                        (activity as Activity).startActivityForResult(signInIntent, K.FLAG_GOOGLE_LOGIN)
                    }
                }
            }
        } else {
            Utility.showNetworkError()
        }
    }


    /**
     * call from onActivity result when user receives data from intent
     *
     * @param data - intent which comes from onActivityResult
     */
    fun onGoogleActivityResult(data: Intent?) {
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        if (result != null) {
            if (result.isSuccess) {
                val account = result.signInAccount
                if (account != null) {
                    // A null or empty given or family name becomes "", so these two fields are
                    // never null, while id and email are copied unchanged.
                    val firstName = if (StringUtils.isNotNullOrEmpty(account.givenName)) account.givenName else ""
                    val lastName = if (StringUtils.isNotNullOrEmpty(account.familyName)) account.familyName else ""

                    val gpModel = GoogleModel()
                    gpModel.id = account.id
                    gpModel.first_name = firstName
                    gpModel.last_name = lastName
                    gpModel.email = account.email
                    // imageUrl is set only when the account has a photo; otherwise it keeps
                    // GoogleModel's default value.
                    if (account.photoUrl != null) {
                        account.photoUrl?.let {
                            gpModel.imageUrl = it!!.toString()
                        }
                    }
                    if (googleLoginListener != null) {
                        googleLoginListener!!.onSuccess(gpModel)
                    }
                }
            } else {
                // A failed result goes to onFailure, but a successful result with a null account
                // calls neither callback.
                if (googleLoginListener != null) {
                    googleLoginListener!!.onFailure(result)
                }
            }
        }
    }

    fun onStart() {
        if (googleApiClient != null) {
            googleApiClient!!.connect()
        }
    }

    fun onStop() {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                googleApiClient!!.disconnect()
            }
        }
    }

    fun logout() {
        if (googleApiClient != null) {
            // The sign-out request is sent without waiting for its result.
            Auth.GoogleSignInApi.signOut(googleApiClient)
        }
    }

    /**
     * Both callbacks are skipped when no listener was given.
     */
    interface GoogleLoginListener {
        fun onSuccess(googleModel: GoogleModel)

        fun onFailure(result: GoogleSignInResult)
    }
}
