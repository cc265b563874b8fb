/*
 * Supplies the five pages of the dashboard ViewPager, one fragment type per index from 0 to 4.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state while
 * the others stay at most started.
 */
package com.galrira.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrira.app.fragment.DashboardFragment
import com.galrira.app.fragment.MoreFragment
import com.galrira.app.fragment.MyGoalFragment
import com.galrira.app.fragment.MyJournalFragment
import com.galrira.app.fragment.PlusFragment

class DashboardPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already attached,
     * so each call returns a new instance.
     */
    override fun getItem(position: Int): Fragment {

        var fragment: Fragment? = null
        when (position) {

            0 -> {
                fragment = DashboardFragment()
            }
            1 -> {
                fragment = MyGoalFragment()
            }
            2 -> {
                fragment = PlusFragment()
            }
            3 -> {
                fragment = MyJournalFragment()
            }
            4 -> {
                fragment = MoreFragment()
            }
        }

        return fragment!!
    }

    /**
     * Must stay equal to the number of indexes handled in getItem.
     */
    override fun getCount(): Int {
        return 5
    }

}
