/*
 * Shows the page whose address and title arrive as navigation arguments, inside a WebView with
 * JavaScript and DOM storage on and caching off. WebClient reports each page load to FlagViewModel
 * by setting its flag at load start and clearing it at load end. The page is reloaded when the
 * network becomes reachable again. Every link the page tries to open is replaced by loading the
 * starting address again.
 */
package com.qualerel.bachfapp.presentation.common.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base2.NavToolbarFragment
import app.databinding.WebPageBinding
import app.legal.FlagViewModel
import app.legal.WebNavArgs
import com.google.android.material.appbar.MaterialToolbar
import com.qualerel.bachfapp.R

class WebFragment : NavToolbarFragment<WebPageBinding, FlagViewModel>() {

    override val viewModel: FlagViewModel by viewModels { factory }
    /**
     * Supplies the url and title; setupToolbar, setupWebView and WebClient all read them.
     */
    private val navArgs: WebNavArgs by navArgs()

    override fun getLayoutRes(): Int = R.layout.fragment_web

    override fun bindView(binding: WebPageBinding) {
        binding.setActions(disposables)
        binding.setContent(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is configured and its first load started once the fragment's view exists.
        setupWebView()
    }

    override fun onNetworkReachable(reachable: Boolean) {
        super.onNetworkReachable(reachable)
        // Runs on every reachability change; the page is reloaded only when the network is reachable.
        if (reachable) binding.webView.reload()
    }

    override fun setupToolbar(toolbar: MaterialToolbar) {
        super.setupToolbar(toolbar)
        binding.titleText.text = navArgs.title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The setting is static, so it applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Every load, including the reload on reconnect, goes to the network instead of the
            // cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.databaseEnabled = true
            // The client is set before loadUrl, so the first page's start and finish events
            // already reach the flag.
            webViewClient = WebClient()
            loadUrl(navArgs.url)
        }
    }

    /**
     * Declared inner so it can reach the fragment's viewModel and navArgs.
     */
    inner class WebClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.setFlag(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.setFlag(false)
        }

        // Links are not followed; the original page is loaded again instead.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(navArgs.url)
            // Returning true tells the WebView the request was handled, so it does not load the
            // link itself; when view is null, nothing loads and the link is still blocked.
            return true
        }
    }
}
