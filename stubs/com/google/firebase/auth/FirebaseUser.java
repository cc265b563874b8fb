// Stand-in for Firebase's com.google.firebase.auth.FirebaseUser (not served): one in-memory account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private String email;
    final String password;

    FirebaseUser(FirebaseAuth auth, String email, String password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        if (!email.equals(credential.email) || !password.equals(credential.password)) {
            return Tasks.forException(new Exception("ERROR_WRONG_PASSWORD: The credential does not match this user"));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> updateEmail(String newEmail) {
        // Never asks for a recent sign-in; Firebase can fail this with
        // ERROR_REQUIRES_RECENT_LOGIN.
        if (auth.accounts.containsKey(newEmail)) {
            return Tasks.forException(new Exception("ERROR_EMAIL_ALREADY_IN_USE: " + newEmail + " is already in use"));
        }
        auth.accounts.remove(email);
        email = newEmail;
        auth.accounts.put(newEmail, this);
        return Tasks.forResult(null);
    }
}
