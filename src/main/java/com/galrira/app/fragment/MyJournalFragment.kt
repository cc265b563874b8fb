/*
 * Shows the user's journals stored in Realm together with server-provided journal suggestions, and
 * lets the user add, edit, swipe-delete and export those journals as a PDF. onCreateView wires the
 * toolbar and lists, then requests suggestions; the API callbacks store account flags, refill the
 * suggestion list and redraw the visibility state. Realm records are re-queried into the shared
 * results field, sorted by JournalsTime descending, before any code reads it. Taps, the add/edit
 * screen, the permission flow and the purchase sheet all end by calling back into this fragment,
 * which keeps the views in step with the stored journals.
 */
package com.galrira.app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrenor.permissionlib.PermissionRecaller
import com.belrenor.permissionlib.PermissionUtil
import com.galrira.app.R
import com.galrira.app.activity.AddUpdateJournalActivity
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterMyJournal
import com.galrira.app.adapter.AdapterSuggestedJournal
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.FragmentMyJournalBinding
import com.galrira.app.databinding.LayoutAlertPermissionBinding
import com.galrira.app.interfaces.OnJournalClickListener
import com.galrira.app.model.ModelJournal
import com.galrira.app.model.ModelJournalsResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.JournalsStorage
import com.galrira.app.storage.RealmController
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.SwipeToDeleteCallback
import com.uttampanchasara.pdfgenerator.CreatePdf
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Response

/**
 * Acts as its own view click listener, journal list click listener and API callback receiver, so
 * the adapters and API layer report back here.
 */
class MyJournalFragment : Fragment(), View.OnClickListener, OnJournalClickListener, APICallbackListener {

    lateinit var binding: FragmentMyJournalBinding
    private var realm: Realm? = null
    lateinit var adapterSuggestedJournal: AdapterSuggestedJournal
    lateinit var adapterMyJournal: AdapterMyJournal
    /**
     * Owned by the fragment and handed by reference to AdapterSuggestedJournal; onRequestComplete
     * clears and refills this same list, then notifies the adapter.
     */
    private val suggestedJournalList = ArrayList<ModelJournal>()
    /**
     * Passed to AdapterMyJournal in initView; onActivityResult reassigns the field, but that does
     * not replace the collection already given to the adapter.
     */
    lateinit var myJournalList: RealmResults<JournalsStorage>
    /**
     * Lateinit and first assigned by showMyJournalEmptyView or addJournal; showEmptyView reads it
     * only after showMyJournalEmptyView has re-queried it.
     */
    lateinit var results: RealmResults<JournalsStorage>
    /**
     * Created in initView before any button can request storage access; used both to ask for
     * permission and to receive the results.
     */
    var permissionUtil: PermissionUtil? = null

    /**
     * The binding must be inflated first because initToolbar and initView both touch it; the API
     * call comes last so its callbacks find the adapters already set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_journal, container, false)
        initToolbar()
        initView()
        callSuggestedJournalApi()
        return binding.root
    }

    /**
     * Throws if the fragment is not attached, because of activity!!. The reply arrives in one of
     * the three callbacks below, matched by ApiConfig.JournalSuggestion.
     */
    private fun callSuggestedJournalApi() {
        API.callAPI(ConnectionData(activity!!, this, false), API.Companion.GetSuggestedJournal(), ApiConfig.JournalSuggestion)
    }

    /**
     * Hides two toolbar items this screen does not use, and routes the plus and share taps to
     * onClick.
     */
    private fun initToolbar() {
        binding.llToolbar.ivKeepie.visibility = View.GONE
        binding.llToolbar.tvRight.visibility = View.GONE
        binding.llToolbar.ivPlus.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.llToolbar.tvTitle.text = resources.getText(R.string.my_journals)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission outcome so the PermissionUtil that made the request, through
        // askAndProceed, can receive it.
        permissionUtil?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initView() {
        permissionUtil = PermissionUtil(this)
        // This Realm instance is the one later used for swipe deletes and for the sorted queries
        // in addJournal and showMyJournalEmptyView.
        realm = RealmController.with(this).getRealm()
        RealmController.with(this).refresh()
        myJournalList = RealmController.with(this).getJournals()
        adapterSuggestedJournal = AdapterSuggestedJournal(activity, suggestedJournalList, this)
        binding.rvSuggestedJournals.layoutManager = LinearLayoutManager(activity)
        binding.rvSuggestedJournals.adapter = adapterSuggestedJournal
        adapterMyJournal = AdapterMyJournal(activity, myJournalList, this)
        binding.rvMyJournals.layoutManager = LinearLayoutManager(activity)
        binding.rvMyJournals.adapter = adapterMyJournal
        setupSwipLayout()
        binding.tvUpgradeNow.setOnClickListener(this)
        binding.tvAddJournal.setOnClickListener(this)
        binding.tvUpgradeNow.text = getUpgradeText(activity!!)
        // Pull-to-refresh only re-requests suggestions; every API callback sets isRefreshing back
        // to false.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            binding.swipeToRefreshLayout.isRefreshing = true
            callSuggestedJournalApi()
        }
    }

    private fun setupSwipLayout() {
        // Requires the host to be a DashboardActivity; any other host makes this cast throw.
        val swipeHandler = object : SwipeToDeleteCallback(activity as DashboardActivity) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.rvMyJournals.adapter as AdapterMyJournal
                // The record to delete is picked by adapter position inside this query, so its
                // descending JournalsTime order decides which journal is removed.
                val journals = realm!!.where(JournalsStorage::class.java).findAllSorted("JournalsTime", Sort.DESCENDING)
                // Realm writes must happen inside a transaction; removing the element from the
                // results deletes the stored record.
                realm!!.beginTransaction()
                journals.removeAt(viewHolder.adapterPosition)
                realm!!.commitTransaction()
                // Updates the list on screen after the stored record is gone, keeping the two in
                // step.
                adapter.removeAt(viewHolder.adapterPosition)

                App.setFirebaseEvent("delete_journal")
                // After the last journal is deleted, the suggestion adapter is told the list is
                // now empty so it can change its layout.
                if (adapter.itemCount == 0) {
                    adapterSuggestedJournal.setTextToCenter(myJournalList.isEmpty())
                    adapterSuggestedJournal.notifyDataSetChanged()
                }
                // Re-queries results and switches the screen to its empty layout when no journals
                // remain.
                showMyJournalEmptyView()
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rvMyJournals)
    }

    // Builds an HTML page of all journals and exports it as a PDF into the Downloads folder
    inner class generatePDF : PermissionRecaller {
        override fun getPermissions(): HashMap<String, String> {
            // The storage permissions PermissionUtil checks before executeTask runs.
            return K.PermissionListForStorage
        }


        /**
         * Reads the journals through the activity; if the fragment is detached nothing happens,
         * and with zero journals only a toast is shown.
         */
        override fun executeTask() {
            val journalList: RealmResults<JournalsStorage>? = if (activity != null) {
                RealmController.with(activity!!).getJournals()
            } else null
            if (journalList != null) {
                if (journalList.size > 0) {
                    // Fixed page head with inline CSS and a title heading; the journal entries are
                    // appended after the opening main tag.
                    val pdfContent = StringBuilder().append("<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "\t<meta charset=\"utf-8\">\n" +
                            "\t<title>KeepAppy</title>\n" +
                            "\t<!-- <link rel=\"stylesheet\" href=\"style.css\" media=\"all\" /> -->\n" +
                            "</head>\n" +
                            "<style type=\"text/css\">\n" +
                            "\t.clearfix:after {\n" +
                            "\t\tcontent: \"\";\n" +
                            "\t\tdisplay: table;\n" +
                            "\t\tclear: both;\n" +
                            "\t}\n" +
                            "\tbody {\n" +
                            "\t\tposition: relative;\n" +
                            "\t\twidth: 21cm;  \n" +
                            "\t\theight: 29.7cm; \n" +
                            "\t\tmargin: 0 auto; \n" +
                            "\t\tcolor: #001028;\n" +
                            "\t\tbackground: #FFFFFF; \n" +
                            "\t\tfont-family: opensans, sans-serif; \n" +
                            "\t\tfont-size: 12px; \n" +
                            "\t\tfont-family: Opensans;\n" +
                            "\t}\n" +
                            "\theader {\n" +
                            "\t\tpadding: 10px 0;\n" +
                            "\t\tmargin-bottom: 30px;\n" +
                            "\t}\n" +
                            "\n" +
                            "\th1 {\n" +
                            "\t\tborder-top: 1px solid  #5D6975;\n" +
                            "\t\tborder-bottom: 1px solid  #5D6975;\n" +
                            "\t\tcolor: #21A49B;\n" +
                            "\t\tfont-size: 2.4em;\n" +
                            "\t\tline-height: 1.4em;\n" +
                            "\t\tfont-weight: normal;\n" +
                            "\t\ttext-align: center;\n" +
                            "\t\tmargin: 0 0 20px 0;\n" +
                            "\t}\n" +
                            "\ttable {\n" +
                            "\t\twidth: 100%;\n" +
                            "\t\tborder-collapse: collapse;\n" +
                            "\t\tborder-spacing: 0;\n" +
                            "\t\tmargin-bottom: 20px;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable:nth-child(2n-1) td {\n" +
                            "\t\tbackground: #F5F5F5;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable th,\n" +
                            "\ttable td {\n" +
                            "\t\ttext-align: center;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable th {\n" +
                            "\t\tpadding: 5px 20px;\n" +
                            "\t\tcolor: #5D6975;\n" +
                            "\t\tborder-bottom: 1px solid #C1CED9;\n" +
                            "\t\twhite-space: nowrap;        \n" +
                            "\t\tfont-weight: normal;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable .service,\n" +
                            "\ttable .desc {\n" +
                            "\t\ttext-align: left;\n" +
                            "\t}\n" +
                            "\n" +
                            "\t.desc{\n" +
                            "\t\tfont-size: 13px;\n" +
                            "\t\tline-height: 25px;\n" +
                            "\t}\n" +
                            "\n" +
                            "\t.service{\n" +
                            "\t\tfont-size: 15px;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable td {\n" +
                            "\t\tpadding: 20px;\n" +
                            "\t\ttext-align: right;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable td.service,\n" +
                            "\ttable td.desc {\n" +
                            "\t\tvertical-align: top;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable td.unit,\n" +
                            "\ttable td.qty,\n" +
                            "\ttable td.total {\n" +
                            "\t\tfont-size: 1.2em;\n" +
                            "\t}\n" +
                            "\n" +
                            "\ttable td.grand {\n" +
                            "\t\tborder-top: 1px solid #5D6975;;\n" +
                            "\t}\n" +
                            "</style>\n" +
                            "<body>\n" +
                            "\t<header class=\"clearfix\"> \n" +
                            "\t</div>\n" +
                            "\t<h1>MY JOURNAL</h1>\n" +
                            "</header>\n" +
                            "<main>")
                    // Adds one table per journal, with the title in the header cell and the
                    // description in the body cell, each followed by a line break; three journals
                    // give three tables.
                    var i = 0
                    while (i < journalList.size) {
                        pdfContent.append(
                                "\n" +
                                        "<table>\n" +
                                        "<thead>\n" +
                                        "<tr>\n" +
                                        " <th class=\"service\">${journalList[i]!!.journalsTitle}</th>\n" +
                                        "</tr>\n" +
                                        "</thead>\n" +
                                        "<tbody>\n" +
                                        "<tr>\n" +
                                        "<td class=\"desc\">${journalList[i]!!.journalsDescription}</td>\n" +
                                        "</tr>\n" +
                                        "</tbody>\n" +
                                        "</table>\n" +
                                        "<br>"
                        )
                        i++
                    }
                    // Closes main, body and html so the page is complete before it is rendered.
                    pdfContent.append("\n" +
                            "</main>\n" +
                            "</body>\n" +
                            "</html>")
                    // Output goes to the public Downloads directory.
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val fileError = File(path.toString())
                    // Creates the directory when it is missing; if mkdirs fails, no PDF is made
                    // and no message is shown.
                    if (!fileError.exists() && !fileError.isDirectory) {
                        if (fileError.mkdirs()) {
                            download(fileError, pdfContent.toString())
                        }
                    } else {
                        download(fileError, pdfContent.toString())
                    }
                } else {
                    val msg = activity!!.getString(R.string.valid_add_journals)
                    Utility.showTost(msg)
                }
            }
        }

        /**
         * Renders the HTML into a PDF named by a string resource, with no print dialog. On success
         * the file is passed to AppSpecific.fileShare; on failure a generic "Error" toast appears.
         */
        fun download(path: File, data: String) {
            CreatePdf(activity!!)
                    .setPdfName(activity!!.getString(R.string.my_journals_pdf))
                    .openPrintDialog(false)
                    .setContentBaseUrl(null)
                    .setContent(data)
                    .setFilePath(path.absolutePath)
                    .setCallbackListener(object : CreatePdf.PdfCallbackListener {
                        override fun onFailure(errorMsg: String) {
                            Utility.showTost("Error")
                        }

                        override fun onSuccess(filePath: String) {
                            AppSpecific.fileShare(File(filePath), activity!!)
                        }
                    }).create()
        }

        /**
         * Runs when storage access is fully denied; it shows a dialog that can't be dismissed by
         * touching outside or by back, and offers app settings or cancel.
         */
        override fun onCompletelyDenyForPermission(deniedPermissionList: HashMap<String, String>) {
            if (activity != null) {
                @SuppressLint("RestrictedApi") val dialogPermission = AppCompatDialog(activity, R.style.TransparentDialog)
                val dialogPermissionBinding: LayoutAlertPermissionBinding
                dialogPermissionBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_alert_permission, null, false)
                dialogPermission.setContentView(dialogPermissionBinding.root)
                dialogPermission.setCanceledOnTouchOutside(false)
                dialogPermission.setCancelable(false)
                Utility.setDialogWindowMatchContent(activity!!, dialogPermission)
                if (!dialogPermission.isShowing)
                    Utility.showDialog(dialogPermission)
                dialogPermissionBinding.tvCancel.text = getString(R.string.cancel)
                dialogPermissionBinding.tvSettings.text = getString(R.string.settings)
                dialogPermissionBinding.tvDescription.text = getString(R.string.storage_permission_msg)
                // Closes the dialog before handing off to PermissionUtil to open the app's
                // settings screen.
                dialogPermissionBinding.tvSettings.setOnClickListener {
                    dialogPermission.dismiss()
                    permissionUtil?.openSettings()
                }
                dialogPermissionBinding.tvCancel.setOnClickListener {
                    dialogPermission.dismiss()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.tvUpgradeNow -> {
                showPurchaseDialog()
            }

            R.id.tvAddJournal,
            R.id.ivPlus -> {
                addJournal()
            }

            R.id.ivShare -> {
                // Each share tap builds a new generatePDF task and hands it to the permission
                // flow, which decides whether executeTask or the denial dialog runs.
                permissionUtil?.askAndProceed(generatePDF())
            }
        }
    }

    /**
     * Free users may keep only one journal. For example, a free user with one saved journal gets
     * the purchase sheet, and with none gets the editor. If any of the three premium flags is set,
     * the editor always opens.
     */
    private fun addJournal() {
        if (!K.isPremiumUser && !K.isPremiumEmployeeUser && !K.isPremiumReferUser) {
            results = realm!!.where(JournalsStorage::class.java).findAllSorted("JournalsTime", Sort.DESCENDING)
            if (results.size > 0) {
                showPurchaseDialog()
            } else {
                startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(K.isEditJournal, false), K.FLAG_ADD_UPDATE_JOURNAL)
            }
        } else {
            startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(K.isEditJournal, false), K.FLAG_ADD_UPDATE_JOURNAL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0, which is Activity.RESULT_CANCELED, means nothing changed, so the
        // lists are not refreshed.
        if (resultCode == 0) {
            return
        }
        if (requestCode == K.FLAG_ADD_UPDATE_JOURNAL) {
            // Reloads journals after an add or edit so the adapter notification shows the saved
            // change.
            myJournalList = RealmController.with(this).getJournals()
            adapterMyJournal.notifyDataSetChanged()
            // A size of exactly one means the first journal was just added, so the suggestion
            // adapter is told the list is no longer empty.
            if (!myJournalList.isEmpty() && myJournalList.size == 1) {
                adapterSuggestedJournal.setTextToCenter(myJournalList.isEmpty())
                adapterSuggestedJournal.notifyDataSetChanged()
            }
            // Type 0 also updates the upgrade and suggestion visibility, not just the journal
            // list.
            showEmptyView(0)
        }
    }

    /**
     * Opens the editor in add mode with the suggested journal passed along as a starting template.
     */
    override fun onSuggestedJournalClickListener(position: Int) {
        val mObject = suggestedJournalList[position]
        startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(K.isEditJournal, false).putExtra("mObject", mObject), K.FLAG_ADD_UPDATE_JOURNAL)
    }

    /**
     * The Long argument is used to look the record up; the !! throws if no journal matches.
     */
    override fun onMyJournalClickListener(position: Long) {
        val realmResult: JournalsStorage? = RealmController.with(this).getJournals(position)
        // Copies the Realm fields into a ModelJournal so they can travel as an Intent extra, and
        // opens the editor in edit mode.
        val mObject = ModelJournal()
        mObject.id = realmResult!!.journalsId
        mObject.title = realmResult.journalsTitle
        mObject.description = realmResult.journalsDescription
        mObject.dateTime = realmResult.journalsTime
        startActivityForResult(Intent(activity, AddUpdateJournalActivity::class.java).putExtra(K.isEditJournal, true).putExtra("mObject", mObject), K.FLAG_ADD_UPDATE_JOURNAL)
    }


    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Skips the view update once the fragment has lost its context, so the binding is not used
        // after detach.
        if (isDetached || context == null) return
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {

            ApiConfig.JournalSuggestion -> {
                Utility.showTost(K.RequestTimeOut)
                // Any type other than 0 only refreshes the journal-list state and skips the
                // suggestion visibility rules.
                showEmptyView(500)
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        if (isDetached || context == null) return
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {

            ApiConfig.JournalSuggestion -> {
                // The cast is unchecked; it relies on this ApiConfig always returning a
                // ModelJournalsResponse body.
                response as Response<ModelResponse<ModelJournalsResponse>>
                val resource = response.body()
                // Throws if the body is null. The account and premium flags from the server are
                // stored in shared preferences.
                SharedPreferenceUtil.putValue(K.IsPremiumUser, resource!!.isPremiumUser)
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee, resource.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.IsReferPremium, resource.isReferPremium)
                SharedPreferenceUtil.putValue("IsTabBadge", resource.hasBadge)
                val result = resource.result
                // Throws if result is null; the vital, gratitude and goal values are stored for
                // use elsewhere.
                SharedPreferenceUtil.putValue(K.IsVitalAdded, result!!.isVitalAdded)
                SharedPreferenceUtil.putValue(K.IsGratitudeAdded, result.isGratitudeAdded)
                SharedPreferenceUtil.putValue(K.MyGoalCount, result.myGoalCount)
                // The list is cleared on every reply, so free users end up with no suggestions and
                // a refresh never shows duplicates.
                suggestedJournalList.clear()
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                    suggestedJournalList.addAll(result.journalSuggestions)
                    adapterSuggestedJournal.setTextToCenter(myJournalList.isEmpty())
                    adapterSuggestedJournal.notifyDataSetChanged()
                }
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    (activity as DashboardActivity).showTabBadgeIcon()
                    //expire dialog
                    val currentDateUtc = resource.currentDateUtc
                    // The expiry dialog is shown only when the server sends both the current and
                    // the expiry date; the day count is computed from those two strings.
                    if (currentDateUtc != null) {
                        val expireDateUtc = resource.expireDateUtc
                        if (expireDateUtc != null) {
                            val dDayDate = AppSpecific.getSubscriptionExpireDay(K.DateFormater_yyyy_dd_mm, currentDateUtc, expireDateUtc)
                            (activity as DashboardActivity).showSubscriptionExpired(dDayDate)
                        }
                    }
                }
                // Redraws the screen now that the suggestions are in.
                showEmptyView(0)
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        if (isDetached || context == null) return
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {

            ApiConfig.JournalSuggestion -> {
                response as Response<ModelResponse<ModelJournalsResponse>>
                val resource = response.body()
                // Shows the server's message; the !! throws if the error response has no body.
                Utility.showTost(resource!!.message)
            }
        }
    }

    /**
     * Type 0 applies the suggestion rules. For example, with 0 journals, 0 suggestions and a free
     * user, the upgrade text shows and suggestions are hidden; with 2 journals and 5 suggestions,
     * suggestions are visible.
     */
    private fun showEmptyView(type: Int) {
        showMyJournalEmptyView()
        if (type == 0) {
            binding.llEmpty.root.visibility = View.GONE
            binding.llData.visibility = View.VISIBLE

            // Reads results just refreshed by the showMyJournalEmptyView call above.
            if (suggestedJournalList.size == 0 && results.size == 0) {
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                    binding.tvUpgradeNow.visibility = View.GONE
                } else {
                    binding.tvUpgradeNow.visibility = View.VISIBLE

                }
                binding.rvSuggestedJournals.visibility = View.GONE
            } else if (results.size > 0 && suggestedJournalList.size == 0) {
                binding.rvSuggestedJournals.visibility = View.GONE
            } else if (results.size == 0 && suggestedJournalList.size > 0) {
                binding.rvSuggestedJournals.visibility = View.VISIBLE
            } else if (results.size > 0 && suggestedJournalList.size > 0) {
                binding.rvSuggestedJournals.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Built on the first call to showPurchaseDialog and then reused, so its listeners are attached
     * only once.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Re-queries journals into results and switches between the list layout, anchored to the top,
     * and the centred empty layout with the add button.
     */
    private fun showMyJournalEmptyView() {
        results = realm!!.where(JournalsStorage::class.java).findAllSorted("JournalsTime", Sort.DESCENDING)

        binding.llEmpty.root.visibility = View.GONE
        binding.llData.visibility = View.VISIBLE

        if (results.size > 0) {
            binding.llData.gravity = Gravity.TOP
            binding.tvUpgradeNow.visibility = View.GONE
            binding.tvAddJournal.visibility = View.GONE
            binding.llToolbar.ivPlus.visibility = View.VISIBLE
            binding.rvMyJournals.visibility = View.VISIBLE
            binding.rlShare.visibility = View.VISIBLE

        } else {
            binding.llData.gravity = Gravity.CENTER
            binding.llToolbar.ivPlus.visibility = View.GONE
            binding.tvAddJournal.visibility = View.VISIBLE
            binding.rvMyJournals.visibility = View.GONE
            binding.rlShare.visibility = View.GONE

            // The upgrade prompt is shown only to users with none of the three premium flags.
            if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser) {
                binding.tvUpgradeNow.visibility = View.GONE
            } else {
                binding.tvUpgradeNow.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The first call inflates the sheet and attaches its listeners; later calls just show the same
     * instance again.
     */
    private fun showPurchaseDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(activity!!, R.style.bottomShareSheetDialog)
            val view = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(view)
            val parentView = view.parent as View
            val behavior = BottomSheetBehavior.from<View>(parentView)
            // Setting the peek height to the full screen height makes the sheet open fully
            // expanded.
            behavior.peekHeight = activity!!.resources.displayMetrics.heightPixels
            val ivSheetClose = view.findViewById(R.id.ivSheetClose) as ImageView
            val tvUpgradeNow = view.findViewById(R.id.tvUpgradeNow) as TextView

            ivSheetClose.setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
            // Closes the sheet before opening the purchase screen.
            tvUpgradeNow.setOnClickListener {
                bottomSheetDialog!!.dismiss()
                startActivity(Intent(activity, PurchasePremiumActivity::class.java))
            }
            bottomSheetDialog!!.show()
        } else {
            bottomSheetDialog!!.show()
        }
    }

    /**
     * Joins the two strings with a space and styles only the second part. For example, with a
     * 24-character first part including the space and an 11-character second part, both spans
     * cover characters 24 to 35.
     */
    fun getUpgradeText(activity: Activity): SpannableString {
        val clickable = activity.getString(R.string.upgrade_for_jounal_suggestion) + " "
        val otherPart = activity.getString(R.string.upgrade_now)
        val text = clickable + otherPart
        val ss = SpannableString(text)
        // Tapping the styled part opens the same purchase sheet as the upgrade button.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPurchaseDialog()
            }
        }, clickable.length, clickable.length + otherPart.length, 0)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPurple)), clickable.length, clickable.length + otherPart.length, 0)
        return ss
    }
}
