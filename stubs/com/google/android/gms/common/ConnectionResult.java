// Stand-in for Play services' com.google.android.gms.common.ConnectionResult (not served): the stand-in
// client always connects, so none is ever made.
package com.google.android.gms.common;

public class ConnectionResult {

    private ConnectionResult() {
    }
}
