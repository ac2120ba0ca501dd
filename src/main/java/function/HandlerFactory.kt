package function

import platform.PlatformComponents
import push.NotificationHandler

/**
 * Makes the default push handler from the platform dependencies.
 */
class HandlerFactory : java.util.function.Function<Any?, Any?> {
    override fun apply(dependencies: Any?): Any =
            NotificationHandler(dependencies as PlatformComponents.Dependencies)
}
