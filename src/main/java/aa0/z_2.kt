/*
 * Dispatches one two-argument function object to one of several unrelated behaviours, chosen by
 * the integer a and applied to the captured object b. The behaviours are a flow-collection context
 * check, Compose content for several activities, list saving, snapshot-change handling,
 * window-insets padding, a Play services availability response, card-input view-model wiring and
 * collator comparison. Each case casts b, p1 and p2 to the types it expects, so a receiver or
 * argument of the wrong type fails with an exception. Nothing is kept between calls apart from
 * what a case writes into the captured objects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // kotlinx.coroutines' SafeCollector / ScopeCoroutine and Compose runtime's ScatterSetWrapper / StateObjectImpl (internal), the library kinds' receivers

package aa0

import androidx.collection.MutableScatterSet

import android.app.Dialog
import android.view.View

import androidx.lifecycle.g1_2

import app.device.PlayServicesStatus as AvailabilityResult
import app.device.Availability as ServicesAvailability
import app.ui.model.ButtonStyle
import app.ui.model.ButtonSpec as DialogButton
import callbacks.LauncherCallbacks
import com.google.android.gms.internal.measurement.b4_2
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity
import com.lanviren.taxi.driver.DriverLauncherActivity
import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity
import com.lanviren.taxi.driver.view.faceverification.DriverFaceVerificationActivity
import com.lanviren.taxi.driver.view.faceverification.DriverFaceVerificationWelcomeActivity
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText

import androidx.core.view.WindowInsetsCompat as d2_2

import app.dialog3.BottomActionDialog as MessageDialogBuilder

import app.core.a1_2
import app.core.z0_2

import insets.BottomInsetsPadding

import app.launcher2.NoPlayServicesDismissListener as DialogDismissListener
import app.launcher2.PlayServicesLauncher as ServicesCheck

import app.compose2.ListPageIntentHandler as ListPageActions
import app.compose2.CommonListState as ListPageState

import listui.ListPageContent

import app.ui.compose.OverlayCallback as OverlayActions
import app.ui.compose.DriverScreenOverlayState as OverlayBubbleState
import app.ui.compose.ComposableContent as OverlayScreenContent

import java.text.Collator
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Composer as r_2
import runtime.shouldExecute
import z1.b
import x1.d
import app.collect.k
import x1.v1_2

/**
 * The field a selects the branch of invoke and b is the object that branch works on. Any a outside
 * 0 to 18, negatives included, falls into the final else branch, which sends changed sets to a
 * channel.
 */
class z_2(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is ignored. Every instance built this way gets a = 4 and so always runs the
     * content-invoking branch.
     */
    constructor(b: d1.c0_2, i: Int) : this(b as Any?, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns its own result: a count, Unit, true, a list or null, or a comparison
        // int.
        when (a) {
            0 -> {
                // Combines one context element at a time into a running count. p1 is the count so
                // far and p2 is the element being checked.
                val collector = b as w_2
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element held under the same key on the collector's side, so the two
                // contexts can be compared key by key.
                val collectElement = collector.b.f(key)
                // For this one key, identity is not required. The emitting job only has to sit
                // under the collecting job once intermediate jobs of type ba0.q_2 are skipped.
                if (key === w90.y_2.b) {
                    val collectJob = collectElement as Job?
                    var job = element as Job?
                    var emitter: Job? = null
                    // Walk up through scoped coroutines to the job that actually emits
                    while (job != null) {
                        // The walk stops at the first job that is either the collecting job or not
                        // a ba0.q_2. Example: element job Q (a ba0.q_2) whose parent is C, the
                        // collecting job, gives emitter C and the check passes.
                        if (job === collectJob || job !is ba0.q_2) {
                            emitter = job
                            break
                        }
                        // A ba0.q_2 with no parent handle ends the walk with a null emitter. That
                        // passes only when the collector side also has no job.
                        val handle = Job.b.get(job) as w90.p_2?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    // Identity comparison: a distinct job that merely equals the collecting one
                    // would still throw.
                    if (emitter !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emitter, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                    }
                    // When both sides lack a job, the key matches but the count does not grow.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch replaces the count with Int.MIN_VALUE. If the result is fed back
                    // as p1 for the next element, later increments only raise it to MIN_VALUE + n,
                    // which stays negative.
                    count = Int.MIN_VALUE
                } else {
                    // Same element on both sides, so it counts as one match.
                    count++
                }
                return count
            }

            1 -> {
                // Content for the face-verification screen. Only an empty replace group is
                // written, and a non-null resultState leaves by throwing before any group is
                // opened.
                val activity = b as DriverFaceVerificationActivity
                val composer = p1 as r_2
                val changed = p2 as Int
                // When shouldExecute returns false, the branch calls skipToGroupEnd and emits nothing.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (activity.resultState.value != null) {
                        throw ClassCastException()
                    }
                    // The group opened by startReplaceGroup is closed by endReplaceGroup before returning.
                    composer.startReplaceGroup(-840672750)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Same shape as the face-verification branch, with its own group key for the
                // welcome screen.
                val activity = b as DriverFaceVerificationWelcomeActivity
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (activity.resultState.value != null) {
                        throw ClassCastException()
                    }
                    composer.startReplaceGroup(-126279279)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val activity = b as DriverScreenOverlayActivity
                val composer = p1 as r_2
                val changed = p2 as Int
                // The sentinel is read once and compared by identity against each remembered slot
                // below.
                val empty = r_2.Empty
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A null bubble state emits an empty group, so no overlay content is drawn
                    // until the state is set.
                    val state = activity.bubbleState.value as OverlayBubbleState?
                    if (state == null) {
                        // The null and non-null branches use different group keys, so switching
                        // between them is not treated as the same group.
                        composer.startReplaceGroup(-115887787)
                    } else {
                        composer.startReplaceGroup(-115887786)
                        // The enabled flag is read on every pass and is not remembered, so it
                        // always reflects the current state value.
                        val enabled = activity.overlayEnabledState.value as Boolean
                        val activityChanged = composer.changedInstance(activity)
                        var value = composer.rememberedValue()
                        // The cached lambda is rebuilt only when activity changed or the slot
                        // still holds the Composer.Empty sentinel. Otherwise the remembered instance is
                        // reused.
                        if (activityChanged || value === empty) {
                            value = OverlayActions(activity, 0)
                            composer.updateRememberedValue(value)
                        }
                        val function1 = value as (Any?) -> Unit
                        val activityChanged1 = composer.changedInstance(activity)
                        var value1 = composer.rememberedValue()
                        if (activityChanged1 || value1 === empty) {
                            value1 = OverlayActions(activity, 1)
                            composer.updateRememberedValue(value1)
                        }
                        // The two callbacks are cached in separate slots and read in the same
                        // order on every pass. Reordering the rememberedValue calls would swap them.
                        OverlayScreenContent(state, enabled, function1, value1 as (Any?) -> Unit, 0).invoke(composer, 0)
                    }
                    // Both the null and non-null paths reach this single endReplaceGroup, which
                    // keeps the group start and end balanced.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Reached through the secondary constructor. p2 is ignored, and p1 must be a
                // composer.
                val content = b as d1.c0_2
                val composer = p1 as r_2
                content.a(x1.b_2.r(1), composer)
                return Unit
            }

            5 -> {
                val node = b as a1_2
                val x = p1 as Float
                val y = p2 as Float
                // Launches work built from the node and the two coordinates in the scope returned
                // by node.e0(). The launch is not awaited, and true is returned on every call.
                w90.d0_2.x(node.e0(), null, null, z0_2(node, x, y, null), 3)
                return true
            }

            6 -> {
                // Wraps another saver: the wrapped function produces the list, and this branch
                // validates and copies it.
                val save = b as Function2<Any?, Any?, Any?>
                val scope = p1 as g2.b_2
                val list = save.invoke(scope, p2) as List<*>
                val size = list.size
                var i = 0
                while (i < size) {
                    val item = list[i]
                    // Null items are never checked, so a null passes even when the registry would
                    // reject other values.
                    if (item != null) {
                        val registry = scope.b
                        // With a null registry every item is accepted. Otherwise the first
                        // rejected item throws IllegalArgumentException, for example "item at
                        // index 1 can't be saved: a" for the list [null, "a"].
                        require(registry == null || registry.canBeSaved(item)) { "item at index $i can't be saved: $item" }
                    }
                    i++
                }
                // An empty list saves as null rather than as an empty copy. A non-empty list is
                // copied, so later changes to the wrapped result do not affect the saved value.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }

            7 -> {
                val observer = b as h2.t_2
                val changes = p1 as Set<*>
                // The pending slot is an atomic reference that holds null, one set, or a list of
                // sets queued since the last drain.
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    val updated: Collection<*>
                    // Worked growth: null becomes S1, then [S1, S2] when S2 arrives, then [S1, S2,
                    // S3] when S3 arrives.
                    if (old == null) {
                        updated = changes
                    } else if (old is Set<*>) {
                        updated = listOf(old, changes)
                    } else {
                        if (old !is List<*>) {
                            // Any other stored value is reported through x1.s_2.d before being
                            // appended.
                            x1.s_2.d("Unexpected notification")
                        }
                        updated = old + listOf(changes)
                    }
                    do {
                        // The new value is built from a snapshot. If another thread replaced the
                        // slot first, the outer loop rereads it and rebuilds, so no queued set is
                        // lost.
                        if (pending.compareAndSet(old, updated)) {
                            // The callback is only invoked after the queue update has succeeded,
                            // and only when observer.a() returns true.
                            if (observer.a()) {
                                observer.a.invoke(a10.a_2(observer, 18))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

            8 -> {
                val alignment = b as j2.f_2
                val size = p1 as d4.k
                val layoutDirection = p2 as d4.l
                // Aligns a zero size inside the given size for the layout direction, then wraps
                // the offset in d4.i_2.
                val offset = alignment.a(0L, size.a, layoutDirection)
                return d4.i_2(offset)
            }

            9 -> {
                val padding = b as BottomInsetsPadding
                val view = p1 as View
                val windowInsets = p2 as d2_2
                // The insets type mask is passed through unchanged to getInsets.
                val insets = windowInsets.getInsets(655)
                // Example: basePadding 16 with a bottom inset of 48 sets bottom padding to 64.
                // Left, top and right keep their current values.
                val bottom = padding.basePadding + insets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                // The posted task runs after the current message, once the new padding has been
                // applied.
                view.post(androidx.fragment.app.e_2(view, padding, insets))
                return Unit
            }

            10 -> {
                val check = b as ServicesCheck
                val activity: DriverLauncherActivity = check.activity
                val servicesAvailability = p1 as ServicesAvailability
                val availabilityResult = p2 as AvailabilityResult
                // The ordinal selects the availability outcome, and any ordinal other than 0, 1 or
                // 2 throws NoWhenBranchMatchedException.
                val ordinal = servicesAvailability.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val versionCode = eb.PlayServicesVersion.VERSION_CODE
                        val args = arrayOfNulls<Any>(1)
                        val initialized = eb.i_2.a
                        // The formatted message takes the service-supplied error string for the
                        // result code as its single argument.
                        args[0] = eb.PlayServicesChecker.instance.getErrorString(availabilityResult.code)
                        val exitButton = DialogButton(activity.getString(com.movi.taxi.partner.R.string.General_Button_Exit), ButtonStyle.SECONDARY)
                        // This dialog offers only an exit button, so the launch does not continue
                        // from this path.
                        val builder = MessageDialogBuilder(activity, activity, LauncherCallbacks(check, 13))
                        builder.setTitleText(activity.getString(com.movi.taxi.partner.R.string.Launcher_NoGooglePlayServices_Title))
                        builder.showMessage(activity.getString(com.movi.taxi.partner.R.string.Launcher_NoGooglePlayServices_Message, *args))
                        builder.showItems(listOf(exitButton))
                        builder.showEmpty()
                    } else {
                        // Existing dialogs are dismissed first. The new dialog is stored and shown
                        // only if activity.dialog is still null afterwards.
                        activity.dismissDialogs()
                        // The !! throws NullPointerException if the service returns no dialog for
                        // this code.
                        val dialog: Dialog = eb.PlayServicesChecker.instance.getErrorDialog(activity, availabilityResult.code, 1024, null)!!
                        // The dismiss listener is attached before show, so it also covers a dialog
                        // dismissed straight away.
                        dialog.setOnDismissListener(DialogDismissListener(check))
                        if (activity.dialog == null) {
                            activity.dialog = dialog
                            dialog.show()
                        }
                    }
                } else {
                    // The checked flag is set before checkAndLaunch runs, so that call sees the
                    // services as already verified.
                    check.playServicesChecked = true
                    check.checkAndLaunch()
                }
                return Unit
            }

            11 -> {
                val newValue = b as String
                // p1 is ignored. The value comes from b and the view model from p2.
                val viewModel = p2 as p30.b0_2
                viewModel.g = newValue
                // The dispatch is launched in the scope from g1_2.h(viewModel) with viewModel.d as
                // its context, so it runs asynchronously after g has been set.
                w90.d0_2.x(g1_2.h(viewModel), viewModel.d, null, app.coroutines.DispatchSuspendLambda(viewModel, null, 4), 2)
                return Unit
            }

            12 -> {
                val widget = b as CardMultilineWidget
                val owner = p1 as androidx.lifecycle.d0_2
                val viewModel = p2 as p30.b0_2
                val current = widget.A0
                // A null widget value never overwrites g, and an equal value skips the relaunch.
                // Example: A0 "x" with g "y" sets g to "x" and dispatches, while A0 null changes
                // nothing.
                if (current != null && viewModel.g != current) {
                    viewModel.g = widget.A0
                    w90.d0_2.x(g1_2.h(viewModel), viewModel.d, null, app.coroutines.DispatchSuspendLambda(viewModel, null, 4), 2)
                }
                val flow = viewModel.f
                // Starts collecting viewModel.f in the owner's scope from g1_2.f, routing values
                // to the widget through a9.c_2.
                w90.d0_2.x(g1_2.f(owner), null, null, a9.c_2(owner, flow, null, widget), 3)
                return Unit
            }

            13 -> {
                val editText = b as CardNumberEditText
                val owner = p1 as androidx.lifecycle.d0_2
                val viewModel = p2 as p30.b0_2
                val flow = viewModel.f
                // Same collection as the widget branch, without first syncing a stored value into
                // the view model.
                w90.d0_2.x(g1_2.f(owner), null, null, a9.c_2(owner, flow, null, editText), 3)
                return Unit
            }

            14 -> {
                val activity = b as ListPageActivity
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A null content state emits an empty group, and the list is only rendered
                    // once a state exists.
                    val state = activity.contentState.value as ListPageState?
                    if (state == null) {
                        composer.startReplaceGroup(871356394)
                    } else {
                        composer.startReplaceGroup(871356395)
                        val activityChanged = composer.changedInstance(activity)
                        var value = composer.rememberedValue()
                        // The actions lambda is rebuilt only when the activity instance changes or
                        // the slot is still empty.
                        if (activityChanged || value === r_2.Empty) {
                            value = ListPageActions(activity, 1)
                            composer.updateRememberedValue(value)
                        }
                        ListPageContent.render(state, value as (Any?) -> Unit, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val collator = b as Collator
                val first = p1 as w00.c_2
                val second = p2 as w00.c_2
                // Orders two items by their b values using the collator's locale-aware rules:
                // negative if the first sorts earlier, zero if they are equal, positive otherwise.
                return collator.compare(first.b, second.b)
            }

            16 -> {
                val activity = b as DriverDriveMeHomeActivity
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The screen state holder is passed on every pass; this branch remembers
                    // nothing.
                    activity.renderContent(activity.screenStateHolder, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val tracker = b as f2.k
                // The three type checks are separate ifs, not else-ifs, so one object can be
                // handled by more than one of them.
                if (p2 is androidx.compose.runtime.ComposeNodeLifecycleCallback) {
                    var set = tracker.h as MutableScatterSet<Any?>?
                    if (set == null) {
                        set = MutableScatterSet<Any?>()
                        tracker.h = set
                    }
                    // The same object is added both to the set and to the vector e, so membership
                    // checks and ordered traversal both see it.
                    set.k(p2)
                    (tracker.e as androidx.compose.runtime.collection.MutableVector<Any?>).b(p2)
                }
                if (p2 is v1_2) {
                    tracker.e(p2)
                }
                if (p2 is x1.n1_2) {
                    p2.d()
                }
                return Unit
            }

            18 -> {
                val recomposer = b as Recomposer
                val changed = p1 as Set<*>
                var continuation: kotlinx.coroutines.CancellableContinuation<Unit>? = null
                // Invalidations are recorded and the continuation is taken while holding
                // recomposer.b, so these two steps cannot interleave with other holders of that
                // lock.
                synchronized(recomposer.b) {
                    // Only states at or after Idle in enum order record changes. Earlier states
                    // drop the whole set and resume nothing.
                    if ((recomposer.t.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = recomposer.g
                        // A z1.g_2 is read straight from its backing arrays rather than through an
                        // iterator.
                        if (changed is z1.g_2) {
                            val set = changed.a
                            val elements = set.b
                            val metadata = set.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Scan the metadata words of the scatter set for occupied slots
                                while (true) {
                                    var slot = metadata[i]
                                    // Words for which this mask test reports no filled slot are
                                    // skipped as a whole.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Worked count: when i < lastIndex, i - lastIndex is
                                        // negative, its inverse is non-negative and the shift
                                        // gives 0, so count is 8. When i == lastIndex, inv(0) = -1
                                        // and shifting by 31 gives 1, so count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A byte whose top bit is clear marks a filled slot.
                                            // Its element sits at index i * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Elements of type h2.x_2 are recorded only when
                                                // f(1) returns true. All other elements are always
                                                // recorded.
                                                if (element !is h2.x_2 || element.f(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A word that scanned fewer than 8 bytes was the last
                                        // word, so the scan ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is h2.x_2 && !element.f(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // The continuation is taken while the lock is held but resumed after it is
                        // released, so whatever resumeWith runs does not run under the lock.
                        continuation = recomposer.w()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }

            else -> {
                // Forwards the whole changed set to the channel at most once per call, as soon as
                // any element qualifies.
                val channel: kotlinx.coroutines.channels.SendChannel<Any?> = b as y90.e_2
                val changed = p1 as Set<*>
                if (changed is z1.g_2) {
                    val set = changed.a
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Scan the metadata words of the scatter set for occupied slots
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // Here the filter uses f(4) instead of f(1). The first
                                        // qualifying element sends the entire set and stops the
                                        // scan.
                                        if (element !is h2.x_2 || element.f(4)) {
                                            // The trySend result is ignored, so a full or closed
                                            // channel drops this set without raising an error.
                                            channel.trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty set sends nothing.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    // Example: for {A, B} where A is an h2.x_2 with f(4) false and B is any other
                    // element, A is skipped and B triggers a single send.
                    if (element is h2.x_2 && !element.f(4)) {
                        continue
                    }
                    channel.trySend(changed)
                    return Unit
                }
                return Unit
            }
        }
    }
}
