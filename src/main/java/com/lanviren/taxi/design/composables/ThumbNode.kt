package com.lanviren.taxi.design.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

/**
 * The switch thumb's node, made and updated by ThumbElement: lays the thumb out at ThumbElementSize and
 * moves it along the track, from the track's start when unchecked to ThumbOffset past the resting middle
 * when checked (2 x ThumbOffset, the whole spare width: assumed), animated with ThumbAnimationSpec, or at
 * once (ThumbIndication) while the thumb is pressed. ThumbElement creates the animatables from the first
 * measured size and offset (initialSize / initialOffset, NaN until then).
 */
class ThumbNode : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: MutableInteractionSource
    var checked: Boolean = false
    var initialOffset: Float = Float.NaN
    var initialSize: Float = Float.NaN
    var sizeAnimatable: Animatable<Float, AnimationVector1D>? = null
    var offsetAnimatable: Animatable<Float, AnimationVector1D>? = null
    private var pressed = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        coroutineScope.launch {
            var pressCount = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressCount++
                    is PressInteraction.Release -> pressCount--
                    is PressInteraction.Cancel -> pressCount--
                }
                val nowPressed = pressCount > 0
                if (pressed != nowPressed) {
                    pressed = nowPressed
                    invalidateMeasurement()
                }
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = ThumbElementSize * density
        val offset = if (checked) 2 * ThumbOffset * density else 0f
        val spec = if (pressed) ThumbIndication else ThumbAnimationSpec
        val sizeAnim = sizeAnimatable
        if (sizeAnim != null && sizeAnim.targetValue != size) {
            coroutineScope.launch { sizeAnim.animateTo(size, spec) }
        }
        val offsetAnim = offsetAnimatable
        if (offsetAnim != null && offsetAnim.targetValue != offset) {
            coroutineScope.launch { offsetAnim.animateTo(offset, spec) }
        }
        if (initialSize.isNaN() && initialOffset.isNaN()) {
            initialSize = size
            initialOffset = offset
        }
        val actualSize = (sizeAnim?.value ?: size).toInt()
        val placeable = measurable.measure(Constraints.fixed(actualSize, actualSize))
        return layout(actualSize, actualSize) {
            placeable.placeRelative((offsetAnim?.value ?: offset).toInt(), 0)
        }
    }
}
