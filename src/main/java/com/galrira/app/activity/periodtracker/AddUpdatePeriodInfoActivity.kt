/*
 * Collects the start date, period length and cycle length, and sends them to the server to add or
 * update a period record. In afterOnCreate the intent is read first, then initView binds the two
 * horizontal day lists, and then setData fills them and preselects entries. Edit mode uses the
 * passed ModelPeriod and hides the date row. Tapping next runs validate and then the AddPeriod
 * request. The APICallbackListener methods handle the reply, and on success they open
 * PeriodDetailsActivity.
 */
package com.galrira.app.activity.periodtracker

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterPeriodDay
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityAddUpdatePeriodInfoBinding
import com.galrira.app.model.ModelPeriod
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestAddPeriod
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Response

class AddUpdatePeriodInfoActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    /**
     * Cast from getDatabinding() in afterOnCreate, so it must not be touched before that call.
     */
    lateinit var binding: ActivityAddUpdatePeriodInfoBinding
    lateinit var adapterPeriodDays: AdapterPeriodDay
    lateinit var adapterPeriodCycleDays: AdapterPeriodDay
    /**
     * Values 1 to 12, so the list position of a length is the length minus 1.
     */
    val howLongPeriodDayList: MutableList<Int> = mutableListOf()
    /**
     * Values 21 to 100, so the list position of a cycle is the cycle minus 21.
     */
    val cycleDaysList: MutableList<Int> = mutableListOf()
    /**
     * Comes from the "mObject" extra and stays null when that extra is absent.
     */
    var modelPeriod: ModelPeriod? = null
    var isEditPeriod: Boolean = false

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_add_update_period_info,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * initView must run before setData, because setData uses the lateinit adapters and would throw
     * if they were not yet created.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddUpdatePeriodInfoBinding
        if (intent.hasExtra("mObject")) {
            modelPeriod = intent.getSerializableExtra("mObject") as ModelPeriod
        }
        isEditPeriod = intent.getBooleanExtra(K.isEditPeriod, false)
        initToolbar()
        initView()
        setData()
    }

    /**
     * The lists are filled here, after the adapters were built with these same list objects, and
     * notifyDataSetChanged makes the new items show.
     */
    private fun setData() {
        for (i in 1..12) {
            howLongPeriodDayList.add(i)
        }
        for (i in 21..100) {
            cycleDaysList.add(i)
        }
        if (isEditPeriod) {
            if (modelPeriod != null) {
                binding.tvHeaderMessage.text = getString(R.string.edit_period_message)
                binding.tvNext.text = getString(R.string.update)
                binding.llDate.visibility = View.GONE
                // Converts values to positions, for example periodLength 5 gives index 4 and
                // periodCycle 28 gives index 7.
                adapterPeriodDays.setSelectedId(modelPeriod!!.periodLength - 1)
                adapterPeriodCycleDays.setSelectedId(modelPeriod!!.periodCycle - 21)
                adapterPeriodDays.notifyDataSetChanged()
                adapterPeriodCycleDays.notifyDataSetChanged()
                // Scrolling two items back keeps the selection in view, for example length 7
                // scrolls to position 4, and short lengths stay at the start.
                if (modelPeriod!!.periodLength > 3) {
                    binding.rvPeriodDays.scrollToPosition(modelPeriod!!.periodLength - 3)
                }
                if (modelPeriod!!.periodCycle > 23) {
                    binding.rvPeriodCycle.scrollToPosition(modelPeriod!!.periodCycle - 23)
                }
            }
        } else {
            binding.llDate.visibility = View.VISIBLE
            // Default selections are index 5, which is 6 days, and index 7, which is a 28-day
            // cycle.
            adapterPeriodDays.setSelectedId(5)
            adapterPeriodCycleDays.setSelectedId(7)
            adapterPeriodDays.notifyDataSetChanged()
            adapterPeriodCycleDays.notifyDataSetChanged()
            binding.rvPeriodDays.scrollToPosition(3)
            binding.rvPeriodCycle.scrollToPosition(5)
        }
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.period_tracker)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        binding.etLastDate.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        adapterPeriodDays = AdapterPeriodDay(this, howLongPeriodDayList)
        binding.rvPeriodDays.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPeriodDays.adapter = adapterPeriodDays

        adapterPeriodCycleDays = AdapterPeriodDay(this, cycleDaysList)
        binding.rvPeriodCycle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPeriodCycle.adapter = adapterPeriodCycleDays
    }

    /**
     * view is forced non-null, so a null view throws; ivClose goes back through onBackPressed.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.etLastDate -> {
                showDatePicker()
            }

            R.id.tvNext -> {
                addPeriod()
            }

            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

    /**
     * Opens a dialog on today's date and writes the chosen day into etLastDate in the
     * K.dateFormater_d_MMMM_yyyy pattern with English month names.
     */
    fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        // The listener sets year, month and day on myCalendar again, so the 100-day shift made
        // below does not affect the text it writes.
        val date = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = SimpleDateFormat(K.dateFormater_d_MMMM_yyyy, Locale.ENGLISH)
            binding.etLastDate.setText(myFormat.format(myCalendar.time))
        }
        val dpd = DatePickerDialog(
            getActivity(),
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Only the last 100 days up to today can be picked
        dpd.datePicker.maxDate = myCalendar.timeInMillis
        // This must come after maxDate is set, because the same calendar is moved back 100 days to
        // give minDate.
        myCalendar.add(Calendar.DAY_OF_MONTH, -100)
        dpd.datePicker.minDate = myCalendar.timeInMillis
        dpd.show()
    }

    /**
     * Does nothing if validate fails; otherwise it sends the adapters' selected ids as they stand,
     * whatever the mode.
     */
    private fun addPeriod() {
        if (validate()) {
            val modelAddPeriod: ModelRequestAddPeriod
            if (isEditPeriod) {
                // When editing, the stored UTC start date is sent again, since the date row is
                // hidden.
                modelAddPeriod = ModelRequestAddPeriod(
                    modelPeriod?.utcStartDate.toString(),
                    adapterPeriodDays.getSelectedId(),
                    adapterPeriodCycleDays.getSelectedId()
                )
            } else {
                // The chosen date is joined with the current time of day and converted to UTC
                // before it is sent.
                modelAddPeriod = ModelRequestAddPeriod(
                    Utility.localDatetoUTCDateConvert(
                        binding.etLastDate.text.toString() + " " + Utility.currentTime
                    ),
                    adapterPeriodDays.getSelectedId(),
                    adapterPeriodCycleDays.getSelectedId()
                )
            }

            // The ConnectionData flag is passed as true, and the reply arrives in one of the
            // callbacks below.
            API.callAPI(
                ConnectionData(getActivity(), this, true),
                API.Companion.AddPeriod(modelAddPeriod),
                ApiConfig.AddPeriod
            )
        }
    }

    /**
     * The date is required only when adding; in both modes each list needs a selection, and -1
     * means none.
     */
    private fun validate(): Boolean {
        if (!isEditPeriod) {
            if (!Utility.isNotNullOrEmpty(binding.etLastDate.text.toString().trim())) {
                Utility.showTost(K.pleaseEnterLastDate)
                return false
            }
        }

        if (adapterPeriodDays.getSelectedId() == -1) {
            Utility.showTost(K.pleaseSelectPeriodDay)
            return false
        } else if (adapterPeriodCycleDays.getSelectedId() == -1) {
            Utility.showTost(K.pleaseSelectPeriodCycleDay)
            return false
        } else {
            return true
        }
    }

    /**
     * Only AddPeriod is handled; a timeout shows a toast and the screen stays open.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddPeriod -> {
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
            ApiConfig.AddPeriod -> {
                // The body is cast unchecked, and result is forced non-null, so a missing result
                // throws here.
                val apiResponse = response.body() as ModelResponse<ModelPeriodResponse>
                val model: ModelPeriodResponse = apiResponse.result!!
                App.setFirebaseEvent("enter_period_detail")
                startActivity(
                    Intent(getActivity(), PeriodDetailsActivity::class.java)
                        .putExtra("mObject", model)
                )
                // Finishing removes this screen from the back stack, so back from the details
                // screen does not return to the form.
                finish()
            }

            else -> {

            }
        }
    }

    /**
     * For AddPeriod the server's message is shown and the form stays as it was so it can be sent
     * again.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.AddPeriod -> {
                val apiResponse = response.body() as ModelResponse<ModelPeriodResponse>
                Utility.showTost(apiResponse.message)
            }

            else -> {

            }
        }
    }
}
