/*
 * Shows a confirmation screen after the user joins an organization or redeems a referral code.
 * afterOnCreate sets the binding, colors the status bar, then lets initView fill the views from
 * intent extras. An organization extra supplies the logo and description. A referral code extra
 * hides the logo, shows the code and overwrites the description with a premium message whose
 * wording depends on the lifetime flag. The Next button and the back press both go through
 * gotoDashboard, which restarts the dashboard in a cleared task.
 */
package com.galrira.app.activity.hremployee

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivitySuccessJoinOrgBinding
import com.galrira.app.model.ModelOrganization
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.widgets.image_loader.ILoader

class SuccessJoinOrgActivity : GeneralActivity(), View.OnClickListener {
    lateinit var binding: ActivitySuccessJoinOrgBinding
    lateinit var modelOrganization: ModelOrganization
    /**
     * Stays empty unless a referral code extra arrives; it is only used for the text in
     * tvReferralCode.
     */
    private var referralCode = ""
    private var IsLifeTime:Boolean = false
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_success_join_org, LayoutSettings.ExitAnimation.LeftToRight)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySuccessJoinOrgBinding
        setStatusbarColor()
        initView()
    }

    private fun initView() {
        if (intent.hasExtra("mObject")) {
            // The cast throws unless the extra is a ModelOrganization.
            modelOrganization = intent.getSerializableExtra("mObject") as ModelOrganization
            modelOrganization.let {
                it.imageUrl?.let { url ->
                    ILoader.loadImageWithProgress(
                        activity,
                        binding.ivCompanyLogo,
                        url
                    )
                }
                // The description is set to null unless both department and company are present.
                binding.tvDesc.text = if (it.department != null && it.company != null)
                AppSpecific.successJoinOrgDescText(
                    activity,
                    it.department!!, it.company!!
                ) else null
            }
        }
        // This block runs after the organization block, so when both extras are present the
        // referral layout wins: the logo is hidden and the description is replaced.
        if (intent.hasExtra(K.ReferralCode)) {
                referralCode = intent.getStringExtra(K.ReferralCode)!!
                IsLifeTime = intent.getBooleanExtra("IsLifeTime", false)
            binding.ivCompanyLogo.visibility = View.GONE
            binding.tvReferralCode.visibility = View.VISIBLE
            binding.tvReferralCode.text = "Referral code: $referralCode"
                if (IsLifeTime){
                    binding.tvDesc.text = "Congratulations! You can now use premium features for Lifetime."
                }else {
                    // The day count comes from the shared K.userModel rather than from the intent.
                    binding.tvDesc.text = "Congratulations! You can now use premium features for ${K.userModel.subscriptionDays} days for free!"

                }

            binding.tvNext.text = getString(R.string.let_s_get_started_for_free)
        }
        binding.tvNext.setOnClickListener(this)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusbarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // The flag changes above let the window paint its own status bar background, so
                // this color shows instead of a translucent bar.
                statusBarColor = ContextCompat.getColor(activity,R.color.colorPurple)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvNext -> {
                gotoDashboard()
            }
        }
    }

    private fun gotoDashboard() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back on the
        // dashboard cannot return here.
        startActivity(
            Intent(activity, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onBackPressed() {
        // The dashboard starts before super finishes this screen, so leaving always lands on the
        // dashboard.
        gotoDashboard()
        super.onBackPressed()
    }
}
