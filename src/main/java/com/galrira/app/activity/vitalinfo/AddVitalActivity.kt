/*
 * Shows eight daily self-ratings for the user to set, then submits them as one request.
 * afterOnCreate reads the intent extras that set the header title, past-date mode and the date,
 * then builds the views and fills the shared list. Tapping submit turns the adapter's updated list
 * into vital logs and sends them through API.callAPI, with this activity as the listener. The
 * callbacks show the server message; on success they also store the added flag and close the
 * screen with RESULT_OK and the date.
 */
package com.galrira.app.activity.vitalinfo

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterVitalInformation
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityAddVitalBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelVitalAdd
import com.galrira.app.model.ModelVitalInfo
import com.galrira.app.model.ModelVitalLog
import com.galrira.app.model.request.ModelRequestVitalLog
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response

class AddVitalActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    /**
     * Decides whether llPast is shown, is passed to the adapter, and picks which date the request
     * carries.
     */
    private var isPastDate = false
    /**
     * Set only after a successful submit; onBackPressed checks it to decide whether a result is
     * returned.
     */
    private var isUpdate = false
    private val vitalInfoList = ArrayList<ModelVitalInfo>()
    lateinit var adapterVitalInfo: AdapterVitalInformation
    lateinit var binding: ActivityAddVitalBinding
    private var title = ""
    /**
     * Defaults to the current UTC time, is replaced by the K.VitalDate extra, and is returned to
     * the caller as "mObject".
     */
    private var vitalDate = Utility.getCurrentUtcTimeInyyyyMMddHHmm()
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_add_vital,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddVitalBinding
        title = AppSpecific.getTodayDateTitle()
        if (intent.hasExtra(K.IsPastDate)) {
            isPastDate = intent.getBooleanExtra(K.IsPastDate, false)
        }
        // Runs after the past-date flag is read, so a title starting with "Today," (any case)
        // overrides it. For example, IsPastDate=true with the title "today, ..." still gives today
        // mode.
        if (intent.hasExtra(K.TitleDate)) {
            title = intent.getStringExtra(K.TitleDate)!!
            if (title.startsWith("Today,", true)) {
                isPastDate = false
            }
        }

        if (intent.hasExtra(K.VitalDate)) {
            vitalDate = intent.getStringExtra(K.VitalDate)!!
        }

        // Order matters: initView reads isPastDate and creates the adapter, and addDummyList then
        // calls notifyDataSetChanged on that lateinit adapter. Swapping the last two calls would
        // throw UninitializedPropertyAccessException.
        initToolbar()
        initView()
        addDummyList()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = title
        binding.toolLayout.ivClose.setOnClickListener(this)
    }


    /**
     * Each entry's id is its K.Vital constant's ordinal, and callAddVitalApi later sends that id
     * as the vital field.
     */
    private fun addDummyList() {
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Mood.ordinal,
                R.drawable.ic_menu_mood,
                "How was your mood today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Sleep.ordinal,
                R.drawable.ic_menu_sleep,
                "Did you get a good night\u2019s sleep?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Water.ordinal,
                R.drawable.ic_menu_water,
                "Did you feel hydrated today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Exercise.ordinal,
                R.drawable.ic_menu_exercise,
                "Were you active today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Food.ordinal,
                R.drawable.ic_menu_food,
                "Did you eat well today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Relaxation.ordinal,
                R.drawable.ic_menu_relaxed,
                "Did you feel relaxed today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Productivity.ordinal,
                R.drawable.ic_menu_productive,
                "Were you productivity today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Social.ordinal,
                R.drawable.ic_menu_social,
                "Spent time with friends/family?",
                50
            )
        )
        // A single full refresh runs after all eight entries are added.
        adapterVitalInfo.notifyDataSetChanged()
    }

    private fun initView() {
        if (isPastDate) binding.llPast.visibility = View.VISIBLE else binding.llPast.visibility =
            View.GONE
        binding.tvSubmit.setOnClickListener(this)
        binding.rvVitalInformation.layoutManager = LinearLayoutManager(getActivity())
        adapterVitalInfo = AdapterVitalInformation(getActivity(), vitalInfoList, isPastDate)
        binding.rvVitalInformation.adapter = adapterVitalInfo
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both close buttons go through onBackPressed, so a saved result is still attached.
            R.id.ivClose, R.id.tvRight -> onBackPressed()
            R.id.tvSubmit -> callAddVitalApi()
        }
    }

    /**
     * Builds one ModelVitalLog per entry returned by the adapter, copying id to vital and progress
     * to percentage.
     */
    private fun callAddVitalApi() {
        val vitalLogs = ArrayList<ModelVitalLog>()
        for (vital in adapterVitalInfo.getUpdatedVitalList()) {
            val vitalLog = ModelVitalLog()
            vitalLog.vital = vital.id
            vitalLog.percentage = vital.progress
            vitalLogs.add(vitalLog)
        }
        val modelRequestVitalLog = ModelRequestVitalLog()
        modelRequestVitalLog.vitalLog = vitalLogs

        // Past entries use the date passed in, while today's entries are stamped with the UTC time
        // of the submit tap rather than the time the screen opened.
        if (isPastDate) {
            modelRequestVitalLog.utcVitalDate = vitalDate
        } else {
            modelRequestVitalLog.utcVitalDate = Utility.getCurrentUtcTimeInyyyyMMddHHmm()
        }

        // The activity is both the context and the listener, so the response comes back through
        // the callbacks below.
        API.callAPI(
            ConnectionData(this, this),
            API.Companion.AddUpdateDailyVital(modelRequestVitalLog), ApiConfig.AddUpdateDailyVital
        )
    }

    /**
     * Only this screen's own call shows a timeout toast; other configs are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddUpdateDailyVital -> Utility.showTost(K.RequestTimeOut)
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>,
    ) {
        when (reqApif) {
            ApiConfig.AddUpdateDailyVital -> {
                val body: ModelResponse<ModelVitalAdd> =
                    response.body() as ModelResponse<ModelVitalAdd>
                Utility.showTost(body.message)
                // A null result or a null isVitalAdded skips the write and leaves the stored
                // preference unchanged.
                body.result?.isVitalAdded?.let {
                    SharedPreferenceUtil.putValue(K.IsVitalAdded, it)
                }
                App.setFirebaseEvent("add_vital")
                // Must be set before onBackPressed so that RESULT_OK and the date are attached.
                isUpdate = true
                onBackPressed()
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>,
    ) {
        when (reqApif) {
            ApiConfig.AddUpdateDailyVital -> {
                val body: ModelResponse<ModelVitalAdd> =
                    response.body() as ModelResponse<ModelVitalAdd>
                // Only shows the message, so the screen stays open with the user's ratings for
                // another try.
                Utility.showTost(body.message)
            }
            else -> {}
        }
    }

    /**
     * With no successful submit, setResult is never called, so the caller gets Android's default
     * RESULT_CANCELED. The result intent is this activity's own launch intent with "mObject"
     * added.
     */
    override fun onBackPressed() {
        if (isUpdate) setResult(
            Activity.RESULT_OK,
            intent.putExtra("mObject", vitalDate)
        )
        super.onBackPressed()
    }

}
