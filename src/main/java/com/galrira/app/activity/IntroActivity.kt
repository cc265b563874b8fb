/*
 * Runs a three-page intro walkthrough. A ViewPager fed by AdapterIntro shows the pages, three dot
 * indicators mark the current one, and a layout for each page sits on top. Next and Previous
 * clicks move the pager, and every page change, whether from a click or a swipe, goes through
 * onPageSelected, which restyles the indicators, swaps the page layouts and updates the buttons.
 * Next on the last page saves K.IsIntro and opens SigninActivity in a new task. A runnable that
 * re-posts itself keeps stepping the wpItem picker.
 */
package com.galrira.app.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.viewpager.widget.ViewPager

import com.galrira.app.R
import com.galrira.app.activity.user.SigninActivity
import com.galrira.app.adapter.AdapterIntro
import com.galrira.app.adapter.AdapterPickerAdapter
import com.galrira.app.databinding.ActivityIntroBinding
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings

class IntroActivity : GeneralActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {
    lateinit var binding: ActivityIntroBinding
    lateinit var scaloutAnimation: Animation
    lateinit var alphaAnimation: Animation
    /**
     * Kept in a field so run() can re-post the same instance by reference.
     */
    lateinit var mR: Runnable

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_intro, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        AppSpecific.setStatusbarTransparent(activity)
        // Must be assigned before init(), because init and every listener read binding.
        binding = databinding as ActivityIntroBinding
        init()
    }

    private fun init() {
        val mAdapter = AdapterIntro(supportFragmentManager)
        binding.viewPager.adapter = mAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // Sets the page-0 indicator state directly; ViewPager does not report the starting page
        // through onPageSelected.
        binding.iv1.setImageResource(R.drawable.ic_pager_indicator_green)
        binding.iv2.setImageResource(R.drawable.ic_pager_indicator_grey)
        binding.iv3.setImageResource(R.drawable.ic_pager_indicator_grey)
        scaloutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein)
        // Left and right padding both come from AppSpecific.getHeightRatio(activity, 6); top and
        // bottom padding is zero.
        binding.llSecondScreen.setPadding(
            AppSpecific.getHeightRatio(activity, 6),
            0,
            AppSpecific.getHeightRatio(activity, 6),
            0
        )
        binding.wpItem.setAdapter(AdapterPickerAdapter())
        binding.tvNext.setOnClickListener(this)
        binding.tvPrevious.setOnClickListener(this)
        // Advances the picker one step and reschedules itself
        mR = object : Runnable {
            override fun run() {
                binding.wpItem.changeValueBySteps(1)
                binding.wpItem.postDelayed(mR, 1500)
            }
        }
        // The first step comes after 1000 ms. After that, each run() steps once and re-posts, so
        // steps come every 1500 ms.
        binding.wpItem.postDelayed(mR, 1000)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Runs for swipes and for the currentItem assignments made by checkNextPage and
     * checkPreiousPage.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.iv1.setImageResource(R.drawable.ic_pager_indicator_green)
                binding.iv2.setImageResource(R.drawable.ic_pager_indicator_grey)
                binding.iv3.setImageResource(R.drawable.ic_pager_indicator_grey)
                // Both third-screen images are hidden on pages 0 and 1, so returning to page 2
                // replays its reveal from a hidden state.
                binding.ivThirdScreen1.visibility = View.GONE
                binding.ivThirdScreen2.visibility = View.GONE
                binding.llFirstScreen.visibility = View.VISIBLE
                binding.llSecondScreen.visibility = View.GONE
                binding.llThirdScreen.visibility = View.GONE
                binding.llDummy.visibility = View.VISIBLE
            }
            1 -> {
                binding.iv1.setImageResource(R.drawable.ic_pager_indicator_grey)
                binding.iv2.setImageResource(R.drawable.ic_pager_indicator_green)
                binding.iv3.setImageResource(R.drawable.ic_pager_indicator_grey)
                binding.ivThirdScreen1.visibility = View.GONE
                binding.ivThirdScreen2.visibility = View.GONE
                binding.llFirstScreen.visibility = View.GONE
                binding.llSecondScreen.visibility = View.VISIBLE
                binding.llThirdScreen.visibility = View.GONE
                binding.llDummy.visibility = View.GONE
            }
            2 -> {
                binding.iv1.setImageResource(R.drawable.ic_pager_indicator_grey)
                binding.iv2.setImageResource(R.drawable.ic_pager_indicator_grey)
                binding.iv3.setImageResource(R.drawable.ic_pager_indicator_green)
                // Replaces the listener each time page 2 is selected. When the scale-down ends,
                // the second image becomes visible and fades in, so the two animations always play
                // in sequence.
                scaloutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.ivThirdScreen2.visibility = View.VISIBLE
                        binding.ivThirdScreen2.setImageResource(R.drawable.ic_intro_3_2)
                        binding.ivThirdScreen2.startAnimation(alphaAnimation)
                    }

                })
                binding.llFirstScreen.visibility = View.GONE
                binding.llSecondScreen.visibility = View.GONE
                binding.llThirdScreen.visibility = View.VISIBLE
                binding.ivThirdScreen1.visibility = View.VISIBLE
                // Starting the scale animation here later triggers the onAnimationEnd set above.
                binding.ivThirdScreen1.startAnimation(scaloutAnimation)
                binding.llDummy.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        // Needed here as well as in onClick, so that swiping also updates the Next text and
        // Previous visibility.
        checkNextButtonText()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onClick(view: View?) {
        // A null view throws here instead of falling through to the else branch.
        when (view!!.id) {
            R.id.tvNext -> {
                checkNextPage()
                checkNextButtonText()
            }
            R.id.tvPrevious -> {
                checkPreiousPage()
                checkNextButtonText()
            }
            else -> {
            }
        }
    }

    private fun checkNextPage() {
        val currentPage = binding.viewPager.currentItem
        // Pages 0 and 1 advance by one; for example, currentItem 1 becomes 2. On page 2 or higher,
        // Next leaves the intro.
        if (currentPage <= 1) {
            binding.viewPager.currentItem = currentPage + 1
        } else {
            gotoNextScreen()
        }
    }

    private fun gotoNextScreen() {
        // The flag is stored before the sign-in screen starts.
        SharedPreferenceUtil.putValue(K.IsIntro, true)
        // CLEAR_TASK with NEW_TASK starts sign-in as the root of a fresh task, so Back cannot
        // return to the intro; finish() also ends this activity.
        startActivity(
            Intent(activity, SigninActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
        finish()
    }

    private fun checkPreiousPage() {
        val currentPage = binding.viewPager.currentItem
        // On page 0 nothing happens. Previous is hidden there anyway by checkNextButtonText.
        if (currentPage > 0) {
            binding.viewPager.currentItem = currentPage - 1
        }
    }

    private fun checkNextButtonText() {
        // Only positions 0 to 2 are handled; any other position leaves the text and visibility as
        // they were.
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.tvNext.text = getString(R.string.next_screen)
                binding.tvPrevious.visibility = View.GONE
            }
            1 -> {
                binding.tvNext.text = getString(R.string.next_screen)
                binding.tvPrevious.visibility = View.VISIBLE
            }
            2 -> {
                // Only the last page shows the get-started label, matching the point where
                // checkNextPage leaves the intro.
                binding.tvNext.text = getString(R.string.get_started)
                binding.tvPrevious.visibility = View.VISIBLE
            }
        }
    }
}
