// Stand-in for Play Billing 3.x's com.android.billingclient.api.SkuDetails (not served): read from
// the store's JSON for one product ("productId", "type", "price_amount_micros",
// "price_currency_code", "introductoryPriceAmountMicros", "freeTrialPeriod").
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final String sku;
    private final String type;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final long introductoryPriceAmountMicros;
    private final String freeTrialPeriod;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        // A missing productId or type throws JSONException here; the library reads them with
        // optString and rejects only an empty productId, with IllegalArgumentException.
        sku = json.getString("productId");
        type = json.getString("type");
        priceAmountMicros = json.optLong("price_amount_micros");
        priceCurrencyCode = json.optString("price_currency_code");
        introductoryPriceAmountMicros = json.optLong("introductoryPriceAmountMicros");
        freeTrialPeriod = json.optString("freeTrialPeriod");
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public long getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
