/*
 * Shows a paged list of health reports from the API, loading further pages as the user scrolls and
 * starting again from page one on pull-to-refresh. afterOnCreate binds the layout, sets up the
 * toolbar and list, then calls callApi, which resets the paging state before callReportList sends
 * a request for the current page. Results arrive through the APICallbackListener methods. These
 * hide the loaders, append items to reportList and switch between the data and empty layouts
 * through showEmptyView. Tapping an item opens HealthReportDashboardActivity with that report, and
 * going back sets RESULT_OK first.
 */
package com.galrira.app.activity.healthreport

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterHealthReport
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityHealthReportBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelHealthReport
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

class HealthReportActivity : GeneralActivity(), APICallbackListener, View.OnClickListener, OnCustomClickListener {
    lateinit var binding : ActivityHealthReportBinding
    /**
     * Guards the scroll listener so only one next-page request is in flight; it is set true before
     * a page request and cleared only when a non-empty page arrives.
     */
    internal var isLoading = false
    /**
     * The adapter is given this same list, so it is changed in place and each change is followed
     * by notifyDataSetChanged rather than the list being replaced.
     */
    internal var reportList : MutableList<ModelHealthReport> = ArrayList()
    lateinit var adapterHealthReport : AdapterHealthReport
    /**
     * The page number sent with the next request; it starts at 1 and goes up by one after each
     * non-empty page.
     */
    private var pageIndex = 1

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_health_report,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * initView must run before callApi, because callApi touches the lateinit adapterHealthReport
     * that initView creates.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityHealthReportBinding
        initToolbar()
        initView()
        callApi()
    }

    /**
     * Clearing the list and resetting the page makes a refresh replace the data instead of
     * appending to it. For example, after pages 1 to 3 pageIndex is 4, and a refresh sets it back
     * to 1 with an empty list.
     */
    private fun callApi() {
        pageIndex=1
        isLoading = false
        reportList.clear()
        adapterHealthReport.notifyDataSetChanged()
        callReportList()
    }

    /**
     * Holds the latest list request; onRequestComplete drops list responses from any other
     * ConnectionData, so a late answer from a request sent before a refresh is not appended.
     */
    private var listRequest: ConnectionData? = null

    internal fun callReportList() {
        val request = ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false)
        listRequest = request
        API.callAPI(
            request,
            API.HealthReportDateList(pageIndex),
            ApiConfig.HealthReportDateList
        )
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.health_reports)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        adapterHealthReport = AdapterHealthReport(this, reportList, this)
        binding.rvReports.setLayoutManager(LinearLayoutManager(activity))
        binding.rvReports.adapter = adapterHealthReport
        binding.swipeToRefreshLayout.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                callApi()
            }

        })


        binding.rvReports.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check is posted to the view's queue, so it runs after the current scroll
                // callback returns.
                binding.rvReports.post(Runnable {
                    // Request the next page once the last item is fully visible
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val i = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Scroll paging only starts once more than nine items are loaded. For example,
                    // with 10 items and position 9 fully visible, 9 equals size minus 1 and the
                    // next page is requested.
                    val aBoolean = reportList.size > 9
                    if (!isLoading && i == reportList.size - 1 && aBoolean) {
                        binding.pbLoader.setVisibility(View.VISIBLE)
                        // Marking loading before the call stops further scroll events from
                        // requesting the same page again.
                        setLoadedTrue()
                        callReportList()
                    }
                })
            }
        })
    }


    internal fun setLoadedTrue() {
        isLoading = true
    }

    private fun setLoadedFalse() {
        isLoading = false
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivClose) {
            onBackPressed()
        }
    }

    /**
     * isLoading is not touched here, so after a timed-out page request scrolling stays blocked
     * until a refresh resets it through callApi.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        binding.swipeToRefreshLayout.isRefreshing=false
        when (reqApif) {
            ApiConfig.HealthReportDateList -> {
                binding.pbLoader.setVisibility(View.GONE)
                Utility.showTost(K.requestTimeOut)
                showEmptyView(1)
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.pbLoader.setVisibility(View.GONE)
        binding.swipeToRefreshLayout.isRefreshing=false
        when (reqApif) {
            ApiConfig.HealthReportDateList -> {
                if (connectionData !== listRequest) return
                val response1 = response.body() as ModelResponse<List<ModelHealthReport>>
                // The results are appended; on a refresh the list was already cleared by callApi.
                // A null result throws here.
                reportList.addAll(response1.result!!)
                // The page only advances and loading is only re-enabled when the page holds items;
                // an empty page leaves isLoading as it was.
                if(response1.result!!.isNotEmpty()){
                    setLoadedFalse()
                    pageIndex++
                }
                adapterHealthReport.notifyDataSetChanged()
                showEmptyView(1)
            }
            else -> {}
        }
    }

    /**
     * Setting isLoading to true stops scroll paging until a refresh, and the empty view reflects
     * whatever was already loaded.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.pbLoader.setVisibility(View.GONE)
        binding.swipeToRefreshLayout.isRefreshing=false
        when (reqApif) {
            ApiConfig.HealthReportDateList -> {
                val body = response.body() as ModelResponse<List<ModelHealthReport>>
                setLoadedTrue()
                showEmptyView(1)
            }
            else -> {}
        }
    }

    /**
     * Only status 1 changes anything. If there are items, the data layout is shown; otherwise the
     * empty screen is shown with fixed text.
     */
    fun showEmptyView(status: Int) {
        if (status == 1) {
            if (reportList.size > 0) {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
                binding.llEmpty.llProgress.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.visibility = View.GONE
            } else {
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llData.visibility = View.GONE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE

                val tvTitle = binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle)
                tvTitle.text = "No data"
                val tvMessage = binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage)
                tvMessage.text = "There are no data found"
            }
        }
    }


    /**
     * The clicked position is used directly as an index into reportList, and the event is logged
     * before navigating.
     */
    override fun onListItemClicked(position: Int) {
        App.setFirebaseEvent("check_health_report_detail")
        startActivity(
            Intent(activity, HealthReportDashboardActivity::class.java)
                .putExtra("mObject",reportList[position])
        )
        Utility.goNext(activity)
    }

    /**
     * The result is set before calling super so the caller receives RESULT_OK when this screen
     * closes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
