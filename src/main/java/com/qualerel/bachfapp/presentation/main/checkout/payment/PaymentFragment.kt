/*
 * Shows a payment page in a WebView, loading the URL and showing the title from the navigation
 * arguments. The inner PaymentWebViewClient turns page start and finish into the view model's
 * loading flag. When a requested URL contains "thank_you", it moves on to the payment-completed
 * screen through PaymentNavigationTrait. The WebView is set up from onViewCreated, after the base
 * class has run, and is reloaded whenever network reachability changes.
 */
package com.qualerel.bachfapp.presentation.main.checkout.payment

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
import com.google.android.material.appbar.MaterialToolbar
import com.qualerel.bachfapp.R
import app.base2.NavToolbarFragment
import app.databinding.WebViewBinding
import app.legal.WebNavArgs
import payment.di.LoadingState

class PaymentFragment : NavToolbarFragment<WebViewBinding, LoadingState>(), PaymentNavigator {

    private val args: WebNavArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This switch is static, so it applies to every WebView in the app process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Every load, reloads included, goes to the network instead of the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.databaseEnabled = true
            webViewClient = PaymentWebViewClient()
            loadUrl(args.url)
        }
    }

    override fun bindView(binding: WebViewBinding) {
        binding.setUiState(disposables)
        binding.setViewModel(viewModel)
    }

    override val viewModel by viewModels<LoadingState> { factory }

    override fun getLayoutRes(): Int = R.layout.fragment_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun onNetworkReachable(isReachable: Boolean) {
        super.onNetworkReachable(isReachable)
        // The page reloads both when the network becomes reachable and when it is lost, since
        // isReachable is not checked.
        binding.webView.reload()
    }

    override fun setupToolbar(toolbar: MaterialToolbar) {
        super.setupToolbar(toolbar)
        binding.titleView.text = args.title
    }

    inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.setLoading(false)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.setLoading(true)
        }

        /**
         * A null request gives the string "null", which never matches, so nothing happens.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Reaching the thank-you page moves on, while the WebView still loads it.
            if (request?.url.toString().contains("thank_you")) {
                navigateForward()
            }
            // Returning false leaves every URL to the WebView, so nothing is blocked or opened
            // elsewhere.
            return false
        }
    }
}
