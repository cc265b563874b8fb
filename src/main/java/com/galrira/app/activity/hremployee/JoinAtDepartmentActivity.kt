/*
 * Shows a department, company, logo and joining code taken from a serialized ModelOrganization
 * extra, along with the approval-request text. Two boolean extras steer it: IsCompleteProfile
 * picks the main button's label, and IsAlreadyApprove makes the back action also open
 * SuccessJoinOrgActivity. The main button always opens that success screen as the root of a
 * cleared task, while the join-another link goes back.
 */
package com.galrira.app.activity.hremployee

import android.content.Intent
import android.view.View

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityJoinAtDepartmentBinding
import com.galrira.app.model.ModelOrganization
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.widgets.image_loader.ILoader

class JoinAtDepartmentActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityJoinAtDepartmentBinding
    lateinit var modelOrganization: ModelOrganization
    var IsAlreadyApprove = false
    var IsCompleteProfile = false

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_join_at_department, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityJoinAtDepartmentBinding
        initView()
    }

    private fun initView() {
        if (intent.hasExtra("mObject")) {
            // Later navigation passes modelOrganization on, so this lateinit must be set here;
            // without the mObject extra, tapping the main button throws when it reads it.
            modelOrganization = intent.getSerializableExtra("mObject") as ModelOrganization
            modelOrganization.apply {
                binding.tvDesignation.text = department + " at " + company
                // A null imageUrl skips loading and leaves the logo view as the layout defines it.
                imageUrl?.let {
                    ILoader.loadImageWithProgress(activity, binding.ivCompanyLogo, it)
                }
                binding.tvCode.text = getString(R.string.code) + " " + joiningCode
            }
        }
        // Both flags read false when their extra is absent.
        IsAlreadyApprove = intent.getBooleanExtra(K.IsAlreadyApprove, false)
        IsCompleteProfile = intent.getBooleanExtra(K.IsCompleteProfile, false)
        binding.tvDescription.setText(AppSpecific.approvalRequestText(activity))

        binding.btnContinueUsingApp.setOnClickListener(this)
        binding.tvJoinAnother.setOnClickListener(this)

        if (IsCompleteProfile){
            binding.btnContinueUsingApp.setText(getString(R.string.get_started_with_galrira))
        }else{
            binding.btnContinueUsingApp.setText(getString(R.string.continue_using_galrira))
        }
    }

    override fun onClick(v: View?) {
        // The only views given this listener are the two registered in initView; any other id
        // would fall through with no effect.
        when (v!!.id) {
            R.id.btnContinueUsingApp -> {
                goToSuccessJoinOrgScreen()
            }
            R.id.tvJoinAnother -> {
                onBackPressed()
            }
        }
    }

    private fun goToSuccessJoinOrgScreen() {
        // Start the success screen as the root of a fresh task
        val intent = Intent(activity, SuccessJoinOrgActivity::class.java)
            .putExtra("mObject", modelOrganization)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // An approved user is sent to the success screen before the default back handling closes
        // this one.
        if (IsAlreadyApprove){
            goToSuccessJoinOrgScreen()
        }
        super.onBackPressed()
    }
}
