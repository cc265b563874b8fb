/*
 * Screen that creates a goal or edits an existing one and sends it to the server, returning the
 * saved goal to the screen that opened it. afterOnCreate reads the goal and the edit flag from the
 * intent, sets up the toolbar, defaults the form to a short goal, attaches the milestone list to
 * its adapter, then fills the form from any passed goal. The goal type lives as an ordinal in the
 * radio group's tag, which the radio handler writes and addUserGoal reads when building the
 * request. The request result arrives through the APICallbackListener methods; on success the
 * returned goal is stored and handed back through onBackPressed.
 */
package com.galrira.app.activity.goal

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterMilestone
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityNewGoalBinding
import com.galrira.app.model.ModelMilestone
import com.galrira.app.model.ModelMyGoal
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestUserGoal
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Response

class NewGoalActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {
    /**
     * Read from the intent extra K.isEditGoal; it picks the toolbar texts and whether the request
     * reuses the stored goal's id and server-side fields.
     */
    var isEditGoal: Boolean = false
    /**
     * Set only after a successful save, so closing without saving returns no result.
     */
    var isUpdated: Boolean = false
    /**
     * Goal from the "mObject" extra, or null when creating; after a save it holds the server's
     * returned goal.
     */
    var modelMyGoal: ModelMyGoal? = null
    lateinit var binding: ActivityNewGoalBinding
    /**
     * The adapter is built over this same list, so any change here needs a notify call before it
     * shows.
     */
    val milestoneList = mutableListOf<ModelMilestone>()
    lateinit var adapterMilestone: AdapterMilestone
    override fun getLayoutSettings() =
            LayoutSettings(
                    R.layout.activity_new_goal,
                    LayoutSettings.ExitAnimation.LeftToRight
            )

    /**
     * init must run before setData, because setData calls notifyDataSetChanged on the adapter that
     * init creates.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityNewGoalBinding
        if (intent.hasExtra("mObject")) {
            modelMyGoal = intent.getSerializableExtra("mObject") as ModelMyGoal?
        }
        isEditGoal = intent.getBooleanExtra(K.isEditGoal, false)

        initToolbar()
        init()
        setData()
    }

    /**
     * Seeds three blank milestone rows for the user to fill in.
     */
    private fun initAddMilestone() {
        milestoneList.add(ModelMilestone())
        milestoneList.add(ModelMilestone())
        milestoneList.add(ModelMilestone())
    }

    /**
     * With no goal passed, the form stays blank apart from the three seeded milestone rows.
     */
    private fun setData() {
        if (modelMyGoal != null) {
            binding.etTitle.setText(modelMyGoal!!.title)
            val text = binding.etTitle.text
            if (text != null) {
                val length: Int = text.length
                binding.etTitle.setSelection(length)
            }

            binding.etDescription.setText(modelMyGoal!!.description)
            // The `!!` assumes a passed goal always carries an end date string.
            val goalDate = modelMyGoal!!.utcEndDate!!
            if (StringUtils.isNotNullOrEmpty(goalDate)) {
                // Converts the stored UTC date string into the same local display format that the
                // date picker writes.
                val date = AppSpecific.dateFunctionUtcDateToLocalDate(goalDate, K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_d_MMMM_yyyy)
                binding.etGoalDate.setText(date)
            }
            // Only a long goal shows the milestone section; its saved milestones are used when the
            // list has any, otherwise three blank rows are added.
            if (modelMyGoal!!.goalType == K.GoalType.Long.ordinal) {
                binding.rgGoalType.check(R.id.rbLong)
                binding.rgGoalType.tag = K.GoalType.Long.ordinal
                binding.llIfLongGoal.visibility = View.VISIBLE
                // This local name hides the field, which is why the next lines use
                // this.milestoneList.
                val milestoneList = modelMyGoal!!.mileStoneList
                if (milestoneList!!.size > 0) {
                    this.milestoneList.addAll(milestoneList)
                    adapterMilestone.notifyDataSetChanged()
                } else {
                    initAddMilestone()
                }
            } else {
                initAddMilestone()
                binding.llIfLongGoal.visibility = View.GONE
            }
        } else {
            initAddMilestone()
        }

    }

    private fun initToolbar() {
        if (isEditGoal) {
            binding.toolLayout.tvHeader.text = getString(R.string.update_goal_title)
            binding.tvAddGoal.text = getString(R.string.update_goal)
        } else {
            binding.toolLayout.tvHeader.text = getString(R.string.new_goal)
            binding.tvAddGoal.text = getString(R.string.add_goal)
        }
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_close)
    }

    /**
     * Defaults the type to short both on screen and in the tag, so setData only needs to switch it
     * for long goals.
     */
    private fun init() {
        binding.rgGoalType.check(R.id.rbShort)
        binding.rgGoalType.tag = K.GoalType.Short.ordinal

        binding.etGoalDate.setOnClickListener(this)
        binding.tvAddGoal.setOnClickListener(this)
        binding.tvAddMoreMilestone.setOnClickListener(this)

        adapterMilestone = AdapterMilestone(this@NewGoalActivity, milestoneList)
        binding.rvMileStone.layoutManager = LinearLayoutManager(this@NewGoalActivity)
        binding.rvMileStone.adapter = adapterMilestone
        adapterMilestone.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.etGoalDate -> showDatePicker()
            R.id.ivClose -> onBackPressed()
            R.id.tvAddGoal -> addUserGoal()
            // Appends one blank milestone row for each tap.
            R.id.tvAddMoreMilestone -> {
                milestoneList.add(ModelMilestone())
                adapterMilestone.notifyDataSetChanged()
            }
        }
    }

    /**
     * Long goals are limited to the three premium flags; for anyone else the group is set back to
     * short and the upgrade sheet opens.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        if (view is RadioButton) {
            val checked = view.isChecked

            // Check which radio button was clicked
            when (view.getId()) {
                R.id.rbLong -> {
                    // When any one of the three premium flags is true, long goals are allowed.
                    if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                        if (checked) {
                            binding.llIfLongGoal.visibility = View.VISIBLE
                            binding.rgGoalType.tag = K.GoalType.Long.ordinal
                        }
                    } else {
                        binding.rgGoalType.check(R.id.rbShort)
                        binding.rgGoalType.tag = K.GoalType.Short.ordinal
                        showPurchaseDialog()
                    }
                }
                R.id.rbShort -> {
                    if (checked) {
                        binding.llIfLongGoal.visibility = View.GONE
                        binding.rgGoalType.tag = K.GoalType.Short.ordinal
                    }
                }
            }
        }
    }

    /**
     * Checks the three text fields, and for long goals requires at least one titled milestone,
     * then sends one add-or-update request.
     */
    fun addUserGoal() {
        // The tag always holds an Int here because init sets it before any click.
        val goalType = binding.rgGoalType.tag as Int
        val map = HashMap<String, String>()
        // Each trimmed field text is used as the key and its error message as the value, so two
        // fields holding equal text share a single entry and the later message replaces the
        // earlier one.
        map[binding.etGoalDate.text.toString().trim()] = getString(R.string.valid_select_goal_date)
        map[binding.etDescription.text.toString().trim()] = getString(R.string.valid_insert_description)
        map[binding.etTitle.text.toString().trim()] = getString(R.string.valid_insert_title)
        if (Utility.hasNotEmptyField(map)) {
            if (goalType == K.GoalType.Long.ordinal) {
                // Trims titles only for this check; a long goal whose milestones are all blank or
                // whitespace stops here with a toast.
                val filter = milestoneList.filter {
                    it.title!!.trim() != ""
                }

                if (filter.size == 0) {
                    Utility.showTost(getString(R.string.valid_insert_milestone))
                    return
                }
            }
            // An edit keeps the goal's id, start date, achieved flag and milestone completed
            // count; a new goal sends 0, an empty start date, false and 0.
            val modelRequestUserGoal = when {
                isEditGoal -> {
                    ModelRequestUserGoal(
                            modelMyGoal!!.id,
                            goalType,
                            binding.etTitle.text.toString().trim(),
                            binding.etDescription.text.toString().trim(),
                            modelMyGoal!!.utcStartDate!!,
                            Utility.localDatetoUTCDateConvert(binding.etGoalDate.text.toString() + " " + Utility.getCurrentTime()),
                            modelMyGoal!!.isIsAchieved,
                            modelMyGoal!!.mileStoneCompleted,
                            milestoneList.filter {
                                // Only milestones whose title is not exactly an empty string are
                                // sent.
                                it.title != ""
                            }
                    )
                }

                else -> {
                    ModelRequestUserGoal(
                            0,
                            goalType,
                            binding.etTitle.text.toString().trim(),
                            binding.etDescription.text.toString().trim(),
                            "",
                            Utility.localDatetoUTCDateConvert(binding.etGoalDate.text.toString() + " " + Utility.getCurrentTime()),
                            false,
                            0,
                            milestoneList.filter {
                                it.title != ""
                            }
                    )
                }
            }
            // The result comes back through onRequestComplete, onRequestUnWantedResult or
            // onRequestTimeOut, keyed by ApiConfig.AddUpdateUserGoal.
            API.callAPI(
                    ConnectionData(this, this),
                    API.Companion.AddUpdateUserGoal(modelRequestUserGoal),
                    ApiConfig.AddUpdateUserGoal
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddUpdateUserGoal -> {
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    /**
     * With a null result nothing happens and the screen stays open; with a result it shows the
     * message, logs "edit_goal" or "add_goal", stores the goal, and closes.
     */
    override fun onRequestComplete(
            connectionData: ConnectionData,
            reqApif: ApiConfig,
            response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.AddUpdateUserGoal -> {
                val mResponse = response.body() as ModelResponse<ModelMyGoal>
                val result = mResponse.result
                if (result != null) {
                    Utility.showTost(mResponse.message)
                    if (isEditGoal) {
                        App.setFirebaseEvent("edit_goal")
                    } else {
                        App.setFirebaseEvent("add_goal")
                    }
                    modelMyGoal = result
                    // Must be set before onBackPressed so the saved goal is returned.
                    isUpdated = true
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Puts the saved goal into the intent that opened the screen and marks RESULT_OK, so the
     * caller reads it back under "mObject".
     */
    override fun onBackPressed() {
        if (isUpdated) {
            intent.putExtra("mObject", modelMyGoal as Serializable?)
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    /**
     * Shows the server's message and leaves the form open for another try.
     */
    override fun onRequestUnWantedResult(
            connectionData: ConnectionData,
            reqApif: ApiConfig,
            response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.AddUpdateUserGoal -> {
                val mResponse = response.body() as ModelResponse<ModelMyGoal>
                val message = mResponse.message
                Utility.showTost(message)
            }
        }
    }

    /**
     * The picker opens on today's date, and the chosen date is formatted with
     * K.dateFormater_d_MMMM_yyyy in Locale.ENGLISH so that the save step can convert it after the
     * current time is appended.
     */
    fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            val dateFormat = SimpleDateFormat(K.dateFormater_d_MMMM_yyyy, Locale.ENGLISH)
            binding.etGoalDate.setText(dateFormat.format(myCalendar.time))

        }
        val datePickerDialog = DatePickerDialog(
                getActivity(), date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        val datePicker: DatePicker = datePickerDialog.datePicker
        // The calendar still holds the current moment here, so days before today cannot be picked.
        datePicker.minDate = myCalendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Created on the first call to showPurchaseDialog and reused on later calls.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Builds the premium sheet once, wiring close to dismiss and upgrade to dismiss and open
     * PurchasePremiumActivity; later calls only show it again.
     */
    private fun showPurchaseDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
            val view = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(view)
            val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
            // Peek height is 88% of screen height, for example 2000 px gives 1760 px.
            bottomSheetBehavior.peekHeight = (getActivity().resources.displayMetrics.heightPixels * 0.88).toInt()
            val ivSheetClose = view.findViewById<View>(R.id.ivSheetClose) as ImageView
            val tvUpgradeNow = view.findViewById<View>(R.id.tvUpgradeNow) as TextView
            ivSheetClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    bottomSheetDialog!!.dismiss()
                }
            })
            tvUpgradeNow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    bottomSheetDialog!!.dismiss()
                    startActivity(Intent(getActivity(), PurchasePremiumActivity::class.java))
                }
            })
            bottomSheetDialog!!.show()
        } else {
            bottomSheetDialog!!.show()
        }
    }
}
