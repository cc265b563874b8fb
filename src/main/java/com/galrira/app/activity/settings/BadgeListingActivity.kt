/*
 * Shows the user's badges grouped by category in a list and opens a bottom sheet with details for
 * one badge. On start it fetches the categories through API.callAPI, and the result comes back
 * through the APICallbackListener methods, which fill the shared badgeCategoryList that the
 * adapter draws from. Pull-to-refresh clears that list and fetches again. A badge opens in the
 * sheet either from the "mObject" intent extra at launch or from an adapter click, which reports
 * category and badge positions.
 */
package com.galrira.app.activity.settings

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterBadgeCategory
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityBadgeListingBinding
import com.galrira.app.interfaces.OnBadgeClickListener
import com.galrira.app.model.ModelBadge
import com.galrira.app.model.ModelBadgeListResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.image_loader.ILoader
import retrofit2.Response

class BadgeListingActivity : GeneralActivity(), View.OnClickListener, OnBadgeClickListener, APICallbackListener {

    lateinit var adapterBadgeCategory: AdapterBadgeCategory
    lateinit var binding: ActivityBadgeListingBinding
    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var modelBadge: ModelBadge
    /**
     * Shared with AdapterBadgeCategory, so every change here must be followed by a
     * notifyDataSetChanged call for the list to redraw.
     */
    var badgeCategoryList: MutableList<ModelBadgeListResponse> = ArrayList()

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_badge_listing, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * binding must be assigned first because every later step reads it, and initView must create
     * the adapter before callBadgeList's callbacks notify it.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityBadgeListingBinding
        initToolbar()
        initView()
        callBadgeList()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.badges)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        // When the launching intent carries a badge under "mObject", its detail sheet opens right
        // away, before the list has loaded.
        if (intent.hasExtra("mObject")) {
            modelBadge = intent.getSerializableExtra("mObject") as ModelBadge
            initBottomsheetDialog(modelBadge)
        }
        binding.rvBadge.layoutManager = LinearLayoutManager(this)
        adapterBadgeCategory = AdapterBadgeCategory(this, badgeCategoryList, this)
        binding.rvBadge.adapter = adapterBadgeCategory
        // The list is cleared before refetching because the completion callback appends with
        // addAll; without the clear, three categories would show as six after one refresh.
        binding.swipeToRefreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                binding.swipeToRefreshLayout.isRefreshing = true
                badgeCategoryList.clear()
                adapterBadgeCategory.notifyDataSetChanged()
                callBadgeList()
            }
        })
    }

    /**
     * Passes this activity as the listener, so the reply lands in one of the onRequest callbacks
     * below with ApiConfig.BadgeList; toasts for invalid responses are turned off here.
     */
    private fun callBadgeList() {
        API.callAPI(
            ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false), API.Companion.BadgeList(),
            ApiConfig.BadgeList
        )
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
        }
    }

    @SuppressLint("InflateParams")
    private fun initBottomsheetDialog(modelBadge: ModelBadge) {
        // Each call builds a fresh dialog and overwrites the field, so the field holds only the
        // most recently opened sheet.
        bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
        val bottomSheetView: View = layoutInflater.inflate(R.layout.layout_bottomsheet_badge, null)
        bottomSheetDialog!!.setContentView(bottomSheetView)
        // The behavior is read from the parent of the inflated view, which exists only after
        // setContentView has placed the view in the sheet container.
        val parent = bottomSheetView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // -1 lets the bottom sheet pick its peek height automatically
        behavior.peekHeight = -1
        val ivBadgeImage = bottomSheetView.findViewById<AppCompatImageView>(R.id.ivBadgeImage)
        val ivSubBadgeImage = bottomSheetView.findViewById<AppCompatImageView>(R.id.ivBadgeType)
        val tvDesc = bottomSheetView.findViewById<AppCompatTextView>(R.id.tvDesc)
        val tvPoints = bottomSheetView.findViewById<AppCompatTextView>(R.id.tvPoints)
        val tvBadgeName = bottomSheetView.findViewById<AppCompatTextView>(R.id.tvBadgeName)
        // An earned badge shows at full opacity with the goal icon, and an unearned one is dimmed
        // to 40% with a lock icon.
        if (modelBadge.hasEarned!!) {
            ivBadgeImage.alpha = 1.0f
            ivSubBadgeImage.setImageResource(R.drawable.ic_goal_select)
        } else {
            ivBadgeImage.alpha = 0.4f
            ivSubBadgeImage.setImageResource(R.drawable.ic_lock)
        }
        modelBadge.imageUrl?.let { ILoader.loadImage(ivBadgeImage, it) }
        // Earned badges show their description, and others show badgeEarnedText; both are trimmed
        // of surrounding whitespace.
        modelBadge.hasEarned?.let {
            if (it) tvDesc.text = modelBadge.description?.trim()
            else tvDesc.text = modelBadge.badgeEarnedText?.trim()
        }
        // Built with a string template, so a null point prints as "(null points)".
        tvPoints.text = "(${modelBadge.point?.toInt()} points)"
        tvBadgeName.text = modelBadge.title
        bottomSheetDialog!!.show()
    }


    /**
     * A timeout stops the refresh spinner, shows a toast, and re-evaluates the empty view against
     * whatever the list currently holds.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.BadgeList -> {
                Utility.showTost(K.requestTimeOut)
                showEmptyView(1)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // Each callback stops the refresh spinner first, so it never stays spinning whatever the
        // outcome.
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.BadgeList -> {
                val response =
                    response.body() as ModelResponse<List<ModelBadgeListResponse>>
                // Appends the new categories to the list; this relies on the refresh handler
                // having cleared it beforehand.
                badgeCategoryList.addAll(response.result!!)
                adapterBadgeCategory.notifyDataSetChanged()
                showEmptyView(1)
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // An unwanted result adds nothing to the list, so after a refresh the empty placeholder
        // appears.
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.BadgeList -> {
                val response = response.body() as ModelResponse<*>
                showEmptyView(1)
            }
        }
    }

    /**
     * Only status 1 is acted on, and other values change nothing. A non-empty list shows the data
     * layout; an empty one hides it and shows the placeholder with fixed "No data" texts.
     */
    fun showEmptyView(status: Int) {
        if (status == 1) {
            if (badgeCategoryList.size > 0) {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
                binding.llEmpty.llProgress.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.visibility = View.GONE
            } else {
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llData.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle).text = "No data"
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage).text = "There are no data found"
            }
        }
    }

    /**
     * Positions index into badgeCategoryList and then into that category's badgeList. If the
     * badgeList or the badge at that position is null, no sheet opens.
     */
    override fun onBadgeDialogClicked(catPosition: Int, badgePosition: Int) {
        bottomSheetDialog = null
        if (bottomSheetDialog == null) {
            val modelBadge :ModelBadge ? = badgeCategoryList[catPosition].badgeList?.get(badgePosition)
            if (modelBadge!=null) {
                initBottomsheetDialog(modelBadge)
            }
        }
    }

    /**
     * Required by OnBadgeClickListener; this screen takes no action on it.
     */
    override fun onBadgeScreenClicked(position: Int) {}


}
