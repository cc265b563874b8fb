/*
 * Collects the app's shared string keys, request codes, date patterns and user-facing messages,
 * and gives typed read access to values kept through SharedPreferenceUtil. Each value getter looks
 * up its key on every access and falls back to a fixed default such as false, 0, -1, "", "00:00"
 * or "Not Found" when the key is absent. JSON-valued keys are turned into model objects or lists
 * with Gson, building a fresh result on each read. A few helpers save a bitmap as a JPEG, map ids
 * to day or behavior names, and parse user data leniently. The closing region exposes the same
 * values under other names, with JVM names chosen so the generated accessors do not clash.
 */
package com.galrira.app.utility

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.galrira.app.model.ModelCountry
import com.galrira.app.model.ModelDashboardFilter
import com.galrira.app.model.ModelNotificationSetting
import com.galrira.app.model.ModelUser
import com.galrira.app.model.ModelVitalLog
import com.galrira.app.model.firebase.ModelUserInfoAllData
import com.galrira.app.model.request.ModelRequestUserGoal
import com.galrira.app.storage.SharedPreferenceUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.StringReader
import java.util.UUID

/**
 * Nothing here is cached: each getter reads SharedPreferenceUtil when called, so it sees the
 * latest write. The only mutable members are the var keys, which every getter using them reads.
 */
object K {

    /**
     * This is a var, unlike its neighbours. It fills the value 5 between DAILY_REMINDER_VITALS (4)
     * and DAILY_REMINDER_JOURNAL (6), so assigning it at run time can make it equal another code.
     */
    var DAILY_REMINDER_GRATITUDE_DIARY = 5
    const val mObject = "mObject"
    const val position = "position"

    /**
     * Codes 101 to 105 sit apart from the 1 to 22 range declared further down, so as declared, no
     * two codes in this object share a value.
     */
    const val FLAG_ADDMEDICINE = 101
    const val FLAG_ADDGRATITUDE = 102
    const val FLAG_UPDATEMEDICINE = 103
    const val FLAG_PERIOD_HISTORY = 104
    const val FLAG_UPDATE_PERIOD = 105

    const val Id = "Id"
    /**
     * GoalId and MilestoneId hold the same string "Id" as Id, so an extra stored under any one of
     * the three is read back by the other two.
     */
    const val GoalId = "Id"
    const val MilestoneId = "Id"
    const val IsTabBadge = "IsTabBadge"
    const val IsUpdateMedicine = "IsUpdateMedicine"
    const val IsAuthentication = "IsAuthentication"
    const val IsEditGratitude = "IsEditGratitude"
    const val IsLifeTime = "IsLifeTime"
    const val Token = "Token"
    const val Email = "Email"
    const val Call = "Call"
    const val Visit = "Visit"
    const val Behavior = "Behavior"
    const val BehaviorModel = "BehaviorModel"
    const val DashboardView = "DashboardView"
    const val DashboardDays = "DashboardDays"


    /**
     * Each read builds a new anonymous HashMap through its init block, so changes a caller makes
     * to the returned map are not seen by the next read.
     */
    val permissionListForStorage: HashMap<String, String>
        get() = object : HashMap<String, String>() {
            init {
                put(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    "App will use storage permission to store data files."
                )
                // The write permission is paired with an empty text, so only the read permission
                // carries a message.
                put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "")
            }
        }

    /**
     * Joins the stored type and token with one space. For example, type "Bearer" and token "abc"
     * give "Bearer abc". The type is read with an empty default, so a token stored without a type
     * gives a leading space. If no token is stored, the result is "".
     */
    val BearerKey: String
        get() {
            if (SharedPreferenceUtil.contains(AuthorizationToken) && null != SharedPreferenceUtil.getString(AuthorizationToken, null)) {
               return SharedPreferenceUtil.getString(AuthorizationType, "").toString() +" " +  SharedPreferenceUtil.getString(
                    AuthorizationToken,
                    ""
                ).toString()
            }
            return ""
        }

    val DateRangeForDashboard: String
        get() {
            if (SharedPreferenceUtil.contains(DateRangeDashboard) && null != SharedPreferenceUtil.getString(DateRangeDashboard, null)) {
                // Logs the stored range at error level on every read, before returning it.
                Log.e("~~DateRangeDashboard", "::::" + SharedPreferenceUtil.getString(DateRangeDashboard, "Not Found")!!)
                return SharedPreferenceUtil.getString(DateRangeDashboard, "")!!
            }
            return ""
        }

    /**
     * -1 means no date is stored, whether the key is absent or holds -1 itself, so callers must
     * test for -1 before using the value as a date. The same applies to endDateDashboard.
     */
    val startDateDashboard: Long
        get() {
            return if (SharedPreferenceUtil.contains(StartDateDashboard))
                SharedPreferenceUtil.getLong(StartDateDashboard, -1)
            else
                -1
        }

    val endDateDashboard: Long
        get() {
            return if (SharedPreferenceUtil.contains(EndDateDashboard))
                SharedPreferenceUtil.getLong(EndDateDashboard, -1)
            else
                -1
        }

    /**
     * 0 is returned when the key is absent, which cannot be told apart from a stored 0.
     * behaviorCount follows the same rule.
     */
    val gamificationPoint: Long
        get() {
            return if (SharedPreferenceUtil.contains(GamificationPoint))
                SharedPreferenceUtil.getLong(GamificationPoint, 0)
            else
                0
        }

    val behaviorCount: Long
        get() {
            return if (SharedPreferenceUtil.contains(BehaviorCount))
                SharedPreferenceUtil.getLong(BehaviorCount, 0)
            else
                0
        }

    /**
     * "00:00" is both the fallback and the default, so an unset reminder reads the same as one set
     * for midnight. gratitudeTime and journalTime work the same way with their own keys.
     */
    val vitalTime: String
        get() {
            if (SharedPreferenceUtil.contains(ALARAM_VITAL_TIME) && null != SharedPreferenceUtil.getString(
                    ALARAM_VITAL_TIME,
                    null
                )
            )
                return SharedPreferenceUtil.getString(ALARAM_VITAL_TIME, "00:00")!!
            return "00:00"
        }

    val gratitudeTime: String
        get() {
            if (SharedPreferenceUtil.contains(ALARAM_GRATITUDE_TIME) && null != SharedPreferenceUtil.getString(
                    ALARAM_GRATITUDE_TIME,
                    null
                )
            )
                return SharedPreferenceUtil.getString(ALARAM_GRATITUDE_TIME, "00:00")!!
            return "00:00"
        }

    val journalTime: String
        get() {
            if (SharedPreferenceUtil.contains(ALARAM_JOURNAL_TIME) && null != SharedPreferenceUtil.getString(
                    ALARAM_JOURNAL_TIME,
                    null
                )
            )
                return SharedPreferenceUtil.getString(ALARAM_JOURNAL_TIME, "00:00")!!
            return "00:00"
        }

    /**
     * The result is true only when the key exists and holds true; the second getBoolean re-reads
     * the same value. Most of the Boolean getters below have this same shape.
     */
    val isCompleteProfile: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsCompleteProfile)&& SharedPreferenceUtil.getBoolean(IsCompleteProfile,false))
                SharedPreferenceUtil.getBoolean(IsCompleteProfile,false)
            else
                return false
        }

    val isHelpLineTooltipShowed: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(HelplineTooltip)&& SharedPreferenceUtil.getBoolean(HelplineTooltip,false))
                SharedPreferenceUtil.getBoolean(HelplineTooltip,false)
            else
                return false
        }

    /**
     * Reads the preference stored under "IsTabBadge", the same string declared above as the
     * IsTabBadge extra name.
     */
    val isTabBadge: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsTabBadge)&& SharedPreferenceUtil.getBoolean(IsTabBadge,false))
                SharedPreferenceUtil.getBoolean(IsTabBadge,false)
            else
                return false
        }

    val isVitalInfoAdded: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsVitalAdded)&& SharedPreferenceUtil.getBoolean(IsVitalAdded,false))
                SharedPreferenceUtil.getBoolean(IsVitalAdded,false)
            else
                return false
        }

    // Shares its name with the preference key property; resolves to a different JVM signature
    fun isShowInfoDialog(): Boolean {
            return if (SharedPreferenceUtil.contains(isShowInfoDialog)&& SharedPreferenceUtil.getBoolean(isShowInfoDialog,false))
                SharedPreferenceUtil.getBoolean(isShowInfoDialog,false)
            else
                return false
        }

    fun isSettingOnBoardingShowed(): Boolean {
            return if (SharedPreferenceUtil.contains(isSettingOnBoardingShowed)&& SharedPreferenceUtil.getBoolean(isSettingOnBoardingShowed,false))
                SharedPreferenceUtil.getBoolean(isSettingOnBoardingShowed,false)
            else
                return false
        }

    val isPremiumUser: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsPremiumUser)&& SharedPreferenceUtil.getBoolean(IsPremiumUser,false))
                SharedPreferenceUtil.getBoolean(IsPremiumUser,false)
            else
                return false
        }

    val isPremiumEmployeeUser: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsPremiumEmployee)&& SharedPreferenceUtil.getBoolean(IsPremiumEmployee,false))
                SharedPreferenceUtil.getBoolean(IsPremiumEmployee,false)
            else
                return false
        }

    val isPremiumReferUser: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsReferPremium)&& SharedPreferenceUtil.getBoolean(IsReferPremium,false))
                SharedPreferenceUtil.getBoolean(IsReferPremium,false)
            else
                return false
        }
    /**
     * True when any one of the three premium flags is true; for example, only the referral flag
     * set gives true. Evaluation stops at the first true flag.
     */
    val isPremiumCheckForBoth: Boolean
        get() {
            return isPremiumUser || isPremiumEmployeeUser || isPremiumReferUser

        }


    val isCancelSubscriptionBanner: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsCancelSubscriptionBanner)&& SharedPreferenceUtil.getBoolean(IsCancelSubscriptionBanner,false))
                SharedPreferenceUtil.getBoolean(IsCancelSubscriptionBanner,false)
            else
                return false
        }


    val isUserSignIn: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsSignIn)&& SharedPreferenceUtil.getBoolean(IsSignIn,false))
                SharedPreferenceUtil.getBoolean(IsSignIn,false)
            else
                return false
        }
    val isIntro: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsIntro)&& SharedPreferenceUtil.getBoolean(IsIntro,false))
                SharedPreferenceUtil.getBoolean(IsIntro,false)
            else
                return false
        }

    val isUserAgreeUsagePolicy: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsUserAgreeUsage)&& SharedPreferenceUtil.getBoolean(IsUserAgreeUsage,false))
                SharedPreferenceUtil.getBoolean(IsUserAgreeUsage,false)
            else
                return false
        }

    val isOnBoardingShowed: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsOnBoarding)&& SharedPreferenceUtil.getBoolean(IsOnBoarding,false))
                SharedPreferenceUtil.getBoolean(IsOnBoarding,false)
            else
                return false
        }

    val myGoalCount: Int
        get() {
                  return if (SharedPreferenceUtil.contains(MyGoalCount))
                      SharedPreferenceUtil.getInt(MyGoalCount,0)
                  else
                      0
        }

    /**
     * Uses the IsAuthentication string as its preference key, the same string declared as an extra
     * name above.
     */
    fun IsAuthenticationEnable(): Boolean {
            return if (SharedPreferenceUtil.contains(IsAuthentication)&& SharedPreferenceUtil.getBoolean(IsAuthentication,false))
                SharedPreferenceUtil.getBoolean(IsAuthentication,false)
            else
                return false
        }

    val isGratitudeInfoAdded: Boolean
        get() {
            return if (SharedPreferenceUtil.contains(IsGratitudeAdded)&& SharedPreferenceUtil.getBoolean(IsGratitudeAdded,false))
                SharedPreferenceUtil.getBoolean(IsGratitudeAdded,false)
            else
                return false
        }

    /**
     * Matches id against enum ordinals. For example, 1 gives "Refrain", and 3 or any negative id
     * gives "". Reordering BehaviorCounterTypee changes what a stored id maps to.
     */
    fun getBehaviorNameFromId(id: Int): String {
        if (id == BehaviorCounterTypee.Achieve.ordinal) {
            return BehaviorCounterTypee.Achieve.name
        } else if (id == BehaviorCounterTypee.Refrain.ordinal) {
            return BehaviorCounterTypee.Refrain.name
        } else if (id == BehaviorCounterTypee.Countdown.ordinal) {
            return BehaviorCounterTypee.Countdown.name
        }
        return ""
    }

    /**
     * The ordinals 0, 1 and 2 are the ids getBehaviorNameFromId accepts, so new values belong at
     * the end.
     */
    enum class BehaviorCounterTypee {
        Achieve,
        Refrain,
        Countdown
    }

    enum class DashboardViewType {
        Dashboard,
        Graph
    }

    /**
     * Returns the stored ordinal, or 0 (Dashboard) when nothing is stored.
     * getHealthDashboardViewType does the same under its own key.
     */
    fun getDashboardViewType(): Int {
        return SharedPreferenceUtil.getInt(DashboardView, DashboardViewType.Dashboard.ordinal)
    }

    fun getHealthDashboardViewType(): Int {
        return SharedPreferenceUtil.getInt(HealthDashboardView, DashboardViewType.Dashboard.ordinal)
    }

    /**
     * The default comes from DashboardDaysFilter, not DurationInDays. Nothing stored gives 0
     * (SevenDays), and a stored 2 means OneMonths.
     */
    fun getDashboardDays(): Int {
        return SharedPreferenceUtil.getInt(DashboardDays, DashboardDaysFilter.SevenDays.ordinal)
    }

    enum class DurationInDays {
        SevenDays,
        OneMonth,
        ThreeMonths,
        SixMonths,
        OneYear,
        LifeTime,
        Custom
    }

    enum class Vital {
        Mood,
        Sleep,
        Water,
        Exercise,
        Food,
        Relaxation,
        Productivity,
        Social
    }

    enum class GenderType {
        Male,
        Female,
        NonBinary,
        Other,
        PreferNotSay
    }

    enum class EmployeeStatus {
        HRRequested,
        EmployeeRequested,
        Joined,
        Rejected,
        Left,
        Removed
    }

    enum class CouponType {
        FreeCoupon,
        DiscountCoupon
    }

    enum class ExternalConnectTypes {

            Facebook,
        Google
    }

    enum class NotificationTypes {
        None,
        Vitals,
        Gratitude,
        Goals,
        Journals,
        Medicine,
        CouponExpiry,
        CouponExpiryExtended,
        EmployeeExpiryExtended,
        EmployeeRequestAccepted,
        HRMessage,
        KeepiNotification,
        HealthReport,
        DomainValidity,
        Admin,
        ReferFriend,
        PeriodTracker,
        BadgeEarn

    }

    /**
     * The order matches getDayNameFromId: WeekDays.Monday.ordinal is 0 and maps to "Mon", and
     * Sunday's 6 maps to "Sun".
     */
    enum class WeekDays {
        Monday,
        Tuesday,
        Wednesday,
        Thursday,
        Friday,
        Saturday,
        Sunday
    }

    /**
     * Its ordinals are the values read by getDashboardDays, so inserting a value in the middle
     * shifts the meaning of stored numbers.
     */
    enum class DashboardDaysFilter {
        SevenDays,
        OnefourDays,
        OneMonths,
        ThreeMonths,
        SixMonths,
        OneYear
    }

    enum class GoalType {
        None,
        Short,
        Long
    }

    enum class GoalViewType {
        Header,
        Item
    }

    enum class GolaColorCode {
        Grey,
        Green,
        Purple
    }

    enum class ActionModules {

            vital,
             goal,
            journal,
            gratitude,
            medicine,
            period,

            useAppIn7DaysRow,
            useAppIn14DaysRow,
            useAppIn30DaysRow,
            useAppIn90DaysRow,
            useAppIn180DaysRow,
            useAppIn360DaysRow,

            sleep,
            feed,
            rollover,
            dance,
            catchBall,
            tailWag

    }

    /**
     * Plain val; actionModule in the closing region holds the same string as a const.
     */
    val ActionModule = "ActionModule"


    // /COUPONNNNNNNNNNNNNNNNNNNNNNNNNNNNNN
    const val CouponId = "CouponId"
    const val ReferralCode = "ReferralCode"
    const val CountryId = "CountryId"

    // HEALTH REPORTTTTTTTTTTTTT
    const val HealthGraphView = "HealthGraphView"
    const val HealthDashboardView = "HealthDashboardView"
    const val HealthProgressView = "HealthProgressView"
    const val Authorization = "Authorization"

    /**
     * Inside this getter, ModelUser() constructs the model class, while the bare ModelUser is the
     * key string declared below. When nothing is stored, an empty ModelUser is returned rather
     * than null.
     */
    val userModel: ModelUser
        get() {
            var user = ModelUser()
            if (SharedPreferenceUtil.contains(ModelUser) && SharedPreferenceUtil.getString(
                    ModelUser,
                    null
                ) != null
            ) {
                val gson = Gson()
                val type = object : TypeToken<ModelUser>() {

                }.type
                // Each read parses the JSON again into a new object, so changes to the returned
                // user are not saved unless the caller writes them back. Text that is not valid
                // JSON makes Gson throw.
                user = gson.fromJson(
                    SharedPreferenceUtil.getString(ModelUser, null),
                    type
                )
            }
            return user
        }

    /**
     * Unlike userModel, this returns null when nothing is stored, so callers must handle the
     * missing case.
     */
    val guestGoalModel: ModelRequestUserGoal?
        get() {

            if (SharedPreferenceUtil.contains(GuestGoalData) && SharedPreferenceUtil.getString(
                    GuestGoalData,
                    null
                ) != null
            ) {
                val gson = Gson()
                val type = object : TypeToken<ModelRequestUserGoal>() {

                }.type
                return gson.fromJson(
                    SharedPreferenceUtil.getString(GuestGoalData, null),
                    type
                )
            } else {
                return null
            }
        }

    /**
     * The result is a new ArrayList on every read and is empty when the key is absent. The
     * TypeToken carries the element type that Gson needs to build ModelVitalLog items instead of
     * maps.
     */
    val guestVitalList: List<ModelVitalLog>
        get() {
            val list = ArrayList<ModelVitalLog>()
            if (SharedPreferenceUtil.contains(GuestVitalData) && SharedPreferenceUtil.getString(
                    GuestVitalData,
                    null
                ) != null
            ) {
                val gson = Gson()
                val type = object : TypeToken<List<ModelVitalLog>>() {

                }.type
                list.addAll(gson.fromJson<List<ModelVitalLog>>(
                    SharedPreferenceUtil.getString(
                        GuestVitalData,
                        null
                    ), type))
            }
            return list
        }

    /**
     * Follows the same rule as guestVitalList: a fresh list, empty when NotificationSettings is
     * not stored.
     */
    val notificationSettingsList: List<ModelNotificationSetting>
        get() {
            val list = ArrayList<ModelNotificationSetting>()
            if (SharedPreferenceUtil.contains(NotificationSettings) && SharedPreferenceUtil.getString(
                    NotificationSettings,
                    null
                ) != null
            ) {
                val gson = Gson()
                val type = object : TypeToken<List<ModelNotificationSetting>>() {

                }.type
                list.addAll(gson.fromJson<List<ModelNotificationSetting>>(
                    SharedPreferenceUtil.getString(
                        NotificationSettings,
                        null
                    ), type))
            }
            return list
        }

    val genderFilterData: List<ModelDashboardFilter>
        get() {
            val list = ArrayList<ModelDashboardFilter>()
            if (SharedPreferenceUtil.contains(GenderFilterList) && SharedPreferenceUtil.getString(GenderFilterList, null) != null) {
                val gson = Gson()
                val type = object : TypeToken<List<ModelDashboardFilter>>() {

                }.type
                list.addAll(gson.fromJson<List<ModelDashboardFilter>>(SharedPreferenceUtil.getString(GenderFilterList, null), type))
            }
            return list
        }

    /**
     * The declared type is mutable, but the list is rebuilt on each read, so additions are not
     * kept between reads.
     */
    val countryData: MutableList<ModelCountry>
        get() {
            val list = ArrayList<ModelCountry>()
            if (SharedPreferenceUtil.contains(CountryList) && SharedPreferenceUtil.getString(CountryList, null)!= null) {
                val gson = Gson()
                val type = object : TypeToken<List<ModelCountry>>() {

                }.type
                list.addAll(gson.fromJson<List<ModelCountry>>(SharedPreferenceUtil.getString(CountryList, null), type))
            }
            return list
        }


    /**
     * Follows the same pattern as genderFilterData, but under the DepartmentFilterList key.
     */
    val departmentFilterData: List<ModelDashboardFilter>
        get() {
            val list = ArrayList<ModelDashboardFilter>()

            if (SharedPreferenceUtil.contains(DepartmentFilterList)&& SharedPreferenceUtil.getString(DepartmentFilterList, null)!= null) {
                val gson = Gson()
                val type = object : TypeToken<List<ModelDashboardFilter>>() {

                }.type
                list.addAll(gson.fromJson<List<ModelDashboardFilter>>(SharedPreferenceUtil.getString(DepartmentFilterList, null), type))
            }
            return list
        }

    // Parses leniently so that loosely formatted JSON is still accepted
    fun godelUserInfoAllData(jsonString: String): ModelUserInfoAllData {
        val type = object : TypeToken<ModelUserInfoAllData>() {

        }.type
        val reader = JsonReader(StringReader(jsonString))
        reader.isLenient = true
        return Gson().fromJson(reader, type)
    }

    /**
     * Writes the bitmap as a JPEG under a fixed subfolder of the app's private files directory and
     * returns its absolute path. It returns "" when writing fails with an IOException.
     */
    fun storeGroupImageAndGetPath(mContext: Context, image: Bitmap): String {
        val ff = mContext.filesDir
        val folder = File(ff.absolutePath + "/GALRIRA")
        if (!folder.exists()) {
            // mkdir creates one level only, which is enough because filesDir already exists.
            folder.mkdir()
        }
        // A random UUID gives each image its own name, so earlier images are never overwritten.
        // The path ends in "/-<uuid>.jpg".
        val destinationFile = File(folder.path + "/-" + UUID.randomUUID().toString() + ".jpg")
        try {
            if (!destinationFile.exists()) {
                destinationFile.createNewFile()
            }
            val stream: OutputStream = FileOutputStream(destinationFile)
            val bufferedStream = BufferedOutputStream(stream)
            // Quality 30 on the 0 to 100 scale trades image detail for a smaller file.
            image.compress(Bitmap.CompressFormat.JPEG, 30, bufferedStream)
            // Closing the buffered stream flushes its pending bytes and closes the file stream
            // under it. Returning the path before this could leave a partly written file.
            bufferedStream.close()
            return destinationFile.absolutePath
        } catch (e: IOException) {
            // Removes any partial file so that a failed save leaves nothing behind besides the ""
            // result.
            if (destinationFile.exists()) {
                destinationFile.delete()
            }
            return ""
        }
    }

    /**
     * Ids follow WeekDays ordinals, with 0 as Monday. Anything outside 0 to 6 gives "".
     */
    fun getDayNameFromId(id: Int): String {
        return when (id) {
            0 -> "Mon"
            1 -> "Tue"
            2 -> "Wed"
            3 -> "Thu"
            4 -> "Fri"
            5 -> "Sat"
            6 -> "Sun"
            else -> ""
        }
    }


    /**
     * "Not Found" is returned, instead of "", when no token is stored, so callers must compare
     * against that exact text.
     */
    fun getDeviceToken(): String {
        if (SharedPreferenceUtil.contains(Token) && SharedPreferenceUtil.getString(Token, null)!= null) {
            return SharedPreferenceUtil.getString(Token, "Not Found")!!
        }
        return "Not Found"
    }

    const val PageIndex = "PageIndex"

    val Platform = "Platform"
    val Version = "Version"

    /**
     * Unlike the 101 to 105 codes, these are not const, so they cannot be used as annotation
     * arguments.
     */
    val FLAG_FACEBOOK_LOGIN = 1
    val FLAG_GOOGLE_LOGIN = 2
    val FLAG_SETTINGS = 3
    val DAILY_REMINDER_VITALS = 4
    val DAILY_REMINDER_JOURNAL = 6
    val FLAG_ADD_UPDATE_JOURNAL = 7
    val FLAG_ADD_UPDATE_GOAL = 8
    val FLAG_ADD_PAST_VITAL = 9
    val FLAG_ADD_AUTHENTICATION = 10
    val FLAG_DASHBOARD_REDIRECT = 11
    val FLAG_PERIOD_TRACKER = 12
    val FLAG_JOIN_ORGANIZATION = 13
    val FLAG_COMPANY_DASHBOARD = 14
    val FLAG_ADD_ACHIEVE = 15
    val FLAG_ADD_REFRAIN = 16
    val FLAG_ADD_COUNTDOWN = 17
    val FLAG_BEHAVIOR_DETAIL = 18
    val FLAG_BEHAVIOR_EDIT = 19
    val FLAG_BEHAVIOR_ADD = 20
    val FLAG_NOTIFICATION = 21
    val FLAG_HEALTH_REPORT = 22

    // SIMPLE DATE FORMATE
    val dateFormater_dd_mmm_yyyy = "dd MMM, yyyy"
    val dateFormater_d_mmm_yyyy = "d MMM, yyyy"

    val dateFormater_health_dd_mmm_yyyy = "dd MMM yyyy"
    val dateFormater_health_d_mmm_yyyy = "d MMM yyyy"

    val dateFormater_dd_mmm_yy = "dd MMM, 'yy"

    /**
     * There is no space between the day and the month, so day 5 of a month with abbreviation "Mar"
     * prints as "05Mar" followed by the year.
     */
    val dateFormater_dd_mmm_yyyy_2 = "ddMMM yyyy"
    val dateFormater_dd_mmmm_yyyy_ = "ddMMMM, yyyy"
    val dateFormater_d_mmmm_yyyy_ = "dMMMM, yyyy"

    val dateFormater_dd_mm_yyyy = "dd-MM-yyyy"
    val dateFormater_d_m_yyyy = "d-M-yyyy"
    /**
     * Holds the same year-month-day pattern as dateFormater_yyyy_mm_dd and
     * DateFormater_yyyy_dd_mm.
     */
    val dateFormater_yyyy_dd_mm = "yyyy-MM-dd"

    val dateFormater_dd_mm_yyyy_birth = "dd/MM/yyyy"
    val dateFormater_d_m_yyyy_birth = "d/M/yyyy"

    /**
     * Holds the same pattern as dateFormater_dd_mm_yyyy.
     */
    val dateFormater_dd_mm_yyyy_ = "dd-MM-yyyy"

    val dateFormater_dd_MMMM_yyyy = "dd MMMM, yyyy"
    val dateFormater_d_MMMM_yyyy = "d MMMM, yyyy"

    val dateFormater_MMMM_d = "MMMM d"
    val dateFormater_MMMM_dd_yy = "MMMM dd yy"

    val dateFormater_dd_MMMM_yyyy_HH_mm_ = "dd MMMM, yyyy HH:mm"
    /**
     * The quotes make '|' literal text, so a separator bar appears between the date and the
     * 24-hour time.
     */
    val dateFormater_dd_MMMM_yyyy_HH_mm = "dd MMM, yyyy '|' HH:mm"

    val dateFormater_dd_MMM_yyyy_HH_mm = "dd MMM, yyyy HH:mm"
    val dateFormater_yyyy_mm_dd_hh_mm = "yyyy-MM-dd HH:mm"
    val dateFormater_yyyy_mm_dd = "yyyy-MM-dd"

    val dateFormater_yyyy_mm_dd_hh_mm_ss = "yyyy-MM-dd HH:mm:ss"
    val dateFormater_hh_mm = "HH:mm"
    val dateFormater_hh = "HH"
    val dateFormater_mm = "mm"
    /**
     * hh is the 12-hour clock and aa adds the AM/PM marker, unlike HH in dateFormater_hh_mm.
     */
    val dateFormater_hh_mm_aa = "hh:mm aa"

    /**
     * These are vars used as keys by vitalTime, gratitudeTime and journalTime. Reassigning one at
     * run time makes its getter read a different preference.
     */
    var ALARAM_VITAL_TIME = "ALARAM_VITAL_TIME"
    var ALARAM_GRATITUDE_TIME = "ALARAM_GRATITUDE_TIME"
    var ALARAM_JOURNAL_TIME = "ALARAM_JOURNAL_TIME"

    val IsActive = "IsActive"
    val GamificationPoint = "GamificationPoint"
    val BehaviorCount = "BehaviorCount"
    val isAnyBehavior = "isAnyBehavior"
    val LevelPercentage = "LevelPercentage"
    val Mood = "Mood"
    val Feed = "Feed"
    val ImageName = "ImageName"
    val keepieName = "keepieName"
    val Sleep = "Sleep"
    val Point = "Point"
    val Level = "Level"
    val Devicetokens = "Devicetokens"
    val Timezone = "Timezone"
    val TotalPoint = "TotalPoint"
    val FreeUserPoint = "FreeUserPoint"
    val PremiumUserPoint = "PremiumUserPoint"

    val GamificationConfig = "GamificationConfigs"
    /**
     * GamificationConfig and GamificationConfigs hold the same string.
     */
    val GamificationConfigs = "GamificationConfigs"
    val ModelGamificationConfigAllData = "ModelGamificationConfigAllData"
    val BroadCast_AddItem = "BroadCast_AddItem"
    val FireCloudPointlogs = "Pointlogs"
    val FireCloudAppUser = "AppUser"
    val FireCloudDefaultPoint = "DefaultPoint"
    val FireCloudGamificationPointConfig = "GamificationPointConfig"
    val Exist = "Exist"

    // end gamification Variable
    val TimeZone = "TimeZone"
    val IsFromEditProfile = "IsFromEditProfile"
    val IsEditJournal = "IsEditJournal"
    val IsPastDate = "IsPastDate"
    val VitalDate = "VitalDate"
    val TitleDate = "TitleDate"

    val isMyJournal = "isMyJournal"
    val isEditJournal = "isEditJournal"
    val isEditGoal = "isEditGoal"
    val isEditPeriod = "isEditPeriod"
    val isShowInfoDialog = "isShowInfoDialog"
    val isUserAgreementDialog = "isUserAgreementDialog"
    val isSettingOnBoardingShowed = "isSettingOnBoardingShowed"

    val IsFromGame = "IsFromGame"
    val IsNotification = "IsNotification"
    val IsChangeOrganization = "IsChangeOrganization"
    val IsAlreadyApprove = "IsAlreadyApprove"

    /**
     * The gcm.notification.* strings are keys matched against incoming notification data, so they
     * must stay character for character as they are.
     */
    val NotificationPrimaryId = "primaryid"
    val NotificationTitle = "gcm.notification.title"
    val NotificationBadge = "gcm.notification.badge"
    val NotificationBody = "gcm.notification.body"
    val NotificationType = "notificationtype"
    val NotificationSettings = "NotificationSettings"

    val GenderFilterList = "GenderFilterList"
    val DepartmentFilterList = "DepartmentFilterList"
    val CountryList = "CountryList"


    val backPressMsg = "Press again to exit"

    /**
     * This key string shares its name with the ModelUser class. The call ModelUser() still
     * constructs the class, while the bare name refers to this string.
     */
    val ModelUser = "ModelUser"
    val GuestVitalData = "GuestVitalData"
    val GuestGoalData = "GuestGoalData"

    val isGuestUser = "isGuestUser"
    val isSkip = "isSkip"
    val isFirstTime = "isFirstTime"

    val AuthorizationType = "AuthorizationType"
    val AuthorizationToken = "AuthorizationToken"
    val DateRangeDashboard = "DateRangeDashboard"
    val StartDateDashboard = "StartDateDashboard"
    val EndDateDashboard = "EndDateDashboard"


    /**
     * Also a var, so its key can be changed at run time like the ALARAM keys.
     */
    var NOTIFICATION_UNIQUE_ID = "NOTIFICATION_UNIQUE_ID"

    val IsCompleteProfile = "IsCompleteProfile"
    val HelplineTooltip = "HelplineTooltip"

    val IsEmailVerified = "IsEmailVerified"



    val isFromSetting = "isFromSetting"

    val BehaviorCounterType = "BehaviorCounterType"

    val IsSignIn = "IsSignIn"
    val IsIntro = "IsIntro"
    val IsUserAgreeUsage = "IsUserAgreeUsage"
    val IsOnBoarding = "IsOnBoarding"

     val RequestTimeOut = "Request timed out"

    /**
     * A stored value, not a getter, despite its name.
     */
    val getPlatform:String = "Android"

    val IsVitalAdded = "IsVitalAdded"
    val IsGratitudeAdded = "IsGratitudeAdded"

    val MyGoalCount = "MyGoalCount"

    val CouponName = "CouponName"


    // medicine validation messages
    val PleaseEnterMedicineName = "Please enter name of medicine"
    val PleaseEnterLastDate = "Please enter last period start date"
    val PleaseSelectDayOfReminder = "Please select days of reminder"
    val PleaseSelectPeriodDay = "Please select average your period day"
    val PleaseSelectPeriodCycleDay = "Please select average your period cycle"
    val PleaseAddTimeOfReminder = "Please add times of reminder"
    val PleaseEnterMessageReminder = "Please enter message of reminder"

    val IsPremiumUser = "IsPremiumUser"
    val IsPremiumEmployee = "IsPremiumEmployee"
    val IsReferPremium = "IsReferPremium"

    val IsCancelSubscriptionBanner = "IsCancelSubscriptionBanner"

    val InternetTitle = "No internet connection"
    val InternetDescription = "Please connect to an internet connection to continue using the application."
    const val YouHaveNotSavedAnyGratitude = "You have not saved any gratitude."

    /**
     * Indexed by day of month, 0 to 31. For example, [1] is "st", [22] is "nd", [11] to [13] are
     * "th", and [31] is "st". Appending one gives forms like "22nd".
     */
    val suffixes = arrayOf("th","st","nd","rd","th","th","th","th","th","th"
            ,"th","th","th","th","th","th"
            ,"th","th","th","th","th","st","nd","rd","th", "th","th","th", "th", "th", "th", "st")

    // region Names the callers use for members declared above. A key keeps the value of the
    // constant it stands for, so writer and reader meet on one string.
    const val notificationType = "notificationtype"
    /**
     * Being const, these can be used as annotation arguments, which the plain val partners above
     * cannot.
     */
    const val isNotification = "IsNotification"
    const val modelUser = "ModelUser"
    const val notificationSettings = "NotificationSettings"
    const val isAlreadyApprove = "IsAlreadyApprove"
    const val isChangeOrganization = "IsChangeOrganization"
    const val exist = "Exist"
    const val isPastDate = "IsPastDate"
    const val vitalDate = "VitalDate"
    const val titleDate = "TitleDate"
    const val isPremiumEmployee = "IsPremiumEmployee"
    const val isReferPremium = "IsReferPremium"
    const val isSignIn = "IsSignIn"
    const val isEmailVerified = "IsEmailVerified"
    const val isOnBoarding = "IsOnBoarding"
    const val isUserAgreeUsage = "IsUserAgreeUsage"
    const val helplineTooltip = "HelplineTooltip"
    const val guestVitalData = "GuestVitalData"
    const val isVitalAdded = "IsVitalAdded"
    const val isGratitudeAdded = "IsGratitudeAdded"
    const val authorizationType = "AuthorizationType"
    const val authorizationToken = "AuthorizationToken"
    const val countryList = "CountryList"
    const val genderFilterList = "GenderFilterList"
    const val departmentFilterList = "DepartmentFilterList"
    const val version = "Version"
    const val platform = "Platform"
    const val timeZone = "TimeZone"
    const val fireCloudAppUser = "AppUser"
    const val fireCloudDefaultPoint = "DefaultPoint"
    const val fireCloudGamificationPointConfig = "GamificationPointConfig"
    const val fireCloudPointlogs = "Pointlogs"
    const val actionModule = "ActionModule"
    const val broadCast_AddItem = "BroadCast_AddItem"
    const val imageName = "ImageName"
    const val behaviorCounterType = "BehaviorCounterType"
    const val requestTimeOut = "Request timed out"
    const val DateFormater_yyyy_dd_mm = "yyyy-MM-dd"
    const val pleaseEnterMedicineName = "Please enter name of medicine"
    const val pleaseEnterLastDate = "Please enter last period start date"
    const val pleaseSelectDayOfReminder = "Please select days of reminder"
    const val pleaseSelectPeriodDay = "Please select average your period day"
    const val pleaseSelectPeriodCycleDay = "Please select average your period cycle"
    const val pleaseAddTimeOfReminder = "Please add times of reminder"
    const val pleaseEnterMessageReminder = "Please enter message of reminder"

    // The JVM names below keep clear of the accessors of the members they stand for.
    val bearerKey: String
        /**
         * Without the JvmName, both bearerKey and BearerKey would compile their getters to
         * getBearerKey() and fail to build.
         */
        @JvmName("bearerKeyValue") get() = BearerKey

    val deviceToken: String
        @JvmName("deviceTokenValue") get() = getDeviceToken()

    val dateRangeForDashboard: String
        @JvmName("dateRangeForDashboardValue") get() = DateRangeForDashboard

    val PermissionListForStorage: HashMap<String, String>
        @JvmName("permissionListForStorageValue") get() = permissionListForStorage

    /**
     * The _2 suffix already gives distinct JVM getters such as getStartDateDashboard_2, so no
     * JvmName is needed here.
     */
    val startDateDashboard_2: Long
        get() = startDateDashboard

    val endDateDashboard_2: Long
        get() = endDateDashboard

    val gamificationPoint_2: Long
        get() = gamificationPoint

    val behaviorCount_2: Long
        get() = behaviorCount

    val myGoalCount_2: Int
        get() = myGoalCount

    /**
     * Gives property syntax over the function of the same name, which has to share its name with
     * the key string.
     */
    val isSettingOnBoardingShowed_2: Boolean
        get() = isSettingOnBoardingShowed()

    val isShowInfoDialog_2: Boolean
        get() = isShowInfoDialog()

    val dashboardViewType: Int
        @JvmName("dashboardViewTypeValue") get() = getDashboardViewType()

    val healthDashboardViewType: Int
        @JvmName("healthDashboardViewTypeValue") get() = getHealthDashboardViewType()

    val dashboardDays: Int
        @JvmName("dashboardDaysValue") get() = getDashboardDays()

    /**
     * The property RequestTimeOut already compiles to getRequestTimeOut(), so this function needs
     * another JVM name.
     */
    @JvmName("requestTimeOutValue")
    fun getRequestTimeOut(): String = RequestTimeOut

    /**
     * Re-parses the stored JSON on each call, just like the userModel property it wraps.
     */
    @JvmName("userModelValue")
    fun getUserModel(): ModelUser = userModel

    @JvmName("countryDataValue")
    fun getCountryData(): MutableList<ModelCountry> = countryData

    @JvmName("dateFormater_yyyy_mm_dd_hh_mm_Value")
    fun getDateFormater_yyyy_mm_dd_hh_mm(): String = dateFormater_yyyy_mm_dd_hh_mm

    @JvmName("dateFormater_dd_mmm_yyyy_2_Value")
    fun getDateFormater_dd_mmm_yyyy_2(): String = dateFormater_dd_mmm_yyyy_2

    @JvmName("dateFormater_yyyy_dd_mm_Value")
    fun getDateFormater_yyyy_dd_mm(): String = dateFormater_yyyy_dd_mm

    // Keys, in the getter-call form PurchasePremiumActivity uses.
    @JvmName("isPremiumUserKey")
    fun getIsPremiumUser(): String = IsPremiumUser

    @JvmName("isPremiumEmployeeKey")
    fun getIsPremiumEmployee(): String = IsPremiumEmployee

    @JvmName("isReferPremiumKey")
    fun getIsReferPremium(): String = IsReferPremium

    @JvmName("isCancelSubscriptionBannerKey")
    fun getIsCancelSubscriptionBanner(): String = IsCancelSubscriptionBanner

    @JvmName("isCompleteProfileKey")
    fun getIsCompleteProfile(): String = IsCompleteProfile

    // Keys, in the call form SplashActivity uses.
    @JvmName("isGuestUserKey")
    fun isGuestUser(): String = isGuestUser

    @JvmName("isFirstTimeKey")
    fun isFirstTime(): String = isFirstTime

    // Flags, in the call form many callers use.
    @JvmName("isPremiumUserValue")
    fun isPremiumUser(): Boolean = isPremiumUser

    @JvmName("isPremiumEmployeeUserValue")
    fun isPremiumEmployeeUser(): Boolean = isPremiumEmployeeUser

    @JvmName("isPremiumReferUserValue")
    fun isPremiumReferUser(): Boolean = isPremiumReferUser

    @JvmName("isUserSignInValue")
    fun isUserSignIn(): Boolean = isUserSignIn

    @JvmName("isUserAgreeUsagePolicyValue")
    fun isUserAgreeUsagePolicy(): Boolean = isUserAgreeUsagePolicy

    @JvmName("isIntroValue")
    fun isIntro(): Boolean = isIntro

    @JvmName("isHelpLineTooltipShowedValue")
    fun isHelpLineTooltipShowed(): Boolean = isHelpLineTooltipShowed

    /**
     * Like the other functions in this region, it adds no logic and only forwards the property of
     * the same name.
     */
    @JvmName("isVitalInfoAddedValue")
    fun isVitalInfoAdded(): Boolean = isVitalInfoAdded
    // endregion

}
