/*
 * Robolectric tests drive the premium purchase screens against a billing client whose catalogue,
 * pending purchase and owned items each test sets, while a server-side verifier decides which
 * purchase tokens count. Small helpers build the SKU and Purchase JSON, open the plan list, and
 * read row text, card colour and "Active" labels. Each test then taps through plan choice, coupon
 * entry, restore or upgrade, and checks the success screen and K's premium flag. setUp and
 * tearDown reset the billing state and install a verifier that rejects every token, so a test gets
 * a verified purchase only by calling verify with its own token.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.inapp.SuccessPremiumActivity;
import com.galrira.app.activity.inapp.UpDownGradeActivity;
import com.galrira.app.databinding.ActivityPurchasePremiumBinding;
import com.galrira.app.databinding.ActivitySuccessPremiumBinding;
import com.galrira.app.databinding.ActivityUpDownGradeBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Premium plans, buying, coupons, restoring, upgrading and the success screen. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void setUp() throws Exception {
        // Every purchase fails verification by default; only a later verify(token) lets one
        // through.
        AppHost.server().setPurchaseVerifier((token, product) -> false);
        // Reset before signing in, so each test starts from the billing state it sets itself.
        BillingClient.StandIn.reset();
        // Sign-in runs after both resets, so anything it triggers sees a rejecting verifier and
        // cleared billing state.
        AppHost.signIn(null, K.GenderType.Female);
    }

    @After
    public void tearDown() {
        // Repeated after the test so an accepting verifier installed by verify() does not outlive
        // it.
        AppHost.server().setPurchaseVerifier((token, product) -> false);
        BillingClient.StandIn.reset();
    }

    /** The store's catalogue for the seed's products, at store prices. */
    private static void catalogue() throws Exception {
        // Prices are in micros, millionths of a dollar: 5_490_000 shows as $5.49, 45_990_000 as
        // $45.99 and 119_990_000 as $119.99. The call order sets the row order the tests rely on:
        // 0 monthly, 1 yearly, 2 lifetime. Only the lifetime product is a one-time "inapp" item.
        sku("premium_monthly", "subs", 5_490_000);
        sku("premium_yearly", "subs", 45_990_000);
        sku("premium_lifetime", "inapp", 119_990_000);
    }

    private static void sku(String id, String type, long micros) throws Exception {
        // The JSON carries only the fields the screens read: id, type, price in micros and the USD
        // currency used for the "$" formatting.
        BillingClient.StandIn.addSkuDetails(new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"" + type
                + "\",\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"USD\"}"));
    }

    private static Purchase purchase(String id, String token) throws Exception {
        // Only the product id and purchase token are set; the token is what the verifier compares.
        return new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"" + token + "\"}", "");
    }

    /** The store verifier accepts only this token. */
    private static void verify(String token) {
        // An exact string match on the token decides the result, and the product argument is
        // ignored, so any product bought with this token verifies.
        AppHost.server().setPurchaseVerifier((t, product) -> t.equals(token));
    }

    private static ActivityPurchasePremiumBinding b(PurchasePremiumActivity screen) {
        // getDatabinding is not typed to this screen's binding, so the cast is needed to reach its
        // views.
        return (ActivityPurchasePremiumBinding) screen.getDatabinding();
    }

    /** Opens the More tab's subscription tile and waits until the plans are listed. */
    private static PurchasePremiumActivity open() {
        AppHost.tapTile(12);
        PurchasePremiumActivity screen = (PurchasePremiumActivity) AppHost.next();
        // Three rows appear only once the three catalogue SKUs are loaded, so a test must call
        // catalogue() before open(), or this wait cannot succeed.
        AppHost.until(() -> b(screen).rvPlan.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Luminance of the plan card's fill behind its title, as its background draws it. */
    private static float fill(View row) {
        // The background drawable is drawn alone into its own 48×48 bitmap, so views on top of the
        // card cannot change the sampled colour.
        Drawable card = row.findViewById(R.id.llSelection).getBackground();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        card.setBounds(0, 0, 48, 48);
        card.draw(new Canvas(bitmap));
        // The centre pixel (24, 24) gives a luminance from 0 for black to 1 for white.
        return Color.luminance(bitmap.getPixel(24, 24));
    }

    /** Whether each plan row shows the "Active" label. */
    private static List<Integer> activeLabels(RecyclerView plans) {
        List<Integer> shown = new ArrayList<>();
        // Visibility constants are collected row by row, so callers compare them with a list such
        // as VISIBLE, GONE, GONE.
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) shown.add(AppHost.row(plans, i).findViewById(R.id.tvActive).getVisibility());
        return shown;
    }

    private static SuccessPremiumActivity success() {
        // The cast fails unless the most recently started screen is the success screen.
        return (SuccessPremiumActivity) AppHost.started();
    }

    private static ActivitySuccessPremiumBinding b(SuccessPremiumActivity screen) {
        return (ActivitySuccessPremiumBinding) screen.getDatabinding();
    }

    @Test
    public void aFreeUserSeesThePlansAtTheStorePrices() throws Exception {
        catalogue();
        PurchasePremiumActivity screen = open();
        ActivityPurchasePremiumBinding b = b(screen);
        // Row 0 is the monthly SKU; 5_490_000 micros show as $5.49.
        assertEquals("$5.49", text(AppHost.row(b.rvPlan, 0), R.id.tvPrice));
        assertEquals("Life time", text(AppHost.row(b.rvPlan, 2), R.id.tvTitle));
        // The selected plan's white title reads on its card (contrast of at least 3:1); the others stay white cards.
        assertEquals(Color.WHITE, ((TextView) AppHost.row(b.rvPlan, 0).findViewById(R.id.tvTitle)).getCurrentTextColor());
        // White text has luminance 1, so a fill under 0.3 gives a contrast ratio above (1 + 0.05)
        // / (0.3 + 0.05) = 3.
        assertTrue(fill(AppHost.row(b.rvPlan, 0)) < 0.3f);
        // Unselected cards must be near white, with luminance above 0.9.
        assertTrue(fill(AppHost.row(b.rvPlan, 1)) > 0.9f);
        // The first plan is selected on opening, so the button shows the monthly price.
        assertEquals("Proceed to payment of $5.49", b.tvProceedToPayment.getText().toString());
        assertEquals(screen.getString(R.string.select_a_plan_which_suits_you), b.tvSelectPlan.getText().toString());
        assertEquals(View.VISIBLE, b.tvProceedToPayment.getVisibility());
        assertEquals(View.GONE, b.tvUpgradePlan.getVisibility());
        // No purchase was made or verified, so the premium flag stays off.
        assertFalse(K.INSTANCE.isPremiumUser());
    }

    @Test
    public void buyingAPlanOpensTheSuccessScreenThenTheDashboardAsPremium() throws Exception {
        catalogue();
        // The pending purchase and the accepting verifier use the same token, so the purchase
        // verifies.
        BillingClient.StandIn.setPurchase(purchase("premium_yearly", "tok-y"));
        verify("tok-y");
        // The banner flag is set first so the assertion after the purchase shows that buying
        // clears it.
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.isCancelSubscriptionBannerKey(), true);
        ActivityPurchasePremiumBinding b = b(open());
        // Selecting row 1 (yearly) switches the button text to that plan's price.
        AppHost.row(b.rvPlan, 1).performClick();
        assertEquals("Proceed to payment of $45.99", b.tvProceedToPayment.getText().toString());
        b.tvProceedToPayment.performClick();

        // No coupon was used, so the coupon line below stays hidden.
        ActivitySuccessPremiumBinding s = b(success());
        assertEquals("Thanks for upgrading to Yearly!", s.tvPurchaseMsg.getText().toString());
        assertEquals(View.GONE, s.tvCouponName.getVisibility());
        assertFalse(K.INSTANCE.isCancelSubscriptionBanner());
        s.tvNext.performClick();
        assertTrue(AppHost.started() instanceof DashboardActivity);
        // The flag is awaited with until before it is asserted, so it may turn true some time
        // after the dashboard starts.
        AppHost.until(K.INSTANCE::isPremiumUser);
        assertTrue(K.INSTANCE.isPremiumUser());
    }

    @Test
    public void withoutAVerifiedStorePurchaseTheUserStaysFree() throws Exception {
        catalogue();
        ActivityPurchasePremiumBinding b = b(open());
        // The store sheet is closed without paying.
        b.tvProceedToPayment.performClick();
        // The pause gives the screen time to react; a null next() means no screen was started.
        AppHost.settle(500);
        assertNull(AppHost.next());

        // The store reports a purchase the server cannot verify.
        BillingClient.StandIn.setPurchase(purchase("premium_monthly", "tok-m"));
        b.tvProceedToPayment.performClick();
        AppHost.untilToast("Purchase could not be verified.");
        assertNull(AppHost.next());
        assertFalse(K.INSTANCE.isPremiumUser());
    }

    @Test
    public void couponsAreCheckedInlineAndAFreeCouponSubscribesWithoutTheStore() throws Exception {
        // A coupon with no plan list and a 30-unit validity; the tests below redeem it without any
        // store purchase.
        AppHost.server().addCoupon("{\"Id\":1401,\"Code\":\"FREE901\",\"CouponType\":0,\"ValidityType\":0,\"ValidityValue\":30,\"Title\":\"30 days free\"}");
        catalogue();
        PurchasePremiumActivity screen = open();
        ActivityPurchasePremiumBinding b = b(screen);
        // An empty field is checked at once, since the error is asserted without waiting.
        b.btnCouponApply.performClick();
        assertEquals(screen.getString(R.string.valid_insert_coupon), b.tvCouponErrorMessage.getText().toString());
        assertEquals(View.VISIBLE, b.tvCouponErrorMessage.getVisibility());
        b.etCouponCode.setText("NOPE");
        b.btnCouponApply.performClick();
        // The rejection of an unknown code arrives later and is awaited, unlike the empty-field
        // error.
        AppHost.until(() -> b.tvCouponErrorMessage.getText().toString().equals("This coupon code is not valid."));
        assertEquals("This coupon code is not valid.", b.tvCouponErrorMessage.getText().toString());

        // A lower-case code padded with spaces still matches FREE901, and the success screen later
        // shows it trimmed as typed: "free901".
        b.etCouponCode.setText(" free901 ");
        b.btnCouponApply.performClick();
        AppHost.until(() -> b.tvCouponSuccessMessage.getVisibility() == View.VISIBLE);
        assertEquals("Coupon applied.", b.tvCouponSuccessMessage.getText().toString());
        assertEquals(View.GONE, b.tvCouponErrorMessage.getVisibility());
        // After a free coupon the plan list is hidden and the field is locked until the coupon is
        // removed.
        assertEquals(View.GONE, b.rvPlan.getVisibility());
        assertFalse(b.etCouponCode.isEnabled());
        assertEquals(screen.getString(R.string.proceed_to_payment_of_coupon), b.tvProceedToPayment.getText().toString());
        // No store purchase was set up, so reaching the success screen shows the coupon subscribes
        // on its own.
        b.tvProceedToPayment.performClick();

        ActivitySuccessPremiumBinding s = b(success());
        assertEquals("Thanks for upgrading to 30 days free!", s.tvPurchaseMsg.getText().toString());
        assertEquals("Coupon applied: free901", s.tvCouponName.getText().toString());
    }

    /** Applies the code and waits until the plans are listed again with the lifetime discount shown or not. */
    private static void apply(ActivityPurchasePremiumBinding b, String code, int discount) {
        // discount is a View visibility constant; the wait ends once the lifetime row's discount
        // badge has that visibility.
        b.etCouponCode.setText(code);
        b.btnCouponApply.performClick();
        AppHost.until(() -> AppHost.row(b.rvPlan, 2).findViewById(R.id.tvDiscount).getVisibility() == discount);
    }

    @Test
    public void aDiscountCouponRelistsThePlansAndRemovingItRestoresThem() throws Exception {
        // planIds [3] limits the 20 discount to the lifetime plan, so only row 2 shows a badge.
        // The expected $149.99 equals the $119.99 store price divided by 0.8 (149.9875, rounded),
        // so the store price is what is paid and the shown full price is higher.
        AppHost.server().addCoupon("{\"Id\":1402,\"Code\":\"LIFE20\",\"CouponType\":1,\"Discount\":20,\"ValidityType\":0,\"ValidityValue\":0,\"Title\":\"20% off\",\"planIds\":[3]}");
        catalogue();
        ActivityPurchasePremiumBinding b = b(open());
        apply(b, "LIFE20", View.VISIBLE);
        View lifetime = AppHost.row(b.rvPlan, 2);
        assertEquals("20%", text(lifetime, R.id.tvDiscount));
        assertEquals("$149.99", text(lifetime, R.id.tvDiscountPrice));
        assertEquals(View.GONE, AppHost.row(b.rvPlan, 0).findViewById(R.id.tvDiscount).getVisibility());

        // Removing the coupon resets the field and buttons at once, but the plans are relisted
        // later, hence the wait below.
        b.ivRemoveCoupon.performClick();
        assertTrue(b.etCouponCode.isEnabled());
        assertEquals("", b.etCouponCode.getText().toString());
        assertEquals(View.VISIBLE, b.btnCouponApply.getVisibility());
        assertEquals(View.GONE, b.tvCouponSuccessMessage.getVisibility());
        AppHost.until(() -> AppHost.row(b.rvPlan, 2).findViewById(R.id.tvDiscount).getVisibility() == View.GONE);
        assertEquals(View.GONE, AppHost.row(b.rvPlan, 2).findViewById(R.id.tvDiscount).getVisibility());

        // Buying the discounted plan sends the coupon and the price paid against the full price.
        apply(b, "LIFE20", View.VISIBLE);
        BillingClient.StandIn.setPurchase(purchase("premium_lifetime", "tok-l"));
        verify("tok-l");
        // Row 2 must be selected explicitly; otherwise the first plan stays selected.
        AppHost.row(b.rvPlan, 2).performClick();
        b.tvProceedToPayment.performClick();
        SuccessPremiumActivity done = success();
        assertEquals("Coupon applied: LIFE20", b(done).tvCouponName.getText().toString());
        // The response records the higher listed price as actual and the store price as paid.
        assertEquals("$149.99", done.getModelPurchaseResponse().getActualAmount());
        assertEquals("$119.99", done.getModelPurchaseResponse().getPaidAmount());
    }

    @Test
    public void restoreFindsNothingUnpaidAndRestoresAnOwnedSubscription() throws Exception {
        catalogue();
        ActivityPurchasePremiumBinding b = b(open());
        // The toolbar's right button starts a restore.
        b.toolLayout.tvRight.performClick();
        // setUp cleared owned purchases, so the restore finds nothing and starts no screen.
        assertEquals("No purchase found.", AppHost.toast());
        assertNull(AppHost.next());

        // An owned monthly subscription with an accepted token is restored straight to the success
        // screen.
        BillingClient.StandIn.addOwned(BillingClient.SkuType.SUBS, purchase("premium_monthly", "tok-r"));
        verify("tok-r");
        b.toolLayout.tvRight.performClick();
        assertEquals("Thanks for upgrading to Monthly!", b(success()).tvPurchaseMsg.getText().toString());
    }

    @Test
    public void aPremiumUserSeesTheActivePlanLockedAndUpgradesIt() throws Exception {
        catalogue();
        // The owned subscription, the accepting verifier and the server-side subscription together
        // make the user premium before the screen opens.
        BillingClient.StandIn.addOwned(BillingClient.SkuType.SUBS, purchase("premium_monthly", "tok-m"));
        verify("tok-m");
        AppHost.post("UserSubscription/Subscription", "{\"InAppPurchasedToken\":\"tok-m\",\"AndroidProductId\":\"premium_monthly\"}");
        PurchasePremiumActivity screen = open();
        ActivityPurchasePremiumBinding b = b(screen);
        // The upgrade button appears only after the premium state loads, so it is awaited.
        AppHost.until(() -> b.tvUpgradePlan.getVisibility() == View.VISIBLE);
        assertTrue(K.INSTANCE.isPremiumUser());
        assertEquals("Monthly", b.tvActivePlan.getText().toString());
        assertEquals(View.GONE, b.tvProceedToPayment.getVisibility());
        assertEquals(screen.getString(R.string.our_subscriptions_plans), b.tvSelectPlan.getText().toString());
        // The selection stays on the active plan.
        AppHost.row(b.rvPlan, 1).performClick();
        assertEquals("Monthly", screen.getAdapterPremiumPlan().getSelectedItem().getTitle());
        // Only the active monthly row carries the Active label on this screen.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), activeLabels(b.rvPlan));

        b.tvUpgradePlan.performClick();
        UpDownGradeActivity upgrade = (UpDownGradeActivity) AppHost.next();
        ActivityUpDownGradeBinding u = (ActivityUpDownGradeBinding) upgrade.getDatabinding();
        AppHost.until(() -> u.rvPlan.getAdapter().getItemCount() == 3);
        // The upgrade screen lists the same three plans, but none is labelled Active.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), activeLabels(u.rvPlan));
        // The upgrade button starts on the first plan's price, $5.49.
        assertEquals("Proceed to payment of $5.49", u.tvUpgradePlan.getText().toString());
        // Life time replaces the subscription, so it asks first; No buys nothing.
        AppHost.row(u.rvPlan, 2).performClick();
        u.tvUpgradePlan.performClick();
        // The short settle lets the confirmation dialog show before it is read.
        AppHost.settle(50);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(upgrade.getString(R.string.upgrade_to_lifetime), ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        // Cancelling closes the dialog and starts nothing, so no purchase begins.
        confirm.findViewById(R.id.tvCancel).performClick();
        assertFalse(confirm.isShowing());
        assertNull(AppHost.next());
        // Yearly does not replace the subscription the way lifetime does, so it goes straight to
        // payment without a dialog.
        AppHost.row(u.rvPlan, 1).performClick();
        assertEquals("Proceed to payment of $45.99", u.tvUpgradePlan.getText().toString());
        BillingClient.StandIn.setPurchase(purchase("premium_yearly", "tok-y"));
        verify("tok-y");
        u.tvUpgradePlan.performClick();
        assertEquals("Thanks for upgrading to Yearly!", b(success()).tvPurchaseMsg.getText().toString());
        // The yearly subscription replaced the monthly one in the store.
        assertEquals(Set.of("premium_yearly"), upgrade.getInAppModule().restoreSubscription().keySet());
    }
}
