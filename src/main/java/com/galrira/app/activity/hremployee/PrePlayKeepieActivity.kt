/*
 * Keeps a native screen beneath the Keepie game. It launches the game as soon as it is created and
 * comes back into view when the game hands control back. Play reports a new play to the server and
 * relaunches the game at once, without waiting for the reply. Back finishes the game's activity
 * before this one closes. The API callbacks do nothing because the play report needs no answer.
 */
package com.galrira.app.activity.hremployee

import android.content.Intent
import android.view.View

import com.company.product.OverrideUnityActivity
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.PlayKeepieActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityPrePlaykeepieBinding
import com.galrira.app.utility.LayoutSettings

import retrofit2.Response

/**
 * Native screen under the Keepie game. It opens the game at once; the game's back or unload brings
 * this screen to the front again (PlayKeepieActivity.showMainActivity), from where Play starts a new
 * game and Back leaves both.
 */
class PrePlayKeepieActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    lateinit var binding: ActivityPrePlaykeepieBinding

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_pre_playkeepie, LayoutSettings.ExitAnimation.LeftToRight)

    /**
     * Listeners are set before startGame, so they are in place when the game hands back.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityPrePlaykeepieBinding
        binding.ivBack.setOnClickListener(this)
        binding.tvPlay.setOnClickListener(this)
        // The screens that open this one have already reported this play.
        startGame()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvPlay -> {
                // A replay from here is reported silently, as the opening screens do.
                API.callAPI(
                    ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false),
                    API.Companion.PlayWithKeepie(), ApiConfig.PlayWithKeepie
                )
                startGame()
            }
        }
    }

    /**
     * REORDER_TO_FRONT moves an existing PlayKeepieActivity in this task to the front instead of
     * stacking a new instance.
     */
    private fun startGame() {
        // Brings a game that is still alive back to the front instead of starting a second one.
        startActivity(
            Intent(activity, PlayKeepieActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }

    /**
     * When no game instance exists, instance is null and only this screen closes.
     */
    override fun onBackPressed() {
        // The game stays below this screen after it hands back; close it too, or Back would show it.
        OverrideUnityActivity.instance?.finish()
        super.onBackPressed()
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
    }
}
