/*
 * Builds the create-or-edit form for a countdown: a title, a duration picked from fixed options or
 * a custom end date, and an image chosen from a grid. The user can add to the grid with cropped
 * uploads or shrink it by deleting images. afterOnCreate fills the image list and duration options
 * and wires the adapters in initView, then loads any entry being edited, so the adapters exist
 * before setEditData uses them. Image uploads and deletes finish asynchronously, and each
 * request's bundle carries a PendingImages key so its response finds the right list entry even
 * after the list has shifted. A successful save or delete makes Back return RESULT_OK.
 */
package com.galrira.app.activity.behaviorcounter

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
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
import com.galrira.app.databinding.ActivityAddUpdateCounterBinding
import com.galrira.app.databinding.LayoutAlertPermissionBinding
import com.galrira.app.interfaces.OnBehaviorItemClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.model.ModelGoalDuration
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
 * Adds or edits a countdown tracker; the same form and image flow as AddUpdateAchieveActivity,
 * sent with the Countdown type. Extras: "mObject" (countdown images), optional "BehaviorModel".
 */
class AddUpdateCounterActivity : GeneralActivity(), View.OnClickListener, OnBehaviorItemClickListener,
    APICallbackListener {
    lateinit var binding: ActivityAddUpdateCounterBinding
    lateinit var adapterDuration: AdapterBehaviorDuration
    lateinit var adapterImages: AdapterBehaviorImages
    lateinit var permissionUtil: PermissionUtil
    private val goalDurationList = ArrayList<ModelGoalDuration>()
    private val imageList = ArrayList<ModelBehaviorImage>()
    /**
     * Links each upload or delete in flight to its image object; shared by callUploadImage,
     * onDeleteImageClickListener and onRequestComplete.
     */
    private val pendingImages = PendingImages()
    /**
     * Non-null only when editing; its originalStartUtc is reused as the start date on save.
     */
    var modelBehavior: ModelBehavior? = null
    /**
     * Set by a successful save or image delete and read in onBackPressed.
     */
    private var isUpdate = false
    /**
     * Id of the chosen duration option, -99 until one is tapped or loaded from an edited entry;
     * validate() rejects -99.
     */
    private var durationInDays = -99
    /**
     * -99 marks a new countdown; any other value is sent as the request id so the server updates
     * that entry.
     */
    private var behaviorId = -99
    /**
     * Sent as a string with the save request and also with each image upload.
     */
    private val counterType = K.BehaviorCounterTypee.Countdown.ordinal.toString()

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_add_update_counter, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddUpdateCounterBinding
        // Index 0 is the add-image tile, as in the sibling screens.
        imageList.add(ModelBehaviorImage(""))
        if (intent.hasExtra("mObject")) {
            // The extra is cast unchecked; its images follow the tile, so list positions from 1
            // upward are real images.
            imageList.addAll(intent.getSerializableExtra("mObject") as MutableList<ModelBehaviorImage>)
        }
        binding.toolLayout.tvHeader.text = getString(R.string.countdown_clock)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        // setDurationList must run before initView, which hands goalDurationList to the duration
        // adapter, and initView must run before setEditData, which uses the lateinit
        // adapterDuration.
        setDurationList()
        initView()
        if (intent.hasExtra("BehaviorModel")) {
            modelBehavior = intent.getSerializableExtra("BehaviorModel") as ModelBehavior
            setEditData(modelBehavior!!)
        }
    }

    /**
     * Copies an existing countdown into the form; the !! on id and durationInDays means an edited
     * entry must carry both or this throws. Only a Custom duration shows the date row, with the
     * stored UTC end date turned into the same local format the picker writes.
     */
    private fun setEditData(modelBehavior: ModelBehavior) {
        behaviorId = modelBehavior.id!!
        binding.etTitle.setText(modelBehavior.title.toString())
        durationInDays = modelBehavior.durationInDays!!
        binding.tvStartCountdown.text = getString(R.string.update)
        if (durationInDays == K.DurationInDays.Custom.ordinal) {
            binding.llCustomDate.visibility = View.VISIBLE
            binding.etGoalDate.setText(modelBehavior.endDateUtc?.let {
                AppSpecific.dateFunctionUtcDateToLocalDate(it, K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_d_m_yyyy_birth)
            })
        }
        // The adapter is given the duration id, the same value the options carry, and
        // notifyDataSetChanged redraws the highlight.
        adapterDuration.setSelectedId(durationInDays)
        adapterDuration.notifyDataSetChanged()
    }

    /**
     * The ids sent to the server are the ordinals of these enum entries, while the labels are only
     * display text; onDurationClickListener maps a tapped position back to its id, so this order
     * is the order shown.
     */
    private fun setDurationList() {
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.SevenDays.ordinal, "7 days"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.OneMonth.ordinal, "1 month"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.ThreeMonths.ordinal, "3 months"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.SixMonths.ordinal, "6 months"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.OneYear.ordinal, "1 year"))
        goalDurationList.add(ModelGoalDuration(K.DurationInDays.Custom.ordinal, "Custom"))
    }

    /**
     * Duration chips wrap left to right in a flexbox, and images sit in a three-column grid; both
     * adapters report taps back to this activity through OnBehaviorItemClickListener.
     */
    private fun initView() {
        permissionUtil = PermissionUtil(this)
        binding.tvStartCountdown.setOnClickListener(this)
        binding.etGoalDate.setOnClickListener(this)
        adapterDuration = AdapterBehaviorDuration(this, goalDurationList, this)
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvGoalDuration.layoutManager = flexboxLayoutManager
        binding.rvGoalDuration.adapter = adapterDuration
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        adapterImages = AdapterBehaviorImages(this, imageList, this)
        binding.rvImages.adapter = adapterImages
    }

    override fun onResume() {
        super.onResume()
        permissionUtil.onResume()
    }

    /**
     * Opens at today and sets today as the minimum, so no past day can be chosen; the day is
     * written in K.dateFormater_d_m_yyyy_birth, the text that validate() checks and
     * callAddCounterApi converts.
     */
    private fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(activity, { _, year, month, dayOfMonth ->
            myCalendar.set(year, month, dayOfMonth)
            binding.etGoalDate.setText(SimpleDateFormat(K.dateFormater_d_m_yyyy_birth, Locale.ENGLISH).format(myCalendar.time))
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.minDate = myCalendar.timeInMillis
        datePickerDialog.show()
    }

    override fun onClick(v: View?) {
        // v!! throws for a null view; only the three views given this listener in the shown code
        // reach here.
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
            R.id.tvStartCountdown -> callAddCounterApi()
            R.id.etGoalDate -> showDatePicker()
        }
    }

    /**
     * Builds the request only after validate() passes, and sets optional fields only when known:
     * the id for an edit, and the image id when the image adapter reports something other than
     * -99. A fixed duration sends an empty end date; Custom sends the picked local day converted
     * to a UTC date, a space, then the current UTC time.
     */
    private fun callAddCounterApi() {
        if (!validate()) return
        val requestParam = ModelRequestAddBehavior()
        if (behaviorId != -99) requestParam.id = behaviorId
        if (adapterImages.getSelectedId() != -99) requestParam.behaviorCounterImageId = adapterImages.getSelectedId()
        requestParam.behaviorCounterType = counterType
        requestParam.durationInDays = durationInDays.toString()
        // An edit keeps the original start so the countdown is not restarted.
        requestParam.startDate = modelBehavior?.originalStartUtc ?: Utility.getCurrentUtcTimeInyyyyMMddHHmm()
        requestParam.endDate = if (durationInDays == K.DurationInDays.Custom.ordinal) {
            AppSpecific.utcDateFromLocal(binding.etGoalDate.text.toString(), K.dateFormater_d_m_yyyy_birth, K.dateFormater_yyyy_mm_dd) +
                " " + AppSpecific.getCurrentUtcTime()
        } else ""
        // The same trimmed title that passed validate().
        requestParam.title = binding.etTitle.text?.trim().toString()
        API.callAPI(ConnectionData(this, this), API.Companion.AddUpdateBehavior(requestParam), ApiConfig.AddUpdateBehavior)
    }

    /**
     * Checks in order and stops at the first failure with a toast: a non-blank title, a chosen
     * duration, then for Custom only a present and valid goal date. Fixed durations skip the date
     * checks even if the hidden date field still holds text.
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
        if (durationInDays == K.DurationInDays.Custom.ordinal) {
            if (!StringUtils.isNotNullOrEmpty(binding.etGoalDate.text.toString())) {
                Utility.showTost("Please enter goal date")
                return false
            }
            if (!StringUtils.isValidBirthDate(binding.etGoalDate.text.toString())) {
                Utility.showTost("Please enter valid goal date")
                return false
            }
        }
        return true
    }

    /**
     * Keeps the id, not the position. Leaving Custom hides the date row but keeps its text, which
     * callAddCounterApi then ignores.
     */
    override fun onDurationClickListener(position: Int) {
        durationInDays = goalDurationList[position].id
        binding.llCustomDate.visibility =
            if (durationInDays == K.DurationInDays.Custom.ordinal) View.VISIBLE else View.GONE
    }

    /**
     * Position 0 is the add tile and is never selected. Selection is exclusive and toggles: with
     * image 2 selected, tapping 2 clears every image, while tapping 3 leaves only 3 selected.
     */
    override fun onImageSelectionClickListener(position: Int, lastSelected: Int) {
        if (position != 0) {
            val isSelected = imageList[position].isSelected
            for (image in imageList) image.isSelected = false
            imageList[position].isSelected = !isSelected
            adapterImages.notifyDataSetChanged()
        }
    }

    /**
     * Hands pickCustomImage to permissionUtil, which runs either its task or its denial callback
     * depending on the storage permission state.
     */
    override fun onAddImageClickListener(position: Int) {
        permissionUtil.askAndProceed(pickCustomImage())
    }

    /**
     * Only an image with a server id sends a request. The entry is removed when RemoveImage
     * succeeds, not here, so a failed call leaves it shown.
     */
    override fun onDeleteImageClickListener(position: Int) {
        imageList[position].id?.let {
            val bundle = Bundle()
            pendingImages.track(bundle, imageList[position])
            API.callAPI(ConnectionData(this, this, bundle), API.Companion.RemoveImage(it), ApiConfig.RemoveImage)
        }
    }

    /**
     * PermissionRecaller for the storage permissions; its task launches the cropper, whose result
     * comes back through onActivityResult.
     */
    inner class pickCustomImage : PermissionRecaller {
        override fun getPermissions(): HashMap<String, String> {
            return K.permissionListForStorage
        }

        override fun executeTask() {
            // Square crop at 1:1 with no rotation or flipping.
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
         * The dialog can be closed only by its buttons; Settings dismisses it and opens the system
         * settings through permissionUtil.
         */
        override fun onCompletelyDenyForPermission(deniedPermissionList: HashMap<String, String>) {
            val alertDialog = AppCompatDialog(activity, R.style.TransparentDialog)
            val binding: LayoutAlertPermissionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.layout_alert_permission, null, false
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
            binding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        }
    }

    /**
     * Only a successful crop is handled; a cancelled crop leaves the list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // The cropped image is decoded to a bitmap and saved, and the returned path becomes
            // the local entry.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, result.uri)
            val imageFile = File(K.storeGroupImageAndGetPath(activity, bitmap))
            // The upload carries the local entry added on the next line; the response
            // replaces that entry with the server's image.
            imageList.add(ModelBehaviorImage(imageFile.path))
            // The index only fetches the object for tracking; the response finds that object by
            // identity, not by this index.
            callUploadImage(imageFile, imageList.size - 1)
            adapterImages.notifyDataSetChanged()
        }
    }

    private fun callUploadImage(imageFile: File, position: Int) {
        val params = HashMap<String, RequestBody>()
        params[K.behaviorCounterType] = Utility.StringToRequestbody(counterType)
        val body = RequestBody.create(MediaType.parse("image/*"), imageFile)
        val image = MultipartBody.Part.createFormData(K.imageName, imageFile.name, body)
        val bundle = Bundle()
        pendingImages.track(bundle, imageList[position])
        API.callAPI(
            ConnectionData(activity, this, bundle).setShowToastOnInvalidResponse(false),
            API.Companion.UploadImage(params, image),
            ApiConfig.UploadImage
        )
    }

    /**
     * Forwarded so permissionUtil can carry on with the pending PermissionRecaller after the
     * system dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * These are the only requests this screen makes, and each reports a timeout with the same
     * toast.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddUpdateBehavior, ApiConfig.UploadImage, ApiConfig.RemoveImage -> Utility.showTost(K.requestTimeOut)
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.AddUpdateBehavior -> {
                // A saved countdown always closes the screen with RESULT_OK.
                isUpdate = true
                App.setFirebaseEvent("add_countdown_behavior")
                onBackPressed()
            }
            ApiConfig.UploadImage -> {
                // The server image replaces the local entry found by identity. Position -1 means
                // that entry is already gone, and a null result leaves the local entry in place;
                // otherwise the new image becomes the only selected one.
                val result = (response.body() as ModelResponse<ModelBehaviorImage>).result
                val position = pendingImages.indexIn(imageList, connectionData)
                if (result != null && position >= 0) {
                    for (image in imageList) image.isSelected = false
                    result.isSelected = true
                    imageList[position] = result
                    adapterImages.notifyDataSetChanged()
                }
            }
            ApiConfig.RemoveImage -> {
                // A delete counts as a change for the caller even if the form is never saved;
                // notifyItemRemoved gets the same index just removed, keeping the grid in step
                // with imageList.
                isUpdate = true
                val position = pendingImages.indexIn(imageList, connectionData)
                if (position >= 0) {
                    imageList.removeAt(position)
                    adapterImages.notifyItemRemoved(position)
                }
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
    }

    override fun onBackPressed() {
        // Callers reload their list only on a non-cancelled result.
        if (isUpdate) setResult(RESULT_OK)
        super.onBackPressed()
    }
}
