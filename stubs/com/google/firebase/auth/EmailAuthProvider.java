// Stand-in for Firebase's com.google.firebase.auth.EmailAuthProvider (not served).
package com.google.firebase.auth;

public class EmailAuthProvider {

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password);
    }
}
