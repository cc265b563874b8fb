// Stand-in for Play services' com.google.android.gms.common.api.Status (not served).
package com.google.android.gms.common.api;

public final class Status {

    private final int statusCode;
    private final String codeName;

    public Status(int statusCode, String codeName) {
        this.statusCode = statusCode;
        this.codeName = codeName;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        // A null codeName prints null here, whereas Play services prints the numeric code's name.
        return "Status{statusCode=" + codeName + "}";
    }
}
