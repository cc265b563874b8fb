/*
 * Shows the user's notifications as a paged list, loading the next page when the list is scrolled
 * to its last item and reloading from page one on swipe-to-refresh. The adapter and the activity
 * share the same notificationList, so each load changes that list in place and then notifies the
 * adapter. Results come back through the APICallbackListener methods: list pages are appended, and
 * empty or failed loads switch to an empty screen. Tapping an item opens a screen chosen by its
 * notification type. The period tracker type first requests period details and opens a screen
 * based on the reply.
 */
package com.galrira.app.activity.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.healthreport.HealthReportActivity
import com.galrira.app.activity.hremployee.CompanyDashboardActivity
import com.galrira.app.activity.periodtracker.AddUpdatePeriodInfoActivity
import com.galrira.app.activity.periodtracker.PeriodDetailsActivity
import com.galrira.app.adapter.AdapterNotification
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityNotificationBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelNotification
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response

class NotificationActivity : GeneralActivity(), View.OnClickListener, APICallbackListener, OnCustomClickListener {
    /**
     * Holds the next page number to request; callApi resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Blocks scroll-triggered loads while true; it is set before a scroll load starts and also
     * after an unwanted list result, which stops paging until callApi resets it.
     */
    internal var isLoading = false
    internal var notificationList : MutableList<ModelNotification> = ArrayList()
    lateinit var binding: ActivityNotificationBinding
    lateinit var adapterNotification: AdapterNotification
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_notification, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        // initView must run before callApi, because callApi notifies the lateinit adapter that
        // initView creates.
        binding = databinding as ActivityNotificationBinding
        initToolbar()
        initView()
        callApi()
    }

    /**
     * Clears the list and paging state before fetching page 1, so a refresh rebuilds the list
     * rather than adding to it.
     */
    private fun callApi() {
        pageIndex = 1
        isLoading = false
        notificationList.clear()
        adapterNotification.notifyDataSetChanged()
        callNotificationList()
    }

    /**
     * Holds the most recent list request, so onRequestComplete can drop replies to older ones,
     * such as a page reply that arrives after a swipe refresh has started.
     */
    private var listRequest: ConnectionData? = null

    internal fun callNotificationList() {
        val request = ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false)
        listRequest = request
        API.callAPI(request, API.NotificationList(pageIndex), ApiConfig.NotificationList)
    }

    private fun getPeriodData() {
        API.callAPI(ConnectionData(activity, this).setShowToastOnInvalidResponse(false), API.PeriodDetails(), ApiConfig.PeriodDetails)
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.notifications)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView(){
        adapterNotification = AdapterNotification(this, notificationList, this)
        binding.rvNotification.layoutManager = LinearLayoutManager(activity)
        binding.rvNotification.adapter = adapterNotification
        binding.swipeToRefreshLayout.setOnRefreshListener { callApi() }
        binding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posting defers the check until the RecyclerView has laid out, so the last
                // completely visible position matches the current list.
                binding.rvNotification.post {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Paging starts only once more than 9 items are loaded; with 7 items nothing
                    // is requested, while with 10 items and position 9 fully visible the next page
                    // is fetched.
                    val condition = notificationList.size > 9
                    if (!isLoading && lastVisible == notificationList.size - 1 && condition) {
                        binding.pbLoader.visibility = View.VISIBLE
                        // Setting the flag before the request stops further scroll events from
                        // sending the same page again.
                        setLoadedTrue()
                        callNotificationList()
                    }
                }
            }
        })
    }

    internal fun setLoadedTrue() {
        this.isLoading = true
    }

    private fun setLoadedFalse() {
        this.isLoading = false
    }

    override fun onClick(v: View?){
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
        }
    }

    /**
     * Stops the refresh spinner for every timed-out request; a list timeout also hides the footer
     * loader and updates the empty view.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig){
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.NotificationList -> {
                binding.pbLoader.visibility=View.GONE
                Utility.showTost(K.requestTimeOut)
                showEmptyView(1)
            }
            ApiConfig.PeriodDetails -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>){
        // Both loaders are hidden for any completed request, before the type is checked.
        binding.pbLoader.visibility=View.GONE
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.NotificationList -> {
                // Compared by identity, so only the latest ConnectionData from
                // callNotificationList is accepted.
                if (connectionData !== listRequest) return
                val notificationResponse = response.body() as ModelResponse<List<ModelNotification>>
                notificationList.addAll(notificationResponse.result!!)
                // pageIndex only advances and isLoading only clears while the returned page is
                // non-empty; an empty first page leaves isLoading false and the page at 1.
                if (notificationResponse.result!!.isNotEmpty()) {
                    setLoadedFalse()
                    pageIndex= pageIndex.plus(1)
                }
                adapterNotification.notifyDataSetChanged()
                // Runs after every accepted page, so an empty first page shows the empty screen.
                showEmptyView(1)
            }
            ApiConfig.PeriodDetails -> {
                val periodDetailsResponse = response.body() as ModelResponse<ModelPeriodResponse>
                val modelPeriodResponse = periodDetailsResponse.result!!
                // The period data goes to the details screen under the "mObject" key, with
                // K.FLAG_PERIOD_TRACKER as the request code.
                startActivityForResult(Intent(activity, PeriodDetailsActivity::class.java).putExtra("mObject", modelPeriodResponse), K.FLAG_PERIOD_TRACKER)
            }
            else -> {}
        }
    }

    /**
     * For the list, an unwanted result leaves isLoading true, so scrolling requests no more pages
     * until a refresh. For period details, it opens the add/update screen instead of the details
     * screen.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.pbLoader.visibility=View.GONE
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.NotificationList -> {
                val notificationResponse = response.body() as ModelResponse<List<ModelNotification>>
                setLoadedTrue()
                showEmptyView(1)
            }
            ApiConfig.PeriodDetails -> {
                startActivity(Intent(activity, AddUpdatePeriodInfoActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * Only from == 1 does anything; the list branch shows the data layout when items exist, and
     * otherwise shows the empty screen with fixed texts.
     */
    fun showEmptyView(from: Int) {
        /*/  1 notification  */
        if (from == 1) {
            if (notificationList.size > 0) {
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
                tvTitle.text = "No notifications"
                val tvMessage = binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage)
                tvMessage.text = "There are no notifications"
            }
        }
    }

    /**
     * The position indexes the list that the adapter shows, and each type is matched against a
     * K.NotificationTypes ordinal; a type that matches no branch does nothing.
     */
    override fun onListItemClicked(position: Int) {
        val modelNotification = notificationList[position]
        when (modelNotification.notificationType) {
            K.NotificationTypes.EmployeeRequestAccepted.ordinal -> {
                // The organization of the current user model is passed to the dashboard, together
                // with isAlreadyApprove set to true.
                val organizationModel = K.userModel!!.organization

                startActivityForResult(
                    Intent(activity, CompanyDashboardActivity::class.java).putExtra(K.isAlreadyApprove, true)
                        .putExtra("mObject", organizationModel), K.FLAG_COMPANY_DASHBOARD)
            }
            K.NotificationTypes.HealthReport.ordinal ->  startActivity(Intent(activity, HealthReportActivity::class.java))
            K.NotificationTypes.PeriodTracker.ordinal -> {
                // Nothing opens here; the screen is chosen when the PeriodDetails reply reaches
                // onRequestComplete or onRequestUnWantedResult.
                getPeriodData()
            }
            K.NotificationTypes.BadgeEarn.ordinal -> startActivity(Intent(activity, BadgeListingActivity::class.java))
        }
    }

    /**
     * The toolbar back arrow also comes here through onClick, so both ways out return RESULT_OK.
     * The result is set before super, which finishes the activity.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

}
