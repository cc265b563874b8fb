/*
 * Runs a settings screen that greets the user, lists rows that each open a feature screen, and
 * shows organization status, points, a badge and subscription expiry. onCreateView first draws the
 * screen from the cached K.userModel, then requests master data. onRequestComplete saves the
 * returned fields to shared preferences, redraws the organization, points, badge and expiry views,
 * and calls the host DashboardActivity. The period tracker row opens nothing by itself: it waits
 * for a period-details request, which opens either a details screen or an add screen. When a
 * screen started for result returns without being canceled, the fragment requests master data
 * again.
 */
package com.galrira.app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.behaviorcounter.BehaviourDashboardActivity
import com.galrira.app.activity.gratitude.GratitudeDiaryActivity
import com.galrira.app.activity.hremployee.CompanyDashboardActivity
import com.galrira.app.activity.hremployee.JoinOrganizationActivity
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.activity.medicine.MedicineTrackerActivity
import com.galrira.app.activity.periodtracker.AddUpdatePeriodInfoActivity
import com.galrira.app.activity.periodtracker.PeriodDetailsActivity
import com.galrira.app.activity.settings.AccountSettingActivity
import com.galrira.app.activity.settings.GamificationActivity
import com.galrira.app.activity.settings.HelplineActivity
import com.galrira.app.activity.settings.MindfulnessActivity
import com.galrira.app.activity.vitalinfo.PastVitalsActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.FragmentSettingBinding
import com.galrira.app.model.ModelMaster
import com.galrira.app.model.ModelOrganization
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.image_loader.ILoader
import retrofit2.Response

class SettingFragment : Fragment(), View.OnClickListener, APICallbackListener {

    /**
     * Assigned only in onCreateView, and every helper below reads it, so none of them may run
     * before the layout is inflated.
     */
    lateinit var binding: FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // The toolbar and rows are drawn from cached data first; getMasterData then answers
        // asynchronously and redraws the same views in onRequestComplete.
        initToolbar()
        initView()
        getMasterData()
        return binding.root
    }

    private fun initToolbar() {
        // Hides the toolbar icon and the right-side text, leaving only the greeting title.
        binding.llToolbar.ivKeepie.visibility = View.GONE
        binding.llToolbar.tvRight.visibility = View.GONE
        setTitle()

    }

    private fun setTitle() {
        // The title is the "hey" string, a space, the profile name and "!". For a profile name N
        // and a string "Hey", the result is "Hey N!". It is rebuilt after account settings return.
        val title = (getString(R.string.hey).plus(" ")) + K.userModel.profileUserName
        binding.llToolbar.tvTitle.text = title.plus("!")
    }


    /**
     * All twelve rows share this fragment's onClick, which picks the branch by view id.
     */
    private fun initView() {
        binding.trPlayKeepie.setOnClickListener(this)
        binding.trPastVitals.setOnClickListener(this)
        binding.trDepartment.setOnClickListener(this)
        binding.trGamification.setOnClickListener(this)
        binding.trHelplines.setOnClickListener(this)
        binding.trGratitudes.setOnClickListener(this)
        binding.trMedicineTracker.setOnClickListener(this)
        binding.trBehaviorCounter.setOnClickListener(this)
        binding.trPeriodTracker.setOnClickListener(this)
        binding.trSubscriptionPlan.setOnClickListener(this)
        binding.trAccountSetting.setOnClickListener(this)
        binding.trMindfullness.setOnClickListener(this)

        // Sets the period row's visibility, the points text and the organization row from cached
        // values before any network answer arrives.
        checkPeriodTracker()
        setGamificationPoint()
        organizationViewValidate(K.userModel.organization)
    }

    private fun getMasterData() {
        // setShowToastOnInvalidResponse(false) keeps invalid responses from raising a toast. The
        // answer comes back through onRequestComplete under ApiConfig.GetMasterData.
        API.callAPI(
            ConnectionData(activity!!, this, false).setShowToastOnInvalidResponse(false),
            API.Companion.GetMasterData(),
            ApiConfig.GetMasterData
        )
    }

    private fun getPeriodData() {
        // Unlike getMasterData, this passes only two constructor arguments. Its outcome is routed
        // as ApiConfig.PeriodDetails to onRequestComplete, onRequestUnWantedResult or
        // onRequestTimeOut.
        API.callAPI(
            ConnectionData(activity!!, this).setShowToastOnInvalidResponse(false),
            API.Companion.PeriodDetails(),
            ApiConfig.PeriodDetails
        )
    }


    /**
     * Called from onRequestComplete after the master-data flags have been written, so it reflects
     * the latest response.
     */
    private fun checkPeriodBadge() {
        if (K.isTabBadge)
            binding.ivBadge.visibility = View.VISIBLE
        else
            binding.ivBadge.visibility = View.GONE
    }

    private fun checkPeriodTracker() {
        // The gender field is compared with the Female enum ordinal, so the stored integer must
        // match that enum position. The row and its divider are shown or hidden together.
        if (K.userModel.gender == K.GenderType.Female.ordinal) {
            binding.trPeriodTracker.visibility = View.VISIBLE
            binding.viewPeriodTracker.visibility = View.VISIBLE
        } else {
            binding.trPeriodTracker.visibility = View.GONE
            binding.viewPeriodTracker.visibility = View.GONE
        }
    }


    override fun onClick(v: View?) {
        // Ids with no branch fall through and do nothing.
        when (v!!.id) {
            R.id.trPastVitals -> {
                startActivity(
                    Intent(
                        activity,
                        PastVitalsActivity::class.java
                    )
                )
                // goNext is given the host activity just after the new screen starts. It is
                // skipped when the fragment has no activity.
                activity?.let { Utility.goNext(it) }
            }
            R.id.trPlayKeepie -> {
                startActivity(
                    Intent(
                        activity, PrePlayKeepieActivity::class.java
                    )
                )
            }
            // With no organization, this opens the join screen with isChangeOrganization false.
            // Otherwise the employee status picks the screen: HRRequested and EmployeeRequested
            // open the company dashboard with isAlreadyApprove false, and Joined opens it with
            // true. Rejected, Removed and Left open the join screen with IsCompleteProfile false.
            // For any other status no screen starts, but goNext still runs.
            R.id.trDepartment -> {
                val modelUser = K.userModel
                if (modelUser.organization != null) {
                    when (modelUser.organization?.employeeStatus) {
                        K.EmployeeStatus.HRRequested.ordinal -> {
                            // Started with FLAG_COMPANY_DASHBOARD so that a non-canceled return
                            // makes onActivityResult refetch master data.
                            startActivityForResult(
                                Intent(
                                    activity,
                                    CompanyDashboardActivity::class.java
                                ).putExtra(K.isAlreadyApprove, false)
                                    .putExtra("mObject", modelUser.organization),
                                K.FLAG_COMPANY_DASHBOARD
                            )
                        }
                        K.EmployeeStatus.EmployeeRequested.ordinal -> {
                            startActivityForResult(
                                Intent(
                                    activity,
                                    CompanyDashboardActivity::class.java
                                ).putExtra(K.isAlreadyApprove, false)
                                    .putExtra("mObject", modelUser.organization),
                                K.FLAG_COMPANY_DASHBOARD
                            )
                        }
                        K.EmployeeStatus.Joined.ordinal -> {
                            startActivityForResult(
                                Intent(
                                    activity,
                                    CompanyDashboardActivity::class.java
                                ).putExtra(K.isAlreadyApprove, true)
                                    .putExtra("mObject", modelUser.organization),
                                K.FLAG_COMPANY_DASHBOARD
                            )
                        }
                        // Started with FLAG_JOIN_ORGANIZATION, which also leads to a master-data
                        // refetch on return.
                        K.EmployeeStatus.Rejected.ordinal -> {
                            startActivityForResult(
                                Intent(
                                    activity,
                                    JoinOrganizationActivity::class.java
                                ).putExtra(K.IsCompleteProfile, false),
                                K.FLAG_JOIN_ORGANIZATION
                            )
                        }
                        K.EmployeeStatus.Removed.ordinal -> {
                            startActivityForResult(
                                Intent(
                                    activity,
                                    JoinOrganizationActivity::class.java
                                ).putExtra(K.IsCompleteProfile, false),
                                K.FLAG_JOIN_ORGANIZATION
                            )
                        }
                        K.EmployeeStatus.Left.ordinal -> {
                            startActivityForResult(
                                Intent(
                                    activity,
                                    JoinOrganizationActivity::class.java
                                ).putExtra(K.IsCompleteProfile, false),
                                K.FLAG_JOIN_ORGANIZATION
                            )
                        }
                    }
                    activity?.let { Utility.goNext(it) }
                } else {
                    // Uses plain startActivity, so returning from this join screen does not
                    // trigger onActivityResult here.
                    startActivity(
                        Intent(
                            activity,
                            JoinOrganizationActivity::class.java
                        ).putExtra(K.isChangeOrganization, false)
                    )
                    activity?.let { Utility.goNext(it) }
                }
            }
            R.id.trHelplines -> {
                startActivity(
                    Intent(
                        activity,
                        HelplineActivity::class.java
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trGratitudes -> {
                startActivity(
                    Intent(
                        activity,
                        GratitudeDiaryActivity::class.java
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trMedicineTracker -> {
                startActivity(
                    Intent(
                        activity,
                        MedicineTrackerActivity::class.java
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trGamification -> {
                startActivity(
                    Intent(
                        activity,
                        GamificationActivity::class.java
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trBehaviorCounter -> {
                // Tells the behaviour screen whether any behaviour exists. For example,
                // K.behaviorCount_2 of 0 passes false and 3 passes true.
                val isAnyBehavior = K.behaviorCount_2 > 0
                startActivity(
                    Intent(
                        activity,
                        BehaviourDashboardActivity::class.java
                    ).putExtra(
                        K.isAnyBehavior,
                        isAnyBehavior
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trPeriodTracker -> {
                // No screen opens yet; which screen appears depends on how the period-details
                // request ends.
                getPeriodData()
            }
            // Like the Play Keepie row, this opens the screen without the goNext step.
            R.id.trSubscriptionPlan -> startActivity(
                Intent(
                    activity, PurchasePremiumActivity::class.java
                )
            )
            R.id.trAccountSetting -> {
                // FLAG_SETTINGS lets onActivityResult redraw the title and the period row after
                // account changes.
                startActivityForResult(
                    Intent(
                        activity,
                        AccountSettingActivity::class.java
                    ), K.FLAG_SETTINGS
                )
                activity?.let { Utility.goNext(it) }
            }
            R.id.trMindfullness -> {
                startActivity(
                    Intent(
                        activity,
                        MindfulnessActivity::class.java
                    )
                )
                activity?.let { Utility.goNext(it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A resultCode of 0 is Activity.RESULT_CANCELED, so canceled or back-pressed returns
        // change nothing. Request codes other than the four flags below are ignored.
        if (resultCode == 0) {
            return
        } else if (requestCode == K.FLAG_SETTINGS) {
            // Redraws the title and the period row from K.userModel, then refetches. The
            // organization row and points update later, when the response arrives.
            setTitle()
            checkPeriodTracker()
            getMasterData()
        } else if (requestCode == K.FLAG_PERIOD_TRACKER) {
            getMasterData()
        } else if (requestCode == K.FLAG_JOIN_ORGANIZATION) {
            getMasterData()
        } else if (requestCode == K.FLAG_COMPANY_DASHBOARD) {
            getMasterData()
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Runs only while the fragment is attached and has a context, so no view or resource is
        // touched after it is gone. Only period-details timeouts show a toast; master-data
        // timeouts are silent.
        if (!isDetached && context != null) {
            when (reqApif) {
                ApiConfig.PeriodDetails -> {
                    Utility.showTost(K.requestTimeOut)
                }
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (!isDetached && context != null) {
            when (reqApif) {
                ApiConfig.GetMasterData -> {
                    // Casts the body to ModelResponse<ModelMaster>, and result is then required to
                    // be non-null.
                    val resultModel = response.body() as ModelResponse<ModelMaster>
                    val modelMaster = resultModel.result!!
                    // region update organizational detail
                    val modelUser = K.userModel
                    // Copies the fresh organization into the cached user and saves the whole user
                    // as JSON under the K.modelUser key, so the saved copy matches the
                    // organization shown next.
                    modelUser.organization = modelMaster.organization
                    SharedPreferenceUtil.putValue(
                        K.modelUser,
                        Gson().toJson(modelUser)
                    )
                    // endregion

                    //show organization detail
                    organizationViewValidate(modelMaster.organization)

                    //save points
                    modelMaster.totalPoint?.toLong()?.let {
                        SharedPreferenceUtil.putValue(
                            K.GamificationPoint,
                            it
                        )
                    }

                    SharedPreferenceUtil.putValue(
                        K.BehaviorCount,
                        modelMaster.behaviorCount.toLong()
                    )
                    SharedPreferenceUtil.putValue(
                        K.IsPremiumUser,
                        resultModel.isPremiumUser
                    )
                    SharedPreferenceUtil.putValue(
                        K.isPremiumEmployee,
                        resultModel.isPremiumEmployee
                    )
                    SharedPreferenceUtil.putValue(
                        K.isReferPremium,
                        resultModel.isReferPremium
                    )

                    // This flag is saved under the literal key "IsTabBadge", not under a named
                    // constant.
                    SharedPreferenceUtil.putValue(
                        "IsTabBadge",
                        resultModel.hasBadge
                    )

                    SharedPreferenceUtil.putValue(
                        K.isVitalAdded,
                        modelMaster.isVitalAdded
                    )

                    SharedPreferenceUtil.putValue(
                        K.isGratitudeAdded,
                        modelMaster.isGratitudeAdded
                    )

                    // region check flags
                    setGamificationPoint()
                    // setGamificationPoint and checkPeriodBadge run only after every preference
                    // above has been written.
                    checkPeriodBadge()
                    // The host must be a DashboardActivity for the cast to succeed. The block is
                    // skipped if the activity is null or finishing.
                    if (activity != null && !activity!!.isFinishing) {
                        (activity as DashboardActivity).showTabBadgeIcon()
                        // Both dates are required. The remaining days are computed by AppSpecific
                        // from the current date to the expiry date using the
                        // K.dateFormater_yyyy_dd_mm pattern. The same count goes to the host and
                        // to the settings text.
                        if (resultModel.currentDateUtc != null && resultModel.expireDateUtc != null) {
                            // start date
                            val subscriptionDateStr = resultModel.currentDateUtc
                            /// end date
                            val subscriptionEndDateStr = resultModel.expireDateUtc
                            // remaining days
                            val remainDays = AppSpecific.getSubscriptionExpireDay(
                                K.dateFormater_yyyy_dd_mm,
                                subscriptionDateStr,
                                subscriptionEndDateStr
                            )
                            (activity as DashboardActivity).showSubscriptionExpired(remainDays)
                            // The expiry text is only replaced when both dates are present;
                            // otherwise it keeps its earlier value.
                            binding.tvExpireSubscriptionDay.text = AppSpecific.getSettingsSubscriptionText(activity!!, remainDays)
                        }
                    }
                    // The goal count is saved whether or not the activity block above ran.
                    SharedPreferenceUtil.putValue(
                        K.MyGoalCount,
                        modelMaster.myGoalCount
                    )
                }
                ApiConfig.PeriodDetails -> {
                    // On success, the period response is passed as "mObject" to the details screen
                    // under FLAG_PERIOD_TRACKER, and a non-canceled return from it refetches
                    // master data.
                    val resultModel = response.body() as ModelResponse<ModelPeriodResponse>
                    val modelMaster = resultModel.result!!
                    startActivityForResult(
                        Intent(
                            activity,
                            PeriodDetailsActivity::class.java
                        ).putExtra("mObject", modelMaster),
                        K.FLAG_PERIOD_TRACKER
                    )
                }
            }
        }
    }

    private fun setGamificationPoint() {
        // Shows K.gamificationPoint_2 after formatting by Utility.formatPointsCount. It is called
        // both at start-up and after master data is saved.
        binding.tvPoints.text = Utility.formatPointsCount(K.gamificationPoint_2)
    }

    /**
     * Requested or joined statuses show "department at company"; for example, department "Sales"
     * and company "Acme" give "Sales at Acme". Rejected, Removed, Left or a null organization show
     * the join prompt with the network icon. Any other status leaves both views as they were.
     */
    private fun organizationViewValidate(modelOrganization: ModelOrganization?) {
        if (modelOrganization != null) {
            when (modelOrganization.employeeStatus) {
                K.EmployeeStatus.HRRequested.ordinal -> {
                    binding.tvDesignation.text = modelOrganization.department +
                            " at " + modelOrganization.company
                    // The logo is loaded only when imageUrl is non-null; otherwise the image view
                    // keeps whatever it showed before.
                    if (modelOrganization.imageUrl != null)
                        ILoader.loadImage(binding.ivCompanyLogo, modelOrganization.imageUrl)
                }
                K.EmployeeStatus.EmployeeRequested.ordinal -> {
                    binding.tvDesignation.text = modelOrganization.department +
                            " at " + modelOrganization.company
                    if (modelOrganization.imageUrl != null)
                        ILoader.loadImage(binding.ivCompanyLogo, modelOrganization.imageUrl)
                }
                K.EmployeeStatus.Joined.ordinal -> {
                    binding.tvDesignation.text = modelOrganization.department +
                            " at " + modelOrganization.company
                    if (modelOrganization.imageUrl != null)
                        ILoader.loadImage(binding.ivCompanyLogo, modelOrganization.imageUrl)
                }
                K.EmployeeStatus.Rejected.ordinal -> {
                    binding.tvDesignation.text = resources.getString(R.string.join_an_organisation)
                    binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
                }
                K.EmployeeStatus.Removed.ordinal -> {
                    binding.tvDesignation.text = resources.getString(R.string.join_an_organisation)
                    binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
                }
                K.EmployeeStatus.Left.ordinal -> {
                    binding.tvDesignation.text = resources.getString(R.string.join_an_organisation)
                    binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
                }
            }
        } else {
            binding.tvDesignation.text = resources.getString(R.string.join_an_organisation)
            binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // Uses the same attached-and-has-context guard as the other callbacks. An unwanted
        // period-details result opens the add/update screen with plain startActivity, so no
        // refetch follows its return. Unwanted results for other requests are ignored.
        if (!isDetached && context != null) {
            when (reqApif) {
                ApiConfig.PeriodDetails -> {
                    startActivity(
                        Intent(
                            activity,
                            AddUpdatePeriodInfoActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
