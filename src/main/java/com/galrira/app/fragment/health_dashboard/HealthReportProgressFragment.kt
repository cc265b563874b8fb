/*
 * Shows a health report from a serialized ModelReportDetailResponse passed under the argument key
 * "mObject". onCreate reads the report, and onViewCreated fills a vertical vitals list from its
 * dashBoardView and a two-column grid of four statistics. The fragment owns both backing lists and
 * hands those same list objects to the adapters, then clears, refills and notifies them. The
 * adapters are built in initView, so initView must run before either fill step.
 */
package com.galrira.app.fragment.health_dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.adapter.AdapterHealthDashboardVitals
import com.galrira.app.adapter.AdapterHealthStatistics
import com.galrira.app.databinding.FragmentHealthReportProgressBinding
import com.galrira.app.model.ModelDashBoardView
import com.galrira.app.model.ModelEmployeesDetail
import com.galrira.app.model.ModelReportDetailResponse

class HealthReportProgressFragment : Fragment() {
    lateinit var binding: FragmentHealthReportProgressBinding
    lateinit var adapterHealthDashboard: AdapterHealthDashboardVitals
    lateinit var adapterStatistics: AdapterHealthStatistics
    private var modelDashboardResponse: ModelReportDetailResponse? = null
    val list: MutableList<ModelDashBoardView> = arrayListOf()
    private var statisticsList: MutableList<ModelEmployeesDetail> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_health_report_progress,
            container,
            false
        )
        return binding.root
    }

    /**
     * Arguments are read once here, before any view exists. With no arguments the response stays
     * null, which leaves the vitals list empty and every statistics value null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            modelDashboardResponse =
                requireArguments().getSerializable("mObject") as ModelReportDetailResponse?

        }
    }

    /**
     * This is a member function, not a companion function, so it is called on an existing instance
     * but builds and returns a separate fragment, leaving the receiver untouched. The key must
     * match the one read in onCreate.
     */
    fun newInstance(modelDashboardResponse: ModelReportDetailResponse): HealthReportProgressFragment {
        val fragment = HealthReportProgressFragment()
        val bundle = Bundle()
        bundle.putSerializable("mObject", modelDashboardResponse)
        fragment.arguments = bundle
        return fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
         setData()
        setOtherStatiticsList()
    }

    /**
     * A null response or a null dashBoardView leaves the vitals list empty, and the adapter is
     * notified only when a response exists.
     */
    private fun setData() {
        list.clear()
        if (modelDashboardResponse!=null){
            modelDashboardResponse?.let {
                it.dashBoardView?.let { it1 -> list.addAll(it1) }
            }
            adapterHealthDashboard.notifyDataSetChanged()
        }
    }

    private fun setOtherStatiticsList() {
        statisticsList.clear()
        // Four labelled rows are always added, in this order, and each value is null when no
        // response was passed.
        statisticsList.add(ModelEmployeesDetail("Goals created",
            modelDashboardResponse?.goalCreated))
        statisticsList.add(ModelEmployeesDetail("Goals achieved",
            modelDashboardResponse?.goalAchieved))
        statisticsList.add(ModelEmployeesDetail("Points gained",
            modelDashboardResponse?.pointGained))
        statisticsList.add(ModelEmployeesDetail("Points used",
            modelDashboardResponse?.pointUsed))
        adapterStatistics.notifyDataSetChanged()
        if (statisticsList.size>0){
            binding.llStatistics.visibility = View.VISIBLE
        }else{
            binding.llStatistics.visibility = View.GONE
        }

    }
    private fun initView() {
        binding.rvVitals.layoutManager = LinearLayoutManager(activity)
        // activity!! throws if the fragment is detached, which is not the case during
        // onViewCreated.
        adapterHealthDashboard = AdapterHealthDashboardVitals(activity!!, list)
        binding.rvVitals.adapter = adapterHealthDashboard

        adapterStatistics = AdapterHealthStatistics(activity!!, statisticsList)
        // A span count of 2 lays the four statistics out as two rows of two cells.
        binding.rvStatistics.layoutManager = GridLayoutManager(activity, 2)
        binding.rvStatistics.adapter = adapterStatistics
    }
}
