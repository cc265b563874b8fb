/*
 * Shows a thank-you screen after a purchase, filled from a ModelPurchaseResponse parcelable in the
 * intent extras. afterOnCreate sets the binding, colors the status bar, reads the extra, wires the
 * Next button and then calls setData. If the extra is absent, setData does nothing and the views
 * keep their layout text. Next and back both start the dashboard in a fresh task.
 */
package com.galrira.app.activity.inapp

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivitySuccessPremiumBinding
import com.galrira.app.model.ModelPurchaseResponse
import com.galrira.app.utility.LayoutSettings

class SuccessPremiumActivity : GeneralActivity(),View.OnClickListener {

    lateinit var binding:ActivitySuccessPremiumBinding
    var modelPurchaseResponse: ModelPurchaseResponse?=null
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_success_premium,LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySuccessPremiumBinding
        setStatusbarColor()
        modelPurchaseResponse = intent.getParcelableExtra("mObject")
        initView()
        setData()
    }

    private fun setData() {
        modelPurchaseResponse?.let {
            // Both lines append the plan name to a string resource, e.g. the thanks text followed
            // by a space, the plan and "!".
            binding.tvPurchaseMsg.text = "${getString(R.string.thanks_for_upgrading)} ${it.subscriptionPlan}!"
            binding.tvNext.text = "${getString(R.string.let_s_get_started_for)} ${it.subscriptionPlan}!"
            // isCouponApplied is forced non-null here. When true, the coupon code is appended
            // directly to the label with no separator.
            if (it.isCouponApplied!!){
                binding.tvCouponName.visibility = View.VISIBLE
                binding.tvCouponName.text = "${getString(R.string.coupon_applied)}${it.couponCode}"
            }else{
                binding.tvCouponName.visibility = View.GONE
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusbarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(activity, R.color.colorPurple)
            }
        }
    }

    private fun initView() {
        binding.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            // Next reuses the back handling, so both exits behave identically.
            R.id.tvNext-> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; this screen goes away because CLEAR_TASK clears the
        // task when the dashboard starts.
        startActivity(Intent(activity,DashboardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
