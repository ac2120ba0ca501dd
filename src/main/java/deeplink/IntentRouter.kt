package deeplink

import android.content.Intent

import io.reactivex.rxjava3.subjects.BehaviorSubject

import navigation.NavigationRequest

/**
 * Where the launcher hands the navigation requests it reads from its Intents. The subject keeps
 * the latest request, so a screen that subscribes after the launcher has routed still receives it.
 */
object IntentRouter {
    @JvmField val events: BehaviorSubject<NavigationRequest> = BehaviorSubject.create()

    /**
     * The last Intent routed, so the same instance is not routed twice.
     */
    @JvmField @Volatile var lastIntent: Intent? = null

    /**
     * The launcher's filters: MAIN from the home screen and from notifications, VIEW from links and
     * notification pushes.
     */
    @JvmField val supportedActions: Set<String> = setOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW)

    @JvmField val supportedCategories: Set<String> =
        setOf(Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE)
}
