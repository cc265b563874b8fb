/*
 * Runs FirebaseAuth email-and-password operations and reports each outcome through an optional
 * FirebaseAuthLoginListener. Sign-in and account creation each make one asynchronous call and
 * report either success or failure. Changing the email is a two-step chain: it first
 * reauthenticates with the current email and password, and only if that works does it call
 * updateEmail. A failed reauthentication reports onAuthReAuthFail and skips the update. Failure
 * details are only logged, and with a null listener the outcomes are only logged.
 */
package com.galrira.app.modules

import android.util.Log
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth

class FirebaseAuthUtil(internal var activity: Any, internal var firebaseAuthListener : FirebaseAuthLoginListener?) {

    private var auth: FirebaseAuth? = FirebaseAuth.getInstance()

    /**
     * The listener is called on completion with no arguments, so the task's exception reaches only
     * the log.
     */
    fun signInUserWithFirebaseAuth(email: String?, pass: String?) {
        auth?.signInWithEmailAndPassword(email, pass)
            ?.addOnCompleteListener() { task ->
                if (task.isSuccessful) {
                    val user = auth?.currentUser
                    Log.d("~~~FirebaseAuth", "Signin::Success")
                    Log.d("~~~FirebaseAuth", user?.email)
                    firebaseAuthListener?.onAuthSigninSuccess()
                } else {
                    Log.w("~~~FirebaseAuth", "Signin::Failure", task.exception)
                    firebaseAuthListener?.onAuthSigninFail()
                }
            }
    }

    fun createUserWithFirebaseAuth(email: String?, pass: String?) {
        auth?.createUserWithEmailAndPassword(email, pass)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = auth?.currentUser
                    Log.d("~~~FirebaseAuth", "CreateUser::Success")
                    Log.d("~~~FirebaseAuth", user?.email)
                    firebaseAuthListener?.onAuthCreateUserSuccess()
                } else {
                    Log.w("~~~FirebaseAuth", "CreateUser::Failure", task.exception)
                    firebaseAuthListener?.onAuthCreateUserFail()
                }
            }
    }

    fun updateEmailInFirebaseAuth(currentEmail: String, currentPwd: String, newEmail: String) {
        // When nobody is signed in, user is null, the chain below is skipped, and no listener
        // method is called.
        val user = auth?.currentUser
        val credential = EmailAuthProvider
            .getCredential(currentEmail, currentPwd)

        user?.reauthenticate(credential)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Runs only after reauthentication succeeds. Firebase rejects email changes
                    // without a recent sign-in. The inner task shadows the outer one.
                    user.updateEmail(newEmail)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                Log.d("~~~FirebaseAuth", "EmailUpdate::Success")
                                firebaseAuthListener?.onAuthEmailUpdateSuccess()
                            } else {
                                Log.e("~~~FirebaseAuth", "EmailUpdate::Failure", task.exception)
                                firebaseAuthListener?.onAuthEmailUpdateFail()
                            }
                        }
                } else {
                    Log.e("~~~FirebaseAuth", "ReAuth::Failure", task.exception)
                    firebaseAuthListener?.onAuthReAuthFail()
                }
            }
    }

    /**
     * Each operation has its own success and failure methods. Email update has a separate failure
     * method for the reauthentication step.
     */
    interface FirebaseAuthLoginListener {
        fun onAuthSigninSuccess()
        fun onAuthSigninFail()
        fun onAuthCreateUserSuccess()
        fun onAuthCreateUserFail()
        fun onAuthReAuthFail()
        fun onAuthEmailUpdateSuccess()
        fun onAuthEmailUpdateFail()
    }
}
