/*
 * Shows and edits reminder settings for four notification types, three of which also carry a time
 * of day. On start, the stored settings list fills the switches and time labels, and only after
 * that are listeners attached, depending on premium status. For premium users, switch changes and
 * time picks go through setAlarams or straight to notificationToggle, which sends a request. The
 * reply arrives in the APICallbackListener callbacks, where a success merges the server's copy of
 * the setting into the stored JSON list. Non-premium users instead get a reusable bottom sheet
 * that leads to the purchase screen.
 */
package com.galrira.app.activity.settings

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityNotificationSettingBinding
import com.galrira.app.model.ModelNotificationSetting
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestNotificationToggle
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

import retrofit2.Response

class NotificationSettingActivity : GeneralActivity(),View.OnClickListener,APICallbackListener{

    lateinit var binding:ActivityNotificationSettingBinding
    /**
     * Stays null until the first purchase prompt, then holds the sheet so later prompts reuse it
     * instead of inflating it again.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_notification_setting,LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * setData must run before manageViews: it sets isChecked while no checked-change listener is
     * attached yet, so restoring the saved state sends no toggle requests.
     */
    override fun afterOnCreate() {
        binding=getDatabinding() as ActivityNotificationSettingBinding
        initToolbar()
        initView()
        setData()
        manageViews()
    }

    /**
     * Each stored setting's notificationType is used as an index into NotificationTypes.values(),
     * so a value outside the enum's range throws. With several entries of the same type, the last
     * one processed decides what the row shows.
     */
    private fun setData() {
        for(setting in K.notificationSettingsList){
            when(K.NotificationTypes.values()[setting.notificationType]){
                K.NotificationTypes.Vitals->{
                    if(setting.isAllowed){
                        binding.csbDailyVital.isChecked=true
                        binding.trReminderDailyVital.visibility= View.VISIBLE
                        binding.tvVitalTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,setting.time))
                    }else{
                        binding.csbDailyVital.isChecked=false
                    }
                }
                K.NotificationTypes.Gratitude->{
                    if(setting.isAllowed){
                        binding.csbGratitudeDiary.isChecked=true
                        binding.trReminderGratitudeDiary.visibility= View.VISIBLE
                        binding.tvGratitudeTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,setting.time))
                    }else{
                        binding.csbGratitudeDiary.isChecked=false
                    }
                }
                K.NotificationTypes.Journals->{
                    if(setting.isAllowed){
                        binding.csbJournalEntry.isChecked=true
                        binding.trReminderJournalEntry.visibility= View.VISIBLE
                        binding.tvJournalTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,setting.time))
                    }else{
                        binding.csbJournalEntry.isChecked=false
                    }
                }
                K.NotificationTypes.Goals->{
                    // Goals has no time label, so only the switch and the row's visibility are
                    // restored.
                    if(setting.isAllowed){
                        binding.csbGoals.isChecked=true
                        binding.trReminderGoals.visibility= View.VISIBLE
                    }else{
                        binding.csbGoals.isChecked=false
                        binding.trReminderGoals.visibility= View.GONE
                    }
                }
            }
        }
    }

    private fun initToolbar(){
        binding.toolLayout.tvHeader.text=getString(R.string.notification_settings)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView(){
        binding.tvVitalTime.setOnClickListener(this)
        binding.tvGratitudeTime.setOnClickListener(this)
        binding.tvJournalTime.setOnClickListener(this)
    }

    private fun manageViews(){
        // A user counts as premium if any one of the three premium checks is true; the same test
        // decides which listeners are attached below.
        binding.csbDailyVital.setPremiumUser(K.isPremiumUser() || K.isPremiumEmployeeUser() ||K.isPremiumReferUser())
        binding.csbGratitudeDiary.setPremiumUser(K.isPremiumUser() || K.isPremiumEmployeeUser()||K.isPremiumReferUser())
        binding.csbJournalEntry.setPremiumUser(K.isPremiumUser() || K.isPremiumEmployeeUser() ||K.isPremiumReferUser())
        binding.csbGoals.setPremiumUser(K.isPremiumUser() || K.isPremiumEmployeeUser() ||K.isPremiumReferUser())
        // Non-premium switches get only click listeners, never checked-change listeners, so
        // tapping them never reaches notificationToggle.
        if(!K.isPremiumUser() && !K.isPremiumEmployeeUser() && !K.isPremiumReferUser()){
            // Non-premium users get the purchase sheet instead of toggling
            binding.csbDailyVital.setOnClickListener(this)
            binding.csbGratitudeDiary.setOnClickListener(this)
            binding.csbJournalEntry.setOnClickListener(this)
            binding.csbGoals.setOnClickListener(this)
        }else{
            binding.csbDailyVital.setOnCheckedChangeListener { button, check ->
                if(check){
                    setAlarams(K.NotificationTypes.Vitals.ordinal,AppSpecific.getCurrentDateTime(K.dateFormater_hh_mm,true))
                }else{
                    binding.trReminderDailyVital.visibility= View.GONE
                    // Turning a reminder off sends an empty time with isAllowed false, and the
                    // stored local time is left unchanged.
                    notificationToggle(false,"",K.NotificationTypes.Vitals.ordinal)
                }
            }

            binding.csbGratitudeDiary.setOnCheckedChangeListener { button, check ->
                if(check){
                    setAlarams(K.NotificationTypes.Gratitude.ordinal,AppSpecific.getCurrentDateTime(K.dateFormater_hh_mm,true))
                }else{
                    binding.trReminderGratitudeDiary.visibility= View.GONE
                    notificationToggle(false,"",K.NotificationTypes.Gratitude.ordinal)
                }
            }

            binding.csbJournalEntry.setOnCheckedChangeListener { button, check ->
                if(check){
                    setAlarams(K.NotificationTypes.Journals.ordinal,AppSpecific.getCurrentDateTime(K.dateFormater_hh_mm,true))
                }else{
                    binding.trReminderJournalEntry.visibility= View.GONE
                    notificationToggle(false,"",K.NotificationTypes.Journals.ordinal)
                }
            }

            // Goals carries no time, so both directions call notificationToggle directly with an
            // empty time instead of going through setAlarams.
            binding.csbGoals.setOnCheckedChangeListener { button, check ->
                if(check){
                    binding.trReminderGoals.visibility= View.VISIBLE
                    notificationToggle(true,"",K.NotificationTypes.Goals.ordinal)
                }else{
                    binding.trReminderGoals.visibility= View.GONE
                    notificationToggle(false,"",K.NotificationTypes.Goals.ordinal)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws here.
        when(v!!.id){
            R.id.ivClose->{
                onBackPressed()
            }
            R.id.tvVitalTime,R.id.tvGratitudeTime,R.id.tvJournalTime->{
                if(K.isPremiumUser() || K.isPremiumEmployeeUser() || K.isPremiumReferUser()) {
                    // The -1 branch cannot be reached, because the outer branch only accepts the
                    // three time-label ids; -1 would fail as an enum index inside setAlarams.
                    val position = when (v.id) {
                        R.id.tvVitalTime -> {
                            K.NotificationTypes.Vitals.ordinal
                        }
                        R.id.tvGratitudeTime -> {
                            K.NotificationTypes.Gratitude.ordinal
                        }
                        R.id.tvJournalTime -> {
                            K.NotificationTypes.Journals.ordinal
                        }
                        else -> {
                            -1
                        }
                    }
                    showTimePicker(position)
                }else{
                    showPurchaseDialog()
                }
            }
            // These ids only reach onClick for non-premium users, because manageViews attaches
            // click listeners to the switches only in that case.
            R.id.csbGoals,R.id.csbJournalEntry,R.id.csbGratitudeDiary,R.id.csbDailyVital->{
                showPurchaseDialog()
            }
        }
    }

    fun showTimePicker(position:Int){
        // The picker opens only when the device is online, because picking a time immediately
        // sends a toggle request.
        if(Utility.isOnline(activity)) {
            val currentTime = Calendar.getInstance()
            val hour = currentTime.get(Calendar.HOUR_OF_DAY)
            val minute = currentTime.get(Calendar.MINUTE)

            // The dialog opens at the current hour and minute in 12-hour mode (the last argument
            // is false), but the callback uses hourOfDay, which is 0–23. For example, 7:30 PM
            // becomes "19:30" and 7:05 AM becomes "07:05".
            val tpd =
                TimePickerDialog.newInstance({ view, hourOfDay, minute, second ->
                    val button = String.format("%02d:%02d", hourOfDay, minute)
                    setAlarams(position, button)
                }, hour, minute, false)
            tpd.setThemeDark(false)
            tpd.title = "Select time"
            // Hours step by 1, minutes by 10 and seconds by 60, so only minutes that are multiples
            // of 10 can be picked.
            tpd.setTimeInterval(1, 10, 60)
            tpd.setOnCancelListener {
                Log.d("TimePicker", "Dialog was cancelled")
            }
            tpd.show(supportFragmentManager, "TimeDialog")
        }else{
            Utility.showTost(getString(R.string.error_title_no_internet))
        }
    }

    /**
     * position must be a valid ordinal of NotificationTypes. Goals has no branch, so a Goals
     * position does nothing here. For the other types, the row is shown, the label is reformatted,
     * the raw time is saved under that type's preference key, and the server is told.
     */
    fun setAlarams(position: Int,time:String){
        when(K.NotificationTypes.values()[position]){
            K.NotificationTypes.Vitals->{
                binding.trReminderDailyVital.visibility=View.VISIBLE
                binding.tvVitalTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,time))
                SharedPreferenceUtil.putValue(K.ALARAM_VITAL_TIME,time)
                notificationToggle(true,time,K.NotificationTypes.Vitals.ordinal)
            }
            K.NotificationTypes.Gratitude->{
                binding.trReminderGratitudeDiary.visibility=View.VISIBLE
                binding.tvGratitudeTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,time))
                SharedPreferenceUtil.putValue(K.ALARAM_GRATITUDE_TIME,time)
                notificationToggle(true,time,K.NotificationTypes.Gratitude.ordinal)
            }
            K.NotificationTypes.Journals->{
                binding.trReminderJournalEntry.visibility=View.VISIBLE
                binding.tvJournalTime.setText(AppSpecific.dateFormatChange(K.dateFormater_hh_mm,K.dateFormater_hh_mm_aa,time))
                SharedPreferenceUtil.putValue(K.ALARAM_JOURNAL_TIME,time)
                notificationToggle(true,time,K.NotificationTypes.Journals.ordinal)
            }
        }
    }

    /**
     * The request is only sent from here; its outcome comes back later through onRequestComplete,
     * onRequestUnWantedResult or onRequestTimeOut.
     */
    fun notificationToggle(isAllowed:Boolean,time:String,types:Int){
        val req=ModelRequestNotificationToggle(types,time,isAllowed)
        API.callAPI(ConnectionData(this,this,false),API.Companion.NotificationToggle(req),ApiConfig.NotificationToggle)
    }

    /**
     * A timeout only shows a toast. The switch and label keep the state the user set, even though
     * the server did not confirm it.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when(reqApif){
            ApiConfig.NotificationToggle->{
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when(reqApif){
            ApiConfig.NotificationToggle->{
                // The unchecked cast assumes this request's body is a ModelNotificationSetting
                // response. result is force-unwrapped below, so a success body with no result
                // throws.
                val resp=response.body() as ModelResponse<ModelNotificationSetting>
                App.setFirebaseEvent("change_notification_setting")
                // Server's copy first, then every other stored setting
                var updatedSettings=ArrayList<ModelNotificationSetting>()
                updatedSettings.add(resp.result!!)
                for(setting in  K.notificationSettingsList){
                    // Matching is by id, not by type, so the stored entry with the same id as the
                    // server's copy is dropped and replaced. For example, stored ids [1,2,3] with
                    // a reply for id 2 become [2,1,3].
                    if(setting.id != resp.result!!.id){
                        updatedSettings.add(setting)
                    }
                }
                // The merged list replaces the whole JSON value under K.notificationSettings.
                SharedPreferenceUtil.putValue(K.notificationSettings,Gson().toJson(updatedSettings))
                Utility.showTost(resp.message)
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when(reqApif){
            ApiConfig.NotificationToggle->{
                // The body is cast the same way as on success and only its message is shown; the
                // settings JSON in preferences stays as it was.
                val resp=response.body() as ModelResponse<ModelNotificationSetting>
                Utility.showTost(resp.message)
            }
        }

    }

    private fun showPurchaseDialog() {
        // The sheet is built, wired and shown only on the first call; later calls just show the
        // same instance again.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
            val sheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(sheetView)
            val mBehavior = BottomSheetBehavior.from(sheetView.parent as View)
            // The peek height is 88% of the screen height, truncated to an integer; for example, a
            // 2000 px tall screen gives 1760 px.
            mBehavior.peekHeight = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
            val ivSheetClose: ImageView = sheetView.findViewById(R.id.ivSheetClose)
            val tvUpgradeNow: TextView = sheetView.findViewById(R.id.tvUpgradeNow)
            ivSheetClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
            // The sheet is dismissed before the purchase screen starts, so it is not still open
            // when the user comes back.
            tvUpgradeNow.setOnClickListener {
                bottomSheetDialog!!.dismiss()

                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
            bottomSheetDialog!!.show()
        } else {
            bottomSheetDialog!!.show()
        }
    }
}
