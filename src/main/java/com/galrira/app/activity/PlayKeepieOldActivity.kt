/*
 * Plays the user's selected keepie video in a loop, with a back button to leave. afterOnCreate
 * binds the layout, wires the back click and calls playVideo. playVideo picks the clip by matching
 * the user's keepie id against the user's keepie list. onResume calls start again on the same
 * view.
 */
package com.galrira.app.activity

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.galrira.app.R
import com.galrira.app.databinding.ActivityPlayKeepieBinding
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings

class PlayKeepieOldActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityPlayKeepieBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_play_keepie, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        AppSpecific.setStatusbarTransparent(getActivity())
        binding = getDatabinding() as ActivityPlayKeepieBinding
        binding.ivBack.setOnClickListener(this)
        playVideo()
    }

    private fun playVideo() {
        // Default video resource, used when no keepie matches the user's selection
        var videoPath = "android.resource://" + packageName + "/2131820545"
        // Walks the list in order and stops at the first entry whose id equals the user's keepie
        // id. The !! throws if the list is null, and if nothing matches, the default path stays.
        for (keepie in K.getUserModel().getKeepieList()!!) {
            if (keepie.getId() == K.getUserModel().getKeepieId()) {
                videoPath = "android.resource://" + packageName + "/" + AppSpecific.getKeepieVideoFromName(keepie.getKeepieVideoName())
                break
            }
        }
        val uri: Uri = Uri.parse(videoPath)
        binding.vvKeepie.setVideoURI(uri)
        binding.vvKeepie.setZOrderOnTop(true)
        binding.vvKeepie.start()
        binding.vvKeepie.setZOrderOnTop(false)
        // Looping is switched on in the prepared callback, so the clip repeats instead of stopping
        // at its end.
        binding.vvKeepie.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> mp.isLooping = true })
    }

    override fun onResume() {
        super.onResume()
        binding.vvKeepie.start()
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; any id other than ivBack is ignored.
        when (v!!.id) {
            R.id.ivBack -> onBackPressed()
        }
    }
}
