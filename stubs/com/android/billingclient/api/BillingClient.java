// Stand-in for Play Billing 3.x's com.android.billingclient.api.BillingClient (not served): a store
// that answers unpaid. It connects, answers SKU queries from a catalogue that only a test fills
// (empty otherwise), owns nothing, and ends every purchase flow with USER_CANCELED unless a test set
// a purchase for that SKU through BillingClient.StandIn.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /**
     * Not part of the real library: the store's side, which only a test's own calls fill.
     */
    public static final class StandIn {
        static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
        static final Map<String, Purchase> purchases = new HashMap<>();
        static final Map<String, List<Purchase>> owned = new HashMap<>();

        private StandIn() {
        }

        /** Makes the product answer SKU queries of its type. */
        public static void addSkuDetails(SkuDetails details) {
            catalogue.put(details.getSku(), details);
        }

        /** The next purchase flow for purchase.getSku() ends OK with this purchase. */
        public static void setPurchase(Purchase purchase) {
            purchases.put(purchase.getSku(), purchase);
        }

        /** The account already owns this purchase. */
        public static void addOwned(String skuType, Purchase purchase) {
            owned(skuType).add(purchase);
        }

        public static void reset() {
            catalogue.clear();
            purchases.clear();
            owned.clear();
        }

        static List<Purchase> owned(String skuType) {
            List<Purchase> list = owned.get(skuType);
            if (list == null) {
                list = new ArrayList<>();
                owned.put(skuType, list);
            }
            return list;
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases and ignores the context here, while
         * the 3.x library's build() throws IllegalArgumentException when either call was skipped
         * or the context is null.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Setup always succeeds here and onBillingServiceDisconnected is never called, unlike the
        // library, whose service connection can fail or drop.
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = StandIn.catalogue.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * The flow's outcome arrives later through the PurchasesUpdatedListener, as from the store's
     * own sheet. A bought subscription replaces the old SKU given in the params.
     */
    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        // The activity is ignored and no purchase screen is shown here, while the library starts
        // its own activity for the flow.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        final SkuDetails details = params.getSkuDetails();
        handler.post(() -> {
            Purchase purchase = StandIn.purchases.remove(details.getSku());
            if (purchase == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            List<Purchase> owned = StandIn.owned(details.getType());
            if (params.getOldSku() != null) {
                owned.removeIf(o -> o.getSku().equals(params.getOldSku()));
            }
            owned.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        });
        return result(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), new ArrayList<>(StandIn.owned(skuType)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        // The client's readiness is not checked here, while the library answers
        // SERVICE_DISCONNECTED when the client is not ready.
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (List<Purchase> list : StandIn.owned.values()) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        final BillingResult result = result(code);
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
