/*
 * Shows one health report passed in the fragment's arguments as a two-column grid of four goal and
 * point totals, plus a chart of per-day vital percentages with one colored line per vital.
 * onViewCreated turns the report's graphView days into date labels and per-day rows of
 * percentages. drawDefaultFromAPI then builds eight lines and a white constant line into mainList
 * and map. The chart is first drawn by a delayed post from onActivityCreated. After that, each
 * vital checkbox adds or removes its line by id: map holds the current line per id, mainList is
 * rebuilt from it, and selectButtonCount keeps at least one box checked.
 */
package com.galrira.app.fragment.health_dashboard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.galrira.app.R
import com.galrira.app.adapter.AdapterHealthStatistics
import com.galrira.app.databinding.FragmentHealthReportGraphBinding
import com.galrira.app.model.ModelEmployeesDetail
import com.galrira.app.model.ModelReportDetailResponse
import com.galrira.app.model.ModelVitals
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.widgets.graph.suitlines.SuitLines
import com.galrira.app.widgets.graph.suitlines.UnitModel

import java.io.Serializable

class HealthReportGraphFragment : Fragment(), View.OnClickListener {

    var modelDashboardResponse: ModelReportDetailResponse? = null
    lateinit var binding: FragmentHealthReportGraphBinding
    lateinit var adapterStatistics: AdapterHealthStatistics
    private val statisticsList: MutableList<ModelEmployeesDetail> = mutableListOf()
    /**
     * Line ids used by drawDefaultFromAPI. Each id is also the index read from a day's percentage
     * row, the same way addLine uses a K.Vital ordinal.
     */
    val idList = listOf(0, 1, 2, 3, 4, 5, 6, 7)
    /**
     * Colors paired by position with idList. The checkbox listeners pass these same strings in the
     * same order, Mood first and Social last.
     */
    val colorList = listOf("#ffa65a", "#8a7ef4", "#3caed6", "#464646", "#99d663", "#3d9d8a", "#adadad", "#9f8552")
    /**
     * Current line for each id: a vital index, or -99 for the constant line. removeLine rebuilds
     * mainList from its values in insertion order, which mutableMapOf keeps.
     */
    val map = mutableMapOf<Int, List<UnitModel>>()
    val utcDateList = mutableListOf<String>()
    val dayWiseVitalLogList = mutableListOf<List<ModelVitals>>()
    /**
     * Indexed first by day, then by vital position: row i holds the percentage of each entry in
     * day i's vitalLog. onViewCreated appends one last row of 102.0 values after the day rows.
     */
    val valuesListForOneVital = mutableListOf<List<Double>>()
    /**
     * Lines handed to initLineGraph. addLine and drawDefaultFromAPI append to it, and removeLine
     * replaces its contents with map's values.
     */
    var mainList: ArrayList<List<UnitModel>> = arrayListOf()
    val mapForEachLine = mutableMapOf<Int, List<Double>>()

    /**
     * Count of checked vital boxes, starting at 8 for the eight lines drawn by default.
     */
    var selectButtonCount = 8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_report_graph, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null when there is no "mObject" entry. onViewCreated then fails on its !!
            // assertions, so the arguments must be built as newInstance builds them.
            modelDashboardResponse = it.getSerializable("mObject") as ModelReportDetailResponse?
        }
    }

    /**
     * This is an instance method, so the caller needs an existing fragment to call it. It returns
     * a fresh fragment whose arguments carry the report under the key that onCreate reads.
     */
    fun newInstance(modelDashboardResponse: ModelReportDetailResponse): HealthReportGraphFragment {
        val mainObj = HealthReportGraphFragment()
        val arg = Bundle()
        arg.putSerializable("mObject", modelDashboardResponse as Serializable)
        mainObj.arguments = arg
        return mainObj
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. initView creates adapterStatistics, which setOtherStatiticsList then
        // notifies; the reverse order would read an uninitialized lateinit property.
        initView()
        setOtherStatiticsList()
        initCheckBoxView()

        if (modelDashboardResponse!!.graphView!!.size > 0) {
            for (i in 0 until modelDashboardResponse!!.graphView!!.size) {
                // Each day's UTC date becomes a local display label through AppSpecific with the K
                // formats. Index i is the same day index used for the value rows below.
                utcDateList.add(AppSpecific.dateFunctionUtcDateToLocalDate(modelDashboardResponse!!.graphView!![i].utcVitalDate!!, K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_d_m_yyyy))
                dayWiseVitalLogList.add(modelDashboardResponse!!.graphView!![i].vitalLog!!)
            }
        }
        Log.e("~~WW", dayWiseVitalLogList.size.toString())

        for (i in 0 until dayWiseVitalLogList.size) {
            val tempValList: MutableList<Double> = mutableListOf()
            // Position j in the row is simply the jth entry of that day's vitalLog, kept in log
            // order.
            for (j in 0 until dayWiseVitalLogList[i].size) {
                tempValList.add(dayWiseVitalLogList[i][j].percentage)
            }
            valuesListForOneVital.add(tempValList)
            mapForEachLine[i] = tempValList
        }
        // A single day is duplicated so that each line gets two points. drawDefaultFromAPI matches
        // this by inserting a blank label before the one date.
        if (valuesListForOneVital.size == 1) {
            valuesListForOneVital.add(valuesListForOneVital[0])
        }

        if (valuesListForOneVital.size > 0) {
            binding.llGraphData.visibility = View.VISIBLE
            // This row is sized to the first day's log and sits after the day rows. The drawing
            // loops run only over utcDateList's indices, so it is never read as a day.
            val tempValList: MutableList<Double> = mutableListOf()
            for (i in 0 until dayWiseVitalLogList[0].size) {
                tempValList.add(102.0)
            }
            valuesListForOneVital.add(tempValList)

            drawDefaultFromAPI(idList, colorList)
        } else {
            binding.llGraphData.visibility = View.GONE
        }
        // setOtherStatiticsList has already added four entries, so this shows the statistics
        // section.
        if (statisticsList.size > 0) binding.llStatistics.visibility = View.VISIBLE else binding.llStatistics.visibility = View.GONE


    }

    private fun setOtherStatiticsList() {
        statisticsList.add(ModelEmployeesDetail("Goals created", modelDashboardResponse?.goalCreated))
        statisticsList.add(ModelEmployeesDetail("Goals achieved", modelDashboardResponse?.goalAchieved))
        statisticsList.add(ModelEmployeesDetail("Points gained", modelDashboardResponse?.pointGained))
        statisticsList.add(ModelEmployeesDetail("Points used", modelDashboardResponse?.pointUsed))
        adapterStatistics.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handler() uses the calling thread's looper, here the main thread. After one second it
        // draws mainList, which drawDefaultFromAPI filled without drawing it.
        val handler = Handler()
        handler.postDelayed({ initLineGraph(mainList) }, 1000)
    }

    private fun initView() {
        //grid statistics
        adapterStatistics = AdapterHealthStatistics(activity!! as Activity, statisticsList)
        // Two columns, so the four statistics form a 2 by 2 grid.
        binding.rvStatistics.layoutManager = GridLayoutManager(activity as Context?, 2)
        binding.rvStatistics.adapter = adapterStatistics

    }

    private fun initCheckBoxView() {
        // Each listener acts only while its box is pressed, so a check state set from code while
        // the box is not pressed adds or removes no line.
        binding.cbMood.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbMood.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Mood.ordinal, "#ffa65a")
                } else {
                    removeLine(K.Vital.Mood.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbSleep.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSleep.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Sleep.ordinal, "#8a7ef4")
                } else {
                    removeLine(K.Vital.Sleep.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbWater.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbWater.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Water.ordinal, "#3caed6")
                } else {
                    removeLine(K.Vital.Water.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbExcercise.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbExcercise.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Exercise.ordinal, "#464646")
                } else {
                    removeLine(K.Vital.Exercise.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbFood.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbFood.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Food.ordinal, "#99d663")
                } else {
                    removeLine(K.Vital.Food.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbRelaxed.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbRelaxed.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Relaxation.ordinal, "#3d9d8a")
                } else {
                    removeLine(K.Vital.Relaxation.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbProductive.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbProductive.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Productivity.ordinal, "#adadad")
                } else {
                    removeLine(K.Vital.Productivity.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
        binding.cbSocial.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSocial.isPressed) {
                if (isChecked) {
                    addLine(K.Vital.Social.ordinal, "#9f8552")
                } else {
                    removeLine(K.Vital.Social.ordinal)
                }
                invalidateCheckboxStates(buttonView, isChecked)
            }
        }
    }

    /**
     * Keeps at least one box checked. Example: from 8, unchecking boxes lowers the count to 1;
     * unchecking the last box gives 0, so that box is checked again and the count returns to 1.
     */
    private fun invalidateCheckboxStates(buttonView: CompoundButton?, isChecked: Boolean) {
        selectButtonCount = if (isChecked) selectButtonCount + 1 else selectButtonCount - 1
        if (selectButtonCount == 0 && buttonView != null) {
            buttonView.isChecked = true
            selectButtonCount++
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    /**
     * Builds one point per date for vital id, taking day i's value at position id with
     * utcDateList[i] as its label. It then stores the line in map and redraws everything in
     * mainList.
     */
    private fun addLine(id: Int, color: String) {
        val tempList: MutableList<UnitModel> = mutableListOf()
        for (i in 0 until utcDateList.size) {
            tempList.add(UnitModel(id, valuesListForOneVital[i][id].toFloat(), utcDateList[i], color))
            mainList.add(tempList)
            // Setting the entry by id keeps one current line per vital for removeLine's rebuild. A
            // previously removed id goes back at the end of map's order.
            map[id] = tempList
        }
        initLineGraph(mainList)
    }

    fun drawDefaultFromAPI(idList: List<Int>, coloList: List<String>) {
        // For one day, the labels become "" and then the date, so labels and value rows both
        // number two.
        if (utcDateList.size == 1) {
            utcDateList.add(0, "")
        }
        // Example: with 3 days, line j gets the points day0[j], day1[j] and day2[j], labeled with
        // the three dates. Each day's row needs at least eight entries, one per id.
        for (j in 0 until idList.size) {
            val lineUnits: MutableList<UnitModel> = mutableListOf()
            for (i in 0 until utcDateList.size) {
                lineUnits.add(UnitModel(idList[j], valuesListForOneVital[i][j].toFloat(), utcDateList[i], coloList[j]))
                mainList.add(lineUnits)
                map[idList[j]] = lineUnits
            }

        }
        // Added last, so map holds ids 0 to 7 followed by -99.
        addStaticLine()

    }

    /**
     * A constant white line at 102 under id -99, which no checkbox uses, so removeLine never drops
     * it from map. Every point takes the first date as its label.
     */
    private fun addStaticLine() {
        val tempList: MutableList<UnitModel> = mutableListOf()
        for (i in 0 until utcDateList.size) {
            tempList.add(UnitModel(-99, 102.0f, utcDateList[0], "#ffffff"))
            mainList.add(tempList)
            map[-99] = tempList
        }
    }

    private fun removeLine(id: Int) {
        // Does nothing while mainList holds two or fewer entries.
        if (mainList.size > 2) {
            if (map.containsKey(id)) {
                map.remove(id)
            }

            // mainList is rebuilt from map rather than edited, so it ends with one entry per
            // remaining id, the -99 line included. Example: from the default nine lines, removing
            // Mood leaves eight.
            mainList.clear()
            run {
                for (model in map) {
                    mainList.add(model.value)
                }
            }
            initLineGraph(mainList)
        }
    }

    /**
     * The whole chart is rebuilt on every call. Each line's color comes from its first point, so
     * every inner list must be non-empty. Color.parseColor throws IllegalArgumentException on an
     * unparsable string, and an empty outer list draws nothing.
     */
    private fun initLineGraph(line: List<List<UnitModel>>) {
        if (line.size > 0) {
            val b = SuitLines.LineBuilder()
            for (i in line.indices) {
                b.add(line[i], Color.parseColor(line[i][0].color))
            }
            b.build(binding.suitlines, false)
        }
    }

}
