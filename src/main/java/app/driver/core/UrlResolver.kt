package app.driver.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.ui.state.EmptyValue
import dialer.PhoneDialer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

/**
 * The support screen's link handler (SupportContactsPresenter.linkHandler, ActivityFunction's
 * holder): resolveUrl(url) gives the action that opens a link (an Rx Consumer the screen runs on
 * its current view through app.common.ResultHandler 18; EmptyValue, dropped there, for a link with
 * nothing to open), and dialer.state() the device's phone dialer when it has one (the call path:
 * app.calls.PhoneCheck 5 dials the number with it). Links and the dialer start from the
 * application context, as new tasks (as dialer.PhoneDialer does). Built over the app's context.
 */
class UrlResolver(@JvmField val context: Context) {
    @JvmField val dialer = Dialer(context)

    /** The action that opens [url] in the app that handles it; EmptyValue when there is none. */
    fun resolveUrl(url: String?): Single<Any> = Single.fromCallable {
        val uri = if (url.isNullOrBlank()) null else Uri.parse(url)
        if (uri == null) {
            EmptyValue()
        } else {
            Consumer<Any> {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /** The phone dialer, present only on a device with telephony. */
    class Dialer(@JvmField val context: Context) {
        fun state(): Single<Optional<PhoneDialer>> = Single.fromCallable {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                Optional.of(PhoneDialer(context))
            } else {
                Optional.empty()
            }
        }
    }
}
