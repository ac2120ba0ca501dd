/*
 * Hosts a card 3-D Secure page in a WebView under a toolbar and shows a loading dialog on request.
 * onCreate sets the layout and then gives the WebView its client, JavaScript, DOM storage and a
 * callback_3ds bridge that the page can call.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import callbacks.CallbackHandler
import cardpayment.CardPaymentComponent
import com.movi.taxi.partner.R
import app.dialog3.LoadingDialog
import contentview.setContentLayout
import app.ui5.Card3DSecureBridge
import app.ui5.ToolbarActivity
import web.ActivityWebViewClient
import work.scheduling.BaseDialog as Card3DSecureFactory

class Card3DSecureActivity : ToolbarActivity(), CardPaymentComponent {

    override var callbackHandler: CallbackHandler? = null

    private var progressDialog: LoadingDialog? = null

    /**
     * Factory kind 9 builds this on first read, which onCreate makes after setting the layout. The
     * cast throws if anything but a WebView comes back.
     */
    private val webView: WebView by lazy { Card3DSecureFactory(this, 9).invoke() as WebView }
    private val webViewClient = ActivityWebViewClient(this, 1)

    /**
     * One dialog is made once and reused. Nothing is shown while the activity is finishing, and
     * false only dismisses a dialog that already exists.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible && isFinishing.not()) {
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this).apply { setMessage(getString(R.string.General_Progress)) }
            }
            progressDialog!!.setCancelable(false)
            progressDialog!!.showOn(this)
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.card_3d_secure)

        webView.apply {
            setWebViewClient(this@Card3DSecureActivity.webViewClient)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            addJavascriptInterface(Card3DSecureBridge(this@Card3DSecureActivity), "callback_3ds")
        }
    }
}
