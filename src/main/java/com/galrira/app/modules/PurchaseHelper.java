/*
 * Every store call goes through executeServiceRequest, which runs it at once when the billing
 * client is ready and otherwise reconnects first. Product lookups fill skuDetailsMap, and a
 * purchase either uses that cache or queries the one product before it starts the flow. Flow
 * results reach this class through the client's onPurchasesUpdated, which acknowledges new
 * purchases and passes everything to the listener. Flows that fail to launch are reported through
 * the same listener method with null purchases. Owned items are read from the client's purchase
 * cache.
 */
package com.galrira.app.modules;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the Play Billing client: connects on construction, looks up store details for product ids,
 * launches purchase and upgrade flows on the activity it was given, acknowledges what was bought and
 * lists what the account owns. Answers go back through PurchaseHelperListener.
 */
public class PurchaseHelper implements PurchasesUpdatedListener {

    /**
     * onServiceConnected gets the raw response code of the first connection only;
     * onPurchasehistoryResponse follows it only when that code is OK; onPurchasesUpdated carries
     * both store results and failures built in this class.
     */
    public interface PurchaseHelperListener {
        void onServiceConnected(int resultCode);

        void onSkuQueryResponse(List<SkuDetails> skuDetails);

        void onPurchasehistoryResponse(List<Purchase> purchasedItems);

        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    private final Context context;
    private final PurchaseHelperListener listener;
    private final BillingClient billingClient;
    // Store details by product id, kept from every query; a purchase flow needs the product's details
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    public PurchaseHelper(Context context, PurchaseHelperListener listener) {
        this.context = context;
        this.listener = listener;
        // The client reports purchase results to this object, and purchases still awaiting payment
        // are delivered too; the connection starts at once with no queued request, which marks it
        // as the first one.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        startConnection(null);
    }

    /**
     * The first connection is reported to the listener, with the items the account already owns. A
     * reconnection only runs the request that needed it.
     */
    private void startConnection(final Runnable request) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                boolean connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (request == null) {
                    listener.onServiceConnected(billingResult.getResponseCode());
                    if (connected) {
                        // Copied into a new list so that adding the subscriptions leaves the list
                        // returned for one-time products unchanged; the result holds one-time
                        // products first, then subscriptions.
                        List<Purchase> owned = new ArrayList<>(ownedPurchases(BillingClient.SkuType.INAPP));
                        owned.addAll(ownedPurchases(BillingClient.SkuType.SUBS));
                        listener.onPurchasehistoryResponse(owned);
                    }
                } else if (connected) {
                    request.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * A ready client runs the request now; otherwise startConnection runs it after a successful
     * reconnection, and onServiceConnected is not called for that reconnection.
     */
    private void executeServiceRequest(Runnable request) {
        if (billingClient.isReady()) {
            request.run();
        } else {
            startConnection(request);
        }
    }

    public void getSkuDetails(final List<String> skuList, final String skuType) {
        // The listener gets the details the store found, or an empty list when it found none; each
        // found product is also cached for a later purchase.
        executeServiceRequest(() -> querySkuDetails(skuList, skuType, skuDetails -> listener.onSkuQueryResponse(skuDetails)));
    }

    private interface SkuDetailsCallback {
        void onResult(List<SkuDetails> skuDetails);
    }

    private void querySkuDetails(List<String> skuList, String skuType, final SkuDetailsCallback callback) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        // The callback gets only the list, not the response code; a null list from the store is
        // treated as empty, so callbacks never see null.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            List<SkuDetails> list = skuDetailsList != null ? skuDetailsList : new ArrayList<>();
            for (SkuDetails details : list) {
                skuDetailsMap.put(details.getSku(), details);
            }
            callback.onResult(list);
        });
    }

    public void purchase(String skuType, String productId) {
        launchPurchase(skuType, productId, null);
    }

    /**
     * Buys newProductId in place of the owned oldProductId. When the old product is not owned, it is
     * a plain purchase.
     */
    public void purchaseUpgrade(String skuType, String newProductId, String oldProductId) {
        launchPurchase(skuType, newProductId, oldProductId);
    }

    /**
     * oldProductId null means a plain purchase; skuType must be the type the product is sold as,
     * because it types the lookup and also chooses which owned items are searched for the old
     * token.
     */
    private void launchPurchase(final String skuType, final String productId, final String oldProductId) {
        executeServiceRequest(() -> {
            // Details cached by any earlier query skip the extra store round trip.
            SkuDetails known = skuDetailsMap.get(productId);
            if (known != null) {
                startFlow(skuType, known, oldProductId);
                return;
            }
            querySkuDetails(Collections.singletonList(productId), skuType, skuDetails -> {
                if (skuDetails.isEmpty()) {
                    // The store does not offer this product, so no flow can start
                    listener.onPurchasesUpdated(BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build(), null);
                } else {
                    startFlow(skuType, skuDetails.get(0), oldProductId);
                }
            });
        });
    }

    private void startFlow(String skuType, SkuDetails skuDetails, String oldProductId) {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
        if (oldProductId != null) {
            // The token comes from the client's owned items of this skuType, read at the moment
            // the flow starts.
            String oldToken = ownedItems(skuType).get(oldProductId);
            if (oldToken != null) {
                builder.setOldSku(oldProductId, oldToken);
            }
        }
        // context must be an Activity here, so a helper built with any other Context fails at this
        // cast on its first purchase.
        BillingResult result = billingClient.launchBillingFlow((Activity) context, builder.build());
        // An OK launch is reported later, through onPurchasesUpdated from the store; only a failed
        // launch is reported here, with null purchases.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPurchasesUpdated(result, null);
        }
    }

    /**
     * A completed purchase is acknowledged with the store, as an unacknowledged one is refunded.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases and purchases already acknowledged are skipped.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, result -> {
                    });
                }
            }
        }
        // The listener hears every result, including cancellations and errors, without waiting for
        // the acknowledgements to finish.
        listener.onPurchasesUpdated(billingResult, purchases);
    }

    /**
     * Owned one-time products, product id to purchase token. Empty until connected.
     */
    public Map<String, String> restorePurchases() {
        return ownedItems(BillingClient.SkuType.INAPP);
    }

    /**
     * Owned subscriptions, product id to purchase token. Empty until connected.
     */
    public Map<String, String> restoreSubscription() {
        return ownedItems(BillingClient.SkuType.SUBS);
    }

    /**
     * Maps product id to purchase token; if two owned purchases report the same id, the later one
     * in the list wins.
     */
    private Map<String, String> ownedItems(String skuType) {
        Map<String, String> items = new HashMap<>();
        for (Purchase purchase : ownedPurchases(skuType)) {
            items.put(purchase.getSku(), purchase.getPurchaseToken());
        }
        return items;
    }

    private List<Purchase> ownedPurchases(String skuType) {
        // Reads synchronously the purchases the client holds for this type; any non-OK code or a
        // null list gives an empty list.
        Purchase.PurchasesResult result = billingClient.queryPurchases(skuType);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
            return new ArrayList<>();
        }
        return result.getPurchasesList();
    }
}
