package app.validation

import app.driver.core.UrlValidator
import io.reactivex.rxjava3.core.Completable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Checks an address before the update fallback goes on (app.imagehelper.DispatchTask kind 10):
 * [validate] completes when the address is a remote http(s) URL and fails with
 * IllegalArgumentException otherwise (the check's form assumed: the callers only show a Completable).
 */
open class RemoteUrlValidator : UrlValidator {
    open fun validate(url: String?): Completable = Completable.fromAction {
        if (url == null || url.toHttpUrlOrNull() == null) {
            throw IllegalArgumentException("Not a remote URL: $url")
        }
    }
}
