/*
 * Hosts the launch screen: lifecycle callbacks are forwarded to a list of delegates, the layout
 * shows the build's version, and a new launch or notification intent is turned into a
 * NavigationRequest on IntentRouter.events. The intent is routed only if its action is supported
 * and all its categories are supported. Parameters come from the data URI's query when there is a
 * URI, and otherwise from the extras.
 */
package com.lanviren.taxi.driver

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import background.ContextRunnable

import com.movi.taxi.partner.R

import config.BuildSettings

import deeplink.IntentRouter

import delegates.ActivityDelegates
import delegates.ScreenDelegate

import launcher.LauncherScreen

import lifecycle.LifecycleDelegate

import navigation.NavigationRequest

import screen.BaseScreenActivity

import text.TextStyles

import ui.StatusBarStyler

class DriverLauncherActivity : BaseScreenActivity(), LauncherScreen {
    private val delegates = ActivityDelegates()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegates are added before super.onCreate, so every later forward (onCreate through
        // onDestroy) reaches both of them.
        delegates.delegateList.addAll(listOf(ScreenDelegate(this), LifecycleDelegate(this)))

        super.onCreate(savedInstanceState)
        delegates.onCreate()

        Thread(ContextRunnable(applicationContext, 1)).start()

        val value = TypedValue()
        theme.resolveAttribute(R.attr.launcher_status_bar_light_icons, value, true)
        // If the theme attribute does not resolve, value.data stays 0 and the status bar keeps
        // dark icons.
        StatusBarStyler.setLightIcons(this, value.data != 0)

        // A finishing activity skips the layout and intent routing, and created stays unset.
        if (isFinishing) return

        created = true
        com.bumptech.glide.e_2.C(this, R.layout.launcher)

        val view = findViewById<View>(R.id.launcher_text_version)
        val version = view as TextView
        TextStyles.applyStyle(version, 7, false)

        version.text = BuildSettings.current.versionName as String

        // Tries to resolve notification and launcher Intents
        val intent = intent
        if (intent != null) {
            val events = IntentRouter.events
            // Intent does not override equals, so this compares identity: only an Intent object
            // not seen before is routed.
            if (intent != IntentRouter.lastIntent) {
                IntentRouter.lastIntent = intent
                val action = intent.action
                val categories: Set<String> = intent.categories ?: emptySet()
                // An intent with no categories passes, because an empty set is contained in any
                // set.
                if (action != null && IntentRouter.supportedActions.contains(action) &&
                        IntentRouter.supportedCategories.containsAll(categories)) {
                    val data = intent.data
                    if (data != null) {
                        // Each query name maps to its first value, so ?order=7&x=1 gives {order=7,
                        // x=1}. With no query, nothing is sent and the extras are not consulted.
                        val parameters = data.queryParameterNames.associateWith { data.getQueryParameter(it) }
                        if (parameters.isNotEmpty()) {
                            events.onNext(NavigationRequest(parameters))
                            return
                        }
                    } else {
                        val extras = intent.extras
                        if (extras != null) {
                            // A null extra becomes "", and every other extra becomes its
                            // toString().
                            val parameters = extras.keySet()
                                    .associateWith { extras.get(it)?.toString() ?: "" }
                                    .toMutableMap()
                            if (parameters.isNotEmpty()) {
                                // With extras {DeliveryUrl=u}, the request carries {DeliveryUrl=u,
                                // NAVIGATION_INFO_TYPE=DELIVERY_ORDER_TYPE}.
                                if (parameters.containsKey("DeliveryUrl")) {
                                    parameters["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                                }
                                events.onNext(NavigationRequest(parameters))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegates.onReady()
    }

    override fun onStart() {
        super.onStart()
        delegates.onStarted()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Delegates see only requestCode and resultCode, not the data, and they see them before
        // super does.
        delegates.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPostResume() {
        super.onPostResume()
        delegates.onPostResume()
    }

    override fun onResume() {
        super.onResume()
        delegates.onResume()
    }

    override fun onDestroy() {
        delegates.onDestroy()
        super.onDestroy()
    }

    override fun handleBackPress() {
        val superBackPressed: () -> Unit = this::superHandleBackPress
        // From Android 12 the launcher task is moved to the back instead of being finished
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
            return
        }
        superBackPressed()
    }

    /**
     * Lets the lambda and the companion accessor reach the base class's handleBackPress, which
     * only code inside this class can call through super.
     */
    private fun superHandleBackPress() {
        super.handleBackPress()
    }

    companion object {
        /** The accessor DispatchingThunk kind 28 (the back-press fallback) calls. */
        @JvmStatic
        fun callSuperBackPressed(activity: DriverLauncherActivity) = activity.superHandleBackPress()
    }
}
