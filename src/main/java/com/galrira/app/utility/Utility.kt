/*
 * Groups helpers used across the app's screens: dialog setup and show/dismiss, one shared progress
 * dialog, toasts, text-to-request-body conversion, UTC and device-zone time conversion, number and
 * ordinal formatting, email checks, image file URIs and small view animations. The only shared
 * state is the companion's dialog field, which showProgess writes and hideProgess reads, so the
 * two work as a pair on the UI thread. Time helpers parse with one SimpleDateFormat and format
 * with another set to a different zone. On a ParseException they print the trace and return null
 * or an empty string instead of throwing. Several patterns come from constants in K, so input
 * strings must match those patterns.
 */
package com.galrira.app.utility

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.galrira.app.R
import com.galrira.app.apps.App

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType
import okhttp3.RequestBody

class Utility {

    /**
     * Everything lives in the companion object, so callers use Utility.method() without an
     * instance.
     */
    companion object {

        /**
         * Holds the dialog from showProgess; hideProgess dismisses it but leaves the reference
         * set, so it stays non-null after first use.
         */
        var dialog: AppCompatDialog? = null

        /**
         * Mutable text shown by showNetworkError; reassigning it changes the message for every
         * later call.
         */
        var INOTA = "Internet not available"


        /**
         * Ordered Sunday first so that Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
         * Saturday, indexes it directly after subtracting one.
         */
        private val dayName = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
                "Saturday")

        /**
         * Same Sunday-first order as dayName, read by getShortCurrentDay.
         */
        private val shortDayName = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

        /**
         * Builds the full-screen dialog but does not show it; the caller shows it and wires its
         * views. Back press and outside touches cannot close it, so the layout must offer its own
         * way out.
         */
        fun showDeleteGoalDialog(activity: Context): AppCompatDialog {
            val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
            dialog.setContentView(R.layout.layout_delete_goal_dialog)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            setDialogWindowMatchContent(activity, dialog)
            return dialog
        }


        /**
         * Stretches the window to the full screen with a transparent background, so only the
         * layout's own views are visible. On API 21+ the status bar colour only takes effect when
         * the window draws system bar backgrounds and is not translucent, hence the flag pair
         * before it. Does nothing if the dialog has no window.
         */
        fun setDialogWindowMatchContent(activity: Context, dialog: Dialog) {
            if (dialog.window != null) {
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog.window?.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
                }
            }
        }


        /**
         * Wraps the text in a text/plain OkHttp body; null becomes an empty body instead of
         * failing.
         */
        fun StringToRequestbody(string: String?): RequestBody {
            val body: RequestBody
            if (string != null)
                body = RequestBody.create(MediaType.parse("text/plain"), string)
            else
                body = RequestBody.create(MediaType.parse("text/plain"), "")
            return body
        }
        /**
         * Same full-screen setup as showDeleteGoalDialog, but back press or an outside touch
         * closes it; the caller must still show it.
         */
        fun showPermissionDialog(activity: Context): AppCompatDialog {
            val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
            dialog.setContentView(R.layout.layout_alert_permission)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            setDialogWindowMatchContent(activity, dialog)

            return dialog
        }

        /**
         * 24-hour hour and minute in the device zone, e.g. 14:05; Locale.ENGLISH keeps Western
         * digits whatever the device locale.
         */
        fun getCurrentTime(): String {
            val c = Calendar.getInstance()
            val df = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return df.format(c.time)

        }

        fun getFileUri(context: Context): Uri? {

            var uri: Uri? = null
            try {
                // Path in the app's external pictures directory.
                val mediaStorageDir = File(context.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES), "MyJournals_" + System.currentTimeMillis() + ".png")
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.parentFile?.mkdirs()
                }

                if (Build.VERSION.SDK_INT <= 23)
                    uri = Uri.fromFile(mediaStorageDir)
                else {
                    val photoURI = FileProvider.getUriForFile(context,
                            context.packageName + ".provider", mediaStorageDir)
                    uri = photoURI
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return uri


        }

        /**
         * When nothing has focus, a new unattached View stands in; an unattached view has a null
         * window token.
         */
        fun hideSoftKeyboard(mActivity: Activity) {
            val inputMethodManager = mActivity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow((mActivity.currentFocus ?: View(mActivity)).windowToken, 0)
        }

        /**
         * Fills metrics from the window service's default display; if that display is null the
         * returned metrics keep their zero defaults.
         */
        fun getDeviceMetrics(context: Context): DisplayMetrics {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            display?.getMetrics(metrics)
            return metrics
        }

        /**
         * True only when an active network exists and is connected. This private Activity overload
         * is reachable only inside the companion, so outside callers get the Context version,
         * which works the same way.
         */
        private fun isOnline(mActivity: Activity): Boolean {
            val cm = mActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

        fun isOnline(mContext: Context): Boolean {
            val cm = mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

        /**
         * Parses date as UTC with inputPattern and renders it in the device zone with
         * outputPattern; with both patterns "HH:mm", "14:00" becomes "16:00" on a device fixed at
         * UTC+2. Returns null when the text does not match inputPattern.
         */
        fun dateFormatChangeUTC(inputPattern: String, outputPattern: String,
                                date: String): String? {

            val sdf1 = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val sdf2 = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            sdf1.timeZone = TimeZone.getTimeZone("UTC")
            sdf2.timeZone = TimeZone.getDefault()
            var str: String? = null
            try {

                val mDate = sdf1.parse(date)
                str = sdf2.format(mDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return str

        }


        /**
         * Returns the backing array itself, so a caller writing into it changes every later
         * getCurrentDay result.
         */
        fun getDayName(): Array<String> {
            return dayName
        }


        /**
         * Parses dateStr as UTC, but the Calendar keeps the device zone, so the weekday is the
         * local one; 23:30 UTC is already the next day at UTC+2. Returns an empty string when
         * parsing fails.
         */
        fun getCurrentDay(dateFormate: String, dateStr: String): String {
            var date: Date? = null
            val sdf = SimpleDateFormat(dateFormate, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                date = sdf.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val c = Calendar.getInstance()
            if (date == null) return ""
            c.time = date
            val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)

            // Wednesday is DAY_OF_WEEK 4, which reads dayName[3].
            return getDayName()[dayOfWeek - 1]
        }

        fun getShortDayName(): Array<String> {
            return shortDayName
        }

        /**
         * Same steps as getCurrentDay with the pattern fixed to K.dateFormater_yyyy_mm_dd_hh_mm
         * and three-letter names; empty on parse failure.
         */
        fun getShortCurrentDay(dateStr: String): String {
            var date: Date? = null
            val sdf = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                date = sdf.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val c = Calendar.getInstance()
            if (date == null) return ""
            c.time = date
            val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)

            return getShortDayName()[dayOfWeek - 1]
        }

        /**
         * Picks the power of a thousand from the digit count: 1500 has floor(log10) 3, base 1, and
         * prints 1.5k; 1234567 gives 6, base 2, and prints 1.2M. Below 1000 the value prints whole
         * with grouping, e.g. 999. The input is truncated to a Long first, so 1500.9 counts as
         * 1500.
         */
        fun formatPointsCount(number: Number): String {
            val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            val numValue = number.toLong()
            // For 0 the logarithm is negative infinity, which becomes Int.MIN_VALUE; for negatives
            // it is NaN, which becomes 0. Neither passes value >= 3, so both print in full, e.g.
            // -5 as "-5".
            val value = Math.floor(Math.log10(numValue.toDouble())).toInt()
            val base = value / 3
            // Long.MAX_VALUE has floor(log10) 18 and base 6, the 'E' slot, so any Long stays
            // inside the suffix array.
            return if (value >= 3 && base < suffixes.size) {
                DecimalFormat("#0.0").format(numValue.toDouble() / Math.pow(10.0, (base * 3).toDouble())) + suffixes[base]
            } else {
                DecimalFormat("#,##0").format(numValue)
            }
        }

        fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {
            var bmpUri: Uri? = null
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png")
                val out = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.close()
                if (Build.VERSION.SDK_INT <= 23)
                    bmpUri = Uri.fromFile(file)
                else {
                    val photoURI = FileProvider.getUriForFile(context,
                            context.packageName + ".provider", file)
                    bmpUri = photoURI
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bmpUri
        }

        /**
         * Reads the first two characters as the number, so "05..." yields 5, then appends
         * K.suffixes[5], a space and the text from index 2 on. Both leading characters must be
         * digits (a single digit followed by a space fails parseInt), and the value must be a
         * valid index into K.suffixes.
         */
        fun getDateString(str: String): String {
            val value = Integer.parseInt(str.substring(0, 2))
            return value.toString() + K.suffixes[value] + " " + str.substring(2)
        }

        /**
         * Trims the last two characters, so a trailing " 7" or "07" both give 7, and returns only
         * K.suffixes[7]; the string needs at least two characters.
         */
        fun getDateStringForHealthReport(str: String): String {
            val value = Integer.parseInt(str.substring(str.length - 2, str.length).trim())
            return K.suffixes[value]
        }

        /**
         * The whole string must be an integer, used directly as the index.
         */
        fun getSuffixForNotification(str: String): String {
            val value = Integer.parseInt(str)
            return K.suffixes[value]
        }

        /**
         * Expects at least three space-separated tokens, the second an integer of two or more
         * characters. The weekday comes from getCurrentDay, so an unparsable date leaves that part
         * empty. The output joins the weekday, ", ", the first token, the numbered second token,
         * and "'" with the third token.
         */
        fun getDateForBehaviorDetail(date: String): String {

            val mDateArr = date.split(" ")
            val dateTime = Utility.getCurrentDay(K.dateFormater_MMMM_dd_yy, date)
            val value = Integer.parseInt(mDateArr[1])
            val dateStr = value.toString() + K.suffixes[value] + " " + mDateArr[1].substring(2)

            return dateTime + "," + " " + mDateArr[0] + " " + dateStr + "'" + mDateArr[2]

        }

        /**
         * Sets the given hour and minute on today's date in the device zone, writes that with
         * K.dateFormater_yyyy_mm_dd_hh_mm and parses it back, dropping any field the pattern
         * lacks. It then formats the instant in UTC with outPutFormate, so on a device at UTC+2, 9
         * and 30 give 07:30. Returns an empty string on ParseException.
         */
        fun getlocalTimeToUTCTimeConvert(hour: Int, min: Int, outPutFormate: String): String {
            try {
                val calendar = Calendar.getInstance()
                val mDate = Date()
                calendar.time = mDate
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, min)


                val timeFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH).format(calendar.time)

                val inputformat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
                val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
                // Matches the zone the text was written in, so the round trip keeps the same
                // instant.
                inputformat.timeZone = TimeZone.getDefault()
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")

                val dout = outputFormat.format(inputformat.parse(timeFormat))

                Log.e("~~!!", dout.toString())
                return dout
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""

        }

        /**
         * Reads only hour and minute from idates, parsed in UTC with K.dateFormater_hh_mm, and
         * moves them onto today's calendar with seconds cleared. The switch to UTC comes after the
         * set calls; set only marks the time stale, so the fields are resolved in UTC when
         * cal_utc.time is read. That clock time is then shown in the device zone, e.g. 07:30
         * becomes 09:30 at UTC+2; a ParseException returns an empty string.
         */
        fun getUTCtoLocal(idates: String, outPutFormate: String): String {
            try {
                val cal_utc = Calendar.getInstance()
                val mDate = Date()
                cal_utc.time = mDate

                val inputformat = SimpleDateFormat(K.dateFormater_hh_mm, Locale.ENGLISH)
                val inputformatHour = SimpleDateFormat(K.dateFormater_hh, Locale.ENGLISH)
                val inputformatMin = SimpleDateFormat(K.dateFormater_mm, Locale.ENGLISH)
                val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
                outputFormat.timeZone = TimeZone.getDefault()
                inputformat.timeZone = TimeZone.getTimeZone("UTC")
                inputformatHour.timeZone = TimeZone.getTimeZone("UTC")
                inputformatMin.timeZone = TimeZone.getTimeZone("UTC")

                val date = inputformat.parse(idates)
                Log.e("~~InputDate", date.toString())

                val inHr = inputformatHour.format(date.time)
                Log.e("~~InputHour", inHr.toString())
                val inMi = inputformatMin.format(date.time)
                Log.e("~~InputMinutes", inMi.toString())

                cal_utc.set(Calendar.HOUR_OF_DAY, Integer.parseInt(inHr))
                cal_utc.set(Calendar.MINUTE, Integer.parseInt(inMi))
                cal_utc.set(Calendar.SECOND, 0)
                cal_utc.timeZone = TimeZone.getTimeZone("UTC")

                val dout = outputFormat.format(cal_utc.time).toString()

                Log.e("~~Cal", cal_utc.time.toString())
                Log.e("~~Utc", dout)
                return dout
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""

        }

        /**
         * Builds today's local date plus zero-padded time as "dd MMMM, yyyy HH:mm" text; 9 and 5
         * give "09:05" at the end. This text must match K.dateFormater_dd_MMMM_yyyy_HH_mm_, or
         * parsing fails and an empty string is returned. Otherwise the instant is rendered in UTC
         * with outPutFormate.
         */
        fun localtoUTCFormate(hours: Int, mins: Int, outPutFormate: String): String {
            val f = DecimalFormat("00")

            val hourstr = f.format(hours)
            val minstr = f.format(mins)

            val todayDate = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(Date())

            val timestr = StringBuilder("").append(todayDate).append(" ").append(hourstr).append(":").append(minstr).toString()

            val inputformat = SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm_, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
            inputformat.timeZone = TimeZone.getDefault()
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            var timeFormat: String = ""
            try {

                val dout = outputFormat.format(inputformat.parse(timestr))

                timeFormat = dout
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            Log.e("~~QQ UTC", timeFormat)
            return timeFormat

        }

        /**
         * Same local-to-UTC step for a whole date string: it must match
         * K.dateFormater_dd_MMMM_yyyy_HH_mm_ in the device zone. It comes back in
         * K.dateFormater_yyyy_mm_dd_hh_mm in UTC, or empty on failure.
         */
        fun localDatetoUTCDateConvert(date: String): String {
            val inputformat = SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm_, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            inputformat.timeZone = TimeZone.getDefault()
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            var dates: String = ""
            try {

                val dout = outputFormat.format(inputformat.parse(date))
                dates = dout
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return dates
        }
        /**
         * The current instant in UTC, in the same pattern localDatetoUTCDateConvert produces.
         */
        fun getCurrentUtcTimeInyyyyMMddHHmm(): String {
            val date = Date()
            val inputFormat = SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            return inputFormat.format(date)

        }

        /**
         * True for any string with at least one character, including one made only of spaces.
         */
        fun isNotNullOrEmpty(string: String?): Boolean {
            return (string != null && string.length > 0)
        }

        // Receiver form of isNotNullOrEmpty(String?), for `value.isNotNullOrEmpty()` callers.
        @JvmName("isNotNullOrEmptyReceiver")
        fun String?.isNotNullOrEmpty(): Boolean = isNotNullOrEmpty(this)

        // Property forms of getCurrentTime() and getCurrentUtcTimeInyyyyMMddHHmm().
        val currentTime: String
            @JvmName("currentTimeValue") get() = getCurrentTime()

        val currentUtcTimeInyyyyMMddHHmm: String
            @JvmName("currentUtcTimeInyyyyMMddHHmmValue") get() = getCurrentUtcTimeInyyyyMMddHHmm()

        fun startActivity(mActivity: Context, i: Intent) {
            mActivity.startActivity(i)
        }

        /**
         * Both branches make the same ContextCompat call, so the result does not depend on the API
         * level.
         */
        fun getColor(context:Context,id: Int): Int {
            val version = Build.VERSION.SDK_INT
            return if (version >= Build.VERSION_CODES.M) {
                ContextCompat.getColor(context, id)
            } else {
                ContextCompat.getColor(context, id)
            }
        }

        /**
         * Logs at error level under tag "TAG"; a null message logs "null" under tag "MESSAGE".
         */
        fun log(message: String?) {
            if (message != null)
                Log.e("TAG", message)
            else
                Log.e("MESSAGE", "null")

        }

        /**
         * Handler() binds to the calling thread's Looper, so this must run on a thread that has
         * one. The toast is posted to a later turn of that loop and uses App.instance as its
         * context, so no Activity is needed.
         */
        fun showTost(message: String?) {
            Handler().post({ Toast.makeText(App.instance, message, Toast.LENGTH_LONG).show() })
        }

        /**
         * Shows whatever INOTA holds at call time.
         */
        fun showNetworkError() {
            showTost(INOTA)
        }


        fun isValidEmail(email: String): Boolean {
            val mPattern = java.util.regex.Pattern
                    .compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
            val matcher = mPattern.matcher(email)
            return matcher.matches()
        }

        /**
         * Call right after startActivity or finish so this slide replaces the default transition.
         */
        fun goNext(mActivity: Activity) {
            mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        /**
         * Mirror of goNext, using the opposite slide pair.
         */
        fun goPrevious(mActivity: Activity) {
            mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        /**
         * The dialog is kept in the companion field so hideProgess can dismiss it later. A second
         * call dismisses any dialog that is still showing before replacing the reference.
         */
        fun showProgess(mActivity: Context) {
            hideProgess()
            dialog = AppCompatDialog(mActivity)
            dialog!!.setContentView(R.layout.layout_progress)
            dialog!!.show()

            // All window changes are skipped if the shown dialog has no window.
            if (dialog!!.window != null) {
                dialog!!.window!!
                        .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val progressBar = dialog!!.findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar != null && progressBar.indeterminateDrawable != null) {
                    progressBar.indeterminateDrawable.setColorFilter(
                            ContextCompat.getColor(mActivity, R.color.colorWhite), PorterDuff.Mode.MULTIPLY)
                }
                // The same flag pair as setDialogWindowMatchContent lets the status bar turn white
                // while the progress shows.
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog!!.window!!.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

                }

            }



        }

        /**
         * Dismisses only if showing; because the field keeps the old dialog, repeated calls are
         * harmless, which lets showProgess call this first.
         */
        fun hideProgess() {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }

        /**
         * isShowing is checked now, but the dismiss runs on a later turn of the current thread's
         * Looper, after work already queued there.
         */
        fun dismissDialog(dialog: AppCompatDialog?) {
            if (dialog != null) {
                if (dialog.isShowing)
                    Handler().post(Runnable {
                        dialog.dismiss()
                    })
            }
        }


        /**
         * Shows on a later turn of the calling thread's Looper. If the owning window is gone by
         * then, show throws BadTokenException, which is logged and dropped.
         */
        fun showDialog(dialog: Dialog?) {
            if (dialog != null) {
                if (!dialog.isShowing)
                    Handler().post(Runnable {
                        try {
                            dialog.show()
                        }catch (e:WindowManager.BadTokenException){
                            Log.e("~~~~BadTokenException::",e.message.toString())
                        }

                    })
            }
        }

        /**
         * Keys hold the field values and map values hold the messages. The first key with no
         * characters toasts its message and returns false, so a key with no characters mapped to
         * "Enter name" shows "Enter name". Map keys are unique, so two empty fields collapse into
         * one entry; "first" follows the map's iteration order. An empty map returns true.
         */
        fun hasNotEmptyField(strANDerrorMessagePair: Map<String, String>): Boolean {
            for (tempKey in strANDerrorMessagePair.keys) {
                if (!isNotNullOrEmpty(tempKey)) {
                    showTost(strANDerrorMessagePair[tempKey]!! + "")
                    return false
                }
            }
            return true
        }

        /**
         * Checks with checkEmail, the platform pattern, not the regex in isValidEmail(String), and
         * toasts R.string.valid_email on failure.
         */
        fun isValidEmail(c: Context, email: String): Boolean {

            if (checkEmail(email))
                return true
            else {
                val errorMsg = c.getString(R.string.valid_email)
                showTost(errorMsg)
                return false
            }
        }

        /**
         * Uses android.util.Patterns.EMAIL_ADDRESS; null returns false without matching.
         */
        fun checkEmail(email: String?): Boolean {
            return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Same result as StringToRequestbody.
         */
        fun StringToRequestBody(string: String?): RequestBody {
            val body: RequestBody
            if (string != null)
                body = RequestBody.create(MediaType.parse("text/plain"), string)
            else
                body = RequestBody.create(MediaType.parse("text/plain"), "")
            return body
        }

        /**
         * Ten percent of the screen height in pixels, in integer arithmetic: 1920 gives 192.
         */
        fun getHeightRatio(activity: Activity): Int {
            val metrics = activity.resources
            return metrics.getDisplayMetrics().heightPixels * 10 / 100
        }

        /**
         * Always starts from fully transparent, whatever the current alpha, and reaches opaque in
         * 500 ms.
         */
        fun setAlphAnimation(v: View) {
            val selectTextViewAlphaAnim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
            selectTextViewAlphaAnim.duration = 500
            val s = AnimatorSet()
            s.play(selectTextViewAlphaAnim)
            s.start()
        }

        /**
         * Reaches alpha 0 in 750 ms; the view keeps its visibility and layout space, so it still
         * receives touches unless hidden separately.
         */
        fun fadOutAnimation(v: View) {
            val selectTextViewAlphaAnim = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
            selectTextViewAlphaAnim.duration = 750
            val s = AnimatorSet()
            s.play(selectTextViewAlphaAnim)
            s.start()
        }

        fun heightAnimation(view: View, activity: Activity) {
            // Runs from the current measured height, which is 0 if the view has not been measured
            // yet, to getHeightRatio, e.g. 192 px on a 1920 px screen; since both dimensions get
            // the value, the view ends square.
            val slideAnimator = ValueAnimator.ofInt(view.measuredHeight, getHeightRatio(activity))
            slideAnimator.addUpdateListener {
                // get the value the interpolator is at
                val value = it.animatedValue as Int
                // set the view's height and width to the current animated value
                view.layoutParams = view.layoutParams.apply {
                    height = value
                    width = value
                }
            }
            slideAnimator.duration = 500
            slideAnimator.start()
        }


    }

}
