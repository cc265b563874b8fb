/*
 * Shows the premium plan screen: it lists purchasable plans, lets the user apply a coupon, starts
 * a Play Billing purchase or a restore, and reports each result to the app's server. Control runs
 * from afterOnCreate, which builds the billing helper and views, to onServiceConnected, which
 * requests the plan list. The plan response is kept in modelPremiumPlanResponse, and its product
 * ids go to PurchaseHelper.getSkuDetails; the answers arrive in onSkuQueryResponse and are merged
 * into planList by setAdapterData. A finished store purchase arrives in onPurchasesUpdated and
 * goes to the UserSubscription API, whose success opens SuccessPremiumActivity. The coupon flags
 * are shared by the click handler, the purchase callback and the plan filtering.
 */
package com.galrira.app.activity.inapp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterPremiumPlan
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityPurchasePremiumBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModeCouponApplied
import com.galrira.app.model.ModelPremiumPlan
import com.galrira.app.model.ModelPremiumPlanResponse
import com.galrira.app.model.ModelPurchaseResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestCoupon
import com.galrira.app.model.request.ModelRequestPurchase
import com.galrira.app.modules.PurchaseHelper
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility
import com.galrira.app.utility.Utility.Companion.isNotNullOrEmpty

import java.util.HashMap

import retrofit2.Response

class PurchasePremiumActivity : GeneralActivity(), View.OnClickListener, OnCustomClickListener, APICallbackListener, PurchaseHelper.PurchaseHelperListener {

    /**
     * Last plan-list response from the server. setAdapterData reads it after each store price
     * query, so it must be set before getSkuDetails is called.
     */
    var modelPremiumPlanResponse: ModelPremiumPlanResponse? = null
    lateinit var adapterPremiumPlan: AdapterPremiumPlan

    lateinit var binding: ActivityPurchasePremiumBinding

    /**
     * Set by any accepted coupon. With this flag set and isDiscountCouponApplied clear, the coupon
     * is a free coupon, and the proceed button subscribes through the coupon API instead of the
     * store.
     */
    var isCouponApplied: Boolean = false
    /**
     * Set only for a discount coupon. It makes setAdapterData drop subscription plans that have no
     * introductory price and are not basic, and it makes onPurchasesUpdated send the coupon code
     * and price pair to the server.
     */
    var isDiscountCouponApplied: Boolean = false

    /**
     * Read once from the launching intent. When true, close and back lead to a fresh
     * DashboardActivity task instead of the previous screen, and setView shows the plain purchase
     * layout whatever the premium state.
     */
    var IsCompleteProfile = false
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            layout = R.layout.activity_purchase_premium,
            ExitAnimation = LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * The order matters: binding must exist before any view is touched, and the billing helper is
     * created before the views so its callbacks can reach a built adapter.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityPurchasePremiumBinding
        IsCompleteProfile = intent.getBooleanExtra(K.getIsCompleteProfile(), false)
        initToolbar()
        initInApp()
        initView()
        setView()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.galrira_premium)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        binding.toolLayout.ivClose.setOnClickListener(this)
        // The right-hand toolbar text becomes the restore action handled in onClick.
        binding.toolLayout.tvRight.visibility = View.VISIBLE
        binding.toolLayout.tvRight.text = getString(R.string.restore)
        binding.toolLayout.tvRight.setOnClickListener(this)

    }

    /**
     * Created once per activity and used for product queries, purchases and restores; this
     * activity is its listener, so billing results return through the PurchaseHelperListener
     * overrides below.
     */
    lateinit var inAppModule: PurchaseHelper
    private fun initInApp() {
        inAppModule = PurchaseHelper(getActivity(), this)
    }

    /**
     * Sets which panels are visible. A complete-profile entry wins; otherwise the branch is chosen
     * by the combination of K.isPremiumReferUser(), K.isPremiumUser() and
     * K.isPremiumEmployeeUser(), tested in order, so the first matching pair decides. Only the
     * referral-without-premium and the neither-flag branches show the proceed button; the coupon
     * row is hidden in every branch. It runs at start and again at the end of setAdapterData.
     */
    private fun setView() {
        if (IsCompleteProfile) {
            binding.toolLayout.ivClose.visibility = View.VISIBLE
            binding.toolLayout.ivClose.setImageResource(R.drawable.ic_close)
            binding.tvPurchaseMsg.text = getString(R.string.purchase_msg)
            binding.tvSelectPlan.visibility = View.VISIBLE
            binding.llCoupon.visibility = View.GONE
            binding.tvProceedToPayment.visibility = View.VISIBLE
            binding.tvCancelSubsciption.visibility = View.GONE
            binding.tvCancelSubsciptionMsg.visibility = View.GONE

        } else {
            binding.toolLayout.ivClose.visibility = View.VISIBLE
            binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
            // A referral user who is not yet a premium user still sees the proceed button together
            // with the purchase info.
            if (K.isPremiumReferUser() && !K.isPremiumUser()) {
                binding.tvProceedToPayment.visibility = View.VISIBLE
                binding.llCoupon.visibility = View.GONE
                binding.tvPurchaseMsg.text = getString(R.string.purchase_done_msg)
                binding.llPurchaseInfo.visibility = View.VISIBLE

                binding.tvCancelSubsciption.visibility = View.GONE
                binding.tvCancelSubsciptionMsg.visibility = View.GONE
                binding.viewHide.visibility = View.VISIBLE
                binding.tvSelectPlan.visibility = View.VISIBLE
            } else if (K.isPremiumReferUser() && K.isPremiumUser()) {
                binding.tvProceedToPayment.visibility = View.GONE
                binding.llCoupon.visibility = View.GONE
                binding.tvPurchaseMsg.text = getString(R.string.purchase_done_msg)
                binding.llPurchaseInfo.visibility = View.VISIBLE

                binding.tvCancelSubsciption.visibility = View.GONE
                binding.tvCancelSubsciptionMsg.visibility = View.GONE
                binding.viewHide.visibility = View.VISIBLE
                binding.tvSelectPlan.visibility = View.VISIBLE
            } else if (K.isPremiumUser() && K.isPremiumEmployeeUser()) {
                binding.tvProceedToPayment.visibility = View.GONE
                binding.llCoupon.visibility = View.GONE
                // The nested lets leave the text null when the user's organization, department or
                // company is missing.
                binding.tvPurchaseMsg.text = K.getUserModel().organization?.department?.let {
                    K.getUserModel().organization?.company?.let { it1 ->
                        AppSpecific.youHaveAccessToAllPremiumFeaturesText(
                            getActivity(),
                            it, it1
                        )
                    }
                }

                binding.viewHide.visibility = View.GONE
                binding.llPurchaseInfo.visibility = View.GONE
                binding.tvCancelSubsciption.visibility = View.VISIBLE
                binding.tvCancelSubsciptionMsg.visibility = View.VISIBLE
                binding.tvSelectPlan.visibility = View.GONE
            } else if (K.isPremiumUser() && !K.isPremiumEmployeeUser()) {
                binding.tvProceedToPayment.visibility = View.GONE
                binding.llCoupon.visibility = View.GONE
                binding.tvPurchaseMsg.text = getString(R.string.purchase_done_msg)
                binding.llPurchaseInfo.visibility = View.VISIBLE

                binding.tvCancelSubsciption.visibility = View.GONE
                binding.tvCancelSubsciptionMsg.visibility = View.GONE
                binding.viewHide.visibility = View.VISIBLE
                binding.tvSelectPlan.visibility = View.VISIBLE
            } else if (!K.isPremiumUser() && K.isPremiumEmployeeUser()) {
                binding.tvProceedToPayment.visibility = View.GONE
                binding.llCoupon.visibility = View.GONE
                binding.tvPurchaseMsg.text = K.getUserModel().organization?.department?.let {
                    K.getUserModel().organization?.company?.let { it1 ->
                        AppSpecific.youHaveAccessToAllPremiumFeaturesText(
                            getActivity(),
                            it, it1
                        )
                    }
                }

                binding.llPurchaseInfo.visibility = View.GONE
                binding.viewHide.visibility = View.GONE
                binding.tvCancelSubsciption.visibility = View.GONE
                binding.tvCancelSubsciptionMsg.visibility = View.GONE
                binding.tvSelectPlan.visibility = View.VISIBLE
            } else if (!K.isPremiumUser() && !K.isPremiumEmployeeUser()) {
                binding.tvProceedToPayment.visibility = View.VISIBLE
                binding.llCoupon.visibility = View.GONE
                binding.viewHide.visibility = View.GONE
                binding.tvPurchaseMsg.text = getString(R.string.purchase_msg)
                binding.llPurchaseInfo.visibility = View.GONE
                binding.tvCancelSubsciption.visibility = View.GONE
                binding.tvCancelSubsciptionMsg.visibility = View.GONE
                binding.tvSelectPlan.visibility = View.VISIBLE
            }

        }


    }

    /**
     * couponId 0 asks for the plain plan list, as used at start and after a coupon is removed; a
     * discount coupon passes its own id. The answer arrives in onRequestComplete or
     * onRequestUnWantedResult.
     */
    private fun getPlanData(couponId: Int) {
        API.callAPI(
            ConnectionData(getActivity(), this, false),
            API.SubscriptionPlanList(couponId),
            ApiConfig.SubscriptionPlanList
        )
    }

    private fun couponValidateAPI() {
        // The code is trimmed before both the empty check and the request, so a code of only
        // spaces is rejected locally with the error message and no request is made.
        if (StringUtils.isNotNullOrEmpty(binding.etCouponCode.text?.trim().toString())) {

            val model: ModelRequestCoupon =
                ModelRequestCoupon(couponCode = binding.etCouponCode.text?.trim().toString())
            // Toasts are turned off for a rejected coupon because onRequestUnWantedResult shows
            // the server message in the coupon error text instead.
            API.callAPI(
                ConnectionData(getActivity(), this, true)
                    .setShowToastOnInvalidResponse(false),
                API.CouponValidate(model),
                ApiConfig.CouponValidate
            )
        } else {
            showCouponAppiledMsg(0, getString(R.string.valid_insert_coupon))
        }
    }

    /**
     * Sends a store purchase to the server. The request arguments are positional: token, coupon
     * code, product id, an empty field, actual price, then paid price. A coupon code is included
     * only when a discount coupon is active; a restore passes both prices as empty strings.
     */
    private fun userSubscriptionUsingGoogleApi(
        productId: String,
        purchaseToken: String,
        paidPrice: String,
        actualPrice: String
    ) {
        var model = ModelRequestPurchase()
        if (isDiscountCouponApplied) {
            model = ModelRequestPurchase(
                purchaseToken,
                couponCode = binding.etCouponCode.text.toString().trim(),
                productId,
                "", actualPrice, paidPrice
            )

        } else
            model = ModelRequestPurchase(purchaseToken, "", productId, "", actualPrice, paidPrice)

        API.callAPI(
            ConnectionData(getActivity(), this, true),
            API.UserSubscription(model),
            ApiConfig.UserSubscription
        )
    }

    /**
     * A free coupon subscription carries only the coupon code; token, product id and prices are
     * all empty strings.
     */
    private fun userSubscriptionUsingCouponApi(couponCode: String) {
        val model = ModelRequestPurchase("", couponCode, "", "", "", "")
        API.callAPI(
            ConnectionData(getActivity(), this, true),
            API.UserSubscription(model),
            ApiConfig.UserSubscription
        )
    }

    /**
     * Sets the proceed button label for a plan. Any non-empty freeTrialPeriod gives the fixed
     * trial text. Otherwise a subscription shows its introductory price when above zero, else its
     * full price: a plan with introductoryPrice 2.99 and price 4.99 shows the 2.99 amount, and one
     * with 0.0 shows 4.99. A missing currency or price leaves the appended part null.
     */
    private fun setPurchasePackage(modelPremiumPlan: ModelPremiumPlan) {
        if (modelPremiumPlan.freeTrialPeriod.isNotNullOrEmpty()) {
            binding.tvProceedToPayment.text = "Start your 7 days free trial!"
        } else {
            binding.tvProceedToPayment.text =
                getString(R.string.proceed_to_payment_of) + " " + (
                        modelPremiumPlan.currency?.let { currency ->
                            if (modelPremiumPlan.isSubscription) {
                                val introductoryPrice = modelPremiumPlan.introductoryPrice ?: 0.0
                                if (introductoryPrice > 0)
                                    AppSpecific.getCurrencyWithSymbol(
                                        currency,
                                        introductoryPrice
                                    )
                                else
                                    modelPremiumPlan.price?.let {
                                        AppSpecific.getCurrencyWithSymbol(currency, it)
                                    }
                            } else {
                                modelPremiumPlan.price?.let {
                                    AppSpecific.getCurrencyWithSymbol(currency, it)
                                }
                            }
                        }
                        )
        }
    }


    /**
     * The clicked position is ignored; the label follows whatever the adapter reports as selected.
     */
    override fun onListItemClicked(position: Int) {
        val item: ModelPremiumPlan? = adapterPremiumPlan.getSelectedItem()
        item?.let {
            setPurchasePackage(it)
        }
    }

    /**
     * The adapter is given the planList instance itself, so the later clear and add calls on
     * planList followed by notifyDataSetChanged are what refresh the horizontal list.
     */
    private fun initView() {
        binding.btnCouponApply.setOnClickListener(this)
        binding.tvProceedToPayment.setOnClickListener(this)
        binding.tvUpgradePlan.setOnClickListener(this)
        binding.ivRemoveCoupon.setOnClickListener(this)
        adapterPremiumPlan = AdapterPremiumPlan(getActivity(), planList, this)
        binding.rvPlan.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvPlan.adapter = adapterPremiumPlan
    }

    /**
     * In the complete-profile flow back does not return to the previous screen but restarts the
     * task at the dashboard.
     */
    override fun onBackPressed() {
        if (IsCompleteProfile) {
            gotoDashboardActivity()
        } else
            super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // The view is force-unwrapped; each branch matches one of the views registered in
        // initToolbar or initView.
        when (v!!.id) {
            R.id.tvUpgradePlan -> {
                startActivity(Intent(getActivity(), UpDownGradeActivity::class.java))
                Utility.goNext(getActivity())
            }
            R.id.ivClose -> {
                if (IsCompleteProfile) {
                    gotoDashboardActivity()
                } else
                    onBackPressed()
            }
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvRight -> {
                // The event is logged before the restore so that it is recorded whether or not a
                // purchase is found.
                App.setFirebaseEvent("check_restore_subscription")
                restorePurchase()
            }

            R.id.btnCouponApply -> {
                couponValidateAPI()
            }
            R.id.tvProceedToPayment -> {
                // A store purchase is started when no coupon is active or when the coupon is a
                // discount coupon.
                if (!isCouponApplied || isDiscountCouponApplied) {

                    paymentPopup()

                } else {
                    // A free coupon subscribes directly through the API, without a store purchase
                    userSubscriptionUsingCouponApi(binding.etCouponCode.text.toString().trim())
                }

            }
            // Removing a coupon resets both flags and the adapter state, selects the first plan,
            // re-enables the code field and asks for the plain plan list again with coupon id 0,
            // which also refreshes the store prices.
            R.id.ivRemoveCoupon -> {
                isCouponApplied = false
                isDiscountCouponApplied = false
                adapterPremiumPlan.setIsCouponApplied(isCouponApplied)
                adapterPremiumPlan.setIsDiscountApplied(isDiscountCouponApplied)
                defaultItemSelected()
                binding.etCouponCode.setText("")
                binding.etCouponCode.isEnabled = true
                binding.ivRemoveCoupon.visibility = View.GONE
                binding.btnCouponApply.visibility = View.VISIBLE
                getPlanData(0)
                showCouponAppiledMsg(-1, "")
            }
        }
    }

    /**
     * Reads owned in-app products and subscriptions from the billing helper. Each loop keeps only
     * the last key and its token. An in-app entry wins over a subscription, and the server
     * receives empty price strings; with neither map holding entries a toast reports that nothing
     * was found.
     */
    private fun restorePurchase() {
        val restoreList = inAppModule.restorePurchases()
        val restoreSubList = inAppModule.restoreSubscription()
        var inappType = false
        var inAppId = ""
        var inAppToken = ""
        for (key in restoreList.keys) {
            inappType = true
            inAppId = key
            inAppToken = restoreList[key].toString()
        }
        var subType = false
        var subId = ""
        var subToken = ""
        for (key in restoreSubList.keys) {
            subType = true
            subId = key
            subToken = restoreSubList[key].toString()
        }
        if (inappType) {
            userSubscriptionUsingGoogleApi(inAppId, inAppToken, "", "")
        } else if (subType) {
            userSubscriptionUsingGoogleApi(subId, subToken, "", "")
        } else
            Utility.showTost("No purchase found.")
    }

    /**
     * Nothing happens when no plan is selected or the plan has no Android product id. The store
     * product type is chosen only by isSubscription: SUBS for subscriptions, INAPP otherwise, and
     * both coupon branches make the same call.
     */
    private fun paymentPopup() {
        val selectedItem: ModelPremiumPlan? = adapterPremiumPlan.getSelectedItem()
        selectedItem?.let {
            if (selectedItem.isSubscription) {
                if (isCouponApplied) {
                    selectedItem.androidProductId?.let { inAppModule.purchase(BillingClient.SkuType.SUBS, it) }
                } else {
                    selectedItem.androidProductId?.let { inAppModule.purchase(BillingClient.SkuType.SUBS, it) }
                }
            } else {
                if (isCouponApplied) {
                    selectedItem.androidProductId?.let { inAppModule.purchase(BillingClient.SkuType.INAPP, it) }
                } else {
                    selectedItem.androidProductId?.let { inAppModule.purchase(BillingClient.SkuType.INAPP,
                        it
                    ) }
                }
            }


        }

    }

    private fun gotoDashboardActivity() {
        val intent = Intent(getActivity(), DashboardActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK removes every activity in the task,
        // so the dashboard becomes the only screen and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * A timeout on any of the three calls shows the empty view, including the subscription call
     * made after a purchase.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.SubscriptionPlanList, ApiConfig.CouponValidate, ApiConfig.UserSubscription -> {
                Utility.showTost(K.getRequestTimeOut())
                showEmptyView(0)

            }
        }
    }

    /**
     * Handles the three successful server calls. The plan list saves the premium flags, recolors
     * the header by days to expiry and starts the store price queries; a coupon check applies the
     * coupon; a subscription result opens the success screen.
     */
    @SuppressLint("SetTextI18n")
    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.SubscriptionPlanList -> {
                // The body is cast unchecked to the response type registered for this call; the
                // plan result is kept in the field for setAdapterData.
                val res: ModelResponse<ModelPremiumPlanResponse> = response.body() as ModelResponse<ModelPremiumPlanResponse>
                modelPremiumPlanResponse = res.result as ModelPremiumPlanResponse?
                val body: ModelPremiumPlanResponse? = res.result as ModelPremiumPlanResponse?
                var isPremium = res.isPremiumUser
                var isPremiumEmployee = res.isPremiumEmployee
                var isReferPremium = res.isReferPremium
                // The three premium flags from the server are saved to SharedPreferenceUtil before
                // any view depends on them.
                SharedPreferenceUtil.putValue(K.getIsPremiumUser(), isPremium)
                SharedPreferenceUtil.putValue(K.getIsPremiumEmployee(), isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.getIsReferPremium(), isReferPremium)
                val currentDateUtc = res.currentDateUtc
                val expireDate = res.expireDateUtc
                // The header title and the toolbar, status bar and page colors change only when
                // both the current date and the expiry date are present; otherwise they keep the
                // setup from initToolbar.
                if (currentDateUtc != null) {
                    if (expireDate != null) {
                        // Days left until expiry are computed from the two server dates with the
                        // given date pattern, and that one number picks the title text and the
                        // shared background color.
                        val subscriptionExpireDay: Long =
                            AppSpecific.getSubscriptionExpireDay(
                                K.getDateFormater_yyyy_dd_mm(),
                                currentDateUtc, expireDate
                            )
                        binding.toolLayout.tvHeader.text =
                            AppSpecific.getSubscriptionTitleText(getActivity(), subscriptionExpireDay)

                        binding.toolLayout.rlMain.setBackgroundColor(
                            AppSpecific.getSubscriptionTitleBackground(
                                getActivity(), subscriptionExpireDay
                            )
                        )
                        AppSpecific.setStatusbarColor(
                            getActivity(),
                            AppSpecific.getSubscriptionTitleBackground(getActivity(), subscriptionExpireDay)
                        )

                        binding.llMain.setBackgroundColor(
                            AppSpecific.getSubscriptionTitleBackground(
                                getActivity(), subscriptionExpireDay
                            )
                        )
                    }
                }

                if (body != null) {
                    // Both lists are emptied before new queries so that prices from an earlier
                    // response, such as the one before a coupon was applied, are not merged again.
                    skuDetailsList.clear()
                    planList.clear()
                    val resPlanList = body.subscriptionPlan
                    if (resPlanList != null) {

                        // Product ids are split by isSubscription because the store is queried
                        // separately per product type. Each non-empty group triggers its own
                        // query, so onSkuQueryResponse may run twice for one plan list.
                        val subsList = arrayListOf<String?>()
                        val inAppList = arrayListOf<String?>()
                        for (item in resPlanList) {
                            if (item.isSubscription == true) {
                                subsList.add(item.androidProductId.toString())
                            } else {
                                inAppList.add(item.androidProductId.toString())
                            }
                        }
                        if (inAppList.size > 0)
                            inAppModule.getSkuDetails(inAppList, BillingClient.SkuType.INAPP)
                        if (subsList.size > 0)
                            inAppModule.getSkuDetails(subsList, BillingClient.SkuType.SUBS)
                    }
                }

            }
            // The success message is shown before the coupon is applied, and the analytics event
            // records the code as typed in the field.
            ApiConfig.CouponValidate -> {
                val res: ModelResponse<ModeCouponApplied> = response.body() as ModelResponse<ModeCouponApplied>
                val couponApplied = res.result as ModeCouponApplied?
                showCouponAppiledMsg(1, res.message)
                couponApplied(couponApplied)
                logApplyCouponCodeEvent(binding.etCouponCode.text.toString())
            }
            ApiConfig.UserSubscription -> {

                val res: ModelResponse<ModelPurchaseResponse> = response.body() as ModelResponse<ModelPurchaseResponse>
                // The local name shadows the field but holds a purchase response, not the plan
                // list.
                val modelPremiumPlanResponse = res.result as ModelPurchaseResponse?
                Log.e("~~~MODELPURCHASE", Gson().toJson(modelPremiumPlanResponse))
                modelPremiumPlanResponse?.let {
                    // The subscribe event is logged only when the response carries a plan title.
                    it.subscriptionPlan?.let { type -> logSubscribeEvent(it, type) }
                }

                // The success screen opens even when the result is null, receiving that value
                // under the "mObject" extra.
                startActivity(
                    Intent(getActivity(), SuccessPremiumActivity::class.java)
                        .putExtra("mObject", modelPremiumPlanResponse)
                )
                Utility.goNext(getActivity())
            }
        }
    }

    /**
     * Server rejections: a failed plan list shows its message and the empty view; a rejected
     * coupon shows the message inline with status 0; a rejected subscription only shows a toast.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.SubscriptionPlanList -> {
                val res: ModelResponse<ModelPremiumPlanResponse> = response.body() as ModelResponse<ModelPremiumPlanResponse>
                Utility.showTost(res.message)
                showEmptyView(0)
            }
            ApiConfig.CouponValidate -> {
                val res: ModelResponse<ModeCouponApplied> = response.body() as ModelResponse<ModeCouponApplied>
                showCouponAppiledMsg(0, res.message)
            }
            ApiConfig.UserSubscription -> {
                val res: ModelResponse<ModelPurchaseResponse> = response.body() as ModelResponse<ModelPurchaseResponse>
                Utility.showTost(res.message)
            }

        }
    }

    /**
     * Locks the code field and swaps the apply button for the remove button for any accepted
     * coupon. A free coupon changes the proceed label and hides the plan list, since no plan is
     * bought. A discount coupon marks the adapter and reloads the plans with the coupon id, which
     * leads back to setAdapterData through a new store query.
     */
    private fun couponApplied(model: ModeCouponApplied?) {
        isCouponApplied = true
        binding.etCouponCode.isEnabled = false
        binding.ivRemoveCoupon.visibility = View.VISIBLE
        binding.btnCouponApply.visibility = View.GONE
        // couponType is compared with the ordinal of the K.CouponType constants, so the server's
        // numeric type must follow that enum's order. A type matching neither leaves only
        // isCouponApplied set.
        if (model?.couponType == K.CouponType.FreeCoupon.ordinal) {
            isCouponApplied = true
            binding.tvProceedToPayment.text = getString(R.string.proceed_to_payment_of_coupon)
            viewPlanList(false)
        } else if (model?.couponType == K.CouponType.DiscountCoupon.ordinal) {
            adapterPremiumPlan.setIsDiscountApplied(true)
            isDiscountCouponApplied = true
            getPlanData(model.id)

        }

    }

    /**
     * Plans currently shown, shared with the adapter, rebuilt by setAdapterData after each store
     * price answer.
     */
    val planList: MutableList<ModelPremiumPlan> = arrayListOf()

    /**
     * The plan title text depends on whether K.isPremiumUser() or K.isPremiumEmployeeUser() holds;
     * false hides both the title and the list.
     */
    fun viewPlanList(isView: Boolean) {
        if (isView) {
            if (K.isPremiumUser() || K.isPremiumEmployeeUser()) {
                binding.tvSelectPlan.text = getString(R.string.our_subscriptions_plans)
            } else {
                binding.tvSelectPlan.text = getString(R.string.select_a_plan_which_suits_you)
            }
            binding.tvSelectPlan.visibility = View.VISIBLE
            binding.rvPlan.visibility = View.VISIBLE
        } else {
            binding.tvSelectPlan.visibility = View.GONE
            binding.rvPlan.visibility = View.GONE
        }
    }

    /**
     * status 1 shows msg as success, 0 shows it as error, and -1 hides both texts; any other value
     * leaves the views unchanged.
     */
    fun showCouponAppiledMsg(status: Int, msg: String) {
        when (status) {
            1 -> {
                binding.tvCouponSuccessMessage.text = msg
                binding.tvCouponSuccessMessage.visibility = View.VISIBLE
                binding.tvCouponErrorMessage.visibility = View.GONE
            }
            0 -> {
                binding.tvCouponErrorMessage.text = msg
                binding.tvCouponErrorMessage.visibility = View.VISIBLE
                binding.tvCouponSuccessMessage.visibility = View.GONE
            }
            -1 -> {
                binding.tvCouponErrorMessage.visibility = View.GONE
                binding.tvCouponSuccessMessage.visibility = View.GONE

            }
        }
    }

    /**
     * Sends a "Subscribe" event to Flurry with the plan title and the user id, using an empty
     * string when the id is null.
     */
    fun logSubscribeEvent(model: ModelPurchaseResponse, title: String) {
        val eventParameter: MutableMap<String, String> = HashMap()
        eventParameter["title"] = title
        eventParameter["userId"] = K.getUserModel().userId ?: ""
        FlurryAgent.logEvent("Subscribe", eventParameter)

    }


    /**
     * The same coupon event goes to both the Facebook logger and Flurry; Flurry gets an empty
     * string for a missing user id, while the Bundle stores it as given.
     */
    fun logApplyCouponCodeEvent(couponCode: String) {
        val params: Bundle = Bundle()
        params.putString("userId", K.getUserModel().userId)
        params.putString("couponCode", couponCode)
        val logger = AppEventsLogger.newLogger(getActivity())
        logger.logEvent("apply coupon code", params)

        val eventParameter: MutableMap<String, String> = HashMap()
        eventParameter["userId"] = K.getUserModel().userId ?: ""
        eventParameter["couponCode"] = couponCode
        FlurryAgent.logEvent("apply coupon code", eventParameter)

    }

    /**
     * Forces the first plan to be selected, redraws the list and updates the proceed label; with
     * an empty list the adapter returns no item and the label is left alone.
     */
    private fun defaultItemSelected() {

        adapterPremiumPlan.setSelectedItem(0)
        adapterPremiumPlan.notifyDataSetChanged()

        val item: ModelPremiumPlan? = adapterPremiumPlan.getSelectedItem()

        if (item != null) {
            setPurchasePackage(item)
        }
    }

    /**
     * 0 shows the empty layout and 1 shows the data layout; other ids change nothing.
     */
    private fun showEmptyView(id: Int) {
        if (id == 0) {
            binding.llData.visibility = View.GONE
            binding.llEmpty.root.visibility = View.VISIBLE
        } else if (id == 1) {
            binding.llData.visibility = View.VISIBLE
            binding.llEmpty.root.visibility = View.GONE
        }

    }

    /**
     * Plans are requested only once the billing helper reports its connection, so the store
     * queries that follow the plan list have a connected helper.
     */
    override fun onServiceConnected(resultCode: Int) {
        Log.e("~~Service", resultCode.toString())
        getPlanData(0)
    }

    val skuDetailsList: MutableList<SkuDetails> = arrayListOf()
    /**
     * Answers are appended, so the in-app and subscription queries for one plan list add up; each
     * answer rebuilds the whole plan list, the first time with only part of the prices.
     */
    override fun onSkuQueryResponse(skuDetails: MutableList<SkuDetails>) {
        skuDetailsList.addAll(skuDetails)
        Log.e("~~~!", Gson().toJson(skuDetailsList))
        setAdapterData()
    }

    override fun onPurchasehistoryResponse(purchasedItems: MutableList<Purchase>?) {

    }

    /**
     * Acts only on an OK result with at least one purchase and uses the first one. The plan sent
     * with the purchase is the one selected in the adapter, and the price pair is filled only for
     * a discount coupon on a plan that is not basic.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.size > 0) {
            val purchase: Purchase? = purchases[0]
            SharedPreferenceUtil.putValue(K.getIsCancelSubscriptionBanner(), false)
            if (purchase != null) {
                val item: ModelPremiumPlan? = adapterPremiumPlan.getSelectedItem()
                if (isDiscountCouponApplied && !item!!.isBasicPlan!!) {
                    var paidPrice = ""
                    var actualPrice = ""
                    // For a discounted subscription the store full price is the actual price and
                    // the introductory price is what was paid; both stay empty when the plan has
                    // no discount.
                    if (item.isSubscription) {
                        if (item.discount.isNotNullOrEmpty()) {
                            actualPrice = (if (item.currency != null && item.price != null)
                                AppSpecific.getCurrencyWithSymbol(
                                    item.currency!!,
                                    item.price!!
                                )
                            else
                                null).toString()

                            paidPrice = item.introductoryPrice?.let { introductoryPrice ->
                                item.currency?.let { AppSpecific.getCurrencyWithSymbol(it, introductoryPrice) }
                            }.toString()
                        }
                    } else {
                        // For a discounted one-time product the store price is the paid price, and
                        // the actual price is rebuilt from the discount percentage.
                        paidPrice = item.price?.let { price ->
                            item.currency?.let { AppSpecific.getCurrencyWithSymbol(it, price) }
                        }.toString()
                        if (item.discount.isNotNullOrEmpty()) {
                            // Full price before the discount percentage was taken off
                            val remainingPercent = 100 - item.discount!!.toDouble()
                            val fullPrice = item.price!! * 100 / remainingPercent
                            actualPrice = item.currency?.let {
                                AppSpecific.getCurrencyWithSymbol(it, fullPrice).toString()
                            }.toString()
                        }
                    }


                    userSubscriptionUsingGoogleApi(
                        purchase.sku, purchase.purchaseToken, paidPrice, actualPrice
                    )
                } else
                    userSubscriptionUsingGoogleApi(
                        purchase.sku, purchase.purchaseToken, "", ""
                    )
            }
        }
    }

    /**
     * Rebuilds planList from the saved plan response and the store answers received so far. Each
     * plan takes price, currency, introductory price and any free trial period from the store
     * entry whose sku equals its product id, ignoring case. The plan is updated in place in the
     * response, so the values stay for later rebuilds. It then picks the selection and, for
     * premium, employee or referral users, fills the current subscription panel.
     */
    private fun setAdapterData() {
        planList.clear()
        if (modelPremiumPlanResponse != null) {
            var selectedPosition = 0
            val body = modelPremiumPlanResponse
            body?.subscriptionPlan?.forEachIndexed { i, item ->
                for (details in skuDetailsList) {
                    Log.e("~~sku", Gson().toJson(details))
                    if (item.androidProductId?.equals(
                            details.sku,
                            ignoreCase = true
                        )!!
                    ) {
                        // Play Billing reports amounts in micro-units
                        val priceAmount = details.priceAmountMicros / 1000000.0
                        val subscriptionPeriod = details.introductoryPriceAmountMicros / 1000000.0
                        body.subscriptionPlan!![i].price = priceAmount
                        if (details.freeTrialPeriod != null)
                            body.subscriptionPlan!![i].freeTrialPeriod = details.freeTrialPeriod!!
                        body.subscriptionPlan!![i].currency = details.priceCurrencyCode
                        body.subscriptionPlan!![i].introductoryPrice = subscriptionPeriod
                        // Only the first matching store entry is used for a plan.
                        break
                    }
                }
                // Under a discount coupon a subscription is listed only if it has an introductory
                // price above zero or is the basic plan; one-time products and all plans without
                // the discount coupon are always listed.
                if (item.isSubscription==true) {
                    if (isDiscountCouponApplied){
                        if (item.introductoryPrice!! > 0  || item.isBasicPlan == true)
                            planList.add(item)
                    } else
                        planList.add(item)
                } else
                    planList.add(item)

            }
            // For premium, employee or referral users the selection follows the plan marked as
            // current; otherwise the first plan is selected.
            if (K.isPremiumUser() || K.isPremiumEmployeeUser() || K.isPremiumReferUser()) {
                if (planList.size > 0) {
                    if (K.isPremiumReferUser()) {
                        // A referral user first gets the first plan selected, which also sets the
                        // proceed label; a plan marked current then overrides the adapter
                        // selection.
                        defaultItemSelected()
                    }
                    // The labeled run lets the return stop the loop at the first current plan,
                    // whose index is also used for scrolling.
                    run breaking@{
                        planList.forEachIndexed { i, item ->
                            if (item.isCurrentPlan == true) {
                                adapterPremiumPlan.setSelectedItem(i)
                                selectedPosition = i
                                return@breaking
                            }
                        }
                    }
                }

                binding.tvActivePlan.text =
                    modelPremiumPlanResponse?.userSubscription?.let { it.subscriptionPlan }

                if (modelPremiumPlanResponse?.userSubscription != null) {
                    // A plan title containing "Life time" hides the upgrade link; otherwise the
                    // link is shown only when K.isPremiumUser() holds, and it is never hidden here
                    // in that case.
                    if (modelPremiumPlanResponse?.userSubscription?.subscriptionPlan!!.contains("Life time"))
                        binding.tvUpgradePlan.visibility = View.GONE
                    else {
                        if (K.isPremiumUser()) {
                            binding.tvUpgradePlan.visibility = View.VISIBLE
                        }
                    }

                }
                // The purchase date is converted from UTC in one pattern to a local date in
                // another and then passed to getDateString; empty or missing input leaves an empty
                // string.
                val actualDateString: String? =
                    modelPremiumPlanResponse?.userSubscription?.let { it.purchasedDateUtc }
                val purchaseDate = actualDateString?.let {
                    AppSpecific.dateFunctionUtcDateToLocalDate(
                        it,
                        K.getDateFormater_yyyy_mm_dd_hh_mm(),
                        K.getDateFormater_dd_mmm_yyyy_2()
                    )
                }

                val dateFormatPurchaseDate =
                    if (StringUtils.isNotNullOrEmpty(purchaseDate))
                        purchaseDate?.let { AppSpecific.getDateString(it) }.toString()
                    else
                        ""


                val actualExpireDateString =
                    modelPremiumPlanResponse?.userSubscription?.expireDateUtc

                var dateFormatExpiryDate = ""
                if (actualExpireDateString.isNotNullOrEmpty()) {
                    val purchaseExpireDate = actualExpireDateString?.let {
                        AppSpecific.dateFunctionUtcDateToLocalDate(
                            it,
                            K.getDateFormater_yyyy_mm_dd_hh_mm(),
                            K.getDateFormater_dd_mmm_yyyy_2()
                        )
                    }
                    // The expiry text is filled only when the purchase date text is non-empty, so
                    // it needs both dates.
                    if (StringUtils.isNotNullOrEmpty(purchaseDate)) {
                        dateFormatExpiryDate = purchaseExpireDate?.let { AppSpecific.getDateString(it) }.toString()
                    }

                }

                // The validity line always starts with the "from" text and adds the "to" part only
                // when an expiry date was produced.
                var dateString = getString(R.string.from) + " " + dateFormatPurchaseDate + " "
                if (dateFormatExpiryDate.isNotNullOrEmpty()) {
                    dateString += getString(R.string.to) + " " + dateFormatExpiryDate
                }

                // The price comparison line appears only when the server gives both the actual and
                // the paid amount.
                if (modelPremiumPlanResponse?.userSubscription?.actualAmount.isNotNullOrEmpty() && modelPremiumPlanResponse?.userSubscription?.paidAmount.isNotNullOrEmpty()) {
                    binding.tvDiscountPlan.text =
                        "${getString(R.string.actual_price)} ${modelPremiumPlanResponse?.userSubscription?.let { it.actualAmount }} - ${
                            getString(R.string.you_paid)
                        } ${modelPremiumPlanResponse?.userSubscription?.paidAmount}"
                    binding.tvDiscountPlan.visibility = View.VISIBLE
                } else
                    binding.tvDiscountPlan.visibility = View.GONE

                binding.tvPlanValidity.text = dateString
                // A past subscription bought with a coupon shows the coupon code and marks the
                // adapter for discounted premium display.
                if (modelPremiumPlanResponse?.userSubscription != null && modelPremiumPlanResponse?.userSubscription?.isCouponApplied!!) {
                    binding.tvCouponName.visibility = View.VISIBLE
                    binding.tvCouponName.text =
                        getString(R.string.coupon_applied) + " " + modelPremiumPlanResponse?.userSubscription?.couponCode
                    adapterPremiumPlan.setIsDiscountAppliedPremium(true)
                } else
                    binding.tvCouponName.visibility = View.GONE
            } else if (planList.size > 0)
                defaultItemSelected()

            // Refreshes the list, scrolls to the selected plan, shows the list, applies setView
            // again and switches from the empty layout to the data layout.
            adapterPremiumPlan.notifyDataSetChanged()
            binding.rvPlan.scrollToPosition(selectedPosition)
            viewPlanList(true)
            setView()
            showEmptyView(1)
        }
    }

}
