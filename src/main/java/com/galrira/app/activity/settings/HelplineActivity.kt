/*
 * Shows helpline categories for one country and the contact options of a tapped helpline.
 * afterOnCreate loads the stored countries into the toolbar spinner, and for the first country
 * flagged selected that has an id, it requests its categories. The API callbacks append results to
 * helpLineCategoryList, which backs the list adapter, and then switch between the data view and
 * the empty view. A spinner change moves the selected flag, saves the country list and fetches
 * again. Tapping a company opens a bottom sheet whose Visit, Email and Call rows are built from
 * that company's non-empty fields and route back to this activity's click handlers.
 */
package com.galrira.app.activity.settings

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterBottomSheetHelpline
import com.galrira.app.adapter.AdapterHelpline
import com.galrira.app.adapter.AdapterSpinner
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityHelplineBinding
import com.galrira.app.interfaces.OnHelpLineClickListener
import com.galrira.app.model.ModelCompany
import com.galrira.app.model.ModelCountry
import com.galrira.app.model.ModelHelplineCategory
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelSubHelpline
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.CircleImageView
import com.galrira.app.widgets.image_loader.ILoader
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import retrofit2.Response

class HelplineActivity : GeneralActivity(),View.OnClickListener, OnHelpLineClickListener, APICallbackListener, AdapterView.OnItemSelectedListener{

    lateinit var binding: ActivityHelplineBinding


    lateinit var adapterHelpline:AdapterHelpline
    lateinit var adapterBottomSheet:AdapterBottomSheetHelpline
    /**
     * Backs adapterBottomSheet. setBottomsheetdata clears and refills this same instance rather
     * than replacing it, so the adapter always sees the current company's rows.
     */
    var listBottomsheet:MutableList<ModelSubHelpline> = ArrayList()
    lateinit var modelCountry:ModelCountry
    /**
     * Holds the most recently built sheet. A new dialog is created on every helpline tap.
     */
    var bottomSheetDialog: BottomSheetDialog?=null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_helpline, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * The order matters: countryList must be loaded before initView builds the spinner adapter
     * from it, and initView must run before setToolTip, whose text reads modelCountry, which
     * initView assigns when a selected country has an id.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityHelplineBinding
        initToolbar()
        setCountryList()
        initView()
        // The isInitialized guard matters because setToolTip reads modelCountry.name. The lateinit
        // is assigned only when a selected country with an id exists, and reading it otherwise
        // would throw.
        if(!K.isHelpLineTooltipShowed() && ::modelCountry.isInitialized)
            setToolTip()
    }

    /**
     * setCountryList replaces this reference. adapterSpinner must therefore be built after it, as
     * initView does, or the spinner would hold the old empty list.
     */
    var countryList: MutableList<ModelCountry> = ArrayList()
    private fun setCountryList()
    {
        countryList = K.getCountryData()
    }



    /**
     * Shared by adapterHelpline and the API callbacks. It is only mutated in place (clear,
     * addAll), never reassigned, so the adapter keeps pointing at the live data.
     */
    var helpLineCategoryList:MutableList<ModelHelplineCategory> = ArrayList()
    lateinit var adapterSpinner: AdapterSpinner


    private fun callHelplineListApi(countryID:Int)
    {
        // This activity is the callback target. Results arrive in onRequestComplete,
        // onRequestTimeOut or onRequestUnWantedResult, tagged with ApiConfig.HelplineCategory.
        val connectionData = ConnectionData(this, this, false).setShowToastOnInvalidResponse(false)
        API.callAPI(connectionData, API.Companion.GetHelplineCategory(countryID), ApiConfig.HelplineCategory)

    }


    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.helplines)
        binding.toolLayout.ivBack.setOnClickListener(this)
        binding.toolLayout.ivBack.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView(){
        adapterHelpline = AdapterHelpline(this,helpLineCategoryList,this)
        binding.rvHelpline.layoutManager = LinearLayoutManager(this)
        binding.rvHelpline.adapter = adapterHelpline
        adapterHelpline.notifyDataSetChanged()


        binding.swipeToRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                binding.swipeToRefreshLayout.isRefreshing = true
                // Clearing first is required because onRequestComplete appends with addAll.
                // Without it, a refresh would show every category twice.
                helpLineCategoryList.clear()
                adapterHelpline.notifyDataSetChanged()
                // With no country assigned yet, no request is made.
                if (::modelCountry.isInitialized) modelCountry.id?.toInt()?.let { callHelplineListApi(it) }

            }

        })

        adapterSpinner = AdapterSpinner(this,countryList)
        binding.toolLayout.spinner.adapter = adapterSpinner

        for(country in countryList)
            if(country.isSelected)
            {
                // The listener is attached only after this initial setSelection, and only inside
                // this branch. The first load is fetched directly below instead of through
                // onItemSelected.
                binding.toolLayout.spinner.setSelection(countryList.indexOf(country),false)
                binding.toolLayout.spinner.onItemSelectedListener = this
                if (country.id != null) {
                    modelCountry = country
                    country.id?.toInt()?.let { callHelplineListApi(it) }
                }
                // Only the first flagged country is used. Any later flagged entries are ignored.
                break;
            }

    }

    private fun setToolTip() {
        // The flag is written before the tooltip is shown, so the tooltip appears on at most one
        // visit.
        SharedPreferenceUtil.putValue(K.helplineTooltip,true)
        val tooltip = SimpleTooltip.Builder(getActivity())
            .anchorView(binding.toolLayout.spinner)
            .text("You are viewing helplines in "+ modelCountry.name)
            .gravity(Gravity.BOTTOM)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(true)
            .animated(false)
            .margin(10f)
            .modal(false)
            .arrowColor(ContextCompat.getColor(getActivity(), R.color.colorGoalPurple))
            .contentView(R.layout.tooltip, R.id.tv_text)
            .build()
        tooltip.show()
    }


    override fun onClick(v: View?) {
        // Both ivBack and rvHelplineItem register this listener. Only ivBack's id is matched, so
        // clicks on the list view itself do nothing here.
        when(v!!.id){
            R.id.ivBack->{onBackPressed()}
        }
    }

    private fun initBottomsheetDialog(companyModel:ModelCompany)
    {
        bottomSheetDialog = BottomSheetDialog(getActivity(), R.style.bottomShareSheetDialog)
        val bottomSheetView = layoutInflater.inflate(R.layout.layout_bottomsheet_helpline,null)
        bottomSheetDialog!!.setContentView(bottomSheetView)

        val parent = bottomSheetView.parent as View
        val mBehavior = BottomSheetBehavior.from(parent)
        // Peek height is 88% of the screen height. For example, a 2000 px display gives
        // (2000*0.88).toInt() = 1760 px.
        mBehavior.setPeekHeight((activity.resources.displayMetrics.heightPixels*0.88).toInt())

        val ivIcon = bottomSheetView.findViewById(R.id.ivMainImage) as CircleImageView
        val tvHelplineName = bottomSheetView.findViewById(R.id.tvHelplineName) as AppCompatTextView
        val ivBanner = bottomSheetView.findViewById(R.id.ivBanner) as AppCompatImageView
        val llIfNoBannerImage = bottomSheetView.findViewById<LinearLayout>(R.id.llIfNoBannerImage) as LinearLayout
        val llIfBannerImage = bottomSheetView.findViewById<LinearLayout>(R.id.llIfBannerImage) as LinearLayout

        // A company with a background image gets the banner layout. Otherwise the icon layout is
        // shown and the icon image is loaded instead.
        if(Utility.isNotNullOrEmpty(companyModel.backgroundImageName))
        {
            llIfBannerImage.visibility = View.VISIBLE
            llIfNoBannerImage.visibility = View.GONE
            ILoader.loadImageWithProgress(
                getActivity(),
                ivBanner,
                companyModel.backgroundImageName!!
            )
        }
        else{
            llIfBannerImage.visibility = View.GONE
            llIfNoBannerImage.visibility = View.VISIBLE
            ILoader.loadImageWithProgress(
                getActivity(),
                ivIcon as AppCompatImageView,
                companyModel.iconImageName
            )
        }
        tvHelplineName.text = companyModel.name

        val rvHelplineItem = bottomSheetView.findViewById(R.id.rvHelplineItem) as RecyclerView

        rvHelplineItem.setOnClickListener(this);
        // The adapter must exist before setBottomsheetdata runs, because that method calls
        // notifyDataSetChanged on it.
        adapterBottomSheet = AdapterBottomSheetHelpline(this,listBottomsheet,this@HelplineActivity)
        rvHelplineItem.layoutManager = LinearLayoutManager(this@HelplineActivity)
        rvHelplineItem.adapter = adapterBottomSheet
        setBottomsheetdata(companyModel)
        bottomSheetDialog!!.show()
    }


    private fun setBottomsheetdata(companyModel: ModelCompany)
    {
        // Rows are added in the order Visit, Email, Call, skipping empty fields. For example, a
        // company with only a website and a phone yields two rows: Visit, then Call.
        listBottomsheet.clear()
        if(Utility.isNotNullOrEmpty(companyModel.websiteLink))
            listBottomsheet.add(ModelSubHelpline("Visit",companyModel.websiteLink))

        if(Utility.isNotNullOrEmpty(companyModel.emailAddress))
            listBottomsheet.add(ModelSubHelpline("Email",companyModel.emailAddress))

        if(Utility.isNotNullOrEmpty(companyModel.phoneNumber))
            listBottomsheet.add(ModelSubHelpline("Call",companyModel.phoneNumber))

        adapterBottomSheet.notifyDataSetChanged();
    }


    override fun onHelplineClicked(parentPosition: Int, childPosition: Int) {
        // Because the field is nulled just above, the check below always passes, and each tap
        // builds a fresh dialog.
        bottomSheetDialog = null
        // parentPosition picks the category and childPosition picks the company within it. The !!
        // throws if that category has no companies list.
        val companyModel = helpLineCategoryList.get(parentPosition).companies!!.get(childPosition)
        if (bottomSheetDialog == null) {
            initBottomsheetDialog(companyModel)
        }
    }

    override fun onVisitClicked(model: ModelSubHelpline) {
        if(Utility.isNotNullOrEmpty(model.link))
        {
            if(!model.link.startsWith("http://") && !model.link.startsWith("https://"))
            {
               val uri = Uri.parse("http://" + model.link);
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            else
            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.link))
                startActivity(intent)
            }
        }
    }

    override fun onEmailClicked(model: ModelSubHelpline) {
        sendEmail(model.link)
    }

    private fun sendEmail(recipient: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        // The recipient is passed as a one-element array because EXTRA_EMAIL expects a String
        // array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        // Any failure to start the chooser is caught and ignored, so the screen stays open with no
        // message.
        try {
            startActivity(Intent.createChooser(intent, "Choose Email Client..."))
        } catch (e: Exception) {
        }
    }

    override fun oncallClicked(model: ModelSubHelpline) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+model.link)))
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.HelplineCategory->{
                Utility.showTost(K.requestTimeOut)
                // 500 is non-zero, so showEmptyView changes no views. On a timeout the user sees
                // only the toast.
                showEmptyView(500)
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.HelplineCategory->{
                // The body is cast without a check. A null result leaves the list as cleared
                // before the request, and the call below then shows the empty screen.
                val response = response.body() as ModelResponse<List<ModelHelplineCategory>>
                val data = response.result
                if(data!=null)
                {
                    helpLineCategoryList.addAll(data)
                    adapterHelpline.notifyDataSetChanged()
                }
                // Runs after addAll, so the size test inside showEmptyView reflects the new data.
                showEmptyView(0)
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        binding.swipeToRefreshLayout.isRefreshing = false
        when (reqApif) {
            ApiConfig.HelplineCategory->{
                val response = response.body() as ModelResponse<List<ModelHelplineCategory>>
                // The list is left untouched, so whatever was cleared before the request decides
                // between the empty and data views.
                showEmptyView(0)
            }
        }
    }

    // Only status 0 (a finished request) updates the empty state; other statuses leave the views as they are
    private fun showEmptyView(response: Int) {
        if(response == 0){
            if(helpLineCategoryList.size == 0)
            {
                binding.llEmpty.llProgress.visibility = View.GONE
                binding.llEmpty.llEmptyScreen.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(R.string.empty_title_no_helplines)
                binding.llEmpty.llEmptyScreen.findViewById<AppCompatTextView>(R.id.tvMessage).text =  getString(R.string.empty_message_no_helplines)
                binding.llEmpty.root.visibility = View.VISIBLE
                binding.llData.visibility = View.GONE
            }
            else{
                binding.llEmpty.root.visibility = View.GONE
                // Progress is reset to visible inside the now-hidden empty container. Only the
                // empty branch above hides it again.
                binding.llEmpty.llProgress.visibility = View.VISIBLE
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.llEmptyScreen.visibility = View.GONE
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Every flag is cleared first, so at most one country ends up selected.
        for(country in countryList)
            country.isSelected = false
        // A position whose country has no id leaves all flags cleared, makes no request, and keeps
        // the previous modelCountry and list.
        if (countryList[position].id != null && countryList[position].id?.toInt() != null) {
            countryList[position].isSelected = true
            // Saves the updated selected flags under K.countryList as JSON.
            SharedPreferenceUtil.putValue(K.countryList, Gson().toJson(countryList))
            // The list is cleared before the new request for the same append reason as a swipe
            // refresh.
            helpLineCategoryList.clear()
            adapterHelpline.notifyDataSetChanged()
            modelCountry = countryList[position]
            modelCountry.id?.let { callHelplineListApi(it.toInt()) }
        }
    }

    /**
     * No action is taken, so the current country and its list stay as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
