/*
 * Shows the user's own goals and suggested goals in two RecyclerViews, filled from the
 * UserGoalList API call, and limits adding goals depending on three K checks. onCreateView
 * inflates the binding, wires the toolbar and lists, then starts the request. The result comes
 * back through the APICallbackListener methods, which clear and refill myGoalList and
 * mySuggestedGoalList in place, store response flags with SharedPreferenceUtil, notify both
 * adapters and call showEmptyView to choose which views are visible. Toolbar, adapter and span
 * clicks open NewGoalActivity, GoalDetailActivity or the purchase bottom sheet. Any non-cancelled
 * return for K.FLAG_ADD_UPDATE_GOAL reloads the list.
 */
package com.galrira.app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.goal.GoalDetailActivity
import com.galrira.app.activity.goal.NewGoalActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterGoal
import com.galrira.app.adapter.AdapterSuggestedGoal
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.FragmentMyGoalBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.interfaces.OnGoalClickListener
import com.galrira.app.model.ModelGoalListResponse
import com.galrira.app.model.ModelMyGoal
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import retrofit2.Response
import java.util.ArrayList

class MyGoalFragment : Fragment(), View.OnClickListener, OnCustomClickListener,
    APICallbackListener, OnGoalClickListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentMyGoalBinding
    /**
     * Backs adapterGoal and is indexed by onListItemClicked and onMyGoalClicked; it is only
     * cleared and refilled, never reassigned.
     */
    var myGoalList: MutableList<ModelMyGoal> = ArrayList()
    /**
     * Backs adapterSuggestedGoal; it stays empty unless the response has suggestions and one of
     * the three K checks is true.
     */
    var mySuggestedGoalList: MutableList<ModelMyGoal> = ArrayList()
    lateinit var adapterGoal: AdapterGoal
    lateinit var adapterSuggestedGoal: AdapterSuggestedGoal
    /**
     * Built on the first showPurchaseDialog call and reused for every later call.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before initToolbar and initView, which both read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_goal, container, false)
        initToolbar()
        initView()
        // The request is started before the view is returned; its result arrives later through
        // this fragment's callback methods.
        getGoalList()
        return binding.getRoot()
    }

    private fun initToolbar() {
        binding.llToolbar.ivKeepie.visibility = View.GONE
        binding.llToolbar.tvRight.visibility = View.GONE
        binding.llToolbar.ivPlus.setOnClickListener(this)
        binding.llToolbar.tvTitle.setText(resources.getText(R.string.my_goals))
    }

    private fun initView() {
        binding.tvUpgradeNow.setOnClickListener(this)
        binding.tvAddGoal.setOnClickListener(this)
        // The text ends in a tappable part that opens the purchase sheet. The view's own click
        // listener above opens the same sheet.
        binding.tvUpgradeNow.setText(getUpgradeText(requireActivity()))

        adapterGoal = AdapterGoal(requireActivity(), myGoalList, this)
        // Own goals are laid out in two vertical staggered columns. Suggestions use a
        // single-column list.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvGoal.layoutManager = layoutManager
        binding.rvGoal.adapter = adapterGoal

        adapterSuggestedGoal =
            AdapterSuggestedGoal(requireActivity(), mySuggestedGoalList, this)
        binding.rvSuggestedGoal.layoutManager = LinearLayoutManager(activity)
        binding.rvSuggestedGoal.adapter = adapterSuggestedGoal

        // A pull sets the spinner and refetches. Each of the three callbacks turns the spinner off
        // before checking which request finished.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            binding.swipeToRefreshLayout.isRefreshing = true
            getGoalList()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The toolbar plus icon and tvAddGoal share the same limited path to NewGoalActivity.
            R.id.ivPlus -> {
               goToAddGoal()
            }
            R.id.tvAddGoal -> {
                goToAddGoal()
            }
            R.id.tvUpgradeNow -> {
                showPurchaseDialog()
            }
        }
    }

    private fun goToAddGoal() {
        // If any of the three K checks is true, the new-goal screen always opens. Otherwise it
        // opens only while myGoalList is empty. For example, with 0 goals the screen opens, and
        // with 1 goal the purchase sheet is shown instead.
        if (K.isPremiumUser() || K.isPremiumEmployeeUser() || K.isPremiumReferUser()){
            //ALLOW
            startActivityForResult(
                Intent(activity, NewGoalActivity::class.java),
                K.FLAG_ADD_UPDATE_GOAL
            )
        }else{
            if (myGoalList.size > 0){
                //NOT ALLOW && OPEN DIALOG
                showPurchaseDialog()
            }else{
                //ALLOW
                startActivityForResult(
                    Intent(activity, NewGoalActivity::class.java),
                    K.FLAG_ADD_UPDATE_GOAL
                )
            }
        }
    }

    private fun getGoalList() {
        // Passing this as the listener routes the outcome to onRequestComplete, onRequestTimeOut
        // or onRequestUnWantedResult. ApiConfig.UserGoalList is the tag their when blocks match
        // on.
        val mConnectionData = ConnectionData(requireActivity(), this, false)
        API.callAPI(
            mConnectionData,
            API.Companion.UserGoalList(),
            ApiConfig.UserGoalList
        )
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // The response can arrive after the fragment has left its context, so the method returns
        // before touching binding.
        if (isDetached || context == null) {
            return
        }
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGoalList -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (isDetached || context == null) {
            return
        }
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGoalList -> {
                // The body is read as ModelResponse<ModelGoalListResponse>, the same shape that
                // onRequestUnWantedResult reads.
                val mModelResponse = response.body() as ModelResponse<ModelGoalListResponse>
                // Both lists are emptied and both adapters notified first, so old items are gone
                // before the new ones are added below.
                myGoalList.clear()
                mySuggestedGoalList.clear()
                adapterSuggestedGoal.notifyDataSetChanged()
                adapterGoal.notifyDataSetChanged()
                // The three response flags, the badge flag and, when result is present, the vital,
                // gratitude and goal-count values are stored on every successful load.
                SharedPreferenceUtil.putValue(
                    K.IsPremiumUser,
                    mModelResponse.isPremiumUser
                )
                SharedPreferenceUtil.putValue(
                    K.IsPremiumEmployee,
                    mModelResponse.isPremiumEmployee
                )
                SharedPreferenceUtil.putValue(K.IsReferPremium, mModelResponse.isReferPremium)
                SharedPreferenceUtil.putValue("IsTabBadge", mModelResponse.hasBadge)
                // This block runs only while the host activity exists and is not finishing. That
                // host is cast to DashboardActivity to update the badge and the expiry notice.
                if (activity != null && !requireActivity().isFinishing) {
                    (activity as DashboardActivity).showTabBadgeIcon()

                    // The expiry notice is updated only when both the current and expire dates are
                    // non-null. They are passed with K.dateFormater_yyyy_dd_mm.
                    mModelResponse.currentDateUtc?.let {
                        mModelResponse.expireDateUtc?.let { it1 ->
                            (activity as DashboardActivity).showSubscriptionExpired(
                                AppSpecific.getSubscriptionExpireDay(
                                    K.dateFormater_yyyy_dd_mm,
                                    it,
                                    it1
                                )
                            )
                        }
                    }
                }

                val result = mModelResponse.result
                // When result is null, the lists stay cleared and showEmptyView is not called, so
                // the views keep their previous visibility.
                if (result != null) {
                    SharedPreferenceUtil.putValue(K.IsVitalAdded, result.isVitalAdded)
                    SharedPreferenceUtil.putValue(K.IsGratitudeAdded, result.isGratitudeAdded)
                    SharedPreferenceUtil.putValue(K.MyGoalCount, result.myGoalCount)

                    // Suggestions are added only when the list is non-null and non-empty and at
                    // least one of the three K checks is true.
                    if (result.suggestedGoalList != null && result.suggestedGoalList.size > 0 && (K.isPremiumUser() ||
                                K.isPremiumEmployeeUser() || K.isPremiumReferUser())
                    ) {
                        mySuggestedGoalList.addAll(result.suggestedGoalList)
                    }
                    if (result.myGoalList != null && result.myGoalList.size > 0) {
                        myGoalList.addAll(result.myGoalList)
                    }
                    // refresh is called before notifyDataSetChanged, the same order
                    // onRequestUnWantedResult uses.
                    adapterGoal.refresh()
                    adapterGoal.notifyDataSetChanged()

                    // With no own goals the data layout centres its content. The suggested adapter
                    // is given the same empty-state flag on the next line.
                    if (myGoalList.isEmpty()){
                        binding.llData.gravity = Gravity.CENTER
                    }else{
                        binding.llData.gravity = Gravity.TOP
                    }

                    adapterSuggestedGoal.setTextToCenter(myGoalList.isEmpty())
                    adapterSuggestedGoal.notifyDataSetChanged()
                    // Status 1 shows the data layout and lets showEmptyView pick controls from the
                    // two list sizes.
                    showEmptyView(1)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reached when the response is not treated as a success. The body's message is shown, both
     * lists are emptied, and the full empty layout replaces the data layout.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (isDetached || context == null) {
            return
        }
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserGoalList -> {
                val mModelResponse = response.body() as ModelResponse<ModelGoalListResponse>
                Utility.showTost(mModelResponse.message)
                myGoalList.clear()
                mySuggestedGoalList.clear()
                adapterGoal.refresh()
                adapterGoal.notifyDataSetChanged()
                adapterSuggestedGoal.notifyDataSetChanged()
                showEmptyView(0)
            }
            else -> {
            }
        }
    }

    /**
     * 0 shows only the empty layout and 1 shows the data layout; any other value changes nothing.
     * Under 1, the branch depends on which of the two lists hold items.
     */
    fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.llEmpty.getRoot().visibility = View.VISIBLE
                binding.llData.visibility = View.GONE
            }
            1 -> {
                binding.llEmpty.getRoot().visibility = View.GONE
                binding.llData.visibility = View.VISIBLE
                // Both lists empty: the plus icon is hidden and tvAddGoal is shown. tvUpgradeNow
                // is shown only when all three K checks are false.
                if (myGoalList.isEmpty() && mySuggestedGoalList.isEmpty()) {
                    binding.llToolbar.ivPlus.visibility = View.GONE
                    binding.tvAddGoal.setVisibility(View.VISIBLE)
                    if (K.isPremiumUser() || K.isPremiumEmployeeUser() || K.isPremiumReferUser()) {
                        binding.tvUpgradeNow.setVisibility(View.GONE)
                    } else {
                        binding.tvUpgradeNow.setVisibility(View.VISIBLE)
                    }
                    binding.rvSuggestedGoal.visibility = View.GONE
                    binding.rvGoal.visibility = View.GONE
                } else if (myGoalList.size > 0 && mySuggestedGoalList.size > 0) {
                    binding.llToolbar.ivPlus.visibility = View.VISIBLE
                    binding.tvAddGoal.setVisibility(View.GONE)
                    binding.tvUpgradeNow.setVisibility(View.GONE)
                    binding.rvSuggestedGoal.visibility = View.VISIBLE
                    binding.rvGoal.visibility = View.VISIBLE
                } else {
                    binding.tvUpgradeNow.setVisibility(View.GONE)
                    if (myGoalList.isEmpty() && mySuggestedGoalList.size > 0) {
                        binding.llToolbar.ivPlus.visibility = View.GONE
                        binding.tvAddGoal.setVisibility(View.VISIBLE)
                        binding.rvSuggestedGoal.visibility = View.VISIBLE
                        binding.rvGoal.visibility = View.GONE
                    } else if (mySuggestedGoalList.isEmpty() && myGoalList.size > 0) {
                        binding.llToolbar.ivPlus.visibility = View.VISIBLE
                        binding.tvAddGoal.setVisibility(View.GONE)
                        binding.rvSuggestedGoal.visibility = View.GONE
                        binding.rvGoal.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves the list as it is. Any other result code for
        // K.FLAG_ADD_UPDATE_GOAL triggers a full reload.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        } else {
            if (requestCode == K.FLAG_ADD_UPDATE_GOAL) {
                getGoalList()
            }
        }
    }

    private fun showPurchaseDialog() {
        // Building the sheet only once keeps its click listeners from being attached again on
        // later calls.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.bottomShareSheetDialog)
            val sheetView =
                layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(sheetView)
            val bottomSheetBehavior = BottomSheetBehavior.from(sheetView.parent as View)
            val mHeight = requireActivity().resources.displayMetrics.heightPixels
            // Peek height is 88 percent of the screen height. For example, a 2000 px tall screen
            // gives (2000 * 0.88).toInt() = 1760 px.
            bottomSheetBehavior.peekHeight = (mHeight * 0.88).toInt()
            val ivSheetClose = sheetView.findViewById<ImageView>(R.id.ivSheetClose)
            val tvUpgradeNow = sheetView.findViewById<TextView>(R.id.tvUpgradeNow)

            ivSheetClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
            // The sheet is closed before PurchasePremiumActivity starts. That screen is started
            // without a request code, so returning from it does not reload the goals.
            tvUpgradeNow.setOnClickListener {
                bottomSheetDialog!!.dismiss()
                startActivity(
                    Intent(
                        activity,
                        PurchasePremiumActivity::class.java
                    )
                )
            }
            bottomSheetDialog!!.show()
        } else {
            bottomSheetDialog!!.show()
        }
    }

    override fun onListItemClicked(position: Int) {
        // Positions at or past the end of myGoalList are ignored. Items flagged isSuggestedGoal
        // open NewGoalActivity with K.isEditGoal false, and all other items open
        // GoalDetailActivity; both pass the item as "mObject".
        if (myGoalList.size > position) {
            val modelMyGoal = myGoalList[position]
            if (modelMyGoal.isSuggestedGoal) {
                startActivityForResult(
                    Intent(activity, NewGoalActivity::class.java)
                        .putExtra("mObject", modelMyGoal)
                        .putExtra(K.isEditGoal, false),
                    K.FLAG_ADD_UPDATE_GOAL
                )
            } else {
                startActivityForResult(
                    Intent(activity, GoalDetailActivity::class.java)
                        .putExtra("mObject", modelMyGoal),
                    K.FLAG_ADD_UPDATE_GOAL
                )
            }
        }
    }

    /**
     * The position indexes mySuggestedGoalList directly, and the item is sent to NewGoalActivity
     * as a new goal, with K.isEditGoal false.
     */
    override fun onSuggestedGoalClicked(position: Int) {
        startActivityForResult(
            Intent(activity, NewGoalActivity::class.java)
                .putExtra(
                    "mObject",
                    mySuggestedGoalList[position]
                )
                .putExtra(K.isEditGoal, false),
            K.FLAG_ADD_UPDATE_GOAL
        )
    }

    /**
     * Opens the detail screen for myGoalList[position] under the request code that triggers a
     * reload on return.
     */
    override fun onMyGoalClicked(position: Int) {
        startActivityForResult(
            Intent(
                activity,
                GoalDetailActivity::class.java
            ).putExtra("mObject", myGoalList[position]),
            K.FLAG_ADD_UPDATE_GOAL
        )
    }

    fun getUpgradeText(activity: Activity): SpannableString {
        // The appended space separates the two strings, and the span offsets start after it.
        val terms = activity.getString(R.string.upgrade_for_goal_suggestion) + " "
        val privacy = activity.getString(R.string.upgrade_now)
        val sString = SpannableString("$terms$privacy")
        val clickTermsActivity: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPurchaseDialog()
            }
        }
        // Both spans cover only the second string. For example, a 23-character first string plus
        // the space gives terms.length 24, so an 11-character second string is spanned from 24 to
        // 35.
        sString.setSpan(
            clickTermsActivity,
            terms.length, terms.length + privacy.length,
            0
        )
        sString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPurple)),
            terms.length, terms.length + privacy.length,
            0
        )
        return sString
    }
}
