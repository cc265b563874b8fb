/*
 * Shows a period-tracking calendar and lets the user record a period start, a late start or an
 * end, edit the cycle info, or reset the history, syncing each action with the server. A
 * ModelPeriodResponse arrives as the "mObject" intent extra. setData expands its upcoming and
 * previous periods into single calendar days, decorates the calendar with them, and uses the first
 * upcoming period to choose which action row is visible. Each action passes through a confirmation
 * dialog or date picker and then an API call answered through this activity's APICallbackListener
 * callbacks. Those callbacks either replace the model and call setData again or show the server's
 * message as a toast.
 */
package com.galrira.app.activity.periodtracker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityPeriodDetailsBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestAddPeriod
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.decorator.CalenderLineDecorator
import com.galrira.app.widgets.decorator.MySelectorDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Response

/**
 * The activity registers itself as the click listener for the toolbar and action rows, and as the
 * callback for every API call it starts, so results are routed by view id or by ApiConfig.
 */
class PeriodDetailsActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {
    /**
     * Created anew each time the overflow menu opens. It is only read by the click handlers of
     * that same sheet.
     */
    lateinit var menuBottomDialog: BottomSheetDialog
    /**
     * Current period state drawn on screen. It is first read from the intent and later replaced by
     * edit results and by successful start or end responses.
     */
    var modelPeriodResponse: ModelPeriodResponse? = null
    lateinit var binding: ActivityPeriodDetailsBinding
    /**
     * One entry per day of each upcoming period. It is cleared and refilled by setData, then
     * handed to the line decorator drawn in colorSleep.
     */
    var upComingDateList: MutableList<CalendarDay> = mutableListOf()
    /**
     * Same as the upcoming list but for past periods, drawn in colorProgress.
     */
    var previousComingDateList: MutableList<CalendarDay> = mutableListOf()

    /**
     * Supplies the layout resource and the left-to-right exit animation for the base activity.
     */
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_period_details,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * Order matters: binding must be assigned before any view access, and the model must be read
     * from the intent before setData draws it. If the extra is missing, the model stays null and
     * setData draws nothing.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityPeriodDetailsBinding
        App.setFirebaseEvent("visit_period_history")
        if (intent.hasExtra("mObject")) {
            modelPeriodResponse =
                intent.getSerializableExtra("mObject") as ModelPeriodResponse?
        }
        initToolbar()
        init()
        setData()

    }

    /**
     * Turns the toolbar into a back button on the left and a three-dot menu on the right. Both
     * route through onClick.
     */
    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.period_tracker)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        binding.toolLayout.ivMenu.visibility = View.VISIBLE
        binding.toolLayout.ivMenu.setImageResource(R.drawable.ic_three_dot)
        binding.toolLayout.ivMenu.setOnClickListener(this)
    }

    /**
     * Wires the action rows and the history link to onClick and underlines the three action labels
     * so they read as links.
     */
    private fun init() {
        binding.tvPeriodStart.setOnClickListener(this)
        binding.tvPeriodNotStart.setOnClickListener(this)
        binding.tvPeriodEnd.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.tvPeriodStart.paintFlags =
            binding.tvPeriodStart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPeriodNotStart.paintFlags =
            binding.tvPeriodStart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPeriodEnd.paintFlags =
            binding.tvPeriodStart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Rebuilds everything from modelPeriodResponse and does nothing when it is null. It clears
     * both day lists and removes all decorators first; without that, each call after an API
     * response would stack new decorators on the old ones.
     */
    private fun setData() {
        modelPeriodResponse?.let { detailResponse ->
            upComingDateList.clear()
            previousComingDateList.clear()
            binding.calendarView.removeDecorators()
            // Only the first upcoming period decides the action rows. Not started shows only the
            // start row. Started but not ended shows the not-start row and the end row. Started
            // and ended shows only the start row again.
            detailResponse.upcommingDatesList!!.let { list ->
                list.forEachIndexed { index, modelPeriod ->
                    if (index == 0) {
                        if (modelPeriod.isStarted) {
                            binding.trPeriodStart.visibility = View.GONE;
                            binding.trPeriodNotStart.visibility = View.VISIBLE;
                            if (modelPeriod.isEnded) {
                                binding.trPeriodEnd.visibility = View.GONE;
                                binding.trPeriodStart.visibility = View.VISIBLE
                                binding.trPeriodNotStart.visibility = View.GONE
                            } else {
                                binding.trPeriodEnd.visibility = View.VISIBLE;

                            }
                        } else {
                            binding.trPeriodStart.visibility = View.VISIBLE;
                            binding.trPeriodNotStart.visibility = View.GONE;
                            binding.trPeriodEnd.visibility = View.GONE;

                        }
                    }
                    // Each period's UTC start is converted to local time, then its days are
                    // generated one at a time.
                    val calendar = Calendar.getInstance()
                    calendar.time =
                        modelPeriod.getUtcStartDate()?.let { AppSpecific.getUTCDatetoLocal(it) }
                    // The range is inclusive, so a periodLength of 4 starting 30 Jan yields 30
                    // Jan, 31 Jan, 1 Feb, 2 Feb. Calendar.add rolls the month over. A length of 0
                    // or less yields no days.
                    for (i in 1..modelPeriod.periodLength) {
                        // Calendar.MONTH is zero-based, so 1 is added to pass the one-based month
                        // CalendarDay.from is given here.
                        val calendarDay =
                            CalendarDay.from(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(
                                    Calendar.DAY_OF_MONTH
                                )
                            )
                        upComingDateList.add(calendarDay)
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            }

            // Past periods are expanded exactly like upcoming ones, but without touching the
            // action rows.
            detailResponse.previousDatesList!!.let { list ->
                list.forEach { modelPeriod ->
                    val calendar = Calendar.getInstance()
                    calendar.time =
                        modelPeriod.getUtcStartDate()?.let { AppSpecific.getUTCDatetoLocal(it) }
                    for (i in 1..modelPeriod.periodLength) {
                        val calendarDay =
                            CalendarDay.from(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(
                                    Calendar.DAY_OF_MONTH
                                )
                            )
                        previousComingDateList.add(calendarDay)
                        calendar.add(Calendar.DAY_OF_MONTH, 1)

                    }
                }
            }

            // The next expected date is converted from a UTC string in yyyy_mm_dd_hh_mm form to a
            // local dd_mmmm_yyyy_ string. It is then passed once more through
            // Utility.getDateString before display.
            var nextDate =
                detailResponse.nextExpectedDate
                    ?.let {
                        AppSpecific.dateFunctionUtcDateToLocalDate(
                            it,
                            K.dateFormater_yyyy_mm_dd_hh_mm,
                            K.dateFormater_dd_mmmm_yyyy_
                        )
                    }
            nextDate =
                nextDate?.let {
                    Utility.getDateString(
                        it
                    )
                }
            // When the date is null or empty, tvExpected is not updated and keeps whatever text it
            // had before.
            if (StringUtils.isNotNullOrEmpty(nextDate)) {
                binding.tvExpected.text = getString(R.string.expected_period) + " " + nextDate
            }
            val dates = ArrayList<CalendarDay>()
            val today = CalendarDay.today()
            dates.add(today)
            // The only difference between the two branches is the last MySelectorDecorator
            // argument. It is true when today falls inside an upcoming period's days. Both
            // branches add the same two line decorators.
            if (upComingDateList.contains(CalendarDay.today())) {
                binding.calendarView.addDecorators(
                    MySelectorDecorator(this, CalendarDay.today(), true),
                    CalenderLineDecorator(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.colorSleep
                        ), upComingDateList
                    ),
                    CalenderLineDecorator(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.colorProgress
                        ), previousComingDateList
                    )
                )
            } else {
                binding.calendarView.addDecorators(
                    MySelectorDecorator(this, CalendarDay.today(), false),
                    CalenderLineDecorator(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.colorSleep
                        ), upComingDateList
                    ),
                    CalenderLineDecorator(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.colorProgress
                        ), previousComingDateList
                    )
                )
            }
        }
    }

    /**
     * The view is never null in practice, because only views wired in initToolbar and init call
     * this.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.ivMenu -> {
                showMenuBottomsheetDialog()
            }
            // Request code 104 opens the history screen. Any non-cancelled result from it closes
            // this activity too, see onActivityResult.
            R.id.tvHistory -> {
                startActivityForResult(
                    Intent(getActivity(), PeriodHistroyActivity::class.java),
                    104
                )
            }
            R.id.tvPeriodStart -> {
                showStartDatePickerDialog()
            }
            R.id.tvPeriodNotStart -> {
                showPeriodNotStartDialog()
            }
            R.id.tvPeriodEnd -> {
                showPeriodEndDialog()

            }
        }
    }

    // Start date may range from the day after the last recorded period ended up to today
    private fun showStartDatePickerDialog() {
        // Lower bound for the picker. It defaults to now and becomes one day after the local end
        // date of the last entry in previousDatesList, e.g. a last end of 10 Mar allows 11 Mar
        // onward.
        val todayy = Calendar.getInstance()
        var lastEndDate: Date? = null
        if (modelPeriodResponse?.previousDatesList?.size!! > 0) {
            lastEndDate =
                modelPeriodResponse?.previousDatesList!!.get(
                    modelPeriodResponse?.previousDatesList!!.size - 1
                ).getUtcEndDate()?.let {
                    AppSpecific.getUTCDatetoLocal(
                        it
                    )
                }
            todayy.time = lastEndDate
            todayy.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Also serves as the upper bound and the initial selection, both now. Only year, month and
        // day are overwritten on selection, so the sent value keeps the current hour and minute.
        val myCalendar = Calendar.getInstance()
        val startDatePicker = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The picked date is formatted with an English locale so month names match the pattern
            // periodEarlyStart converts to UTC.
            val sdf = SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm_, Locale.ENGLISH)
            periodEarlyStart(sdf.format(myCalendar.time))
        }
        val daypicker = DatePickerDialog(
            getActivity(), startDatePicker, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        daypicker.setTitle(getString(R.string.when_did_your_period_start))
        daypicker.datePicker.minDate = todayy.timeInMillis
        daypicker.datePicker.maxDate = myCalendar.timeInMillis
        daypicker.show()
    }

    //Period Start Function
    private fun showPeriodStartDialog() {
        // All four confirmation dialogs share layout_alert_dialog. They cannot be dismissed by
        // touch outside or the back key, so only the two buttons close them.
        val dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        val alertBinding =
            DataBindingUtil.inflate<LayoutAlertDialogBinding>(
                LayoutInflater.from(
                    getActivity()
                ), R.layout.layout_alert_dialog, null, false
            )
        dialog.setContentView(alertBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)
        if (!dialog.isShowing) Utility.showDialog(dialog)
        // The title shows today's date in ddMMM form after the period label.
        alertBinding.tvTitle.text =
            getString(R.string.period) + " (" + AppSpecific.getDatesFromCalanderDay(
                CalendarDay.today(),
                "ddMMM"
            ) + ")"
        alertBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
        alertBinding.tvDescription.text = getString(R.string.period_start_msg)
        alertBinding.tvCancel.text = getString(R.string.alert_no)
        alertBinding.tvOk.text = getString(R.string.alert_yes)
        // Confirming sends an early-start request with an empty date string rather than a picked
        // date.
        alertBinding.tvOk.setOnClickListener {
            dialog.dismiss()
            periodEarlyStart("")
        }
        alertBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    //Period Not Start Function
    private fun showPeriodNotStartDialog() {
        val dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        val alertBinding =
            DataBindingUtil.inflate<LayoutAlertDialogBinding>(
                LayoutInflater.from(
                    getActivity()
                ), R.layout.layout_alert_dialog, null, false
            )
        dialog.setContentView(alertBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)
        if (!dialog.isShowing) Utility.showDialog(dialog)
        alertBinding.tvTitle.text = getString(R.string.period_not_start_title)
        alertBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
        alertBinding.tvDescription.text = getString(R.string.period_not_start_msg)
        alertBinding.tvCancel.text = getString(R.string.alert_no)
        alertBinding.tvOk.text = getString(R.string.alert_yes)
        // Here the Yes button only dismisses the dialog. The late-start request is sent only from
        // the No button.
        alertBinding.tvOk.setOnClickListener {
            dialog.dismiss()

        }
        alertBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
            // periodLateStart records today as the start date.
            periodLateStart()
        }

    }

    //Period End Function
    private fun showPeriodEndDialog() {
        val dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        val alertBinding =
            DataBindingUtil.inflate<LayoutAlertDialogBinding>(
                LayoutInflater.from(
                    getActivity()
                ), R.layout.layout_alert_dialog, null, false
            )
        dialog.setContentView(alertBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)
        if (!dialog.isShowing) Utility.showDialog(dialog)
        alertBinding.tvTitle.text = getString(R.string.period_end_title)
        alertBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
        alertBinding.tvDescription.text = getString(R.string.period_end_msg)
        alertBinding.tvCancel.text = getString(R.string.alert_no)
        alertBinding.tvOk.text = getString(R.string.alert_yes)
        // Confirming records today as the period end.
        alertBinding.tvOk.setOnClickListener {
            dialog.dismiss()
            periodEnd()
        }
        alertBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Edit opens AddUpdatePeriodInfoActivity in edit mode with the current periodDetail and
     * request code 105. Reset asks for confirmation before calling the server.
     */
    private fun showMenuBottomsheetDialog() {
        menuBottomDialog =
            BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
        @SuppressLint("InflateParams") val sheetView =
            layoutInflater.inflate(R.layout.layout_bottomsheet_reset_period, null)
        val llEdit = sheetView.findViewById<AppCompatTextView>(R.id.tvEdit)
        val llReset = sheetView.findViewById<AppCompatTextView>(R.id.tvReset)
        val btnCancel = sheetView.findViewById<AppCompatButton>(R.id.btnCancel)
        menuBottomDialog.setContentView(sheetView)
        menuBottomDialog.setCancelable(true)
        menuBottomDialog.setCanceledOnTouchOutside(true)
        menuBottomDialog.show()
        llEdit.setOnClickListener {
            menuBottomDialog.dismiss()
            startActivityForResult(
                Intent(getActivity(), AddUpdatePeriodInfoActivity::class.java)
                    .putExtra("mObject", modelPeriodResponse?.periodDetail as Serializable?)
                    .putExtra(K.isEditPeriod, true),
                105
            )

        }
        llReset.setOnClickListener {
            menuBottomDialog.dismiss()
            showResetPeriodDialog()
        }
        btnCancel.setOnClickListener {
            menuBottomDialog.dismiss()
        }

    }

    /**
     * A cancelled result from either child is ignored. Code 104 closes this screen as well. Code
     * 105 replaces the model with the "mObject" extra the editor returns and redraws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            104 -> {
                onBackPressed()
            }
            105 -> {
                // If no data comes back, the model becomes null and setData leaves the calendar
                // exactly as it was.
                modelPeriodResponse =
                    data?.getSerializableExtra("mObject") as ModelPeriodResponse?
                setData()
            }
        }

    }

    /**
     * Confirming calls resetPeriodHistory. The outcome arrives in onRequestComplete, which closes
     * the screen on success.
     */
    private fun showResetPeriodDialog() {
        val dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        val alertBinding =
            DataBindingUtil.inflate<LayoutAlertDialogBinding>(
                LayoutInflater.from(
                    getActivity()
                ), R.layout.layout_alert_dialog, null, false
            )
        dialog.setContentView(alertBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)
        if (!dialog.isShowing) Utility.showDialog(dialog)
        alertBinding.tvTitle.text = getString(R.string.period_reset_title)
        alertBinding.tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
        alertBinding.tvDescription.text = getString(R.string.period_reset_msg)
        alertBinding.tvCancel.text = getString(R.string.alert_no)
        alertBinding.tvOk.text = getString(R.string.alert_yes)
        alertBinding.tvOk.setOnClickListener {
            dialog.dismiss()
            resetPeriodHistory()
        }
        alertBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * The request has no body. Completion, timeout and error are all delivered to this activity
     * keyed by ApiConfig.PeriodReset.
     */
    private fun resetPeriodHistory() {
        val connectionData = ConnectionData(getActivity(), this, true)
        API.callAPI(
            connectionData,
            API.PeriodReset(), ApiConfig.PeriodReset
        )
    }

    /**
     * Today is formatted with the same pattern the picker uses and converted from local time to
     * UTC. It goes in the second ModelRequestAddPeriod position, with the first left empty.
     */
    private fun periodEnd() {
        val detail = ModelRequestAddPeriod(
            "",
            Utility.localDatetoUTCDateConvert(
                AppSpecific.getDatesFromCalanderDays(
                    CalendarDay.today(),
                    K.dateFormater_dd_MMMM_yyyy_HH_mm_
                )
            )
        )
        val connectionData = ConnectionData(getActivity(), this, true)
        API.callAPI(
            connectionData,
            API.PeriodEnd(detail), ApiConfig.PeriodEnd
        )
    }

    /**
     * The given local date string is converted to UTC and sent in the first position, with the
     * second empty. It is called from the date picker and from the start dialog.
     */
    private fun periodEarlyStart(str: String) {
        val detail = ModelRequestAddPeriod(Utility.localDatetoUTCDateConvert(str), "")
        val connectionData = ConnectionData(getActivity(), this, true)
        API.callAPI(
            connectionData,
            API.PeriodEarlyStart(detail), ApiConfig.PeriodEarlyStart
        )
    }

    /**
     * Like periodEnd, but today's UTC date goes in the first position and the second is left
     * empty.
     */
    private fun periodLateStart() {
        val detail = ModelRequestAddPeriod(
            Utility.localDatetoUTCDateConvert(
                AppSpecific.getDatesFromCalanderDays(
                    CalendarDay.today(),
                    K.dateFormater_dd_MMMM_yyyy_HH_mm_
                )
            ), ""
        )
        val connectionData = ConnectionData(getActivity(), this, true)
        API.callAPI(
            connectionData,
            API.PeriodLateStart(detail), ApiConfig.PeriodLateStart
        )
    }

    /**
     * Each of the four period requests shows the same timeout toast. Any other ApiConfig is
     * ignored, and no state changes.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.PeriodReset -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.PeriodEnd -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.PeriodEarlyStart -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.PeriodLateStart -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }
        }
    }

    /**
     * Reset success shows the server message, logs an analytics event and leaves the screen. The
     * three start and end calls each replace the whole model with the returned result and redraw
     * the calendar and action rows.
     */
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.PeriodReset -> {
                var response1 = response.body() as ModelResponse<Any>
                Utility.showTost(response1.getMessage())
                App.setFirebaseEvent("resert_period_data")
                onBackPressed()
            }
            ApiConfig.PeriodEnd -> {
                modelPeriodResponse =
                    (response.body() as ModelResponse<ModelPeriodResponse>).result!!
                setData()
            }
            ApiConfig.PeriodEarlyStart -> {
                modelPeriodResponse =
                    (response.body() as ModelResponse<ModelPeriodResponse>).result!!
                setData()
            }
            ApiConfig.PeriodLateStart -> {
                modelPeriodResponse =
                    (response.body() as ModelResponse<ModelPeriodResponse>).result!!
                setData()
            }
            else -> {
            }
        }
    }

    /**
     * For a rejected request, only the server's message is shown. The model and the screen stay
     * unchanged, so the user can retry the same action.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.PeriodReset -> {
                var response1 = response.body() as ModelResponse<Any>
                Utility.showTost(response1.getMessage())

            }
            ApiConfig.PeriodEnd -> {
                var response1 = response.body() as ModelResponse<ModelPeriodResponse>
                Utility.showTost(response1.getMessage())
            }
            ApiConfig.PeriodEarlyStart -> {
                var response1 = response.body() as ModelResponse<ModelPeriodResponse>
                Utility.showTost(response1.getMessage())
            }
            ApiConfig.PeriodLateStart -> {
                var response1 = response.body() as ModelResponse<ModelPeriodResponse>
                Utility.showTost(response1.getMessage())
            }
            else -> {
            }
        }
    }

    /**
     * Every exit goes through here, including the toolbar back icon, a history result and a
     * successful reset. So the caller always receives RESULT_OK from this screen, whatever
     * changed.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
