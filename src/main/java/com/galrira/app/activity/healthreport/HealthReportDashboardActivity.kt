/*
 * Shows a health report for the date range carried by the starting intent, fetching report details
 * from the server and showing them in either a graph fragment or a dashboard fragment.
 * afterOnCreate reads the ModelHealthReport extra, builds the toolbar title and report length,
 * labels the view toggle and requests HealthReportDetail. onRequestComplete stores the result in
 * modelDashboardResponse and calls changeFragment, which picks a fragment from
 * K.healthDashboardViewType and sets the header text. Timeouts and unwanted results clear the
 * refresh indicator and switch between the data and empty layouts through showEmptyView.
 */
package com.galrira.app.activity.healthreport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityHealthReportDashboardBinding
import com.galrira.app.fragment.health_dashboard.HealthReportGraphFragment
import com.galrira.app.fragment.health_dashboard.HealthReportProgressFragment
import com.galrira.app.model.ModelHealthReport
import com.galrira.app.model.ModelReportDetailResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestDashboard
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

class HealthReportDashboardActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {
    lateinit var binding: ActivityHealthReportDashboardBinding
    /**
     * Stays null until the first successful HealthReportDetail response, and changeFragment
     * returns early while it is null.
     */
    var modelDashboardResponse: ModelReportDetailResponse? = null
    lateinit var modelHealthReport: ModelHealthReport
    lateinit var toolbarText: String
    lateinit var reportType: String
    override fun getLayoutSettings() = LayoutSettings(R.layout.activity_health_report_dashboard, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = databinding as ActivityHealthReportDashboardBinding
        // The cast throws unless the extra is a ModelHealthReport, and its startDateUTC,
        // endDateUTC and isWeeklyReport must be non-null because initToolbar reads them with !!.
        modelHealthReport = intent.getSerializableExtra("mObject") as ModelHealthReport
        // initToolbar sets the lateinit toolbarText and reportType that setReportHeader later puts
        // into the header.
        initToolbar()
        initViews()
        setPerviousSelectionText()
        getReportData()
    }

    private fun getReportData() {
        // A fresh model gets only the two dates copied, so no other field of the intent's report
        // is sent with the request.
        val inputReport = ModelHealthReport()
        inputReport.startDateUTC = modelHealthReport.startDateUTC
        inputReport.endDateUTC = modelHealthReport.endDateUTC
        // The reply comes back through this activity's APICallbackListener methods, tagged with
        // ApiConfig.HealthReportDetail.
        API.callAPI(ConnectionData(activity, this, false), API.HealthReportDetail(inputReport), ApiConfig.HealthReportDetail)
    }

    private fun initViews() {
        binding.tvChange.setOnClickListener(this)
        // Pull-to-refresh repeats the same request, and the indicator is switched off again in
        // each callback.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            binding.swipeToRefreshLayout.isRefreshing = true
            getReportData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initToolbar() {
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        val monthTitle = Utility.getShortCurrentDay(modelHealthReport.startDateUTC!!)
        val monthTitle2 = Utility.getShortCurrentDay(modelHealthReport.endDateUTC!!)
        // The nested let yields null only when a date is null, which the !! calls above already
        // rule out.
        val dateRange = modelHealthReport.startDateUTC?.let { modelHealthReport.endDateUTC?.let { it1 -> AppSpecific.getDateRangeForHealthReport(it, it1, monthTitle, monthTitle2) } }
        toolbarText = dateRange!!
        binding.toolLayout.tvHeader.text = toolbarText

        // A weekly report gives "7 days", any other gives "1 month", used later in the header
        // sentence.
        if (modelHealthReport.isWeeklyReport!!) {
            reportType = "7 days"
        } else {
            reportType = "1 month"
        }
    }

    private fun setPerviousSelectionText() {
        // The stored view type is compared by ordinal, so any value other than Graph's ordinal
        // shows the dashboard label.
        if (K.healthDashboardViewType == K.DashboardViewType.Graph.ordinal) {
            binding.tvDashboardType.text = activity.getString(R.string.graphView)
        } else {
            binding.tvDashboardType.text = activity.getString(R.string.dashboard)
        }
    }

    private fun selectGraphView() {
        binding.tvDashboardType.text = activity.getString(R.string.graphView)
        // The choice is stored as an ordinal under the HealthDashboardView key before the fragment
        // is rebuilt.
        SharedPreferenceUtil.putValue("HealthDashboardView", K.DashboardViewType.Graph.ordinal)
        changeFragment()
    }

    private fun selectDashboardView() {
        binding.tvDashboardType.text = activity.getString(R.string.dashboard)
        SharedPreferenceUtil.putValue("HealthDashboardView", K.DashboardViewType.Dashboard.ordinal)
        changeFragment()
    }

    @SuppressLint("SetTextI18n")
    private fun setReportHeader(flagChangeView: Int) {
        // The fallback text appears only when both lists are empty; with graphView of size 0 and
        // dashBoardView of size 3 the normal header is shown.
        if (modelDashboardResponse?.graphView!!.size <= 0 && modelDashboardResponse?.dashBoardView!!.size <= 0) {
            // 0 means the graph view and 1 the dashboard view; any other flag leaves the text
            // unchanged.
            when (flagChangeView) {
                0 -> {
                    binding.tvReportHeaderText.text = "The graph view isn't available because you didn't log vitals during this period."
                }

                1 -> {
                    binding.tvReportHeaderText.text = "The dashboard view isn't available because you didn't log vitals during this period."
                }
            }
        } else {
            if (modelHealthReport.isWeeklyReport!!) {
                // For a weekly report this reads "Your weekly GalriRa health report over the last
                // 7 days (" followed by the toolbar date range and ")".
                binding.tvReportHeaderText.text = "Your weekly GalriRa health report over the last $reportType (" + toolbarText + ")"
            } else {
                binding.tvReportHeaderText.text = "Your monthly GalriRa health report over the last $reportType (" + toolbarText + ")"
            }
        }
    }

    private fun changeFragment() {
        if (modelDashboardResponse == null) return
        // The stored value indexes values() directly, so an ordinal outside the enum's range
        // throws.
        val fragment: Fragment = when (K.DashboardViewType.values()[K.healthDashboardViewType]) {
            K.DashboardViewType.Graph -> {
                setReportHeader(0)
                // The fragment is built from the loaded response, so changeFragment does nothing
                // until a HealthReportDetail response has set modelDashboardResponse.
                HealthReportGraphFragment().newInstance(modelDashboardResponse!!)
            }

            K.DashboardViewType.Dashboard -> {
                setReportHeader(1)
                HealthReportProgressFragment().newInstance(modelDashboardResponse!!)
            }
        }

        val fragmentManager: FragmentManager = supportFragmentManager
        fragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commitAllowingStateLoss()
    }

    private fun getDashboardList() {
        // Requests the UserDashBoard data for K.dashboardDays days, with results delivered to the
        // same callbacks.
        API.callAPI(ConnectionData(activity, this, false), API.UserDashBoard(ModelRequestDashboard(K.dashboardDays)), ApiConfig.UserDashBoard)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored, and only K.FLAG_ADD_PAST_VITAL triggers a new request.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == K.FLAG_ADD_PAST_VITAL) {
            getDashboardList()
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // The refresh indicator is cleared for every request type before checking which one timed
        // out.
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserDashBoard, ApiConfig.HealthReportDetail -> {
                Utility.showTost(K.requestTimeOut)
                // Status 500 shows the server error panel inside the empty layout.
                showEmptyView(500)
            }

            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.HealthReportDetail -> {
                // The body is cast without checking, and the !! below throws if the response has
                // no result.
                val dashboardResponse = response.body() as ModelResponse<ModelReportDetailResponse>
                // The data layout becomes visible before the fragment is swapped into it.
                showEmptyView(1)
                modelDashboardResponse = dashboardResponse.result!!
                changeFragment()
            }

            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.HealthReportDetail -> {
                binding.swipeToRefreshLayout.isRefreshing = false
                // The server's message from the body is shown as a toast, and the data layout
                // stays visible.
                val dashboardResponse = response.body() as ModelResponse<ModelReportDetailResponse>
                Utility.showTost(dashboardResponse.message)
                showEmptyView(1)
            }

            else -> {}
        }
    }

    // 0: empty, 1: data, 500: server error
    fun showEmptyView(status: Int) {
        // 0 and 500 both hide the data layout; 500 also hides the progress panel and shows the
        // server error panel, and any other status changes nothing.
        when (status) {
            0 -> {
                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }

            1 -> {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }

            500 -> {
                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llServerError.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        val id = v?.id
        if (id == R.id.ivClose) {
            onBackPressed()
            return
        }
        if (id == R.id.tvChange) {
            // The toggle switches to the view opposite the one currently recorded in
            // K.healthDashboardViewType.
            if (K.healthDashboardViewType == K.DashboardViewType.Graph.ordinal) {
                selectDashboardView()
            } else {
                selectGraphView()
            }
        }
    }
}
