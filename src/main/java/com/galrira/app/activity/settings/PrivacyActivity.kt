/*
 * Shows a privacy lock switch whose persisted "IsAuthentication" preference changes only after the
 * device's own screen-lock credential is confirmed. initView sets the switch from
 * K.IsAuthenticationEnable() and, based on three K premium checks, attaches either a tap that
 * opens the premium upsell sheet or a checked-change listener that calls userAuthentication. That
 * method launches the system confirm-credential screen, and onActivityResult flips the stored
 * preference on success or resets the switch on cancel. The upsell bottom sheet is built once and
 * kept in bottomSheetDialog for reuse.
 */
package com.galrira.app.activity.settings

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityPrivacyBinding
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

class PrivacyActivity : GeneralActivity(), View.OnClickListener {
    lateinit var binding: ActivityPrivacyBinding
    /**
     * Null until the first showPurchaseDialog call, then holds the same dialog for every later
     * call.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    override fun getLayoutSettings(): LayoutSettings
        = LayoutSettings(R.layout.activity_privacy, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        // binding must be assigned before initToolbar and initView, since both read it.
        binding = databinding as ActivityPrivacyBinding
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.privacy)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        binding.trFaceId.setOnClickListener(this)
        binding.csbLock.isChecked = K.IsAuthenticationEnable()
        binding.csbLock.setPremiumUser(K.isPremiumUser() ||K.isPremiumEmployeeUser()||K.isPremiumReferUser())
        // Users who fail all three premium checks get only a click listener, so a tap opens the
        // upsell. No checked-change listener is attached in this branch, so the preference is
        // never written from here.
        if (!K.isPremiumUser() && !K.isPremiumEmployeeUser() &&!K.isPremiumReferUser()) {
            binding.csbLock.setOnClickListener(View.OnClickListener {
                showPurchaseDialog()
            })
        } else {
            // This listener also fires when code elsewhere resets isChecked, which is why the next
            // line compares first. Example: the stored value is false and the user turns the
            // switch on, so true != false and authentication starts. If the user then cancels, the
            // switch is set back to false, the listener sees false == false, and nothing more
            // happens.
            binding.csbLock.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                App.setFirebaseEvent("change_privacy_setting")

                if (isChecked != K.IsAuthenticationEnable()) userAuthentication() // a reset to the stored value asks nothing
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> onBackPressed()
        }
    }

    /**
     * On devices without a secure lock, the switch is put back and a toast explains why. Otherwise
     * the outcome arrives later in onActivityResult.
     */
    fun userAuthentication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mKeyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            if (mKeyguardManager.isKeyguardSecure) {
                val authIntent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                    "Privacy Lock",
                    "Authentication based access to prevent unauthorised access to your GalriRa app"
                )
                // The request code must match the check in onActivityResult, or the result is
                // ignored.
                startActivityForResult(authIntent, K.FLAG_ADD_AUTHENTICATION)
            } else {
                binding.csbLock.setChecked(K.IsAuthenticationEnable());
                Utility.showTost("It seems you have not enabled screen LOCK/ PIN/ PASSWORD on your phone.")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == K.FLAG_ADD_AUTHENTICATION) {
            // A confirmed credential toggles the stored lock setting; otherwise the switch is reset
            if (resultCode == RESULT_OK) {
                // The switch is not touched on success because the user's tap already moved it to
                // the new state. Writing the opposite of the current value makes the stored value
                // match it.
                if (K.IsAuthenticationEnable()) {
                    SharedPreferenceUtil.putValue("IsAuthentication", false)
                } else {
                    SharedPreferenceUtil.putValue("IsAuthentication", true)
                }
            } else {
                binding.csbLock.isChecked = K.IsAuthenticationEnable();
            }
        }
    }

    private fun showPurchaseDialog() {
        // The sheet is created lazily on the first call. Later calls skip setup and just show the
        // existing dialog.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
            val view =
                layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog?.setContentView(view)
            // view.parent is the sheet container only after setContentView, so this must follow
            // it. Example: on a 2000 px tall screen the peek height is 1760 px, so the sheet opens
            // almost fully expanded.
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.peekHeight = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
            val ivSheetClose = view.findViewById<ImageView>(R.id.ivSheetClose)
            val tvUpgradeNow = view.findViewById<TextView>(R.id.tvUpgradeNow)
            ivSheetClose.setOnClickListener(View.OnClickListener {
                bottomSheetDialog?.dismiss()
            })


            tvUpgradeNow.setOnClickListener {
                // The sheet is dismissed before the purchase screen opens, so it is not left
                // showing when the user comes back.
                bottomSheetDialog?.dismiss()
                startActivity(
                    Intent(
                        activity,
                        PurchasePremiumActivity::class.java
                    )
                )
            }
            bottomSheetDialog!!.show()
        } else bottomSheetDialog!!.show()
    }
}
