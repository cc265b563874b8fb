/*
 * Shows one behavior counter, fetched by id: a live timer, header, target and created dates, and
 * milestones for the Refrain type. It also lets the user pause, resume, edit or delete that
 * behavior. The detail, stop and resume responses all replace modelBehavior and go through
 * manageTimerAndViewsForStartStop, which turns the server's UTC dates into millisecond counters. A
 * Handler runnable then advances those counters once per second and rebuilds the timer rows.
 * isUpdate records that something was loaded or changed, so leaving the screen can report
 * RESULT_OK to the caller.
 */
package com.galrira.app.activity.behaviorcounter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterBehaviorMilestone
import com.galrira.app.adapter.AdapterTimer
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityBehaviorTimerBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.model.ModelBehaviorMilestone
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelTime
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.image_loader.ILoader
import java.io.Serializable
import retrofit2.Response

class BehaviorTimerActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {
    /**
     * Client-side clock values in epoch milliseconds, seeded from the server dates in
     * manageTimerAndViewsForStartStop. setCountDownTimer adds 1000 to currentDateInmillis and
     * startDateInmillis on every tick; only the current/end pair decides completion for Achieve
     * and Refrain.
     */
    private var startDateInmillis: Long = 0
    private var currentDateInmillis: Long = 0
    private var endDateInmillis: Long = 0
    /**
     * Elapsed time since the start, shown by Achieve and Refrain. It is seeded as current minus
     * start and grows by 1000 per tick.
     */
    private var diffForRefrainAndAchieve: Long = 0
    /**
     * Remaining time, shown by Countdown. It is seeded as end minus current and shrinks by 1000
     * per tick until it is zero or below.
     */
    private var diffForCounter: Long = 0
    /**
     * Full start-to-end span, shown once an Achieve or Refrain counter reaches its end date.
     */
    private var diffForCheckCompleted: Long = 0
    /**
     * Becomes true after any detail, stop, resume, delete or edit result. onBackPressed then
     * returns RESULT_OK.
     */
    private var isUpdate: Boolean = false

    lateinit var binding: ActivityBehaviorTimerBinding
    lateinit var menuBottomDialog: BottomSheetDialog
    lateinit var modelBehavior: ModelBehavior
    lateinit var adapterTimer: AdapterTimer
    lateinit var adapterMilestone: AdapterBehaviorMilestone
    private val milestoneList = mutableListOf<ModelBehaviorMilestone>()
    private val timerList = mutableListOf<ModelTime>()
    private val imageList = mutableListOf<ModelBehaviorImage>()
    private val recorderHandler = Handler()
    /**
     * -99 is a sentinel meaning no behavior id arrived in the intent; afterOnCreate skips the
     * detail request in that case.
     */
    private var id: Int = -99
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_behavior_timer, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        // Order matters: initView reads the id from the intent and creates adapterTimer, so it
        // must run before callDetailApi and before any timer tick uses the adapter.
        binding = getDatabinding() as ActivityBehaviorTimerBinding
        initToolbar()
        initView()
        if (id != -99) callDetailApi(id)
    }

    /**
     * Initialize UI and variables
     */
    private fun initView() {
        // The extra "mObject" carries the behavior id as an Int. Without it, id keeps -99 and
        // nothing is loaded.
        if (intent.hasExtra("mObject")) id = intent.getIntExtra("mObject", -99)
        binding.tvCouldntAchieve.setOnClickListener(this)

        adapterTimer = AdapterTimer(this, timerList)
        binding.rvTimer.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTimer.adapter = adapterTimer
    }

    private fun callDetailApi(id: Int) {
        // The response comes back through onRequestComplete, onRequestTimeOut or
        // onRequestUnWantedResult, because this activity is passed as the callback listener.
        API.callAPI(ConnectionData(this, this), API.Companion.BehaviorDetail(id), ApiConfig.BehaviorDetail)
    }

    private fun initToolbar() {
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivMenu.visibility = View.VISIBLE
        binding.toolLayout.ivMenu.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the self-reposting runnable does not run against this activity
        // after it is destroyed.
        recorderHandler.removeCallbacks(recorderUpdateTimerThread)
    }

    /**
     * isStop true shows the paused look: a resume label and grey toolbar, body and status bar.
     * Otherwise the button label depends on the counter type (end for Achieve, stop for Refrain
     * and Countdown), with primary colours.
     */
    private fun manageHeaderFooterView(isStop: Boolean) {
        if (isStop) {
            binding.tvCouldntAchieve.text = getString(R.string.resume)
            binding.toolLayout.rlMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProgressGrey))
            binding.llMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProgressGrey))
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorProgressGrey)
        } else {
            when (modelBehavior.behaviorCounterType) {
                K.BehaviorCounterTypee.Achieve.ordinal -> {
                    binding.tvCouldntAchieve.text = getString(R.string.end_counter)
                }
                K.BehaviorCounterTypee.Refrain.ordinal -> {
                    binding.tvCouldntAchieve.text = getString(R.string.stop_counter)
                }
                K.BehaviorCounterTypee.Countdown.ordinal -> {
                    binding.tvCouldntAchieve.text = getString(R.string.stop_counter)
                }
            }
            binding.toolLayout.rlMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.llMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
    }

    private fun setScreenHeader() {
        // isFinished is dereferenced with !!, so a response without it throws here. A finished
        // behavior gets the achieved header instead of the type title.
        if (modelBehavior.isFinished!!) {
            setBehaviourAchieved()
        } else {
            when (modelBehavior.behaviorCounterType) {
                K.BehaviorCounterTypee.Achieve.ordinal -> {
                    binding.toolLayout.tvHeader.text = getString(R.string.achieve_something)
                }
                K.BehaviorCounterTypee.Refrain.ordinal -> {
                    binding.toolLayout.tvHeader.text = getString(R.string.refrain_from_something)
                }
                K.BehaviorCounterTypee.Countdown.ordinal -> {
                    binding.toolLayout.tvHeader.text = getString(R.string.countdown_clock)
                }
            }
        }
    }

    /**
     * Only Refrain shows milestones. adapterMilestone is created only on this branch, which is why
     * onActivityResult touches it only for Refrain; for other types the lateinit stays unset.
     */
    private fun invalidateMileStoneView(id: Int) {
        if (id == K.BehaviorCounterTypee.Refrain.ordinal) {
            binding.tvMilestoneTitle.visibility = View.VISIBLE
            binding.rvMilestone.visibility = View.VISIBLE
            // A new adapter is built on every call, bound to the shared milestoneList, which
            // onRequestComplete fills before calling here.
            adapterMilestone = AdapterBehaviorMilestone(this, milestoneList)
            binding.rvMilestone.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.rvMilestone.adapter = adapterMilestone
        } else {
            binding.tvMilestoneTitle.visibility = View.GONE
            binding.rvMilestone.visibility = View.GONE
        }
    }

    /**
     * Ticks once per second: it updates the display, then reposts itself 1000 ms later, so one
     * post from manageTimerAndViewsForStartStop keeps it running until removeCallbacks cancels the
     * pending post.
     */
    private val recorderUpdateTimerThread: Runnable? = object : Runnable {
        override fun run() {
            setCountDownTimer()
            recorderHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Rebuilds the timer row list from the counter fields on every call. Countdown counts down
     * from diffForCounter; Achieve and Refrain count up from diffForRefrainAndAchieve until the
     * simulated current time reaches the end date. If behaviorCounterType is null, the list is not
     * cleared and rows are built from a default ModelTime.
     */
    private fun setCountDownTimer() {
        var countDownTimer = ModelTime()
        if (modelBehavior.behaviorCounterType != null) {
            val typeId = modelBehavior.behaviorCounterType
            // The list is emptied and the adapter notified before the new rows are appended at the
            // end.
            timerList.clear()
            adapterTimer.notifyDataSetChanged()

            if (typeId == K.BehaviorCounterTypee.Countdown.ordinal) {
                // Example: with diffForCounter 5000, the next tick shows 4000, and later ticks
                // 3000, 2000, 1000 and 0. The first tick that finds 0 or less takes this branch,
                // marks the behavior achieved and shows zero.
                if (0 >= diffForCounter) {
                    recorderHandler.removeCallbacks(recorderUpdateTimerThread)
                    setBehaviourAchieved()
                    countDownTimer = AppSpecific.timeDiffrence(0)
                } else {
                    diffForCounter -= 1000
                    countDownTimer = AppSpecific.timeDiffrence(diffForCounter)
                }
            } else {
                // Example: start 10:00:00, current 10:00:30, end 11:00:00. The display starts at
                // 30000 ms elapsed and grows by 1000 each tick. Once currentDateInmillis reaches
                // the end, it shows diffForCheckCompleted, the full 3600000 ms span.
                if (currentDateInmillis >= endDateInmillis) {
                    recorderHandler.removeCallbacks(recorderUpdateTimerThread)
                    setBehaviourAchieved()
                    countDownTimer = AppSpecific.timeDiffrence(diffForCheckCompleted)
                } else {
                    diffForRefrainAndAchieve += 1000
                    countDownTimer = AppSpecific.timeDiffrence(diffForRefrainAndAchieve)
                }
            }
        }
        currentDateInmillis += 1000
        startDateInmillis += 1000

        // Example: with year 0 and month 0, only Day, Hrs, Min and Sec rows appear. With month 2,
        // a Mon row is added. With year 1 and month 0, both Yrs and a Mon row showing 0 appear, so
        // the columns stay continuous.
        if (countDownTimer.year != 0L) timerList.add(ModelTime("Yrs", countDownTimer.year.toString()))
        if (countDownTimer.month != 0L || countDownTimer.year != 0L) timerList.add(ModelTime("Mon", countDownTimer.month.toString()))
        timerList.add(ModelTime("Day", countDownTimer.days.toString()))
        timerList.add(ModelTime("Hrs", countDownTimer.hours.toString()))
        timerList.add(ModelTime("Min", countDownTimer.min.toString()))
        timerList.add(ModelTime("Sec", countDownTimer.sec.toString()))

        adapterTimer.notifyDataSetChanged()

    }

    /**
     * Swaps the action button for the achieved image and sets a type-specific completion header.
     * It is called from setScreenHeader, from the tick when a counter ends, and for finished
     * behaviors.
     */
    private fun setBehaviourAchieved() {
        binding.ivAchieved.visibility = View.VISIBLE
        binding.tvCouldntAchieve.visibility = View.GONE
        when (modelBehavior.behaviorCounterType) {
            K.BehaviorCounterTypee.Achieve.ordinal -> {
                binding.toolLayout.tvHeader.text = getString(R.string.achieved)
            }
            K.BehaviorCounterTypee.Refrain.ordinal -> {
                binding.toolLayout.tvHeader.text = getString(R.string.refrained)
            }
            K.BehaviorCounterTypee.Countdown.ordinal -> {
                binding.toolLayout.tvHeader.text = getString(R.string.complete_countdown)
            }
        }
    }

    /**
     * Resets all clock state from the given model's server dates, then decides whether the ticker
     * runs. currentDateUtc, endDateUtc, startDateUtc, originalStartUtc, isStop and isFinished are
     * all dereferenced with !!, so a model missing any of them throws. Helpers such as
     * setCountDownTimer read the modelBehavior field, not this parameter, so callers assign the
     * field first.
     */
    fun manageTimerAndViewsForStartStop(modelBehavior: ModelBehavior) {
        isUpdate = true
        // The paused-for line shows only when the server sends a non-empty stoppedDuration.
        if (Utility.isNotNullOrEmpty(modelBehavior.stoppedDuration)) {
            binding.tvPausedFor.visibility = View.VISIBLE
            binding.tvPausedFor.text = getString(R.string.paused_for) + " " + modelBehavior.stoppedDuration
        } else {
            binding.tvPausedFor.visibility = View.GONE
        }
        if (modelBehavior.isStop != null) manageHeaderFooterView(modelBehavior.isStop!!)
        val currentDate = if (modelBehavior.currentDateUtc != null) AppSpecific.getLocalDateFromUtc(modelBehavior.currentDateUtc!!, K.dateFormater_yyyy_mm_dd_hh_mm_ss, K.dateFormater_yyyy_mm_dd_hh_mm_ss) else null
        val endDate = if (modelBehavior.endDateUtc != null) AppSpecific.getLocalDateFromUtc(modelBehavior.endDateUtc!!, K.dateFormater_yyyy_mm_dd_hh_mm_ss, K.dateFormater_yyyy_mm_dd_hh_mm_ss) else null
        val startDate = if (modelBehavior.startDateUtc != null) AppSpecific.getLocalDateFromUtc(modelBehavior.startDateUtc!!, K.dateFormater_yyyy_mm_dd_hh_mm_ss, K.dateFormater_yyyy_mm_dd_hh_mm_ss) else null

        // Each call re-derives every difference from the server's dates, so pausing, resuming or
        // reloading discards the drift from client-side ticking.
        diffForCheckCompleted = (endDate!!.time - startDate!!.time)
        diffForRefrainAndAchieve = (currentDate!!.time - startDate.time)
        diffForCounter = (endDate.time - currentDate.time)
        endDateInmillis = endDate.time
        currentDateInmillis = currentDate.time
        startDateInmillis = startDate.time

        val endDateFormatted = Utility.dateFormatChangeUTC(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_MMMM_dd_yy, modelBehavior.endDateUtc!!)
        // The created label uses originalStartUtc, not startDateUtc, while the elapsed timer is
        // measured from startDateUtc.
        val startDateFormatted = Utility.dateFormatChangeUTC(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_MMMM_dd_yy, modelBehavior.originalStartUtc!!)
        val createdDate = if (startDateFormatted != null) Utility.getDateForBehaviorDetail(startDateFormatted) else null
        val strDate = if (endDateFormatted != null) Utility.getDateForBehaviorDetail(endDateFormatted) else null
        binding.tvCreate.text = getString(R.string.created) + " " + createdDate
        // A LifeTime duration shows "Lifetime!" with no date. Otherwise a finished behavior shows
        // the end date with "(Completed)". An active one shows the day count, singular only when
        // customDays is 1: for example "(1 Day)", but "(30 Days)".
        when (modelBehavior.durationInDays) {
            K.DurationInDays.LifeTime.ordinal -> {
                binding.tvTarget.text = getString(R.string.target) + " " + "Lifetime!"
            }
            else -> {
                if (modelBehavior.isFinished!!) binding.tvTarget.text = getString(R.string.target) + " " + strDate + " " + "(Completed)"
                else {
                    binding.tvTarget.text = if (modelBehavior.customDays!=1) getString(R.string.target) + " " + strDate + " " + "(${modelBehavior.customDays} Days)" else getString(R.string.target) + " " + strDate + " " + "(${modelBehavior.customDays} Day)"
                }
            }
        }
        // Called once right away so the rows are filled before the first delayed tick, including
        // for paused or finished behaviors that never start ticking.
        setCountDownTimer()
        // Paused cancels any pending tick, finished shows the achieved state, and only an active,
        // unfinished behavior schedules the first tick one second later.
        if (modelBehavior.isStop!!) recorderHandler.removeCallbacks(recorderUpdateTimerThread)
        else if (modelBehavior.isFinished!!) setBehaviourAchieved()
        else recorderHandler.postDelayed(recorderUpdateTimerThread, 1000)
    }

    /* Api Callbacks */

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // All four behavior requests show the same timeout toast; other configs are ignored.
        when (reqApif) {
            ApiConfig.BehaviorDetail -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.BehaviorStop -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.BehaviorDelete -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.BehaviorResume -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.BehaviorDetail -> {
                // The field must be set before manageTimerAndViewsForStartStop and
                // setScreenHeader, since both read modelBehavior through helpers.
                val responseModel = response.body() as ModelResponse<ModelBehavior>
                responseModel.result?.let {
                    modelBehavior = it
                    manageTimerAndViewsForStartStop(it)
                    setScreenHeader()
                    binding.tvTitle.text = it.title
                    if (it.imageUrl != null) ILoader.loadImageBehaviorImage(binding.ivBehaviorImage, it.imageUrl!!)
                    // Milestones and images are appended, not replaced. onActivityResult clears
                    // imageList and, for Refrain, milestoneList before reloading.
                    if (it.mileStones != null)  milestoneList.addAll(it.mileStones!!)
                    if (it.imageLists != null) imageList.addAll(it.imageLists!!)
                    // Runs after milestoneList is filled, so the Refrain adapter created there
                    // starts with the loaded milestones.
                    it.behaviorCounterType?.let { it1 -> invalidateMileStoneView(it1) }
                }
            }
            ApiConfig.BehaviorStop -> {
                val responseModel = response.body() as ModelResponse<ModelBehavior>
                // Stop and Resume responses both carry the updated behavior, which re-runs the
                // same timer and view setup as a detail load.
                App.setFirebaseEvent("pause_behavior")
                responseModel.result?.let {
                    modelBehavior = it
                    manageTimerAndViewsForStartStop(it)
                }
            }
            ApiConfig.BehaviorResume -> {
                val responseModel = response.body() as ModelResponse<ModelBehavior>
                App.setFirebaseEvent("resume_behavior")
                responseModel.result?.let {
                    modelBehavior = it
                    manageTimerAndViewsForStartStop(it)
                }
            }
            ApiConfig.BehaviorDelete -> {
                val responseModel = response.body() as ModelResponse<Any>
                App.setFirebaseEvent("delete_behavior")
                // Closing through onBackPressed with isUpdate set returns RESULT_OK to the opener
                // after a delete.
                isUpdate = true
                onBackPressed()
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.BehaviorDetail -> {
                val responseModel = response.body() as ModelResponse<ModelBehavior>
            }
            ApiConfig.BehaviorStop -> {
                val responseModel = response.body() as ModelResponse<ModelBehavior>
            }
            ApiConfig.BehaviorResume -> {
                val responseModel = response.body() as ModelResponse<ModelBehavior>
            }
            ApiConfig.BehaviorDelete -> {
                val responseModel = response.body() as ModelResponse<Any>
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
            // modelBehavior is lateinit and set only by a successful response, so menu and
            // stop/resume taps do nothing until the detail has loaded.
            R.id.ivMenu -> if (::modelBehavior.isInitialized) opeMenuDialog()
            R.id.tvCouldntAchieve -> {
                if (!::modelBehavior.isInitialized) return
                // The same button toggles: a paused behavior is resumed, a running one is stopped,
                // and the result arrives in onRequestComplete.
                if (modelBehavior.isStop!!) callResumeBehaviorApi()
                else callStopBehaviorApi()
            }
        }
    }

    /* Behavior resume, stop and delete api calls */
    private fun callResumeBehaviorApi() {
        API.callAPI(ConnectionData(this, this), API.Companion.BehaviorResume(id), ApiConfig.BehaviorResume)
    }

    private fun callStopBehaviorApi() {
        API.callAPI(ConnectionData(this, this), API.Companion.BehaviorStop(id), ApiConfig.BehaviorStop)
    }

    private fun callDeleteBehaviorApi() {
        API.callAPI(ConnectionData(this, this), API.Companion.BehaviorDelete(id), ApiConfig.BehaviorDelete)
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not see it.
        if (isUpdate) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled child result is ignored, so only a completed edit triggers a reload.
        if (resultCode == RESULT_CANCELED) return
        if (requestCode == K.FLAG_BEHAVIOR_EDIT) {
            isUpdate = true
            // Clears lists that the reload appends to and stops the ticker; the detail response
            // restarts the ticker with fresh dates.
            imageList.clear()
            timerList.clear()
            recorderHandler.removeCallbacks(recorderUpdateTimerThread)
            modelBehavior.behaviorCounterType?.let {
                when (it) {
                    // Only Refrain ever creates adapterMilestone, so it is notified only here.
                    K.BehaviorCounterTypee.Refrain.ordinal -> {
                        milestoneList.clear()
                        adapterMilestone.notifyDataSetChanged()
                    }
                }
            }
            adapterTimer.notifyDataSetChanged()
            callDetailApi(id)
        }
    }

    /* Open Edit Menu Dialog */
    private fun opeMenuDialog() {
        // A new bottom sheet is built on each open and kept in menuBottomDialog so the item
        // listeners can dismiss it.
        menuBottomDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
        val dialogView = layoutInflater.inflate(R.layout.dialog_edit_delete_goal, null)
        val viewEdit = dialogView.findViewById<View>(R.id.viewEdit)
        val tvEdit = dialogView.findViewById<AppCompatTextView>(R.id.tvEdit)
        val tvDelete = dialogView.findViewById<AppCompatTextView>(R.id.tvDelete)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)

        // Editing is offered only for unfinished behaviors; delete and cancel are always shown.
        if (!modelBehavior.isFinished!!) {
            tvEdit.visibility = View.VISIBLE
            viewEdit.visibility = View.VISIBLE
        } else {
            tvEdit.visibility = View.GONE
            viewEdit.visibility = View.GONE
        }

        menuBottomDialog.setContentView(dialogView)
        menuBottomDialog.setCancelable(true)
        menuBottomDialog.setCanceledOnTouchOutside(true)
        menuBottomDialog.show()

        tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                menuBottomDialog.dismiss()
                // The numeric type is mapped to an enum name, and the matching add/update screen
                // is opened with the behavior and its image list. Request code FLAG_BEHAVIOR_EDIT
                // is what onActivityResult checks before reloading.
                when (K.getBehaviorNameFromId(modelBehavior.behaviorCounterType!!)) {
                    K.BehaviorCounterTypee.Achieve.name -> {
                        startActivityForResult(Intent(getActivity(), AddUpdateAchieveActivity::class.java).putExtra("BehaviorModel", modelBehavior as Serializable).putExtra("mObject", imageList as Serializable), K.FLAG_BEHAVIOR_EDIT)
                        Utility.goNext(getActivity())
                    }
                    K.BehaviorCounterTypee.Countdown.name -> {
                        startActivityForResult(Intent(getActivity(), AddUpdateCounterActivity::class.java).putExtra("BehaviorModel", modelBehavior as Serializable).putExtra("mObject", imageList as Serializable), K.FLAG_BEHAVIOR_EDIT)
                        Utility.goNext(getActivity())
                    }
                    K.BehaviorCounterTypee.Refrain.name -> {
                        startActivityForResult(Intent(getActivity(), AddUpdateRefrainActivity::class.java).putExtra("BehaviorModel", modelBehavior as Serializable).putExtra("mObject", imageList as Serializable), K.FLAG_BEHAVIOR_EDIT)
                        Utility.goNext(getActivity())
                    }
                }
            }
        })
        tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                menuBottomDialog.dismiss()
                showDeleteBehaviorDialog()
            }
        })

        btnCancel.setOnClickListener {
            menuBottomDialog.dismiss()
        }
    }

    private fun showDeleteBehaviorDialog() {
        // A non-cancelable confirmation: the only ways out are Cancel or the Yes button, and only
        // Yes sends the delete request.
        val dialog = AppCompatDialog(getActivity(), R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(LayoutInflater.from(getActivity()), R.layout.layout_alert_dialog, null, false)
        dialog.setContentView(binding.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(getActivity(), dialog)
        if (!dialog.isShowing) Utility.showDialog(dialog)
        binding.tvCancel.text = getString(R.string.alert_cancel)
        binding.tvOk.text = getString(R.string.alert_yes_delete)
        binding.tvDescription.text = getString(R.string.delete_behavior_alert_msg)


        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            callDeleteBehaviorApi()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
