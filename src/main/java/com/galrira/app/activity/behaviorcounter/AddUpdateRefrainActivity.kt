/*
 * Runs a form that creates or edits a refrain-type behavior, made of a title, a goal duration
 * picked from fixed chips with a date field for the custom choice, and an optional image picked
 * from a grid. afterOnCreate fills the image and duration lists and wires both adapters. Only
 * then, when a behavior is passed in, does it prefill the form, because the prefill uses the
 * duration adapter. Images go through a permission check and a square cropper, are saved locally,
 * appended to the list and uploaded at once; replies to uploads and deletes find their row again
 * through pendingImages. Submitting validates the form and sends one add-or-update request, and on
 * success the screen closes with RESULT_OK.
 */
package com.galrira.app.activity.behaviorcounter

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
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
import com.galrira.app.databinding.ActivityAddUpdateRefrainBinding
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
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Acts as the click listener, the adapters' callback target and the API callback target, so
 * replies to all three requests arrive in onRequestComplete and are told apart only by ApiConfig.
 */
class AddUpdateRefrainActivity : GeneralActivity(), OnClickListener, OnBehaviorItemClickListener,
    APICallbackListener {
    /**
     * Chip data in display order; each id is a K.DurationInDays ordinal, and that id, not the list
     * position, becomes durationInDays.
     */
    val goalDurationList: MutableList<ModelGoalDuration> = ArrayList()
    /**
     * Index 0 always holds a placeholder entry with an empty path, and real images follow from
     * index 1.
     */
    var imageList: MutableList<ModelBehaviorImage> = ArrayList()
    /**
     * Shared between the request starters and onRequestComplete so a reply can locate its row even
     * after the list has shifted.
     */
    private val pendingImages = PendingImages()
    lateinit var adapterDuration: AdapterBehaviorDuration
    lateinit var adapterImages: AdapterBehaviorImages
    lateinit var binding: ActivityAddUpdateRefrainBinding
    lateinit var permissionUtil: PermissionUtil

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_add_update_refrain, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun onResume() {
        super.onResume()
        permissionUtil.onResume()
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddUpdateRefrainBinding
        // The placeholder is added before the passed-in images so that they start at index 1,
        // which onImageSelectionClickListener relies on by ignoring position 0.
        imageList.add(ModelBehaviorImage(""))
        if (intent.hasExtra("mObject")) {

            var list = intent.getSerializableExtra("mObject") as MutableList<ModelBehaviorImage>
            imageList.addAll(list)
        }

        initToolbar()
        setDurationList()
        initView()

        // Must run after initView: setEditData touches adapterDuration, a lateinit that would
        // throw if it were not yet assigned.
        if (intent.hasExtra("BehaviorModel")) {

            modelBehavior = intent.getSerializableExtra("BehaviorModel") as ModelBehavior
            setEditData(modelBehavior!!)
        }
    }

    private fun setEditData(modelBehavior: ModelBehavior) {
        // Throws if the passed behavior has no id or no duration; setting behaviorId away from -99
        // is what turns the later submit into an update.
        behaviorId = modelBehavior.id!!
        binding.etTitle.setText(modelBehavior.title.toString())
        durationInDays = modelBehavior.durationInDays!!

        binding.tvSubmit.text = getString(R.string.update)

        if (modelBehavior.durationInDays == K.DurationInDays.Custom.ordinal) {

            binding.llCustomDate.visibility = View.VISIBLE
            // A null endDateUtc leaves the field empty, which validate then rejects for the custom
            // duration.
            binding.etGoalDate.setText(
                modelBehavior.endDateUtc?.let {
                    AppSpecific.dateFunctionUtcDateToLocalDate(
                        it, K.dateFormater_yyyy_mm_dd_hh_mm,
                        K.dateFormater_d_m_yyyy_birth
                    )
                }
            )


        }

        // Highlights the stored duration chip; the refresh after it redraws the chips with that
        // selection.
        modelBehavior.durationInDays?.let { adapterDuration.setSelectedId(it) }
        adapterDuration.notifyDataSetChanged()

    }

    private fun initToolbar() {

        binding.toolLayout.tvHeader.text = getString(R.string.refrain_from_something)

        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    var modelBehavior: ModelBehavior? = null
    /**
     * Set only by a successful image removal or save, and read by onBackPressed to decide the
     * activity result.
     */
    private var isUpdate = false

    private fun setDurationList() {

        goalDurationList.add(ModelGoalDuration(K.DurationInDays.LifeTime.ordinal, "Lifetime goal"))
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
        // Flexbox rows let the chips wrap onto as many lines as their text needs, packed from the
        // start edge.
        val layoutManager = FlexboxLayoutManager(this.getActivity())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START

        binding.rvGoalDuration.layoutManager = layoutManager

        binding.rvGoalDuration.adapter = adapterDuration
        adapterDuration.notifyDataSetChanged()

        // Three images per row; the placeholder takes the first cell.
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        adapterImages = AdapterBehaviorImages(this, imageList, this)
        binding.rvImages.adapter = adapterImages

    }

    /**
     * Opens on today's date, and today's current time is also the minimum, so no past date can be
     * picked.
     */
    fun showEndDatePicker() {

        val myCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            getActivity(),
            { view, year, month, dayOfMonth ->
                // Show the selected date in the goal date field
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Written in the same K.dateFormater_d_m_yyyy_birth format that validate checks
                // and that callAddRefrainApi parses back, so all three must keep the same
                // constant.
                val sdf = SimpleDateFormat(K.dateFormater_d_m_yyyy_birth, Locale.ENGLISH)
                binding.etGoalDate.setText(sdf.format(myCalendar.time))
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.minDate = myCalendar.timeInMillis
        datePickerDialog.show()

    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.ivClose -> {
                onBackPressed()
            }

            R.id.etGoalDate -> {
                showEndDatePicker()
            }

            R.id.tvSubmit -> {
                callAddRefrainApi()
            }

        }
    }

    private fun callAddRefrainApi() {

        if (validate()) {

            val obj = ModelRequestAddBehavior()

            // -99 means a new behavior, so the id is left out of the request.
            if (behaviorId != -99)
                obj.id = behaviorId

            // -99 from the image adapter means no image is selected, and the image field is then
            // left unset.
            if (adapterImages.getSelectedId() != -99)
                obj.behaviorCounterImageId = adapterImages.getSelectedId()

            // An edit keeps the behavior's original start; a new behavior starts at the current
            // UTC time.
            obj.startDate = if (modelBehavior != null) modelBehavior!!.originalStartUtc
            else Utility.currentUtcTimeInyyyyMMddHHmm


            obj.behaviorCounterType = K.BehaviorCounterTypee.Refrain.ordinal.toString()
            obj.durationInDays = durationInDays.toString()

            if (durationInDays == K.DurationInDays.Custom.ordinal) {

                // The date part comes from converting the picked local date to UTC, the time part
                // is the current UTC time, and the two are joined by a single space.
                obj.endDate = "${
                    AppSpecific.utcDateFromLocal(
                        binding.etGoalDate.text.toString(),
                        K.dateFormater_d_m_yyyy_birth,
                        K.dateFormater_yyyy_mm_dd
                    )
                } ${AppSpecific.getCurrentUtcTime()}"
            } else {
                // Non-custom durations send an empty end date and rely on durationInDays alone.
                obj.endDate = ""
            }

            obj.title = binding.etTitle.text?.trim().toString()

            API.callAPI(
                ConnectionData(this, this),
                API.AddUpdateBehavior(obj), ApiConfig.AddUpdateBehavior
            )
        }
    }

    private fun validate(): Boolean {

        // Checks run in order and stop at the first failure, showing one toast per submit.
        if (!Utility.isNotNullOrEmpty(binding.etTitle.text?.trim().toString())) {
            Utility.showTost("Please enter title")
            return false
        }

        // -99 means no chip was tapped yet; an edit has already set it from the loaded behavior.
        if (durationInDays == -99) {
            Utility.showTost("Please enter select goal date")
            return false
        }

        // The custom date is checked for emptiness first, so an empty field gets its own message
        // before the format check.
        if (durationInDays == K.DurationInDays.Custom.ordinal) {
            if (!StringUtils.isNotNullOrEmpty(binding.etGoalDate.text.toString())) {
                Utility.showTost("Please enter goal date")
                return false
            }
        }

        if (durationInDays == K.DurationInDays.Custom.ordinal) {
            if (!StringUtils.isValidBirthDate(binding.etGoalDate.text.toString())) {
                Utility.showTost("Please enter valid goal date")
                return false
            }
        }

        return true
    }

    private var durationInDays = -99
    override fun onDurationClickListener(position: Int) {

        // Clears the custom date field's visibility but not its text, which only matters again
        // when Custom is chosen.
        durationInDays = goalDurationList[position].id

        if (goalDurationList[position].id == K.DurationInDays.Custom.ordinal) {
            binding.llCustomDate.visibility = View.VISIBLE
        } else {
            binding.llCustomDate.visibility = View.GONE
        }
    }

    override fun onImageSelectionClickListener(position: Int, lastSelected: Int) {

        // Position 0 is the placeholder and is ignored. Example: images at 1 and 2 with 2
        // selected; tapping 2 records true, clears every flag and sets 2 to false, so nothing is
        // selected, while tapping 1 leaves only 1 selected.
        if (position != 0) {
            val isSelected: Boolean = imageList.get(position).isSelected
            for (modelBehaviorImage in imageList) {

                modelBehaviorImage.isSelected = false

            }
            imageList.get(position).isSelected = !isSelected

            adapterImages.notifyDataSetChanged()
        }
    }

    override fun onAddImageClickListener(position: Int) {

        // A fresh pickCustomImage is handed over on each tap, and its executeTask opens the
        // cropper once the storage permissions are granted.
        this.permissionUtil.askAndProceed(pickCustomImage())

    }

    override fun onDeleteImageClickListener(position: Int) {
        // A freshly cropped image has no id until the upload reply replaces it, so deleting that
        // row does nothing.
        var id = imageList[position].id

        id?.let { callDeleteImageApi(it, position) }

    }

    /**
     * The image travels in the bundle as a key so that onRequestComplete can remove the same row
     * after the server confirms.
     */
    private fun callDeleteImageApi(id: Int, position: Int) {

        val bundle = Bundle()

        // The bundle goes inside ConnectionData and returns with the reply, letting
        // onRequestComplete find this row by key rather than by a position that may be stale.
        pendingImages.track(bundle, imageList[position])
        API.callAPI(
            ConnectionData(this, this, bundle),
            API.RemoveImage(id), ApiConfig.RemoveImage
        )
    }

    /**
     * Supplies the permission helper with the storage permissions, the task to run once they are
     * granted, and the dialog to show when they are denied for good.
     */
    inner class pickCustomImage : PermissionRecaller {
        override fun executeTask() {

            // Forces a square crop with no rotation or flipping; the result comes back to
            // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setCropMenuCropButtonTitle("Crop")
                .setAspectRatio(1, 1)
                .start(getActivity())
        }

        override fun getPermissions(): HashMap<String, String> {
            return K.permissionListForStorage
        }

        override fun onCompletelyDenyForPermission(deniedPermissionList: HashMap<String, String>) {
            // Shown only after the permission is completely denied, offering a route to the system
            // settings through permissionUtil.
            val alertDialog = AppCompatDialog(
                getActivity(),
                R.style.TransparentDialog
            )

            val binding = DataBindingUtil.inflate<LayoutAlertPermissionBinding>(
                LayoutInflater.from(getActivity()),
                R.layout.layout_alert_permission,
                null,
                false
            )
            alertDialog.setContentView(binding.root)
            alertDialog.setCanceledOnTouchOutside(false)
            // With cancel and outside touch both off, only the Cancel or Settings buttons close
            // this dialog.
            alertDialog.setCancelable(false)
            Utility.setDialogWindowMatchContent(getActivity(), alertDialog)
            if (!alertDialog.isShowing) {
                Utility.showDialog(alertDialog)
            }
            binding.tvCancel.text = getString(R.string.cancel)
            binding.tvSettings.text = getString(R.string.settings)
            binding.tvDescription.text =
                getString(R.string.storage_permission_msg)
            binding.tvSettings.setOnClickListener(object :
                OnClickListener {
                override fun onClick(view: View) {
                    alertDialog.dismiss()
                    permissionUtil.openSettings()
                }
            })
            binding.tvCancel.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    alertDialog.dismiss()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop returns here before any result is read.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // Decodes the cropped bitmap from its uri and saves it through the K helper, which
                // returns the stored file's path.
                val getPath = K.storeGroupImageAndGetPath(
                    getActivity(),
                    MediaStore.Images.Media.getBitmap(contentResolver, result.uri)
                )
                val imageFile = File(getPath)
                // The upload carries the local entry added here. The server response later
                // replaces that entry in place.
                val path: String = imageFile.path
                imageList.add(ModelBehaviorImage(path))
                // size - 1 is the index of the entry added on the line above, which the upload
                // tracks as its row.
                callUploadImage(imageFile, imageList.size - 1)
                adapterImages.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission helper needs the grant results to decide between running the task and the
        // denial dialog.
        permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * -99 until setEditData loads an existing behavior.
     */
    private var behaviorId = -99
    private fun callUploadImage(imageFile: File, position: Int) {
        val params: HashMap<String, RequestBody> =
            HashMap<String, RequestBody>()
        // The upload is tagged with the Refrain counter type, the same ordinal the save request
        // sends.
        params[K.behaviorCounterType] = Utility.StringToRequestbody(
            K.BehaviorCounterTypee.Refrain.ordinal.toString()
        )
        val body = RequestBody.create(MediaType.parse("image/*"), imageFile)
        val fileToUpload = MultipartBody.Part.createFormData(K.imageName, imageFile.name, body)
        val bundle = Bundle()
        pendingImages.track(bundle, imageList[position])
        val data =
            ConnectionData(getActivity(), this, bundle).setShowToastOnInvalidResponse(false)
        API.callAPI(data, API.UploadImage(params, fileToUpload), ApiConfig.UploadImage)
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.RemoveImage -> {
                val response = response.body() as ModelResponse<Any?>
                // Marks a change so onBackPressed reports RESULT_OK, even though nothing else has
                // been saved.
                isUpdate = true

                // The image is found again by the key set when the delete started, since the list
                // may have changed in between.
                val position = pendingImages.indexIn(imageList, connectionData)
                // -1 means the tracked row is no longer in the list, and then nothing is removed.
                if (position >= 0) {
                    imageList.removeAt(position)
                    adapterImages.notifyItemRemoved(position)
                }
            }

            ApiConfig.UploadImage -> {
                val response = response.body() as ModelResponse<ModelBehaviorImage?>
                val index = pendingImages.indexIn(imageList, connectionData)
                // If the server returns no image, or the row is gone, the local entry stays as it
                // is, without an id.
                if (response.result != null && index >= 0) {

                    var modelBehaviorImage: ModelBehaviorImage

                    modelBehaviorImage = response.result!!
                    modelBehaviorImage.isSelected = true

                    // Clears every flag, so the uploaded image becomes the only selected one and
                    // replaces its local entry at the same index.
                    for (group in imageList) group.isSelected = false
                    imageList[index] = modelBehaviorImage
                    adapterImages.notifyDataSetChanged()


                }
            }

            ApiConfig.AddUpdateBehavior -> {
                val response = response.body() as ModelResponse<Any?>
                App.setFirebaseEvent("add_countdown_behavior")

                isUpdate = true

                // Closing through onBackPressed sets RESULT_OK, because isUpdate was set just
                // above.
                onBackPressed()
            }
            else -> {}
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // All three requests share the same timeout toast; any other ApiConfig is ignored.
        when (reqApif) {
            ApiConfig.UploadImage -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.AddUpdateBehavior -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.RemoveImage -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UploadImage -> {
                val response = response.body() as ModelResponse<ModelBehaviorImage?>
            }
            ApiConfig.AddUpdateBehavior -> {
                val response = response.body() as ModelResponse<Any?>
            }
            ApiConfig.RemoveImage -> {
                val response = response.body() as ModelResponse<Any?>
            }
            else -> {}
        }
    }

    override fun onBackPressed() {

        // An upload alone does not set isUpdate, so a screen left after only uploading reports no
        // result.
        if (isUpdate) setResult(RESULT_OK)

        super.onBackPressed()
    }


}
