/*
 * Shows the bundled privacy policy HTML from app assets in a web view, under a toolbar whose back
 * icon calls onBackPressed. The web view is set up inside the getter of the Unit-typed file
 * property, which afterOnCreate reads once after binding is assigned.
 */
package com.galrira.app.activity.settings

import android.content.res.AssetManager
import android.view.View
import android.webkit.WebViewClient
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityTermsAndConditionBinding
import com.galrira.app.utility.LayoutSettings

class TermsAndConditionActivity : GeneralActivity(), View.OnClickListener {
    lateinit var binding: ActivityTermsAndConditionBinding
    override fun getLayoutSettings(): LayoutSettings
        = LayoutSettings(
            R.layout.activity_terms_and_condition,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        binding = databinding as ActivityTermsAndConditionBinding
        initToolbar()
        // reading the property sets up the web view and loads the bundled policy page
        file
    }

     override fun getAssets(): AssetManager {
        return resources.assets

    }
    /**
     * This property stores no value. Each read reconfigures the web view and reloads the page, and
     * binding must already be set.
     */
    private val file: Unit
        private get() {
            val ws = binding.webview.settings
            ws.builtInZoomControls = true
            ws.javaScriptEnabled = true
            // The page starts at 200 percent. Built-in zoom stays on but the on-screen buttons are
            // hidden, so zooming is by pinch only.
            binding.webview.setInitialScale(200)
            binding.webview.settings.displayZoomControls = false
            // A plain WebViewClient keeps link navigation inside this web view instead of passing
            // it to another app.
            binding.webview.webViewClient = WebViewClient()
            binding.webview.loadUrl("file:///android_asset/privacypolicy.html")
        }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.t_amp_c_privacy_policy)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> onBackPressed()
        }
    }
}
