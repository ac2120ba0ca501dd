package graph

import java.util.function.Supplier
import logging.CrashEventSender
import platform.PlatformComponents

/**
 * The objects the app component provides; each provider builds its object once, on first get.
 */
class DependencyGraph(val platformComponents: PlatformComponents) {
    val crashEventSenderProvider: Supplier<Any> = SingleInstance {
        CrashEventSender(platformComponents.application)
    }

    private class SingleInstance(private val create: () -> Any) : Supplier<Any> {
        private val instance by lazy(create)

        override fun get(): Any = instance
    }
}
