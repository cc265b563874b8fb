/*
 * Shows the user's point total, a list of point entries and a streak line, all loaded by one
 * GetPoint request that starts at the end of afterOnCreate. initView has to run before that
 * request, because the response handler fills gamificationList and notifies adapterGamification,
 * which initView builds around that same list. Success, timeout and unwanted result all end in
 * showEmptyView(1), which shows the data layout or the empty layout depending on whether the list
 * has entries. The upgrade prompt is hidden when K.isPremiumEmployeeUser, K.isPremiumUser or
 * K.isPremiumReferUser returns true.
 */
package com.galrira.app.activity.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterGamification
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityGamificationBinding
import com.galrira.app.model.ModelPointsResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelUserPoint
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response

class GamificationActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_gamification, LayoutSettings.ExitAnimation.LeftToRight)

    lateinit var binding: ActivityGamificationBinding

    lateinit var adapterGamification: AdapterGamification

    /**
     * onRequestComplete replaces entries in place with clear and addAll; initView hands this same
     * list object to AdapterGamification.
     */
    var gamificationList: MutableList<ModelUserPoint> = java.util.ArrayList()

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityGamificationBinding

        initToolbar()
        initView()

        callApi()
    }

    private fun callApi() {
        // Unlike EmailUsActivity's call, this one passes an extra false and
        // setShowToastOnInvalidResponse(false); the unwanted-result handler below shows no message
        // either.
        API.callAPI(
            ConnectionData(activity, this, false)
                .setShowToastOnInvalidResponse(false),
            API.GetPoint(),
            ApiConfig.GetPoint
        )
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.gamification_points)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        adapterGamification = AdapterGamification(this, gamificationList)
        binding.rvPoints.layoutManager = LinearLayoutManager(activity)
        binding.rvPoints.adapter = adapterGamification

        if (K.isPremiumEmployeeUser() || K.isPremiumUser() || K.isPremiumReferUser()) {
            binding.tvUpgradeToPremium.visibility = View.GONE
        } else {
            binding.tvUpgradeToPremium.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; only the close icon is handled.
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.GetPoint -> {
                Utility.showTost(K.requestTimeOut)
                // On a first-load timeout the list is still empty, so status 1 shows the empty
                // layout.
                showEmptyView(1)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetPoint -> {
                val model = response.body() as ModelResponse<ModelPointsResponse>
                val pointModel = model.result

                // If result or totalPoint is null, the safe-call chain gives null and toString
                // turns it into the text null after the label.
                binding.tvTotalPoints.text =
                    getString(R.string.total_points) + " " + pointModel?.totalPoint?.toInt().toString()

                // A missing or empty list leaves the previous entries and adapter untouched.
                if ((pointModel?.userPoints?.size ?: 0) > 0) {
                    gamificationList.clear()
                    // The size check above passes only when pointModel and userPoints are both
                    // non-null, so !! cannot throw here.
                    gamificationList.addAll(pointModel!!.userPoints)
                    adapterGamification.notifyDataSetChanged()
                }

                // A null result, or streakDays of zero or below, hides the streak line.
                if (pointModel != null && pointModel.streakDays > 0) {
                    binding.tvAppStreaks.visibility = View.VISIBLE
                    // Only exactly 1 uses the singular; 3 gives "GalriRa streak: 3 days! 😎".
                    if (pointModel.streakDays == 1) {
                        binding.tvAppStreaks.text =
                            "GalriRa streak: " + pointModel.streakDays + " day! 😎"
                    } else {
                        binding.tvAppStreaks.text =
                            "GalriRa streak: " + pointModel.streakDays + " days! 😎"
                    }
                } else {
                    binding.tvAppStreaks.visibility = View.GONE
                }

                showEmptyView(1)
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetPoint -> {
                val model = response.body() as ModelResponse<*>
                showEmptyView(1)
            }
        }
    }

    /**
     * Status 0 always shows the empty layout; status 1 decides by the list size; any other value
     * changes nothing. Every call in this class passes 1.
     */
    fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llData.visibility = View.GONE

            }
            1 -> {
                if (gamificationList.size > 0) {
                    binding.llData.visibility = View.VISIBLE
                    binding.llEmpty.root.visibility = View.GONE
                } else {
                    binding.llEmpty.root.visibility = View.VISIBLE
                    binding.llData.visibility = View.GONE
                }

            }
        }
    }
}
