/*
 * Runs a multi-step sensory exercise on one screen. A row of five numbered markers tracks
 * progress, and a frame holds the current step's fragment. Each call to updateFragment with the
 * next position swaps in the matching fragment, sets the instruction text and, through
 * loadFragment, updates the markers. The marker list and its adapter are shared state built in
 * init, so init must run before any loadFragment call, and afterOnCreate keeps that order.
 */
package com.galrira.app.activity.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellenor.CountAdapter
import com.vellenor.CountModel
import com.vellenor.UpdateFragmentListener
import com.vellenor.fragment.FragmentFive
import com.vellenor.fragment.FragmentFour
import com.vellenor.fragment.FragmentOne
import com.vellenor.fragment.FragmentSix
import com.vellenor.fragment.FragmentThree
import com.vellenor.fragment.FragmentTwo
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityMindfulnessBinding
import com.galrira.app.utility.LayoutSettings

class MindfulnessActivity : GeneralActivity(), View.OnClickListener,
    UpdateFragmentListener {

    lateinit var binding: ActivityMindfulnessBinding
    /**
     * Holds one marker per counted step, at positions 0 to 4; loadFragment indexes it directly by
     * step position.
     */
    var list: MutableList<CountModel> = ArrayList()

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_mindfulness, LayoutSettings.ExitAnimation.LeftToRight)

    lateinit var adapter: CountAdapter

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityMindfulnessBinding
        initToolbar()
        init()
        // Position 0 falls through to the default branch of loadFragment and selects entry "1",
        // which init has already selected.
        loadFragment(FragmentOne.newInstance(), 0)
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.mindfulness)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    override fun onClick(v: View?) {
        // The view is force-unwrapped, so a null view throws here.
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

    private fun init() {
        // Only the first marker starts selected, matching the first step loaded in afterOnCreate.
        list.add(CountModel("1", true))
        list.add(CountModel("2", false))
        list.add(CountModel("3", false))
        list.add(CountModel("4", false))
        list.add(CountModel("5", false))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adapter = CountAdapter(activity, list)
        binding.recyclerView.adapter = adapter
    }

    private fun loadFragment(fragment: Fragment, currentFragPos: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.frameLayout, fragment)
        ft.commit()
        // 6 restarts the exercise, 5 is the last step shown without the step counter
        if (currentFragPos == 6) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            val size = list.size
            // Only index 0 stays selected. For example, if entries 0 to 3 were marked after step
            // 3, only entry 0 remains selected before the rows are redrawn.
            for (i in 0 until size) {
                if (i == 0) {
                    list[0].isSelected = true
                } else {
                    list[i].isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        } else if (currentFragPos == 5) {
            binding.recyclerView.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        } else {
            // Earlier entries are not cleared, so markers accumulate: after updateFragment(3),
            // entries 0 to 3 are all selected. Positions reaching this branch must lie within 0 to
            // 4 to index the list.
            list[currentFragPos].isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each branch loads the fragment before setting the title. Positions outside 1 to 6 change
     * nothing.
     */
    override fun updateFragment(currentFragPos: Int) {
        when (currentFragPos) {
            1 -> {
                loadFragment(FragmentTwo.newInstance(), currentFragPos)
                binding.tvTitle.text =
                    "Touch four things and describe the object out loud or in your mind. Tap the dot for each thing you feel.\n"
            }
            2 -> {
                loadFragment(FragmentThree.newInstance(), currentFragPos)
                binding.tvTitle.text =
                    "Focus on three sounds you can hear. Describe each sound out loud or in your mind.\n"
            }
            3 -> {
                loadFragment(FragmentFour.newInstance(), currentFragPos)
                binding.tvTitle.text =
                    " Focus on your sense of smell. Breathe deeply and describe two smells out loud or in your mind.\n"
            }
            4 -> {
                loadFragment(FragmentFive.newInstance(), currentFragPos)
                binding.tvTitle.text =
                    "Focus on your taste buds. Breathe deeply and remember the last thing you ate, or your favorite meal.\n"
            }
            // No title is set here because loadFragment hides both the title and the marker row at
            // position 5.
            5 -> loadFragment(FragmentSix.newInstance(), currentFragPos)
            6 -> {
                // Loads the first fragment again and resets the markers, restarting the cycle with
                // the first step's instruction.
                loadFragment(FragmentOne.newInstance(), currentFragPos)
                binding.tvTitle.text =
                    "Focus on 5 objects you can see, click on the dot each time you say the word out loud or in your mind.\n"
            }
        }
    }

}
