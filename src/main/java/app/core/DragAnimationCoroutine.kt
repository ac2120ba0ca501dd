/*
 * Settles a drag along the owner's orientation and writes the end position back into a shared
 * Ref.LongRef. The axis component of startOffset is adjusted for direction and passed to
 * ImageCodec inside withContext on the fling handler's animation context. The returned float is
 * adjusted again and packed into the ref.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class DragAnimationCoroutine(
    private val owner: PaymentAccount,
    private val valueRef: Ref.LongRef,
    private val startOffset: Long
) {
    suspend fun invoke(animationScope: ViewState) {
        val owner = owner
        val valueRef = valueRef
        val startOffset = startOffset

        val scope = DirectionalScope(owner, animationScope)
        val handler = owner.flingHandler
        val startVal = valueRef.element
        val isHorizontal = owner.orientation == Orientation.Horizontal
        val startProgress = if (isHorizontal) d4.p_2.b(startOffset) else d4.p_2.c(startOffset)

        // adjustDirection is applied before and after the animation, so the animation runs in one
        // sign convention and its result is mapped back.
        val adjustedStart = owner.adjustDirection(startProgress)
        
        // Suspend until animation completes
        val animateBounce = (withContext(
            handler.animationContext,
            ImageCodec(
                adjustedStart,
                handler,
                scope,
                null
            )
        ) as Number).toFloat()
        
        val finalProgress = owner.adjustDirection(animateBounce)

        // The new value is built from startVal, which was read before suspending, so any write
        // made to the ref during the animation is overwritten.
        valueRef.element = if (owner.orientation == Orientation.Horizontal) {
            d4.p_2.a(startVal, finalProgress, 0f, 2)
        } else {
            d4.p_2.a(startVal, 0.0f, finalProgress, 1)
        }
    }
}
