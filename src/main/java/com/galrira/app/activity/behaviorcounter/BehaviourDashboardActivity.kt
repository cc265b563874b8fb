/*
 * Shows a behavior-counter dashboard with three tabs (achieve, refrain, countdown), loads the
 * selected tab's behaviors from the server into a RecyclerView, and deletes a row when it is
 * swiped. Tab changes, pull-to-refresh and returns from the add or detail screens all go through
 * callListApi, which empties the lists before the request so that onRequestComplete can refill
 * them. The first load in afterOnCreate uses firstTimecallListApi, which skips that clearing and
 * the spinner. Server replies come back through the APICallbackListener methods, keyed by
 * ApiConfig, and each path ends by choosing which of the dashboard, empty-state or no-behavior
 * layouts is shown. The image lists taken from the list response are handed to the add screens as
 * their "mObject" extra.
 */
package com.galrira.app.activity.behaviorcounter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterBehaviorTasks
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityBehaviourDashboardBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.model.ModelBehaviorListResponse
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.SwipeToDeleteCallback
import java.io.Serializable
import retrofit2.Response

class BehaviourDashboardActivity : GeneralActivity(), View.OnClickListener, OnCustomClickListener,
    APICallbackListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set first in afterOnCreate; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBehaviourDashboardBinding
    /**
     * Wraps behaviorList itself, so the rows change only when behaviorList is changed and one of
     * the notify calls follows.
     */
    lateinit var adapterBehaviorTasks: AdapterBehaviorTasks
    private var isAnyBehavior : Boolean = false
    /**
     * Rows of the shown tab. Only callListApi clears it, and onRequestComplete appends with
     * addAll, so the list holds only the latest response as long as it was emptied first.
     */
    private val behaviorList = ArrayList<ModelBehavior>()
    /**
     * The three image lists are filled from the imageLists of each successful list response,
     * whatever the tab, and each is passed to its own add screen.
     */
    private val achiveImageList = ArrayList<ModelBehaviorImage>()
    private val refrainImageList = ArrayList<ModelBehaviorImage>()
    private val countDownImageList = ArrayList<ModelBehaviorImage>()
    private var isFirstTime = true
    /**
     * Empty until firstTimecallListApi sets it to Achieve; the refresh listener reloads only when
     * it is non-empty.
     */
    private var behaviorType = ""

    override fun getLayoutSettings(): LayoutSettings
        = LayoutSettings(
            R.layout.activity_behaviour_dashboard,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    /**
     * binding must be assigned before initView and setToolbar read it, and initView must create
     * the adapter before any list response arrives and uses it.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityBehaviourDashboardBinding
        initView()
        setToolbar()
        firstTimecallListApi(K.BehaviorCounterTypee.Achieve.name)
    }

    /**
     * Used when the server reports a behaviorCount of 0; unlike showEmptyView it also hides the
     * tabs and the add button.
     */
    private fun invalidateEmptyBehaviorView() {
        binding.llEmpty.root.visibility = View.GONE
        binding.llEmptyBehavior.visibility = View.VISIBLE
        binding.llDashboard.visibility = View.GONE
        binding.tvAddCounter.visibility = View.GONE
        binding.rgType.visibility = View.GONE
    }

    /**
     * Shows the progress view and empties all four lists before the request. Calling
     * notifyDataSetChanged right after the clear keeps the RecyclerView in step with the emptied
     * list until the response refills it.
     */
    private fun callListApi(strType: String) {
        binding.llDashboard.visibility = View.GONE
        binding.llEmptyBehavior.visibility = View.GONE
        binding.llEmpty.root.visibility = View.VISIBLE
        binding.llEmpty.llProgress.visibility = View.VISIBLE
        binding.llEmpty.llEmptyScreen.visibility = View.GONE
        behaviorList.clear()
        refrainImageList.clear()
        achiveImageList.clear()
        countDownImageList.clear()
        adapterBehaviorTasks.notifyDataSetChanged()
        // Invalid-response toasts are turned off here, so onRequestUnWantedResult shows the server
        // message itself.
        val connectionData = ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false)
        API.callAPI(
            connectionData,
            API.Companion.BehaviorList(strType),
            ApiConfig.BehaviorList
        )
    }

    /**
     * Sets behaviorType to Achieve and bolds the first tab, whatever strType is. It does not clear
     * the lists or show the spinner.
     */
    private fun firstTimecallListApi(strType: String) {
        // This sets the view's selected state, not the RadioButton's checked state, so
        // onCheckedChanged does not fire a second list request.
        binding.rbAchieve.isSelected = true
        behaviorType = K.BehaviorCounterTypee.Achieve.name
        changeFontFamilyInRadioButton(0)
        val connectionData = ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false)
        API.callAPI(
            connectionData,
            API.Companion.BehaviorList(strType),
            ApiConfig.BehaviorList
        )
    }

    private fun initView() {
        if (intent.hasExtra(K.isAnyBehavior)){
            isAnyBehavior  = intent.getBooleanExtra(K.isAnyBehavior,false)
        }
        // All four views are routed to onClick, which tells them apart by view id.
        binding.tvAddCounter.setOnClickListener(this)
        binding.llAchieve.setOnClickListener(this)
        binding.llRefrain.setOnClickListener(this)
        binding.llCountDown.setOnClickListener(this)

        val context = this
        binding.rvTasks.layoutManager = LinearLayoutManager(context)
        adapterBehaviorTasks = AdapterBehaviorTasks(this, behaviorList, this)
        binding.rvTasks.adapter  = adapterBehaviorTasks

        binding.rgType.setOnCheckedChangeListener(this)

        // The row is not removed here. It stays swiped until the delete reply either removes it by
        // id or redraws it with notifyItemChanged.
        val swipeHandler = object : SwipeToDeleteCallback(context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Both the id and the position are read from the same adapterPosition and passed
                // to the request bundle.
                val id = behaviorList.get(viewHolder.adapterPosition).id
                val pos = viewHolder.adapterPosition
                callDeleteBehaviorApi(pos, id!!)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rvTasks)

        binding.swipeToRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The refresh spinner is stopped at once, because callListApi shows its own
                // progress view while loading.
                binding.swipeToRefreshLayout.isRefreshing = false
                if (Utility.isNotNullOrEmpty(behaviorType)){
                    callListApi(behaviorType)
                }
            }
        })

    }

    /**
     * The bundle travels with the request and comes back on connectionData. "mObject" holds the
     * position, used to redraw the row on failure, and "mId" holds the id, used to find the row on
     * success.
     */
    private fun callDeleteBehaviorApi(position: Int, id: Int) {
        val bundle = Bundle()
        bundle.putInt("mObject", position)
        bundle.putInt("mId", id)
        API.callAPI(
            ConnectionData(this, this, bundle),
            API.Companion.BehaviorDelete(id),
            ApiConfig.BehaviorDelete
        )
    }

    private fun setToolbar() {
        binding.toolLayout.tvHeader.text= getString(R.string.behavior_counter)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    /**
     * Each case sets behaviorType before the reload, so later refreshes and activity results load
     * the same tab. The index passed to changeFontFamilyInRadioButton follows the tab order 0, 1,
     * 2.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId){
            R.id.rbAchieve  -> {
                behaviorType = K.BehaviorCounterTypee.Achieve.name
                callListApi(K.BehaviorCounterTypee.Achieve.name)
                changeFontFamilyInRadioButton(0)
            }
            R.id.rbRefrain  -> {
                behaviorType = K.BehaviorCounterTypee.Refrain.name
                callListApi(K.BehaviorCounterTypee.Refrain.name)
                changeFontFamilyInRadioButton(1)
            }
            R.id.rbCountDown -> {
                behaviorType = K.BehaviorCounterTypee.Countdown.name
                callListApi(K.BehaviorCounterTypee.Countdown.name)
                changeFontFamilyInRadioButton(2)
            }

        }
    }

    /**
     * Gives the demibold font to the chosen tab and the regular font to the other two. Any value
     * outside 0..2 leaves all fonts as they are. Both fonts are looked up on every call.
     */
    fun changeFontFamilyInRadioButton(selectedPostion: Int) {
        val font = ResourcesCompat.getFont(activity, R.font.visby_round_cf_demibold)
        val regular = ResourcesCompat.getFont(activity, R.font.visby_round_cf_regular)
        when(selectedPostion){
            0->{
                binding.rbAchieve.typeface = font
                binding.rbRefrain.typeface = regular
                binding.rbCountDown.typeface = regular

            }
            1->{
                binding.rbAchieve.typeface = regular
                binding.rbRefrain.typeface = font
                binding.rbCountDown.typeface = regular

            }
            2->{
                binding.rbAchieve.typeface = regular
                binding.rbRefrain.typeface = regular
                binding.rbCountDown.typeface = font

            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Goes through onBackPressed, so RESULT_OK is set here as well.
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.ivMenu -> {
                openAddBehaviorDialog()
            }
            R.id.llAchieve -> {
                // Sends the achieve image list as a Serializable ArrayList; the FLAG_ADD_ACHIEVE
                // request code makes onActivityResult reload the list.
                val intent = Intent(activity, AddUpdateAchieveActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", achiveImageList as Serializable),
                    K.FLAG_ADD_ACHIEVE)
                Utility.goNext(activity)
            }
            R.id.llCountDown -> {
                // behaviorType is left as the selected tab on all three add paths, so after
                // returning from an add screen the reload in onActivityResult fetches the list of
                // the tab that is shown.
                val intent = Intent(activity, AddUpdateCounterActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", countDownImageList as Serializable),
                    K.FLAG_ADD_COUNTDOWN)
                Utility.goNext(activity)
            }
            R.id.llRefrain -> {
                val intent = Intent(activity, AddUpdateRefrainActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", refrainImageList as Serializable),
                    K.FLAG_ADD_REFRAIN)
                Utility.goNext(activity)
            }
            R.id.tvAddCounter -> {
                openAddBehaviorDialog()
            }
        }
    }

    /**
     * Offers the same three add choices as the llAchieve, llRefrain and llCountDown tiles, with
     * the same extras and request codes.
     */
    private fun openAddBehaviorDialog() {
        val addBehaviorBottomSheetDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
        val getView: View =
            layoutInflater.inflate(R.layout.layout_bottomsheet_add_behavior_count, null)
        // The content must be set before BottomSheetBehavior.from is called, because only then is
        // its parent the dialog's sheet container that carries the behavior.
        addBehaviorBottomSheetDialog.setContentView(getView)

        // Open the sheet at full screen height
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(getView.getParent() as View)
        val displayMetrics = activity.resources.displayMetrics
        val height = displayMetrics.heightPixels
        bottomSheetBehavior.setPeekHeight(height)

        val clAchieve: ConstraintLayout = getView.findViewById(R.id.clAchieve)
        val clRefrain: ConstraintLayout = getView.findViewById(R.id.clRefrain)
        val clCountDown: ConstraintLayout = getView.findViewById(R.id.clCountDown)
        addBehaviorBottomSheetDialog.show()
        clAchieve.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The sheet is dismissed before the next screen starts, so it is not still open
                // when the user comes back.
                addBehaviorBottomSheetDialog.dismiss()
                val intent = Intent(activity, AddUpdateAchieveActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", achiveImageList as Serializable),
                    K.FLAG_ADD_ACHIEVE)
                Utility.goNext(activity)
            }
        })
        clRefrain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                addBehaviorBottomSheetDialog.dismiss()
                val intent = Intent(activity, AddUpdateRefrainActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", refrainImageList as Serializable),
                    K.FLAG_ADD_REFRAIN)
                Utility.goNext(activity)
            }
        })
        clCountDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                addBehaviorBottomSheetDialog.dismiss()
                val intent = Intent(activity, AddUpdateCounterActivity::class.java)
                startActivityForResult(intent.putExtra("mObject", countDownImageList as Serializable),
                    K.FLAG_ADD_COUNTDOWN)
                Utility.goNext(activity)
            }
        })
    }

    /**
     * Only the behavior id is passed to BehaviorTimerActivity; the FLAG_BEHAVIOR_DETAIL result
     * code reloads the list on return.
     */
    override fun onListItemClicked(position: Int) {
        var behavior = behaviorList.get(position)
        startActivityForResult(Intent(activity, BehaviorTimerActivity::class.java)
            .putExtra("mObject", behavior.id as Serializable?),
            K.FLAG_BEHAVIOR_DETAIL)
        Utility.goNext(activity)
    }

    /**
     * Only emptyType 1 is handled; any other value changes nothing. Both branches show the tabs
     * and the add button again, which undoes invalidateEmptyBehaviorView. With no rows it shows
     * the empty screen with fixed texts; otherwise it shows the dashboard.
     */
    private fun showEmptyView(emptyType: Int) {
        if (emptyType == 1) {
            binding.llEmpty.root.visibility = View.GONE
            binding.rgType.visibility = View.VISIBLE
            binding.tvAddCounter.visibility = View.VISIBLE
            if (behaviorList.size == 0) {
                binding.llDashboard.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
                val emptyScreen: LinearLayout = binding.llEmpty.llEmptyScreen
                emptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle).text = "No data"
                emptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage).text =
                    "Add a behavior tracker"
            } else {
                binding.llEmpty.root.visibility = View.GONE
                binding.llDashboard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A timed-out delete redraws the row at the stored position, so the swiped-away row slides
     * back into place.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.BehaviorList -> {
                Utility.showTost(K.requestTimeOut)
                showEmptyView(1)
            }
            ApiConfig.BehaviorDelete -> {
                Utility.showTost(K.requestTimeOut)
                adapterBehaviorTasks.notifyItemChanged(connectionData.bundle!!.getInt("mObject"))
            }
        }
    }

    /**
     * For a list reply, the server's behaviorCount decides the layout, not the size of the list.
     * For example, a count of 3 with 2 rows appends both rows and shows the dashboard, while a
     * count of 0 shows the no-behavior layout even if rows came back. If the result or its list is
     * null, nothing is changed.
     */
    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.BehaviorList -> {
                val modelResponse = response.body() as ModelResponse<ModelBehaviorListResponse>
                var modelBehaviorListResponse = modelResponse.result
                if (modelBehaviorListResponse != null){
                    val behaviorTaskList: List<ModelBehavior>? = modelBehaviorListResponse.behaviorCounterList
                    if(behaviorTaskList != null){
                        var behaviorCount = modelBehaviorListResponse.behaviorCount!!
                        if(behaviorCount > 0){
                            if (isFirstTime){
                                isFirstTime = false
                            }
                            behaviorList.addAll(behaviorTaskList)
                            // Image lists are filled only when behaviorCount is above 0, and they
                            // are appended just as the rows are.
                            modelBehaviorListResponse.imageLists?.let { it.achieveImage?.let { it1 -> achiveImageList.addAll(it1) } }
                            modelBehaviorListResponse.imageLists?.let { it.countdownImage?.let { it1 -> countDownImageList.addAll(it1) } }
                            modelBehaviorListResponse.imageLists?.let { it.refrainImage?.let { it1 -> refrainImageList.addAll(it1) } }
                            adapterBehaviorTasks.notifyDataSetChanged()
                            showEmptyView(1)
                        }
                        else{
                            invalidateEmptyBehaviorView()
                        }

                    }
                }

            }
            ApiConfig.BehaviorDelete -> {
                val modelResponse = response.body() as ModelResponse<Any>
                // An analytics event is logged for every successful delete reply, before the row
                // is looked up.
                App.setFirebaseEvent("delete_behavior")
                Utility.showTost(modelResponse.message)
                // The row is looked up by the behavior id in the request bundle, since the list may
                // have been reloaded or another row removed while the delete request was in flight.
                val removedId = connectionData.bundle!!.getInt("mId")
                val position: Int = behaviorList.indexOfFirst { it.id == removedId }
                if (position >= 0) {
                    behaviorList.removeAt(position)
                    adapterBehaviorTasks.notifyItemRemoved(position)
                }
                // After the last row is removed, this switches to the empty screen.
                showEmptyView(1)
            }
        }
    }

    /**
     * The server message is shown for both requests. A failed delete redraws the swiped row at its
     * stored position.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.BehaviorList -> {
                var modelResponse = response.body() as ModelResponse<ModelBehaviorListResponse>
                Utility.showTost(modelResponse.message)
                showEmptyView(1)
            }
            ApiConfig.BehaviorDelete -> {
                var modelResponse = response.body() as ModelResponse<Any>
                Utility.showTost(modelResponse.message)
                adapterBehaviorTasks.notifyItemChanged(connectionData.bundle!!.getInt("mObject"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_CANCELED, including a custom code, counts as a change for
        // these four request codes.
        if (resultCode != RESULT_CANCELED){
            if (requestCode == K.FLAG_ADD_ACHIEVE || requestCode == K.FLAG_ADD_REFRAIN || requestCode == K.FLAG_ADD_COUNTDOWN || requestCode == K.FLAG_BEHAVIOR_DETAIL){
                // Reloads the tab that is shown, not the type of the screen that was opened.
                callListApi(behaviorType)
            }
        }
    }

    override fun onBackPressed() {
        // Every back navigation, including the close icon, reports RESULT_OK to the screen that
        // opened this one.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
