// Stands in for Stripe's PassiveChallengeWarmerActivity (not in the served Stripe SDK; its passive hCaptcha challenge is not
// served): an activity whose D0 (the shrunk name work.scheduling.BaseDialog reads, the screen's content
// view) is a plain frame made on first use and set as the content.
package com.stripe.android.challenge.warmer.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

open class PassiveChallengeWarmerActivity : AppCompatActivity() {
    val D0: FrameLayout by lazy { FrameLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(D0)
    }
}
