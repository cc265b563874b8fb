/*
 * Shows the user's medicines from the server in a list, with pull-to-refresh, deletion by swipe or
 * by a menu, and a screen for adding or editing a medicine. Data moves from callMedicineListApi
 * into the onRequest callbacks. These fill medicineList, which is the same list the adapter holds,
 * then notify the adapter and call showEmptyView to choose between the list and the empty screen.
 * A delete sends the medicine id in a bundle, and the row is removed only after the server
 * confirms. Users with no premium flag can add a medicine only while the list is empty.
 */
package com.galrira.app.activity.medicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterMedicineTracker
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityMedicineTrackerBinding
import com.galrira.app.interfaces.OnMedicineClickListener
import com.galrira.app.model.ModelMedicine
import com.galrira.app.model.ModelResponse
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.SwipeToDeleteCallback
import retrofit2.Response

/**
 * Serves as its own click listener, row-action listener and API callback, so the results of both
 * requests come back into the three onRequest methods and are told apart by their ApiConfig value.
 */
class MedicineTrackerActivity : GeneralActivity(), View.OnClickListener,
    OnMedicineClickListener, APICallbackListener {

    lateinit var binding: ActivityMedicineTrackerBinding
    lateinit var adapterMedicine: AdapterMedicineTracker
    /**
     * The adapter receives this exact instance in initView, and it is only changed in place
     * (clear, addAll, removeAt), never reassigned, so after each notify call the adapter sees the
     * current contents.
     */
    var medicineList: MutableList<ModelMedicine> = ArrayList()

    /**
     * menuBottomDialog is built anew for every delete prompt, while bottomSheetDialog stays null
     * until the first purchase prompt and is reused after that.
     */
    lateinit var menuBottomDialog: BottomSheetDialog
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_medicine_tracker,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    }

    /**
     * The binding must be assigned first because initToolbar and initView both read it. The list
     * request comes last so the adapter already exists when the response arrives.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityMedicineTrackerBinding

        initToolbar()
        initView()
        callMedicineListApi()
    }

    private fun initView() {
        binding.rvMedicine.layoutManager = LinearLayoutManager(this)
        adapterMedicine = AdapterMedicineTracker(this, medicineList, this)
        binding.rvMedicine.adapter = adapterMedicine
        binding.tvAddMedicine.setOnClickListener(this)


        // ItemTouchHelper hides a swiped row at once, but medicineList is left unchanged here. The
        // row's id and position are read at swipe time and passed on, and the list changes only
        // when the delete succeeds.
        val swipeToDeleteCallback: SwipeToDeleteCallback = object :
            SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                callMedicineDeleteApi(
                    medicineList[viewHolder.adapterPosition].id!!,
                    viewHolder.adapterPosition
                )
            }
        }
        val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchhelper.attachToRecyclerView(binding.rvMedicine)
        // A pull-to-refresh reloads the whole list. The spinner is cleared in every callback,
        // whether the request succeeds, is refused or times out.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            binding.swipeToRefreshLayout.isRefreshing = true
            callMedicineListApi()
        }
    }

    /**
     * One request serves the first load, pull-to-refresh and the return from the add or edit
     * screen, and its successful response replaces the entire list.
     */
    private fun callMedicineListApi() {
        API.callAPI(
            ConnectionData(this, this, false).setShowToastOnInvalidResponse(false),
            API.UserMedicineList(),
            ApiConfig.UserMedicineList
        )
    }

    // The list position and medicine id travel in the bundle so the row can be found and removed
    // once the call succeeds
    private fun callMedicineDeleteApi(medicineId: Int, obj: Int) {
        val bundle = Bundle()
        bundle.putInt("mObject", obj)
        bundle.putInt("mId", medicineId)
        API.callAPI(
            ConnectionData(
                this,
                this,
                bundle
            ),
            API.DeleteMedicine(medicineId),
            ApiConfig.DeleteMedicine
        )
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.medicines)
        binding.toolLayout.ivClose.setOnClickListener(this)
        // The toolbar add icon is hidden, so in this layout adding starts from tvAddMedicine.
        binding.toolLayout.ivAdd.visibility = View.GONE
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.ivAdd -> {
                // If any of the three K premium flags is set, adding is always allowed. Otherwise
                // an empty list still lets the user add, so with one medicine and no flag set, the
                // purchase sheet appears instead.
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser){
                    gotoAddMedicineActivity()
                }else{
                    if (medicineList.size > 0)
                        showPurchaseDialog()
                    else
                        gotoAddMedicineActivity()
                }
            }

            R.id.tvAddMedicine -> {
                if (K.isPremiumUser || K.isPremiumEmployeeUser || K.isPremiumReferUser)
                    gotoAddMedicineActivity()
                else{
                    if (medicineList.size > 0)
                        showPurchaseDialog()
                    else
                        gotoAddMedicineActivity()
                }
            }
        }
    }

    /**
     * onActivityResult matches request code 101 to tell a return from this add screen apart from
     * an edit, which uses 103.
     */
    private fun gotoAddMedicineActivity() {
        startActivityForResult(
            Intent(getActivity(), AddUpdateMedicineActivity::class.java),
            101
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Backing out of the add or edit screen skips the reload. Any other result code triggers
        // one.
        if (Activity.RESULT_CANCELED == resultCode)
            return
        when (requestCode) {
            101 -> {
                callMedicineListApi()
                // This call runs before the reloaded list arrives, so it reflects the current
                // contents. onRequestComplete calls it again with the new data.
                showEmptyView(0)
            }
            103 -> {
                callMedicineListApi()
                showEmptyView(0)
            }
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserMedicineList -> {
                Utility.showTost(K.requestTimeOut)
                // A non-zero code makes showEmptyView leave every view as it was, so after a
                // timeout the screen keeps whatever it was showing.
                showEmptyView(500)
            }
            ApiConfig.DeleteMedicine -> {
                Utility.showTost(K.requestTimeOut)
                // A swiped row is still in medicineList after a failed delete, so redrawing the
                // data set brings back the row that the swipe had hidden.
                adapterMedicine.notifyDataSetChanged()
                showEmptyView(500)
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false

        when (reqApif) {
            ApiConfig.UserMedicineList -> {
                medicineList.clear()
                val modelResponse = response.body() as ModelResponse<List<ModelMedicine>>
                // The three premium values from the response are saved to shared preferences on
                // every successful load.
                SharedPreferenceUtil.putValue(K.IsPremiumUser,modelResponse.isPremiumUser)
                SharedPreferenceUtil.putValue(K.isPremiumEmployee,modelResponse.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.isReferPremium,modelResponse.isReferPremium)
                medicineList.addAll(modelResponse.result!!)
                adapterMedicine.notifyDataSetChanged()
                showEmptyView(0)
            }
            ApiConfig.DeleteMedicine -> {
                val modelResponse = response.body() as ModelResponse<Any>
                Utility.showTost(modelResponse.message)
                val bundle = connectionData.bundle!!
                val removedId = bundle.getInt("mId")
                // The row is looked up by id, since the list may have been reloaded or another row
                // removed before this response.
                val removedObject = medicineList.indexOfFirst { it.id == removedId }
                // A negative index means the id is no longer in the list, so nothing is removed
                // and the adapter is not notified.
                if (removedObject >= 0) {
                    medicineList.removeAt(removedObject)
                    adapterMedicine.notifyItemRemoved(removedObject)
                }
                showEmptyView(0)
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.UserMedicineList -> {
                val modelResponse = response.body() as ModelResponse<List<ModelMedicine>>
                showEmptyView(0)
            }
            ApiConfig.DeleteMedicine -> {
                val modelResponse = response.body() as ModelResponse<Any>
                Utility.showTost(modelResponse.message)
                // Like a timeout, a refused delete keeps the row in the list, and the redraw
                // restores it if a swipe had hidden it.
                adapterMedicine.notifyDataSetChanged()
                showEmptyView(0)
            }
            else -> {}
        }
    }

    /**
     * Only errorCode 0 updates the views: an empty list shows the empty screen with the
     * no-medicine texts and hides the progress view, while a non-empty list shows the data layout.
     */
    private fun showEmptyView(errorCode: Int) {
        if (errorCode == 0) {
            if (medicineList.size == 0) {
                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle)
                    .text = getString(R.string.empty_title_no_medicine)
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage)
                    .text = getString(R.string.empty_message_no_medicine)
            } else {
                binding.llEmpty.root.visibility = View.GONE
                binding.llData.visibility = View.VISIBLE
            }
        }
    }

    private fun showPurchaseDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
            val view: View = layoutInflater.inflate(R.layout.layout_bottomsheet_premium_features, null)
            bottomSheetDialog!!.setContentView(view)
            val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
            // The sheet opens to 88% of the screen height, so on a 2000 px tall display the peek
            // height becomes 1760 px.
            bottomSheetBehaviour.peekHeight =
                (getActivity().resources.displayMetrics.heightPixels * .88).toInt()
            val ivSheetClose = view.findViewById<View>(R.id.ivSheetClose) as ImageView
            val tvUpgradeNow = view.findViewById<View>(R.id.tvUpgradeNow) as TextView
            ivSheetClose.setOnClickListener { bottomSheetDialog!!.dismiss() }
            // Closing the sheet before starting the purchase screen means it is not still showing
            // when the user comes back.
            tvUpgradeNow.setOnClickListener {
                bottomSheetDialog!!.dismiss()
                startActivity(Intent(getActivity(), PurchasePremiumActivity::class.java))
            }
            bottomSheetDialog!!.show()
        } else bottomSheetDialog!!.show()
    }

    /**
     * Opens the same add/update screen in update mode, passing the tapped medicine under
     * "mObject". Request code 103 then reloads the list when a result comes back.
     */
    override fun onCustomClick(pos: Int) {
        startActivityForResult(
            Intent(
                getActivity(),
                AddUpdateMedicineActivity::class.java
            ).putExtra("IsUpdateMedicine", true).putExtra("mObject", medicineList[pos]),
            103
        )
    }

    override fun onDeleteClick(pos: Int) {
        showDeleteMedicine(pos)
    }


    /**
     * The shared edit/delete sheet is reused with its edit row and divider hidden, so only delete
     * and cancel remain.
     */
    private fun showDeleteMedicine(pos: Int) {
        menuBottomDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
        val view: View = layoutInflater.inflate(R.layout.dialog_edit_delete_goal, null)
        val viewEdit = view.findViewById<View>(R.id.viewEdit)
        val tvEdit = view.findViewById<AppCompatTextView>(R.id.tvEdit)
        val tvDelete = view.findViewById<AppCompatTextView>(R.id.tvDelete)
        val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
        tvEdit.visibility = View.GONE
        viewEdit.visibility = View.GONE
        menuBottomDialog.setContentView(view)
        menuBottomDialog.setCancelable(true)
        menuBottomDialog.setCanceledOnTouchOutside(true)
        menuBottomDialog.show()
        tvDelete.setOnClickListener {
            menuBottomDialog.dismiss()
            // pos is the position captured when the menu was opened. The response later finds the
            // row by id, so a changed list does not remove the wrong row.
            callMedicineDeleteApi(medicineList[pos].id!!, pos)
        }
        btnCancel.setOnClickListener { menuBottomDialog.dismiss() }
    }
}
