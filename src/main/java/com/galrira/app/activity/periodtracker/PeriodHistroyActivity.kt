/*
 * Shows the user's period history as two lists, upcoming and past, fetched from the server, and
 * lets the user reset that history after confirming in a dialog. afterOnCreate sets up the toolbar
 * and two RecyclerViews backed by mutable lists, then requests the history, and swipe-to-refresh
 * repeats that request. Responses arrive through the APICallbackListener callbacks, which switch
 * on the ApiConfig to refill the shared lists and to switch between the data layout and the empty
 * screen. A successful reset sets isUpdate, so leaving the screen then reports a result of -1 to
 * the caller.
 */
package com.galrira.app.activity.periodtracker

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterPeriodHistory
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityPeriodHistroyBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.model.ModelPeriod
import com.galrira.app.model.ModelPeriodHistoryResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response

class PeriodHistroyActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {


    lateinit var binding: ActivityPeriodHistroyBinding
    lateinit var adapterUpComingPeriodHistroy : AdapterPeriodHistory
    lateinit var adapterPastPeriodHistroy : AdapterPeriodHistory
    /**
     * The adapters are built around these two list objects, so onRequestComplete clears and
     * refills them in place instead of assigning new lists.
     */
    var upComingPeriodList = mutableListOf<ModelPeriod>()
    var pastPeriodList = mutableListOf<ModelPeriod>()
    /**
     * Set only after a successful reset, and read by onBackPressed to decide whether to report a
     * result.
     */
    var isUpdate = false

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_period_histroy, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * binding must be assigned before initToolbar and initView touch it, and the adapters must
     * exist before getPeriodHistory runs, because the response callback notifies them.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityPeriodHistroyBinding

        initToolbar()
        initView()
        getPeriodHistory()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.period_history)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {

        binding.tvReset.setOnClickListener(this)

        adapterUpComingPeriodHistroy = AdapterPeriodHistory(this, upComingPeriodList)
        binding.rvUpcoming.layoutManager = LinearLayoutManager(this)
        binding.rvUpcoming.adapter = adapterUpComingPeriodHistroy

        adapterPastPeriodHistroy = AdapterPeriodHistory(this, pastPeriodList)
        binding.rvPast.layoutManager = LinearLayoutManager(this)
        binding.rvPast.adapter = adapterPastPeriodHistroy

        binding.swipeToRefreshLayout.setOnRefreshListener {
            getPeriodHistory()
        }
    }

    override fun onClick(v: View?) {

        // The non-null assertion throws if a null view is ever passed in.
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.tvReset-> {
                showResetPeriodDialog()
            }
        }
    }

    private fun getPeriodHistory() {
        // The invalid-response toast is turned off here, so a failed history load shows up only as
        // the empty screen from onRequestUnWantedResult.
        API.callAPI(
            ConnectionData(activity, this, false)
                .setShowToastOnInvalidResponse(false),
            API.Companion.PeriodHistory(),
            ApiConfig.PeriodHistory
        )
    }

    private fun resetPeriodHistory() {
        API.callAPI(
            ConnectionData(activity, this, true),
            API.Companion.PeriodReset(),
            ApiConfig.PeriodReset
        )
    }

    /**
     * Cancelling and outside touches are disabled, so only the Yes or No buttons close the dialog.
     */
    private fun showResetPeriodDialog(){
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding: LayoutAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_alert_dialog, null, false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.tvTitle.text = getString(R.string.period_reset_title)
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.black))
        binding.tvDescription.text = getString(R.string.period_reset_msg)
        binding.tvCancel.text = getString(R.string.alert_no)
        binding.tvOk.text = getString(R.string.alert_yes)

        binding.tvOk.setOnClickListener {

            // The dialog is dismissed before the reset request starts, so a second tap on Yes
            // cannot send the request again.
            dialog.dismiss()
            resetPeriodHistory()

        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Every callback first stops the refresh spinner, since a request may have come from a
        // swipe.
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.PeriodHistory -> {

                Utility.showTost(K.requestTimeOut)

                // A timed-out history load falls back to the empty screen, while a timed-out reset
                // only shows a toast.
                showEmptyView(0)
            }
            ApiConfig.PeriodReset -> {

                Utility.showTost(K.requestTimeOut)

            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.PeriodHistory -> {

                // The cast is unchecked, and the !! on result, upcomming and pastDetails throws if
                // the server leaves out any of them.
                val periodHistoryResponse = response.body() as ModelResponse<ModelPeriodHistoryResponse>

                val result = periodHistoryResponse.result!!
                // Example: two upcoming entries and no past entries give mode 1, which shows the
                // upcoming section and hides the past one.
                upComingPeriodList.clear()
                pastPeriodList.clear()

                upComingPeriodList.addAll(result.upcomming!!)
                pastPeriodList.addAll(result.pastDetails!!)

                adapterUpComingPeriodHistroy.notifyDataSetChanged()
                adapterPastPeriodHistroy.notifyDataSetChanged()

                // Mode 0 shows the empty message when both lists came back empty.
                showEmptyView(if (upComingPeriodList.isEmpty() && pastPeriodList.isEmpty()) 0 else 1)
            }
            ApiConfig.PeriodReset->{

                // isUpdate is set before onBackPressed, so closing the screen here reports the
                // result to the caller.
                isUpdate = true
                val resetResponse = response.body() as ModelResponse<Any>
                Utility.showTost(resetResponse.message)

                onBackPressed()
            }
            else -> {
            }
        }
    }

    /**
     * A bad history response shows the empty screen. A bad reset response only shows the server's
     * message and leaves the screen open.
     */
    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when(reqApif){
            ApiConfig.PeriodHistory-> {
                showEmptyView(0)
            }
            ApiConfig.PeriodReset-> {

                val resetResponse = response.body() as ModelResponse<Any>
                Utility.showTost(resetResponse.message)
            }
            else -> {
            }
        }
    }

    /**
     * Mode 0 hides the data and shows the empty message. Mode 1 shows the data and hides each
     * section whose list is empty. Any other value changes nothing.
     */
    private fun showEmptyView(showBottomView : Int)
    {
        when(showBottomView)
        {
            0->{

                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE

                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE

                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(R.string.empty_title_no_period_history)
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage).text = getString(R.string.empty_message_no_period_history)
            }
            1->{

                if (upComingPeriodList.size > 0) {

                    binding.llUpcoming.visibility = View.VISIBLE
                } else {
                    binding.llUpcoming.visibility = View.GONE
                }
                if (pastPeriodList.size > 0) {

                    binding.llPast.visibility = View.VISIBLE
                } else {

                    binding.llPast.visibility = View.GONE
                }

                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE

                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
            }
        }
    }

    /**
     * -1 is Activity.RESULT_OK, and setResult has to come before super.onBackPressed because the
     * activity finishes there.
     */
    override fun onBackPressed() {

        if(isUpdate){
            setResult(-1)
        }

        super.onBackPressed()
    }

}
