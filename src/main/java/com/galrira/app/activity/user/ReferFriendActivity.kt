/*
 * Shows the user's referral code and referral earnings from a ModelReferFriend passed in the
 * intent extra "mObject", and offers to share the code. After binding, initView fills the texts
 * from that object, and initToolbar sets the header and the back control. Tapping share logs an
 * analytics event and then opens a share chooser whose text is built from the same object. The
 * sharing step depends on modeRefer having been set from that extra.
 */
package com.galrira.app.activity.user

import android.content.Intent
import android.view.View
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityReferFriendBinding
import com.galrira.app.model.ModelReferFriend
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.LayoutSettings

class ReferFriendActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityReferFriendBinding

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(
            R.layout.activity_refer_friend,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        this.binding = getDatabinding() as ActivityReferFriendBinding

        initView()
        initToolbar()
    }


    /**
     * This is assigned only in initView, and only when the intent carries "mObject".
     */
    lateinit var modeRefer: ModelReferFriend
    private fun initView() {


        binding.tvShare.setOnClickListener(this)

        if (intent.hasExtra("mObject")) {
            modeRefer = intent.getSerializableExtra("mObject") as ModelReferFriend

            binding.tvReferCode.text = modeRefer.userReferralCode
            // For example, totalPoint 30 and referralCount 3 give "You’ve earned 30 points for
            // referring 3 friends".
            binding.tvEarnedText.text =
                "You’ve earned " + modeRefer.totalPoint + " points for referring " +
                        modeRefer.referralCount + " friends"


            // With more than two referrals, the text leaves out referDay and uses only points. A
            // count of 3 takes the first branch, while a count of 2 takes the day-and-points
            // branch.
            if (modeRefer.referralCount!! > 2) {

                binding.tvReferText.text = AppSpecific.referDialogOnlyPoints(
                    modeRefer.referPoint!!,
                    modeRefer.friendPremiumDay!!,
                    activity
                ).toString()
            } else {

                binding.tvReferText.text = AppSpecific.referDialogDayAndPoints(
                    modeRefer.referDay!!,
                    modeRefer.referPoint!!,
                    modeRefer.friendPremiumDay!!,
                    activity
                )
            }
        }

    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.refer_a_friend)
        binding.toolLayout.ivClose.setOnClickListener(this)
        // The close view is reused as a back arrow, and onClick handles it with onBackPressed.
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.tvShare -> {
                // The event is logged before the chooser opens, so it counts share attempts rather
                // than completed shares.
                App.setFirebaseEvent("refer_friend")
                shareCode()
            }

            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

    private fun shareCode() {
        // The text embeds referDay and the user's referral code.
        val shareBody = ("Hi there!\n" +
                "\n" +
                "I love using GalriRa! It’s like a gym for\n" +
                "my mental health and wellbeing 😍\n" +
                "\n" +
                "You can join GalriRa and get " + modeRefer.referDay + " days of\n" +
                "free premium trial using my referral code: " + modeRefer.userReferralCode
                .toString() + "\n" +
                "\n" +
                "Donwnload the app now: http://onelink.to/vuwb9x")
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Join GalriRa : A Wellness App")
        // A chooser is used so the user picks the target app each time. Apps that support it also
        // receive the subject.
        startActivity(Intent.createChooser(sharingIntent, "Share code via"))
    }
}
