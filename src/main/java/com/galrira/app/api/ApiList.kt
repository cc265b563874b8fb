/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit builds its
 * implementation at runtime. Each method maps to one request on a path relative to the base URL of
 * the Retrofit instance. Every method returns an unexecuted Call, so nothing is sent until the
 * caller runs execute or enqueue, and each Call can run only once. Each reply is decoded into
 * ModelResponse with a payload type chosen per endpoint, and Any where the payload is not typed.
 * All methods except userSignin and socialConnect take an Authorization header string from the
 * caller.
 */
package com.galrira.app.api

import com.galrira.app.model.ModeCouponApplied
import com.galrira.app.model.ModeDailyVitals
import com.galrira.app.model.ModelBadgeListResponse
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.model.ModelBehaviorListResponse
import com.galrira.app.model.ModelCodeValidation
import com.galrira.app.model.ModelCountry
import com.galrira.app.model.ModelDashboardResponse
import com.galrira.app.model.ModelGoalListResponse
import com.galrira.app.model.ModelGratitude
import com.galrira.app.model.ModelHealthReport
import com.galrira.app.model.ModelHelplineCategory
import com.galrira.app.model.ModelJournalsResponse
import com.galrira.app.model.ModelMaster
import com.galrira.app.model.ModelMedicine
import com.galrira.app.model.ModelMyGoal
import com.galrira.app.model.ModelNotification
import com.galrira.app.model.ModelNotificationSetting
import com.galrira.app.model.ModelPeriodHistoryResponse
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelPointsResponse
import com.galrira.app.model.ModelPremiumPlanResponse
import com.galrira.app.model.ModelPurchaseResponse
import com.galrira.app.model.ModelReportDetailResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelTermsCondition
import com.galrira.app.model.ModelUser
import com.galrira.app.model.ModelValidateJoining
import com.galrira.app.model.ModelVitalAdd
import com.galrira.app.model.request.ModelRequestAddBehavior
import com.galrira.app.model.request.ModelRequestAddPeriod
import com.galrira.app.model.request.ModelRequestContactus
import com.galrira.app.model.request.ModelRequestCoupon
import com.galrira.app.model.request.ModelRequestDashboard
import com.galrira.app.model.request.ModelRequestEmployeeCoupon
import com.galrira.app.model.request.ModelRequestEmployeeDashboard
import com.galrira.app.model.request.ModelRequestGratitude
import com.galrira.app.model.request.ModelRequestNoVitals
import com.galrira.app.model.request.ModelRequestNotificationToggle
import com.galrira.app.model.request.ModelRequestPastVitals
import com.galrira.app.model.request.ModelRequestPurchase
import com.galrira.app.model.request.ModelRequestRegister
import com.galrira.app.model.request.ModelRequestSignIn
import com.galrira.app.model.request.ModelRequestSocialConnect
import com.galrira.app.model.request.ModelRequestUserGoal
import com.galrira.app.model.request.ModelRequestVitalLog
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, and that base URL
 * must end in a slash for its last segment to be kept. Request bodies and replies go through
 * whatever converter the Retrofit instance is built with.
 */
interface ApiList {

    /**
     * One of only two endpoints here sent without an Authorization header, so it can be called
     * before any token exists; the reply carries a ModelUser.
     */
    @POST("Account/Signin")
    fun userSignin(@Body requestModel: ModelRequestSignIn): Call<ModelResponse<ModelUser>>

    @POST("Account/SocialConnect")
    fun socialConnect(@Body requestModel: ModelRequestSocialConnect): Call<ModelResponse<ModelUser>>

    /**
     * Retrofit sends the token string unchanged as the header value, so any scheme prefix the
     * server expects must already be part of it; this holds for every token parameter below.
     */
    @POST("Account/CompleteProfile")
    fun userCompleteProfile(
        @Header("Authorization") token: String,
        @Body requestModel: ModelRequestRegister
    ): Call<ModelResponse<ModelUser>>

    /**
     * Reuses the sign-in request type as its body, as forgotPassword does below.
     */
    @POST("Account/Signout")
    fun userSignout(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestSignIn
    ): Call<ModelResponse<Any>>

    /**
     * Unlike sign-in, this call also sends an Authorization header, so a token value must be
     * supplied here too.
     */
    @POST("Account/ForgotPassword")
    fun forgotPassword(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestSignIn
    ): Call<ModelResponse<Any>>

    /**
     * The list items share the ModelMedicine type that addUpdateMedicine takes as its body, so a
     * fetched item can be edited and sent back.
     */
    @GET("Medicine/List")
    fun getMedicineList(@Header("Authorization") access_token: String): Call<ModelResponse<List<ModelMedicine>>>

    @GET("JournalSuggestion/Suggestion")
    fun getSuggestedJournal(@Header("Authorization") access_token: String): Call<ModelResponse<ModelJournalsResponse>>



    @POST("Medicine/AddUpdate")
    fun addUpdateMedicine(
        @Header("Authorization") access_token: String, @Body requestModel: ModelMedicine
    ): Call<ModelResponse<Any>>

    /**
     * Deletion is requested through GET with the item's Id as a query parameter, and Retrofit
     * writes the Int as decimal text, for example Id=42.
     */
    @GET("Medicine/Delete")
    fun medicineDelete(
        @Header("Authorization") access_token: String, @Query("Id") id: Int
    ): Call<ModelResponse<Any>>

    /**
     * PageIndex picks one page of the list, and the caller changes it to fetch other pages;
     * HealthReportDateList and notificationList page the same way.
     */
    @GET("Gratitude/List")
    fun getGratitudeList(
        @Header("Authorization") access_token: String, @Query("PageIndex") index: Int
    ): Call<ModelResponse<List<ModelGratitude>>>

    /**
     * Takes a numeric CountryId query, so the category list that comes back depends on the country
     * passed.
     */
    @GET("HelplineCategory/List")
    fun getHelplineCategoryList(
        @Header("Authorization") access_token: String,@Query("CountryId") countryId: Int
    ): Call<ModelResponse<List<ModelHelplineCategory>>>

    @POST("Gratitude/AddUpdate")
    fun addGratitude(
        @Header("Authorization") access_token: String, @Body requestModel: ModelRequestGratitude
    ): Call<ModelResponse<Any>>

    /**
     * Returns a ModelVitalAdd payload, whereas the medicine, gratitude and behavior saves return
     * an untyped payload.
     */
    @POST("DailyVital/AddUpdate")
    fun addUpdateVital(
        @Header("Authorization") access_token: String,
        @Body requestModel: ModelRequestVitalLog
    ): Call<ModelResponse<ModelVitalAdd>>

    /**
     * Returns the saved goal as ModelMyGoal, the same payload type that userGoalAchieved gives
     * back.
     */
    @POST("UserGoal/AddUpdate")
    fun addUpdateUserGoal(
        @Header("Authorization") token: String, @Body modelRequestUserGoal: ModelRequestUserGoal
    ): Call<ModelResponse<ModelMyGoal>>

    @GET("UserGoal/List")
    fun userGoalList(
        @Header("Authorization") token: String
    ): Call<ModelResponse<ModelGoalListResponse>>

    /**
     * The MileStoneAchieved, GoalAchieved and Delete calls all name the goal by the Id query, and
     * only GoalAchieved returns the updated goal.
     */
    @GET("UserGoal/MileStoneAchieved")
    fun userGoalMileStoneAchieved(
        @Header("Authorization") token: String, @Query("Id") goalId: Int
    ): Call<ModelResponse<Any>>

    @GET("UserGoal/GoalAchieved")
    fun userGoalAchieved(
        @Header("Authorization") token: String, @Query("Id") goalId: Int
    ): Call<ModelResponse<ModelMyGoal>>

    @GET("UserGoal/Delete")
    fun userGoalDelete(
        @Header("Authorization") token: String, @Query("Id") goalId: Int
    ): Call<ModelResponse<Any>>

    /**
     * Fetched with POST so the filter can travel in a ModelRequestDashboard body;
     * employeeDashBoard returns the same ModelDashboardResponse from a different request type.
     */
    @POST("DailyVital/DashBoard")
    fun userDashBoard(
        @Header("Authorization") token: String,
        @Body requestModel: ModelRequestDashboard
    ): Call<ModelResponse<ModelDashboardResponse>>

    @POST("DailyVital/PastVital")
    fun userPastVital(
        @Header("Authorization") token: String,
        @Body requestModel: ModelRequestPastVitals
    ): Call<ModelResponse<ModeDailyVitals>>

    /**
     * The payload is a list of plain strings, so any date parsing is left to the caller.
     */
    @POST("DailyVital/PastVitalDateList")
    fun userVitalDateList(
        @Header("Authorization") token: String,
        @Body requestModel: ModelRequestNoVitals
    ): Call<ModelResponse<List<String>>>

    @GET("Master/GetData")
    fun getMasterData(@Header("Authorization") token: String): Call<ModelResponse<ModelMaster>>

    @GET("Master/CountryList")
    fun getCountryList(
        @Header("Authorization") access_token: String
    ): Call<ModelResponse<List<ModelCountry>>>

    /**
     * Add, EarlyStart, PeriodEnd and LateStart all post a ModelRequestAddPeriod and get back a
     * ModelPeriodResponse, so one request type serves every period transition and only the path
     * tells them apart.
     */
    @POST("PeriodTracker/Add")
    fun addPeriod(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestAddPeriod
    ): Call<ModelResponse<ModelPeriodResponse>>

    @GET("PeriodTracker/Detail")
    fun periodDetails(
        @Header("Authorization") token: String
    ): Call<ModelResponse<ModelPeriodResponse>>

    /**
     * Reset is a GET with no parameters, so a repeated call sends an identical request.
     */
    @GET("PeriodTracker/Reset")
    fun periodReset(
        @Header("Authorization") token: String
    ): Call<ModelResponse<Any>>

    @GET("PeriodTracker/History")
    fun periodHistory(
        @Header("Authorization") token: String
    ): Call<ModelResponse<ModelPeriodHistoryResponse>>


    @POST("PeriodTracker/EarlyStart")
    fun periodEarlyStart(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestAddPeriod
    ): Call<ModelResponse<ModelPeriodResponse>>

    @POST("PeriodTracker/PeriodEnd")
    fun periodEnd(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestAddPeriod
    ): Call<ModelResponse<ModelPeriodResponse>>

    @POST("PeriodTracker/LateStart")
    fun periodLateStart(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestAddPeriod
    ): Call<ModelResponse<ModelPeriodResponse>>

    /**
     * CouponId is a required Int query, while subscriptionBasicPlanList returns the same response
     * type without one.
     */
    @GET("SubscriptionPlan/List")
    fun subscriptionPlanList(
        @Header("Authorization") token: String,
        @Query("CouponId") couponId: Int
    ): Call<ModelResponse<ModelPremiumPlanResponse>>

    @GET("SubscriptionPlan/BasicList")
    fun subscriptionBasicPlanList(
        @Header("Authorization") token: String
    ): Call<ModelResponse<ModelPremiumPlanResponse>>

    @GET("TermAndCondition/GetDetail")
    fun termAndCondition(@Header("Authorization") token: String): Call<ModelResponse<ModelTermsCondition>>

    @POST("ContactUs/Contact")
    fun contactUs(
        @Header("Authorization") token: String,
        @Body modelRequestContactus: ModelRequestContactus
    ): Call<ModelResponse<Any>>

    /**
     * Returns the resulting ModelNotificationSetting instead of an empty payload, so the reply
     * reflects the setting after the toggle.
     */
    @POST("Notification/Toggle")
    fun notificationToggle(
        @Header("Authorization") token: String,
        @Body modelRequestNotificationToggle: ModelRequestNotificationToggle
    ): Call<ModelResponse<ModelNotificationSetting>>

    @POST("Coupon/Validate")
    fun couponValidate(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestCoupon
    ): Call<ModelResponse<ModeCouponApplied>>

    /**
     * Posts a ModelRequestPurchase and gets a ModelPurchaseResponse back.
     */
    @POST("UserSubscription/Subscription")
    fun userSubscription(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestPurchase
    ): Call<ModelResponse<ModelPurchaseResponse>>

    /**
     * Validating a joining code and leaving the organization both return ModelValidateJoining.
     */
    @POST("Employee/ValidateJoiningCode")
    fun validateJoiningCode(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestEmployeeCoupon
    ): Call<ModelResponse<ModelValidateJoining>>

    @GET("Employee/LeaveOrganization")
    fun leaveOrganization(
        @Header("Authorization") token: String,
    ): Call<ModelResponse<ModelValidateJoining>>

    /**
     * A GET with no body or query, so the request carries nothing but the token.
     */
    @GET("Journal/Add")
    fun journalAdd(
        @Header("Authorization") token: String,
    ): Call<ModelResponse<Any>>

    @POST("DailyVital/EmployeeDashBoard")
    fun employeeDashBoard(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestEmployeeDashboard
    ): Call<ModelResponse<ModelDashboardResponse>>

    /**
     * getPoint, PlayWithKeepie and ReadArticle share the UserPointLog route, and only getPoint
     * returns a typed payload.
     */
    @GET("UserPointLog/GetPoint")
    fun getPoint(
        @Header("Authorization") token: String
    ): Call<ModelResponse<ModelPointsResponse>>

    @GET("UserPointLog/PlayWithKeepie")
    fun PlayWithKeepie(
        @Header("Authorization") token: String
    ): Call<ModelResponse<Any>>

    /**
     * The article's numeric Id goes in the query string.
     */
    @GET("UserPointLog/ReadArticle")
    fun ReadArticle(
        @Header("Authorization") token: String, @Query("Id") articleId: Int
    ): Call<ModelResponse<Any>>

    /**
     * The behavior value is a String query, and Retrofit URL-encodes it, so spaces or symbols in
     * it are escaped.
     */
    @GET("BehaviorCounter/List")
    fun BehaviorList(
        @Header("Authorization") token: String,@Query("Behavior") bahavior: String
    ): Call<ModelResponse<ModelBehaviorListResponse>>


    /**
     * Each map entry becomes a form part named by its key, and Retrofit throws
     * IllegalArgumentException for a map entry whose value is null, even though the type allows
     * null. A null file part, by contrast, is skipped, and the request is sent without it.
     */
    @Multipart
    @POST("BehaviorCounter/UploadImage")
    fun UploadImage(
        @Header("Authorization") token: String,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part file: MultipartBody.Part?
    ): Call<ModelResponse<ModelBehaviorImage>>

    /**
     * Takes the image's numeric Id as a query and returns an untyped payload.
     */
    @GET("BehaviorCounter/RemoveImage")
    fun RemoveImage(
        @Header("Authorization") token: String,
        @Query("Id") id: Int,
    ): Call<ModelResponse<Any>>

    /**
     * Posts a ModelRequestAddBehavior and returns an untyped payload, so the caller gets no saved
     * record back.
     */
    @POST("BehaviorCounter/AddUpdate")
    fun AddUpdateBehavior(
        @Header("Authorization") token: String, @Body requestModel: ModelRequestAddBehavior
    ): Call<ModelResponse<Any>>

    /**
     * Detail, Delete, Stop and Resume all name the behavior by the Id query.
     */
    @GET("BehaviorCounter/Detail")
    fun BehaviorDetail(
        @Header("Authorization") token: String,@Query("Id") id: Int
    ): Call<ModelResponse<ModelBehavior>>

    @GET("BehaviorCounter/Delete")
    fun BehaviorDelete(
        @Header("Authorization") token: String,@Query("Id") id: Int
    ): Call<ModelResponse<Any>>

    /**
     * Stop and Resume return the updated ModelBehavior, while Delete returns an untyped payload.
     */
    @GET("BehaviorCounter/Stop")
    fun BehaviorStop(
        @Header("Authorization") token: String,@Query("Id") id: Int
    ): Call<ModelResponse<ModelBehavior>>

    @GET("BehaviorCounter/Resume")
    fun BehaviorResume(
        @Header("Authorization") token: String,@Query("Id") id: Int
    ): Call<ModelResponse<ModelBehavior>>

    /**
     * Items of this paged list are ModelHealthReport values, the same type HealthReportDetail
     * posts as its body, so a listed report can be sent back as-is to fetch its detail.
     */
    @GET("DailyVital/HealthReportDateList")
    fun HealthReportDateList(
        @Header("Authorization") access_token: String,@Query("PageIndex") index: Int
    ): Call<ModelResponse<List<ModelHealthReport>>>

    /**
     * Uses POST because the report to look up travels as a ModelHealthReport body rather than as a
     * query.
     */
    @POST("DailyVital/HealthReportDetail")
    fun HealthReportDetail(
        @Header("Authorization") token: String,
        @Body requestModel: ModelHealthReport
    ): Call<ModelResponse<ModelReportDetailResponse>>

    /**
     * Pages by PageIndex like the gratitude and health report lists.
     */
    @GET("Notification/List")
    fun notificationList(
        @Header("Authorization") token: String, @Query("PageIndex") pageIndex: Int
    ): Call<ModelResponse<List<ModelNotification>>>

    /**
     * Takes no parameters besides the token and returns the whole badge list in one reply.
     */
    @GET("Badge/List")
    fun badgeList(
        @Header("Authorization") token: String
    ): Call<ModelResponse<List<ModelBadgeListResponse>>>

    /**
     * Shares the Account route with sign-in but sends a token; the ReferralCode String is
     * URL-encoded by Retrofit.
     */
    @GET("Account/ValidateCode")
    fun ValidateCode(
        @Header("Authorization") token: String,
        @Query("ReferralCode") referralCode: String
    ): Call<ModelResponse<ModelCodeValidation>>

}
