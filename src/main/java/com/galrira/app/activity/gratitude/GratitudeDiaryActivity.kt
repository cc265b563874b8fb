/*
 * Shows the user's gratitude entries as a paged list, with pull-to-refresh, loading of further
 * pages on scroll, and a screen for adding or editing today's entry. callApi resets paging and
 * empties the list, then callGratitudeList asks the server for the page in pageIndex. The answer
 * comes back through the APICallbackListener methods, which append the page, move pageIndex on and
 * update the add button and empty view. isLoading keeps the scroll listener from starting a second
 * load while one is pending. gratitudeList is shared with the adapter, and listRequest marks which
 * request is current.
 */
package com.galrira.app.activity.gratitude

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterGratitude
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityGratitudeDiaryBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelGratitude
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import androidx.appcompat.widget.AppCompatTextView
import retrofit2.Response

class GratitudeDiaryActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    OnCustomClickListener {

    /**
     * Assigned first in afterOnCreate; every other method reads it, so nothing may touch the views
     * before that.
     */
    lateinit var binding: ActivityGratitudeDiaryBinding
    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_gratitude_diary, LayoutSettings.ExitAnimation.LeftToRight)

    /**
     * Built in initView. callApi calls notifyDataSetChanged on it, so initView must run before
     * callApi, as afterOnCreate orders them.
     */
    lateinit var adapterGratitude: AdapterGratitude

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityGratitudeDiaryBinding

        initToolbar()
        initView()
        callApi()
    }

    var isLoading: Boolean = false
    /**
     * The adapter keeps this same list instance, so it is cleared and appended in place and never
     * replaced; a new list would not reach the adapter.
     */
    var gratitudeList = mutableListOf<ModelGratitude>()
    private var pageIndex = 1

    /**
     * Starts again from page 1. Clearing and notifying before the request empties the screen while
     * a refresh or reload is pending.
     */
    private fun callApi() {
        pageIndex = 1
        isLoading = false
        gratitudeList.clear()
        adapterGratitude.notifyDataSetChanged()
        callGratitudeList()
    }

    private var listRequest: ConnectionData? = null

    /**
     * Keeps the newest request in listRequest so onRequestComplete can drop list responses from
     * earlier requests, such as a page still loading when a refresh starts.
     */
    fun callGratitudeList() {
        val request = ConnectionData(this, this, false)
            .setShowToastOnInvalidResponse(false)
        listRequest = request
        API.callAPI(
            request,
            API.Companion.UserGratitudeList(pageIndex),
            ApiConfig.UserGratitudeList
        )
    }

    private fun initView() {
        binding.tvEnterTodaysGratitude.setOnClickListener(this)

        adapterGratitude = AdapterGratitude(this, gratitudeList, this)
        binding.rvGratitude.layoutManager = LinearLayoutManager(this)
        binding.rvGratitude.adapter = adapterGratitude


        // Pull-to-refresh reloads from page 1; the spinner is stopped in each API callback.
        binding.swipeToRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                callApi()
            }
        })
        binding.rvGratitude.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Load the next page once the last item is fully visible
                binding.rvGratitude.post(object : Runnable {
                    override fun run() {
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager?
                        val position =
                            linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                        // Paging starts only once more than 9 entries are loaded. With 10 items,
                        // the last fully visible position 9 equals size - 1, so the next page is
                        // requested.
                        val itemCount = gratitudeList.size > 9
                        if (!isLoading && position == gratitudeList.size - 1 && itemCount) {
                            binding.pbLoader.visibility = View.VISIBLE
                            // Set before the request so more scroll events cannot start more loads
                            // of the same page.
                            setLoadedTrue()
                            callGratitudeList()

                        }
                    }
                }
                )
            }
        })


    }

    fun setLoadedTrue() {
        isLoading = true

    }

    private fun setLoadedFalse() {
        isLoading = false

    }

    /**
     * Only an entry whose UTC date is today opens the editor, with the entry and an edit flag; a
     * tap on an older entry does nothing. utcGratitudeDate must be non-null.
     */
    override fun onListItemClicked(position: Int) {
        val mObject = gratitudeList[position]
        val currentUtcTimeInyyyyMMddHHmm = Utility.getCurrentUtcTimeInyyyyMMddHHmm()
        if (AppSpecific.isTodayDate(
                currentUtcTimeInyyyyMMddHHmm,
                mObject.utcGratitudeDate!!
            )
        )
            startActivityForResult(
                Intent(activity, AddGratitudeActivity::class.java)
                    .putExtra("mObject", mObject)
                    .putExtra("IsEditGratitude", true), 102
            )
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.gratitude_diary)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.tvEnterTodaysGratitude -> {
                startActivityForResult(
                    Intent(activity, AddGratitudeActivity::class.java),
                    102
                )
            }

        }
    }

    /**
     * Hides the loaders and updates the empty view but leaves isLoading unchanged, so a timed-out
     * scroll load keeps paging blocked until callApi resets it.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGratitudeList -> {
                binding.pbLoader.visibility = View.GONE
                showEmptyView(0)
            }
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGratitudeList -> {
                // Responses to any request other than the newest list request are ignored, so an
                // old page cannot be added after a refresh.
                if (connectionData !== listRequest) return
                binding.pbLoader.visibility = View.GONE
                // The list response must carry a non-null result, or the !! below throws.
                val body = response.body() as ModelResponse<List<ModelGratitude>>
                val result = body.result!!
                gratitudeList.addAll(result)

                // Each list response also saves the user's premium flags to shared preferences.
                SharedPreferenceUtil.putValue(K.IsPremiumUser, body.isPremiumUser())
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee, body.isPremiumEmployee())
                SharedPreferenceUtil.putValue(K.IsReferPremium, body.isReferPremium())

                // pageIndex advances only after a non-empty page, and clearing isLoading here
                // re-enables paging. An empty first page leaves isLoading false and pageIndex at
                // 1.
                if (result.isNotEmpty()) {
                    setLoadedFalse()
                    pageIndex++
                }


                adapterGratitude.notifyDataSetChanged()

                showAddButton()
                showEmptyView(0)
            }
            else -> {}
        }
    }

    /**
     * Sets isLoading to true, so after an unwanted result no scroll load starts again until a
     * refresh or a return from the add screen calls callApi.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        binding.pbLoader.visibility = View.GONE
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGratitudeList -> {
                setLoadedTrue()


                showAddButton()
                showEmptyView(0)
            }
            else -> {}
        }
    }

    /**
     * Judges only the first entry in the list: its UTC date is turned into a local dd-mm-yyyy date
     * and compared with today's. If they match, the enter button is hidden and the next-tomorrow
     * text and line are shown. An empty list always shows the enter button.
     */
    private fun showAddButton() {
        val currentDateTime = AppSpecific.getCurrentDateTime(K.dateFormater_dd_mm_yyyy, false)

        if (gratitudeList.size > 0) {
            val dateFunctionUtcDateToLocalDate =
                AppSpecific.dateFunctionUtcDateToLocalDate(
                    gratitudeList[0].utcGratitudeDate!!,
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    K.dateFormater_dd_mm_yyyy
                )
            val isTodayDate =
                AppSpecific.isTodayDate(
                    currentDateTime,
                    dateFunctionUtcDateToLocalDate
                )
            if (isTodayDate) {
                binding.tvEnterTodaysGratitude.visibility = View.GONE
                binding.tvNextGratitudeTommorrow.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
            } else {
                binding.tvEnterTodaysGratitude.visibility = View.VISIBLE
                binding.tvNextGratitudeTommorrow.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
            }
        } else {
            binding.tvNextGratitudeTommorrow.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.tvEnterTodaysGratitude.visibility = View.VISIBLE
        }

    }

    /**
     * Only a non-cancelled return from the add or edit screen (request code 102) reloads the list
     * from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        when (requestCode) {
            102 -> {
                callApi()

            }
        }
    }

    /**
     * Only i == 0 does anything; each caller passes 0. An empty list hides the data layout and
     * shows the empty screen with the no-gratitude title and message, and a non-empty list does
     * the reverse.
     */
    private fun showEmptyView(i: Int) {
        if (i == 0) {
            if (gratitudeList.size == 0) {
                binding.llIfData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                    getString(R.string.empty_title_no_gratitude)
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage).text =
                    getString(R.string.empty_message_no_gratitude)

            } else {
                binding.llIfData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
                binding.llEmpty.llProgress.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.visibility = View.GONE
            }

        }
    }

}
