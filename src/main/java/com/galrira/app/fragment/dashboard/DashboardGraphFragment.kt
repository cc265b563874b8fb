/*
 * Shows a dashboard screen built from one ModelDashboardResponse read from the fragment arguments:
 * a quote, a streak label, gratitude and behavior lists, a period note, an article card and a
 * multi-line vital graph. onCreate reads the response. onViewCreated clears the shared lists,
 * wires views and adapters and fills the cards, then turns each day's vital log into per-vital
 * lines kept in mainList and map. Checkbox listeners add or remove lines in those same structures
 * and redraw through initLineGraph, while onActivityCreated draws the first graph after a delay.
 * When a screen started for result returns without being cancelled, the parent DashboardFragment
 * is asked to reload.
 */
package com.galrira.app.fragment.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.activity.ArticleOfDayActivity
import com.galrira.app.activity.behaviorcounter.BehaviorTimerActivity
import com.galrira.app.activity.gratitude.AddGratitudeActivity
import com.galrira.app.activity.vitalinfo.AddVitalActivity
import com.galrira.app.adapter.AdapterBehaviorHomeScreen
import com.galrira.app.adapter.AdapterGratitudeDashboard
import com.galrira.app.apps.App
import com.galrira.app.databinding.FragmentDashboardGraphBinding
import com.galrira.app.fragment.DashboardFragment
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.model.ModelDashboardResponse
import com.galrira.app.model.ModelGratitudeDashboard
import com.galrira.app.model.ModelVitals
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import com.galrira.app.widgets.graph.suitlines.SuitLines
import com.galrira.app.widgets.graph.suitlines.UnitModel
import com.galrira.app.widgets.image_loader.ILoader

/**
 * Serves as the click listener for the article image, the empty-gratitude box and the add-vital
 * text, and is handed to the behavior adapter as its OnCustomClickListener so that row taps arrive
 * in onListItemClicked.
 */
class DashboardGraphFragment : Fragment(), View.OnClickListener, OnCustomClickListener {
    lateinit var binding: FragmentDashboardGraphBinding
    /**
     * Set in onCreate from the arguments; most methods dereference it with !!, so it must be
     * supplied through newInstance before the view is created.
     */
    var modelDashboardResponse: ModelDashboardResponse? = null

    /**
     * Vital ids paired by index with colorList; drawDefaultFromAPI uses each id as a column index
     * into every day's value row, so each day's log needs at least eight entries.
     */
    val idList = listOf(0, 1, 2, 3, 4, 5, 6, 7)
    val colorList = listOf("#ffa65a", "#8a7ef4", "#3caed6", "#464646", "#99d663", "#3d9d8a", "#adadad", "#9f8552")
    /**
     * Count of checked vital boxes, starting at 8 to match the eight lines drawDefaultFromAPI
     * builds; invalidateCheckboxStates keeps it from staying at zero.
     */
    var selectButtonCount = 8
    /**
     * Maps a vital id to its current line points; removeLine rebuilds mainList from this map, and
     * key -99 holds the line from addStaticLine.
     */
    val map: MutableMap<Int, List<UnitModel>> = mutableMapOf()
    /**
     * One local date label per dailyVital day, used as the x labels; an empty label is put in
     * front when there is only one day.
     */
    val utcDateList = mutableListOf<String>()
    /**
     * Each entry is one day's vitalLog, at the same index as its label in utcDateList.
     */
    val dayWiseVitalLogList = mutableListOf<List<ModelVitals>>()
    /**
     * One row per day of each vital's percentage, read as [day][vital id] when lines are built.
     */
    val valuesListForOneVital = mutableListOf<List<Double>>()
    /**
     * Lines handed to SuitLines; each inner list is one line's points, and its first point's color
     * sets the line color.
     */
    var mainList: ArrayList<List<UnitModel>> = ArrayList()
    val mapForEachLine = mutableMapOf<Int, List<Double>>()


    private var gratitudeList: MutableList<ModelGratitudeDashboard> = ArrayList()
    private var behaviorList: MutableList<ModelBehavior> = ArrayList()

    lateinit var adapterGratitude: AdapterGratitudeDashboard
    lateinit var adapterBehavior: AdapterBehaviorHomeScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_graph, container, false)
        return binding.root
    }

    /**
     * position is used as an index into behaviorList, the same list the behavior adapter shows,
     * and the behavior's id is passed under "mObject".
     */
    override fun onListItemClicked(position: Int) {
        startActivity(
            Intent(activity, BehaviorTimerActivity::class.java)
                .putExtra("mObject", behaviorList[position].id)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing key leaves the field null rather than
            // throwing here.
            modelDashboardResponse = it.getSerializable("mObject") as ModelDashboardResponse?
        }
    }

    /**
     * Declared as an instance method, so a caller needs an existing DashboardGraphFragment to call
     * it; it returns a new fragment whose arguments carry the response.
     */
    fun newInstance(modelDashboardResponse: ModelDashboardResponse): DashboardGraphFragment {
        val fragment = DashboardGraphFragment()
        val bundle = Bundle()
        bundle.putSerializable("mObject", modelDashboardResponse)
        fragment.arguments = bundle
        return fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything is cleared first because the fields outlive a recreated view, and every step
        // below only appends to them.
        gratitudeList.clear()
        behaviorList.clear()
        utcDateList.clear()
        dayWiseVitalLogList.clear()
        valuesListForOneVital.clear()
        mapForEachLine.clear()
        mainList.clear()
        map.clear()


        // Order matters: initView creates the adapters that invalidateViews notifies, so it must
        // run first.
        initView()
        setViewHeight()
        initCheckBoxView()
        setData()
        invalidateViews()

        // Graph data
        modelDashboardResponse!!.dailyVital!!.let {
            if (it.size > 0) {
                // Converts each day's UTC timestamp into the K.dateFormater_d_m_yyyy display
                // format and stores that day's vital log at the same index.
                for (i in 0 until it.size) {
                    utcDateList.add(
                        AppSpecific.dateFunctionUtcDateToLocalDate(
                            it[i].utcVitalDate!!,
                            K.dateFormater_yyyy_mm_dd_hh_mm,
                            K.dateFormater_d_m_yyyy
                        )
                    )
                    dayWiseVitalLogList.add(it[i].vitalLog!!)
                }
            }
        }
        Log.e("~~WW", dayWiseVitalLogList.size.toString())

        // Example: two days whose logs have eight entries each give two rows of eight percentages,
        // so valuesListForOneVital[1][3] is the fourth vital on the second day.
        for (i in 0 until dayWiseVitalLogList.size) {
            val list = mutableListOf<Double>()
            for (j in 0 until dayWiseVitalLogList[i].size) {
                list.add(dayWiseVitalLogList[i][j].percentage)
            }
            valuesListForOneVital.add(list)
            mapForEachLine[i] = list
        }
        // A single day is duplicated into a second row; drawDefaultFromAPI also puts an empty date
        // in front in that case, so rows and labels both reach two.
        if (valuesListForOneVital.size == 1) {
            valuesListForOneVital.add(valuesListForOneVital[0])
        }

        // With no days there are no rows, so the graph block is hidden.
        if (valuesListForOneVital.size <= 0) {
            binding.llGraphData.visibility = View.GONE
        } else {
            binding.llGraphData.visibility = View.VISIBLE
            // Appends one more row holding 102.0 once per entry in the first day's log.
            val maxList: MutableList<Double> = mutableListOf()
            for (p in dayWiseVitalLogList[0].indices) {
                maxList.add(102.0)
            }
            valuesListForOneVital.add(maxList)
            // Only builds the default lines into mainList and map; the delayed call in
            // onActivityCreated does the drawing.
            drawDefaultFromAPI(idList, colorList)
            val find = mainList.filter { list -> list.any { it.id == 1 } }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun invalidateViews() {
        // Streaks
        if (modelDashboardResponse?.streakDays!! > 0) {
            binding.tvAppStreaks.isVisible = true
            if (modelDashboardResponse?.streakDays != 1) {
                binding.tvAppStreaks.text = "Glowly streak: ${modelDashboardResponse?.streakDays} days! \uD83D\uDE0E"
            } else {
                binding.tvAppStreaks.text = "Glowly streak: ${modelDashboardResponse?.streakDays} day! \uD83D\uDE0E"
            }
        } else {
            binding.tvAppStreaks.isGone = true
        }

        // Graph or empty view
        if (K.isVitalInfoAdded) {
            binding.tvAddVital.isGone = true
        } else {
            binding.tvAddVital.isVisible = true
        }
        // The no-data text follows whether dailyVital is empty, the same data onViewCreated uses
        // for llGraphData.
        if (modelDashboardResponse?.dailyVital!!.size > 0) {
            binding.tvNoGraphData.isGone = true
        } else {
            binding.tvNoGraphData.isVisible = true
        }

        // Gratitudes
        if (modelDashboardResponse?.gratitudeList!!.isEmpty()) {
            binding.rlGratitudeData.isGone = true
            binding.rlEmptyGratitude.isVisible = true
        } else {
            binding.rlGratitudeData.isVisible = true
            binding.rlEmptyGratitude.isGone = true
            // Appends to the list the adapter already holds and then notifies it, which relies on
            // gratitudeList having been cleared in onViewCreated.
            gratitudeList.addAll(modelDashboardResponse?.gratitudeList!!)
            adapterGratitude.notifyDataSetChanged()
        }

        // Period
        if (Utility.isNotNullOrEmpty(modelDashboardResponse?.periodDetail)) {
            binding.rlPeriod.isVisible = true
            binding.tvPeriodText.text = modelDashboardResponse?.periodDetail
        } else {
            binding.rlPeriod.isGone = true
        }

        // Behaviors
        if (!modelDashboardResponse?.behaviourCounterList!!.isEmpty()) {
            binding.rvBehavior.isVisible = true
            behaviorList.addAll(modelDashboardResponse?.behaviourCounterList!!)
            adapterBehavior.notifyDataSetChanged()
        } else {
            binding.rvBehavior.isGone = true
        }

        modelDashboardResponse?.article
        // Article
        if (modelDashboardResponse?.article != null) {
            ILoader.loadImage(binding.llArticle.ivArticle, modelDashboardResponse?.article?.imageUrl!!);
            binding.llArticle.tvArticleTitle.text = modelDashboardResponse!!.article!!.title!!;
            binding.llArticle.rlArticle.isVisible = true
        } else {
            binding.llArticle.rlArticle.isGone = true
        }
    }


    /**
     * Colors the quote box by the quote's vital through AppSpecific.getCategoryColor; title and
     * author must be non-null when a quote is present.
     */
    private fun setData() {
        // Quotes
        modelDashboardResponse?.quote
        if (modelDashboardResponse?.quote != null) {
            binding.llQuotes.setBackgroundColor(
                AppSpecific.getCategoryColor(activity!!, modelDashboardResponse!!.quote!!.vital)
            )
            binding.tvQuotes.text = modelDashboardResponse!!.quote!!.title!!
            binding.tvAuthorName.text = modelDashboardResponse!!.quote!!.author!!
            binding.llQuotes.isVisible = true
        } else {
            binding.llQuotes.isGone = true
        }
    }


    /**
     * The no-argument Handler binds to the current thread's looper; after one second it draws
     * whatever mainList holds by then, which onViewCreated has already filled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Draw the graph after a 1000 ms delay
        Handler().postDelayed({
            initLineGraph(mainList)
        }, 1000)
    }

    // Listener
    private fun initView() {
        // Registers this fragment for the three taps handled in onClick.
        val ivArticle = binding.llArticle.ivArticle
        ivArticle.setOnClickListener(this)
        binding.rlEmptyGratitude.setOnClickListener(this)
        binding.tvAddVital.setOnClickListener(this)

        binding.rvGratitude.layoutManager = LinearLayoutManager(activity)
        // The adapters receive the fragment's own lists, so the later addAll and
        // notifyDataSetChanged calls in invalidateViews update what they show.
        adapterGratitude = AdapterGratitudeDashboard(activity!!, gratitudeList)
        binding.rvGratitude.adapter = adapterGratitude


        binding.rvBehavior.layoutManager = LinearLayoutManager(activity)
        adapterBehavior = AdapterBehaviorHomeScreen(activity!!, behaviorList, this)
        binding.rvBehavior.adapter = adapterBehavior

    }

    /**
     * Each box maps to one K.Vital ordinal and the same color string as the matching colorList
     * entry, so a re-added line keeps its default look.
     */
    private fun initCheckBoxView() {

        binding.cbMood.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbMood.isPressed) {
                if (isChecked) addLine(K.Vital.Mood.ordinal, "#ffa65a")
                else removeLine(K.Vital.Mood.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbSleep.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSleep.isPressed) {
                if (isChecked) addLine(K.Vital.Sleep.ordinal, "#8a7ef4")
                else removeLine(K.Vital.Sleep.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbWater.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbWater.isPressed) {
                if (isChecked) addLine(K.Vital.Water.ordinal, "#3caed6")
                else removeLine(K.Vital.Water.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbExcercise.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbExcercise.isPressed) {
                if (isChecked) addLine(K.Vital.Exercise.ordinal, "#464646")
                else removeLine(K.Vital.Exercise.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbFood.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbFood.isPressed) {
                if (isChecked) addLine(K.Vital.Food.ordinal, "#99d663")
                else removeLine(K.Vital.Food.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbRelaxed.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbRelaxed.isPressed) {
                if (isChecked) addLine(K.Vital.Relaxation.ordinal, "#3d9d8a")
                else removeLine(K.Vital.Relaxation.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbProductive.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbProductive.isPressed) {
                if (isChecked) addLine(K.Vital.Productivity.ordinal, "#adadad")
                else removeLine(K.Vital.Productivity.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbSocial.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSocial.isPressed) {
                if (isChecked) addLine(K.Vital.Social.ordinal, "#9f8552")
                else removeLine(K.Vital.Social.ordinal)
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }

    }


    /**
     * Example: with one box left the count is 1, and unchecking it drops the count to 0, so that
     * box is set checked again and the count returns to 1.
     */
    private fun invalidateCheckboxStates(buttonView: CompoundButton?, checked: Boolean) {
        selectButtonCount = when {
            checked -> selectButtonCount + 1
            else -> selectButtonCount - 1
        }
        if (selectButtonCount == 0) {
            buttonView?.let {
                it.isChecked = true
                selectButtonCount++
            }
        }
    }

    /**
     * Both add screens start for result with K.FLAG_DASHBOARD_REDIRECT so that onActivityResult
     * can reload; the article screen receives the article under "mObject".
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvAddVital -> {
                startActivityForResult(Intent(activity, AddVitalActivity::class.java)
                    .putExtra(K.IsPastDate, false), K.FLAG_DASHBOARD_REDIRECT)
            }
            R.id.ivArticle -> {
                // Logs an analytics event before opening the article.
                App.setFirebaseEvent("read_article")
                val intent = Intent(activity, ArticleOfDayActivity::class.java)
                startActivity(intent.putExtra("mObject", modelDashboardResponse?.article))
            }
            R.id.rlEmptyGratitude -> {
                startActivityForResult(
                    Intent(
                        activity,
                        AddGratitudeActivity::class.java
                    ), K.FLAG_DASHBOARD_REDIRECT
                )
            }
        }
    }

    //addLine
    private fun addLine(id: Int, color: String) {
        val list = ArrayList<UnitModel>()
        for (i in 0 until utcDateList.size) {
            list.add(UnitModel(id, valuesListForOneVital[i][id].toFloat(), utcDateList[i], color))
            mainList.add(list)
            map[id] = list
        }
        initLineGraph(mainList)
    }

    // Build one line per vital from the API values
    fun drawDefaultFromAPI(idList: List<Int>, coloList: List<String>) {
        // A lone day gets an empty label in front, giving two x positions that match the two value
        // rows made in onViewCreated.
        if (utcDateList.size == 1) {
            utcDateList.add(0, "")
        }
        for (i in 0 until idList.size) {
            val list = ArrayList<UnitModel>()
            for (j in 0 until utcDateList.size) {
                list.add(UnitModel(idList[i], valuesListForOneVital[j][i].toFloat(), utcDateList[j], coloList[i]))
                mainList.add(list)
                map[idList[i]] = list
            }
        }
        addStaticLine()

    }

    /**
     * Adds a line under id -99 with 102.0 at every point, all labeled with the first date; its map
     * entry makes removeLine keep it when rebuilding mainList.
     */
    private fun addStaticLine() {
        val list = ArrayList<UnitModel>()
        for (i in 0 until utcDateList.size) {
            list.add(UnitModel(-99, 102.0F, utcDateList[0], "#ffffff"))
            mainList.add(list)
            map[-99] = list
        }
    }

    //Remove
    private fun removeLine(id: Int) {
        // Does nothing while mainList holds two lines or fewer; otherwise it drops the vital from
        // map and rebuilds mainList from the entries left, including -99, in the map's insertion
        // order.
        if (mainList.size > 2) {
            if (map.containsKey(id)) {
                map.remove(id)
            }
            // Empty the list
            mainList.clear()
            map.entries.forEach {
                mainList.add(it.value)
            }
            initLineGraph(mainList)
        }

    }


    /**
     * Each line's color is read from its first point, so every inner list must be non-empty; an
     * empty outer list draws nothing.
     */
    private fun initLineGraph(line: List<List<UnitModel>>) {
        if (line.size > 0) {
            val builder = SuitLines.LineBuilder()
            for (i in line.indices) {
                builder.add(line[i], Color.parseColor(line[i].get(0).color))
            }
            builder.build(binding.suitlines, false)
        }
    }

    /**
     * Sizes the article card from AppSpecific.getHeightRatio with 25 and writes the params back so
     * the view lays out again.
     */
    private fun setViewHeight() {
        val rl = binding.llArticle.rlArticle
        val params = rl.layoutParams
        params.height = AppSpecific.getHeightRatio(activity!!, 25)
        binding.llArticle.rlArticle.layoutParams = params
    }

    /**
     * A cancelled child screen changes nothing; otherwise the parent reloads, which needs this
     * fragment to be a child of DashboardFragment, or the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            K.FLAG_DASHBOARD_REDIRECT -> {
                (parentFragment as DashboardFragment).getDashboardList()
            }
        }

    }


}
