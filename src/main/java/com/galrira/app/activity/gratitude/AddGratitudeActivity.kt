/*
 * Lets the user enter up to five gratitude lines, either fresh or prefilled from a ModelGratitude
 * passed in the intent for editing, and saves them through the AddGratitude API call.
 * afterOnCreate reads the extras, then sets up the toolbar, locks fields for non-premium users and
 * fills the fields. Saving collects the trimmed, non-empty field texts into gratitudeList and
 * sends them. A successful response sets isUpdate, so leaving the screen returns RESULT_OK to the
 * caller. For non-premium users, tapping a locked field or the premium row opens a bottom sheet
 * that leads to PurchasePremiumActivity.
 */
package com.galrira.app.activity.gratitude

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityAddGratitudeBinding
import com.galrira.app.model.ModelGratitude
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestGratitude
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

class AddGratitudeActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    lateinit var binding: ActivityAddGratitudeBinding
    var bottomSheetDialog: BottomSheetDialog? = null
    var modelGratitude: ModelGratitude? = null
    var isEditGratitude = false
    /**
     * Rebuilt from the fields on every save, in field order and with blanks skipped, so later
     * entries shift up to fill any gaps.
     */
    var gratitudeList: MutableList<String> = ArrayList()
    /**
     * Becomes true only after a successful AddGratitude response; onBackPressed reads it to choose
     * the result code.
     */
    var isUpdate = false
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_add_gratitude, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = databinding as ActivityAddGratitudeBinding
        // Without this extra, modelGratitude stays null and setData leaves every field empty.
        if (intent.hasExtra("mObject"))
            modelGratitude = intent.getSerializableExtra("mObject") as ModelGratitude?
        isEditGratitude = intent.getBooleanExtra("IsEditGratitude", false)
        // binding must be assigned before these calls, because all three use it; setData runs
        // after initView, so locked fields still show saved text.
        initToolbar()
        initView()
        setData()
    }

    private fun setData() {
        if (modelGratitude != null) {
            // Entries are mapped to the five fields by position; entries past index 4 are not
            // shown.
            for ((i, gratude) in modelGratitude!!.gratitude!!.withIndex()) {
                when (i) {
                    0 -> {
                        binding.etFirstGratitude.setText(gratude)
                        // Only the first field gets its cursor moved to the end of the loaded
                        // text.
                        binding.etFirstGratitude.text?.let { binding.etFirstGratitude.setSelection(it.length) }
                    }
                    1 -> binding.etSecondGratitude.setText(gratude)
                    2 -> binding.etThirdGratitude.setText(gratude)
                    3 -> binding.etFourthGratitude.setText(gratude)
                    4 -> binding.etFifthGratitude.setText(gratude)
                }
            }
        }
    }

    private fun initView() {
        binding.tvSave.setOnClickListener(this)
        // Non-premium users may only fill the first field; the others open the upgrade sheet
        if (!K.isPremiumUser() && !K.isPremiumEmployeeUser() && !K.isPremiumReferUser()) {
            // Turning off focus as well as clicks stops these fields from taking input, so a tap
            // reaches onClick and opens the purchase sheet instead.
            binding.etSecondGratitude.isClickable = false
            binding.etSecondGratitude.isLongClickable = false
            binding.etThirdGratitude.isClickable = false
            binding.etThirdGratitude.isLongClickable = false
            binding.etFourthGratitude.isClickable = false
            binding.etFourthGratitude.isLongClickable = false
            binding.etFifthGratitude.isClickable = false
            binding.etFifthGratitude.isLongClickable = false
            binding.etSecondGratitude.isFocusable = false
            binding.etThirdGratitude.isFocusable = false
            binding.etFourthGratitude.isFocusable = false
            binding.etFifthGratitude.isFocusable = false
            binding.etSecondGratitude.isFocusableInTouchMode = false
            binding.etThirdGratitude.isFocusableInTouchMode = false
            binding.etFourthGratitude.isFocusableInTouchMode = false
            binding.etFifthGratitude.isFocusableInTouchMode = false
            binding.etSecondGratitude.setOnClickListener(this)
            binding.etThirdGratitude.setOnClickListener(this)
            binding.etFourthGratitude.setOnClickListener(this)
            binding.etFifthGratitude.setOnClickListener(this)
            binding.llPremium.setOnClickListener(this)
        }
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.todays_gratitude)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
            R.id.tvSave -> callAddGratitudeApi()
            // These ids only arrive here for non-premium users, because initView registers the
            // listener on them only in that case.
            R.id.etSecondGratitude, R.id.etThirdGratitude, R.id.etFourthGratitude, R.id.etFifthGratitude, R.id.llPremium -> showPurchaseDialog()
        }
    }

    private fun callAddGratitudeApi() {
        addDataToList()
        val modelRequestGratitude = ModelRequestGratitude()
        // In edit mode the list is sent even when it is empty, which clears the entry. A new entry
        // uses id "0" and needs at least one line, otherwise only a toast is shown.
        if (isEditGratitude) {
            modelRequestGratitude.id = modelGratitude?.id.toString()
            modelRequestGratitude.gratitudeList = gratitudeList
            API.callAPI(ConnectionData(this, this), API.Companion.AddGratitude(modelRequestGratitude), ApiConfig.AddGratitude)
        } else {
            if (gratitudeList.size > 0) {
                modelRequestGratitude.id = "0"
                modelRequestGratitude.gratitudeList = gratitudeList
                API.callAPI(ConnectionData(this, this), API.Companion.AddGratitude(modelRequestGratitude), ApiConfig.AddGratitude)
            } else {
                Utility.showTost(getString(R.string.valid_no_gratitude))
            }

        }
    }

    /**
     * Example: fields "a", "  ", "b ", "", "c" give ["a", "b", "c"], because texts are trimmed and
     * blank ones are dropped.
     */
    private fun addDataToList() {
        gratitudeList.clear()
        if (Utility.isNotNullOrEmpty(binding.etFirstGratitude.text.toString().trim()))
            gratitudeList.add(binding.etFirstGratitude.text.toString().trim())
        if (Utility.isNotNullOrEmpty(binding.etSecondGratitude.text.toString().trim()))
            gratitudeList.add(binding.etSecondGratitude.text.toString().trim())
        if (Utility.isNotNullOrEmpty(binding.etThirdGratitude.text.toString().trim()))
            gratitudeList.add(binding.etThirdGratitude.text.toString().trim())
        if (Utility.isNotNullOrEmpty(binding.etFourthGratitude.text.toString().trim()))
            gratitudeList.add(binding.etFourthGratitude.text.toString().trim())
        if (Utility.isNotNullOrEmpty(binding.etFifthGratitude.text.toString().trim()))
            gratitudeList.add(binding.etFifthGratitude.text.toString().trim())
    }

    /**
     * Only the AddGratitude case is handled. It shows the server's message, then closes the screen
     * through onBackPressed so the caller gets RESULT_OK.
     */
    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.AddGratitude -> {
                isUpdate = true;
                App.setFirebaseEvent("add_gratitude")
                val commonModelResponse = response.body() as ModelResponse<*>
                Utility.showTost(commonModelResponse.message)
                onBackPressed()
            }
        }
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or the caller would
     * not receive it.
     */
    override fun onBackPressed() {
        if (isUpdate)
            setResult(Activity.RESULT_OK)
        else
            setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
        Utility.goPrevious(activity)
    }

    /**
     * Timeouts and unwanted results do nothing, so the screen stays open with its entries kept and
     * isUpdate unchanged.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
    }

    private fun showPurchaseDialog() {
        // The sheet is built once and reused; later taps only show it again.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
            val viewSheet = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(viewSheet)
            // viewSheet.parent is the container that setContentView wraps around the view, so this
            // lookup must come after setContentView.
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(viewSheet.parent as View)
            // The peek height is 88% of the screen height; for example, a 2000 px tall screen
            // gives 1760 px.
            bottomSheetBehavior.peekHeight = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
            val ivSheetClose: ImageView = viewSheet.findViewById(R.id.ivSheetClose)
            val txtView: TextView = viewSheet.findViewById(R.id.tvUpgradeNow)
            ivSheetClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
            txtView.setOnClickListener {
                // The sheet is dismissed before the purchase screen opens, so it is already closed
                // when the user comes back.
                bottomSheetDialog!!.dismiss()
                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
            bottomSheetDialog!!.show()
        } else bottomSheetDialog!!.show()
    }

}
