/*
 * Shows one article's web page in a WebView and, once the screen has stayed in the foreground long
 * enough, tells the server that the article was read. afterOnCreate runs after the base class has
 * bound the layout. It reads the article from the launching intent under "mObject", sets up the
 * toolbar and loads the article's link. onResume schedules readRunnable on readHandler and onPause
 * cancels it, so the delay starts again from zero each time the screen comes back. The runnable
 * sends the read request with this activity as the listener, and the reply comes back through the
 * onRequest callbacks.
 */
package com.galrira.app.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galrira.app.R
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.api.configs.MethodInterface
import com.galrira.app.databinding.ActivityArticleOfDayBinding
import com.galrira.app.model.ModelArticle
import com.galrira.app.model.ModelResponse
import com.galrira.app.utility.LayoutSettings

import retrofit2.Response

class ArticleOfDayActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    lateinit var binding: ActivityArticleOfDayBinding
    var modelArticle: ModelArticle? = null
    /**
     * Created with the activity on the main thread, so the no-argument Handler posts to the main
     * looper and the delayed runnable runs there.
     */
    private val readHandler = Handler()
    private val readRunnable = Runnable {
        callApiAfterTime()
    }

    override fun getLayoutSettings(): LayoutSettings {

        return LayoutSettings(R.layout.activity_article_of_day, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {

        binding = databinding as ActivityArticleOfDayBinding
        // Stays null if the extra is missing. In that case the read request is never sent.
        modelArticle = intent.getSerializableExtra("mObject") as ModelArticle?
        initToolbar()
        initView()

    }

    override fun onResume() {
        super.onResume()
        // Reports the article as read once it has been open for 20 seconds
        readHandler.postDelayed(readRunnable, 20000)

    }

    override fun onPause() {
        // Removing the runnable here means that leaving before the delay ends sends nothing. The
        // next onResume posts a fresh, full delay.
        readHandler.removeCallbacks(readRunnable)
        super.onPause()
    }

    private fun callApiAfterTime() {
        // With no article there is no id to report, so the request is skipped.
        modelArticle?.let {
            var api = API.ReadArticle(it.id)
            // ApiConfig.ReadArticle tags the call, and the callbacks match on reqApif to recognise
            // its reply.
            API.callAPI(ConnectionData(activity as Context, this as APICallbackListener, false).setShowToastOnInvalidResponse(false), api as MethodInterface, ApiConfig.ReadArticle)
        }
    }

    private fun initToolbar() {

        binding.toolLayout.tvHeader.text = getString(R.string.article_of_the_day)
        binding.toolLayout.ivClose.setOnClickListener(this)

    }

    private fun initView() {
        // For a null article or link, toString() yields the text "null", and that is what reaches
        // loadUrl.
        displayData(modelArticle?.websiteLink.toString())
    }

    override fun onClick(v: View?) {
        // Both the close icon and tvRight simply leave the screen through onBackPressed.
        if (v!!.id == R.id.ivClose) {
            onBackPressed()
        } else if (v.id == R.id.tvRight) {
            onBackPressed()
        }
    }

    private fun displayData(url: String) {
        // The client is installed before loadUrl below, so links followed from the first page
        // already pass through it.
        binding.webview.webViewClient = object : WebViewClient() {
            // tel: links open the dialer with the number filled in and return true. Every other
            // link is loaded into this same WebView and returns true, so the user never leaves the
            // screen.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else {
                    Log.e("URL", url)
                    view.loadUrl(url)
                    return true
                }
                return false
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.loadWithOverviewMode = false
        binding.webview.settings.useWideViewPort = false
        binding.webview.isScrollbarFadingEnabled = true
        binding.webview.setInitialScale(100)
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false
        // This cache mode is replaced further down, so it is not the one in effect when loadUrl
        // runs.
        binding.webview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webview.settings.setSupportMultipleWindows(false)
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = false
        binding.webview.settings.databaseEnabled = true
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.allowFileAccess = true

        binding.webview.settings.setAppCacheEnabled(true)

        binding.webview.settings.defaultTextEncodingName = "utf-8"
        // This is the last cacheMode assignment before loadUrl, so the WebView loads with
        // LOAD_DEFAULT.
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webview.loadUrl(url)
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {

        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ReadArticle -> {
                var objResponse = response.body() as ModelResponse<out Any>
                var obj = objResponse.result
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ReadArticle -> {
                val objResponse = response.body() as ModelResponse<out Any>
                val obj = objResponse.result
            }
        }
    }

}
