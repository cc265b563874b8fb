/*
 * Runs the screen for creating or editing a medicine reminder with a name, a message, weekdays
 * chosen by checkboxes and a grid of reminder times. afterOnCreate reads the edit flag, sets up
 * the toolbar and list, and loads any passed ModelMedicine into the form. Save turns the
 * checkboxes into day indices, validates, and sends one AddUpdateMedicine request whose callbacks
 * show the server message. On success, isUpdate makes back navigation return RESULT_OK. Otherwise
 * unsaved edits open a keep-or-discard dialog, and free users who ask for a second time get a
 * premium sheet.
 */
package com.galrira.app.activity.medicine

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterReminderTime
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityAddUpdateMedicineBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.interfaces.OnTimeReminderClickListener
import com.galrira.app.model.ModelMedicine
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar

class AddUpdateMedicineActivity : GeneralActivity(), View.OnClickListener,
    OnTimeReminderClickListener,
    APICallbackListener {


    /**
     * Taken from the layout that GeneralActivity inflates, so it holds nothing usable before
     * afterOnCreate assigns it.
     */
    lateinit var binding: ActivityAddUpdateMedicineBinding
    /**
     * Set only when the intent carries "mObject". It supplies the id sent on update and the
     * baseline texts that isChangesBeforeBack compares against.
     */
    lateinit var modelMedicine: ModelMedicine
    /**
     * Comes from the intent and picks the toolbar title, the id sent and the analytics event.
     * isUpdate, by contrast, means a save has already succeeded.
     */
    var IsUpdateMedicine = false
    lateinit var adapterReminderTime: AdapterReminderTime
    var times: List<String>? = null
    var isUpdate = false
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by checkbox clicks, added times and removed times, since the text fields are compared
     * directly and these are not.
     */
    var isDataChanged = false

    /**
     * Rebuilt only by checkSelectedDayList, which runs on save, so between saves it holds the days
     * from the last save attempt.
     */
    var selectedDaysList: MutableList<Int> = ArrayList<Int>()
    /**
     * Holds the placeholder entry added in initView followed by "HH:mm" strings. Times are stored
     * as picked, with no time-zone conversion in this code.
     */
    var utcTimeList: MutableList<String> = ArrayList<String>()
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_add_update_medicine, LayoutSettings.ExitAnimation.LeftToRight)
    }


    /**
     * The binding must exist and the edit flag must be read before initToolbar, which uses both.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddUpdateMedicineBinding

        if (intent.hasExtra("IsUpdateMedicine")) {
            IsUpdateMedicine = intent.getBooleanExtra("IsUpdateMedicine", false);
        }
        initToolbar()
        initView()
        setCheckboxWidth()


    }

    private fun initView() {

        binding.tvSave.setOnClickListener(this)


        // The adapter shares utcTimeList itself, so every later change to the list must be
        // followed by a notify call.
        adapterReminderTime = AdapterReminderTime(this, utcTimeList, this)
        binding.rvReminderTime.layoutManager = GridLayoutManager(this, 3)
        binding.rvReminderTime.adapter = adapterReminderTime
        // The placeholder is added before any loaded times, so it stays at index 0 and the real
        // times follow it.
        utcTimeList.add(getActivity().getString(R.string.neww))
        adapterReminderTime.notifyDataSetChanged()


        if (intent.hasExtra("mObject")) {
            modelMedicine = intent.getSerializableExtra("mObject") as ModelMedicine
            setMedicineData()
        }

    }

    /**
     * The non-null assertions throw if the passed model has no utcTimes or days. Moving the
     * selection to the text length puts the cursor after the loaded name.
     */
    private fun setMedicineData() {
        binding.etMedicineName.setText(modelMedicine.name)
        val length = binding.etMedicineName.length()
        binding.etMedicineName.setSelection(length)
        binding.etReminderMessage.setText(modelMedicine.reminderMessage)
        utcTimeList.addAll(modelMedicine.utcTimes!!)
        adapterReminderTime.notifyDataSetChanged()

        for (i in modelMedicine.days!!.indices) {
            updateSelectedDayList(modelMedicine.days!![i])
        }


    }

    private fun initToolbar() {

        if (IsUpdateMedicine) {
            binding.toolLayout?.tvHeader?.let { it.setText(getString(R.string.edit_alert)) }
        } else {
            binding.toolLayout?.tvHeader?.let { it.setText(getString(R.string.new_alert)) }
        }
        binding.toolLayout?.ivClose?.setOnClickListener(this)
        binding.toolLayout?.ivClose?.setImageResource(R.drawable.ic_back_white)



    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                onBackPressed()
            }

            R.id.tvSave -> {
                callAddMedicine()
            }

        }
    }

    /**
     * checkSelectedDayList must run first because validate and the request both read
     * selectedDaysList.
     */
    private fun callAddMedicine() {
        checkSelectedDayList()
        if (validate()) {
            var modelMedicine = ModelMedicine()
            modelMedicine.days = selectedDaysList
            modelMedicine.name = binding.etMedicineName.getText().toString().trim()
            modelMedicine.reminderMessage = binding.etReminderMessage.getText().toString().trim()
            // Drops entries equal to "New", ignoring case, which is the same filter validate and
            // isChangesBeforeBack use to count real times.
            modelMedicine.utcTimes = utcTimeList.filter {
                !it.equals("New", ignoreCase = true)
            }
            if (IsUpdateMedicine) {
                modelMedicine.id = this.modelMedicine.id
            } else {
                // An id of 0 marks a new record, while an edit reuses the id of the passed model.
                modelMedicine.id = 0
            }
            API.callAPI(ConnectionData(this, this), API.AddUpdateMedicine(modelMedicine), ApiConfig.AddUpdateMedicine)

        }
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. With an empty name and
     * no days, for example, only the name toast appears.
     */
    private fun validate(): Boolean {


        if (!Utility.isNotNullOrEmpty(binding.etMedicineName.getText().toString().trim())) {
            Utility.showTost(K.pleaseEnterMedicineName);
            return false;
        } else if (selectedDaysList.size == 0) {
            Utility.showTost(K.pleaseSelectDayOfReminder);
            return false;
        } else if (utcTimeList.filter {
                !it.equals("New", ignoreCase = true)
            }.size == 0) {
            Utility.showTost(K.pleaseAddTimeOfReminder);
            return false;
        } else if (!Utility.isNotNullOrEmpty(
                binding.etReminderMessage.getText().toString().trim()
            )
        ) {
            Utility.showTost(K.pleaseEnterMessageReminder);
            return false;
        } else {
            return true;
        }
    }


    /**
     * For an edit, any difference in the trimmed name or message, or a set isDataChanged flag,
     * counts as a change. For a new entry, a name, a day in selectedDaysList or a real time counts
     * as a change. When none of these is present, only a non-empty message counts.
     */
    private fun isChangesBeforeBack(): Boolean {

        if (IsUpdateMedicine) {
            if (!binding.etMedicineName.getText()!!.toString().trim()
                    .equals(modelMedicine.name?.trim()) ||
                !binding.etReminderMessage.getText()!!.toString().trim()
                    .equals(modelMedicine.reminderMessage?.trim()) || isDataChanged
            ) {
                return true;
            } else {
                return false;
            }

        } else {
            return if (!Utility.isNotNullOrEmpty(
                    binding.etMedicineName.getText().toString().trim()
                ) && selectedDaysList
                    .size == 0 && utcTimeList.filter {
                    !it.equals("New", ignoreCase = true)
                }.size == 0
            ) {
                Utility.isNotNullOrEmpty(binding.etReminderMessage.getText().toString().trim())
            } else {
                true
            }

        }

    }

    /**
     * Clears the list first so repeated saves do not add duplicate days. Days are added Monday
     * through Sunday as the ordinals of K.WeekDays.
     */
    private fun checkSelectedDayList() {
        selectedDaysList.clear();
        if (binding.cbMon.isChecked()) {
            selectedDaysList.add(K.WeekDays.Monday.ordinal);
        }
        if (binding.cbTue.isChecked()) {
            selectedDaysList.add(K.WeekDays.Tuesday.ordinal);
        }
        if (binding.cbWed.isChecked()) {
            selectedDaysList.add(K.WeekDays.Wednesday.ordinal);
        }
        if (binding.cbThu.isChecked()) {
            selectedDaysList.add(K.WeekDays.Thursday.ordinal);
        }
        if (binding.cbFri.isChecked()) {
            selectedDaysList.add(K.WeekDays.Friday.ordinal);
        }
        if (binding.cbsat.isChecked()) {
            selectedDaysList.add(K.WeekDays.Saturday.ordinal);
        }
        if (binding.cbSun.isChecked()) {
            selectedDaysList.add(K.WeekDays.Sunday.ordinal);
        }

    }

    /**
     * Indices 0 through 6 check Monday through Sunday, and any other value checks nothing.
     */
    private fun updateSelectedDayList(index: Int) {
        when (index) {
            0 -> binding.cbMon.setChecked(true)//MON
            1 -> binding.cbTue.setChecked(true)//TUE
            2 -> binding.cbWed.setChecked(true)//WED
            3 -> binding.cbThu.setChecked(true)//THU
            4 -> binding.cbFri.setChecked(true)//FRI
            5 -> binding.cbsat.setChecked(true)//SAT
            6 -> binding.cbSun.setChecked(true)//SUN
        }
    }

    /**
     * Public with a View parameter so the layout can reference it as a click handler. It only
     * records that the form changed.
     */
    public fun onCheckboxClicked(view: View) {
        isDataChanged = true
    }


    /**
     * Non-premium users are capped by list size, and the placeholder counts toward it. With the
     * placeholder alone the size is 1 and the picker opens. With one time added the size is 2, so
     * the purchase sheet appears instead.
     */
    override fun onNewTimeClick(pos: Int) {

        if (K.isPremiumUser() || K.isPremiumEmployeeUser() || K.isPremiumReferUser()) {
            showTimePicker()
        } else {
            if (utcTimeList.size > 1) {
                showPurchaseDialog()
            } else {
                showTimePicker()
            }
        }

    }

    /**
     * Opens at the current hour and minute, in 12-hour mode because the last argument is false.
     */
    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog.newInstance(
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    view: TimePickerDialog,
                    hourOfDay: Int,
                    minute: Int,
                    second: Int
                ) {
                    // Formats the time in 24-hour form, so 9 hours and 5 minutes becomes "09:05".
                    // Duplicate detection relies on this exact string form.
                    val selectedTime = String.format("%02d:%02d", hourOfDay, minute)
                    if (!utcTimeList.contains(selectedTime)) {
                        isDataChanged = true
                        utcTimeList.add(selectedTime)
                        adapterReminderTime.notifyItemInserted(utcTimeList.size - 1)
                    } else {
                        Utility.showTost("Please select different time for each reminder")
                    }
                }
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        )

        timePickerDialog.setThemeDark(false)
        timePickerDialog.setTitle("Select time")
        // The arguments are the hour, minute and second steps, so minutes are offered in multiples
        // of 10.
        timePickerDialog.setTimeInterval(1, 10, 60)
        timePickerDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                Log.d("TimePicker", "Dialog was cancelled")

            }
        })


        timePickerDialog.show(supportFragmentManager, "TimeDialog")
    }

    /**
     * pos indexes the shared list directly, so the placeholder position must not be passed here. A
     * full refresh follows because every later index shifts.
     */
    override fun onRemoveTimeClicked(pos: Int) {
        isDataChanged = true
        utcTimeList.removeAt(pos)
        adapterReminderTime.notifyDataSetChanged()
    }

    /**
     * Only a timeout on the save request is reported. Other request types are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddUpdateMedicine -> {
                Utility.showTost(K.requestTimeOut)
            }

            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {

        when (reqApif) {
            ApiConfig.AddUpdateMedicine -> {
                // Set before onBackPressed below, so that call returns RESULT_OK and finishes
                // instead of checking for unsaved changes.
                isUpdate = true
                if (IsUpdateMedicine) {
                    App.setFirebaseEvent("edit_personal_alert")
                } else {
                    App.setFirebaseEvent("add_personal_alert")
                }
                // The non-null assertion throws if the response has no body.
                val response1 = response.body() as ModelResponse<Any>?
                Utility.showTost(response1!!.message)
                onBackPressed()
            }

            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // A rejected save shows the server message and keeps the form open for correction.
        when (reqApif) {
            ApiConfig.AddUpdateMedicine -> {
                val response1 = response.body() as ModelResponse<Any>?
                Utility.showTost(response1!!.message)
            }

            else -> {}
        }
    }

    /**
     * After a successful save the activity always exits with RESULT_OK. Otherwise it exits
     * directly only when isChangesBeforeBack finds nothing to lose.
     */
    override fun onBackPressed() {
        if (isUpdate) {
            setResult(RESULT_OK)
            super.onBackPressed()
        } else {
            if (isChangesBeforeBack()) {

                showSaveDialog()
            } else {
                super.onBackPressed();
            }

        }

    }

    /**
     * Sets every day checkbox to the same height and width, taken from AppSpecific.getWidthRatio
     * with the value 10.
     */
    private fun setCheckboxWidth() {
        binding.cbMon.layoutParams =
            binding.cbMon.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }
        binding.cbTue.layoutParams =
            binding.cbTue.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }

        binding.cbWed.layoutParams =
            binding.cbWed.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }
        binding.cbThu.layoutParams =
            binding.cbThu.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }

        binding.cbFri.layoutParams =
            binding.cbFri.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }

        binding.cbsat.layoutParams =
            binding.cbsat.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }
        binding.cbSun.layoutParams =
            binding.cbSun.getLayoutParams().apply {
                this.height = AppSpecific.getWidthRatio(getActivity(), 10)
                this.width = AppSpecific.getWidthRatio(getActivity(), 10)
            }


    }

    /**
     * The sheet is built once and kept in bottomSheetDialog, so later calls only show it again
     * with the same listeners.
     */
    private fun showPurchaseDialog() {

        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
            val view =
                getLayoutInflater().inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(view)

            val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
            val displayMetrics = getActivity().getResources().displayMetrics
            val height = displayMetrics.heightPixels
            // The peek height is 88% of the screen height, so a 2000-pixel-tall display gives 1760
            // pixels.
            val maxHeight = (height.times(0.88)).toInt()
            bottomSheetBehavior.peekHeight = maxHeight


            val ivSheetClose = view.findViewById<ImageView>(R.id.ivSheetClose)
            val tvUpgradeNow = view.findViewById<TextView>(R.id.tvUpgradeNow)




            ivSheetClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
            tvUpgradeNow.setOnClickListener {
                bottomSheetDialog!!.dismiss()
                // The premium purchase screen opens on top, and this screen stays in the back
                // stack.
                startActivity(Intent(getActivity(), PurchasePremiumActivity::class.java))

            }


            bottomSheetDialog!!.show()
        } else {
            bottomSheetDialog!!.show()
        }


    }

    /**
     * A new dialog is built on each call, and it cannot be dismissed by touching outside it or by
     * the back key, so the user must choose a button.
     */
    private fun showSaveDialog() {
        var dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        var alertbinding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(getActivity()),
            R.layout.layout_alert_dialog, null, false
        )
        dialog.setContentView(alertbinding.getRoot())
        dialog.setCanceledOnTouchOutside(false)

        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)

        // The dialog is shown before its texts and listeners are set, which all happens within the
        // same call.
        if (!dialog.isShowing && !getActivity().isFinishing()) {
            Utility.showDialog(dialog)
        }

        alertbinding.tvCancel.text = getString(R.string.alert_discard)
        alertbinding.tvOk.text = getString(R.string.alert_keep)
        alertbinding.tvDescription.text = getString(R.string.journal_back_msg)
        alertbinding.tvOk.setOnClickListener {

            dialog.dismiss()
        }
        alertbinding.tvCancel.setOnClickListener {

            dialog.dismiss()
            // Calling super skips this class's onBackPressed, so the change check and this dialog
            // do not run again and the activity exits without a result.
            super.onBackPressed()


        }


    }


}
