/*
 * Shows an organization's dashboard to an employee whose joining is approved, and an
 * approval-pending panel to one who is not. When approved, it sends a request built from the
 * stored date range and the selected gender and department filters. The EmployeeDashBoard response
 * fills the horizontal statistics list, the vital widgets and then the filter lists. genderList
 * and departmentList are shared by reference with their filter adapters: the selection callbacks
 * change them in place, the Done buttons save them as JSON and refresh, and each response rebuilds
 * them while restoring selections by title from K. A menu sheet offers changing organization, or
 * leaving it after confirmation; a successful leave updates the stored user and closes the screen.
 */
package com.galrira.app.activity.hremployee

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterDepartmentFilter
import com.galrira.app.adapter.AdapterGenderFilter
import com.galrira.app.adapter.AdapterStatistics
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityCompanyDashboardBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.interfaces.OnCompanyFilterClickListnener
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelDashboardFilter
import com.galrira.app.model.ModelDashboardResponse
import com.galrira.app.model.ModelEmployeesDetail
import com.galrira.app.model.ModelOrganization
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelValidateJoining
import com.galrira.app.model.request.ModelRequestEmployeeDashboard
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.RangeValidator
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.WaveDrawable
import com.galrira.app.widgets.image_loader.ILoader

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import retrofit2.Response

/**
 * The activity is its own click, filter-selection and API listener, so dialog taps, adapter
 * toggles and network results all come back into the when-blocks and callbacks below.
 */
class CompanyDashboardActivity : GeneralActivity(),
    OnCustomClickListener,
    View.OnClickListener,
    OnCompanyFilterClickListnener,
    APICallbackListener {
    /**
     * opeMenuDialog replaces this with a new sheet each time, and the sheet's buttons dismiss
     * whichever one is current.
     */
    lateinit var menuBottomDialog: BottomSheetDialog

    lateinit var binding: ActivityCompanyDashboardBinding
    /**
     * Assigned only from the "mObject" extra in initView and read straight after, so any intent
     * that opens this screen must carry that extra or the lateinit read throws.
     */
    lateinit var modelOrganization: ModelOrganization
    lateinit var adapterDepartmentFilter: AdapterDepartmentFilter
    lateinit var adapterGenderFilter: AdapterGenderFilter
    lateinit var adapterStatistics: AdapterStatistics
    private var isUpdate = false
    /**
     * Chooses between the approval panel and the data panel in layoutValidate, and is passed on
     * unchanged when the user switches organization.
     */
    private var isAlreadyApprove = false
    /**
     * These stay empty until a stored range exists (both K dates not -1); callDashboardDataApi
     * copies them into the request as they are, so a request sent without a stored range carries
     * whatever these last held.
     */
    private var startUtcDate = ""
    private var endUtcDate = ""
    /**
     * The same list instance is handed to AdapterStatistics, so setDashboardData refills it in
     * place rather than replacing it.
     */
    private var statisticsList = mutableListOf<ModelEmployeesDetail>()
    /**
     * After setFilterData, row 0 is the synthetic "all" entry with id 0. The list is passed by
     * reference to AdapterDepartmentFilter, and it is empty until the first response, so the first
     * request sends no department filter.
     */
    private var departmentList = mutableListOf<ModelDashboardFilter>()
    private var genderList = mutableListOf<ModelDashboardFilter>()

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_company_dashboard,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * binding has to be set before initView, because every view access in this class goes through
     * it.
     */
    override fun afterOnCreate() {
        binding = (getDatabinding() as ActivityCompanyDashboardBinding)
        initView()
    }

    /**
     * @init_ui_set_data
     */
    private fun initView() {
        // A missing extra counts as not approved, which shows the approval panel.
        isAlreadyApprove = intent.getBooleanExtra(K.isAlreadyApprove, false)
        if (intent.hasExtra("mObject")) {
            modelOrganization =
                intent.getSerializableExtra("mObject") as ModelOrganization
        }
        binding.toolLayout.tvHeader.text = modelOrganization.company
        // The logo is loaded only when a URL is present; otherwise the image view keeps whatever
        // the layout gives it.
        if (modelOrganization.imageUrl != null) {
            ILoader.loadImageWithProgress(
                activity, binding.toolLayout.ivCompanyLogo, modelOrganization.imageUrl!!
            )
        }
        // Runs after modelOrganization and isAlreadyApprove are read, because it branches on the
        // approval flag.
        layoutValidate()
        /**
         * @click_the_view
         */
        binding.toolLayout.ivBack.setOnClickListener(this)
        // All of these views route to onClick; tvChange and llDateRange both open the same
        // date-range picker.
        binding.toolLayout.ivMenu.setOnClickListener(this)
        binding.tvdepartmentFilter.setOnClickListener(this)
        binding.tvGenderFilter.setOnClickListener(this)
        binding.tvChange.setOnClickListener(this)
        binding.llDateRange.setOnClickListener(this)
    }

    /**
     * Non-approved users see only the approval text. Approved users get the data panel, which
     * fires the dashboard request, sizes the vital tiles, writes the range label and wires the
     * statistics list.
     */
    private fun layoutValidate() {
        if (!isAlreadyApprove) {
            binding.llData.visibility = View.GONE
            binding.llApproval.visibility = View.VISIBLE
            binding.tvDescription.text = AppSpecific.approvalRequestText(activity)
        } else {
            // The request goes out before adapterStatistics is created a few lines down.
            // setDashboardData notifies that adapter, so the response has to be handled after this
            // method returns.
            callDashboardDataApi()
            setViewHeight()
            setDateRangeFromLocal()
            // A non-empty K.dateRangeForDashboard overwrites the label that setDateRangeFromLocal
            // just wrote.
            if (Utility.isNotNullOrEmpty(K.dateRangeForDashboard)) {
                binding.tvDateRange.text = K.dateRangeForDashboard
            }
            binding.llData.visibility = View.VISIBLE
            binding.llApproval.visibility = View.GONE
            // Built on statisticsList itself, so later clear/addAll calls in setDashboardData show
            // up after a notify.
            adapterStatistics = AdapterStatistics(this, statisticsList, this)
            binding.rvStatistics.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvStatistics.adapter = adapterStatistics
            adapterStatistics.notifyDataSetChanged()
        }
    }

    /**
     * A value of -1 in either K date marks the range as unset. With both set, both the label and
     * the two UTC strings come from the stored millis. With either one unset, only a fallback
     * label is shown and the UTC strings are left as they were.
     */
    private fun setDateRangeFromLocal() {
        val startDate = K.startDateDashboard_2
        val endDate = K.endDateDashboard_2
        if (startDate != (-1).toLong() && endDate != (-1).toLong()) {
            val sDate: String =
                DateFormat.format(K.dateFormater_dd_mm_yyyy_birth, startDate).toString()
            val eDate: String =
                DateFormat.format(K.dateFormater_dd_mm_yyyy_birth, endDate).toString()
            binding.tvDateRange.text = "$sDate - $eDate"
            startUtcDate = AppSpecific.getUTCDateFromLongDate(startDate).toString()
            endUtcDate = AppSpecific.getUTCDateFromLongDate(endDate).toString()
        } else { //set one month range
            // This label runs from a month back to today, but the request values are not touched
            // here, so the label and the request can differ.
            binding.tvDateRange.text = "${AppSpecific.lastMonthDateLocal} - ${AppSpecific.currentLocal}"
        }
    }

    //////////////////////////////////// call Dashboard Data Api
    private fun callDashboardDataApi() {
        // Takes the range from K, not from the picker result. For example, with
        // K.startDateDashboard_2 = -1 the previous startUtcDate/endUtcDate are sent again.
        val startDate = K.startDateDashboard_2
        val endDate = K.endDateDashboard_2
        if (startDate != (-1).toLong() && endDate != (-1).toLong()) {
            startUtcDate = AppSpecific.getUTCDateFromLongDate(startDate).toString()
            endUtcDate = AppSpecific.getUTCDateFromLongDate(endDate).toString()
        }
        val gender: MutableList<String> = ArrayList()
        val department: MutableList<Int> = ArrayList()
        // Example: genderList [All(selected), Male(selected), Female(not)] gives gender =
        // ["Male"]; the "all" row is dropped by title, so when everything is selected the request
        // lists every gender one by one.
        val genderSelected = genderList.filter { it.isSelected }
        for (i in genderSelected) {
            if (i.title != getString(R.string.all_genders)) gender.add(i.title)
        }
        val departmentSelected = departmentList.filter { it.isSelected }
        for (i in departmentSelected) {
            // Departments are sent by id, while genders are sent by title.
            if (i.title != getString(R.string.all_departments)) department.add(i.id)
        }
        val requestDashboard = ModelRequestEmployeeDashboard()
        requestDashboard.fromDateUtc = startUtcDate
        requestDashboard.toDateUtc = endUtcDate
        requestDashboard.gender = gender
        requestDashboard.department = department
        // The result arrives in onRequestComplete, onRequestTimeOut or onRequestUnWantedResult,
        // tagged ApiConfig.EmployeeDashBoard.
        API.callAPI(
            ConnectionData(activity, this, true).setShowToastOnInvalidResponse(true),
            API.Companion.EmployeeDashBoard(requestDashboard), ApiConfig.EmployeeDashBoard
        )
    }

    /**
     * @setup_range_date_picker_dialog
     */
    private fun setupRangePickerDialog() {
        // Builds a date-range picker limited by limitRangeForSelection and shows it. The
        // positive-button handler from getDateRange is attached before show.
        val dateBuilder = MaterialDatePicker.Builder.dateRangePicker()
        try {
            // If the builder throws IllegalArgumentException, the catch below ends the method and
            // no picker appears.
            dateBuilder.setCalendarConstraints(limitRangeForSelection().build())
            val materialCalendarPicker = dateBuilder.build()
            dateBuilder.setSelection(Pair(K.startDateDashboard_2, K.endDateDashboard_2))
            getDateRange(materialCalendarPicker)
            materialCalendarPicker.show(supportFragmentManager, materialCalendarPicker.toString())
        } catch (ex: IllegalArgumentException) {
        }
    }

    /**
     * @return_limit_range_for_select
     */
    private fun limitRangeForSelection(): CalendarConstraints.Builder {
        // Selectable days run from 1 January 2018 up to the current moment, and the same two
        // bounds go both to the constraints and to RangeValidator.
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val fromYear = Calendar.getInstance()
        val toYear = Calendar.getInstance()
        toYear.time = Date()
        // Only the date fields are set, so the start keeps the current time of day.
        fromYear[Calendar.YEAR] = 2018
        fromYear[Calendar.MONTH] = Calendar.JANUARY
        fromYear[Calendar.DAY_OF_MONTH] =
            1
        // Each of these writes stores back the value it read (the month + 1 - 1 cancels out), so
        // toYear stays at the instant Date() gave it.
        toYear[Calendar.YEAR] =
            toYear[Calendar.YEAR]
        toYear[Calendar.MONTH] =
            toYear[Calendar.MONTH] + 1 - 1
        toYear[Calendar.DAY_OF_MONTH] =
            toYear[Calendar.DAY_OF_MONTH]
        constraintsBuilderRange.setStart(fromYear.timeInMillis)
        constraintsBuilderRange.setEnd(toYear.timeInMillis)
        constraintsBuilderRange.setValidator(
            RangeValidator(
                fromYear.timeInMillis,
                toYear.timeInMillis
            )
        )
        return constraintsBuilderRange
    }

    /**
     * @show_the_date_range_picker_dialog
     */
    private fun getDateRange(
        materialCalendarPicker: MaterialDatePicker<Pair<Long, Long>>
    ) {
        // When the user confirms, the label is rebuilt, the picked millis are saved to preferences
        // and the dashboard is requested again.
        materialCalendarPicker.addOnPositiveButtonClickListener { datePicked: Pair<Long, Long> ->
            var startDate = ""
            var endDate = ""
            // A null half leaves its string empty; for example, a missing start gives a label that
            // starts with " - " and then the end date.
            if (datePicked.first != null) {
                startDate = DateFormat.format(
                    K.dateFormater_dd_mm_yyyy_birth,
                    datePicked.first!!.toLong()
                ).toString()
                // Saved under K.StartDateDashboard and K.EndDateDashboard, while
                // callDashboardDataApi reads K.startDateDashboard_2 and K.endDateDashboard_2.
                SharedPreferenceUtil.putValue(K.StartDateDashboard, datePicked.first!!.toLong())
            }
            if (datePicked.second != null) {
                endDate = DateFormat.format(
                    K.dateFormater_dd_mm_yyyy_birth,
                    datePicked.second!!.toLong()
                ).toString()
                SharedPreferenceUtil.putValue(K.EndDateDashboard, datePicked.second!!.toLong())
            }
            binding.tvDateRange.text = "$startDate - $endDate"
            // The refresh runs after the label update and after both values are saved.
            callDashboardDataApi()
        }
        // Negative and cancel do nothing, so the previous label and range stay.
        materialCalendarPicker.addOnNegativeButtonClickListener { }
        materialCalendarPicker.addOnCancelListener { }
    }

    /**
     * @click_the_view
     */
    override fun onClick(v: View?) {
        // v is forced non-null; only the views registered in initView are handled, and any other
        // id falls through silently.
        when (v!!.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivMenu -> {
                opeMenuDialog()
            }
            R.id.tvdepartmentFilter -> {
                // An alpha of exactly 1f is the "enabled" marker set by setFilterData. It sets
                // 0.5f when the server sent no departments, and then a toast is shown instead of
                // the sheet.
                if (binding.tvdepartmentFilter.alpha == 1f) {
                    initDepartmentFilterBottomsheetDialog()
                } else {
                    Utility.showTost(getString(R.string.disable_department_msg))
                }
            }
            R.id.tvGenderFilter -> {
                // This uses the same alpha marker as the department filter, driven by whether the
                // response had any genders.
                if (binding.tvGenderFilter.alpha == 1f) {
                    initGenderFilterBottomsheetDialog()
                } else {
                    Utility.showTost(getString(R.string.disable_gender_msg))
                }
            }
            R.id.tvChange, R.id.llDateRange -> {
                setupRangePickerDialog()
            }
        }
    }

    //////////////////////////////////// Leave Org Dialog alert
    private fun leaveOrganizationDialog() {
        // Asks to confirm leaving the organization; only Yes sends the request.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        // This local binding hides the activity's binding inside this method, so the lines below
        // change only the dialog's views.
        val binding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_alert_dialog,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches are ignored, so the two buttons are the only way to
        // close it.
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }
        binding.tvTitle.text = getString(R.string.leave_organisation)
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black))
        binding.tvDescription.text = getString(R.string.leave_organisation_desc)
        binding.tvCancel.text = getString(R.string.alert_no)
        binding.tvOk.text = getString(R.string.alert_yes)
        binding.tvOk.setOnClickListener(View.OnClickListener {
            // The dialog closes before the request starts. The outcome is handled in
            // onRequestComplete, where success closes the whole screen.
            dialog.dismiss()
            /**
             * @Leave_Organization_APi
             */
            callLeaveOrganizationApi()
        })
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }

    ///// API Calling for Leave Organization
    private fun callLeaveOrganizationApi() {
        // Its response is handled under ApiConfig.LeaveOrganization in the listener callbacks
        // below.
        API.callAPI(
            ConnectionData(activity, this, true).setShowToastOnInvalidResponse(true),
            API.Companion.LeaveOrganization(),
            ApiConfig.LeaveOrganization
        )
    }

    ////////////////////////// Show Menu Dialog
    private fun opeMenuDialog() {
        // A new sheet is inflated each time; it can be cancelled by back press or by an outside
        // touch.
        menuBottomDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
        val sheetView =
            layoutInflater.inflate(R.layout.layout_bottomsheet_company_menu_dialog, null)
        val tvView = sheetView.findViewById<AppCompatTextView>(R.id.tvChangeOrganization)
        val tvLeaveOrg = sheetView.findViewById<AppCompatTextView>(R.id.tvLeaveOrganization)
        val btnCancel = sheetView.findViewById<AppCompatButton>(R.id.btnCancel)
        menuBottomDialog.setContentView(sheetView)
        menuBottomDialog.setCancelable(true)
        menuBottomDialog.setCanceledOnTouchOutside(true)
        menuBottomDialog.show()
        tvView.setOnClickListener(View.OnClickListener {
            menuBottomDialog.dismiss()
            // Opens the organization picker in change mode and passes on the current approval
            // state. This screen is not finished here.
            startActivity(
                Intent(activity, JoinOrganizationActivity::class.java)
                    .putExtra(K.isChangeOrganization, true)
                    .putExtra(K.isAlreadyApprove, isAlreadyApprove)
            )
            Utility.goNext(activity)
        })
        // Leaving goes through a confirmation dialog; nothing is sent from this sheet itself.
        tvLeaveOrg.setOnClickListener(View.OnClickListener {
            menuBottomDialog.dismiss()
            leaveOrganizationDialog()
        })
        btnCancel.setOnClickListener(View.OnClickListener { menuBottomDialog.dismiss() })
    }

    //////////////// show department filter
    private fun initDepartmentFilterBottomsheetDialog() {
        // Shows the department checklist over departmentList. Each tick goes through
        // onDepartmentSelection, and Done saves the list and refreshes.
        val bottomSheetDialog = BottomSheetDialog(activity as Activity, R.style.bottomShareSheetDialog)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_department_filter, null)
        bottomSheetDialog.setContentView(sheetView)
        // After setContentView, the sheet view's parent is the container that
        // BottomSheetBehavior.from expects.
        val parentView = sheetView.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        val displayMetrics = activity.resources.displayMetrics
        // A peek height of the full screen height makes the sheet open fully expanded.
        behavior.peekHeight = displayMetrics.heightPixels

        val tvDone = sheetView.findViewById<AppCompatTextView>(R.id.tvDone)
        val rvDepartment = sheetView.findViewById<RecyclerView>(R.id.rvDepartment)

        // The adapter edits the shared departmentList, so closing the sheet without Done still
        // keeps the changed selection in memory, where the next request will use it, but does not
        // save it.
        adapterDepartmentFilter = AdapterDepartmentFilter(activity, departmentList, this)
        rvDepartment.layoutManager = LinearLayoutManager(activity)
        rvDepartment.adapter = adapterDepartmentFilter
        adapterDepartmentFilter.notifyDataSetChanged()
        bottomSheetDialog.show()

        tvDone.setOnClickListener {
            val filterTemp = departmentList.filter { it.isSelected }
            // At least one selected row is needed; otherwise a toast is shown and the sheet stays
            // open.
            if (filterTemp.isEmpty()) {
                Utility.showTost(getString(R.string.please_select_any_department))
                return@setOnClickListener
            } else {
                // The whole list is saved, including unselected rows and the "all" row, so
                // selections can later be matched back by title.
                val departmentFilter = Gson().toJson(departmentList)
                SharedPreferenceUtil.putValue(K.departmentFilterList, departmentFilter)
                bottomSheetDialog.dismiss()
                callDashboardDataApi()
            }
        }
    }

    /////////////////// show gender filter dialog
    private fun initGenderFilterBottomsheetDialog() {
        // Works like the department sheet but for genderList, shown as a two-column grid with auto
        // peek height.
        val bottomSheetDialog = BottomSheetDialog(activity as Activity, R.style.bottomShareSheetDialog)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_gender_filter, null)
        bottomSheetDialog.setContentView(sheetView)
        val parentView = sheetView.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        val displayMetrics = activity.resources.displayMetrics
        val height = displayMetrics.heightPixels
        // With auto peek height the sheet sizes itself to its content.
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        val rvGender = sheetView.findViewById<RecyclerView>(R.id.rvGender)
        val tvDone = sheetView.findViewById<AppCompatTextView>(R.id.tvDone)

        adapterGenderFilter = AdapterGenderFilter(activity, genderList, this)
        rvGender.layoutManager = GridLayoutManager(activity, 2)
        rvGender.adapter = adapterGenderFilter
        adapterGenderFilter.notifyDataSetChanged()
        bottomSheetDialog.show()

        tvDone.setOnClickListener {
            val filterTemp = genderList.filter { it.isSelected }
            // As with departments, Done with nothing selected is refused.
            if (filterTemp.isEmpty()) {
                Utility.showTost(getString(R.string.please_select_any_gender))
                return@setOnClickListener
            } else {
                val genderFilter = Gson().toJson(genderList)
                SharedPreferenceUtil.putValue(K.genderFilterList, genderFilter)
                bottomSheetDialog.dismiss()
                callDashboardDataApi()
            }
        }
    }

    //////// set sub view height
    private fun setViewHeight() {
        // Sets each vital tile's height from AppSpecific.getHeightRatio: 25 for mood, exercise,
        // food and social, and 20 for sleep, water, relaxed and productive.
        val moodLayoutParams = binding.llMood.layoutParams
        moodLayoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llMood.layoutParams = moodLayoutParams

        val sleepLayoutParams = binding.llSleep.layoutParams
        sleepLayoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llSleep.layoutParams = sleepLayoutParams

        val waterLayoutParams = binding.llWater.layoutParams
        waterLayoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llWater.layoutParams = waterLayoutParams

        val exerciseLayoutParams = binding.llExercise.layoutParams
        exerciseLayoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llExercise.layoutParams = exerciseLayoutParams

        val foodLayoutParams = binding.llFood.layoutParams
        foodLayoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llFood.layoutParams = foodLayoutParams

        val relaxedLayoutParams = binding.llRelaxed.layoutParams
        relaxedLayoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llRelaxed.layoutParams = relaxedLayoutParams

        val productiveLayoutParams = binding.llProductive.layoutParams
        productiveLayoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llProductive.layoutParams = productiveLayoutParams

        val socialLayoutParams = binding.llSocial.layoutParams
        socialLayoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llSocial.layoutParams = socialLayoutParams
    }

    override fun onListItemClicked(position: Int) {
    }

    /**
     * Row 0 is "all": ticking it selects every row and unticking it clears every row. Example with
     * [All, Male, Female] all cleared: tick Male selects only Male; tick Female leaves no other
     * row unselected, so All is selected too; untick Male clears All and Male but keeps Female.
     */
    override fun onGenderSelection(position: Int, isChecked: Boolean) {
        if (position == 0) {
            if (isChecked) {
                for (gender in genderList) {
                    gender.isSelected = true // select all
                }
            } else {
                for (gender in genderList) {
                    gender.isSelected = false // deselect all
                }
            }
        } else {
            if (isChecked) {
                // Rows are matched by id; gender ids are list positions, so this hits exactly one
                // row.
                val selectedGender = genderList.filter { it.id == genderList[position].id }
                for (item in selectedGender) {
                    item.isSelected = true
                }
                adapterGenderFilter.notifyItemChanged(position)

                // Once every row with a non-zero id is selected, All is turned on too, keeping it
                // in step with the individual rows.
                val filterTemp = genderList.filter { !it.isSelected && it.id != 0 }
                if (filterTemp.size == 0) {
                    for (i in genderList) {
                        i.isSelected = true
                    }
                }
            } else {
                // Unticking any single row always clears All first.
                genderList[0].isSelected = false
                adapterGenderFilter.notifyItemChanged(0)
                val selectedGender = genderList.filter { it.id == genderList[position].id }
                for (item in selectedGender) {
                    item.isSelected = false
                }
                adapterGenderFilter.notifyItemChanged(position)

                // If no row with a non-zero id is left selected, every row is cleared, including
                // All.
                val filterTemp = genderList.filter { it.isSelected && it.id != 0 }
                if (filterTemp.isEmpty()) {
                    for (i in genderList) {
                        i.isSelected = false
                    }
                }
            }
        }
        // A full refresh follows the per-row notifies, because the select-all cases change rows
        // other than the one tapped.
        adapterGenderFilter.notifyDataSetChanged()
    }

    /**
     * Same rules as onGenderSelection. Here ids come from the server, so every row sharing the
     * tapped row's id is toggled together.
     */
    override fun onDepartmentSelection(position: Int, isChecked: Boolean) {
        if (position == 0) {
            if (isChecked) {
                for (gender in departmentList) {
                    gender.isSelected = true // select all
                }
            } else {
                for (gender in departmentList) {
                    gender.isSelected = false // deselect all
                }
            }
        } else {
            if (isChecked) {
                val selectedDepartment = departmentList.filter { it.id == departmentList[position].id }
                for (item in selectedDepartment) {
                    item.isSelected = true
                }
                adapterDepartmentFilter.notifyItemChanged(position)

                // Rows with id 0 are left out of both checks, which skips the "all" row (created
                // with id 0), and would also skip any department the server sends with id 0.
                val filterTemp = departmentList.filter { !it.isSelected && it.id != 0 }
                if (filterTemp.size == 0) {
                    for (i in departmentList) {
                        i.isSelected = true
                    }
                }
            } else {
                departmentList[0].isSelected = false
                adapterDepartmentFilter.notifyItemChanged(0)
                val selectedDepartment = departmentList.filter { it.id == departmentList[position].id }
                for (item in selectedDepartment) {
                    item.isSelected = false
                }
                adapterDepartmentFilter.notifyItemChanged(position)

                val filterTemp = departmentList.filter { it.isSelected && it.id != 0 }
                if (filterTemp.isEmpty()) {
                    for (i in departmentList) {
                        i.isSelected = false
                    }
                }
            }
        }
        adapterDepartmentFilter.notifyDataSetChanged()
    }

    /**
     * Both requests show the same timeout toast; other configs are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.LeaveOrganization -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.EmployeeDashBoard -> {
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.LeaveOrganization -> {
                // If the result or its organization is missing, the stored user is left unchanged,
                // but the flag is still set and the screen still closes.
                val list = (response.body() as ModelResponse<ModelValidateJoining>).result
                App.setFirebaseEvent("leave_organization")
                if (list != null) {
                    val organization = list.organization
                    if (organization != null) {
                        val user = K.userModel
                        // K.userModel must be non-null whenever an organization comes back; the
                        // updated user is saved back as JSON under K.modelUser.
                        user!!.organization = organization
                        SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(user))
                    }
                }
                isUpdate = true
                // This goes through the override below, so the caller receives RESULT_OK.
                onBackPressed()
            }
            ApiConfig.EmployeeDashBoard -> {
                // A null result leaves the widgets and filters as they were.
                val list = (response.body() as (ModelResponse<ModelDashboardResponse>)).result
                if (list != null) {
                    // Widgets are filled first, then the filter lists and their labels are rebuilt
                    // from the same response.
                    setDashboardData(list)
                    setFilterData(list)
                }
            }
            else -> {}
        }
    }

    /**
     * Rebuilds both filter lists from the response. Each list starts with a selected "all" row,
     * then one selected row per server value; selections are restored by title from K, and the
     * label shows the selected count.
     */
    private fun setFilterData(employeesDashboard: ModelDashboardResponse) {
        ////// Gender
        genderList.clear()
        // The id is the list size at the time of adding, so All gets 0 and genders get 1..n in
        // order.
        val gender = ModelDashboardFilter(genderList.size, getString(R.string.all_genders), true)
        genderList.add(gender)
        // With no genders, the list holds only the All row, the label says all genders and alpha
        // 0.5 disables the filter button.
        if (employeesDashboard.genders.isNullOrEmpty()) {
            binding.tvGenderFilter.text = getString(R.string.all_genders)
            binding.tvGenderFilter.alpha = 0.5f
        } else {
            binding.tvGenderFilter.alpha = 1f
            for (item2 in employeesDashboard.genders!!) {
                // Every new row starts selected, so a row with no saved match stays selected.
                val gen = ModelDashboardFilter(genderList.size, item2, true)
                genderList.add(gen)
            }

            /////// getSelected
            for (item in genderList) {
                // The first saved entry with an equal title decides the row's state; the All row
                // is matched this way too.
                for (itemX in K.genderFilterData) {
                    if (item.title.equals(itemX.title)) {
                        item.isSelected = itemX.isSelected
                        break
                    }
                }
            }

            // When the row count differs from the saved list, All is forced on while the other
            // rows keep their restored states. Example: saved [All, Male, Female], all selected;
            // new [All, Male, Female, Other] gives every row selected and the label all genders.
            if (genderList.size != K.genderFilterData.size) {
                genderList[0].isSelected = true
            }

            // The count includes the All row when it is selected.
            val filterList = genderList.filter { it.isSelected }

            when (filterList.size) {
                // With nothing selected the label keeps its previous text.
                0 -> {}
                1 -> {
                    binding.tvGenderFilter.text = "${filterList.size} ${getString(R.string.gender)}"
                }
                else -> {
                    // Example: [All off, Male on, Female on] counts 2 of 3, so the label reads "2"
                    // plus the plural string.
                    if (filterList.size == genderList.size) {
                        binding.tvGenderFilter.text = getString(R.string.all_genders)
                    } else {
                        binding.tvGenderFilter.text =
                            "${filterList.size} ${getString(R.string.genders)}"
                    }
                }
            }
        }

        /////// Department
        departmentList.clear()
        // The "all" row gets id 0 because the list is empty when it is added; real rows use server
        // ids.
        val department = ModelDashboardFilter(departmentList.size, getString(R.string.all_departments), true)
        departmentList.add(department)
        // With no departments the filter is shown at alpha 0.5, and onClick then refuses to open
        // it.
        if (employeesDashboard.departments.isNullOrEmpty()) {
            binding.tvdepartmentFilter.alpha = 0.5f
            binding.tvdepartmentFilter.text = getString(R.string.all_departments)
        } else {
            binding.tvdepartmentFilter.alpha = 1f
            // The id is converted with toInt before it becomes the row id that
            // callDashboardDataApi sends.
            for (item in employeesDashboard.departments!!) {
                // departments without an id or a name are skipped
                item.id?.let { id ->
                    item.name?.let { name -> ModelDashboardFilter(id.toInt(), name, true) }
                        ?.let { depart -> departmentList.add(depart) }
                }
            }

            ////// getSelected
            for (item in departmentList) {
                for (itemX in K.departmentFilterData) {
                    if (item.title.equals(itemX.title)) {
                        item.isSelected = itemX.isSelected
                        break
                    }
                }
            }

            // Same rule as for genders: a count change forces the "all" row on.
            if (departmentList.size != K.departmentFilterData.size) {
                departmentList[0].isSelected = true
            }

            val filterList = departmentList.filter { it.isSelected }

            when (filterList.size) {
                0 -> {
                }
                1 -> {
                    binding.tvdepartmentFilter.text =
                        "${filterList.size} ${getString(R.string.department)}"
                }
                else -> {
                    // The "all" label is used only when every row, the "all" row included, is
                    // selected.
                    if (filterList.size == departmentList.size) {
                        binding.tvdepartmentFilter.text = getString(R.string.all_departments)
                    } else {
                        binding.tvdepartmentFilter.text =
                            "${filterList.size} ${getString(R.string.departments)}"
                    }
                }
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.LeaveOrganization -> {
                val list = (response.body() as ModelResponse<ModelValidateJoining>).result
            }
            ApiConfig.EmployeeDashBoard -> {
                val list =
                    (response.body() as ModelResponse<ModelDashboardResponse>).result
            }
            else -> {}
        }
    }

    /**
     * Fills the statistics list and the vital widgets. An empty dailyVital list resets every vital
     * widget to zero, while an empty userDetails list keeps the previous statistics.
     */
    private fun setDashboardData(employeesDashboard: ModelDashboardResponse) {
        // userDetails must be non-null. The list is cleared and the adapter notified before the
        // refill, so the shared list and adapter stay in step.
        if (employeesDashboard.userDetails!!.size > 0) {
            statisticsList.clear()
            adapterStatistics.notifyDataSetChanged()
            statisticsList.addAll(employeesDashboard.userDetails!!)
            adapterStatistics.notifyDataSetChanged()
        }

        // dailyVital must be non-null; when it is empty, the zero-filled branch below is used.
        if (employeesDashboard.dailyVital!!.size > 0) {
            // Each average is chosen by passing the ordinal of its K.Vital entry to
            // getVitalProgressAverage.
            val moodAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Mood.ordinal)
            val sleepAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Sleep.ordinal)
            val waterAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Water.ordinal)
            val exerciseAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Exercise.ordinal)
            val foodAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Food.ordinal)
            val relaxationAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Relaxation.ordinal)
            val productivityAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Productivity.ordinal)
            val socialAverageInt =
                AppSpecific.getVitalProgressAverage(employeesDashboard.dailyVital!!, K.Vital.Social.ordinal)

            ////////// Mood
            binding.pbMood.setProgressColor(ContextCompat.getColor(activity, R.color.colorMood))
            binding.pbMood.setShouldDrawDot(false)
            binding.pbMood.setCurrentProgress(moodAverageInt.toDouble())

            ///////// Water
            val drawable: WaveDrawable = WaveDrawable(activity, R.drawable.ic_glass_water_fill)
            binding.ivWater.setImageDrawable(drawable)
            drawable.isIndeterminate = false
            // Drawable levels run from 0 to 10000, so the average is multiplied by 100; for
            // example, 45 gives level 4500.
            drawable.setLevel(waterAverageInt * 100)
            // Customize wave properties
            drawable.setWaveAmplitude(4)
            drawable.setWaveLength(120)
            drawable.setWaveSpeed(1)

            ////////// Exercise
            binding.tvExercise.text = "$exerciseAverageInt"

            ////////// Food
            binding.tvFood.text = "$foodAverageInt%"
            // The food seek bar uses the raw average as its progress.
            binding.sbFood.progress = foodAverageInt

            ///////// Productivity
            binding.rbProductive.rating = productivityAverageInt.toFloat() / 20
            // The rating bar above gets the average divided by 20, so 70 shows 3.5 stars; this
            // text shows the raw value with a percent sign.
            binding.tvProductive.text = "$productivityAverageInt%"

            ///////// Social
            binding.pbSocial.setProgressColor(ContextCompat.getColor(activity, R.color.colorSocial))
            binding.pbSocial.setShouldDrawDot(false)
            binding.pbSocial.setCurrentProgress(socialAverageInt)

            // The span starts where the digits end, so it shrinks only the % sign. Example: "72%"
            // spans index 2 to 3 at 0.6 size.
            var str: SpannableString = SpannableString("$moodAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.6f), 
                "$moodAverageInt".length, str.length, 0)
            binding.tvMood.text = str

            // Sleep shrinks the sign to 0.4; water and relaxed use 0.5; mood and social use 0.6.
            str = SpannableString("$sleepAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.4f), 
                "$sleepAverageInt".length, str.length, 0)
            binding.tvSleep.text = str

            str = SpannableString("$waterAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.5f),
                "$waterAverageInt".length, str.length, 0)
            binding.tvWater.text = str

            str = SpannableString("$relaxationAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.5f),
                "$relaxationAverageInt".length, str.length, 0)
            binding.tvRelaxed.text = str

            str = SpannableString("$socialAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.6f), 
                "$socialAverageInt".length, str.length, 0)
            binding.tvSocial.text = str
        } else {
            // Every value is zero here, so the widgets are redrawn empty rather than keeping the
            // last response.
            val moodAverageInt = 0
            val sleepAverageInt = 0
            val waterAverageInt = 0
            val exerciseAverageInt = 0
            val foodAverageInt = 0
            val relaxationAverageInt = 0
            val productivityAverageInt = 0
            val socialAverageInt = 0

            ////////// Mood
            binding.pbMood.setProgressColor(ContextCompat.getColor(activity, R.color.colorMood))
            binding.pbMood.setShouldDrawDot(false)
            binding.pbMood.setCurrentProgress(moodAverageInt.toDouble())

            ///////// Water
            val drawable: WaveDrawable = WaveDrawable(activity, R.drawable.ic_glass_water_fill)
            binding.ivWater.setImageDrawable(drawable)
            drawable.isIndeterminate = false
            // Level 0 draws the glass with nothing in it.
            drawable.setLevel(waterAverageInt * 100)
            // Customize wave properties
            drawable.setWaveAmplitude(4)
            drawable.setWaveLength(120)
            drawable.setWaveSpeed(1)

            ////////// Exercise
            binding.tvExercise.text = "$exerciseAverageInt"

            ////////// Food
            binding.tvFood.text = "$foodAverageInt%"
            binding.sbFood.progress = foodAverageInt

            ///////// Productivity
            binding.rbProductive.rating = productivityAverageInt.toFloat() / 20
            binding.tvProductive.text = "$productivityAverageInt%"

            ///////// Social
            binding.pbSocial.setProgressColor(ContextCompat.getColor(activity, R.color.colorSocial))
            binding.pbSocial.setShouldDrawDot(false)
            binding.pbSocial.setCurrentProgress(socialAverageInt)

            var str: SpannableString = SpannableString("$moodAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.6f),
                "$moodAverageInt".length, str.length, 0)
            binding.tvMood.text = str

            str = SpannableString("$sleepAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.4f),
                "$sleepAverageInt".length, str.length, 0)
            binding.tvSleep.text = str

            str = SpannableString("$waterAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.5f), 
                "$waterAverageInt".length, str.length, 0)
            binding.tvWater.text = str

            str = SpannableString("$relaxationAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.5f), 
                "$relaxationAverageInt".length, str.length, 0)
            binding.tvRelaxed.text = str

            str = SpannableString("$socialAverageInt" + "%")
            str.setSpan(RelativeSizeSpan(0.6f),
                "$socialAverageInt".length, str.length, 0)
            binding.tvSocial.text = str
        }
    }

    /**
     * Every exit, the back arrow and a successful leave included, returns RESULT_OK to the caller.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
