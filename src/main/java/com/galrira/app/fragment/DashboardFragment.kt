/*
 * Shows the user's dashboard. It loads a summary for a chosen day range through the UserDashBoard
 * call, then puts either a progress or a graph child fragment, built from that one response, into
 * the frame layout. Two bottom sheets let the user pick the range and the view; each pick is
 * written to shared preferences and then triggers a reload or a child swap. The request callbacks
 * are the only place the response is stored, so the child, the empty and error states, the premium
 * flags and the rate, refer and trial popups all depend on a completed load. Setup in
 * onActivityCreated must run in order, because the saved range label is looked up in the list that
 * addDaysList fills.
 */
package com.galrira.app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.activity.settings.EmailUsActivity
import com.galrira.app.activity.user.ReferFriendActivity
import com.galrira.app.activity.vitalinfo.PastVitalsActivity
import com.galrira.app.adapter.AdapterSelectDays
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.FragmentDashboardBinding
import com.galrira.app.databinding.LayoutRateDialogBinding
import com.galrira.app.databinding.LayoutReferAFriendDialogBinding
import com.galrira.app.fragment.dashboard.DashboardGraphFragment
import com.galrira.app.fragment.dashboard.DashboardProgressFragment
import com.galrira.app.interfaces.OnDashboardFilterListener
import com.galrira.app.model.ModelDashboardResponse
import com.galrira.app.model.ModelDays
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestDashboard
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.CircularProgress
import retrofit2.Response

/**
 * Acts as its own click listener, as the filter listener handed to AdapterSelectDays, and as the
 * API callback for both requests it sends, so every result comes back to this class.
 */
class DashboardFragment : Fragment(), View.OnClickListener, OnDashboardFilterListener, APICallbackListener {
    /**
     * Created only when the days sheet is first built; reading it before then throws.
     */
    lateinit var adapterSelectDays: AdapterSelectDays
    /**
     * Passed to AdapterSelectDays as the same list instance; its order is the index used to find
     * the saved range label.
     */
    var listDays = mutableListOf<ModelDays>()
    lateinit var binding: FragmentDashboardBinding
    /**
     * Both sheets are built on the first tap and then reused, so null here means that sheet has
     * not been opened yet.
     */
    var daysBottomSheetDialog: BottomSheetDialog? = null
    var viewBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Result of the last successful UserDashBoard load; it stays null until then, and while null
     * changeFragment does nothing.
     */
    var modelDashboardResponse: ModelDashboardResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later method reads this binding, so nothing may touch it before the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // addDaysList must run before setPerviousSelectionText, which indexes the list it fills;
        // the first load is sent last, once listeners are in place.
        initToolbar()
        initView()
        addDaysList()
        setPerviousSelectionText()
        getDashboardList()
    }

    private fun setPerviousSelectionText() {
        if (K.dashboardViewType == K.DashboardViewType.Graph.ordinal)
            binding.tvSelectView.text = activity!!.getString(R.string.graphView)
        else
            binding.tvSelectView.text = activity!!.getString(R.string.dashboard)

        // K.dashboardDays must be between 0 and 5, matching the six rows addDaysList adds; for
        // example, 2 picks the "1 month" label.
        binding.tvSelectDays.text = listDays[K.dashboardDays].time
    }

    private fun initToolbar() {
        binding.llToolbar.ivKeepie.visibility = View.VISIBLE
        binding.llToolbar.ivKeepie.setOnClickListener(this)

        binding.llToolbar.tvRight.visibility = View.VISIBLE
        binding.llToolbar.tvRight.setOnClickListener(this)
    }

    private fun initView() {
        binding.tvSelectDays.setOnClickListener(this)
        binding.tvSelectView.setOnClickListener(this)

        binding.swipeToRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays on until one of the request callbacks turns it off.
                binding.swipeToRefreshLayout.isRefreshing = true
                getDashboardList()
            }
        })
    }

    override fun onDaysSelectionListener(position: Int) {
        // Closes the sheet, shows the picked label, saves that row's filter id under
        // "DashboardDays" and reloads; the request itself sends K.dashboardDays.
        daysBottomSheetDialog!!.dismiss()
        val modelDays = listDays[position]
        binding.tvSelectDays.text = modelDays.time
        SharedPreferenceUtil.putValue("DashboardDays", modelDays.id)
        getDashboardList()
    }


    override fun onViewSelectionListener(position: Int) {
    }

    override fun onClick(v: View?) {
        // Each id maps to one action. The two sheet branches build their sheet on the first tap
        // and only show it on later taps.
        when (v!!.id) {
            R.id.ivKeepie -> callPlayWithKeepie()
            R.id.tvSelectDays -> {
                if (daysBottomSheetDialog == null)
                    initDaysBottomsheetDialog()
                else
                    daysBottomSheetDialog!!.show()
            }
            R.id.tvSelectView -> {
                if (viewBottomSheetDialog == null)
                    initViewBottomsheetDialog()
                else
                    viewBottomSheetDialog!!.show()
            }
            // The result comes back through onActivityResult, which reloads for this request code
            // unless the screen returned cancelled.
            R.id.tvRight -> startActivityForResult(Intent(activity, PastVitalsActivity::class.java), K.FLAG_ADD_PAST_VITAL)
        }
    }

    private fun callPlayWithKeepie() {
        // Sends the call without waiting and opens the next screen at once. No callback has a
        // PlayWithKeepie branch, so its response at most stops the refresh spinner; failure toasts
        // are turned off.
        API.callAPI(ConnectionData(requireActivity(), this, false).setShowToastOnInvalidResponse(false), API.Companion.PlayWithKeepie(), ApiConfig.PlayWithKeepie)
        startActivity(Intent(activity, PrePlayKeepieActivity::class.java))
    }

    private fun initDaysBottomsheetDialog() {
        daysBottomSheetDialog = BottomSheetDialog(activity!!, R.style.bottomShareSheetDialog)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_select_days, null)
        daysBottomSheetDialog!!.setContentView(sheetView)

        // setContentView has placed the sheet inside the dialog's container, and the behavior
        // belongs to that parent, not to the inflated view.
        val parent = sheetView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // The peek height is 88% of the screen. On a display 2000 px tall that is 1760 px, so the
        // sheet opens almost fully.
        behavior.peekHeight = (activity!!.resources.displayMetrics.heightPixels * .88).toInt()

        val rvDays = sheetView.findViewById<View>(R.id.rvdays) as RecyclerView
        adapterSelectDays = AdapterSelectDays(activity!!, listDays, this)
        rvDays.layoutManager = GridLayoutManager(activity, 2)
        rvDays.adapter = adapterSelectDays
        adapterSelectDays.notifyDataSetChanged()
        daysBottomSheetDialog!!.show()
    }

    private fun initViewBottomsheetDialog() {
        viewBottomSheetDialog = BottomSheetDialog(activity!!, R.style.bottomShareSheetDialog)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_select_view, null)
        viewBottomSheetDialog!!.setContentView(sheetView)

        val parent = sheetView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = (activity!!.resources.displayMetrics.heightPixels * .88).toInt()

        val llDashboard = sheetView.findViewById<View>(R.id.llDashboard) as LinearLayout
        val llGraph = sheetView.findViewById<View>(R.id.llGraph) as LinearLayout

        // A preview circle drawn in the mood color at a fixed 70 with no dot; it does not depend
        // on dashboard data.
        val setupDottedDisplayCircle = sheetView.findViewById<View>(R.id.pbDisplay) as CircularProgress
        setupDottedDisplayCircle.setProgressColor(ContextCompat.getColor(activity!!, R.color.colorMood))
        setupDottedDisplayCircle.setShouldDrawDot(false)
        setupDottedDisplayCircle.setCurrentProgress(70.0)

        llDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet is only dismissed, not cleared, so the next tap on tvSelectView shows
                // it again.
                viewBottomSheetDialog!!.dismiss()
                selectDashboardView()
            }
        })

        llGraph.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewBottomSheetDialog!!.dismiss()
                selectGraphView()
            }
        })

        viewBottomSheetDialog!!.show()
    }

    private fun selectGraphView() {
        binding.tvSelectView.text = activity!!.getString(R.string.graphView)
        // The choice is saved by enum ordinal under "DashboardView", while changeFragment reads
        // the type from K.dashboardViewType.
        SharedPreferenceUtil.putValue("DashboardView", K.DashboardViewType.Graph.ordinal)
        changeFragment()
    }

    private fun selectDashboardView() {
        binding.tvSelectView.text = activity!!.getString(R.string.dashboard)
        SharedPreferenceUtil.putValue("DashboardView", K.DashboardViewType.Dashboard.ordinal)
        changeFragment()
    }

    private fun addDaysList() {
        // Clearing first keeps a repeated call from duplicating rows.
        listDays.clear()
        listDays.add(ModelDays(K.DashboardDaysFilter.SevenDays.ordinal, "7 days"))
        listDays.add(ModelDays(K.DashboardDaysFilter.OnefourDays.ordinal, "14 days"))
        listDays.add(ModelDays(K.DashboardDaysFilter.OneMonths.ordinal, "1 month"))
        listDays.add(ModelDays(K.DashboardDaysFilter.ThreeMonths.ordinal, "3 months"))
        listDays.add(ModelDays(K.DashboardDaysFilter.SixMonths.ordinal, "6 months"))
        listDays.add(ModelDays(K.DashboardDaysFilter.OneYear.ordinal, "1 year"))
    }

    /**
     * This builds a child only after one successful UserDashBoard response, since both branches
     * need modelDashboardResponse. A view pick from the sheet before the first load completes is
     * stored and applied when a load succeeds.
     */
    private fun changeFragment() {
        // The ordinal is resolved before the null check, so an out-of-range K.dashboardViewType
        // throws even when no data has loaded yet.
        val dashboardViewType = K.DashboardViewType.values()[K.dashboardViewType]
        if (modelDashboardResponse == null) return

        val fragment = when (dashboardViewType) {
            K.DashboardViewType.Dashboard -> DashboardProgressFragment().newInstance(modelDashboardResponse!!)
            K.DashboardViewType.Graph -> DashboardGraphFragment().newInstance(modelDashboardResponse!!)
        }

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace drops whatever child was there, so each call leaves one fresh child built from
        // the current response.
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        // Allowing state loss lets this run from a network callback after state was saved, instead
        // of throwing; the swap may then be lost when state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun getDashboardList() {
        // The range sent is whatever K.dashboardDays holds at call time. The result arrives later
        // through one of the three callbacks below.
        API.callAPI(ConnectionData(activity!!, this, false), API.Companion.UserDashBoard(ModelRequestDashboard(K.dashboardDays)), ApiConfig.UserDashBoard)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancelled goes on to the request-code check; only the past-vital
        // request leads to a reload.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == K.FLAG_ADD_PAST_VITAL) {
            getDashboardList()
        }
    }
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // The callback can arrive after the fragment has left its activity; returning here keeps
        // the binding and the activity from being used then.
        if (isDetached || context == null)
            return
        binding.swipeToRefreshLayout.isRefreshing = false
        // Only the dashboard load reacts to a timeout; a timed-out PlayWithKeepie call just stops
        // the spinner.
        when (reqApif) {
            ApiConfig.UserDashBoard -> {
                Utility.showTost(K.requestTimeOut)
                // Status 500 switches the empty layout to its server-error panel.
                showEmptyView(500)
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        if (isDetached || context == null)
            return
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserDashBoard -> {
                // This is an unchecked cast of the body; a missing body or a null result then
                // throws at the forced reads that follow.
                val modelHttpResponse = response.body() as ModelResponse<ModelDashboardResponse>
                showEmptyView(1)

                modelDashboardResponse = modelHttpResponse.result!!


                // These three flags are read from the response envelope, not from result.
                SharedPreferenceUtil.putValue(K.IsPremiumUser,modelHttpResponse!!.isPremiumUser)
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee,modelHttpResponse.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.IsReferPremium,modelHttpResponse.isReferPremium)

                SharedPreferenceUtil.putValue("IsTabBadge", modelHttpResponse.hasBadge)
                // The host must be a DashboardActivity, or the cast throws; the finishing check
                // skips all host updates while the host is closing.
                if (activity != null && !activity!!.isFinishing) {
                    val dashboardActivity = activity as DashboardActivity
                    dashboardActivity.showTabBadgeIcon()

                    val currentDate = modelHttpResponse.currentDateUtc
                    val expireDate = modelHttpResponse.expireDateUtc

                    // Expiry is shown only when both dates are present; the format constant tells
                    // AppSpecific how to read them.
                    if (currentDate != null && expireDate != null) {
                        val dashboardActivity1 = activity as DashboardActivity
                        dashboardActivity1!!.showSubscriptionExpired(AppSpecific.getSubscriptionExpireDay(K.dateFormater_yyyy_dd_mm,currentDate,expireDate))
                    }
                }

                if (modelDashboardResponse != null) {
                    SharedPreferenceUtil.putValue(K.IsVitalAdded, modelDashboardResponse!!.isVitalAdded)
                    SharedPreferenceUtil.putValue(K.IsGratitudeAdded, modelDashboardResponse!!.isGratitudeAdded)
                    SharedPreferenceUtil.putValue(K.MyGoalCount, modelDashboardResponse!!.myGoalCount)
                }

                // Each popup flag is forced with !!, so a null flag throws. The flags are checked
                // in the order rate, refer, trial, and several dialogs can open at once.
                if (modelDashboardResponse?.showRatePopup!!)
                    loveAppDialog()

                if (modelDashboardResponse?.showReferPopup!!)
                    showReferDialog()

                if (modelDashboardResponse?.showTrialPopup!!)
                    showFreeTrialDialog()
                // The child is built last, after the response has been stored, which
                // changeFragment needs.
                changeFragment()
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        // Only the dashboard load is handled here. The detach guard sits inside this branch, so
        // other configs return without resetting the spinner.
        when (reqApif) {
            ApiConfig.UserDashBoard -> {
                if (isDetached || context == null)
                    return
                binding.swipeToRefreshLayout.isRefreshing = false

                val modelHttpResponse = response.body() as ModelResponse<ModelDashboardResponse>
                Utility.showTost(modelHttpResponse!!.message)
                // Status 1 shows the data layout, so any previous child stays visible and the
                // server message appears as a toast.
                showEmptyView(1)
            }
        }
    }

    // 0: empty view, 1: data, 500: server error
    fun showEmptyView(status: Int) {
        // Any other status changes nothing. Status 0 leaves the inner progress and server-error
        // panels as they were, so after a 500 the error panel still shows.
        if (status == 0) {
            binding.llData.visibility = View.GONE
            binding.llEmpty.root.visibility = View.VISIBLE
        } else if (status == 1) {
            binding.llData.visibility = View.VISIBLE
            binding.llEmpty.root.visibility = View.GONE
        } else if (status == 500) {
            binding.llData.visibility = View.GONE
            binding.llEmpty.root.visibility = View.VISIBLE
            binding.llEmpty.llProgress.visibility = View.GONE
            binding.llEmpty.llServerError.visibility = View.VISIBLE
        }
    }

    private fun showReferDialog() {
        // The dialog is shown first and filled in afterwards, below.
        val infoDialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutReferAFriendDialogBinding>(
            LayoutInflater.from(activity), R.layout.layout_refer_a_friend_dialog, null, false)
        infoDialog.setContentView(binding.root)
        // Neither outside taps nor back close it, so tvRefer is the way out.
        infoDialog.setCanceledOnTouchOutside(false)
        infoDialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity!!, infoDialog)
        if (!infoDialog.isShowing && !activity!!.isFinishing) Utility.showDialog(infoDialog)

        // Without refer data the dialog still shows, and tvRefer then only dismisses it.
        if (K.userModel.modelReferFriend != null) {
          val modelReferFriend = K.userModel.modelReferFriend!!
            // More than two referrals shows points only: a count of 3 takes this branch, a count
            // of 2 shows days and points. Every field read here with !! must be present.
            if (modelReferFriend.referralCount!! > 2) {
                val referDialogOnlyPoints = AppSpecific.referDialogOnlyPoints(modelReferFriend.referPoint!!, modelReferFriend.friendPremiumDay!!, activity!!)
                binding.tvDescription.text = referDialogOnlyPoints.toString()
            } else {
                val referDialogDayAndPoints = AppSpecific.referDialogDayAndPoints(modelReferFriend.referDay!!, modelReferFriend.referPoint!!
                    , modelReferFriend.friendPremiumDay!!, activity!!
                )
                binding.tvDescription.text = referDialogDayAndPoints
            }
            binding.tvRefer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    infoDialog.dismiss()
                    // Checked again at tap time, since K.userModel may change while the dialog is
                    // open.
                    if (K.userModel.modelReferFriend != null)
                        startActivity(Intent(activity, ReferFriendActivity::class.java).putExtra("mObject", K.userModel.modelReferFriend))
                }
            })
        } else {
            binding.tvRefer.setOnClickListener { infoDialog.dismiss() }
        }
    }

    private fun loveAppDialog() {
        // Starts the rating flow: yes leads to the store prompt, no leads to the feedback prompt.
        // All three dialogs reuse the rate layout and close on an outside tap.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutRateDialogBinding>(
            LayoutInflater.from(activity), R.layout.layout_rate_dialog, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        Utility.setDialogWindowMatchContent(activity!!, dialog)
        if (!dialog.isShowing && !activity!!.isFinishing) Utility.showDialog(dialog)

        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            askForRatingDialog()
        }
        binding.tvNo.setOnClickListener {
            dialog.dismiss()
            askForFeedbackDialog()
        }
    }

    private fun askForFeedbackDialog() {
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutRateDialogBinding>(
            LayoutInflater.from(activity), R.layout.layout_rate_dialog, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        Utility.setDialogWindowMatchContent(activity!!, dialog)
        if (!dialog.isShowing && !activity!!.isFinishing) Utility.showDialog(dialog)

        // Overwrites the title and the yes label; the no label stays as the layout sets it.
        binding.tvTitle.text = getString(R.string.would_you_like_to_give_us_feedback_so_we_can_improve_galrira_for_you)
        binding.tvYes.text = getString(R.string.yes)
        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(activity, EmailUsActivity::class.java))
            Utility.goNext(activity!!)
        }
        binding.tvNo.setOnClickListener { dialog.dismiss() }
    }

    private fun askForRatingDialog() {
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutRateDialogBinding>(
            LayoutInflater.from(activity), R.layout.layout_rate_dialog, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        Utility.setDialogWindowMatchContent(activity!!, dialog)
        if (!dialog.isShowing && !activity!!.isFinishing) Utility.showDialog(dialog)

        binding.tvYes.text = getString(R.string.yes)
        // The title, both labels and the title color are overwritten on the reused layout.
        binding.tvNo.text = getString(R.string.not_now)
        binding.tvTitle.text = activity?.resources?.getString(R.string.would_you_like_to_rate_us_on_the_app_store)
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))

        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            AppSpecific.goPlayStore(activity!!)
        }
        binding.tvNo.setOnClickListener { dialog.dismiss() }
    }

    private fun showFreeTrialDialog() {
        // Reuses the refer layout and rewrites its image, title, text and button. It cannot be
        // cancelled, so the trial button is the way to close it.
        val infoDialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutReferAFriendDialogBinding>(
            LayoutInflater.from(activity), R.layout.layout_refer_a_friend_dialog, null, false)
        infoDialog.setContentView(binding.root)
        infoDialog.setCanceledOnTouchOutside(false)
        infoDialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity!!, infoDialog)
        if (!infoDialog.isShowing && !activity!!.isFinishing) Utility.showDialog(infoDialog)

        binding.ivImage.setImageResource(R.drawable.ic_tab_one_selected)
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
        binding.tvTitle.text = getString(R.string.galrira_premium)
        binding.tvDescription.text = getString(R.string.trial_app_desc)
        binding.tvRefer.text = getString(R.string.start_free_trial)
        binding.tvRefer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                infoDialog.dismiss()
                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
        })
    }

    private fun showAnotherDialog() {

    }
}
