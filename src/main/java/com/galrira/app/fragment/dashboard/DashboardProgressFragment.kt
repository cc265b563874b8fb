/*
 * Shows a dashboard summary built from a ModelDashboardResponse passed in the fragment arguments:
 * per-vital averages, a streak line, gratitude and behavior lists, an article, period text, and a
 * line graph for one vital in a bottom sheet. onCreate reads the response, then onViewCreated runs
 * initView, setViewHeight, setData, invalidateViews and setDataForGraph in that order; initView
 * must come before invalidateViews because it creates the lateinit adapters. setDataForGraph turns
 * each day's vital log into series in mainList, and a click on a vital tile filters mainList into
 * initBottomsheetDialog. When an add activity returns a non-cancelled result, the parent
 * DashboardFragment is asked to reload.
 */
package com.galrira.app.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrira.app.R
import com.galrira.app.activity.ArticleOfDayActivity
import com.galrira.app.activity.behaviorcounter.BehaviorTimerActivity
import com.galrira.app.activity.gratitude.AddGratitudeActivity
import com.galrira.app.activity.vitalinfo.AddVitalActivity
import com.galrira.app.adapter.AdapterBehaviorHomeScreen
import com.galrira.app.adapter.AdapterGratitudeDashboard
import com.galrira.app.databinding.FragmentDashboardProgressBinding
import com.galrira.app.fragment.DashboardFragment
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelDashboardResponse
import com.galrira.app.model.ModelGratitudeDashboard
import com.galrira.app.model.ModelVitals
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.WaveDrawable
import com.galrira.app.widgets.graph.suitlines.SuitLines
import com.galrira.app.widgets.graph.suitlines.UnitModel
import com.galrira.app.widgets.image_loader.ILoader

class DashboardProgressFragment : Fragment(), View.OnClickListener, OnCustomClickListener {

    /**
     * Inflated in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentDashboardProgressBinding
    /**
     * Backing list handed to adapterGratitude in initView; it is changed in place and the adapter
     * notified, never replaced, so the adapter keeps seeing it.
     */
    private var gratitudeList: MutableList<ModelGratitudeDashboard> = mutableListOf()
    lateinit var adapterBehavior: AdapterBehaviorHomeScreen
    /**
     * Shared with adapterBehavior the same way; onListItemClicked indexes it with the adapter
     * position, so it must match what the adapter shows.
     */
    private var behaviorList: MutableList<ModelBehavior> = mutableListOf()
    lateinit var adapterGratitude: AdapterGratitudeDashboard
    /**
     * Read from the "mObject" argument in onCreate; most methods use it with !!, so they throw if
     * it or the nested list they read is null.
     */
    var modelDashboardResponse: ModelDashboardResponse? = null

    /**
     * Series ids for the graph: id i takes position i of each day's percentage list and
     * colorList[i]; id 0 is also always kept by the bottom sheet filter.
     */
    val idList = listOf(0, 1, 2, 3, 4, 5, 6, 7)
    /**
     * Hex colors parsed with Color.parseColor when lines are drawn; index i belongs to idList[i],
     * so both lists need the same length (eight here).
     */
    val colorList = listOf(
        "#ffa65a",
        "#8a7ef4",
        "#3caed6",
        "#464646",
        "#99d663",
        "#3d9d8a",
        "#adadad",
        "#9f8552"
    )
    var selectButtonCount = 8
    /**
     * Series keyed by id, plus -99 for the static line; filled by drawDefaultFromAPI and
     * addStaticLine, cleared in setDataForGraph.
     */
    val map = mutableMapOf<Int, List<UnitModel>>()


    /**
     * One local-date label per logged day, used as the x value of every point; may get an empty
     * first label when there is only one day.
     */
    val utcDateList = mutableListOf<String>()
    /**
     * Raw vitalLog list per day, in the same order as utcDateList.
     */
    val dayWiseVitalLogList = mutableListOf<List<ModelVitals>>()
    /**
     * Rows of percentages indexed [day][log position]; the single-day case adds a duplicate row,
     * and a row of 102.0 values is appended at the end.
     */
    val valuesListForOneVital = mutableListOf<List<Double>>()


    /**
     * All series built for the graph; initBottomsheetDialog filters it by id to choose which lines
     * to draw.
     */
    var mainList = arrayListOf<List<UnitModel>>()
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Day index to that day's percentages, rebuilt together with valuesListForOneVital.
     */
    val mapForEachLine = mutableMapOf<Int, List<Double>>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dashboard_progress, container, false
        )

        return binding.root
    }


    /**
     * Builds a new fragment rather than configuring this one; the response is stored under
     * "mObject", the key onCreate reads back, so the model must be Serializable.
     */
    fun newInstance(modelDashboardResponse: ModelDashboardResponse): DashboardProgressFragment {
        val fragment = DashboardProgressFragment()
        val args = Bundle()
        args.putSerializable("mObject", modelDashboardResponse)
        fragment.arguments = args
        return fragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast gives null when the key is missing, which leaves the field null
            // and makes later !! reads throw.
            modelDashboardResponse = it.getSerializable("mObject") as ModelDashboardResponse?
        }
    }

    /**
     * Sets each section's visibility and content from the response. It needs streakDays,
     * gratitudeList and behaviourCounterList to be non-null, and both adapters to exist.
     */
    private fun invalidateViews() {
        if (K.isVitalInfoAdded()) {
            binding.tvAddVital.visibility = View.GONE
        } else {
            binding.tvAddVital.visibility = View.VISIBLE
        }


        // Zero or a negative count hides the streak; exactly 1 uses "day" and any larger count
        // uses "days", e.g. 3 gives "GalriRa streak: 3 days!".
        if (modelDashboardResponse?.streakDays!! > 0) {
            binding.tvAppStreaks.visibility = View.VISIBLE
            if (modelDashboardResponse?.streakDays == 1)
                binding.tvAppStreaks.text =
                    "GalriRa streak: ${modelDashboardResponse?.streakDays} day! \uD83D\uDE0E"
            else binding.tvAppStreaks.text =
                "GalriRa streak: ${modelDashboardResponse?.streakDays} days! \uD83D\uDE0E"
        } else {
            binding.tvAppStreaks.visibility = View.GONE
        }


        // An empty list shows the empty placeholder instead, and its click opens
        // AddGratitudeActivity.
        if (modelDashboardResponse?.gratitudeList!!.isEmpty()) {
            binding.rlGratitudeData.visibility = View.GONE
            binding.rlEmptyGratitude.visibility = View.VISIBLE
        } else {
            binding.rlGratitudeData.visibility = View.VISIBLE
            binding.rlEmptyGratitude.visibility = View.GONE
            // Items replace the previous ones. The lists are fields, so they are cleared first to
            // avoid duplicates when this runs again on the same instance.
            gratitudeList.clear()
            gratitudeList.addAll(modelDashboardResponse?.gratitudeList!!)
            adapterGratitude.notifyDataSetChanged()
        }

        if (modelDashboardResponse?.behaviourCounterList!!.isNotEmpty()) {
            binding.rvBehavior.visibility = View.VISIBLE
            // Cleared before refilling for the same reason as gratitudeList, so a second call does
            // not stack entries.
            behaviorList.clear()
            behaviorList.addAll(modelDashboardResponse?.behaviourCounterList!!)
            adapterBehavior.notifyDataSetChanged()
        } else {
            binding.rvBehavior.visibility = View.GONE
        }

        // Once an article exists, its imageUrl and title are both asserted non-null.
        if (modelDashboardResponse?.article != null) {
            ILoader.loadImage(
                binding.llArticle.ivArticle as AppCompatImageView,
                modelDashboardResponse?.article!!.imageUrl!!
            )
            binding.llArticle.tvArticleTitle.text = modelDashboardResponse?.article!!.title!!
            binding.llArticle.rlArticle.visibility = View.VISIBLE
        } else {
            binding.llArticle.rlArticle.visibility = View.GONE
        }

        // Blank or null period text hides the whole period row.
        if (Utility.isNotNullOrEmpty(modelDashboardResponse?.periodDetail)) {
            binding.rlPeriod.visibility = View.VISIBLE
            binding.tvPeriodText.text = modelDashboardResponse?.periodDetail
        } else {
            binding.rlPeriod.visibility = View.GONE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setViewHeight()
        setData()
        invalidateViews()
        setDataForGraph()
    }

    /**
     * Fills the vital tiles with AppSpecific.getVitalProgressAverage over dailyVital, once for
     * each K.Vital ordinal. If there are no days, all of this is skipped and the widgets keep
     * their layout defaults; a null dailyVital throws.
     */
    private fun setData() {
        modelDashboardResponse?.let {
            if (it.quote != null) {
                binding.llQuotes.setBackgroundColor(
                    AppSpecific.getCategoryColor(
                        activity!!, it.quote!!.vital
                    )
                )
                binding.tvQuotes.text = it.quote!!.title!!
                binding.tvAuthorName.text = it.quote!!.author!!
                binding.llQuotes.visibility = View.VISIBLE
            } else {
                binding.llQuotes.visibility = View.GONE
            }

            if (it.dailyVital!!.size > 0) {
                val moodProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Mood.ordinal)
                val sleepProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Sleep.ordinal)
                val waterProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Water.ordinal)
                val exerciseProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Exercise.ordinal)
                val foodProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Food.ordinal)
                val relaxationProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Relaxation.ordinal)
                val productiveProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Productivity.ordinal)
                val socialProgressLog =
                    AppSpecific.getVitalProgressAverage(it.dailyVital!!, K.Vital.Social.ordinal)

                binding.pbMood.progressColor =
                    ContextCompat.getColor(activity!!, R.color.colorMood)
                binding.pbMood.setShouldDrawDot(false)
                binding.pbMood.setCurrentProgress(moodProgressLog)

                val waveDrawable =
                    WaveDrawable(activity!!, R.drawable.ic_glass_water_fill)
                binding.ivWater.setImageDrawable(waveDrawable)
                waveDrawable.setIndeterminate(false)
                // A Drawable level runs from 0 to 10000, so multiplying the percentage by 100
                // spans that range, e.g. 45 gives level 4500.
                waveDrawable.level = (waterProgressLog * 100)
                waveDrawable.setWaveAmplitude(4)
                waveDrawable.setWaveLength(120)
                waveDrawable.setWaveSpeed(1)

                binding.tvExercise.text = exerciseProgressLog.toString()
                binding.tvFood.text = "$foodProgressLog%"
                binding.sbFood.progress = foodProgressLog
                // Divides the percentage by 20 to put 0 to 100 on a 0 to 5 scale, e.g. 70 gives a
                // rating of 3.5.
                binding.rbProductive.rating = (productiveProgressLog.toFloat() / 20)
                binding.tvProductive.text = "$productiveProgressLog%"
                binding.pbSocial.progressColor =
                    ContextCompat.getColor(activity!!, R.color.colorSocial)
                binding.pbSocial.setShouldDrawDot(false)
                binding.pbSocial.setCurrentProgress(socialProgressLog)

                val moodText = "$moodProgressLog%"
                val moodSpannable = SpannableString(moodText)
                // The span starts after the digits, so only the trailing "%" is scaled, e.g. "85%"
                // shrinks just index 2 to 3.
                moodSpannable.setSpan(
                    RelativeSizeSpan(0.6f),
                    moodProgressLog.toString().length,
                    moodSpannable.length,
                    0
                ) // set size
                binding.tvMood.text = moodSpannable

                val sleepText = "$sleepProgressLog%"
                val sleepSpannable = SpannableString(sleepText)
                sleepSpannable.setSpan(
                    RelativeSizeSpan(0.4f),
                    sleepProgressLog.toString().length,
                    sleepSpannable.length,
                    0
                ) // set size
                binding.tvSleep.text = sleepSpannable

                val waterText = "$waterProgressLog%"
                val waterSpannable = SpannableString(waterText)
                waterSpannable.setSpan(
                    RelativeSizeSpan(0.5f),
                    waterProgressLog.toString().length,
                    waterSpannable.length,
                    0
                ) // set size
                binding.tvWater.text = waterSpannable

                val relaxedText = "$relaxationProgressLog%"
                val relaxedSpannable = SpannableString(relaxedText)
                relaxedSpannable.setSpan(
                    RelativeSizeSpan(0.5f),
                    relaxationProgressLog.toString().length,
                    relaxedSpannable.length,
                    0
                ) // set size
                binding.tvRelaxed.text = relaxedSpannable

                val socialText = "$socialProgressLog%"
                val socialSpannable = SpannableString(socialText)
                socialSpannable.setSpan(
                    RelativeSizeSpan(0.6f),
                    socialProgressLog.toString().length,
                    socialSpannable.length,
                    0
                ) // set size
                binding.tvSocial.text = socialSpannable
            }
        }
    }

    /**
     * Sets each tile's height from AppSpecific.getHeightRatio, with 25 for mood, exercise, food
     * and social and 20 for the rest. Assigning layoutParams back is what requests a new layout;
     * changing the params object alone does not.
     */
    private fun setViewHeight() {

        var params: ViewGroup.LayoutParams
        params = binding.llMood.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llMood.layoutParams = params

        params = binding.llSleep.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 20)
        binding.llSleep.layoutParams = params

        params = binding.llWater.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 20)
        binding.llWater.layoutParams = params

        params = binding.llExercise.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llExercise.layoutParams = params

        params = binding.llFood.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llFood.layoutParams = params

        params = binding.llRelaxed.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 20)
        binding.llRelaxed.layoutParams = params

        params = binding.llProductive.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 20)
        binding.llProductive.layoutParams = params

        params = binding.llSocial.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llSocial.layoutParams = params

    }

    /**
     * Wires click handling and adapters. llMood gets no listener, so the mood tile opens no graph.
     */
    private fun initView() {

        binding.llWater.setOnClickListener(this)
        binding.llSleep.setOnClickListener(this)
        binding.llExercise.setOnClickListener(this)
        binding.llFood.setOnClickListener(this)
        binding.llProductive.setOnClickListener(this)
        binding.llRelaxed.setOnClickListener(this)
        binding.llSocial.setOnClickListener(this)
        binding.rlEmptyGratitude.setOnClickListener(this)
        binding.llArticle.ivArticle.setOnClickListener(this)
        binding.tvAddVital.setOnClickListener(this)

        // The article card's height comes from the same ratio helper as the larger tiles.
        val paramsArticle = binding.llArticle.rlArticle.layoutParams
        paramsArticle.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llArticle.rlArticle.layoutParams = paramsArticle

        // Returning true consumes every touch, so the seek bar and rating bar only display values
        // and the user cannot change them.
        binding.sbFood.setOnTouchListener { _, _ -> true }
        binding.rbProductive.setOnTouchListener { _, _ -> true }

        binding.rvGratitude.layoutManager = LinearLayoutManager(activity)
        // The adapters receive the field lists themselves, which is why invalidateViews can refill
        // those lists and only notify.
        adapterGratitude = AdapterGratitudeDashboard(this.activity!!, gratitudeList)
        binding.rvGratitude.adapter = adapterGratitude

        binding.rvBehavior.layoutManager = LinearLayoutManager(activity)
        adapterBehavior = AdapterBehaviorHomeScreen(
            this.activity!!,
            behaviorList, this
        )
        binding.rvBehavior.adapter = adapterBehavior

    }

    /**
     * Every vital tile follows one pattern: it opens the graph sheet only when at least one day is
     * logged, and a new dialog is created on each click.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llWater -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Water.ordinal)
                }
            }
            R.id.llSleep -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Sleep.ordinal)
                }
            }
            R.id.llExercise -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Exercise.ordinal)
                }
            }
            R.id.llFood -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Food.ordinal)
                }
            }
            R.id.llProductive -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Productivity.ordinal)
                }
            }
            R.id.llRelaxed -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Relaxation.ordinal)
                }
            }
            R.id.llSocial -> {
                if (modelDashboardResponse!!.dailyVital!!.size > 0) {
                    bottomSheetDialog = null
                    if (bottomSheetDialog == null) initBottomsheetDialog(K.Vital.Social.ordinal)
                }
            }
            // Started for a result with FLAG_DASHBOARD_REDIRECT so that onActivityResult reloads
            // the dashboard afterwards.
            R.id.rlEmptyGratitude -> startActivityForResult(
                Intent(activity, AddGratitudeActivity::class.java),
                K.FLAG_DASHBOARD_REDIRECT
            )
            // The article goes out under the same "mObject" key; the image is only visible when an
            // article exists.
            R.id.ivArticle -> startActivity(
                Intent(
                    activity,
                    ArticleOfDayActivity::class.java
                ).putExtra("mObject", modelDashboardResponse?.article)
            )
            R.id.tvAddVital -> startActivityForResult(
                Intent(activity, AddVitalActivity::class.java).putExtra(K.IsPastDate, false),
                K.FLAG_DASHBOARD_REDIRECT
            )
        }
    }

    /**
     * A cancelled result does nothing. Otherwise the redirect code asks the parent to reload, so
     * this fragment must be hosted as a child of DashboardFragment or the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) return
        if (requestCode == K.FLAG_DASHBOARD_REDIRECT) {
            (parentFragment as DashboardFragment).getDashboardList()
        }
    }


    /**
     * Rebuilds every graph field from dailyVital. Everything is cleared first, so running it again
     * replaces the series instead of adding to them.
     */
    private fun setDataForGraph() {
        val responseList = modelDashboardResponse
        // Evaluated only for its !! checks, so it throws on a null response or a null dailyVital
        // before any state is cleared.
        responseList!!.dailyVital!!
        utcDateList.clear()
        dayWiseVitalLogList.clear()
        valuesListForOneVital.clear()
        mapForEachLine.clear()
        mainList.clear()
        map.clear()
        if (responseList.dailyVital!!.size > 0) {
            repeat(responseList.dailyVital!!.size) {
                // Turns each UTC timestamp into a local day label in K.dateFormater_d_m_yyyy form;
                // the index keeps labels and logs aligned.
                utcDateList.add(
                    AppSpecific.dateFunctionUtcDateToLocalDate(
                        responseList.dailyVital!![it].utcVitalDate!!,
                        K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_d_m_yyyy
                    )
                )
                dayWiseVitalLogList.add(responseList.dailyVital!![it].vitalLog!!)
            }
        }

        Log.e("~~WW", dayWiseVitalLogList.size.toString())

        // Takes the percentage from each log entry for each day, keeping the log order, so
        // position n means the same vital on every day.
        repeat(dayWiseVitalLogList.size) {
            val dayEachVitalEachList = mutableListOf<Double>()
            repeat(dayWiseVitalLogList[it].size) { innerit ->
                dayEachVitalEachList.add(dayWiseVitalLogList[it][innerit].percentage)
            }
            valuesListForOneVital.add(dayEachVitalEachList)

            mapForEachLine[it] = dayEachVitalEachList
        }

        // A single day is duplicated so the line has two points; drawDefaultFromAPI adds an empty
        // first label to match, e.g. rows [d0, d0] with labels ["", d0].
        if (valuesListForOneVital.size == 1) {

            valuesListForOneVital.add(valuesListForOneVital[0])
        }

        // Runs only when at least one day was logged; with none, no series are built and the sheet
        // filter later finds nothing to draw.
        if (valuesListForOneVital.size > 0) {
            val dayEachHundredEachList = mutableListOf<Double>()
            repeat(dayWiseVitalLogList[0].size) {
                dayEachHundredEachList.add(102.0)
            }
            valuesListForOneVital.add(dayEachHundredEachList)

            drawDefaultFromAPI(idList, colorList)
        }


    }

    fun getComparisonData(currentlySelctedButton: Int) {
        val comparedList = mainList.filter { list -> list.any { it.id == currentlySelctedButton } }
    }

    /**
     * For each id it builds a series with one UnitModel per date label, taking the value at
     * [day][id position], e.g. id 1 on day 0 gives UnitModel(1, values[0][1], label 0, "#8a7ef4").
     * Every day's log must hold at least idList.size entries.
     */
    fun drawDefaultFromAPI(
        idList: List<Int>,
        coloList: List<String>
    ) {
        // Pairs with the duplicated single-day row in setDataForGraph so labels and value rows
        // have the same count.
        if(utcDateList.size == 1)utcDateList.add(0,"")


        repeat(idList.size) { parent ->
            val arrayOfModelList = ArrayList<UnitModel>()
            repeat(utcDateList.size) {
                arrayOfModelList.add(
                    UnitModel(
                        idList[parent],
                        valuesListForOneVital[it][parent].toFloat(),
                        utcDateList[it],
                        coloList[parent]
                    )
                )
                mainList.add(arrayOfModelList)
                map[idList[parent]] = arrayOfModelList
            }
        }
        addStaticLine()
    }

    /**
     * Adds a white series with id -99 and value 102 at every x position. The sheet filter always
     * keeps id -99, so this line is in every graph.
     */
    private fun addStaticLine() {
        val arrayOfModelList = ArrayList<UnitModel>()
        repeat(utcDateList.size) {
            arrayOfModelList.add(UnitModel(-99, 102.0f, utcDateList[0], "#ffffff"))
            mainList.add(arrayOfModelList)
            map[-99] = arrayOfModelList
        }
    }


    /**
     * Builds and shows the graph sheet for one K.Vital ordinal. The header text, color and dot are
     * chosen per vital, and the lines come from mainList.
     */
    private fun initBottomsheetDialog(vitalFilter: Int) {
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.bottomShareSheetDialog)
        val view: View = layoutInflater.inflate(R.layout.layout_bottomsheet_graph, null)
        bottomSheetDialog!!.setContentView(view)

        // The behavior comes from the container that setContentView creates, so this has to follow
        // setContentView; peekHeight is set to the full display height.
        val mBottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        activity?.resources?.displayMetrics?.heightPixels?.let {
            mBottomSheetBehavior.peekHeight = it
        }

        val suitGraph = view.findViewById<View>(R.id.suitlines) as SuitLines
        val tvVitalName = view.findViewById<View>(R.id.tvVitalName) as AppCompatTextView
        val tvBottomVitalName = view.findViewById<View>(R.id.tvBottomVitalName) as AppCompatTextView
        val vitalColorCircle = view.findViewById<View>(R.id.vitalColorCircle) as View

        // Only the seven clickable vitals are handled; Relaxation shows "Relaxed" in the bottom
        // label.
        if (vitalFilter == K.Vital.Sleep.ordinal) {
            tvVitalName.text = K.Vital.Sleep.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorSleep
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_sleep)
            tvBottomVitalName.text = K.Vital.Sleep.name
        } else if (vitalFilter == K.Vital.Water.ordinal) {
            tvVitalName.text = K.Vital.Water.name
            tvBottomVitalName.text = K.Vital.Water.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorWater
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_water)
        } else if (vitalFilter == K.Vital.Exercise.ordinal) {
            tvVitalName.text = K.Vital.Exercise.name
            tvBottomVitalName.text = K.Vital.Exercise.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorExerciseGraph
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_exercise)
        } else if (vitalFilter == K.Vital.Food.ordinal) {
            tvVitalName.text = K.Vital.Food.name
            tvBottomVitalName.text = K.Vital.Food.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorFood
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_food)
        } else if (vitalFilter == K.Vital.Relaxation.ordinal) {
            tvVitalName.text = K.Vital.Relaxation.name
            tvBottomVitalName.text = "Relaxed"
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorRelaxedGrapg
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_relaxed)
        } else if (vitalFilter == K.Vital.Productivity.ordinal) {
            tvVitalName.text = K.Vital.Productivity.name
            tvBottomVitalName.text = K.Vital.Productivity.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorProductive
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_productivity)
        } else if (vitalFilter == K.Vital.Social.ordinal) {
            tvVitalName.text = K.Vital.Social.name
            tvBottomVitalName.text = K.Vital.Social.name
            tvVitalName.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorSocialGraph
                )
            )
            vitalColorCircle.setBackgroundResource(R.drawable.oval_social)
        }


        // Keeps series that contain the selected ordinal, id 0 or -99. Ordinals are compared with
        // idList positions, so ordinal n picks the series built from log position n.
        var comparedList = mainList.filter { it.any { it.id == vitalFilter || it.id == 0 || it.id == -99 } }

        if (comparedList.isNotEmpty()) {
            val lineBuilder = SuitLines.LineBuilder()
            // Each line is colored from its first point, so every kept series needs at least one
            // point, which holds whenever utcDateList is non-empty.
            repeat(comparedList.size) { it ->
                lineBuilder.add(comparedList[it], Color.parseColor(comparedList[it][0].color))
            }
            // The build is posted to the current thread's looper one second later, so it runs
            // after show() below has been called.
            Handler().postDelayed({ lineBuilder.build(suitGraph, true) }, 1000)
        }

        bottomSheetDialog!!.show()
    }

    /**
     * The position comes from adapterBehavior; the behavior id goes out under "mObject" to
     * BehaviorTimerActivity.
     */
    override fun onListItemClicked(position: Int) {
        startActivity(
            Intent(
                activity,
                BehaviorTimerActivity::class.java
            ).putExtra("mObject", behaviorList[position].id)
        )
    }

}
