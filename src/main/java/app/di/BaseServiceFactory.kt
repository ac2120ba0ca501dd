/*
 * Resolves one of six dependencies from the single object that holder wraps, with the branch fixed
 * by the index given at construction. Each branch casts holder.value to the type it needs, so the
 * held value must match the index or get() throws ClassCastException: an Application for 0, a
 * RideProcessor for 1 and 4, a CoroutineContext for 2, and a Context for 3 and for any other
 * index.
 */
package app.di

import android.app.Application
import android.content.Context
import app.ride.processor.RideProcessor
import checks.Checks
import coroutines.CoroutineHelper
import factory.ContextHolder
import w30.f_2 as Provider2
import kotlin.coroutines.CoroutineContext
import navigation.NavigationHelper
import y10.a_2 as DefaultReturnUrl
import app.binding.TaggedHelper

/** Builds one of several dependencies, selected by [index], from the value held by [holder]. */
class BaseServiceFactory(@JvmField val holder: ContextHolder, @JvmField val index: Int) : Provider2<Any> {

    // The first argument is not used.
    constructor(unused: Any?, holder: ContextHolder, index: Int) : this(holder, index)

    /**
     * Indexes 0, 2, 3, 4 and the fallback construct a new object on every call, while index 1
     * hands back the authManager the RideProcessor already holds, after passing it to
     * Checks.requireProvided.
     */
    override fun get(): Any? {
        when (index) {
            0 -> {
                val application = holder.value as Application
                return PublishableKeyProvider(application, 0)
            }
            1 -> {
                val sessionManager = (holder.value as RideProcessor).authManager
                Checks.requireProvided(sessionManager)
                return sessionManager
            }
            2 -> {
                val coroutineContext = holder.value as CoroutineContext
                return TaggedHelper(coroutineContext)
            }
            3 -> {
                val context = holder.value as Context
                val packageName: String = context.packageName
                return DefaultReturnUrl(packageName)
            }
            4 -> {
                val component = holder.value as RideProcessor
                val eventLogger = component.eventLogger
                val languageSettings = component.languageSettings
                val experimentConfig = component.experimentConfig
                return NavigationHelper(eventLogger, languageSettings, experimentConfig)
            }
            else -> {
                val context = holder.value as Context
                return CoroutineHelper(context)
            }
        }
    }
}
