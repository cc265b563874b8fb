/*
 * Hosts a five-tab bar whose tabs swap fragments into R.id.fragmentContainer, and a
 * floating-button bottom sheet that starts the add-goal, add-vital, gratitude and add-journal
 * screens. afterOnCreate binds the layout, handles a notification launch and opens Realm before it
 * builds the tabs and dialogs, so realm is set before any click can query it. Add screens are
 * started with K.FLAG_DASHBOARD_REDIRECT. When one returns a result other than cancelled, the tab
 * in lastItem is selected again and K.BroadCast_AddItem is sent locally. Free users who already
 * have a goal or a journal get a reusable premium sheet instead of the add screen, and startup
 * runs the terms dialog and then the onboarding sheet.
 */
package com.galrira.app.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.galrira.app.R
import com.galrira.app.activity.goal.NewGoalActivity
import com.galrira.app.activity.gratitude.AddGratitudeActivity
import com.galrira.app.activity.gratitude.GratitudeDiaryActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.activity.vitalinfo.AddVitalActivity
import com.galrira.app.activity.vitalinfo.PastVitalsActivity
import com.galrira.app.databinding.ActivityDashboardBinding
import com.galrira.app.databinding.LayoutAlertTermConditionBinding
import com.galrira.app.fragment.DashboardFragment
import com.galrira.app.fragment.MoreFragment
import com.galrira.app.fragment.MyGoalFragment
import com.galrira.app.fragment.MyJournalFragment
import com.galrira.app.fragment.OnboardingBottomDialogFragment
import com.galrira.app.fragment.PlusFragment
import com.galrira.app.storage.JournalsStorage
import com.galrira.app.storage.RealmController
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.TopDialog
import com.galrira.app.utility.Utility
import io.realm.Realm
import io.realm.RealmResults

/**
 * One onClick handles every view id: the sheet icons, the expiry banner and tvSave. The onboarding
 * fragment calls back through onLastOnBoardingClick.
 */
class DashboardActivity : GeneralActivity(), TabLayout.OnTabSelectedListener, View.OnClickListener, OnboardingBottomDialogFragment.OnLastOnBoardingClickListener {

    /**
     * Assigned in afterOnCreate; the journal branch of onClick dereferences it with !!, so it must
     * be set before any click.
     */
    var realm: Realm? = null
    /**
     * Position of the tab most recently selected or reselected. onActivityResult selects it again
     * to rebuild that fragment.
     */
    var lastItem = 0
    /**
     * Only assigned in the journal branch of onClick; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var results: RealmResults<JournalsStorage>
    lateinit var binding: ActivityDashboardBinding
    /**
     * Built on first use by initBottomsheetDialog and then reused, so its click listeners are
     * bound only once.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var purchaseDialog: BottomSheetDialog? = null
    /**
     * Created in initViews and reused by showSettingOnboardingDialog, which sets a freshly
     * inflated view on it each time.
     */
    lateinit var onSettingQuickDialog: TopDialog

    /**
     * True for 2000 ms after a first back press; a second press inside that window leaves the
     * screen.
     */
    var doubleBackToExitPressedOnce = false
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_dashboard, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityDashboardBinding
        // Runs before any view setup because it only starts another activity and touches no views.
        checkNotificationIntent()

        realm = RealmController.with(activity).realm
        RealmController.with(activity).refresh()
        initViews()
    }

    private fun initViews() {
        initViewPager()
        showDialogs()
        // Must be assigned before checkForSettingScreen, which can select tab 4 and so reach
        // showSettingOnboardingDialog.
        onSettingQuickDialog = TopDialog(activity)
        binding.ivExpireClose.setOnClickListener(this)
        binding.tvExpireTitle.setOnClickListener(this)
        checkForSettingScreen()
    }

    private fun checkForSettingScreen() {
        if (intent.getBooleanExtra(K.IsFromGame, false))
        {
            // select() runs onTabSelected for position 4, including its onboarding check, and the
            // next line then commits another MoreFragment.
            binding.tabLayout.getTabAt(4)?.select()
            changeFragment(MoreFragment())
        }
    }

    private fun checkNotificationIntent(){
        if (intent.getBooleanExtra(K.IsNotification, false)){
            // The extra is used as an ordinal; a missing extra maps to the first constant, and an
            // index past the last constant throws ArrayIndexOutOfBoundsException.
            val type = K.NotificationTypes.values()[intent.getIntExtra(K.notificationType, 0)]
            when(type){
                // Both coupon notification types open the premium purchase screen; every other
                // type is ignored.
                K.NotificationTypes.CouponExpiry -> startActivity(Intent(activity, PurchasePremiumActivity::class.java))

                K.NotificationTypes.CouponExpiryExtended -> startActivity(Intent(activity, PurchasePremiumActivity::class.java))

                else ->{ }
            }
        }
    }


    /**
     * A days value of zero or more hides the banner. A negative value such as -3 shows it unless
     * K.isCancelSubscriptionBanner is set, and the banner's own close actions pass 0 to hide it.
     */
    fun showSubscriptionExpired(days: Long){
        if (days >= 0){
            slideDown(binding.llExpire)
        } else if (!K.isCancelSubscriptionBanner){
            slideUp(binding.llExpire)
        }
    }

    fun slideUp(view: View) {
        // Returns early when the banner is already shown, so repeated calls do not restart the
        // animation; visibility becomes VISIBLE when the animation starts.
        if (view.visibility == View.VISIBLE) return
        view.animate()
            .translationY(view.height.toFloat())
            .alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.visibility = View.VISIBLE
                }
            })
    }

    /**
     * No visibility guard here; the fade runs on every call and sets GONE only when the animation
     * ends.
     */
    fun slideDown(view: View) {
        view.animate()
            .translationY(0f)
            .alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
    }


    private fun initViewPager() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_tab_one))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_tab_two))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_tab_three))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_tab_four))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_tab_five))
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach it. Tab 0 is therefore already selected, and the select() below goes to
        // onTabReselected, which loads DashboardFragment.
        binding.tabLayout.addOnTabSelectedListener(this)
        this.binding.tabLayout.getTabAt(0)?.select()
        disableTab()
    }

    private fun disableTab() {
        // The tab views sit inside the TabLayout's first child, a LinearLayout strip.
        val tabStrip = this.binding.tabLayout.getChildAt(0) as LinearLayout
        for(i in 0 until tabStrip.childCount) {
            if(i == 2)// here you disabled tab 2
                // A touch listener that returns true consumes every touch, so the user cannot tap
                // that tab; it can still be reached through select().
                tabStrip.getChildAt(i).setOnTouchListener(View.OnTouchListener { _, _ -> true })
        }
    }

    /**
     * Builds a new fragment instance for positions 0 to 3, so reselecting a tab or calling
     * select() on the current tab reloads its content. Position 4 is not handled here.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            lastItem = it.position
            when (it.position) {
                0 -> {
                    changeFragment(DashboardFragment())
                }
                1 -> {
                    changeFragment(MyGoalFragment())
                }
                2 -> {
                    changeFragment(PlusFragment())
                }

                3 -> {
                    changeFragment(MyJournalFragment())
                }
            }
        }

    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {


    }

    /**
     * Position 4 shows the settings onboarding dialog first while K.isSettingOnBoardingShowed_2 is
     * false, then loads MoreFragment like the other positions.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            lastItem = it.position
            when (it.position) {
                0 -> {
                    changeFragment(DashboardFragment())
                }
                1 -> {
                    changeFragment(MyGoalFragment())
                }
                2 -> {
                    changeFragment(PlusFragment())
                }

                3 -> {
                    changeFragment(MyJournalFragment())
                }
                4 -> {
                    if(!K.isSettingOnBoardingShowed_2) {
                        showSettingOnboardingDialog()

                    }
                    changeFragment(MoreFragment())
                }
            }
        }
    }

    /**
     * getOrCreateBadge creates the fifth tab's badge on the first call and reuses it afterwards.
     * K.isTabBadge only toggles its visibility, so the badge can be hidden again.
     */
    fun showTabBadgeIcon(){

        val isBadgeVisible = K.isTabBadge

        val tab = binding.tabLayout.getTabAt(4)
        val tabBadge = tab?.orCreateBadge
        tabBadge?.backgroundColor =
            ContextCompat.getColor(activity, R.color.fillrate)
        tabBadge?.isVisible = isBadgeVisible
    }

    private fun changeFragment(create: Fragment) {
        val fm =  supportFragmentManager.beginTransaction()
        fm.replace(R.id.fragmentContainer, create)
        // Allowing state loss lets the replace go through even after state was saved, for example
        // when it is reached from onActivityResult. The change may be lost if the activity is
        // later restored.
        fm.commitAllowingStateLoss()
    }

    /**
     * The first call builds and shows the sheet; later calls only show the existing one.
     */
    fun onFloatingButtonClick(view: View) {
        if (bottomSheetDialog == null){
            initBottomsheetDialog()
        } else {
            bottomSheetDialog!!.show()
        }
    }

    private fun initBottomsheetDialog(){
        bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
        val sheetView: View = layoutInflater.inflate(R.layout.layout_bottomsheet_dashboard, null)
        bottomSheetDialog!!.setContentView(sheetView)
        // BottomSheetBehavior.from needs the view that carries the behavior, which is the
        // content's parent inside the dialog, not sheetView itself.
        val parent = sheetView.getParent() as View
        val behavior = BottomSheetBehavior.from(parent)
        // The peek height is 88 percent of the screen height; a 2000 px tall display gives a peek
        // of 1760 px.
        val height = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
        behavior.peekHeight = height

        val ivAddGoals = sheetView.findViewById<ImageView>(R.id.ivAddGoals)
        val ivAddVitals = sheetView.findViewById<ImageView>(R.id.ivAddVitals)
        val ivAddGratitudes = sheetView.findViewById<ImageView>(R.id.ivAddGratitudes)
        val ivAddJournals = sheetView.findViewById<ImageView>(R.id.ivAddJournals)
        val ivCloseSheet = sheetView.findViewById<ImageView>(R.id.ivCloseSheet)

        // All five icons route to this activity's onClick, where each id has its own branch.
        ivCloseSheet.setOnClickListener(this)
        ivAddGoals.setOnClickListener(this)
        ivAddVitals.setOnClickListener(this)
        ivAddGratitudes.setOnClickListener(this)
        ivAddJournals.setOnClickListener(this)

        bottomSheetDialog!!.show()


    }

    override fun onClick(v: View?) {
        // A null view throws here. The sheet ids below only exist in the sheet layout, so
        // bottomSheetDialog is built before they can fire.
        when(v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }

            R.id.ivCloseSheet -> {
                bottomSheetDialog!!.dismiss()
            }

            R.id.ivAddGoals -> {
                bottomSheetDialog!!.dismiss()
                // Any of the three premium flags opens the goal screen directly. A free user with
                // K.myGoalCount_2 of 1 gets the purchase sheet, and one with 0 opens
                // NewGoalActivity.
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                    startActivityForResult(Intent(activity, NewGoalActivity::class.java), K.FLAG_DASHBOARD_REDIRECT)
                } else if (K.myGoalCount_2 > 0){
                    showPurchaseDialog()
                } else {
                    startActivityForResult(Intent(activity, NewGoalActivity::class.java), K.FLAG_DASHBOARD_REDIRECT)
                }
            }

            R.id.ivAddGratitudes -> {
                bottomSheetDialog!!.dismiss()
                // Once gratitude info exists the diary opens with plain startActivity, so no
                // redirect result comes back. Otherwise the add screen is started for a result.
                if (K.isGratitudeInfoAdded)
                    startActivity(Intent(activity, GratitudeDiaryActivity::class.java))
                else startActivityForResult(Intent(activity, AddGratitudeActivity::class.java), K.FLAG_DASHBOARD_REDIRECT)
            }

            R.id.ivAddJournals -> {
                bottomSheetDialog!!.dismiss()
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                    startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(
                        K.isEditJournal, false), K.FLAG_DASHBOARD_REDIRECT)
                } else {
                    // Counts every stored journal in Realm. A free user with one or more journals
                    // gets the purchase sheet, and a free user with none may add one.
                    results = realm!!.where(JournalsStorage::class.java).findAll()
                    if (results.size > 0) {
                        showPurchaseDialog()
                    } else {
                        startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(
                            K.isEditJournal, false), K.FLAG_DASHBOARD_REDIRECT)
                    }
                }
            }

            R.id.ivAddVitals -> {
                bottomSheetDialog!!.dismiss()
                // Both the past-vitals and add-vital screens return through
                // K.FLAG_DASHBOARD_REDIRECT.
                if (K.isVitalInfoAdded)
                    startActivityForResult(Intent(activity, PastVitalsActivity::class.java), K.FLAG_DASHBOARD_REDIRECT)
                else startActivityForResult(Intent(activity, AddVitalActivity::class.java), K.FLAG_DASHBOARD_REDIRECT)
            }
            R.id.ivExpireClose -> {
                // The flag is saved before hiding, so showSubscriptionExpired can read it to keep
                // the banner hidden on later negative calls.
                SharedPreferenceUtil.putValue(K.IsCancelSubscriptionBanner, true)
                showSubscriptionExpired(0)
            }
            R.id.tvExpireTitle -> {
                SharedPreferenceUtil.putValue(K.IsCancelSubscriptionBanner, true)
                showSubscriptionExpired(0)
                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
            // tvSave opens the same add sheet as the floating button.
            R.id.tvSave -> {
                if (bottomSheetDialog == null){
                    initBottomsheetDialog()
                } else {
                    bottomSheetDialog!!.show()
                }

            }
        }
    }

    /**
     * Built once on first use and then only shown again. Close dismisses it, and upgrade dismisses
     * it and opens PurchasePremiumActivity.
     */
    private fun showPurchaseDialog() {
        if (purchaseDialog == null){
            purchaseDialog = BottomSheetDialog(activity, R.style.bottomShareSheetDialog)
            val sheetView: View = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            purchaseDialog!!.setContentView(sheetView)
            val parent = sheetView.getParent() as View
            val behavior = BottomSheetBehavior.from(parent)
            // Uses the same 88 percent peek height as the add sheet.
            val height = (activity.resources.displayMetrics.heightPixels * 0.88).toInt()
            behavior.peekHeight = height

            val ivClose = sheetView.findViewById<ImageView>(R.id.ivSheetClose)
            val tvUpgradeNow = sheetView.findViewById<TextView>(R.id.tvUpgradeNow)

            ivClose.setOnClickListener {
                purchaseDialog!!.dismiss()
            }

            tvUpgradeNow.setOnClickListener {
                purchaseDialog!!.dismiss()
                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
            purchaseDialog!!.show()
        } else {
            purchaseDialog!!.show()
        }
    }

    override fun onBackPressed() {
        // A second press within the window calls super and then Utility.goPrevious, and returns
        // before arming the flag again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            Utility.goPrevious(activity)
            return
        }
        doubleBackToExitPressedOnce = true
        val snackbar = Snackbar.make(findViewById(R.id.fragmentContainer), K.backPressMsg, Snackbar.LENGTH_LONG)

        val view: View = snackbar.view
        // snackbar_text is the Material Snackbar's own message view, restyled here with the app
        // font.
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.typeface = ResourcesCompat.getFont(activity, R.font.visby_round_cf_regular)
        snackbar.show()

        // Clears the flag after 2000 ms, so a press three seconds later only shows the message
        // again.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored. Any other result for K.FLAG_DASHBOARD_REDIRECT selects
        // lastItem again, which goes through onTabReselected and rebuilds that fragment, and then
        // broadcasts K.BroadCast_AddItem.
        when(resultCode) {
            Activity.RESULT_CANCELED -> {

            }
           else ->{
               when(requestCode) {
                   K.FLAG_DASHBOARD_REDIRECT -> {
                       binding.tabLayout.getTabAt(lastItem)?.select()
                       LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(K.BroadCast_AddItem))
                   }
               }
           }
        }
    }

    private fun showDialogs() {
        // The first run shows a terms dialog that cannot be cancelled. Later runs go straight to
        // the onboarding sheet while K.isOnBoardingShowed is false.
        if (!K.isShowInfoDialog_2) {

            val dialog = AppCompatDialog(activity, R.style.TransparentDialog)

            val binding_ = DataBindingUtil.inflate<LayoutAlertTermConditionBinding>(
                LayoutInflater.from(activity),
                R.layout.layout_alert_term_condition,
                null,
                false
            )
            dialog.setContentView(binding_.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            Utility.setDialogWindowMatchContent(activity, dialog)

            // Skips showing when the dialog is already up or the activity is finishing.
            if (!dialog.isShowing && !activity.isFinishing) Utility.showDialog(dialog)

            binding_.tvDescription.text = getString(R.string.term_condition_dialog)
            // Got it stores K.isShowInfoDialog, chains to the onboarding sheet and only then
            // dismisses, so the two dialogs follow one after another.
            binding_.tvGotit.setOnClickListener {
                SharedPreferenceUtil.putValue(K.isShowInfoDialog, true)
                showOnBoardingDialog()
                dialog.dismiss()
            }
        } else if (!K.isOnBoardingShowed){
            showOnBoardingDialog()
        }
    }

    private fun showOnBoardingDialog(){
        // The K.isOnBoardingShowed guard also covers the call from the terms dialog's button.
        if (!K.isOnBoardingShowed){
            val dialog = OnboardingBottomDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "OnBoardingDialog")
        }
    }

    private fun showSettingOnboardingDialog(){
        // The flag is written before the dialog shows, so it is stored even if the user dismisses
        // by touching outside.
        SharedPreferenceUtil.putValue(K.isSettingOnBoardingShowed, true)
        val view = layoutInflater.inflate(R.layout.dialog_setting_onboarding, null)
        val tvGotIt = view.findViewById(R.id.tvGotIt) as AppCompatTextView

        onSettingQuickDialog.setCView(view)
        onSettingQuickDialog.setCancelable(true)
        onSettingQuickDialog.setCanceledOnTouchOutside(true)
        onSettingQuickDialog.show()

        tvGotIt.setOnClickListener {
            onSettingQuickDialog.dismiss()
        }
    }

    /**
     * Runs when the onboarding sheet's last step is clicked. It selects the fifth tab and then
     * commits a MoreFragment of its own.
     */
    override fun onLastOnBoardingClick() {
        binding.tabLayout.getTabAt(4)?.select()
        changeFragment(MoreFragment())
    }
}
