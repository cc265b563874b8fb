/*
 * Builds a dashboard tab with a greeting, an organisation row, a three-column grid of feature
 * tiles and a five-column badge grid. The tiles come from setSettingList, which rebuilds
 * settingList from four badge flags. The GetMasterData response handled in onRequestComplete sets
 * those flags, refills badgeList, persists account values and then rebuilds the tiles. A local
 * broadcast and several activity results start the same refresh cycle again. Some tiles open a
 * screen at once, while others first send an API request and open the screen from the response
 * callback.
 */
package com.galrira.app.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.behaviorcounter.BehaviourDashboardActivity
import com.galrira.app.activity.gratitude.GratitudeDiaryActivity
import com.galrira.app.activity.healthreport.HealthReportActivity
import com.galrira.app.activity.hremployee.CompanyDashboardActivity
import com.galrira.app.activity.hremployee.JoinOrganizationActivity
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.activity.medicine.MedicineTrackerActivity
import com.galrira.app.activity.periodtracker.AddUpdatePeriodInfoActivity
import com.galrira.app.activity.periodtracker.PeriodDetailsActivity
import com.galrira.app.activity.settings.AccountSettingActivity
import com.galrira.app.activity.settings.BadgeListingActivity
import com.galrira.app.activity.settings.GamificationActivity
import com.galrira.app.activity.settings.HelplineActivity
import com.galrira.app.activity.settings.MindfulnessActivity
import com.galrira.app.activity.settings.NotificationActivity
import com.galrira.app.activity.user.ReferFriendActivity
import com.galrira.app.activity.vitalinfo.PastVitalsActivity
import com.galrira.app.adapter.AdapterBadge
import com.galrira.app.adapter.AdapterSettingItems
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.FragmentMoreBinding
import com.galrira.app.interfaces.OnBadgeClickListener
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBadge
import com.galrira.app.model.ModelCountry
import com.galrira.app.model.ModelMaster
import com.galrira.app.model.ModelOrganization
import com.galrira.app.model.ModelPeriodResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelSettingItem
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.image_loader.ILoader

import java.util.ArrayList

import retrofit2.Response

class MoreFragment : Fragment(), OnCustomClickListener, APICallbackListener, View.OnClickListener, OnBadgeClickListener {

    /**
     * Assigned first in onCreateView; every helper below reads views through it, so none of them
     * may run before inflation.
     */
    lateinit var binding: FragmentMoreBinding
    /**
     * Assigned only when a GetMasterData response carries a non-null result, so tile 9 checks
     * isInitialized before reading it.
     */
    lateinit var modelMaster: ModelMaster
    /**
     * Handed to adapterSetting in initView; this fragment mutates the list and then calls
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private var settingList: MutableList<ModelSettingItem> = ArrayList()

    lateinit var adapterSetting: AdapterSettingItems
    lateinit var adapterBadge: AdapterBadge
    /**
     * These four flags stay false until the first master data response arrives; setSettingList
     * copies them into tiles 8, 4, 7 and 1.
     */
    private var isNotificationBadge: Boolean = false
    private var isBehaviourBadge: Boolean = false
    private var isPeriodBadge: Boolean = false
    private var isHealthBadge: Boolean = false
    /**
     * Cleared by getMasterData before each request and refilled from the response, so repeated
     * refreshes do not stack duplicate badges.
     */
    private var badgeList: MutableList<ModelBadge> = ArrayList()

    /**
     * The call order matters: initView must create both lateinit adapters before getMasterData and
     * setSettingList call notifyDataSetChanged on them, or an UninitializedPropertyAccessException
     * is thrown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        initToolbar()
        initBroadcast()
        initView()
        getMasterData()
        // Builds the tiles at once with the default false flags so the grid is filled before the
        // network reply; the reply rebuilds them with the real flags.
        setSettingList()
        return binding.root
    }


    /**
     * Registers with the host activity's LocalBroadcastManager for K.broadCast_AddItem only; it is
     * paired with the unregister in onDestroyView.
     */
    private fun initBroadcast() {
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(onUpdateBroadcast, IntentFilter(K.broadCast_AddItem))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here balances the registration made in onCreateView, so each view
        // recreation leaves exactly one registration and the receiver never touches a destroyed
        // binding.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(onUpdateBroadcast)

    }

    /**
     * Any K.broadCast_AddItem broadcast repeats the full refresh of greeting, tiles and master
     * data; the intent's contents are ignored.
     */
    private val onUpdateBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            initToolbar()
            setSettingList()
            getMasterData()
        }
    }

    /**
     * Each tile carries a fixed id, and onListItemClicked switches on that id rather than on the
     * position, because tile 7 exists only for female users. For anyone else, position 7 holds id
     * 8 (Notifications) and every later tile sits one position earlier.
     */
    private fun setSettingList() {
        settingList.clear()
        // Notifies right after clearing so the adapter never holds a stale size while the list is
        // refilled; the notify at the end then draws the new tiles.
        adapterSetting.notifyDataSetChanged()

        settingList.add(
            ModelSettingItem(
                0,
                R.drawable.ic_dog_unity,
                activity?.getString(R.string.play_with_your_keepie),
                "",
                false
            )
        )
        settingList.add(
            ModelSettingItem(
                1,
                R.drawable.ic_health_report_new,
                activity?.getString(R.string.health_report),
                "",
                isHealthBadge
            )
        )
        settingList.add(
            ModelSettingItem(
                2,
                R.drawable.ic_tab_one_selected,
                activity?.getString(R.string.daily_vitals),
                "",
                false
            )
        )
        settingList.add(
            ModelSettingItem(
                3,
                R.drawable.ic_gratitude,
                activity?.getString(R.string.gratitude_diary),
                "",
                false
            )
        )
        settingList.add(
            ModelSettingItem(
                4,
                R.drawable.ic_behavior_notebook,
                activity?.getString(R.string.behavior_counter),
                "",
                isBehaviourBadge
            )
        )
        settingList.add(
            ModelSettingItem(
                5,
                R.drawable.mindfulness,
                activity?.getString(R.string.mindfulness),
                "",
                false
            )
        )
        settingList.add(
            ModelSettingItem(
                6,
                R.drawable.ic_personal_alert,
                activity?.getString(R.string.medicine_tracker),
                "",
                false
            )
        )

        // Gender is stored as an int and compared with the enum ordinal; only a match adds the
        // period tracker tile.
        if (K.userModel.gender == K.GenderType.Female.ordinal)
            settingList.add(
                ModelSettingItem(
                    7,
                    R.drawable.ic_peroid_tracker,
                    activity?.getString(R.string.period_tracker),
                    "",
                    isPeriodBadge
                )
            )
        settingList.add(
            ModelSettingItem(
                8,
                R.drawable.ic_notification_more,
                activity?.getString(R.string.notifications),
                "",
                isNotificationBadge
            )
        )
        settingList.add(
            ModelSettingItem(
                9,
                R.drawable.ic_refer,
                activity?.getString(R.string.refer_a_friend),
                "",
                false
            )
        )
        settingList.add(
            ModelSettingItem(
                10,
                R.drawable.ic_help_support,
                activity?.getString(R.string.helplines),
                "",
                false
            )
        )
        // The subtitle is formatted from K.gamificationPoint_2 at build time, so the shown points
        // change only when this method runs again.
        settingList.add(
            ModelSettingItem(
                11,
                R.drawable.ic_dog_unity,
                activity?.getString(R.string.gamification_points),
                Utility.formatPointsCount(K.gamificationPoint_2),
                false
            )
        )

        settingList.add(
            ModelSettingItem(
                12,
                R.drawable.ic_subscription_plan,
                activity?.getString(R.string.subscription_plan),
                "",
                false
            )
        )

        // One notify after all additions redraws the whole grid.
        adapterSetting.notifyDataSetChanged()
    }

    private fun initToolbar() {
        // Concatenates the "hey" string, a space, the cached profile name and "!", so a name of
        // <name> gives "<hey> <name>!".
        binding.tvTitle.text = getString(R.string.hey) + " " + K.userModel.profileUserName + "!"
    }

    /**
     * Both adapters receive this fragment as their click listener, so taps come back to
     * onListItemClicked and onBadgeScreenClicked.
     */
    private fun initView() {
        binding.ivMoreMenu.setOnClickListener(this)
        binding.rlCompany.setOnClickListener(this)
        binding.rvSettings.layoutManager = GridLayoutManager(activity!!, 3)
        adapterSetting = AdapterSettingItems(activity!!, settingList, this)
        binding.rvSettings.adapter = adapterSetting

        binding.rvBadge.layoutManager = GridLayoutManager(activity!!, 5)
        adapterBadge = AdapterBadge(activity!!, badgeList, this)
        binding.rvBadge.adapter = adapterBadge

        // Shows the organisation cached in K.userModel until GetMasterData returns the server's
        // copy.
        organizationViewValidate(K.userModel.organization)
    }

    /**
     * Empties the badge grid before the request so old badges disappear while loading; the
     * response appends with addAll, so skipping this clear would duplicate every badge.
     */
    private fun getMasterData() {
        badgeList.clear()
        adapterBadge.notifyDataSetChanged()
        API.callAPI(ConnectionData(activity!!, this, false).setShowToastOnInvalidResponse(false),
            API.Companion.GetMasterData(), ApiConfig.GetMasterData
        )
    }

    /**
     * Sets three kinds of display. HRRequested, Joined and EmployeeRequested show "department at
     * company" plus the logo. Rejected, Removed, Left and a null organisation show the join prompt
     * with the network icon. Any other status leaves the previous text and image untouched.
     */
    private fun organizationViewValidate(organization: ModelOrganization?) {
        if (organization != null) {
            val employeeStatus = organization.employeeStatus
            if (employeeStatus == K.EmployeeStatus.HRRequested.ordinal ||
                employeeStatus == K.EmployeeStatus.Joined.ordinal ||
                employeeStatus == K.EmployeeStatus.EmployeeRequested.ordinal
            ) {
                binding.tvCompanyTitle.text =
                    organization.department + " at " + organization.company

                val logoUrl = organization.imageUrl
                // A null logo URL keeps whatever image the view already had.
                if (logoUrl != null)
                    ILoader.loadImage(binding.ivCompanyLogo, logoUrl)
            } else if (employeeStatus == K.EmployeeStatus.Rejected.ordinal ||
                employeeStatus == K.EmployeeStatus.Removed.ordinal ||
                employeeStatus == K.EmployeeStatus.Left.ordinal
            ) {
                binding.tvCompanyTitle.text = getString(R.string.join_an_organisation)
                binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
            }
        } else {
            binding.tvCompanyTitle.text = getString(R.string.join_an_organisation)
            binding.ivCompanyLogo.setImageResource(R.drawable.ic_network)
        }
    }

    override fun onListItemClicked(position: Int) {
        // The case is chosen by the tile's id, not by position, so a missing period tile does not
        // shift the actions.
        when (settingList[position].id) {// 0   -Play with keepie
            // Tile 0 sends the PlayWithKeepie request and opens the pre-play screen without
            // waiting for the reply.
            0 -> callPlayWithKeepie()               // 1   -Health report
            1 -> {
                App.setFirebaseEvent("visit_health_report")
                // Started for a result so that returning with a non-cancel code reloads master
                // data in onActivityResult.
                startActivityForResult(
                    Intent(activity, HealthReportActivity::class.java),
                    K.FLAG_HEALTH_REPORT
                )
            }                             // 2   -Daily Vitals
            2 -> {
                startActivity(
                    Intent(
                        activity,
                        PastVitalsActivity::class.java
                    )
                )

                // Utility.goNext takes a non-null activity, so it runs only while the fragment is
                // still attached.
                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }                       // 3   -Gratitude diary
            3 -> {
                App.setFirebaseEvent("visit_gratitude_diary")
                startActivity(
                    Intent(
                        activity,
                        GratitudeDiaryActivity::class.java
                    )
                )

                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }                             // 4   -Behavior counter
            4 -> {
                App.setFirebaseEvent("visit_refer_a_frd")
                // The extra is true when K.behaviorCount_2 is above zero, so a count of 0 passes
                // false.
                startActivityForResult(
                    Intent(activity, BehaviourDashboardActivity::class.java)
                        .putExtra(K.isAnyBehavior, K.behaviorCount_2 > 0),
                    K.FLAG_BEHAVIOR_ADD
                )
                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }                        // 5   -Mindfulness
            5 -> {
                App.setFirebaseEvent("visit_mindfullness")
                startActivity(
                    Intent(
                        activity,
                        MindfulnessActivity::class.java
                    )
                )

                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }                       // 6   -Medicine Tracker
            6 -> {
                App.setFirebaseEvent("visit_personal_alert")
                startActivity(
                    Intent(
                        activity,
                        MedicineTrackerActivity::class.java
                    )
                )

                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }                           // 7   -Period Tracker
            // Tile 7 opens nothing directly. The PeriodDetails reply picks the screen: a result
            // opens PeriodDetailsActivity, and an unwanted result opens
            // AddUpdatePeriodInfoActivity.
            7 -> getPeriodData()                       // 8   -Notification
            8 -> {
                App.setFirebaseEvent("check_notifications")
                startActivityForResult(
                    Intent(activity, NotificationActivity::class.java),
                    K.FLAG_NOTIFICATION
                )
            }                 // 9   -Refer a Friend
            9 -> {
                // A tap before master data has loaded, or when it has no refer-friend model, is
                // ignored without feedback.
                if (::modelMaster.isInitialized && modelMaster.modelReferFriend != null) {
                    App.setFirebaseEvent("visit_refer_a_frd")
                    startActivity(
                        Intent(activity, ReferFriendActivity::class.java)
                            .putExtra("mObject", modelMaster?.modelReferFriend)
                    )
                }
            }                       // 10  -Helpline
            10 -> {
                // Opens helplines at once when countries are already in K.countryData; otherwise
                // it fetches them, and the CountryList reply opens the screen.
                if (K.countryData.size > 0) {
                    App.setFirebaseEvent("visit_helplines")
                    startActivity(
                        Intent(
                            activity,
                            HelplineActivity::class.java
                        )
                    )

                    if (activity != null) {
                        Utility.goNext(activity!!)
                    }
                } else {
                    getCountryList()
                }
            }
            //Gamification points
            11 -> {
                App.setFirebaseEvent("check_gamification_points")
                startActivity(
                    Intent(
                        activity,
                        GamificationActivity::class.java
                    )
                )

                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }

            // Tile 12 is started without a result code and without goNext, so returning from it
            // triggers no refresh here.
            12 -> {
                App.setFirebaseEvent("check_subscription_plan")
                startActivity(
                    Intent(
                        activity,
                        PurchasePremiumActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * The reply is handled under ApiConfig.CountryList in onRequestComplete, and a timeout under
     * onRequestTimeOut.
     */
    private fun getCountryList() {
        API.callAPI(
            ConnectionData(activity!!, this).setShowToastOnInvalidResponse(false),
            API.Companion.CountryList(), ApiConfig.CountryList
        )
    }

    /**
     * Handles the two views registered in initView; any other id falls through doing nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivMoreMenu -> {
                // Settings is the only result that also refreshes the greeting and tiles, because
                // both read values from K.
                startActivityForResult(
                    Intent(
                        activity,
                        AccountSettingActivity::class.java
                    ), K.FLAG_SETTINGS
                )
                if (activity != null) {
                    Utility.goNext(activity!!)
                }
            }

            R.id.rlCompany -> openCompanyDashboard()
        }
    }

    /**
     * Routes by the cached organisation status. The two pending statuses open the company
     * dashboard with IsAlreadyApprove false, while Joined opens it with true. Rejected, Removed
     * and Left open the join screen for a result. A null organisation opens the join screen
     * without a result code, so returning from it does not reload master data.
     */
    private fun openCompanyDashboard() {
        val userModel = K.userModel
        if (userModel.organization != null) {
            if (userModel.organization?.employeeStatus == K.EmployeeStatus.HRRequested.ordinal ||
                userModel.organization?.employeeStatus == K.EmployeeStatus.EmployeeRequested.ordinal
            ) {
                startActivityForResult(
                    Intent(activity, CompanyDashboardActivity::class.java)
                        .putExtra(K.IsAlreadyApprove, false)
                        .putExtra("mObject", userModel.organization),
                    K.FLAG_COMPANY_DASHBOARD
                )
            } else if (userModel.organization?.employeeStatus == K.EmployeeStatus.Joined.ordinal) {
                startActivityForResult(
                    Intent(activity, CompanyDashboardActivity::class.java)
                        .putExtra(K.IsAlreadyApprove, true)
                        .putExtra("mObject", userModel.organization),
                    K.FLAG_COMPANY_DASHBOARD
                )
            } else if (userModel.organization?.employeeStatus == K.EmployeeStatus.Rejected.ordinal ||
                userModel.organization?.employeeStatus == K.EmployeeStatus.Removed.ordinal ||
                userModel.organization?.employeeStatus == K.EmployeeStatus.Left.ordinal
            ) {
                startActivityForResult(
                    Intent(activity, JoinOrganizationActivity::class.java)
                        .putExtra(K.IsCompleteProfile, false),
                    K.FLAG_JOIN_ORGANIZATION
                )
            }

            if (activity != null) {
                Utility.goNext(activity!!)
            }
        } else {
            startActivity(
                Intent(activity, JoinOrganizationActivity::class.java)
                    .putExtra(K.IsChangeOrganization, false)
            )
            if (activity != null) {
                Utility.goNext(activity!!)
            }
        }
    }

    /**
     * The reply arrives in onRequestComplete or onRequestUnWantedResult under
     * ApiConfig.PeriodDetails; a timeout shows a toast.
     */
    private fun getPeriodData() {
        API.callAPI(
            ConnectionData(activity!!, this).setShowToastOnInvalidResponse(false),
            API.Companion.PeriodDetails(), ApiConfig.PeriodDetails
        )
    }

    /**
     * onRequestComplete has no PlayWithKeepie case, so the reply to this request is not used by
     * this fragment.
     */
    private fun callPlayWithKeepie() {
        API.callAPI(ConnectionData(activity!!, this, false).setShowToastOnInvalidResponse(false),
            API.Companion.PlayWithKeepie(), ApiConfig.PlayWithKeepie
        )
        startActivity(Intent(activity, PrePlayKeepieActivity::class.java))
    }

    /**
     * A resultCode of 0 is Activity.RESULT_CANCELED, so cancelled screens trigger no refresh. The
     * other listed request codes only reload master data, whose reply rebuilds the tiles itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 0)
            return
        if (requestCode == K.FLAG_SETTINGS) {
            initToolbar()
            setSettingList()
            getMasterData()
        } else if (requestCode == K.FLAG_PERIOD_TRACKER)
            getMasterData()
        else if (requestCode == K.FLAG_JOIN_ORGANIZATION)
            getMasterData()
        else if (requestCode == K.FLAG_COMPANY_DASHBOARD)
            getMasterData()
        else if (requestCode == K.FLAG_BEHAVIOR_ADD)
            getMasterData()
        else if (requestCode == K.FLAG_NOTIFICATION)
            getMasterData()
        else if (requestCode == K.FLAG_HEALTH_REPORT)
            getMasterData()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // Callbacks can arrive after the fragment leaves its activity; returning here keeps the
        // code below from using the binding or a null activity.
        if (isDetached || context == null)
            return

        when (reqApif) {
            ApiConfig.GetMasterData -> {
                // Unchecked cast: the body is assumed to be a ModelResponse for this request type.
                val respObj = response.body() as ModelResponse<ModelMaster?>
                val modelMaster = respObj.result
                // A null result changes nothing, so the badge grid emptied by getMasterData stays
                // empty until the next refresh.
                if (modelMaster != null) {
                    this.modelMaster = modelMaster

                    val userModel = K.userModel
                    // Copies the server's organisation into the cached user and persists it as
                    // JSON under K.modelUser, so later reads of the saved user see the same status
                    // as the row shown here.
                    userModel.organization = modelMaster.organization
                    SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(userModel))
                    organizationViewValidate(modelMaster.organization)
                    // Appends to the list that getMasterData just cleared.
                    modelMaster.badgeList?.let { badgeList.addAll(it) }

                    // Zero or negative hides the streak. A value of 1 uses "day" and any higher
                    // value uses "days", so 3 gives "GalriRa streak: 3 days!" followed by the
                    // escaped emoji.
                    if (modelMaster.streakDays > 0) {
                        binding.tvAppStreaks.visibility = View.VISIBLE
                        if (modelMaster.streakDays == 1)
                            binding.tvAppStreaks.text =
                                "GalriRa streak: " + modelMaster.streakDays + " day! \uD83D\uDE0E"
                        else
                            binding.tvAppStreaks.text =
                                "GalriRa streak: " + modelMaster.streakDays + " days! \uD83D\uDE0E"
                    } else
                        binding.tvAppStreaks.visibility = View.GONE

                    // The tooltip setting is changed only when the server sends a value; otherwise
                    // the adapter keeps its previous one.
                    modelMaster.hasNewBadge?.let { adapterBadge.setVisibleToolTips(it) }
                    adapterBadge.notifyDataSetChanged()

                    // These flags take effect only through the setSettingList call below.
                    isBehaviourBadge = modelMaster.isBehaviorCounter!!
                    isHealthBadge = modelMaster.isHealthReport!!
                    isNotificationBadge = modelMaster.isNotification!!
                    isPeriodBadge = modelMaster.isPeriod

                    // Points are stored only when present, while behaviorCount is always stored,
                    // both as Long.
                    modelMaster.totalPoint?.let {
                        SharedPreferenceUtil.putValue(K.GamificationPoint, it.toLong())
                    }
                    SharedPreferenceUtil.putValue(K.BehaviorCount, modelMaster.behaviorCount.toLong())
                    SharedPreferenceUtil.putValue(K.IsPremiumUser, respObj.isPremiumUser)
                    SharedPreferenceUtil.putValue(
                        K.IsPremiumEmployee,
                        respObj.isPremiumEmployee
                    )
                    SharedPreferenceUtil.putValue(K.IsReferPremium, respObj.isReferPremium)
                    SharedPreferenceUtil.putValue("IsTabBadge", respObj.hasBadge)

                    SharedPreferenceUtil.putValue(K.IsVitalAdded, modelMaster.IsVitalAdded)
                    SharedPreferenceUtil.putValue(K.IsGratitudeAdded, modelMaster.IsGratitudeAdded)

                    // Rebuilds the tiles so the new badge flags and points appear.
                    setSettingList()

                    // The host is cast to DashboardActivity, so this fragment can only live in
                    // that activity. The expiry days are computed and shown only when both UTC
                    // dates are present.
                    if (activity != null && !activity!!.isFinishing) {
                        (activity as DashboardActivity).showTabBadgeIcon()

                        if (respObj.currentDateUtc != null && respObj.expireDateUtc != null) {
                            val subscriptionExpireDay = AppSpecific.getSubscriptionExpireDay(
                                K.dateFormater_yyyy_dd_mm,
                                respObj.currentDateUtc!!,
                                respObj.expireDateUtc!!
                            )
                            (activity as DashboardActivity).showSubscriptionExpired(
                                subscriptionExpireDay
                            )
                        }
                    }

                    SharedPreferenceUtil.putValue(K.MyGoalCount, modelMaster.myGoalCount)

                    // The badge row is hidden whenever the response produced no badges.
                    if (badgeList.isEmpty())
                        binding.rvBadge.visibility = View.GONE
                    else
                        binding.rvBadge.visibility = View.VISIBLE
                }
            }
            ApiConfig.PeriodDetails -> {
                // Only a non-null result opens the details screen, passing the result as "mObject"
                // under FLAG_PERIOD_TRACKER; a null result does nothing.
                val respGame = response.body() as ModelResponse<ModelPeriodResponse?>
                respGame.result?.let {
                    App.setFirebaseEvent("visit_period_tracker")
                    startActivityForResult(
                        Intent(activity, PeriodDetailsActivity::class.java)
                            .putExtra("mObject", it),
                        K.FLAG_PERIOD_TRACKER
                    )
                }
            }
            ApiConfig.CountryList -> {
                // Persists the fetched countries as JSON under K.countryList before opening
                // helplines; a null result opens nothing.
                val respObj = response.body() as ModelResponse<List<ModelCountry>>
                respObj.result?.let { countryData ->
                    SharedPreferenceUtil.putValue(
                        K.countryList,
                        Gson().toJson(countryData)
                    )

                    App.setFirebaseEvent("visit_helplines")
                    startActivity(
                        Intent(activity, HelplineActivity::class.java)
                    )

                    if (activity != null) {
                        Utility.goNext(activity!!)
                    }
                }
            }
        }
    }

    /**
     * Only the two requests the user starts by tapping a tile show a timeout toast; master data
     * and keepie timeouts stay silent.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        if (isDetached || context == null)
            return
        when (reqApif) {
            ApiConfig.PeriodDetails -> Utility.showTost(K.requestTimeOut)
            ApiConfig.CountryList -> Utility.showTost(K.requestTimeOut)
        }
    }

    /**
     * For PeriodDetails an unwanted reply leads to the add/update period screen instead of the
     * details screen; other requests are ignored.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (isDetached || context == null)
            return
        when (reqApif) {
            ApiConfig.PeriodDetails -> startActivity(
                Intent(
                    activity,
                    AddUpdatePeriodInfoActivity::class.java
                )
            )
        }
    }

    /**
     * Position 4, the fifth cell and the last column of the five-column grid, opens the badge list
     * with no badge. Any other position passes badgeList[position], so it must lie within the
     * list.
     */
    override fun onBadgeScreenClicked(position: Int) {
        if (position == 4) {
            startActivity(
                Intent(activity, BadgeListingActivity::class.java)
            )
        } else {
            startActivity(
                Intent(activity, BadgeListingActivity::class.java)
                    .putExtra("mObject", badgeList[position])
            )
        }
    }

    override fun onBadgeDialogClicked(catPosition: Int, badgePosition: Int) {

    }

}
