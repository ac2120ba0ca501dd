package callbacks

import android.content.Context
import io.reactivex.rxjava3.core.CompletableObserver

/**
 * The location-permission step of rx.RuleApplier kind 9 (no caller builds that kind, so the step's
 * owner is not shown): the context the fine-location permission is checked in, and the completion
 * that is signalled once the permission is granted.
 */
interface LocationPermissionFlow {
    val context: Context
    val completion: CompletableObserver
}
