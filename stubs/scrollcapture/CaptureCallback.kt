// Stands in for Compose ui's ComposeScrollCaptureCallback (internal, ui 1.7+; the served ui 1.6.0 has no scroll
// capture) under the renamer's name (scrollcapture.CaptureCallback), as app.support.ContentInfoCompat builds it for
// the chosen ScrollCandidate: the platform's scroll-capture callback for one scrollable semantics node. The capture
// area is scrolled into the viewport through the node's ScrollBy action (ui 1.6 reports no consumed amount: the
// whole delta counts as scrolled), the viewport part of the view is drawn into the session's surface, and the
// session start and end go to the [SessionListener] (ContentInfoCompat's scroll-capture-in-progress flag).
package scrollcapture

import android.graphics.Rect
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Told when a scroll capture session starts and ends (Compose's ScrollCaptureSessionListener). */
interface SessionListener {
    fun onSessionStarted()

    fun onSessionEnded()
}

class CaptureCallback(
    private val node: SemanticsNode,
    private val viewportBounds: IntRect,
    private val scope: CoroutineScope,
    private val listener: SessionListener,
    private val view: View,
) : ScrollCaptureCallback {

    /** How far the node has been scrolled since the session started, in pixels. */
    private var scrollAmount = 0f

    private val viewportHeight: Int get() = viewportBounds.height

    override fun onScrollCaptureSearch(signal: CancellationSignal, onReady: Consumer<Rect>) {
        onReady.accept(Rect(viewportBounds.left, viewportBounds.top, viewportBounds.right, viewportBounds.bottom))
    }

    override fun onScrollCaptureStart(session: ScrollCaptureSession, signal: CancellationSignal, onReady: Runnable) {
        scrollAmount = 0f
        listener.onSessionStarted()
        onReady.run()
    }

    override fun onScrollCaptureImageRequest(
        session: ScrollCaptureSession,
        signal: CancellationSignal,
        captureArea: Rect,
        onComplete: Consumer<Rect>,
    ) {
        val job = scope.launch {
            onComplete.accept(captureImage(session, captureArea))
        }
        signal.setOnCancelListener { job.cancel() }
    }

    override fun onScrollCaptureEnd(onReady: Runnable) {
        scope.launch(NonCancellable) {
            scrollBy(-scrollAmount)
            listener.onSessionEnded()
            onReady.run()
        }
    }

    /**
     * Scrolls [captureArea] (in the content's coordinates relative to the viewport at the session's start) into
     * the viewport, draws the visible part and returns it in the same coordinates (empty when nothing shows).
     */
    private suspend fun captureImage(session: ScrollCaptureSession, captureArea: Rect): Rect {
        val top = captureArea.top.toFloat()
        val bottom = captureArea.bottom.toFloat()
        if (top < scrollAmount) {
            scrollBy(top - scrollAmount)
        } else if (bottom > scrollAmount + viewportHeight) {
            scrollBy(bottom - (scrollAmount + viewportHeight))
        }
        val offset = scrollAmount.toInt()
        val visibleTop = (captureArea.top - offset).coerceIn(0, viewportHeight)
        val visibleBottom = (captureArea.bottom - offset).coerceIn(0, viewportHeight)
        if (visibleBottom <= visibleTop) {
            return Rect()
        }
        val surface = session.surface
        val canvas = surface.lockHardwareCanvas()
        try {
            canvas.drawColor(android.graphics.Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR)
            canvas.translate(
                -(captureArea.left + viewportBounds.left).toFloat(),
                -(visibleTop + viewportBounds.top).toFloat()
            )
            view.draw(canvas)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        return Rect(captureArea.left, visibleTop + offset, captureArea.right, visibleBottom + offset)
    }

    /** Scrolls the node by [delta] pixels (down when positive), then waits for the next frame to lay it out. */
    private suspend fun scrollBy(delta: Float) {
        if (delta == 0f) {
            return
        }
        val scroll = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: return
        val reverse = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.reverseScrolling ?: false
        if (scroll(0f, if (reverse) -delta else delta)) {
            scrollAmount += delta
        }
        suspendCancellableCoroutine { continuation ->
            Choreographer.getInstance().postFrameCallback { continuation.resume(Unit) }
        }
    }
}
