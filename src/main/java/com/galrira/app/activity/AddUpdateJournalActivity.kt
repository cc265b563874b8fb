/*
 * Screen for writing a new journal entry or editing an existing one, stored in a local Realm
 * database. afterOnCreate reads an optional journal and an edit flag from the intent, then sets up
 * the toolbar, gets the Realm instance and fills the fields. Text watchers flag any typing, which
 * makes back navigation ask whether to keep or discard the changes. Saving checks that the trimmed
 * title and description are not empty. It then either updates the stored record or inserts a new
 * one and calls the JournalAdd API, sets RESULT_OK and closes.
 */
package com.galrira.app.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.galrira.app.R
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityNewJournalBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.model.ModelJournal
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.JournalsStorage
import com.galrira.app.storage.RealmController
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility
import io.realm.Realm
import retrofit2.Response

class AddUpdateJournalActivity : GeneralActivity(), View.OnClickListener, TextWatcher,
    APICallbackListener {

    /**
     * Cast from the base class's databinding in afterOnCreate, so it must be set before
     * initToolbar or setData touch any view.
     */
    lateinit var binding: ActivityNewJournalBinding
    lateinit var realm: Realm
    /**
     * Set true by afterTextChanged. It decides whether back shows the keep/discard dialog and
     * whether an edit refreshes the stored timestamp.
     */
    var isUpatedTime = false
    /**
     * Read from the K.isEditJournal extra, defaulting to false. It picks the header text, shows
     * the last-update line and chooses between updating and inserting.
     */
    var isEditJournal = false
    /**
     * Parcelable passed as "mObject", absent for a new entry. The edit path reads its id, so edit
     * mode expects it to be present.
     */
    var modelJournal: ModelJournal? = null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_new_journal,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * Intent values are read first because initToolbar and setData branch on them. initView must
     * run before any save, since saveData uses realm.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityNewJournalBinding

        if (intent.hasExtra("mObject")) {
            modelJournal = intent.getParcelableExtra<ModelJournal>("mObject")
        }
        isEditJournal = intent.getBooleanExtra(K.isEditJournal, false)
        initToolbar()
        initView()
        setData()
    }

    private fun setData() {
        if (modelJournal != null) {
            binding.etTitle.setText(modelJournal!!.title)
            // Puts the cursor after the prefilled title.
            binding.etTitle.text?.length?.let { binding.etTitle.setSelection(it) }
            binding.etDecription.setText(modelJournal!!.description)

            if (isEditJournal) {
                binding.tvLastUpdate.visibility = View.VISIBLE
                binding.tvLastUpdate.text = AppSpecific.getJournalUpdateTime(modelJournal!!.dateTime)
            }
        }
        // Listeners are attached after the prefill, so the setText calls above do not set
        // isUpatedTime.
        binding.etTitle.addTextChangedListener(this)
        binding.etDecription.addTextChangedListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    private fun initToolbar() {
        if (isEditJournal) {
            binding.toolLayout.tvHeader.text = getString(R.string.journal_entry)
        } else {
            binding.toolLayout.tvHeader.text = getString(R.string.new_journal)
        }
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        realm = RealmController.with(activity).realm
    }


    override fun onClick(v: View?) {
        // Close goes through onBackPressed, so the same check for unsaved edits applies to it.
        if (v!!.id == R.id.ivClose) {
            onBackPressed()
        } else if (v.id == R.id.tvSave) {
            saveJournalData()
        }
    }

    private fun saveJournalData() {
        saveData()
    }

    /**
     * For example, one typed character means back opens the dialog, while an untouched form closes
     * at once.
     */
    override fun onBackPressed() {
        if (isUpatedTime) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun saveData() {
        // The title is checked first, so if both fields are empty only the title toast appears.
        // Whitespace such as "   " trims to empty and fails, but the stored text is the untrimmed
        // field value.
        if (StringUtils.isNotNullOrEmpty(binding.etTitle.text.toString().trim())) {
            if (StringUtils.isNotNullOrEmpty(binding.etDecription.text.toString().trim())) {

                if (isEditJournal) {
                    App.setFirebaseEvent("edit_journal")
                    // Fetches the stored record by the passed journal's id and changes it inside
                    // the transaction.
                    val journals = RealmController.with(this).getJournals(modelJournal!!.id)
                    realm.beginTransaction()
                    journals.journalsTitle = binding.etTitle.text.toString()
                    journals.journalsDescription = binding.etDecription.text.toString()
                    if (isUpatedTime) {
                        journals.journalsTime = System.currentTimeMillis()
                    }
                    realm.commitTransaction()
                } else {

                    App.setFirebaseEvent("add_journal")

                    val mJournalsStorage = JournalsStorage()
                    // The id and the time come from two separate clock reads, so they can differ
                    // by a millisecond.
                    mJournalsStorage.journalsId = System.currentTimeMillis()
                    mJournalsStorage.journalsTitle = binding.etTitle.text.toString()
                    mJournalsStorage.journalsDescription = binding.etDecription.text.toString()
                    mJournalsStorage.journalsTime = System.currentTimeMillis()

                    realm.beginTransaction()
                    realm.copyToRealm(mJournalsStorage)
                    realm.commitTransaction()

                    // Only new entries trigger this API call, and it runs after the local commit.
                    callAddJournalApiForPoints()
                }

                setResult(RESULT_OK)
                // Calls the superclass directly to skip this class's back check, so the dialog
                // does not reappear after saving.
                super.onBackPressed()

            } else {
                Utility.showTost(getString(R.string.valid_insert_description))
            }
        } else {
            Utility.showTost(getString(R.string.valid_insert_title))
        }
    }

    private fun callAddJournalApiForPoints() {
        API.callAPI(
            ConnectionData(activity, this, false),
            API.Companion.JournalAdd(),
            ApiConfig.JournalAdd
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Any change counts, even one the user later undoes.
        isUpatedTime = true
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Keep runs saveData, which
     * may fail validation and leave the screen open after the dialog is gone. Discard exits
     * through the superclass without saving.
     */
    private fun showSaveDialog() {
        val dialog =
            AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_alert_dialog,
            null,
            false
        )

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        // Shows the dialog only while the activity is not finishing.
        if (!dialog.isShowing && !activity.isFinishing) {
            Utility.showDialog(dialog)
        }

        binding.tvCancel.text = getString(R.string.alert_discard)
        binding.tvOk.text = getString(R.string.alert_keep)
        binding.tvDescription.text = getString(R.string.journal_back_msg)

        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            saveData()
        }

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            super.onBackPressed()
        }
    }

    /**
     * This activity is passed as the listener in ConnectionData, so API.callAPI reports the
     * JournalAdd request here, keyed by ApiConfig.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.JournalAdd -> {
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
        when (reqApif) {
            ApiConfig.JournalAdd -> {
                val responseBack = response.body() as ModelResponse<Any>
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.JournalAdd -> {
                val responseBack = response.body() as ModelResponse<Any>
            }
        }
    }

}
