// Stand-in for Play Billing 3.x's com.android.billingclient.api.AcknowledgePurchaseParams (not served).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // Builds even without a token here; the real builder throws IllegalArgumentException
            // when none was set.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
