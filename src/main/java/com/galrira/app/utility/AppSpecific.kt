/*
 * Formats, parses and shifts dates between UTC and the device time zone, builds colored
 * SpannableStrings and labels for dialogs and gamification rows, maps vital ordinals to titles,
 * images, colors and averages, and runs app-wide actions such as logout, sharing and status bar
 * styling. Everything lives in one object with no fields of its own. The only lasting state goes
 * through SharedPreferenceUtil: the notification counter, and the preferences kept across logout.
 * Several helpers build on each other: calendar-day methods feed getLocalDatetoUTCDate,
 * getTimesAgoString starts from getLocalDateFromUtc, and completeLogoutProcedure ends in Logout.
 */
package com.galrira.app.utility

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.firebase.auth.FirebaseAuth
import com.galrira.app.R
import com.galrira.app.activity.SplashActivity
import com.galrira.app.activity.user.SigninActivity
import com.galrira.app.model.ModeDailyVitals
import com.galrira.app.model.ModelEnumPoint
import com.galrira.app.model.ModelImage
import com.galrira.app.model.ModelTime
import com.galrira.app.model.ModelUserPoint
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.Utility.Companion.isNotNullOrEmpty
import com.galrira.app.widgets.animation.ViewAnimator
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object AppSpecific {

    val deviceManufacturer: String
        get() = Build.MANUFACTURER

    val deviceModel: String
        get() = Build.MODEL

    // Call forms of deviceManufacturer / deviceModel, and property forms of getTimezoneName(),
    // getCurrentUtcTime() and getVersionCodeString(), as their callers write them.
    @JvmName("deviceManufacturerValue")
    fun getDeviceManufacturer(): String = deviceManufacturer

    @JvmName("deviceModelValue")
    fun getDeviceModel(): String = deviceModel

    /**
     * The getter's JVM name getTimezoneName would clash with the function of that name, so the
     * getter is renamed instead. It computes a fresh value on each read.
     */
    val timezoneName: String
        @JvmName("timezoneNameValue") get() = getTimezoneName()

    val currentUtcTime: String
        @JvmName("currentUtcTimeValue") get() = getCurrentUtcTime()

    /**
     * Recomputed on each read from getVersionCodeString, so it carries whatever getAppVersion
     * returns.
     */
    val versionCodeString: String
        @JvmName("versionCodeStringValue") get() = getVersionCodeString()

    /**
     * Tries the SIM country, then the network country, then the configured locale, and takes the
     * first that is not null or empty. Returns null when all three are. A source that passes its
     * test is queried a second time to assign it. TelephonyManager gives lowercase ISO codes while
     * Locale.country is uppercase, so callers can see either case.
     */
    fun getcountryCode(context: Context): String? {
        var countryCode: String? = null
        if (detectSIMCountry(context).isNotNullOrEmpty()) {
            countryCode = detectSIMCountry(context)
        } else if (detectNetworkCountry(context).isNotNullOrEmpty()) {
            countryCode = detectNetworkCountry(context)
        } else if (detectLocaleCountry(context).isNotNullOrEmpty()) {
            countryCode = detectLocaleCountry(context)
        }
        return countryCode
    }

    /**
     * Country of the SIM provider from TelephonyManager; the string can be empty when it is not
     * available.
     */
    private fun detectSIMCountry(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.simCountryIso
    }

    /**
     * Keeps the calendar date of dates but replaces its time of day with the current local hour,
     * minute and second, then prints that instant in UTC. Example: dates at 00:00 on 15 Mar local,
     * called at 10:20:05 in a UTC+05:30 zone, yields 15 Mar 04:50 UTC in K's yyyy_mm_dd_hh_mm
     * pattern.
     */
    fun getUTCDateFromLongDate(dates: Long): String {
        val calender = Calendar.getInstance()
        val calender2 = Calendar.getInstance()
        calender.timeInMillis = dates

        calender.set(Calendar.HOUR_OF_DAY, calender2.get(Calendar.HOUR_OF_DAY))
        calender.set(Calendar.MINUTE, calender2.get(Calendar.MINUTE))
        calender.set(Calendar.SECOND, calender2.get(Calendar.SECOND))
        val date = calender.time
        val simpleDateFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(date)
    }

    /**
     * Returns the current instant. A Date holds no time zone, so it reads as UTC only when a
     * caller formats it with a UTC formatter.
     */
    val currentUTCDate: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            val simpleDateFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            return calendar.time
        }

    /**
     * Today's date in the device zone, in K's birth-date pattern.
     */
    val currentLocal: String
        get() {
            val fmt = SimpleDateFormat(K.dateFormater_dd_mm_yyyy_birth, Locale.ENGLISH)
            fmt.timeZone = TimeZone.getDefault()
            return fmt.format(Date())
        }

    // get last month
    val lastMonthDateLocal: String
        get() {
            val fmt = SimpleDateFormat(K.dateFormater_dd_mm_yyyy_birth, Locale.ENGLISH)
            fmt.timeZone = TimeZone.getDefault()
            val now = Calendar.getInstance()
            now.time = Date()
            // Calendar.add keeps the day of month but pins it to the shorter month, so 31 Mar 2024
            // gives 29 Feb 2024.
            now.add(Calendar.MONTH, -1)
            return fmt.format(now.time)
        }


    /**
     * Country of the registered network from TelephonyManager; the string can be empty when it is
     * not available.
     */
    private fun detectNetworkCountry(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.networkCountryIso
    }

    /**
     * Country of the first locale in the app's resource configuration, as an uppercase ISO code,
     * or empty when the locale has no country.
     */
    private fun detectLocaleCountry(context: Context): String? {
        val configuration = context.resources.configuration
        val locale = configuration.locale
        return locale.country
    }

    /* get goal progress count*/
    fun getGoalProcess(completedGoal: Int, totalGoal: Int): Int {
        // Integer percentage, truncated: 2 of 3 goals gives 200 / 3 = 66. A totalGoal of 0 throws
        // ArithmeticException, and a completed count above the total gives more than 100.
        return (completedGoal * 100 / totalGoal)
    }

    // get app version text
    fun getVersionCodeString(): String {
        // Prefixes the fixed value from getAppVersion, giving App version: 3.9.
        return "App version: ${getAppVersion()}"
    }

    /* Success join organization dialog text*/
    fun successJoinOrgDescText(activity: Activity, desitanation: String, cmpnyName: String): String {
        // Joins the localized lead text with the designation and company as <lead> <designation>
        // at <company>.
        return activity.getString(R.string.success_join_org_desc) + " " +
                desitanation + " at " +
                cmpnyName + "."
    }

    /* Success join organization dialog text*/
    fun youHaveAccessToAllPremiumFeaturesText(activity: Activity, desitanation: String, cmpnyName: String): String {
        // Same shape as successJoinOrgDescText, but the designation is wrapped in backticks.
        return activity.getString(R.string.you_have_access_to_all_premium_features) + " " +
                "`" + desitanation + "`" + " at " +
                cmpnyName + "."
    }

    /* Join organization dialog text*/
    fun joinDescText(activity: Activity): SpannableString {
        val firstText = activity.getString(R.string.join_using_the_code_provided_to_you_and_get_access_to) + " "
        val secondText = activity.getString(R.string.premium_features) + "." + " "
        val content = SpannableString(firstText + secondText)

        // Span ranges come from the piece lengths. The lead text plus its space gets text_color,
        // and the premium-features piece from its start to its end gets colorPurple.
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPurple)), firstText.length, firstText.length + secondText.length, 0)
        content.setSpan(UnderlineSpan(), firstText.length + secondText.length, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    /* Approval request dialog text*/
    fun approvalRequestText(activity: Activity): SpannableString {
        // Three pieces, with only the middle premium-features piece in purple. Offsets are
        // cumulative lengths: pieces of 20, 17 and 30 characters give ranges 0–20, 20–37 and
        // 37–67.
        val firstText = activity.getString(R.string.you_will_be_able_to_use_the) + " "
        val secondText = activity.getString(R.string.premium_features) + " "
        val thirdText = activity.getString(R.string.after_the_hr_approves_your_joining_request)
        val content = SpannableString(firstText + secondText + thirdText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPurple)), firstText.length, firstText.length + secondText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), firstText.length + secondText.length, content.length, 0)
        return content
    }

    /* Onboarding dialog text*/
    fun onboardingText(activity: Activity, dynamicStr: String): SpannableString {
        // The caller's dynamicStr plus its trailing space is the purple part. For Sleep the text
        // reads How was your Sleep today?, and only Sleep and its space are colored.
        val firstText = "How was your".plus(" ")
        val secondText = "$dynamicStr".plus(" ")
        val thirdText = "today?"
        val content = SpannableString(firstText + secondText + thirdText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPurple)), firstText.length, firstText.length + secondText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), firstText.length + secondText.length, content.length, 0)
        return content
    }


    /* Onboarding goal dialog text*/
    fun onboardingGoalText(activity: Activity): SpannableString {
        // Uses colorPrimary for the opening phrase and text_color for the rest.
        val firstText = "Think of a goal".plus(" ")
        val secondText = "and let's set it up!"
        val content = SpannableString(firstText + secondText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), 0, firstText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), firstText.length, firstText.length + secondText.length, 0)
        return content
    }


    /**
     * The counts go straight into the text. The first three pieces use text_color, and the closing
     * friend sentence uses colorPrimary. Example: days 30, points 100 and frdDays 7 put 30 and 100
     * in the text and end with Your friends will get 7 free premium trial.
     */
    fun referDialogDayAndPoints(days: Int, points: Int, frdDays: Int, activity: Activity): SpannableString {
        val firstText = activity.getString(R.string.refer_friends_to_get).plus(" ").plus(days).plus(" ")
        val secondText = activity.getString(R.string.days_of_premium_access).plus(" ").plus(points).plus(" ")
        val thirdText = activity.getString(R.string.points_to_play_with).plus(" ")
        val fourthText = "Your friends will get ".plus(frdDays).plus(" free premium trial")
        val content = SpannableString(firstText + secondText + thirdText + fourthText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length + secondText.length + thirdText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), firstText.length + secondText.length + thirdText.length, firstText.length + secondText.length + thirdText.length + fourthText.length, 0)
        return content
    }

    /**
     * Points-only variant. The friend sentence adds the word days itself, so frdDays 14 ends in
     * Your friends will get 14 days free premium trial.
     */
    fun referDialogOnlyPoints(points: Int, frdDays: Int, activity: Activity): SpannableString {
        val firstText = activity.getString(R.string.refer_friends_to_get).plus(" ").plus(points).plus(" ")
        val secondText = activity.getString(R.string.points_to_play_with).plus(" ")
        val thirdText = "Your friends will get ".plus(frdDays).plus(" days free premium trial")
        val content = SpannableString(firstText + secondText + thirdText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length + secondText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), firstText.length + secondText.length, firstText.length + secondText.length + thirdText.length, 0)
        return content
    }

    /* Email us text*/
    fun emailUsText(activity: Activity): SpannableString {
        // The email address from resources is the colorPrimary part that follows the request text
        // and its space.
        val firstText = activity.getString(R.string.if_you_want_to_add_your_organization_please_email_us).plus(" ")
        val secondText = activity.getString(R.string.galrira_email)
        val content = SpannableString(firstText + secondText)

        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color)), 0, firstText.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), firstText.length, firstText.length + secondText.length, 0)
        return content
    }

    // bounce animation on the view
    fun onBounce(view: View) {
        // Starts after a 1000 ms delay and bounces for 1200 ms.
        ViewAnimator.animate(view, view)
                .bounce()
                .duration(1200)
                .startDelay(1000)
                .start()
    }

    /**
     * Turns typed text into a dd/mm/yyyy mask for an input field: title holds the masked text and
     * id the cursor position. Non-digits are dropped and missing digits stay as template letters.
     * Example: 1203 gives 12/03/YYYY with the cursor at 6, just after the second slash.
     */
    fun getEdittextDateInFormat(enteredText: String): ModelImage {
        val model = ModelImage()
        val ddmmyyyy = "DDMMYYYY"
        val cal = Calendar.getInstance()
        // The regex removes every non-digit, dots included, so 12/03 becomes 1203.
        val userInput = "" + enteredText.replace("[^\\d.]|\\.".toRegex(), "")
        // This is the empty string, so the comparison below holds only when no digits were typed.
        // The cursor then drops to -1 and is later clamped to 0.
        val uinput = "".replace("[^\\d.]|\\.".toRegex(), "")
        var cursorPos = userInput.length
        // Adds one cursor step per slash the digits have passed: 2 or 3 digits add one, and 4 or
        // more add two.
        var i = 2
        while (i <= userInput.length && i < 6) {
            cursorPos = cursorPos + 1
            i += 2
        }
        if (userInput == uinput) {
            cursorPos = cursorPos - 1
        }
        val ddmmyyyyBuf = StringBuilder(ddmmyyyy)
        var formatedDisplayText = ""
        var ddmmyyyyOrig = ""
        // With fewer than 8 digits the template tail fills the rest, so nothing is validated until
        // the date is complete.
        if (userInput.length < 8) {
            ddmmyyyyOrig = userInput + ddmmyyyy.substring(userInput.length)
        } else {
            // Only the first 8 digits are read. Extra digits leave the text unchanged but push the
            // cursor to the end.
            var day = Integer.parseInt(userInput.substring(0, 2))
            var month = Integer.parseInt(userInput.substring(2, 4))
            var year = Integer.parseInt(userInput.substring(4, 8))
            // The month is clamped to 1..12, and below the year is clamped to 1900..current year.
            if (month < 1) {
                month = 1
            } else if (month > 12) {
                month = 12
            }
            cal.set(Calendar.MONTH, month - 1)

            if (year < 1900) {
                year = 1900
            } else if (year > cal.get(Calendar.YEAR)) {
                year = cal.get(Calendar.YEAR)
            }
            cal.set(Calendar.YEAR, year)
            // ^ first set year for the line below to work correctly
            // with leap years - otherwise, date e.g. 29/02/2012
            // would be automatically corrected to 28/02/2012

            day = if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(Calendar.DATE) else day
            // An overlarge day is lowered to the month's last day, so 31022020 becomes 29/02/2020
            // because 2020 is a leap year; a smaller day stays as typed. The year still prints
            // four digits under %02d.
            ddmmyyyyOrig = String.format("%02d%02d%02d", day, month, year)
        }
        // Overwrites the template from its start; in the complete case all 8 characters are
        // replaced.
        ddmmyyyyBuf.replace(0, ddmmyyyyOrig.length, ddmmyyyyOrig)
        formatedDisplayText = String.format("%s/%s/%s",
                ddmmyyyyBuf.substring(0, 2),
                ddmmyyyyBuf.substring(2, 4),
                ddmmyyyyBuf.substring(4, 8))
        // Clamps the cursor to 0..10, the length of the dd/mm/yyyy text.
        model.id = if (cursorPos < 0) 0 else if (cursorPos >= formatedDisplayText.length) formatedDisplayText.length else cursorPos
        model.title = formatedDisplayText
        return model
    }


    /**
     * Same mask and cursor logic as getEdittextDateInFormat. For a complete date, though, the year
     * may not be earlier than the current year and has no upper bound, so 01012090 stays
     * 01/01/2090.
     */
    fun getCustomDateForBehaviorInFormat(enteredText: String): ModelImage {
        val model = ModelImage()
        val ddmmyyyy = "DDMMYYYY"
        val cal = Calendar.getInstance()
        val userInput = "" + enteredText.replace("[^\\d.]|\\.".toRegex(), "")
        val uinput = "".replace("[^\\d.]|\\.".toRegex(), "")
        var cursorPos = userInput.length
        var i = 2
        while (i <= userInput.length && i < 6) {
            cursorPos = cursorPos + 1
            i += 2
        }
        if (userInput == uinput) {
            cursorPos = cursorPos - 1
        }

        val ddmmyyyyBuf = StringBuilder(ddmmyyyy)
        var formatedDisplayText = ""
        var ddmmyyyyOrig = ""
        if (userInput.length < 8) {
            ddmmyyyyOrig = userInput + ddmmyyyy.substring(userInput.length)
        } else {
            var day = Integer.parseInt(userInput.substring(0, 2))
            var month = Integer.parseInt(userInput.substring(2, 4))
            var year = Integer.parseInt(userInput.substring(4, 8))
            if (month < 1) {
                month = 1
            } else if (month > 12) {
                month = 12
            }
            cal.set(Calendar.MONTH, month - 1)
            // A past year is raised to the current year, so 15062019 becomes 15/06/<this year>.
            if (year < cal.get(Calendar.YEAR)) {
                year = cal.get(Calendar.YEAR)
            }
            cal.set(Calendar.YEAR, year)

            // ^ first set year for the line below to work correctly
            // with leap years - otherwise, date e.g. 29/02/2012
            // would be automatically corrected to 28/02/2012

            day = if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(Calendar.DATE) else day
            ddmmyyyyOrig = String.format("%02d%02d%02d", day, month, year)
        }
        ddmmyyyyBuf.replace(0, ddmmyyyyOrig.length, ddmmyyyyOrig)

        formatedDisplayText = String.format("%s/%s/%s",
                ddmmyyyyBuf.substring(0, 2),
                ddmmyyyyBuf.substring(2, 4),
                ddmmyyyyBuf.substring(4, 8))
        model.id = if (cursorPos < 0) 0 else if (cursorPos >= formatedDisplayText.length) formatedDisplayText.length else cursorPos
        model.title = formatedDisplayText
        return model
    }

    /**
     * Splits a duration into parts. Years come from whole days / 365. Months and days come from
     * reading the duration as a UTC instant after the epoch. Hours, minutes and seconds are
     * remainders. Example: 40 days lands on 10 Feb 1970, giving 0 years, 1 month and 9 days.
     */
    fun timeDiffrence(diffInMilliSec: Long): ModelTime {
        val model = ModelTime()
        val diff = diffInMilliSec
        // Holds whole years despite the name: 400 days gives 1.
        val days = TimeUnit.MILLISECONDS.toDays(diff) / 365

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The difference is read as a point in time since the epoch in UTC, so month and day are
        // calendar fields of that instant: the days are those left after the whole months.
        calendar.timeInMillis = diff
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        model.month = month.toLong()
        model.year = days
        // DAY_OF_MONTH starts at 1, so 1 is subtracted to count the days past the whole months.
        // For 400 days the instant is 5 Feb 1971, giving month 1 and days 4.
        model.days = day - 1L
        // Remainders of the total: 90,061,000 ms gives 1 hour, 1 minute and 1 second, alongside 1
        // day.
        model.hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
        model.min = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
        model.sec = (diff / 1000) % 60
        return model
    }


    /**
     * Counts months between two dates in the device zone, starting from 1 when the end day of
     * month is not before the start day. Examples: 10 Jan to 10 Jan gives 1, 10 Jan to 15 Feb
     * gives 2, and 31 Jan to 1 Mar in a non-leap year gives 2.
     */
    fun monthsBetweenDates(startDate: Date,
                           endDate: Date): Int {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate

        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate

        var monthsBetween: Int
        var dateDiff = endCalendar.get(Calendar.DAY_OF_MONTH) -
                startCalendar.get(Calendar.DAY_OF_MONTH)

        // When the end day is earlier, the end month's length is borrowed: 1 + 31 - 31 = 1 for 31
        // Jan to 1 Mar. That lifts the count from -1 to 0 before the month and year differences
        // are added.
        if (dateDiff < 0) {
            val borrrow = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateDiff = endCalendar.get(Calendar.DAY_OF_MONTH) +
                    borrrow - startCalendar.get(Calendar.DAY_OF_MONTH)
            monthsBetween = -1
            if (dateDiff > 0) {
                monthsBetween++
            }
        } else {
            monthsBetween = 1
        }

        monthsBetween += endCalendar.get(Calendar.MONTH) -
                startCalendar.get(Calendar.MONTH)
        // Whole years add 12 each, so Dec 2023 to Jan 2024 adds -11 from the months and +12 from
        // the years.
        monthsBetween += (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12

        // Logs the result at error level under a fixed tag.
        Log.e("!!!!!!!!!@@@", monthsBetween.toString())
        return monthsBetween
    }


    //min 0 to max 100 %
    fun getWidthRatio(activity: Activity, ration: Int): Int {
        // Integer share of the screen width in pixels: 30 on a 1080 px wide screen gives 324.
        return activity.resources.displayMetrics.widthPixels * ration / 100
    }


    /**
     * Builds Completed <num> <noun>, with the noun chosen by types: 1 journal(s), 2 gratitude
     * item(s), 3 time(s), 4 article(s), 5 milestone(s). Only num 1 is singular, so 0 uses the
     * plural. An unknown type leaves the noun empty, and the text then ends in a space.
     */
    fun getCompleteTimeString(activity: Context, num: Int, types: Int): String {
        var timesString: String = ""
        when (types) {
            1 -> {
                timesString = if (num == 1)
                    activity.getString(R.string.str_journal)
                else
                    activity.getString(R.string.str_journals)
            }
            2 -> {
                timesString = if (num == 1)
                    activity.getString(R.string.str_gratitude_item)
                else
                    activity.getString(R.string.str_gratitude_items)
            }
            3 -> {
                timesString = if (num == 1)
                    activity.getString(R.string.time)
                else
                    activity.getString(R.string.times)
            }
            4 -> {
                timesString = if (num == 1)
                    activity.getString(R.string.article)
                else
                    activity.getString(R.string.articles)
            }
            5 -> {
                timesString = if (num == 1) "milestone" else "milestones"
            }
        }
        return activity.getString(R.string.Completed) + " " + num + " " + timesString
    }

    /**
     * Empty when isVisibleStreaks is false. Otherwise it returns | <streaks> <num> <day or days>,
     * with the singular only for 1.
     */
    fun getStreaksString(activity: Context, num: Int, isVisibleStreaks: Boolean): String {
        var timesString: String = ""
        if (isVisibleStreaks)
            timesString = "| " + activity.getString(R.string.streaks) + " " + num + " " + when (num) {
                1 -> activity.getString(R.string.dayy)
                else -> activity.getString(R.string.dayys)
            }
        return timesString
    }

    // milestones duration text title
    fun getDaysInDurationText(id: Int): String {
        // The id is compared with ordinals of K.DurationInDays, so reordering that enum changes
        // which text comes back. An id matching none gives an empty string.
        when (id) {
            K.DurationInDays.SevenDays.ordinal -> return "7 days"
            K.DurationInDays.OneMonth.ordinal -> return "1 month"
            K.DurationInDays.ThreeMonths.ordinal -> return "3 months"
            K.DurationInDays.SixMonths.ordinal -> return "6 months"
            K.DurationInDays.OneYear.ordinal -> return "1 year"
            K.DurationInDays.LifeTime.ordinal -> return "Lifetime"
            K.DurationInDays.Custom.ordinal -> return "Custom"
        }
        return ""
    }


    // milestones duration text title
    fun getMilestoneDaysInWords(id: Int): String {
        // Same ordinal mapping as getDaysInDurationText, but with a line break between the count
        // and a short unit, such as 1, a break, then Yr. Lifetime and Custom stay on one line.
        when (id) {
            K.DurationInDays.SevenDays.ordinal -> return "7\n Day"
            K.DurationInDays.OneMonth.ordinal -> return "1\n Mon"
            K.DurationInDays.ThreeMonths.ordinal -> return "3\n Mon"
            K.DurationInDays.SixMonths.ordinal -> return "6\n Mon"
            K.DurationInDays.OneYear.ordinal -> return "1\n Yr"
            K.DurationInDays.LifeTime.ordinal -> return "Lifetime"
            K.DurationInDays.Custom.ordinal -> return "Custom"
        }
        return ""
    }

    /**
     * Maps a point row's actionModule key to a title, a drawable and a completion text; a key not
     * listed leaves the ModelEnumPoint as constructed. Most keys count times through
     * getCompleteTimeString type 3. Journal, gratitude and article rows use types 1, 2 and 4, and
     * refrain rows use type 5 for milestones.
     */
    fun getDataAsPerGamificationData(modelUserPoint: ModelUserPoint, context: Context): ModelEnumPoint {
        val model = ModelEnumPoint()

        when (modelUserPoint.actionModule) {
            "vitalDaily" -> {
                model.Title = "Daily vitals"
                model.image = R.drawable.ic_tab_one_selected
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "vitalPast" -> {
                model.Title = "Past vitals"
                model.image = R.drawable.ic_tab_one_selected

                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "journal" -> {
                model.Title = "Journal entries"
                model.image = R.drawable.ic_notes
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 1)
            }
            "gratitude" -> {
                model.Title = "Gratitude diary entries"
                model.image = R.drawable.ic_gratitude
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 2)
            }
            "useAppIn7DaysRow" -> {
                model.Title = "App used 7 days in a row"
                // Image 0 is set for the streak rows and for action rows such as tailWag and
                // dance, which get no drawable here.
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn14DaysRow" -> {
                model.Title = "App used 14 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn21DaysRow" -> {
                model.Title = "App used 21 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn30DaysRow" -> {
                model.Title = "App used 30 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn90DaysRow" -> {
                model.Title = "App used 90 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn180DaysRow" -> {
                model.Title = "App used 180 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "useAppIn360DaysRow" -> {
                model.Title = "App used 360 days in a row"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "goal" -> {
                model.Title = "Goals added"
                model.image = R.drawable.ic_goals
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "goalCompleteInDeadline" -> {
                model.Title = "Goals finished on time"
                model.image = R.drawable.ic_goals

                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "goalCompleteOutDeadline" -> {
                model.Title = "Goals finished after deadline"
                model.image = R.drawable.ic_goals

                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "UserBadge" -> {
                model.Title = "Badge"
                model.image = R.drawable.ic_tab_one_selected
                // Badges show Earned <count> instead of a Completed text.
                model.completeTimesString = "${context.getString(R.string.Earned)} ${modelUserPoint.completedTimes}"
            }
            "tailWag" -> {
                model.Title = "Tail wag"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "dance" -> {
                model.Title = "Dance"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "catchBall" -> {
                model.Title = "Catch the ball"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "sleep" -> {
                model.Title = "Sleep"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "feed" -> {
                model.Title = "Feed"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "rollover" -> {
                model.Title = "Rollover"
                model.image = 0
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "readArtical" -> {
                model.Title = "Articles read"
                model.image = R.drawable.ic_article
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 4)
            }
            "goalMilestone" -> {
                model.Title = "Goal milestones completed"
                model.image = R.drawable.ic_goals
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "ReferFriend" -> {
                model.Title = "Refer a friend"
                model.image = R.drawable.ic_refer
                // Referral rows count referFriendCount rather than completedTimes, with friend
                // singular only for 1.
                if (modelUserPoint.referFriendCount == 1) {
                    model.completeTimesString = "Referred: ${modelUserPoint.referFriendCount} friend"
                } else {
                    model.completeTimesString = "Referred: ${modelUserPoint.referFriendCount} friends"
                }
            }
            "refrainBehaviorCounter" -> {
                model.Title = "Refrain behavior counter"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }

            "refrainMilestone3DaysPoint" -> {
                model.Title = "Refrain milestone 3 days point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone7DaysPoint" -> {
                model.Title = "Refrain milestone 7 days point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone21DaysPoint" -> {
                model.Title = "Refrain milestone 21 days point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone1MonthPoint" -> {
                model.Title = "Refrain milestone 1 month point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }

            "refrainMilestone3MonthPoint" -> {
                model.Title = "Refrain milestone 3 months point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone6MonthPoint" -> {
                model.Title = "Refrain milestone 6 months point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone9MonthPoint" -> {
                model.Title = "Refrain milestone 9 months point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "refrainMilestone1YearPoint" -> {
                model.Title = "Refrain milestone 1 year point"
                model.image = R.drawable.ic_countdown_new
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 5)
            }
            "medicine" -> {
                model.Title = "1 Medicine every 3 days"
                model.image = R.drawable.ic_personal_alert
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
            "period" -> {
                model.Title = "Period cycle"
                model.image = R.drawable.ic_peroid_tracker
                model.completeTimesString = getCompleteTimeString(context, modelUserPoint.completedTimes, 3)
            }
        }

        return model
    }

    /**
     * Raw video resource for a name. Any name other than cat or rabbit, dog included, gives
     * R.raw.dog.
     */
    fun getKeepieVideoFromName(videoName: String): Int {
        return when (videoName) {
            "dog" -> R.raw.dog
            "cat" -> R.raw.cat
            "rabbit" -> R.raw.rabbit
            else -> R.raw.dog
        }
    }

    /**
     * Converts both dates from K's yyyy_mm_dd_hh_mm pattern to the MMMM_d pattern and appends the
     * text Utility.getDateStringForHealthReport returns for each. Each date follows its day label,
     * and a dash separates the start from the end.
     */
    fun getDateRangeForHealthReport(startDate: String, endDate: String, startDay: String, endDay: String): String {
        val weekStartDate = Utility.dateFormatChangeUTC(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_MMMM_d, startDate)
        val weekEndDate = Utility.dateFormatChangeUTC(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_MMMM_d, endDate)
        var weekStartDate1 = if (weekStartDate != null)
            Utility.getDateStringForHealthReport(weekStartDate)
        else null
        val weekEndDate1 = if (weekEndDate != null)
            Utility.getDateStringForHealthReport(weekEndDate)
        else null

        return startDay.plus(" ").plus(weekStartDate).plus(weekStartDate1).plus(" ")
                .plus(" - ").plus(endDay).plus(" ").plus(weekEndDate).plus(weekEndDate1)
    }


    fun getUriFromFile(file: File, context: Activity): Uri {
        if (Build.VERSION.SDK_INT <= 23)
            return Uri.fromFile(file)
        else
            return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /**
     * Moves the day one back or forward, but never past today. Example with today 15 Mar 2024: 14
     * Mar forward gives 15 Mar, 15 Mar forward gives 15 Mar again, and 15 Mar back gives 14 Mar.
     */
    fun getDate(calendarDay: CalendarDay, needPreviousDate: Boolean): CalendarDay {
        val currentdate = CalendarDay.today()

        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, calendarDay.year)
        // CalendarDay months run 1..12 here while Calendar months start at 0, hence the -1 here
        // and the +1 below.
        cal.set(Calendar.MONTH, calendarDay.month - 1)
        cal.set(Calendar.DAY_OF_MONTH, calendarDay.day)
        // Calendar.add rolls across month and year ends, so 1 Mar 2024 back gives 29 Feb.
        cal.add(Calendar.DAY_OF_MONTH, if (needPreviousDate) -1 else 1)

        val date = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))

        // A date in an earlier year, or in an earlier month of this or an earlier year, is
        // returned as is.
        if (date.year < currentdate.year || (date.month < currentdate.month && date.year <= currentdate.year))
            return date
        else if (!(date.month == currentdate.month && date.year <= currentdate.year && date.day <= currentdate.day)) {
            return currentdate
        } else
            return date
    }

    fun getTodayDateTitle(): String {
        // Today's date in K's d_mmm_yyyy pattern, after the word Today and a comma.
        return "Today, ${SimpleDateFormat(K.dateFormater_d_mmm_yyyy, Locale.ENGLISH).format(Date())}"
    }

    /**
     * Formats now, or two minutes ahead, in the caller's pattern and the device zone.
     */
    fun getCurrentDateTime(dateFormat: String, isAddFutureMin: Boolean): String {
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // Add future 2 min
        if (isAddFutureMin)
            calendar.add(Calendar.MINUTE, 2)

        return simpleDateFormat.format(calendar.time)
    }


    /**
     * Uses the default locale's currency format with the given ISO 4217 code, so symbol placement
     * and decimals follow the device locale. An unknown code makes Currency.getInstance throw
     * IllegalArgumentException.
     */
    fun getCurrencyWithSymbol(currencyCode: String, currencyAmmount: Double): String {
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(currencyCode)
        return format.format(currencyAmmount)
    }

    /**
     * More than 7 days left gives an empty string; the other ranges are wrapped in parentheses.
     * getDaysOrDay adds the space before the unit, so 1 day left reads Expires in 1 day!.
     */
    fun getSettingsSubscriptionText(activity: Activity, days: Long): String {
        if (days > 0 && days <= 7) {
            // (Expires in 6 days!)
            return "(" + "${activity.getString(R.string.expires_in)} $days${getDaysOrDay(activity, days)}!" + ")"
        } else if (days == 0L) {
            // (Expires today)
            return "(" + activity.getString(R.string.expires_today) + ")"
        } else if (days < 0) {
            // (Subscription expired)
            return "(" + activity.getString(R.string.subscription_expired) + ")"
        }
        return ""
    }

    /**
     * Same ranges as getSettingsSubscriptionText without parentheses. More than 7 days left falls
     * through to the premium title.
     */
    fun getSubscriptionTitleText(activity: Activity, days: Long): String {
        if (days > 0 && days <= 7) {
            // Expires in 6 days!
            return "${activity.getString(R.string.expires_in)} $days${getDaysOrDay(activity, days)}!"
        } else if (days == 0L) {
            // Expires today
            return activity.getString(R.string.expires_today)
        } else if (days < 0) {
            // Subscription expired
            return activity.getString(R.string.subscription_expired)
        }
        return activity.getString(R.string.galrira_premium)
    }

    /**
     * The status bar color is set from Lollipop on; on older versions the call does nothing.
     */
    fun setStatusbarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.statusBarColor = color
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = color
        }
    }

    /**
     * Red for 7 or fewer days left, expired subscriptions included; colorPrimary above 7.
     */
    fun getSubscriptionTitleBackground(activity: Activity, days: Long): Int {
        if (days > 0 && days <= 7) {
            return ContextCompat.getColor(activity, R.color.red)
        } else if (days == 0L) {
            // Expires today
            return ContextCompat.getColor(activity, R.color.red)
        } else if (days < 0) {
            // Subscription expired
            return ContextCompat.getColor(activity, R.color.red)
        }
        return ContextCompat.getColor(activity, R.color.colorPrimary)
    }

    /**
     * Plural only above 1, so 0 and negative counts read day. The result starts with a space so it
     * can follow the number directly.
     */
    fun getDaysOrDay(activity: Activity, days: Long): String {
        return if (days > 1) """ ${activity.getString(R.string.days)}""" else """ ${activity.getString(R.string.day)}"""
    }

    /**
     * Reads idates as UTC and prints it in the device zone, so 22:30 UTC becomes 04:00 the next
     * day at UTC+05:30. A ParseException is logged and the result is an empty string.
     */
    fun dateFunctionUtcDateToLocalDate(idates: String, inputFormate: String, outPutFormate: String): String {
        var dateStr = ""
        try {
            val input = SimpleDateFormat(inputFormate, Locale.ENGLISH)
            val output = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
            input.timeZone = TimeZone.getTimeZone("UTC")
            output.timeZone = TimeZone.getDefault()
            val d = input.parse(idates)
            dateStr = output.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr
    }

    // get current UTC time
    fun getCurrentUtcTime(): String {
        // 24-hour HH:mm in UTC, such as 14:05, whatever the device zone.
        val date = Date()
        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    // get UTC Date from local date
    fun utcDateFromLocal(idates: String, inputFormate: String, outPutFormate: String): String {
        // Both formatters use UTC, so the instant is unchanged and only the pattern changes. A
        // parse failure gives an empty string.
        var dateStr = ""
        try {
            val input = SimpleDateFormat(inputFormate, Locale.ENGLISH)
            val output = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
            input.timeZone = TimeZone.getTimeZone("UTC")
            output.timeZone = TimeZone.getTimeZone("UTC")
            val d = input.parse(idates)
            dateStr = output.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr
    }

    // parse a UTC date string into a Date
    fun getLocalDateFromUtc(idates: String, inputFormate: String, outPutFormate: String): Date {
        // Returns the instant of idates read as UTC; a Date has no zone, so the local display
        // depends on the caller's formatter. On a parse failure outputDate is still null, and the
        // !! throws NullPointerException.
        var outputDate: Date? = null
        try {
            val output = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
            val input = SimpleDateFormat(inputFormate, Locale.ENGLISH)
            input.timeZone = TimeZone.getTimeZone("UTC")
            output.timeZone = TimeZone.getDefault()
            outputDate = input.parse(idates)
            return outputDate
        } catch (e: ParseException) {
            e.printStackTrace()
            return outputDate!!
        }

    }

    /**
     * Whole days from currentDate to expiredDate in the given pattern, truncated toward zero: 36
     * hours gives 1 and -12 hours gives 0. Returns 99 when currentDate is null or empty, or when
     * either string fails to parse.
     */
    fun getSubscriptionExpireDay(dateFormat: String, currentDate: String?, expiredDate: String?): Long {
        var days: Long = 99
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)

        if (Utility.isNotNullOrEmpty(currentDate)) {
            try {
                val d1 = simpleDateFormat.parse(currentDate)
                val d2 = simpleDateFormat.parse(expiredDate)
                val diff = d2.time - d1.time
                return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

            } catch (e: ParseException) {
                e.printStackTrace()
                return days
            }

        }
        return days
    }

    /**
     * Reparses date with inputPattern and prints it with outputPattern, both in the device zone.
     * Returns null if parsing fails.
     */
    fun dateFormatChange(inputPattern: String, outputPattern: String, date: String): String? {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        var returnDate: String? = null
        try {
            returnDate = outputFormat.format(inputFormat.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return returnDate
    }

    fun completeLogoutProcedure(context: Context) {
        // Without a Facebook session, Logout runs at once. With a session, the app's Graph API
        // permissions are first revoked with DELETE /me/permissions, and Logout runs in the
        // callback whatever the response.
        if (AccessToken.getCurrentAccessToken() == null) {
            Logout(context)
        } else {
            GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, GraphRequest.Callback { Logout(context) }).executeAsync()
        }
    }

    /**
     * Signs out of Firebase, then clears the stored preferences except for a few values read
     * beforehand and written back. Finally it opens SigninActivity as a new task.
     */
    fun Logout(context: Context) {
        FirebaseAuth.getInstance().signOut()
        // These reads must come before SharedPreferenceUtil.clear(). Otherwise the clear would
        // erase the device token and the authentication, intro, usage-policy and onboarding values
        // that are kept across logout.
        val token: String = K.getDeviceToken()
        val isAuthentication = K.IsAuthenticationEnable()
        val isIntro = K.isIntro
        val isUserAgreeUsagePolicy = K.isUserAgreeUsagePolicy

        val isOnBoardingShowed = K.isOnBoardingShowed
        val isSettingOnBoardingShowed = K.isSettingOnBoardingShowed_2

        // Wipes every stored preference; anything not written back on the following lines is gone
        // after logout.
        SharedPreferenceUtil.clear()
        SharedPreferenceUtil.putValue("Token", token)
        SharedPreferenceUtil.putValue("IsAuthentication", isAuthentication)
        SharedPreferenceUtil.putValue(K.IsUserAgreeUsage, isUserAgreeUsagePolicy)
        SharedPreferenceUtil.putValue(K.IsIntro, isIntro)

        SharedPreferenceUtil.putValue(K.IsOnBoarding, isOnBoardingShowed)
        SharedPreferenceUtil.putValue(K.isSettingOnBoardingShowed, isSettingOnBoardingShowed)

        val i = Intent(context, SigninActivity::class.java)
        i.putExtra(K.isFirstTime, false)
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK removes every earlier
        // activity of the task, so Back cannot return to the signed-in screens.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(i)

    }


    fun AppTerminate(context: Context) {
        // Restarts at SplashActivity in a cleared task, with the K.exist extra set to true.
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(K.exist, true)
        context.startActivity(intent)
    }

    /**
     * The privacy-policy words, after the lead text and its space, carry both a ClickableSpan and
     * colorPrimary over the same range.
     */
    fun getTermAndConditionSpannable(activity: Activity): SpannableString {
        val first = activity.getString(R.string.i_agree_to_the).plus(" ")
        val second = activity.getString(R.string.privacy_policy)
        val content = SpannableString(first + second)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        content.setSpan(clickableSpan, first.length, first.length + second.length, 0)
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), first.length, first.length + second.length, 0)
        return content
    }


    fun goPlayStore(activity: Context) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }

    /**
     * From Lollipop on, the layout flags let content draw behind the status bar and keep that
     * layout stable, immersive sticky mode is requested, and the status bar color is replaced.
     */
    fun setStatusbarTransparent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val w = activity.getWindow()
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            w.statusBarColor = Color.parseColor("#00000000")
        }
    }

    /**
     * The input is read in the device zone, since only the output formatter is set to UTC, so
     * 10:00 at UTC+05:30 becomes 04:30. A parse failure gives an empty string.
     */
    fun getLocalDatetoUTCDate(idates: String, inputFormate: String, outPutFormate: String): String {
        var dateStr = ""
        try {
            val input = SimpleDateFormat(inputFormate, Locale.ENGLISH)
            val output = SimpleDateFormat(outPutFormate, Locale.ENGLISH)


            val d = input.parse(idates)
            output.timeZone = TimeZone.getTimeZone("UTC")
            dateStr = output.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * Compares whole dates in K's dd_mm_yyyy pattern. Returns 1 when today is before the goal
     * date, 0 when they are equal, and 2 when today is after it; a parse failure also returns 0.
     */
    fun checkGoalEndDates(todayDate: String, goalDate: String): Int {
        val dateformat = SimpleDateFormat(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
        try {
            if (dateformat.parse(todayDate).before(dateformat.parse(goalDate)))
                return 1
            else if (dateformat.parse(todayDate) == dateformat.parse(goalDate))
                return 0
            else
                return 2
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Reads the birth-date pattern and rewrites the date in K's dd_mm_yyyy pattern, reusing the
     * formatter through applyPattern. An unparsable string throws ParseException to the caller.
     */
    fun getLocalDatesToBirthDate(dates: String): String {
        val spf = SimpleDateFormat(K.dateFormater_dd_mm_yyyy_birth, Locale.ENGLISH)
        val newDate = Date(spf.parse(dates).time)
        spf.applyPattern(K.dateFormater_dd_mm_yyyy)
        return spf.format(newDate)
    }

    /**
     * Inverse of getLocalDatesToBirthDate, from dd_mm_yyyy to the birth-date pattern, with the
     * same ParseException behavior.
     */
    fun getServerDatesToBirthDate(dates: String): String {
        val spf = SimpleDateFormat(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
        val newDate = Date(spf.parse(dates).time)
        spf.applyPattern(K.dateFormater_dd_mm_yyyy_birth)
        return spf.format(newDate)
    }


    /**
     * Two-digit day of month from a dd_mm_yyyy string, such as 05.
     */
    fun getCurrentOnlyDates(dates: String): String {
        val spf = SimpleDateFormat(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
        val newDate = Date(spf.parse(dates).time)
        spf.applyPattern("dd")
        return spf.format(newDate)
    }

    /**
     * Short English month name, such as Mar, from a dd_mm_yyyy string.
     */
    fun getCurrentOnlyMonth(dates: String): String {
        val spf = SimpleDateFormat(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
        val newDate = Date(spf.parse(dates).time)
        spf.applyPattern("MMM")
        return spf.format(newDate)
    }

    //Closest to  0,25,50,75,100
    fun getClosestToTarget(target: Int): Int {
        // Picks the nearest of five steps with a linear scan that keeps the first smallest
        // distance: 37 gives 25 and 38 gives 50. Out-of-range targets map to 0 or 100. Ties cannot
        // occur for integers because the steps are 25 apart.
        val list = intArrayOf(0, 25, 50, 75, 100)
        var distance = Math.abs(list[0] - target)
        var idx = 0
        for (c in list.indices) {
            val cdistance = Math.abs(list[c] - target)
            if (cdistance < distance) {
                idx = c
                distance = cdistance
            }
        }
        return list[idx]
    }

    /**
     * Formats the selected day, at the current time of day, in K's d_mmm_yyyy pattern. It adds the
     * prefix Today, when that text matches today's.
     */
    fun getDateFromCalanderDay(calendarDay: CalendarDay): String {
        val todayCal = Calendar.getInstance()
        val selectedCal = Calendar.getInstance()

        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)

        val sdf = SimpleDateFormat(K.dateFormater_d_mmm_yyyy, Locale.ENGLISH)
        val selectedDate = sdf.format(selectedCal.time)
        // compare by calendar day, not by exact time
        val todayDate = sdf.format(todayCal.time)

        if (selectedDate != todayDate) {
            return selectedDate
        }
        return "Today, $selectedDate"
    }

    /**
     * Formats the selected day, at the current time of day, in the caller's pattern. On the path
     * through getDateString, that pattern must start with a two-digit day.
     */
    fun getDatesFromCalanderDay(calendarDay: CalendarDay, format: String): String {
        val todayCal = Calendar.getInstance()
        val selectedCal = Calendar.getInstance()

        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)

        val sdf = SimpleDateFormat(format, Locale.ENGLISH)

        val selectedDate = sdf.format(selectedCal.time)
        val todayDate = todayCal.time
        val selectedDate2 = selectedCal.time

        if (selectedDate2 != todayDate) {
            return selectedDate
        }
        return getDateString(selectedDate)
    }
    /**
     * Formats the selected day with the current local time of day, then converts that text from
     * the device zone to UTC in K's yyyy_mm_dd_hh_mm pattern through getLocalDatetoUTCDate.
     */
    fun getUTCDatesFromCalanderDay(calendarDay: CalendarDay): String {
        val todayCal = Calendar.getInstance()
        val selectedCal = Calendar.getInstance()

        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)

        val sdf = SimpleDateFormat(K.dateFormater_dd_MMM_yyyy_HH_mm, Locale.ENGLISH)
        val selectedDate = sdf.format(selectedCal.time)
        return getLocalDatetoUTCDate(selectedDate, K.dateFormater_dd_MMM_yyyy_HH_mm, K.dateFormater_yyyy_mm_dd_hh_mm)
    }

    /**
     * Returns the selected day, at the current time of day, in the caller's pattern.
     */
    fun getDatesFromCalanderDays(calendarDay: CalendarDay, format: String): String {
        val todayCal = Calendar.getInstance()
        val selectedCal = Calendar.getInstance()

        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)

        val sdf = SimpleDateFormat(format, Locale.ENGLISH)

        val selectedDate = sdf.format(selectedCal.time)
        val todayDate = todayCal.time
        val selectedDate2 = selectedCal.time

        if (selectedDate2 != todayDate) {
            return selectedDate
        }
        return selectedDate
    }

    /**
     * The text must start with a two-digit day. That number takes its suffix from K.suffixes at
     * the same index, then a space and the rest of the text follow. So 05March becomes 5, its
     * suffix, a space and March.
     */
    fun getDateString(format: String): String {
        val day = Integer.parseInt(format.substring(0, 2))
        var dayString = day.toString() + K.suffixes[day]
        dayString += " ";
        dayString += format.substring(2);
        return dayString;
    }


    /**
     * Prints the selected day, at the current local time of day, in UTC. Near midnight the UTC
     * text can fall on the neighboring day: 01:00 at UTC+05:30 prints the previous date.
     */
    fun getUTCDateFromCalanderDay(calendarDay: CalendarDay): String {

        val selectedCal = Calendar.getInstance()
        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)

        val sdf = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return sdf.format(selectedCal.time)
    }


    /**
     * Prints the instant in UTC with K's yyyy_mm_dd_hh_mm pattern; the Calendar round trip leaves
     * the instant unchanged.
     */
    fun getUTCDateFromLocalDate(dates: Date): String {
        val calender = Calendar.getInstance()
        calender.time = dates
        val simpleDateFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(calender.time)
    }

    // Convert from UTC to Local
    fun getUTCDatetoLocal(idates: String): Date {
        // Reads idates as UTC in K's yyyy_mm_dd_hh_mm pattern and returns that instant. On a parse
        // failure the date is still null when it reaches the !!, which throws
        // NullPointerException.
        var date: Date? = null
        try {
            val input = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            input.timeZone = TimeZone.getTimeZone("UTC")

            date = input.parse(idates)
            return date
        } catch (e: ParseException) {
            e.printStackTrace()
            return date!!
        }
    }

    /**
     * Date for the selected day that keeps the current time of day, milliseconds included.
     */
    fun getDateFromCalDay(calendarDay: CalendarDay): Date {
        val selectedCal = Calendar.getInstance()
        selectedCal.set(Calendar.YEAR, calendarDay.year)
        selectedCal.set(Calendar.MONTH, calendarDay.month - 1)
        selectedCal.set(Calendar.DAY_OF_MONTH, calendarDay.day)
        return selectedCal.time
    }

    /**
     * Works out a month grid of six weeks of seven cells that begins on a Monday. It returns the
     * first cell's date when getStartDate is true, and otherwise the last cell's date capped at
     * maximumDay. Example: March 2024 starts on a Friday, so the grid runs from Monday 26 Feb to
     * Sunday 7 Apr.
     */
    fun getCalenderStartDate(calendarDay: CalendarDay, maximumDay: CalendarDay, getStartDate: Boolean): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, calendarDay.year)
        cal.set(Calendar.MONTH, calendarDay.month - 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)

        val cellStartDayTime = cal.get(Calendar.DAY_OF_WEEK)

        val CALENDAR_CELLS_PER_MONTH = 7 //Number of cell in a row

        // 2 is the first day of the week
        var i = 2
        var leftDays2 = -1
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. The loop leaves leftDays2 at dayOfWeek
        // - 2. For a month starting on Wednesday (4) that gives 2, and the grid starts two days
        // earlier, on a Monday. For a Sunday (1) it is set to 6, so the grid starts on the Monday before.
        while (i <= cellStartDayTime) {
            leftDays2++
            i += 1
        }
        if (cellStartDayTime == Calendar.SUNDAY) leftDays2 = 6
        leftDays2 *= -1
        cal.add(Calendar.DAY_OF_MONTH, leftDays2)

        val startDate = cal.time
        // Moves 41 days, which is 6 × 7 - 1, from the first cell to the last.
        cal.add(Calendar.DAY_OF_MONTH, 6 * CALENDAR_CELLS_PER_MONTH - 1)
        var endCalenderDate = cal.time
        // Only the end date is capped; when getStartDate is true the uncapped start date replaces
        // it.
        if (endCalenderDate > getDateFromCalDay(maximumDay))
            endCalenderDate = getDateFromCalDay(maximumDay)
        if (getStartDate)
            endCalenderDate = startDate

        return endCalenderDate
    }

    /**
     * Opens a share chooser for the file as a PDF, with a content Uri from getUriFromFile, the app
     * name as subject and the my_journals text as body. Nothing happens when the file does not
     * exist.
     */
    fun fileShare(file: File, activity: Activity) {
        // share the file as a PDF
        val share = Intent(Intent.ACTION_SEND)
        if (file.exists()) {
            share.type = "application/pdf"
            share.putExtra(Intent.EXTRA_STREAM, getUriFromFile(file, activity))
            share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.my_journals))
            activity.startActivity(Intent.createChooser(share, "Share File"))
        }
    }

    /**
     * Prints the millisecond timestamp in the device zone as Last updated: <date time> hrs.
     */
    fun getJournalUpdateTime(miliSeconds: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = miliSeconds
        val time = SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm, Locale.ENGLISH).format(cal.time)
        return "Last updated: $time hrs"
    }

    //min 0 to max 100 %
    fun getHeightRatio(activity: Activity, ration: Int): Int {
        // Integer share of the screen height in pixels: 50 on a 2000 px tall screen gives 1000.
        return activity.resources.displayMetrics.heightPixels * ration / 100
    }

    /**
     * Returns the next id from a stored counter, starting at 0 because the default is -1. The
     * counter is written back and saved on every call, so ids keep rising across restarts. It
     * restarts at 0 on reaching Integer.MAX_VALUE - 10.
     */
    fun getUniqueNotificationID(): Int {
        var counter = SharedPreferenceUtil.getInt(K.NOTIFICATION_UNIQUE_ID, -1)
        if (++counter == Integer.MAX_VALUE - 10) {
            counter = 0
        }
        SharedPreferenceUtil.putValue(K.NOTIFICATION_UNIQUE_ID, counter)
        SharedPreferenceUtil.save()
        return counter
    }

    /**
     * True when both dd_mm_yyyy strings parse to the same instant, that is, the same day. An empty
     * or unparsable string yields null from getDateFromStrings, and Calendar.setTime throws on
     * null.
     */
    fun isTodayDate(todayDate: String, firstDate: String): Boolean {
        val selectedCal = Calendar.getInstance()
        selectedCal.time = getDateFromStrings(todayDate)

        val todayDate = selectedCal.time


        val firstCal = Calendar.getInstance()
        firstCal.time = getDateFromStrings(firstDate)


        return todayDate.compareTo(firstCal.time) == 0
    }


    /**
     * Positive when date1 is later, in milliseconds; one day apart gives 86,400,000.
     */
    fun compareTo(date1: Date, date2: Date): Long {
        return date1.time - date2.time
    }

    /**
     * Parses a dd_mm_yyyy string. Returns null for empty input, and logs and returns null for
     * unparsable text.
     */
    fun getDateFromStrings(dates: String): Date? {
        if (Utility.isNotNullOrEmpty(dates)) {
            val spf = SimpleDateFormat(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
            var newDate: Date? = null
            try {
                newDate = spf.parse(dates)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return newDate
        }
        return null
    }


    /**
     * vitalsType is an ordinal of K.Vital; a value outside the enum's range makes values()
     * indexing throw ArrayIndexOutOfBoundsException.
     */
    fun getCategoryTitle(activity: Activity, vitalsType: Int): String {
        return when (K.Vital.values()[vitalsType]) {
            K.Vital.Mood -> activity.getString(R.string.mood)
            K.Vital.Sleep -> activity.getString(R.string.sleep)
            K.Vital.Water -> activity.getString(R.string.water)
            K.Vital.Exercise -> activity.getString(R.string.exercise)
            K.Vital.Food -> activity.getString(R.string.food)
            K.Vital.Relaxation -> activity.getString(R.string.relaxed)
            K.Vital.Productivity -> activity.getString(R.string.productive)
            K.Vital.Social -> activity.getString(R.string.social)
        }
    }

    /**
     * Same ordinal lookup as getCategoryTitle, returning the category drawable.
     */
    fun getCategoryImage(vitalsType: Int): Int {
        return when (K.Vital.values()[vitalsType]) {
            K.Vital.Mood -> R.drawable.ic_category_mood
            K.Vital.Sleep -> R.drawable.ic_category_sleep
            K.Vital.Water -> R.drawable.ic_category_water
            K.Vital.Exercise -> R.drawable.ic_category_exercise
            K.Vital.Food -> R.drawable.ic_category_food
            K.Vital.Relaxation -> R.drawable.ic_category_relaxed
            K.Vital.Productivity -> R.drawable.ic_category_productive
            K.Vital.Social -> R.drawable.ic_category_social
        }
    }

    /**
     * Same ordinal lookup, returning a color int resolved from resources; exercise and social use
     * their graph colors.
     */
    fun getCategoryColor(activity: Activity, vitalsType: Int): Int {

        return when (K.Vital.values()[vitalsType]) {
            K.Vital.Mood -> ContextCompat.getColor(activity, R.color.colorMood)
            K.Vital.Sleep -> ContextCompat.getColor(activity, R.color.colorSleep)
            K.Vital.Water -> ContextCompat.getColor(activity, R.color.colorWater)
            K.Vital.Exercise -> ContextCompat.getColor(activity, R.color.colorExerciseGraph)
            K.Vital.Food -> ContextCompat.getColor(activity, R.color.colorFood)
            K.Vital.Relaxation -> ContextCompat.getColor(activity, R.color.colorRelaxed)
            K.Vital.Productivity -> ContextCompat.getColor(activity, R.color.colorProductive)
            K.Vital.Social -> ContextCompat.getColor(activity, R.color.colorSocialGraph)
            else -> ContextCompat.getColor(activity, R.color.colorSleep)
        }

    }

    /**
     * Averages one vital's percentage across days, reading each day's vitalLog at that vital's
     * ordinal, so vitalLog must be non-null and ordered by K.Vital. Example: 40 and 45 average to
     * 42.5, which rounds half up to 43. An empty list averages to NaN, and roundToInt then throws
     * IllegalArgumentException.
     */
    fun getVitalProgressAverage(dailyVitalsList: List<ModeDailyVitals>, vitalsType: Int): Int {
        return when (K.Vital.values()[vitalsType]) {
            K.Vital.Mood -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Mood.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Sleep -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Sleep.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Water -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Water.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Exercise -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Exercise.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Food -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Food.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Relaxation -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Relaxation.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Productivity -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Productivity.ordinal].percentage }.average().roundToInt()
            }
            K.Vital.Social -> {
                dailyVitalsList.map { it.vitalLog!![K.Vital.Social.ordinal].percentage }.average().roundToInt()
            }
        }
    }

    /**
     * The GMT calendar only supplies the instant; the formatter keeps the default zone. The result
     * is therefore the device zone's offset in the ZZZZZ form, which is also logged at error
     * level.
     */
    fun getTimezoneName(): String {
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).time
        val sdf = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        val timezone = sdf.format(currentTime)
        Log.e("~~!!~~~TimeZone", "" + timezone)
        return timezone
    }

    /**
     * Cancels every notification this app has shown.
     */
    fun clearAllNotification(activity: Activity) {
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * One day's percentage for the vital at the given ordinal, rounded to the nearest integer;
     * vitalLog must be non-null and hold that index.
     */
    fun getVitalProgress(modeDailyVitals: ModeDailyVitals, vitalsType: Int): Int {
        return when (K.Vital.values()[vitalsType]) {
            K.Vital.Mood -> {
                modeDailyVitals.vitalLog!![K.Vital.Mood.ordinal].percentage.roundToInt()
            }
            K.Vital.Sleep -> {
                modeDailyVitals.vitalLog!![K.Vital.Sleep.ordinal].percentage.roundToInt()
            }
            K.Vital.Exercise -> {
                modeDailyVitals.vitalLog!![K.Vital.Exercise.ordinal].percentage.roundToInt()
            }
            K.Vital.Social -> {
                modeDailyVitals.vitalLog!![K.Vital.Social.ordinal].percentage.roundToInt()
            }
            K.Vital.Relaxation -> {
                modeDailyVitals.vitalLog!![K.Vital.Relaxation.ordinal].percentage.roundToInt()
            }
            K.Vital.Productivity -> {
                modeDailyVitals.vitalLog!![K.Vital.Productivity.ordinal].percentage.roundToInt()
            }
            K.Vital.Food -> {
                modeDailyVitals.vitalLog!![K.Vital.Food.ordinal].percentage.roundToInt()
            }
            K.Vital.Water -> {
                modeDailyVitals.vitalLog!![K.Vital.Water.ordinal].percentage.roundToInt()
            }
        }
    }

    /**
     * Turns a UTC timestamp into display text. Seconds, minutes and hours use DateUtils' relative
     * text, and yesterday gets a Yesterday, prefix. Other times keep a date with a day suffix and
     * a two-digit year.
     */
    fun getTimesAgoString(date: String): String {
        var dateStr = getLocalDateFromUtc(date, K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_yyyy_mm_dd_hh_mm)
        var output = Utility.dateFormatChangeUTC(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_health_d_mmm_yyyy, date)

        // The formatted text is cut by position. The first two characters, trimmed, give the day;
        // index 2 up to four characters before the end gives the middle; the last two characters
        // give the year. For text like 5 Mar 2024 that is 5, Mar and 24, joined as 5<suffix> Mar
        // '24.
        val rawDate1 = output!!.substring(0, 2)
        val date1 = rawDate1.trim()
        var dateNew = Utility.getSuffixForNotification(date1)
        var midDate = output.substring(2, output.length - 4)
        val date2 = midDate.trim()
        val date3 = output.substring(output.length - 2)
        dateNew = date1 + dateNew + " " + date2 + " " + "'" + date3
        try {
            // Relative time to now with seconds resolution and no flags.
            var timeAgo = DateUtils.getRelativeTimeSpanString(dateStr.time,
                    System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, 0).toString()
            // The checks look for English words in the localized DateUtils text, so under another
            // device language they may not match, and the dated form is returned.
            if (timeAgo.contains("yesterday", true)) {
                dateNew = "Yesterday, $dateNew"
            } else if (timeAgo.contains("days", true)) {
                // older entries keep the formatted date
            } else if (timeAgo.contains("hour", true) || timeAgo.contains("sec", true) || timeAgo.contains("min", true)) {
                dateNew = timeAgo
            }
            return dateNew
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }


    fun getAppVersion(): String {
        // Fixed version text shown by getVersionCodeString and versionCodeString.
        return "3.9"
    }

}
