// Stands in for Firebase A/B Testing's component registrar (firebase-abt is not served) with the factory
// crashreport.GenericTaskHandler hands on to (its shrunk name a = the registrar's component lambda): the
// A/B testing component is built from the container's context and its analytics connector provider; the
// component keeps the per-origin experiment holders it hands out.
package com.google.firebase.abt.component

import android.content.Context
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider

class AbtComponent(@JvmField val appContext: Context, @JvmField val analyticsConnector: Provider<AnalyticsConnector>) {
    private val instances = HashMap<String, Any>()

    /** The experiments holder of one origin service, made once. */
    @Synchronized
    fun get(originService: String): Any = instances.getOrPut(originService) { Experiments(originService, analyticsConnector) }

    class Experiments(@JvmField val originService: String, @JvmField val analyticsConnector: Provider<AnalyticsConnector>)
}

object AbtRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): AbtComponent =
        AbtComponent(container.get(Context::class.java), container.getProvider(AnalyticsConnector::class.java))
}
