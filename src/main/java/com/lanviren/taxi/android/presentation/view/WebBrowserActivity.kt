package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.screens2.ContentView
import app.ui5.OnboardingWebBridge
import app.ui5.ToolbarActivity
import app.ui5.WebViewUrlSink
import com.movi.taxi.partner.R
import contentview.ContentViews
import work.scheduling.BaseDialog

/**
 * A web page in a WebView under the toolbar (ScreenRouter opens it). The screen's controller hands
 * the URL to the content slot (app.offers.ValueExtractor kind 21 reads `contentLazy`), which loads
 * it; the page client comes from work.scheduling.BaseDialog kind 10.
 */
class WebBrowserActivity : ToolbarActivity(), ContentView {

    @JvmField val contentLazy = lazy(LazyThreadSafetyMode.NONE) { WebViewUrlSink(this) }

    val webView: WebView by lazy(LazyThreadSafetyMode.NONE) { findViewById<WebView>(R.id.web_browser_webview) }

    private val webViewClient by lazy(LazyThreadSafetyMode.NONE) { BaseDialog(this, 10).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.web_browser)
        webView.webViewClient = webViewClient as WebViewClient
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The page reports a finished onboarding through the code's bridge, which takes this
        // page; its script name is not shown anywhere (assumed, as the sibling pages name theirs).
        webView.addJavascriptInterface(OnboardingWebBridge(this), "callback_onboarding")
    }
}
