/*
 * Feeds a pager a fixed set of three intro pages, creating a new intro fragment for each position
 * the pager asks for.
 */
package com.galrira.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galrira.app.fragment.IntroFragment1
import com.galrira.app.fragment.IntroFragment2
import com.galrira.app.fragment.IntroFragment3

class AdapterIntro(fm: FragmentManager): FragmentPagerAdapter(fm) {

    // This determines the fragment for each tab
    override fun getItem(position: Int): Fragment {
        // Any position outside 0 to 2 falls back to the first intro page instead of failing.
        return when (position) {
            0 -> IntroFragment1.Intro.newInstance()
            1 -> IntroFragment2.Intro.newInstance()
            2 -> IntroFragment3.Intro.newInstance()
            else -> IntroFragment1.Intro.newInstance()
        }
    }

    // This determines the number of tabs
    override fun getCount(): Int {
        return 3
    }
}
