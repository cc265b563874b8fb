/*
 * Creates or edits an Achieve-type behavior counter: the user enters a title, picks a goal
 * duration chip (the Custom chip reveals a goal-date field), can select or upload images, and
 * submits everything to the AddUpdateBehavior API. afterOnCreate builds state in a fixed order:
 * placeholder image, images from the intent, toolbar, duration list, views, and then edit data,
 * because setEditData needs the adapter that initView creates. Image uploads and deletions run
 * asynchronously. Each request's Bundle is registered with pendingImages against its imageList
 * entry, so the completion handler can find that entry's current index before replacing or
 * removing it. The value -99 marks an unset duration, a new behavior, and no selected image. Once
 * a save or an image removal succeeds, onBackPressed returns RESULT_OK.
 */
package com.galrira.app.activity.behaviorcounter

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belrenor.permissionlib.PermissionRecaller
import com.belrenor.permissionlib.PermissionUtil
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterBehaviorDuration
import com.galrira.app.adapter.AdapterBehaviorImages
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityAddUpdateAchieveBinding
import com.galrira.app.databinding.LayoutAlertPermissionBinding
import com.galrira.app.interfaces.OnBehaviorItemClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.model.ModelGoalDuration
import com.galrira.app.model.ModelImage
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestAddBehavior
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * The same instance serves as click listener, as item listener for both adapters and as callback
 * for every API call, so all results arrive in the override methods below.
 */
class AddUpdateAchieveActivity : GeneralActivity(), View.OnClickListener, OnBehaviorItemClickListener,
    APICallbackListener {
    /**
     * Cast from the base class's databinding in afterOnCreate; reading any view before that throws
     * an uninitialized-property error.
     */
    lateinit var binding: ActivityAddUpdateAchieveBinding
    lateinit var adapterDuration: AdapterBehaviorDuration
    /**
     * Filled once by setDurationList and shared with adapterDuration, so positions reported by
     * onDurationClickListener index straight into this list.
     */
    private val goalDurationList = ArrayList<ModelGoalDuration>()
    lateinit var adapterImages: AdapterBehaviorImages
    /**
     * Index 0 holds the empty-path entry added first; picked images are appended after it, and
     * image selection ignores position 0.
     */
    private var imageList = ArrayList<ModelBehaviorImage>()
    /**
     * Links each in-flight upload or delete request's Bundle to its imageList entry, so a response
     * can find the entry even after the list has shifted.
     */
    private val pendingImages = PendingImages()
    /**
     * Created in initView; onResume and onRequestPermissionsResult forward to it, so it must be
     * set before either of them runs.
     */
    lateinit var permissionUtil: PermissionUtil
    /**
     * Set only by a successful save or image removal; onBackPressed reads it to decide the
     * activity result.
     */
    private var isUpdate = false
    var modelBehavior: ModelBehavior? = null
    /**
     * Holds the id of the chosen duration entry; -99 means nothing has been chosen yet, and
     * validate blocks submission in that state.
     */
    private var durationInDays = -99
    /**
     * Stays -99 for a new behavior; only setEditData changes it, and the request carries an id
     * only when it is not -99.
     */
    private var behaviorId = -99

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_add_update_achieve,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        binding = databinding as ActivityAddUpdateAchieveBinding
        // Added before the intent images so that the placeholder ends up at index 0.
        imageList.add(ModelBehaviorImage(""))
        if (intent.hasExtra("mObject")) {
            val list: MutableList<ModelBehaviorImage> =
                intent.getSerializableExtra("mObject") as MutableList<ModelBehaviorImage>
            imageList.addAll(list)
        }
        initToolbar()
        setDurationList()
        initView()
        // Must run after initView, because setEditData calls the lateinit adapterDuration.
        if (intent.hasExtra("BehaviorModel")) {
            modelBehavior = intent.getSerializableExtra("BehaviorModel") as ModelBehavior
            setEditData(modelBehavior!!)
        }
    }

    private fun setEditData(modelBehavior: ModelBehavior) {
        // Both id and durationInDays are force-unwrapped, so a stored behavior missing either of
        // them throws here.
        behaviorId = modelBehavior.id!!
        binding.etTitle.setText(modelBehavior.title.toString())
        durationInDays = modelBehavior.durationInDays!!
        binding.tvSubmit.setText(getString(R.string.update))
        // Only a Custom duration shows the date row, filled with the stored UTC end date converted
        // to the same local day format that the picker writes.
        if (modelBehavior.durationInDays == K.DurationInDays.Custom.ordinal) {
            binding.llCustomDate.visibility = View.VISIBLE
            binding.etGoalDate.setText(
                modelBehavior.endDateUtc?.let {
                    AppSpecific.dateFunctionUtcDateToLocalDate(
                        it,
                        K.dateFormater_yyyy_mm_dd_hh_mm,
                        K.dateFormater_d_m_yyyy_birth
                    )
                }
            )
        }
        // Hands the stored duration to the chip adapter so that the saved choice appears selected.
        modelBehavior.durationInDays?.let { adapterDuration.setSelectedId(it) }
        adapterDuration.notifyDataSetChanged()
    }

    /**
     * Opens on today and uses the current time as the minimum date, so no earlier day can be
     * picked; the chosen day is written in the format that validate and callAddAchieveApi parse.
     */
    fun showDatePicker() {
        val myCalendar: Calendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                // DatePicker and Calendar both count months from zero, so the value passes through
                // unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = K.dateFormater_d_m_yyyy_birth
                // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale, so
                // the same pattern can parse the text back.
                val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
                binding.etGoalDate.setText(sdf.format(myCalendar.getTime()))
            }
        val datePickerDialog = DatePickerDialog(
            activity, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.setMinDate(myCalendar.timeInMillis)
        datePickerDialog.show()
    }

    override fun onResume() {
        super.onResume()
        permissionUtil.onResume()
    }

    /**
     * Each entry pairs a duration id with its chip label; the order here is the chip order on
     * screen.
     */
    private fun setDurationList() {
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.SevenDays.ordinal, "7 days"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.OneMonth.ordinal, "1 month"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.ThreeMonths.ordinal, "3 months"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.SixMonths.ordinal, "6 months"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.OneYear.ordinal, "1 year"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.Custom.ordinal, "Custom"))
    }

    private fun initView() {
        permissionUtil = PermissionUtil(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.etGoalDate.setOnClickListener(this)
        adapterDuration = AdapterBehaviorDuration(this, goalDurationList, this)
        // Row-direction flexbox lays the duration chips out left to right, starting at the left
        // edge.
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvGoalDuration.layoutManager = flexboxLayoutManager
        binding.rvGoalDuration.adapter = adapterDuration
        adapterDuration.notifyDataSetChanged()
        // Images appear three per row, with the placeholder in the first cell.
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        adapterImages = AdapterBehaviorImages(this, imageList, this)
        binding.rvImages.adapter = adapterImages
    }

    private fun goalDateValidation() {
        val textWatcher: TextWatcher = object : TextWatcher {
            var current = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    val aSeparator: ModelImage =
                        AppSpecific.getCustomDateForBehaviorInFormat(s.toString()!!)
                    current = aSeparator.title.toString()
                    binding.etGoalDate.setText(aSeparator.title)
                    binding.etGoalDate.setSelection(aSeparator.id)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.etGoalDate.addTextChangedListener(textWatcher)
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.achieve_something)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    /**
     * The view is force-unwrapped; dispatch goes by view id, and unmatched ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
            R.id.tvSubmit -> {
                callAddAchieveApi()
            }
            R.id.etGoalDate -> {
                showDatePicker()
            }
        }
    }

    /**
     * Sends nothing unless validate passes. For a new behavior with the 7-day chip, id is omitted,
     * startDate is the current UTC time and endDate is empty.
     */
    private fun callAddAchieveApi() {
        if (validate()) {
            val requestParam = ModelRequestAddBehavior()
            if (behaviorId != -99) {
                requestParam.id = behaviorId
            }
            // The image id is sent only when the images adapter reports a selection other than
            // -99.
            if (adapterImages.getSelectedId() != -99)
                requestParam.behaviorCounterImageId = adapterImages.getSelectedId()
            requestParam.behaviorCounterType = K.BehaviorCounterTypee.Achieve.ordinal.toString()
            requestParam.durationInDays = durationInDays.toString()
            // An edit keeps the original start time, so changing the duration does not restart the
            // counter.
            if (modelBehavior != null) {
                requestParam.startDate = modelBehavior!!.originalStartUtc
            } else {
                requestParam.startDate = Utility.currentUtcTimeInyyyyMMddHHmm
            }
            // The end date is the entered local day converted to a UTC date, followed by a space
            // and the current UTC time.
            if (durationInDays == K.DurationInDays.Custom.ordinal) {
                requestParam.endDate = AppSpecific.utcDateFromLocal(
                    binding.etGoalDate.text.toString(),
                    K.dateFormater_d_m_yyyy_birth,
                    K.dateFormater_yyyy_mm_dd
                ) + " " + AppSpecific.currentUtcTime
            } else {
                requestParam.endDate = ""
            }
            requestParam.title = binding.etTitle.text?.trim().toString()
            API.callAPI(
                ConnectionData(this, this),
                API.Companion.AddUpdateBehavior(requestParam),
                ApiConfig.AddUpdateBehavior
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its toast: title, then chosen
     * duration, then for Custom a non-empty date that isValidBirthDate accepts.
     */
    private fun validate(): Boolean {
        if (!Utility.isNotNullOrEmpty(binding.etTitle.text?.trim().toString())) {
            Utility.showTost("Please enter title")
            return false
        }
        if (durationInDays == -99) {
            Utility.showTost("Please enter select goal date")
            return false
        }
        if (durationInDays == K.DurationInDays.Custom.ordinal && !StringUtils.isNotNullOrEmpty(binding.etGoalDate.text.toString())) {
            Utility.showTost("Please enter goal date")
            return false
        }
        if (durationInDays == K.DurationInDays.Custom.ordinal && !StringUtils.isValidBirthDate(
                binding.etGoalDate.text.toString()
            )
        ) {
            Utility.showTost("Please enter valid goal date")
            return false
        }

        return true
    }

    /**
     * Stores the chip's id and shows the date row only for Custom; picking another chip hides the
     * row but leaves any typed date, which is then not sent.
     */
    override fun onDurationClickListener(position: Int) {
        durationInDays = goalDurationList[position].id
        if (goalDurationList[position].id == K.DurationInDays.Custom.ordinal) binding.llCustomDate.visibility =
            View.VISIBLE else binding.llCustomDate.visibility = View.GONE
    }

    /**
     * Position 0 is ignored. Every entry is cleared, then the tapped one is set to the opposite of
     * its old state: tapping an already selected image leaves none selected.
     */
    override fun onImageSelectionClickListener(position: Int, lastSelected: Int) {
        if (position != 0) {
            val isSelected = imageList[position].isSelected
            for (image in imageList) {
                image.isSelected = false
            }
            imageList[position].isSelected = !isSelected
            adapterImages.notifyDataSetChanged()
        }
    }

    /**
     * Hands a new pickCustomImage to permissionUtil with the storage permission set; its methods
     * either launch the cropper or show the denial dialog.
     */
    override fun onAddImageClickListener(position: Int) {
        permissionUtil.askAndProceed(pickCustomImage())
    }

    inner class pickCustomImage : PermissionRecaller {

        override fun getPermissions(): HashMap<String, String> {
            return K.permissionListForStorage
        }

        /**
         * Launches a square (1:1, fixed ratio) crop without rotation or flipping; the cropped
         * result returns through onActivityResult.
         */
        override fun executeTask() {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setCropMenuCropButtonTitle("Crop")
                .setAspectRatio(1, 1)
                .start(activity)
        }

        /**
         * The dialog cannot be cancelled by touching outside it or by back; only its two buttons
         * dismiss it, and Settings also asks permissionUtil to open the settings screen.
         */
        override fun onCompletelyDenyForPermission(deniedPermissionList: HashMap<String, String>) {
            val alertDialog = AppCompatDialog(activity, R.style.TransparentDialog)
            val binding: LayoutAlertPermissionBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.layout_alert_permission,
                    null,
                    false
                )
            alertDialog.setContentView(binding.root)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            Utility.setDialogWindowMatchContent(activity, alertDialog)
            if (!alertDialog.isShowing) Utility.showDialog(alertDialog)
            binding.tvCancel.text = getString(R.string.cancel)
            binding.tvSettings.text = getString(R.string.settings)
            binding.tvDescription.text = getString(R.string.storage_permission_msg)
            binding.tvSettings.setOnClickListener {
                alertDialog.dismiss()
                permissionUtil.openSettings()
            }
            binding.tvCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result returns before any request code is checked, so a cancelled crop adds
        // nothing.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            // result of the CropImage activity
            203 -> {
                val result = CropImage.getActivityResult(data)
                if (resultCode == RESULT_OK) {
                    // Reads the cropped image as a bitmap, stores it and keeps the returned path
                    // as the local entry's path.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, result.uri)
                    var path = K.storeGroupImageAndGetPath(activity, bitmap)
                    val profileImageFile = File(path)
                    // The upload carries the local entry added first; the upload response
                    // replaces that entry with the server's image.
                    imageList.add(ModelBehaviorImage(profileImageFile.path))
                    // The index passed in is the last one, which is the entry just appended.
                    callUploadImage(profileImageFile, imageList.size - 1)
                    adapterImages.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sends a multipart request with the behavior type field and the image file. The bundle is
     * tracked against the entry at position, and the toast for invalid responses is turned off for
     * this call.
     */
    private fun callUploadImage(imageFile: File, position: Int) {
        val mapjson = HashMap<String, RequestBody>()
        mapjson[K.behaviorCounterType] =
            Utility.StringToRequestbody(K.BehaviorCounterTypee.Achieve.ordinal.toString())
        val rJson = RequestBody.create(MediaType.parse("image/*"), imageFile)
        val image = MultipartBody.Part.createFormData(K.imageName, imageFile.name, rJson)
        val bundle = Bundle()
        pendingImages.track(bundle, imageList[position])
        API.callAPI(
            ConnectionData(activity, this, bundle).setShowToastOnInvalidResponse(false),
            API.Companion.UploadImage(mapjson, image),
            ApiConfig.UploadImage
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only entries with a server id can be deleted; for an entry with a null id the tap does
     * nothing.
     */
    override fun onDeleteImageClickListener(position: Int) {
        val imageId = imageList[position].id
        if (imageId != null) {
            callDeleteImageApi(imageId, position)
        }
    }

    private fun callDeleteImageApi(id: Int, position: Int) {
        val bundle = Bundle()
        pendingImages.track(bundle, imageList[position])
        API.callAPI(
            ConnectionData(this, this, bundle),
            API.Companion.RemoveImage(id),
            ApiConfig.RemoveImage
        )
    }


    /**
     * All three request types show the same toast, and imageList is left unchanged, so a local
     * upload entry stays in the list.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddUpdateBehavior -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.UploadImage -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.RemoveImage -> {
                Utility.showTost(K.requestTimeOut)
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
            ApiConfig.AddUpdateBehavior -> {
                // The add or update succeeded: the activity marks the change, logs the event and
                // closes with RESULT_OK.
                val resp = response.body() as ModelResponse<Any>
                isUpdate = true
                App.setFirebaseEvent("add_achieve_behavior")
                onBackPressed()
            }
            ApiConfig.UploadImage -> {
                val resp = response.body() as ModelResponse<ModelBehaviorImage>
                // A negative index means the tracked entry is no longer in the list, and the
                // response is then ignored.
                val mObject = pendingImages.indexIn(imageList, connectionData)
                val result = resp.result
                if (result != null && mObject >= 0) {
                    // Selection is set on the result before the loop clears imageList; the result
                    // is not yet in the list, so it ends up as the only selected image.
                    result.isSelected = true
                    for (image in imageList) {
                        image.isSelected = false
                    }
                    // Replaces the local file entry that the request bundle's key stands for.
                    imageList[mObject] = result
                    adapterImages.notifyDataSetChanged()
                }
            }
            ApiConfig.RemoveImage -> {
                val resp = response.body() as ModelResponse<Any>
                // Marked before the list changes, so the caller is told to refresh even if the
                // user leaves without saving.
                isUpdate = true
                val mObject = pendingImages.indexIn(imageList, connectionData)
                // Removes the image that the delete was requested for, wherever it now stands.
                if (mObject >= 0) {
                    imageList.removeAt(mObject)
                    // Notifies only the removed row, so the other cells keep their positions
                    // without a full rebind.
                    adapterImages.notifyItemRemoved(mObject)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Invalid responses change nothing on screen; the list and the isUpdate flag stay as they
     * were.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.AddUpdateBehavior -> {
                val resp = response.body() as ModelResponse<Any>
            }
            ApiConfig.UploadImage -> {
                val resp = response.body() as ModelResponse<ModelBehaviorImage>
            }
            ApiConfig.RemoveImage -> {
                val resp = response.body() as ModelResponse<Any>
            }
            else -> {
            }
        }
    }

    /**
     * The result is set to RESULT_OK only after a successful save or removal; otherwise the
     * default result is left unchanged.
     */
    override fun onBackPressed() {
        if (isUpdate) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }
}
