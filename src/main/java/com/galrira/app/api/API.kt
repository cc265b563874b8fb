/*
 * Sends every network request of the app through one shared Retrofit service, built once in the
 * companion's initializer. Its OkHttp client logs each call, allows 120 seconds per phase and adds
 * version, platform, time zone and premium headers to every request. A caller builds one of the
 * small request classes, each a MethodInterface holding its body or id, and passes it to callAPI
 * with a ConnectionData and an ApiConfig flag. callAPI runs the request's execute only when the
 * device is online; otherwise it shows a blocking dialog whose button retries the same callAPI
 * once connectivity returns. execute gets a Call from the shared service and hands it to
 * createAndCallPostRequest, which may show a full-screen progress dialog and gives the call, flag
 * and dialog to HttpPostRequest.
 */
package com.galrira.app.api

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.galrira.app.R
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.api.configs.HttpPostRequest
import com.galrira.app.api.configs.MethodInterface
import com.galrira.app.databinding.LayoutErrorBinding
import com.galrira.app.model.ModelHealthReport
import com.galrira.app.model.ModelMedicine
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
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All shared state, which is the service and the two dialog references, lives in the companion
 * object. It is created once, when the companion is first used, and every request class shares it.
 */
class API {
    companion object {
        /**
         * A val with no initializer, so Kotlin requires the init block below to assign it on every
         * path. Every request class reads it to create its Call.
         */
        private val _apiList: ApiList

        /**
         * createAndCallPostRequest declares a local with the same name that shadows this field, so
         * the progress dialog created there is never stored here.
         */
        var dialog: AppCompatDialog? =null
        /**
         * Holds the most recent no-internet dialog. showNoInternetDailog replaces it with a new
         * instance on every call.
         */
        var dialogNoInternet: AppCompatDialog? =null

        init {
            //This Config is for Logs
            val loggingInterceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines with timing, not headers or bodies.
            // This interceptor is added before the header interceptor below, and application
            // interceptors run in the order they are added, so it sees each request before those
            // headers are attached.
            loggingInterceptor.level = (HttpLoggingInterceptor.Level.BASIC)

            //Lenient gson parser
            val gson = GsonBuilder()
                .setLenient()
                .create()

            //Http client Create
            val interceptor: Interceptor
            // cache(null) turns off OkHttp's response cache, so every call goes to the network.
            // Each of the connect, read and write phases may take up to two minutes before the
            // call fails.
            val builder = OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .cache(null)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
            // The lambda runs for every request, so the time zone and premium expressions are
            // evaluated when each request is sent, not when the client is built. The version
            // header is the constant 49, sent as the string "49".
            interceptor = Interceptor { chain ->
                val request = chain.request()
                val newRequest = request.newBuilder().addHeader(K.version, 49.toString())
                    .addHeader(K.platform, K.getPlatform)
                    .addHeader(K.timeZone, AppSpecific.getTimezoneName())
                    .addHeader(K.IsPremiumUser, K.isPremiumCheckForBoth.toString())
                    .build()
                // The incoming request is left unchanged: newBuilder copies it, and proceed sends
                // the copy with the added headers down the chain.
                chain.proceed(newRequest)
            }
            builder.addInterceptor(interceptor)
            // The single client is shared by every call. Retrofit takes its base URL from the
            // system property galrira.api.baseUrl when set, otherwise from the fallback, which
            // ends in a slash as Retrofit requires for relative paths. The callbackExecutor posts
            // each callback to the main looper, so response handlers run on the main thread and
            // may touch views.
            val client = builder.build()

            //Retrograte Config
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("galrira.api.baseUrl", "https://api.wellness-app.example/api/"))
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            //Bind apilist to retrofit
            _apiList = retrofit.create(ApiList::class.java)
        }

        /**
         * Entry point for every request. It checks connectivity with Utility.isOnline, then either
         * runs method.execute at once or defers it behind the no-internet dialog.
         * connectionData.context must be non-null, because the !! throws otherwise. requestFlag is
         * passed through unchanged to execute and on to HttpPostRequest.
         */
        fun callAPI(
            connectionData: ConnectionData,
            method: MethodInterface,
            requestFlag: ApiConfig
        ) {
            // The same method and flag objects are kept for a later retry. This works because each
            // execute creates a new Call from the service, and a Retrofit Call can run only once.
            if (Utility.isOnline(connectionData.context!!)) {
                /* start proceed */
                method.execute(connectionData, requestFlag)
            } else {
                /* no internet Dialog*/
                showNoInternetDailog(connectionData, method, requestFlag)
            }
        }

        /**
         * Shows a full-screen error dialog that cannot be cancelled. The button's listener keeps
         * the original method and flag, so a tap retries exactly the same request. Must be called
         * on a thread with a Looper, normally the main thread, because Handler() below binds to
         * the calling thread's Looper.
         */
        private fun showNoInternetDailog(
            connectionData: ConnectionData,
            method: MethodInterface,
            requestFlag: ApiConfig
        ) {
            if (dialogNoInternet == null) {
                dialogNoInternet = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
            }

            // This branch always runs, because the field was set just above if it was null. It
            // drops whatever reference was there and builds a fresh dialog, so a dialog from an
            // earlier call is never reused.
            if (dialogNoInternet != null) {
                dialogNoInternet = null
                dialogNoInternet = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
                // Keeps this call's dialog for the retry listener. A later offline call may
                // replace dialogNoInternet before the button is tapped, and dismissing through the
                // field would then close the newer dialog instead of this one.
                val thisDialog = dialogNoInternet

                // Inflated with a null parent and attachToParent false, because setContentView
                // attaches the root to the dialog itself.
                val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
                    LayoutInflater.from(connectionData.context),
                    R.layout.layout_error,
                    null,
                    false
                )
                dialogNoInternet?.setContentView(binding.getRoot())

                // With both flags off, neither a back press nor a tap outside can close the
                // dialog. The only way out is the button, which closes it only once the device is
                // online.
                dialogNoInternet?.setCanceledOnTouchOutside(false)
                dialogNoInternet?.setCancelable(false)

                if (connectionData.context != null)
                    Utility.setDialogWindowMatchContent(connectionData.context!!, dialogNoInternet!!)

                // The dialog was created just above and never shown, so isShowing is false here
                // and this block runs on every call.
                if (!dialogNoInternet?.isShowing!!) {
                    dialogNoInternet!!.dismiss()

                    // Showing is skipped when the context is not an Activity or the Activity is
                    // finishing. In that case the dialog is built but never displayed, so there is
                    // no button to tap and the request is not retried.
                    if (connectionData.context is Activity) {
                        if (!(connectionData.context as Activity).isFinishing) {
                            try {
                                if (dialogNoInternet != null) {
                                    if (!dialogNoInternet!!.isShowing) {
                                        // The show is queued on the calling thread's Looper and
                                        // runs after this method returns. By then the icon, texts
                                        // and click listener below are already set on the binding.
                                        Handler().post(Runnable { dialogNoInternet!!.show() })
                                    }
                                }
                            } catch(ex: WindowManager.BadTokenException) {
                                Utility.showTost("No internet connection")
                            }
                        }
                    } else if (connectionData.context is FragmentActivity) {
                        if (!(connectionData.context as Activity).isFinishing) {
                            try {
                                if (dialogNoInternet != null) {
                                    if (!dialogNoInternet!!.isShowing) {
                                        Handler().post(Runnable { dialogNoInternet!!.show() })
                                    }
                                }
                            } catch(ex: WindowManager.BadTokenException) {
                                Utility.showTost("No internet connection")
                            }
                        }
                    }
                }

                // These views belong to the binding that was set as the dialog's content above, so
                // filling them here fills the dialog that is about to appear.
                binding.ivImage.setImageResource(R.drawable.ic_permission_internet)
                binding.tvTitle.setText(connectionData.context?.getString(R.string.error_title_no_internet))
                binding.tvDescription.setText(connectionData.context?.getString(R.string.error_message_no_internet))
                binding.tvAccept.setText(connectionData.context?.getString(R.string.error_accept_button))
                binding.tvAccept.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // A tap while still offline does nothing and leaves the dialog open. Once
                        // online, the tap dismisses this dialog and re-enters callAPI, which
                        // checks connectivity again. If the connection has dropped in between, a
                        // new dialog opens.
                        if (Utility.isOnline(connectionData.context!!)) {
                            thisDialog?.dismiss()
                            callAPI(connectionData, method, requestFlag)
                        }
                    }
                })
            }
        }

        /**
         * mActivity is a ConnectionData, not an Activity. When isShowDialog is true, its context
         * must be non-null because the color lookups use !!. When isShowDialog is false, no dialog
         * is built and HttpPostRequest receives null in its place.
         */
        private fun createAndCallPostRequest(mActivity: ConnectionData, call: Call<*>?, requestFlag: ApiConfig) {
            // This local shadows the companion's dialog field, so each request gets its own
            // progress dialog and concurrent requests do not overwrite each other's reference.
            var dialog: AppCompatDialog? = null
            if (mActivity.isShowDialog) {
                dialog = AppCompatDialog(mActivity.context)
                dialog.setContentView(R.layout.layout_progress)
                // The dialog is shown first and its window configured afterwards. The
                // already-visible window is stretched to match the parent in both directions and
                // given a transparent background, so only the layout's own content covers the
                // screen.
                dialog.show()
                if (dialog.window != null) {
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

                    // findViewById returns null when the layout has no view with that id, so the
                    // tint is applied only when the bar is found and has an indeterminate
                    // drawable.
                    val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar != null) {
                        val indeterminateDrawable = progressBar.indeterminateDrawable
                        indeterminateDrawable?.setColorFilter(ContextCompat.getColor(mActivity.context!!, R.color.white), PorterDuff.Mode.MULTIPLY)
                    }

                    // LOLLIPOP is API 21, where statusBarColor was introduced. The color takes
                    // effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
                    // FLAG_TRANSLUCENT_STATUS cleared, which is why both flags are changed first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        dialog.window!!.statusBarColor = ContextCompat.getColor(mActivity.context!!, R.color.white)
                    }
                }
            }
            // The unchecked cast lets requests of every response type share HttpPostRequest. call
            // must be non-null, because casting null to the non-null type Call<Any> throws.
            @Suppress("UNCHECKED_CAST")
            val postRequest = HttpPostRequest(mActivity, requestFlag, call as Call<Any>, dialog)
            // Nothing is returned here. The outcome reaches the caller only through
            // HttpPostRequest, which was given the flag and the progress dialog together with the
            // call.
            postRequest.callAPINow()
        }

        /* Start All Inner class & functions */

        //Auth Api Description
        //This class use for perform login and signup operations
        class UserSignin(private val modelRequestSignIn: ModelRequestSignIn) : MethodInterface {
            /**
             * Unlike almost every other request class here, this one and SocialConnect pass no
             * K.bearerKey to the service. Every other execute passes K.bearerKey as the first
             * argument.
             */
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // A new Call is created on each execute. This lets the no-internet retry run the
                // same instance again even though a Retrofit Call can run only once.
                val call = _apiList.userSignin(modelRequestSignIn)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //This class use for perform login and signup operations
        class SocialConnect(private val modelRequestSocialConnect: ModelRequestSocialConnect) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.socialConnect(modelRequestSocialConnect)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //This class use for perform signout operations
        class UserSignout(private val modelSendSignup: ModelRequestSignIn) : MethodInterface {
            /**
             * Takes the same ModelRequestSignIn type as UserSignin, but unlike it sends
             * K.bearerKey along with the body.
             */
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userSignout(K.bearerKey, modelSendSignup)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }

        }

        //This class use for perform complete profile operations
        class UserCompleteProfile(private val modelRequestRegister: ModelRequestRegister) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userCompleteProfile(K.bearerKey, modelRequestRegister)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }

        }

        //This class use for perform Forgot Password
        class ForgotPassword(private val modelSendSignup: ModelRequestSignIn) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // Uses the ModelRequestSignIn type as its body, the same type as sign-in and
                // sign-out, and sends K.bearerKey with it.
                val call = _apiList.forgotPassword(K.bearerKey, modelSendSignup)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }

        }

        //This class use for Get Term & Condition Data
        class TermAndCondition : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // Has no constructor arguments, so one instance can be reused for any number of
                // calls. Each execute creates a fresh Call.
                val call = _apiList.termAndCondition(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //This class use for Send Contact Us Data
        class ContactUs(private val modelRequestContactus: ModelRequestContactus) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.contactUs(K.bearerKey, modelRequestContactus)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //This class use for Notification On/Off
        class NotificationToggle(private val modelRequestNotificationToggle: ModelRequestNotificationToggle) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.notificationToggle(K.bearerKey, modelRequestNotificationToggle)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }

        }

        //This class use for perform Medicine operations
        //Add Update Medicine
        class AddUpdateMedicine(private val modelMedicine: ModelMedicine) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // The model is forwarded as given. The service call decides how it is converted,
                // with the lenient Gson converter configured in init.
                val call = _apiList.addUpdateMedicine(K.bearerKey, modelMedicine)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }


        //Class use for get all user nedicines from server
        class UserMedicineList : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getMedicineList(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Class use for delete Medicine from server
        class DeleteMedicine(val id: Int) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // The id is sent to the service exactly as passed. No range check is made here, so
                // zero or negative ids go out unchanged.
                val call = _apiList.medicineDelete(K.bearerKey, id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }


        //Class use for get all Helpline Category List from server
        class GetHelplineCategory(private var id: Int) : MethodInterface {

            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // The id is declared var but is only read here. The value set at construction is
                // the one sent.
                val call = _apiList.getHelplineCategoryList(K.bearerKey, id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Class use for get suggested journals

        class GetSuggestedJournal : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getSuggestedJournal(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }


        /**
         * The model is stored at construction and sent on each execute, so a retry sends the same
         * object again.
         */
        class AddUpdateUserGoal(private val modelRequestUserGoal:ModelRequestUserGoal) : MethodInterface {
            override fun execute(mActivity: ConnectionData,requestFlag: ApiConfig) {
                val call = _apiList.addUpdateUserGoal(K.bearerKey,modelRequestUserGoal)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        class UserGoalList : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userGoalList(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        /**
         * Takes only a goal id. UserGoalMileStoneAchieved below takes a milestone id instead, and
         * nothing here checks which kind of id was passed.
         */
        class UserGoalAchieved(private val goalID:Int) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userGoalAchieved(K.bearerKey, goalID)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        class UserGoalDelete(private val goalID: Int)  : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userGoalDelete(K.bearerKey, goalID)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        class UserGoalMileStoneAchieved(private val milestoneId: Int): MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userGoalMileStoneAchieved(K.bearerKey,milestoneId)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Class use for get all Gratitude Emotion List from server
        class UserGratitudeList(val pageIndex: Int) : MethodInterface {
            /**
             * pageIndex is fixed at construction, so loading another page needs a new instance. It
             * is passed to the service exactly as given.
             */
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getGratitudeList(K.bearerKey, pageIndex)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Add Gratitude Class
        class AddGratitude(private val modelrequestgratitude: ModelRequestGratitude) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.addGratitude(K.bearerKey, modelrequestgratitude)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //This class use for perform Vital operations
        //Add Update Daily Vital
        class AddUpdateDailyVital(private val requestModelVitalLog: ModelRequestVitalLog) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.addUpdateVital(K.bearerKey, requestModelVitalLog)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //User Dashboard Class
        class UserDashBoard(private val requestDashboard: ModelRequestDashboard) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userDashBoard(K.bearerKey, requestDashboard)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        /**
         * Despite its parameter name, this class sends a ModelHealthReport, not a
         * ModelRequestDashboard, to the HealthReportDetail endpoint.
         */
        class HealthReportDetail(private val requestDashboard: ModelHealthReport) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.HealthReportDetail(K.bearerKey, requestDashboard)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //User Past Vital
        class UserPastVital(private val requestPastVitals: ModelRequestPastVitals) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userPastVital(K.bearerKey, requestPastVitals)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //User Vital Date List
        class UserVitalDateList(private val requestNoVitals: ModelRequestNoVitals) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userVitalDateList(K.bearerKey, requestNoVitals)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }



        //For get Master Data
        class GetMasterData : MethodInterface {
            /**
             * Takes no input besides K.bearerKey. The request body or query comes entirely from
             * the service method's own declaration.
             */
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getMasterData(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        /*Start Periods*/
        //Add Period Class
        class AddPeriod(private val requestAddPeriod: ModelRequestAddPeriod) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // AddPeriod, PeriodEarlyStart, PeriodEnd and PeriodLateStart all take a
                // ModelRequestAddPeriod and differ only in which service method they call.
                val call = _apiList.addPeriod(K.bearerKey, requestAddPeriod)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period Details Class
        class PeriodDetails : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodDetails(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period Reset Class
        class PeriodReset : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodReset(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period History Class
        class PeriodHistory : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodHistory(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period Early Start Class
        class PeriodEarlyStart(private val requestAddPeriod:ModelRequestAddPeriod) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodEarlyStart(K.bearerKey,requestAddPeriod)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period End Class
        class PeriodEnd(private val requestAddPeriod:ModelRequestAddPeriod) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodEnd(K.bearerKey,requestAddPeriod)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Period Late Start Class
        class PeriodLateStart(private val requestAddPeriod:ModelRequestAddPeriod) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.periodLateStart(K.bearerKey,requestAddPeriod)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }
        /*End Periods*/


        //Subscription Plan List Class
        class SubscriptionPlanList(private val couponId: Int) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // The couponId is passed as an Int with every plan-list request. There is no
                // separate constructor without a coupon.
                val call = _apiList.subscriptionPlanList(K.bearerKey,couponId)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Subscription Basic Plan List Class
        class SubscriptionBasicPlanList : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.subscriptionBasicPlanList(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        class CouponValidate(private val requestCoupon: ModelRequestCoupon) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.couponValidate(K.bearerKey,requestCoupon)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        class UserSubscription(private val requestPurchase: ModelRequestPurchase) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.userSubscription(K.bearerKey,requestPurchase)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //ValidateJoiningCode Class
        class ValidateJoiningCode(private val requestModel:ModelRequestEmployeeCoupon) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.validateJoiningCode(K.bearerKey,requestModel)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //LeaveOrganization Class
        class LeaveOrganization : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.leaveOrganization(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //JournalAdd Class
        class JournalAdd : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.journalAdd(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //GetPoint Class
        class GetPoint : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getPoint(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //EmployeeDashBoard Class
        class EmployeeDashBoard(private val requestModel:ModelRequestEmployeeDashboard) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.employeeDashBoard(K.bearerKey,requestModel)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //ReadArticle Class
        class ReadArticle(private val id:Int) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.ReadArticle(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BehaviorList Class
        class BehaviorList(private val behavior:String) : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // behavior is a String forwarded unchanged, so an empty string is sent as is.
                val call = _apiList.BehaviorList(K.bearerKey,behavior)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //UploadImage Class
        class UploadImage(private val data: Map<String, RequestBody>, private val multipartFile: MultipartBody.Part)
            : MethodInterface {
            /**
             * The text parts and the file part are built by the caller. This class only forwards
             * them, so content types and part names are fixed before construction.
             */
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.UploadImage(K.bearerKey,data,multipartFile)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //AddUpdateBehavior Class
        class AddUpdateBehavior(private val requestModel: ModelRequestAddBehavior)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.AddUpdateBehavior(K.bearerKey,requestModel)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BehaviorDetail Class
        class BehaviorDetail(private val id: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.BehaviorDetail(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BehaviorDelete Class
        class BehaviorDelete(private val id: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.BehaviorDelete(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BehaviorStop Class
        class BehaviorStop(private val id: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.BehaviorStop(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BehaviorResume Class
        class BehaviorResume(private val id: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.BehaviorResume(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //RemoveImage Class
        class RemoveImage(private val id: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.RemoveImage(K.bearerKey,id)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //HealthReportDateList Class
        class HealthReportDateList(private val pageIndex: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.HealthReportDateList(K.bearerKey,pageIndex)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //ValidateCode Class
        class ValidateCode(private val code: String)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // The code string is sent exactly as given, with no trimming or validation here.
                val call = _apiList.ValidateCode(K.bearerKey,code)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //NotificationList Class
        class NotificationList(private val index: Int)
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                // index is fixed at construction, like pageIndex in the other list requests, so
                // each page needs its own instance.
                val call = _apiList.notificationList(K.bearerKey,index)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //BadgeList Class
        class BadgeList
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.badgeList(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //Class use for get country list from server
        class CountryList : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.getCountryList(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }

        //PlayWithKeepie Class
        class PlayWithKeepie
            : MethodInterface {
            override fun execute(mActivity: ConnectionData, requestFlag: ApiConfig) {
                val call = _apiList.PlayWithKeepie(K.bearerKey)
                createAndCallPostRequest(mActivity, call, requestFlag)
            }
        }
    }

    // The request classes above sit in the companion, which Kotlin reaches only as
    // API.Companion.X. These forward the callers that write API.X to the same request.
    class UserMedicineList : MethodInterface by Companion.UserMedicineList()
    /**
     * Each alias builds its companion counterpart once, when the alias is constructed, and
     * forwards execute to it. The arguments are captured at that moment, and a retry reuses the
     * same inner instance.
     */
    class AddUpdateMedicine(modelMedicine: ModelMedicine) : MethodInterface by Companion.AddUpdateMedicine(modelMedicine)
    class DeleteMedicine(id: Int) : MethodInterface by Companion.DeleteMedicine(id)
    class UserCompleteProfile(modelRequestRegister: ModelRequestRegister) : MethodInterface by Companion.UserCompleteProfile(modelRequestRegister)
    class ContactUs(modelRequestContactus: ModelRequestContactus) : MethodInterface by Companion.ContactUs(modelRequestContactus)
    class UserGoalAchieved(goalID: Int) : MethodInterface by Companion.UserGoalAchieved(goalID)
    class UserGoalDelete(goalID: Int) : MethodInterface by Companion.UserGoalDelete(goalID)
    class UserGoalMileStoneAchieved(milestoneId: Int) : MethodInterface by Companion.UserGoalMileStoneAchieved(milestoneId)
    class UserDashBoard(requestDashboard: ModelRequestDashboard) : MethodInterface by Companion.UserDashBoard(requestDashboard)
    class HealthReportDetail(requestDashboard: ModelHealthReport) : MethodInterface by Companion.HealthReportDetail(requestDashboard)
    class HealthReportDateList(pageIndex: Int) : MethodInterface by Companion.HealthReportDateList(pageIndex)
    /**
     * Aliases without constructor parameters still create a new companion instance for each alias
     * object, so they hold no shared state between calls.
     */
    class PeriodDetails : MethodInterface by Companion.PeriodDetails()
    class PeriodReset : MethodInterface by Companion.PeriodReset()
    class PeriodEarlyStart(requestAddPeriod: ModelRequestAddPeriod) : MethodInterface by Companion.PeriodEarlyStart(requestAddPeriod)
    class PeriodEnd(requestAddPeriod: ModelRequestAddPeriod) : MethodInterface by Companion.PeriodEnd(requestAddPeriod)
    class PeriodLateStart(requestAddPeriod: ModelRequestAddPeriod) : MethodInterface by Companion.PeriodLateStart(requestAddPeriod)
    class SubscriptionPlanList(couponId: Int) : MethodInterface by Companion.SubscriptionPlanList(couponId)
    class SubscriptionBasicPlanList : MethodInterface by Companion.SubscriptionBasicPlanList()
    class CouponValidate(requestCoupon: ModelRequestCoupon) : MethodInterface by Companion.CouponValidate(requestCoupon)
    class UserSubscription(requestPurchase: ModelRequestPurchase) : MethodInterface by Companion.UserSubscription(requestPurchase)
    class GetPoint : MethodInterface by Companion.GetPoint()
    class ReadArticle(id: Int) : MethodInterface by Companion.ReadArticle(id)
    /**
     * An alias must take the same parameters, in the same order, as its companion class, because
     * it passes them straight through to that constructor.
     */
    class UploadImage(data: Map<String, RequestBody>, multipartFile: MultipartBody.Part) : MethodInterface by Companion.UploadImage(data, multipartFile)
    class AddUpdateBehavior(requestModel: ModelRequestAddBehavior) : MethodInterface by Companion.AddUpdateBehavior(requestModel)
    class RemoveImage(id: Int) : MethodInterface by Companion.RemoveImage(id)
    /**
     * Only the request types listed here have an API.X alias. Others, such as UserSignin or
     * GetMasterData, are still reached only as API.Companion.X.
     */
    class NotificationList(index: Int) : MethodInterface by Companion.NotificationList(index)
}
