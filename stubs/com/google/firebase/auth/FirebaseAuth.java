// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth (not served): email accounts kept in
// memory for the default FirebaseApp; a wrong password or unknown email fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private final FirebaseApp app;
    // Accounts by email
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            // Failures are plain Exceptions whose message starts with the error code, unlike
            // Firebase, which gives typed FirebaseAuthException subclasses.
            return Tasks.forException(new Exception("ERROR_USER_NOT_FOUND: There is no user record for " + email));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new Exception("ERROR_WRONG_PASSWORD: The password is invalid"));
        }
        return signedIn(user);
    }

    /**
     * Any string is taken as an email here; Firebase fails a badly formatted one with
     * ERROR_INVALID_EMAIL.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(new Exception("ERROR_EMAIL_ALREADY_IN_USE: " + email + " is already in use"));
        }
        if (password.length() < 6) {
            return Tasks.forException(new Exception("ERROR_WEAK_PASSWORD: The password must be 6 characters long or more"));
        }
        FirebaseUser user = new FirebaseUser(this, email, password);
        accounts.put(email, user);
        return signedIn(user);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
