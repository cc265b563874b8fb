// Stand-in for Play Billing 3.x's com.android.billingclient.api.BillingResult (not served).
package com.android.billingclient.api;

public final class BillingResult {

    public static final class Builder {
        private int responseCode;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * No debug message is kept here, unlike the library's BillingResult, which carries one.
     */
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
