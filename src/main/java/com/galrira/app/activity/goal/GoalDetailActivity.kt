/*
 * Shows one goal received through the intent: its title, description, a milestone checklist and a
 * date timeline built from the start date, the goal date and today. afterOnCreate reads the goal,
 * initView builds two RecyclerView adapters over milestoneList and goalList, and setData refills
 * those lists in place and notifies the adapters. Milestone taps, achieve taps and the edit/delete
 * menu lead, mostly through confirmation dialogs, to API.callAPI with this activity as the
 * callback. Results return to onRequestComplete, onRequestUnWantedResult or onRequestTimeOut,
 * keyed by ApiConfig. Any change sets isUpdated, which onBackPressed reports to the caller as
 * RESULT_OK.
 */
package com.galrira.app.activity.goal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterGoalDate
import com.galrira.app.adapter.AdapterMilestoneSelection
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityGoalDetailBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.interfaces.OnGoalAchieveClickListener
import com.galrira.app.model.ModelGoal
import com.galrira.app.model.ModelMilestone
import com.galrira.app.model.ModelMyGoal
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

/**
 *Goal Detail screen
 */
class GoalDetailActivity : GeneralActivity(), OnCustomClickListener, OnGoalAchieveClickListener, View.OnClickListener,
    APICallbackListener {

    /**
     * Assigned in afterOnCreate by casting getDatabinding(), which is inflated from the layout
     * named in getLayoutSettings.
     */
    lateinit var binding: ActivityGoalDetailBinding
    /**
     * Stays null when the intent has no "mObject" extra; setData then leaves the views empty.
     */
    var modelMyGoal: ModelMyGoal? = null
    /**
     * The same list object is handed to adapterMilestoneSelection, so it is refilled with clear
     * and addAll rather than reassigned. Its isIsCompleted flags are also flipped in place after a
     * milestone API call.
     */
    var milestoneList: MutableList<ModelMilestone> = ArrayList()
    /**
     * Rows of the date timeline, rebuilt from scratch by every getGoalList call and shown through
     * adapterGoalDate.
     */
    var goalList: MutableList<ModelGoal> = ArrayList()
    /**
     * Set after an edit result and after any completed or unwanted API response; onBackPressed
     * turns it into RESULT_OK.
     */
    var isUpdated: Boolean = false
    lateinit var adapterMilestoneSelection: AdapterMilestoneSelection
    lateinit var adapterGoalDate: AdapterGoalDate
    /**
     * A new sheet is built on every menu tap; it is kept in a field so the row listeners can
     * dismiss it.
     */
    lateinit var menuBottomDialog: BottomSheetDialog

    /**
     * Supplies the layout that GeneralActivity inflates, plus the LeftToRight exit animation.
     */
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_goal_detail, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * The order matters: initView must assign the lateinit adapters before setData, because
     * setData and getGoalList call notifyDataSetChanged on them and Kotlin throws
     * UninitializedPropertyAccessException otherwise.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityGoalDetailBinding

        // "mObject" is the same key used when opening NewGoalActivity and when reading its result.
        if (intent.hasExtra("mObject")) {
            modelMyGoal = intent.getSerializableExtra("mObject") as ModelMyGoal?
        }

        initToolbar()
        initView()
        setData()
    }

    /**
     * Initalised toolbar.
     */
    private fun initToolbar() {
        // Both toolbar icons send their clicks to this activity's onClick, which tells them apart
        // by view id.
        binding.toolLayout.tvHeader.text = getString(R.string.goal_details)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        binding.toolLayout.ivMenu.visibility = View.VISIBLE
        binding.toolLayout.ivMenu.setOnClickListener(this)
    }

    /**
     * Fill the views with the current goal data.
     */
    private fun setData() {
        if (modelMyGoal != null) {
            binding.tvTitle.text = modelMyGoal!!.title
            binding.tvGoalDescription.text = modelMyGoal!!.description
            // mileStoneList must be non-null here; an empty list only hides the milestone section.
            if (modelMyGoal!!.mileStoneList!!.size > 0) {
                binding.llMilestones.visibility = View.VISIBLE
                milestoneList.clear()
                milestoneList.addAll(modelMyGoal!!.mileStoneList!!)
                adapterMilestoneSelection.notifyDataSetChanged()
            } else {
                binding.llMilestones.visibility = View.GONE
            }
            // Converts the UTC start and end strings from the K.dateFormater_yyyy_mm_dd_hh_mm
            // pattern to local K.dateFormater_dd_mm_yyyy strings. That is the same pattern used
            // for today's date, so checkGoalEndDates compares like with like.
            val startdate = AppSpecific.dateFunctionUtcDateToLocalDate(
                modelMyGoal?.utcStartDate!!,
                K.dateFormater_yyyy_mm_dd_hh_mm,
                K.dateFormater_dd_mm_yyyy
            )
            val enddate = AppSpecific.dateFunctionUtcDateToLocalDate(
                modelMyGoal?.utcEndDate!!,
                K.dateFormater_yyyy_mm_dd_hh_mm,
                K.dateFormater_dd_mm_yyyy
            )
            // The achieved flag is passed through to the goal-date and today rows of the timeline.
            getGoalList(startdate, enddate,modelMyGoal!!.isIsAchieved)
        }
    }

    /**
     * Initialised  view.
     */
    private fun initView() {
        // Each adapter receives this activity as its listener argument; onListItemClicked and
        // onAchieveClicked are the listener callbacks it implements.
        binding.rvMilestone.layoutManager = LinearLayoutManager(activity)
        adapterMilestoneSelection = AdapterMilestoneSelection(activity, milestoneList, this@GoalDetailActivity)
        binding.rvMilestone.adapter = adapterMilestoneSelection

        binding.rvGoalDate.layoutManager = LinearLayoutManager(activity)
        adapterGoalDate = AdapterGoalDate(activity, goalList, this@GoalDetailActivity)
        binding.rvGoalDate.adapter = adapterGoalDate
    }

    /**
     * Click implement
     */
    override fun onClick(v: View?) {
        // Only the back and menu icons are handled; any other id falls through with no effect.
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.ivMenu -> {
                goalEditDeleteDialog()
            }
        }
    }

    /**
     * show bottom dialog for delete / edit goal
     */
    private fun goalEditDeleteDialog() {
        // The sheet is inflated from dialog_edit_delete_goal; its cancel button, a back press or
        // an outside touch all dismiss it.
        menuBottomDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
        val view: View = layoutInflater.inflate(R.layout.dialog_edit_delete_goal, null)
        val viewEdit = view.findViewById<View>(R.id.viewEdit)
        val tvEdit = view.findViewById<AppCompatTextView>(R.id.tvEdit)
        val tvDelete = view.findViewById<AppCompatTextView>(R.id.tvDelete)
        val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
        // Once the goal is achieved, the edit row and its divider are hidden, so the menu offers
        // only delete and cancel.
        if (modelMyGoal!!.isIsAchieved==false) {
            tvEdit.visibility = View.VISIBLE
            viewEdit.visibility=View.VISIBLE
        } else {
            tvEdit.visibility = View.GONE
            viewEdit.visibility=View.GONE
        }
        menuBottomDialog.setContentView(view)
        menuBottomDialog.setCancelable(true)
        menuBottomDialog.setCanceledOnTouchOutside(true)
        menuBottomDialog.show()

        // The edited goal comes back through onActivityResult under request code
        // K.FLAG_ADD_UPDATE_GOAL.
        tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                menuBottomDialog.dismiss()
                //implement edit for update goal.
                startActivityForResult(
                    Intent(activity, NewGoalActivity::class.java).putExtra("mObject", modelMyGoal)
                        .putExtra(K.isEditGoal, true),
                    K.FLAG_ADD_UPDATE_GOAL
                )

            }
        })
        tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                menuBottomDialog.dismiss()
                //delete goal dialog
                showDeleteGoalDialog()
            }
        })
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                menuBottomDialog.dismiss()
            }
        })
    }

    /**
     * Activity result get called when update goal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is Activity.RESULT_CANCELED, so a cancelled edit keeps the current goal and leaves
        // isUpdated unchanged.
        if (resultCode == 0) {
            return
        }
        when (requestCode) {
            K.FLAG_ADD_UPDATE_GOAL -> {
                // The returned goal replaces the current one, and setData rebuilds both the
                // milestones and the timeline from it.
                if (data != null && data.hasExtra("mObject")) {
                    modelMyGoal = data.getSerializableExtra("mObject") as ModelMyGoal?
                    isUpdated = true
                    setData()
                }
            }
        }
    }

    /**
     * Add Goal date item for view.
     */
    private fun getGoalList(startDate: String, goalDate: String, isAchieved: Boolean) {
        // The list is cleared first so that repeated setData calls do not add duplicate rows.
        goalList.clear()
        // Today is formatted with the same pattern as startDate and goalDate, and it is shown as a
        // row in the timeline.
        val todayDate = AppSpecific.getCurrentDateTime(K.dateFormater_dd_mm_yyyy, false)
        // 0: goal date is today, 1: goal date still ahead, 2: goal date passed
        when (AppSpecific.checkGoalEndDates(todayDate, goalDate)) {
            // The goal date has passed, so the rows run Start, spacer, Goal, spacer, Today, all in
            // purple. For example, with a goal date of 01-05 and today 10-05, the goal row comes
            // before the today row.
            2 -> {
                goalList.add(ModelGoal(0, "Start date", startDate, false, true, true, false, K.GolaColorCode.Purple.ordinal))
                goalList.add(ModelGoal(0, "", "", false, true, false, false, K.GolaColorCode.Purple.ordinal))
                goalList.add(ModelGoal(1, "Goal date", goalDate, isAchieved, false, true, false, K.GolaColorCode.Purple.ordinal))
                goalList.add(ModelGoal(0, "", "", false, false, false, false, K.GolaColorCode.Purple.ordinal))
                goalList.add(ModelGoal(1, "Today date", todayDate, isAchieved, false, true, true, K.GolaColorCode.Purple.ordinal))
            }

            // The goal date is still ahead, so today sits between start and goal. The last two
            // rows use the shorter ModelGoal constructor and therefore take whatever colour code
            // it defaults to.
            1 -> {
                goalList.add(ModelGoal(0, "Start date", startDate, false, false, true, false, K.GolaColorCode.Green.ordinal))
                goalList.add(ModelGoal(0, "", "", false, false, false, false, K.GolaColorCode.Green.ordinal))
                goalList.add(ModelGoal(1, "Today date", todayDate, isAchieved, false, true, true, K.GolaColorCode.Green.ordinal))
                goalList.add(ModelGoal(0, "", "", false, false, false))
                goalList.add(ModelGoal(1, "Goal date", goalDate, isAchieved, false, true))
            }

            // The goal date is today, so one merged row replaces separate goal and today rows. Any
            // other return value leaves the timeline empty.
            0 -> {
                goalList.add(ModelGoal(0, "Start date", startDate, false, false, true, false, K.GolaColorCode.Green.ordinal))
                goalList.add(ModelGoal(0, "", "", false, false, false, false, K.GolaColorCode.Green.ordinal))
                goalList.add(ModelGoal(1, "Today, (Goal date)", todayDate, isAchieved, false, true, true, K.GolaColorCode.Green.ordinal))
            }
        }
        // A single refresh after all rows are added; the first constructor argument is 1 for date
        // rows and 0 for the start row and the empty spacer rows.
        adapterGoalDate.notifyDataSetChanged()
    }

    /**
     * click item of milestones for achieved milestone.
     */
    override fun onListItemClicked(position: Int) {
        // When exactly one milestone is incomplete, tapping it offers to achieve the whole goal
        // instead of calling the milestone API, and tapping a completed one does nothing. For
        // example, with three milestones of which two are done, tapping the third opens
        // showLastMilestoneDialog, and "yes" calls userGoalAchieved.
        if (isLastMilestone()) {
            if (!milestoneList[position].isIsCompleted) {
                showLastMilestoneDialog()
            }
        } else {
            // userMilestonAchieved itself skips milestones that are already completed.
            userMilestonAchieved(position)
        }
    }

    /**
     * Check whether exactly one milestone is left incomplete.
     */
    private fun isLastMilestone(): Boolean {
        // Counts incomplete milestones; an empty list gives 0, so this returns false and taps go
        // to userMilestonAchieved.
        var milestoneCount = 0
        for (milstone in milestoneList) {
            if (!milstone.isIsCompleted) {
                milestoneCount = milestoneCount + 1
            }
        }
        return milestoneCount == 1
    }

    /**
     * Check Can user achieved goal.
     */
    private fun isAchivedAllMilestone(): Boolean {
        // A goal whose goalType equals K.GoalType.Short.ordinal can be achieved whatever its
        // milestones. Any other goal needs zero incomplete milestones, which includes the case of
        // an empty list.
        if (modelMyGoal != null &&  modelMyGoal!!.goalType==K.GoalType.Short.ordinal) {
            return true
        } else {
            var milestoneCount = 0
            for (milstone in milestoneList) {
                if (!milstone.isIsCompleted) {
                    milestoneCount = milestoneCount + 1
                }
            }
            return milestoneCount == 0
        }
    }

    /**
     * Give user archive goals.
     */
    override fun onAchieveClicked(position: Int) {
        // If milestones remain, the dialog warns about them but its "yes" button still achieves
        // the goal.
        if (isAchivedAllMilestone()) {
            userGoalAchieved()
        } else {
            showArchiveAllMilestoneDialog()
        }
    }

    /**
     * Call api to delete the goal.
     */
    private fun userGoalDelete() {
        // The result is handled in the UserGoalDelete branch of onRequestComplete, which closes
        // this screen.
        API.callAPI(
            ConnectionData(activity = this@GoalDetailActivity, callAPICallbackListener = this),
            API.UserGoalDelete(modelMyGoal!!.id),
            ApiConfig.UserGoalDelete
        )
    }

    /**
     * Alert dialog for the last milestone complete, user can archive goal
     */
    private fun showLastMilestoneDialog() {
        // Not cancelable, so only its two buttons can close it; texts and listeners are set after
        // the show call on the same bound views.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val dialogViewBinding: LayoutAlertDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_alert_dialog,
                null,
                false
            )
        dialog.setContentView(dialogViewBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        // A freshly built dialog is never showing yet, so in practice only the isFinishing check
        // can stop it from being shown.
        if (!dialog.isShowing && !activity.isFinishing)
            Utility.showDialog(dialog)
        dialogViewBinding.tvCancel.text = getString(R.string.alert_no)
        dialogViewBinding.tvOk.text = getString(R.string.alert_yes)
        dialogViewBinding.tvDescription.text = getString(R.string.milestone_alert_msg)
        dialogViewBinding.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                userGoalAchieved()
            }
        })

        dialogViewBinding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Alert dialog when not all milestones are achieved, user can still achieve goal
     */
    private fun showArchiveAllMilestoneDialog() {
        // Uses the same alert layout as showLastMilestoneDialog, with a message about unfinished
        // milestones; both lead to userGoalAchieved.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val dialogViewBinding: LayoutAlertDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_alert_dialog,
                null,
                false
            )
        dialog.setContentView(dialogViewBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        if (!dialog.isShowing)
            Utility.showDialog(dialog)
        dialogViewBinding.tvCancel.text = getString(R.string.alert_no)
        dialogViewBinding.tvOk.text = getString(R.string.alert_yes)
        dialogViewBinding.tvDescription.text = getString(R.string.archived_milestone_alert_msg)
        dialogViewBinding.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                userGoalAchieved()
            }
        })
        dialogViewBinding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
    }

    /**
     * show dialog for delete goal.
     */
    private fun showDeleteGoalDialog() {
        // Delete confirmation: only "yes, delete" calls the API, and cancel just closes the
        // dialog.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val dialogViewBinding: LayoutAlertDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.layout_alert_dialog,
                null,
                false
            )
        dialog.setContentView(dialogViewBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        if (!dialog.isShowing)
            Utility.showDialog(dialog)
        dialogViewBinding.tvCancel.text = getString(R.string.alert_cancel)
        dialogViewBinding.tvOk.text = getString(R.string.alert_yes_delete)
        dialogViewBinding.tvDescription.text = getString(R.string.delete_alert_msg)

        dialogViewBinding.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                userGoalDelete()
            }
        })
        dialogViewBinding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Call api for user can archive any one milestone.
     */
    private fun userMilestonAchieved(position: Int) {
        // Completed milestones are ignored. The position travels in the request bundle so that
        // onRequestComplete knows which row to mark.
        if (!milestoneList[position].isIsCompleted) {
            val bundle = Bundle()
            bundle.putInt("position", position)
            // isLoaderdisplay is false only for this call; the goal and delete calls keep
            // ConnectionData's default.
            API.callAPI(
                ConnectionData(
                    activity = this,
                    callAPICallbackListener = this@GoalDetailActivity,
                    bundle = bundle,
                    isLoaderdisplay = false
                ),
                API.UserGoalMileStoneAchieved(milestoneList[position].id),
                ApiConfig.UserGoalMileStoneAchieved
            )
        }
    }

    /**
     * Call api for user can archive goal.
     */
    private fun userGoalAchieved() {
        // On success, onRequestComplete replaces modelMyGoal with the server's copy and reruns
        // setData.
        API.callAPI(
            ConnectionData(activity = this@GoalDetailActivity, callAPICallbackListener = this),
            API.UserGoalAchieved(modelMyGoal!!.id),
            ApiConfig.UserGoalAchieved
        )
    }

    /**
     * Override method for request Time out.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // All three requests show the same timeout toast; no local state or isUpdated is changed.
        when (reqApif) {
            ApiConfig.UserGoalAchieved -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.UserGoalMileStoneAchieved -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.UserGoalDelete -> {
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    /**
     *Override method for ResponseResult after call api.
     */
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {   isUpdated=true
        // isUpdated is already true by this point for every completed request, including ApiConfig
        // values not listed below.
        when (reqApif) {
            ApiConfig.UserGoalAchieved -> {
                // The body is cast without a check to the goal response type; its result becomes
                // the shown goal, so setData redraws the achieved state.
                val responseData: ModelResponse<ModelMyGoal> =
                    response.body() as ModelResponse<ModelMyGoal>
                modelMyGoal = responseData.result
                setData()
            }
            ApiConfig.UserGoalMileStoneAchieved -> {
                // The row is marked locally by its stored position, without a refetch, so it
                // assumes milestoneList has not changed since the request was sent.
                milestoneList[connectionData.bundle!!.getInt("position")].isIsCompleted = true
                adapterMilestoneSelection.notifyDataSetChanged()
                val responseData: ModelResponse<*> =
                    response.body() as ModelResponse<*>
                Utility.showTost(responseData.message)
            }
            // After the toast and the analytics event, onBackPressed returns RESULT_OK because
            // isUpdated is already true.
            ApiConfig.UserGoalDelete -> {
                val responseData: ModelResponse<*> =
                    response.body() as ModelResponse<*>
                Utility.showTost(responseData.message)
                App.setFirebaseEvent("delete_goal")
                onBackPressed()
            }
        }
    }

    /**
     * Handles responses the API layer treats as unwanted: only the server message is shown and no
     * list or goal changes, but isUpdated is still set.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        isUpdated=true
        when (reqApif) {
            ApiConfig.UserGoalAchieved -> {
                val responseData: ModelResponse<ModelMyGoal> =
                    response.body() as ModelResponse<ModelMyGoal>
                Utility.showTost(responseData.message)
            }
            ApiConfig.UserGoalMileStoneAchieved -> {
                val responseData: ModelResponse<*> =
                    response.body() as ModelResponse<*>
                Utility.showTost(responseData.message)
            }
            ApiConfig.UserGoalDelete -> {
                val responseData: ModelResponse<*> =
                    response.body() as ModelResponse<*>
                Utility.showTost(responseData.message)
            }
        }
    }

    /**
     * Sets RESULT_OK only when something changed; otherwise the caller receives the activity's
     * default result.
     */
    override fun onBackPressed() {
        if (isUpdated)
            setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

}
