// Stand-in for Firebase's com.google.firebase.auth.AuthCredential (not served): an email and password.
package com.google.firebase.auth;

public class AuthCredential {

    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
