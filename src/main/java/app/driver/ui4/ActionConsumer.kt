/*
 * Dispatches one Consumer implementation across many callers: the constructor fixes a target
 * object and a kind number, and accept casts target and argument to the types that kind expects,
 * then runs one action. The actions toggle views, open settings or URLs, set analytics user
 * properties, route to driver and sign-in activities through an ActivityNavigator, register steps
 * with a runner, and push values into presenter state streams. Pairing each kind with the right
 * target type is a precondition, because a mismatched target or argument fails at the cast. Any
 * kind outside 0 to 20 falls through to the ActionScreen focus action.
 */
package app.driver.ui4

import android.content.Intent
import android.provider.Settings
import android.view.View
import analytics3.UserPropertiesPlugin
import app.analytics.Analytics
import app.driver.core.AnalyticsHolder as FirebaseTracker
import app.api.ReachWaypointMessage
import app.format.MaskFormatter
import app.binding4.CodeEditBinder
import app.dialog4.FieldsPresenter
import app.dialog4.ListenerPresenter
import app.driver.documents.DriverHomeController
import app.driver.documents.DriverStepController
import app.driver.documents.ProfileStep
import app.driver.documents.WaitLocationForSignUpStep
import app.driver.router.DriverAppStateRouter
import app.events.DocumentEvent
import app.events.PhoneEvent
import app.state2.StateCallback as CustomIntegrationView
import app.model3.Address2
import app.navigation4.ActivityNavigator
import app.screen3.ActionScreen
import app.startup.FlowStep as AuthFlowStep
import app.startup.SignInStep
import app.startup.SignInWaitStep
import app.steps.StepRunner
import app.core4.ListMerger as StringUtils
import app.ui.items.ScreenContract
import app.ui.model.TransitionType
import app.verify.DelayStep
import app.verify.VerificationState
import app.version.LogLevel
import app.web.WebUtils
import com.bumptech.glide.e_2
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import contact.UrlOpenViewEvent as EnumPayloadEvent26
import contact.DocumentViewEvent as EnumPayloadEvent28
import controller.BaseController
import controller.ImageSource
import java.util.Optional
import java.util.function.Consumer

// Shared consumer; kind selects which action is run on the target.
class ActionConsumer(val target: Any, val kind: Int) : Consumer<Any?> {
    /**
     * Runs the action for kind. The verbose log level and the right-to-left transition are read
     * once up front because several navigation branches log and navigate with them.
     */
    override fun accept(argument: Any?) {
        val level = LogLevel.VERBOSE
        val rightToLeft = TransitionType.RIGHT_TO_LEFT
        when (kind) {
            0 -> {
                // Kind 0 is the arrow click action installed by
                // ShowDetailsArrowButton.setCallback, and it calls toggle on that button.
                val button = target as ShowDetailsArrowButton
                button.toggle()
            }
            1 -> {
                val arrow = target as RecentJobArrowView
                arrow.toggle()
            }
            2 -> {
                // Opens the system date and time settings screen from the sync-time activity.
                val activity = target as DriverSyncTimeActivity
                val view = argument as View?
                activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }
            3 -> {
                // The event's payload must be a String URL, and the argument must be the
                // CustomIntegrationActivity in which it is opened.
                val event = target as EnumPayloadEvent26
                val consumer = argument as CustomIntegrationView
                val url = event.payload as String
                WebUtils.openUrl(consumer as CustomIntegrationActivity, url)
            }
            4 -> {
                // Formats the Long argument as a duration, wraps it in the wait message string and
                // dispatches it to the binder of the owner's VerificationState handler. The
                // argument must be non-null, because the !! assertion throws otherwise.
                val step = target as DelayStep
                val value = argument as Long?
                val owner = step.owner
                val host = (owner.handler as VerificationState).simpleBinder
                val client = owner.context
                host.dispatch(client.strings().waitMessage(client.durationFormatter().formatDuration(value!!)))
            }
            5 -> {
                // Kind 5 adapts any one-argument Kotlin function to a Consumer, and the function's
                // return value is discarded.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback.invoke(argument)
            }
            6 -> {
                // Sets the OPERATOR user property from the list argument only when e_2.s yields a
                // string that is non-blank after trimming characters up to a space. For example, "
                // " trims to length 0, so nothing is set.
                val listener = target as UserPropertiesPlugin
                val text = argument as List<*>?
                val value = e_2.s(text)
                if (value != null && value.trim { it <= ' ' }.length > 0) {
                    listener.setUserProperty("OPERATOR", value)
                    // The same property also goes to the analytics tracker after
                    // StringUtils.truncate(36, ...), but only when a tracker and its analytics
                    // instance both exist.
                    val analytics = Analytics.tracker()
                    if (analytics != null) {
                        val operator = StringUtils.truncate(36, value)
                        val core = analytics as FirebaseTracker
                        val manager = core.analytics
                        if (manager != null) {
                            manager.setUserProperty("OPERATOR", operator)
                        }
                    }
                }
            }
            7 -> {
                // Maps the router state to an ordinal and opens the matching page, with the Int
                // argument as destination: 0 opens main, 1 on-the-way, 2 payment and 3 rate trip.
                // Any other ordinal opens nothing. Each branch logs the call before navigating, so
                // a state of 2 logs showPaymentPage and then opens DriverPaymentActivity.
                val router = target as DriverAppStateRouter
                val client = router.parentController
                val destination = argument as Int
                val destinationId = destination.toInt()
                val state = MaskFormatter.ordinal(router.state)
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                client.log.write(level, null, BaseController.formatCall("ChildManager", "showPaymentStatusPage", arrayOf(destination, rightToLeft)))
                                client.processor.activityNavigator.navigate(RateTripActivity::class.java, destinationId, rightToLeft)
                            }
                        } else {
                            client.log.write(level, null, BaseController.formatCall("ChildManager", "showPaymentPage", arrayOf(destination, rightToLeft)))
                            client.processor.activityNavigator.navigate(DriverPaymentActivity::class.java, destinationId, rightToLeft)
                        }
                    } else {
                        client.log.write(level, null, BaseController.formatCall("ChildManager", "showOnTheWayPage", arrayOf(destination, rightToLeft)))
                        client.processor.activityNavigator.navigate(DriverOnTheWayActivity::class.java, destinationId, rightToLeft)
                    }
                } else {
                    // On the main page the router's themeMode is the transition. A null themeMode
                    // is set to right-to-left once and then kept on the router for later calls.
                    if (router.themeMode == null) {
                        router.themeMode = rightToLeft
                    }
                    client.log.write(level, null, BaseController.formatCall("ChildManager", "showMainPage", arrayOf(destination, router.themeMode)))
                    client.processor.activityNavigator.navigate(DriverMainActivity::class.java, destinationId, router.themeMode)
                }
            }
            8 -> {
                // Stores the address argument on the message, and a null argument clears
                // driverAddress.
                val message = target as ReachWaypointMessage
                val address = argument as Address2?
                message.driverAddress = address
            }
            9 -> {
                // Opens AuthActivity with the Int argument, using the controller's
                // layoutDirection5 as the transition type.
                val step = target as AuthFlowStep
                val layoutDirection = argument as Int
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                val transitionType = step.controller.layoutDirection5
                (navigator as ActivityNavigator).navigate(AuthActivity::class.java, navigationUtil, transitionType)
            }
            10 -> {
                // Logs and opens SelectItemActivity with a fixed right-to-left transition, unlike
                // kinds 14 and 15, which take the controller's layoutDirection5.
                val step = target as DriverStepController
                val layoutDirection = argument as Int
                step.logStep("showSelectCompanyPage", layoutDirection, rightToLeft)
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                (navigator as ActivityNavigator).navigate(SelectItemActivity::class.java, navigationUtil, rightToLeft)
            }
            11 -> {
                val step = target as SignInWaitStep
                val layoutDirection = argument as Int
                // The shown time and flag are recorded before logging and navigating, so they are
                // already set when the status page opens.
                step.statusShownAt = System.currentTimeMillis()
                step.statusShown = true
                step.controller.log.write(level, null, BaseController.formatCall("View", "showSignInStatusPage", arrayOf<Any>(layoutDirection, rightToLeft)))
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                (navigator as ActivityNavigator).openSignInStatus(navigationUtil, rightToLeft)
            }
            12 -> {
                // Attaches the WaitLocationForSignUpStep argument to this runner. The step's
                // manager is pointed back at the runner, and then the step is appended to the end
                // of runner.steps, which must be an ArrayList.
                val runner = target as StepRunner
                val step = argument as WaitLocationForSignUpStep
                step.manager = runner
                @Suppress("UNCHECKED_CAST")
                val steps = runner.steps as ArrayList<Any?>
                steps.add(step)
            }
            13 -> {
                // Opens the main page. Demo mode swaps the right-to-left transition for the system
                // default, and the log records whichever transition is actually used.
                val controller = target as DriverHomeController
                val destination = argument as Int
                val destinationId = destination.toInt()
                var transition = rightToLeft
                if (controller.demoModeActive) {
                    transition = TransitionType.DEFAULT_SYSTEM
                }
                controller.log.write(level, null, BaseController.formatCall("ChildManager", "showMainPage", arrayOf<Any>(destination, transition)))
                controller.processor.activityNavigator.navigate(DriverMainActivity::class.java, destinationId, transition)
            }
            14 -> {
                // Marks the profile as loading before logging and opening SelectItemActivity with
                // the controller's layoutDirection5 transition.
                val step = target as ProfileStep
                val layoutDirection = argument as Int
                step.profileLoading = true
                val transitionType = step.controller.layoutDirection5
                step.logStep("showSelectProfilePage", layoutDirection, transitionType)
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                (navigator as ActivityNavigator).navigate(SelectItemActivity::class.java, navigationUtil, transitionType)
            }
            15 -> {
                // Opens the same sign-in status page as kind 11, but it records no status fields
                // and uses the controller's transition type instead of right-to-left.
                val step = target as SignInStep
                val layoutDirection = argument as Int
                val transitionType = step.controller.layoutDirection5
                step.logStep("showSignInStatusPage", layoutDirection, transitionType)
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                (navigator as ActivityNavigator).openSignInStatus(navigationUtil, transitionType)
            }
            16 -> {
                val step = target as AuthFlowStep
                val layoutDirection = argument as Int
                // Outside the first launch, DEMO_MODE_STEP_WAS_SHOWN is stored as the string
                // "false" before UserInfoActivity opens. On first launch the config is left as it
                // is.
                val client = step.controller
                if (!client.firstLaunch) {
                    client.processor.configSource.putString("DEMO_MODE_STEP_WAS_SHOWN", false.toString())
                }
                val transitionType = client.layoutDirection5
                step.logStep("showUserInfoPage", layoutDirection, transitionType)
                val navigator = step.listener
                val navigationUtil = layoutDirection.toInt()
                (navigator as ActivityNavigator).navigate(UserInfoActivity::class.java, navigationUtil, transitionType)
            }
            17 -> {
                // Kinds 17 to 19 update a presenter's held value and then emit it.
                // Optional.ofNullable lets a null argument go out as an empty Optional.
                val presenter = target as FieldsPresenter
                presenter.dataState.update(argument)
                presenter.stateSubject.onNext(Optional.ofNullable(argument))
            }
            18 -> {
                // The argument must be a String or null, and it is stored and emitted the same way
                // as in kind 17.
                val presenter = target as CodeEditBinder
                val consumer = argument as String?
                presenter.propertyValue.update(consumer)
                presenter.focusRelay.onNext(Optional.ofNullable(consumer))
            }
            19 -> {
                val presenter = target as ListenerPresenter
                presenter.queue.update(argument)
                presenter.listeners.onNext(Optional.ofNullable(argument))
            }
            20 -> {
                // The event payload must be an ImageSource, and the argument must be the
                // DocumentsActivity that shows it.
                val event = target as EnumPayloadEvent28
                val consumer = argument as ScreenContract
                val source = event.payload as ImageSource
                (consumer as DocumentsActivity).showImage(source)
            }
            else -> {
                // This is the fallback for every other kind. A focus value of false emits a
                // FOCUS_CHANGED PhoneEvent, while true or null emits nothing.
                val screen = target as ActionScreen
                val hasFocus = argument as Boolean?
                if (hasFocus != null && !hasFocus) {
                    screen.helpSource.onNext(PhoneEvent(DocumentEvent.FOCUS_CHANGED, null))
                }
            }
        }
    }
}
