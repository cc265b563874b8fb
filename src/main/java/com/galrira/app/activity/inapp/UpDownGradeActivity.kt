/*
 * Shows the purchasable premium plans in a horizontal list and runs the Google Play Billing
 * purchase for the chosen one. Once the PurchaseHelper reports a connection, the plan list is
 * fetched from the server. Its product ids are split into one-time and subscription queries, and
 * each store details reply merges local prices into the plans and refreshes the adapter. The pay
 * button starts a subscription upgrade, a direct one-time purchase or a lifetime confirmation
 * dialog. A completed purchase is posted to the server, which leads to analytics events and the
 * success screen.
 */
package com.galrira.app.activity.inapp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterUpgradePlan
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityUpDownGradeBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelPremiumPlan
import com.galrira.app.model.ModelPremiumPlanResponse
import com.galrira.app.model.ModelPurchaseResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestPurchase
import com.galrira.app.modules.PurchaseHelper
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

/**
 * Acts as its own listener for clicks, API results, list taps and billing callbacks, so all of
 * these arrive back on this one instance.
 */
class UpDownGradeActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    OnCustomClickListener, PurchaseHelper.PurchaseHelperListener {

    lateinit var binding: ActivityUpDownGradeBinding
    /**
     * Last plan-list response from the server; setAdapterData writes store prices, currency and
     * introductory price into its plan objects.
     */
    var modelPremiumPlanResponse: ModelPremiumPlanResponse? = null
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * must not be reassigned.
     */
    val planList: MutableList<ModelPremiumPlan> = ArrayList()
    lateinit var adapterPremiumPlan: AdapterUpgradePlan
    lateinit var inAppModule: PurchaseHelper
    /**
     * Collects details from both the one-time and subscription queries; it is cleared only when a
     * new plan list arrives.
     */
    val skuDetailsList: MutableList<SkuDetails> = ArrayList()
    /**
     * Stays empty unless the server response carries a userSubscription, and is passed as the old
     * product to purchaseUpgrade.
     */
    var currentProductId = ""


    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_up_down_grade,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * The binding must be cast before the toolbar and list are wired, since both read it.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityUpDownGradeBinding
        initToolbar()
        initInApp()
        initView()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.how_upgrade_your_plan)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initInApp() {
        // Nothing is loaded here; the plan request starts only when this helper calls back
        // onServiceConnected.
        inAppModule = PurchaseHelper(activity as Context, this)
    }

    private fun initView() {
        adapterPremiumPlan = AdapterUpgradePlan(activity, planList, this)
        binding.rvPlan.layoutManager =
            LinearLayoutManager(activity as Context, RecyclerView.HORIZONTAL, false)
        binding.rvPlan.adapter = adapterPremiumPlan
        binding.tvUpgradePlan.setOnClickListener(this)
    }


    private fun getBasicPlanApi() {
        API.callAPI(
            ConnectionData(activity as Context, this, false),
            API.SubscriptionBasicPlanList(), ApiConfig.SubscriptionBasicPlanList
        )
    }


    override fun onClick(view: View?) {
        // The view is force-unwrapped, so a null view throws; ids other than the two handled are
        // ignored.
        when (view!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.tvUpgradePlan -> {
                paymentPopup()
            }
        }
    }

    /**
     * Without a selected plan, tapping does nothing. Subscriptions are upgraded from
     * currentProductId, one-time plans whose title contains "Life time" need confirmation first,
     * and other one-time plans are bought directly. A null product id skips the purchase silently.
     */
    private fun paymentPopup() {
        val obj: ModelPremiumPlan = adapterPremiumPlan.getSelectedItem() ?: return

        if (obj.isSubscription) {
            obj.androidProductId?.let {
                inAppModule.purchaseUpgrade("subs", it, currentProductId)
            }
        } else {
            // The match is a case-sensitive substring test on the plan title.
            if (obj.title?.contains("Life time")!!) {
                confirmCancelCurrentPlan(obj)
            } else {
                obj.androidProductId?.let {
                    inAppModule.purchase("inapp", it)
                }
            }
        }


    }

    /**
     * Only a timeout on the plan list shows a message; timeouts on other requests are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.SubscriptionBasicPlanList -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }

        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.SubscriptionBasicPlanList -> {
                // The body is cast unchecked, relying on the request type to fix the response
                // shape.
                val modelResponse: ModelResponse<ModelPremiumPlanResponse> =
                    response.body() as ModelResponse<ModelPremiumPlanResponse>
                modelPremiumPlanResponse = modelResponse.result


                // The three premium flags are stored before the result is checked, so they update
                // even when the result is null.
                SharedPreferenceUtil.putValue(
                    K.IsPremiumUser,
                    modelResponse.isPremiumUser
                )
                SharedPreferenceUtil.putValue(
                    K.isPremiumEmployee,
                    modelResponse.isPremiumEmployee
                )
                SharedPreferenceUtil.putValue(
                    K.isReferPremium,
                    modelResponse.isReferPremium
                )


                modelPremiumPlanResponse?.let {
                    // Both lists are emptied so details and plans from an earlier response are not
                    // duplicated.
                    skuDetailsList.clear()
                    planList.clear()
                    val planData = it.subscriptionPlan
                    planData?.let {
                        val validSkuSubs = mutableListOf<String>()
                        val validSkuInApp = mutableListOf<String>()

                        it.forEach { plan ->
                            if (plan.isSubscription) {
                                validSkuSubs.add(plan.androidProductId.toString())
                            } else {
                                validSkuInApp.add(plan.androidProductId.toString())
                            }
                        }

                        // Each query answers separately through onSkuQueryResponse, so the adapter
                        // is rebuilt twice, the first time with only part of the prices.
                        inAppModule.getSkuDetails(validSkuInApp, BillingClient.SkuType.INAPP)
                        inAppModule.getSkuDetails(validSkuSubs, BillingClient.SkuType.SUBS)
                    }
                }

            }

            // Reply to registering a completed purchase with the server.
            ApiConfig.UserSubscription -> {
                val model =
                    response.body() as ModelResponse<ModelPurchaseResponse>
                val modelPurchaseResponse = model.result

                modelPurchaseResponse?.subscriptionPlan?.let {
                    logSubscribeEvent(it)
                }

                //successful purchase: show thank you page
                startActivity(
                    Intent(activity as Context, SuccessPremiumActivity::class.java).putExtra(
                        "mObject",
                        modelPurchaseResponse
                    )
                )
                // Runs right after the success screen is started, whether or not a plan title was
                // logged.
                Utility.goNext(activity)
            }

            else -> {
            }
        }
    }

    /**
     * Only a failed plan-list request shows the server's message.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.SubscriptionBasicPlanList -> {
                val modelResponse = response.body() as ModelResponse<*>
                Utility.showTost(modelResponse.message)
            }
            else -> {
            }
        }

    }

    /**
     * Sends the same "Subscribe" event to Facebook and Flurry. Flurry gets an empty user id when
     * none is set, while the Facebook bundle receives the value as it is.
     */
    fun logSubscribeEvent(title: String) {
        //for facebook
        val fbParameters = Bundle()
        fbParameters.putString("title", title)
        fbParameters.putString("userId", K.userModel.userId)
        val logger = AppEventsLogger.newLogger(activity as Context)
        logger.logEvent("Subscribe", fbParameters)
        //end for facebook

        val map = HashMap<String, String>()
        map["title"] = title
        map["userId"] = K.userModel.userId ?: ""
        FlurryAgent.logEvent("Subscribe", map)
    }

    /**
     * Both prices arrive empty from onPurchasesUpdated. The request takes its arguments by
     * position, with blank strings in the second and fourth slots.
     */
    private fun userSubscriptionUsingGoogleApi(
        productId: String,
        purchaseToken: String,
        paidPrice: String,
        actualPrice: String
    ) {

        val model = ModelRequestPurchase()

        val modelRequConfJson = ModelRequestPurchase(
            purchaseToken,
            "",
            productId,
            "",
            actualPrice,
            paidPrice

        )

        API.callAPI(
            ConnectionData(activity as Context, this, true),
            API.UserSubscription(modelRequConfJson), ApiConfig.UserSubscription
        )
    }

    /**
     * The clicked position is not used; the label follows whatever the adapter reports as
     * selected.
     */
    override fun onListItemClicked(position: Int) {
        val obj: ModelPremiumPlan = adapterPremiumPlan.getSelectedItem() ?: return
        setPurchasePackage(obj)
    }


    /**
     * 0 shows the empty layout and 1 shows the data; any other value leaves both unchanged.
     */
    private fun showEmptyView(condition: Int) {

        when (condition) {
            0 -> {
                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }
            1 -> {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the pay button label to the "proceed to payment" text followed by a space and the
     * formatted store price. The price is formatted only when both currency and price are present.
     */
    @SuppressLint("SetTextI18n")
    private fun setPurchasePackage(modelPremiumPlan: ModelPremiumPlan) {

        binding.tvUpgradePlan.text =
            getString(R.string.proceed_to_payment_of)
                .plus(" ")
                .plus(modelPremiumPlan.currency?.let { currency ->
                    modelPremiumPlan.price?.let {
                        AppSpecific.getCurrencyWithSymbol(currency, it.toDouble())
                    }
                })

    }

    /**
     * Confirmation dialog for lifetime plans. It cannot be dismissed by back or an outside touch,
     * so only Yes or No closes it. It is shown only while the activity is not finishing.
     */
    private fun confirmCancelCurrentPlan(model: ModelPremiumPlan) {

        val dialog = AppCompatDialog(activity as Context, R.style.TransparentDialog)
        val bindingDialog = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(activity as Context),
            R.layout.layout_alert_dialog, null, false
        )
        dialog.setContentView(bindingDialog.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent((activity as Context), dialog)
        if (!dialog.isShowing && !(activity as Activity).isFinishing)
            Utility.showDialog(dialog)

        bindingDialog.tvCancel.text = getString(R.string.alert_no)
        bindingDialog.tvOk.text = getString(R.string.alert_yes)
        bindingDialog.tvTitle.text = getString(R.string.upgrade_to_lifetime)
        bindingDialog.tvDescription.text = getString(R.string.cancel_msg)
        bindingDialog.tvOk.setOnClickListener {
            dialog.dismiss()
            purchaseLifetime(model)
        }
        bindingDialog.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Same one-time purchase path as direct buys, reached only after the user confirms.
     */
    private fun purchaseLifetime(model: ModelPremiumPlan) {
        model.androidProductId?.let {
            inAppModule.purchase(
                BillingClient.SkuType.INAPP,
                it
            )
        }
    }


    /**
     * The result code is not checked, so every reported connection requests the plan list again.
     */
    override fun onServiceConnected(resultCode: Int) {
        getBasicPlanApi()
    }

    /**
     * Appends instead of replacing, so results from both query types build up until the next plan
     * response clears them.
     */
    override fun onSkuQueryResponse(skuDetails: List<SkuDetails>) {
        skuDetailsList.addAll(skuDetails)
        setAdapterData()
    }

    /**
     * Only an OK result with at least one purchase is acted on. Only the first purchase is
     * registered, and the cancel-subscription banner flag is reset first.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null && purchases.size > 0
        ) {
            val purchase: Purchase? = purchases[0]
            SharedPreferenceUtil.putValue(K.IsCancelSubscriptionBanner, false)
            purchase?.let { purchaseData ->
                userSubscriptionUsingGoogleApi(purchaseData.sku, purchaseData.purchaseToken, "", "")
            }
        }
    }



    /**
     * Rebuilds planList from the server plans. Each plan takes price, currency and introductory
     * price from the first store details whose sku matches its product id, ignoring case. Plans
     * with no match are still listed, keeping their server values. For example, 4990000 micros
     * gives 4.99.
     */
    private fun setAdapterData() {

        planList.clear()
        modelPremiumPlanResponse?.subscriptionPlan?.forEachIndexed { index, it_plan ->
            for (details in skuDetailsList) {
                // The index-based writes below change the same object as it_plan, so the added
                // plan carries the store values.
                if (it_plan.androidProductId?.equals(details.sku, true)!!) {
                    val price =
                        details.priceAmountMicros / 1000000.0 //Amount in micros, where 1 micro is equal to one millionth of a Standard Unit(1000000).
                    val introductoryPrice = (details.introductoryPriceAmountMicros / 1000000.0)
                    modelPremiumPlanResponse?.subscriptionPlan?.get(index)?.price =
                        price.toDouble()
                    modelPremiumPlanResponse?.subscriptionPlan?.get(index)?.currency =
                        details.priceCurrencyCode
                    modelPremiumPlanResponse?.subscriptionPlan?.get(index)?.introductoryPrice =
                        introductoryPrice.toDouble()
                    break
                }
            }
            planList.add(it_plan)
        }


        //remember the user's current product, used as the old product when upgrading
        modelPremiumPlanResponse?.userSubscription?.let {
            currentProductId = it.androidProductId.toString()
        }

        // The first plan is preselected only when the list has items.
        if (planList.size > 0) {
            defaultItemSelected()
        }
        adapterPremiumPlan.notifyDataSetChanged()
        // The data layout is shown even when planList is empty.
        showEmptyView(1)
    }

    /**
     * Selects the first plan and shows its price on the pay button, the same as a user tap would.
     */
    private fun defaultItemSelected() {
        adapterPremiumPlan.setSelectedItem(0)
        adapterPremiumPlan.notifyDataSetChanged()
        val obj: ModelPremiumPlan = adapterPremiumPlan.getSelectedItem() ?: return
        setPurchasePackage(obj)
    }


    /**
     * Purchase history is not used on this screen.
     */
    override fun onPurchasehistoryResponse(purchasedItems: List<Purchase>?) {
    }
}
