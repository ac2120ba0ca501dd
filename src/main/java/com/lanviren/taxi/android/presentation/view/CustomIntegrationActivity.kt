/*
 * Shows a modal WebView page for a custom integration with a callback_delivery JavaScript bridge.
 * Back presses step through the page history before closing. Its three views come lazily from
 * CustomIntegrationViewFactory kinds 0-2.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.sheet.BaseModalActivity
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.state2.StateCallback
import java.util.function.Consumer
import app.ui5.CustomIntegrationViewFactory
import app.ui5.DeliveryBridge
import web.ActivityWebViewClient

class CustomIntegrationActivity : BaseModalActivity(), StateCallback {

    /**
     * Assigned only in onCreate. Reading it earlier, including in handleBackPress, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    var resultCallback: Consumer<Any?>? = null

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 2))
    private val webViewClient = ActivityWebViewClient(this, 2)

    /**
     * Back moves through the page's own history while any remains, and closes the screen through
     * the base class only when the history is empty.
     */
    override fun handleBackPress() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.custom_integration)

        webView = findViewById<WebView>(R.id.custom_integration_webview).apply {

            setWebViewClient(this@CustomIntegrationActivity.webViewClient)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Pages loaded here can call the bridge's exposed methods under the name
            // callback_delivery.
            addJavascriptInterface(DeliveryBridge(this@CustomIntegrationActivity), "callback_delivery")
        }
    }

}
