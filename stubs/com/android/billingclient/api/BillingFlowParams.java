// Stand-in for Play Billing 3.x's com.android.billingclient.api.BillingFlowParams (not served).
package com.android.billingclient.api;

public final class BillingFlowParams {

    public static final class Builder {
        private SkuDetails skuDetails;
        private String oldSku;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** The subscription this purchase replaces, with its purchase token. */
        public Builder setOldSku(String oldSku, String purchaseToken) {
            // The purchase token argument is dropped here; the library keeps it with the old SKU.
            this.oldSku = oldSku;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private final SkuDetails skuDetails;
    private final String oldSku;

    private BillingFlowParams(Builder builder) {
        skuDetails = builder.skuDetails;
        oldSku = builder.oldSku;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public String getOldSku() {
        return oldSku;
    }
}
