/*
 * Zero-argument lambda that holds many unrelated deferred actions. The actionId selects a branch,
 * and that branch casts target to the type it expects. Each branch then either performs a side
 * effect and returns Unit, or computes and returns a value. Each actionId must be paired with a
 * target of the matching type, or the cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class) // EnterExitState (BaseDialog) is the animation library's experimental API
package app.actions

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.EnterExitState as BaseDialog
import app.dispatch.PositionedDispatcher
import app.driver.NotificationDispatcher as EvaluationContext
import app.driver.NotificationDispatcher
import app.graphics.Scope
import app.node.AppRoot
import app.node.LayoutNode
import app.node.NodeCoordinator
import app.node.NodeWrapper
import androidx.compose.animation.core.Transition
import app.pricing.PushNotification
import app.runtime.MutableCounter
import lifecycle.Releasable
import app.scheduling.Scheduler
import app.scheduling.Token
import app.screen.ScreenHost
import app.snapshot.RecordHolder
import app.state.BubbleState
import app.state.CommonPaymentError
import app.state.TagManagerServiceApi
import app.timeline.Frame
import app.wrap.FileRegistry
import java.io.File
import kotlin.jvm.internal.Lambda

class Callback(
    val target: Any?,
    val actionId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val notification = target as PushNotification
                notification.token as Token
            }
            1 -> {
                val dispatcher = target as DispatcherStatus
                dispatcher.currentState()
            }
            2 -> {
                val observation = target as Transition<androidx.compose.animation.EnterExitState>
                // True only when the current and target states are both PostExit; a transition
                // still heading there, or moving away from it, yields false.
                observation.currentState == BaseDialog.PostExit &&
                        observation.targetState == BaseDialog.PostExit
            }
            3 -> {
                val dispatcher = target as Scheduler
                dispatcher.schedule(Unit)
            }
            4 -> {
                val state = target as CommonPaymentError
                // Disposes only once isActive is false; a null disposable makes this a no-op.
                if (!state.isActive.value) state.disposable?.dispose()
                Unit
            }
            5 -> {
                val registry = target as TagManagerServiceApi
                val state: BubbleState = registry.current()
                val node = state.root
                val currentVersion = (node.currentRecord() as RecordHolder).record.version
                // Runs only when the state's version differs from the root node's current record
                // version; matching versions return Unit with nothing changed.
                if (state.version != currentVersion) {
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // The scan covers metadata words 0 through size - 2; with fewer than two
                    // words, lastGroup is negative and no entry is marked.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // skips groups whose eight slots are all empty or deleted
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup. At group == lastGroup,
                                // (0).inv() is -1, whose top bit shifts down to 1, so that group
                                // scans only 7 slots.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                // Slot i of group g maps to values[g * 8 + i]; for example, group
                                // 2 slot 3 is values[19]. Each slot's control byte is brought into
                                // the low byte by the shift below.
                                for (slot in 0 until slotCount) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if ((slots and 0xFFL) < 128L) {
                                        (values[(group shl 3) + slot] as CommonPaymentError).stale = true
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // After marking, a node with a pending callback is remeasured unless its
                    // parent's shouldSchedule is set. Otherwise, it is invalidated unless
                    // hasCleanup is set.
                    if (node.pendingCallback != null) {
                        if (!node.parent.shouldSchedule) LayoutNode.remeasure(node, false, 7)
                    } else if (!node.hasCleanup) {
                        LayoutNode.invalidate(node, false, 7)
                    }
                }
                Unit
            }
            6 -> {
                val coordinator: NodeCoordinator = (target as LayoutNode).parent
                // The host is always flagged; the wrapper is flagged only when it is present.
                coordinator.host.needsUpdate = true
                val placeable: NodeWrapper? = coordinator.wrapper
                if (placeable != null) placeable.invalidated = true
                Unit
            }
            7 -> {
                val receiver = target as (Scope) -> Unit
                val scope = AppRoot.sharedScope
                receiver(scope)
                // The outline is rebuilt after receiver runs, so it reflects the shape, size,
                // layout direction and density the receiver left on the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            8 -> {
                val lock = FileRegistry.activeFilesLock
                val path = target as File
                // Removal is synchronized on activeFilesLock and keyed by absolute path, so a
                // relative File removes the entry stored under its absolute form.
                synchronized(lock) {
                    FileRegistry.activeFiles.remove(path.absolutePath)
                }
                Unit
            }
            9 -> {
                val dispatcher = target as Releasable
                dispatcher.release()
                Unit
            }
            10 -> {
                val host = target as ScreenHost
                host.refresh()
                Unit
            }
            11 -> {
                val action = target as PositionedDispatcher
                // enqueued is already null while runPending runs; the trace section closes in
                // finally even if runPending throws.
                action.enqueued = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    action.runPending()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            12 -> {
                val provider = target as () -> File
                val file = provider.invoke() as File
                // Throws IllegalStateException for any extension other than preferences_pb;
                // otherwise returns the file's absolute form.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for " +
                            "Preferences file: preferences_pb"
                }
                file.absoluteFile
            }
            13 -> {
                val frame = target as Frame
                val index = frame.frames
                val generation: MutableCounter = frame.generation
                val activeIndex = generation.active
                // Advances only when frame.frames equals the active value; for example, frames 3
                // with active 3 passes 4 to apply, while frames 2 does nothing.
                if (index == activeIndex) {
                    generation.apply(generation.active + 1)
                }
                Unit
            }
            14 -> {
                val dispatcher = target as NotificationDispatcher
                val element = dispatcher.target as View
                // The input method service is looked up through the context of the dispatcher
                // target's View.
                element.getContext().getSystemService("input_method") as InputMethodManager
            }
            else -> {
                val context = target as EvaluationContext
                // Every actionId not matched above, including negative ones, builds a
                // BaseInputConnection with fullEditor false.
                BaseInputConnection(context.target as View, false)
            }
        }
    }
}
