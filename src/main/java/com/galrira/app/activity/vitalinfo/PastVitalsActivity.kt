/*
 * Shows one day of a user's recorded vitals beneath a month calendar, lets the user move between
 * past days, and opens AddVitalActivity to add vitals for the selected day. Startup requests
 * today's vitals with a bundle flag set. When that request ends, the flag triggers a second
 * request for a list of dates, which becomes a CalenderCircleDecorator on the calendar. Later date
 * picks and arrow taps consult that decorator: a day it marks shows the empty panel without a
 * request, and any other day fetches its vitals, which setData then draws into the bottom sheet.
 * showLoaderView switches the sheet between progress, data and empty panels, and isUpdate reports
 * a saved entry to the caller through RESULT_OK.
 */
package com.galrira.app.activity.vitalinfo

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityPastVitalsBinding
import com.galrira.app.model.ModeDailyVitals
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestNoVitals
import com.galrira.app.model.request.ModelRequestPastVitals
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.WaveDrawable
import com.galrira.app.widgets.decorator.CalenderCircleDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

import java.util.ArrayList
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Response

/**
 * Acts as its own click, date-selection and API callback listener, so every network result for
 * this screen arrives in onRequestComplete, onRequestTimeOut or onRequestUnWantedResult and is
 * told apart by its ApiConfig.
 */
class PastVitalsActivity : GeneralActivity(), View.OnClickListener, OnDateSelectedListener, APICallbackListener {


    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_past_vitals, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * Vitals of the day being shown; cleared before each request and on empty days, so
     * showLoaderView(1) falls back to the empty panel when no result is held.
     */
    var modelDailyVitals: ModeDailyVitals? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Dates parsed from the last UserVitalDateList response; cleared and refilled on each response
     * and handed to the decorator built from it.
     */
    var noInfoDateList: MutableList<CalendarDay> = ArrayList<CalendarDay>()
    /**
     * Null until the first date list arrives; while null, onDateSelected and the arrow buttons
     * neither fetch nor show the empty panel, because those branches run inside
     * calenderDecorator?.run.
     */
    var calenderDecorator: CalenderCircleDecorator? = null
    /**
     * Set once a past entry is saved, so onBackPressed returns RESULT_OK.
     */
    var isUpdate: Boolean = false


    lateinit var binding: ActivityPastVitalsBinding


    /**
     * Starts as today and becomes the calendar's maximum date in initView; after a saved entry it
     * is replaced by the returned date and reselected when that refetch finishes.
     */
    var selectedDate: CalendarDay = CalendarDay.today()

    /**
     * Order matters: binding must be assigned before any helper touches views, and initView must
     * run while selectedDate is still today so the maximum date is today. The first fetch passes
     * true so its result also loads the date list.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityPastVitalsBinding
        initToolbar()
        initView()
        setBottomSheetBehavior()
        setViewHeight()
        getPastVitalData(AppSpecific.getUTCDateFromCalanderDay(selectedDate), true)
    }


    private fun initToolbar() {
        binding.llContainer.toolLayout.ivClose.setOnClickListener(this)
        binding.llContainer.toolLayout.tvHeader.text = getString(R.string.title_daily_vitals)
    }


    private fun initView() {
        binding.llBottomSheet.ivLeftArrow.setOnClickListener(this)
        binding.llBottomSheet.ivRightArrow.setOnClickListener(this)
        binding.llContainer.calendarView.setOnDateChangedListener(this)
        binding.llBottomSheet.tvPastVitalInfo.setOnClickListener(this)
        // Consume touches so the food and productivity widgets are display-only
        binding.llBottomSheet.sbFood.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        binding.llBottomSheet.rbProductive.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        // Caps selection at selectedDate, which is today at this point; the right arrow checks
        // against this same maximum.
        binding.llContainer.calendarView.state().edit().setMaximumDate(selectedDate).commit()
        // Each month page reloads the date list for the range AppSpecific.getCalenderStartDate
        // derives from the shown day and the maximum date.
        binding.llContainer.calendarView.setOnMonthChangedListener { widget, date ->
            getUserVitalDateList(date)
        }
        // No decorator exists yet, so this only posts the default day style when nothing is
        // selected, or sets the header date when something is.
        invalidateCalenderView()
    }

    /**
     * A day the decorator marks clears the model and shows the empty panel at once; any other day
     * loads its vitals without reloading the date list. The header date updates in either case.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        calenderDecorator?.run {
            if (shouldDecorate(date)) {
                modelDailyVitals = null
                binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor2)
                showLoaderView(2)
            } else {
                getPastVitalData(AppSpecific.getUTCDateFromCalanderDay(date), false)
            }
        }
        binding.llBottomSheet.tvDate.text = AppSpecific.getDateFromCalanderDay(date)


    }

    /**
     * The flag travels in the bundle under K.mObject and is read back by every UserPastVital
     * callback; true means the date list must be reloaded afterwards. Clearing modelDailyVitals
     * first keeps stale data from showing if the request fails.
     */
    private fun getPastVitalData(utcDate: String, isNeedNoDateList: Boolean) {
        showLoaderView(0)

        modelDailyVitals = null
        val bundle = Bundle()
        bundle.putBoolean(K.mObject, isNeedNoDateList)
        API.callAPI(
                ConnectionData(this, this, bundle, false).setShowToastOnInvalidResponse(false),
                API.Companion.UserPastVital(ModelRequestPastVitals(utcDate)), ApiConfig.UserPastVital
        )

    }

    /**
     * Inside run, this is the CalendarDay, so the true and false calls give the two ends of the
     * range. No bundle is passed, so the UserVitalDateList callbacks must not read the K.mObject
     * flag.
     */
    private fun getUserVitalDateList(calendarDay: CalendarDay?) {
        calendarDay?.run {

            API.callAPI(ConnectionData(this@PastVitalsActivity, this@PastVitalsActivity, false).setShowToastOnInvalidResponse(false),
                    API.Companion.UserVitalDateList(
                            ModelRequestNoVitals(
                                    AppSpecific.getUTCDateFromLocalDate(AppSpecific.getCalenderStartDate(this, binding.llContainer.calendarView.maximumDate, true)),
                                    AppSpecific.getUTCDateFromLocalDate(AppSpecific.getCalenderStartDate(this, binding.llContainer.calendarView.maximumDate, false))
                            )
                    ), ApiConfig.UserVitalDateList
            )
        }
    }

    /**
     * Colours the selected day by whether the decorator marks it, and copies that day into the
     * sheet header; with no selection the default style is posted to the view's queue instead of
     * being applied at once.
     */
    private fun invalidateCalenderView() {
        val calendarSelectedDate = binding.llContainer.calendarView.selectedDate
        if (calendarSelectedDate == null) {
            binding.llContainer.calendarView.post {
                binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor)
            }
        } else {
            calenderDecorator?.run {
                if (shouldDecorate(calendarSelectedDate)) {
                    Log.e("~~QQ", calendarSelectedDate.toString())
                    binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor2)
                } else {
                    binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor)
                }
            }
        }
        if (calendarSelectedDate != null) {
            binding.llBottomSheet.tvDate.text = AppSpecific.getDateFromCalanderDay(calendarSelectedDate)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> onBackPressed()
            // Left arrow selects the date AppSpecific.getDate returns for true and pages the
            // calendar when that date leaves the shown month. Example: moving from a day in month
            // 3 to one in month 2 while month 3 is shown pages back; moving from month 1 to month
            // 12 of the year before also pages back, because the old year is larger.
            R.id.ivLeftArrow -> {
                binding.llContainer.calendarView.selectedDate.run {
                    if (this != null) {
                        val localDate = AppSpecific.getDate(this, true)
                        binding.llContainer.calendarView.selectedDate = localDate
                        val currentMonth = binding.llContainer.calendarView.currentDate.month
                        // Paging happens only when the month changed and the calendar is not
                        // already showing the new month.
                        if (month != localDate.month && (currentMonth == localDate.month).not()) {
                            if (year > localDate.year || month > localDate.month) {
                                binding.llContainer.calendarView.goToPrevious()
                            } else {
                                binding.llContainer.calendarView.goToNext()
                            }
                        }
                        binding.llBottomSheet.tvDate.text = AppSpecific.getDateFromCalanderDay(localDate)

                        calenderDecorator?.run {
                            if (shouldDecorate(localDate)) {
                                binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor2)
                                showLoaderView(2)
                            } else {
                                getPastVitalData(AppSpecific.getUTCDateFromCalanderDay(localDate), false)
                            }
                        }
                        showBottomHalfDialog()
                    }
                }

            }
            // Right arrow works only while the selection is before the maximum date, so it never
            // moves past it; the paging test mirrors the left arrow's.
            R.id.ivRightArrow -> {
                binding.llContainer.calendarView.selectedDate.run {
                    if (this != null && isBefore(binding.llContainer.calendarView.maximumDate)) {
                        val localDate = AppSpecific.getDate(this, false)
                        binding.llContainer.calendarView.selectedDate = localDate
                        val currentMonth = binding.llContainer.calendarView.currentDate.month
                        if (month != localDate.month && (currentMonth == localDate.month).not()) {
                            // Example: moving from month 12 to month 1 of the next year fails the
                            // month test but passes the year test, so the calendar pages forward.
                            if (year < localDate.year || month < localDate.month) {
                                binding.llContainer.calendarView.goToNext()
                            } else {
                                binding.llContainer.calendarView.goToPrevious()
                            }
                        }
                        binding.llBottomSheet.tvDate.text = AppSpecific.getDateFromCalanderDay(localDate)

                        calenderDecorator?.run {
                            if (shouldDecorate(localDate)) {
                                binding.llContainer.calendarView.setDateTextAppearance(R.style.customCalanderDayColor2)
                                showLoaderView(2)
                            } else {
                                getPastVitalData(AppSpecific.getUTCDateFromCalanderDay(localDate), false)
                            }
                        }
                        showBottomHalfDialog()

                    }
                }
            }
            // Opens AddVitalActivity for the selected day, passing its UTC date and the header
            // text as title; the result comes back through onActivityResult under
            // K.FLAG_ADD_PAST_VITAL.
            R.id.tvPastVitalInfo -> {
                binding.llContainer.calendarView.selectedDate.run {
                    if (this != null) {
                        startActivityForResult(Intent(activity, AddVitalActivity::class.java).putExtra(K.isPastDate, true).putExtra(K.vitalDate, AppSpecific.getUTCDatesFromCalanderDay(this)).putExtra(K.titleDate, binding.llBottomSheet.tvDate.text), K.FLAG_ADD_PAST_VITAL)
                    }
                }
            }
        }
    }


    /**
     * A cancelled result changes nothing. A saved entry removes the old decorator, marks the
     * screen updated, reselects the returned date, then refetches with the flag true so the date
     * list and decorator are rebuilt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            K.FLAG_ADD_PAST_VITAL -> {
                binding.llContainer.calendarView.removeDecorators()
                isUpdate = true
                // The returned string is reformatted to K.dateFormater_dd_MMM_yyyy_HH_mm and
                // parsed with that pattern in English; a null intent or missing extra throws here.
                selectedDate = CalendarDay.from(
                        LocalDate.parse(AppSpecific.dateFormatChange(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_dd_MMM_yyyy_HH_mm, data!!.getStringExtra(K.mObject)!!),
                                DateTimeFormatter.ofPattern(K.dateFormater_dd_MMM_yyyy_HH_mm, Locale.ENGLISH))
                )
                getPastVitalData(AppSpecific.getUTCDateFromCalanderDay(selectedDate), true)
            }
        }
    }

    /**
     * Raises the sheet to half height unless the user has fully expanded it, so a new selection
     * never shrinks an open sheet.
     */
    private fun showBottomHalfDialog() {
        if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Binds the behavior to the sheet's main layout; this must run before any other call to
     * showBottomHalfDialog, which force-unwraps bottomSheetBehavior.
     */
    private fun setBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet.llMain)
        showBottomHalfDialog()
        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded and collapsed states swap the arrow icon; every other state keeps
            // the current one.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> binding.llBottomSheet.ivArrow.setImageResource(R.drawable.ic_down_bottomsheet)
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.llBottomSheet.ivArrow.setImageResource(R.drawable.ic_up_bottomsheet)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }


    /**
     * Each value is null when modelDailyVitals is null, and the widget setters guarded by run are
     * then skipped.
     */
    private fun setData() {

        val moodInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Mood.ordinal) }
        val sleepInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Sleep.ordinal) }
        val WaterInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Water.ordinal) }
        val ExerciseInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Exercise.ordinal) }
        val FoodInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Food.ordinal) }
        val RelaxedInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Relaxation.ordinal) }
        val ProductiveInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Productivity.ordinal) }
        val SocialInt = modelDailyVitals?.let { AppSpecific.getVitalProgress(it, K.Vital.Social.ordinal) }


        binding.llBottomSheet.pbMood.setProgressColor(ContextCompat.getColor(activity, R.color.colorMood))
        binding.llBottomSheet.pbMood.setShouldDrawDot(false)
        moodInt?.run { binding.llBottomSheet.pbMood.setCurrentProgress(this) }


        val wave = WaveDrawable(activity, R.drawable.ic_glass_water_fill)
        binding.llBottomSheet.ivWater.setImageDrawable(wave)
        wave.setIndeterminate(false)
        // Drawable levels run from 0 to 10000, so a percentage times 100 fills the glass in
        // proportion: 45 becomes level 4500.
        WaterInt?.run { wave.setLevel(this * 100) }
        wave.setWaveAmplitude(4)
        wave.setWaveLength(120)
        wave.setWaveSpeed(1)

        binding.llBottomSheet.tvExercise.text = ExerciseInt.toString()

        // Reinstalled on every fill so the seek bar stays display-only.
        binding.llBottomSheet.sbFood.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        binding.llBottomSheet.tvFood.text = "${FoodInt}%"
        FoodInt?.run {
            binding.llBottomSheet.sbFood.progress = this
        }
        binding.llBottomSheet.rbProductive.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })

        ProductiveInt?.run {
            // Dividing by 20 maps 0 to 100 onto five stars: 60 gives a rating of 3.0.
            binding.llBottomSheet.rbProductive.setRating(this.toFloat() / 20)
        }
        binding.llBottomSheet.tvProductive.text = "${ProductiveInt}%"


        binding.llBottomSheet.pbSocial.setProgressColor(ContextCompat.getColor(activity, R.color.colorSocial))
        binding.llBottomSheet.pbSocial.setShouldDrawDot(false)
        SocialInt?.run { binding.llBottomSheet.pbSocial.setCurrentProgress(this) }

        // The span starts after the digits, so only the percent sign is shrunk: 72 gives "72%",
        // with the span covering index 2 to 3 at 0.6 size.
        val moodSpan = SpannableString("${moodInt}%")
        moodSpan.setSpan(RelativeSizeSpan(0.6f), moodInt.toString().length, moodSpan.length, 0)
        binding.llBottomSheet.tvMood.text = moodSpan


        val sleepSpan = SpannableString("${sleepInt}%")
        sleepSpan.setSpan(RelativeSizeSpan(0.4f), sleepInt.toString().length, sleepSpan.length, 0)
        binding.llBottomSheet.tvSleep.text = sleepSpan

        val waterSpan = SpannableString("${WaterInt}%")
        waterSpan.setSpan(RelativeSizeSpan(0.5f), WaterInt.toString().length, waterSpan.length, 0)
        binding.llBottomSheet.tvWater.text = waterSpan


        val RelaxedSpan = SpannableString("${RelaxedInt}%")
        RelaxedSpan.setSpan(RelativeSizeSpan(0.5f), RelaxedInt.toString().length, RelaxedSpan.length, 0)
        binding.llBottomSheet.tvRelaxed.text = RelaxedSpan

        val SocialSpan = SpannableString("${SocialInt}%")
        SocialSpan.setSpan(RelativeSizeSpan(0.6f), SocialInt.toString().length, SocialSpan.length, 0)
        binding.llBottomSheet.tvSocial.text = SocialSpan


    }

    /**
     * Sets each tile's height from AppSpecific.getHeightRatio using the value given for that tile,
     * then runs AppSpecific.onBounce on the sheet root.
     */
    private fun setViewHeight() {
        var layoutParam = binding.llBottomSheet.llMood.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llBottomSheet.llMood.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llSleep.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llBottomSheet.llSleep.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llWater.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llBottomSheet.llWater.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llExercise.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llBottomSheet.llExercise.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llFood.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llBottomSheet.llFood.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llRelaxed.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llBottomSheet.llRelaxed.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llProductive.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llBottomSheet.llProductive.layoutParams = layoutParam

        layoutParam = binding.llBottomSheet.llSocial.layoutParams
        layoutParam.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llBottomSheet.llSocial.layoutParams = layoutParam

        AppSpecific.onBounce(binding.llBottomSheet.root)

    }


    /**
     * A timed-out startup or post-save fetch still loads the date list and reselects selectedDate,
     * and that request's own callback settles the panels. A plain date fetch shows the empty
     * panel, because modelDailyVitals was cleared before the request. A missing bundle throws.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserPastVital -> {
                if (connectionData.bundle?.getBoolean(K.mObject) ?: throw NullPointerException()) {
                    getUserVitalDateList(selectedDate)
                    binding.llContainer.calendarView.setSelectedDate(selectedDate)
                } else {
                    showLoaderView(1)
                }
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.UserVitalDateList -> {
                showLoaderView(1)
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }
        }
    }

    /**
     * Stores the day's result and fills the sheet, then uses the bundle flag to decide whether to
     * follow with the date list request or settle the panels now.
     */
    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserPastVital -> {
                modelDailyVitals = (response.body() as ModelResponse<ModeDailyVitals>).result
                setData()
                if (connectionData.bundle?.getBoolean(K.mObject) ?: throw NullPointerException()) {
                    getUserVitalDateList(selectedDate)
                    binding.llContainer.calendarView.setSelectedDate(selectedDate)
                } else {
                    showLoaderView(1)
                }

            }
            ApiConfig.UserVitalDateList -> {
                val modelResponse = response.body() as ModelResponse<*>
                noInfoDateList.clear()
                // Each entry is converted from UTC to K.dateFormater_dd_mm_yyyy and parsed back
                // with that same pattern, giving one CalendarDay per returned string.
                for (dummyDate in modelResponse.result as List<String>) {
                    noInfoDateList.add(
                            CalendarDay.from(
                                    LocalDate.parse(AppSpecific.dateFunctionUtcDateToLocalDate(dummyDate, K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_dd_mm_yyyy),
                                            DateTimeFormatter.ofPattern(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)))
                    )
                }

                // A new decorator is built from the refilled list and added; showLoaderView(1)
                // then restyles the selected day against it.
                calenderDecorator = CalenderCircleDecorator(
                        getDrawable(R.drawable.ic_date_selector)!!,
                        ContextCompat.getColor(activity, R.color.ic_dot_color), noInfoDateList
                )
                binding.llContainer.calendarView.addDecorators(calenderDecorator)
                showLoaderView(1)
            }
            else -> {
            }
        }
    }

    /**
     * An unwanted result always shows the empty panel; with the flag set, the date list is still
     * loaded and selectedDate reselected.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserPastVital -> {

                if (connectionData.bundle?.getBoolean(K.mObject) ?: throw NullPointerException()) {
                    showLoaderView(2)
                    getUserVitalDateList(selectedDate)
                    binding.llContainer.calendarView.setSelectedDate(selectedDate)
                } else {
                    showLoaderView(2)
                }

            }
            ApiConfig.UserVitalDateList -> {
                showLoaderView(1)
            }
            else -> {
            }
        }
    }

    // 0 = loading, 1 = show data if any, 2 = no data for the day
    private fun showLoaderView(showBottomView: Int) {
        when (showBottomView) {
            0 -> {
                binding.llBottomSheet.llData.visibility = View.GONE
                binding.llBottomSheet.llEmpty.visibility = View.GONE
                binding.llBottomSheet.llProgress.visibility = View.VISIBLE
            }
            // Restyles the calendar first, then picks the data or empty panel by whether a result
            // is held.
            1 -> {
                invalidateCalenderView()
                if (modelDailyVitals != null) {
                    binding.llBottomSheet.llData.visibility = View.VISIBLE
                    binding.llBottomSheet.llEmpty.visibility = View.GONE
                    binding.llBottomSheet.llProgress.visibility = View.GONE
                } else {
                    binding.llBottomSheet.llData.visibility = View.GONE
                    binding.llBottomSheet.llEmpty.visibility = View.VISIBLE
                    binding.llBottomSheet.llProgress.visibility = View.GONE
                }
            }
            2 -> {
                binding.llBottomSheet.llData.visibility = View.GONE
                binding.llBottomSheet.llEmpty.visibility = View.VISIBLE
                binding.llBottomSheet.llProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Returns RESULT_OK only after a past entry was saved here; otherwise the default result
     * stands.
     */
    override fun onBackPressed() {
        if (isUpdate) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }
}
