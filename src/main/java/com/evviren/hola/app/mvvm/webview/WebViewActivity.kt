/*
 * Shows a URL in a WebView, with settings chosen from an intention string that the launching
 * intent carries along with the URL. The companion's start methods build that intent from a
 * fragment, and onCreate reads the extras before acting on the intention. For the Instagram
 * intention, a WebViewClient checks each visited URL. Once a code query parameter appears, it
 * returns that code to the calling fragment as a RESULT_OK result. Pressing Back returns
 * RESULT_CANCELED instead.
 */
package com.evviren.hola.app.mvvm.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Coordinates
import com.evviren.hola.app.databinding.ActivityWebViewBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.provider.model.constants.IntentCodes

class WebViewActivity : BaseActivity<EmptyViewModel>() {

    /**
     * The cast holds because viewModelBinder inflates R.layout.activity_web_view, whose binding
     * class is ActivityWebViewBinding.
     */
    private val activityBinding by lazy {getBinding() as ActivityWebViewBinding}

    /**
     * Both are filled from the extras in handleExtras and must be set before handleIntention reads
     * them.
     */
    private lateinit var intention: String
    private lateinit var urlToOpen: String

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        ActivityViewModelBinder<ActivityWebViewBinding>(this, R.layout.activity_web_view, BR.viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Marks the result as cancelled, so a fragment launched through startForInstagram gets no code
     * when the user backs out.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Order matters here: the extras must be read before the intention is dispatched.
     */
    private fun init(){
        handleExtras()
        handleIntention()
    }

    private fun handleExtras(){
        intent.extras?.run {
            // A missing key gives an empty string, which handleIntention sends to its default
            // branch. startForMaps puts no intention, so map pages end up there with JavaScript
            // on.
            intention = getString(EXTRA_INTENTION, "")
            urlToOpen = getString(EXTRA_URL, "")
        }
    }


    private fun handleIntention(){
        // Content-management and terms pages load with JavaScript off, and any other intention
        // loads with it on.
        when(intention){
            INTENTION_FROM_CONTENT_MANAGEMENT -> {showWebViewWithUrl(urlToOpen, false)}
            INTENTION_FROM_TERMS_POPUP -> {showWebViewWithUrl(urlToOpen, false)}
            INTENTION_FROM_INSTAGRAM_POPUP -> {showInstagramWebView(urlToOpen)}
            else -> {
                showWebViewWithUrl(urlToOpen, true)}
        }
    }

    private fun showInstagramWebView(url: String){
        val webSettings = activityBinding.webView.settings
        webSettings.builtInZoomControls=true
        webSettings.javaScriptEnabled = true

        // Watches redirects after the authorize page and returns the "code" parameter,
        // which may be nested inside a "u" parameter, as the activity result
        val webClient: WebViewClient = object : WebViewClient() {
            // Runs for each URL the WebView adds to its history, redirects included, so the code
            // is caught as soon as the redirect carrying it is visited.
            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if(url!=null){
                    // The authorize page itself is skipped, and every other URL is decoded and
                    // searched for a code.
                    if (url != "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code"){
                        val uri = Uri.parse(Uri.decode(url))
                        // If the URL wraps a target in a u parameter, the code is read from that
                        // inner URL. For example, ...?u=https%3A%2F%2Fh%2F%3Fcode%3Dabc yields
                        // abc, while ...?code=abc is read directly.
                        val value = uri.getQueryParameter("u")
                        var code = if(value==null){
                            Uri.parse(Uri.decode(url)).getQueryParameter("code")
                        }else{
                            Uri.parse(Uri.decode(value)).getQueryParameter("code")
                        }
                        // Pages without a code are left alone, so navigation in the WebView
                        // carries on.
                        if (code != null) {
                            val intent = Intent()
                            intent.putExtra(INSTAGRAM_CODE, code)
                            setResult(Activity.RESULT_OK, intent)
                            // finish() closes the activity and delivers the result, and return
                            // skips any further handling in this callback.
                            finish()
                            return
                        }
                    }

                }
            }
        }

        with(activityBinding){
            // The client is attached before loadUrl, so the first navigation is watched as well.
            webView.webViewClient=webClient
            webView.loadUrl(url)
        }
    }

    private fun showWebViewWithUrl(url: String, jsEnabled: Boolean){
        with(activityBinding){
            with(webView.settings){
                builtInZoomControls=true
                javaScriptEnabled = jsEnabled
            }
            webView.loadUrl(url)
        }
    }

    companion object{
        /**
         * These are the intention values callers pass to start or startForInstagram, and any other
         * string takes the default branch.
         */
        const val INTENTION_FROM_CONTENT_MANAGEMENT = "INTENTION_FROM_CONTENT_MANAGEMENT"
        const val INTENTION_FROM_INSTAGRAM_POPUP = "INTENTION_FROM_INSTAGRAM_POPUP"
        const val INTENTION_FROM_TERMS_POPUP = "INTENTION_FROM_TERMS_POPUP"
        private const val EXTRA_INTENTION = "EXTRA_INTENTION"
        private const val EXTRA_URL = "EXTRA_URL"
        /**
         * Extra key under which the code is returned in the result intent.
         */
        const val INSTAGRAM_CODE = "INSTAGRAM_CODE"

        /**
         * Launches without asking for a result, so the fragment never reads any result this
         * activity sets.
         */
        fun start(fragment: Fragment, url: String, intention: String){
            val intent = Intent(fragment.context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_INTENTION, intention)
            }
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent)
        }

        /**
         * Request code INSTAGRAM_CONNECTION (1300) is what the fragment's onActivityResult must match before reading
         * INSTAGRAM_CODE.
         */
        fun startForInstagram(fragment: Fragment, url: String, intention: String){
            val intent = Intent(fragment.context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_INTENTION, intention)
            }
            // This is the only launch made for a result, so only here does the INSTAGRAM_CODE
            // extra reach the fragment.
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragment, intent, IntentCodes.INSTAGRAM_CONNECTION)
        }

        fun startForMaps(fragment: Fragment, coordinates: Coordinates){
            // Coordinates are joined as latitude,longitude, so 48.1 and 11.5 become the query
            // 48.1,11.5. No intention extra is added.
            val coords = "${coordinates.latitude},${coordinates.longitude}"
            val url = "https://www.google.com/maps/search/?api=1&query=${coords}"
            val intent = Intent(fragment.context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent)
        }

        /**
         * Writes a debug line through Logger, then starts the activity for a result unless the
         * intent is null, in which case nothing starts.
         */
        @JvmStatic
        fun safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragment: Fragment, intent: Intent?, requestCode: Int){
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Writes a debug line through Logger, then starts the activity unless the intent is null,
         * in which case nothing starts.
         */
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?){
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
