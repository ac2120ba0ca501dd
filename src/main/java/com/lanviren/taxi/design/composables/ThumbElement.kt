/*
 * Modifier element that creates and updates a ThumbNode holding the interaction source and the
 * checked flag. create starts the node with NaN offset and size. update copies both fields, calls
 * NodeUpdates.invalidate when checked flips, and builds the size and offset animatables once their
 * start values are no longer NaN. equals and hashCode use the same two fields, so update is only
 * needed when one of them differs from the previous element.
 */
package com.lanviren.taxi.design.composables

import animations.AnimatableFactory
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionState
import androidx.compose.ui.Modifier.Node as ElementNode
import com.lanviren.taxi.design.composables.ThumbNode as ToggleLambda
import androidx.compose.ui.node.ModifierNodeElement
import uinodes.NodeUpdates

internal class ThumbElement(
    @JvmField val interactionSource: InteractionState,
    @JvmField val checked: Boolean
) : ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode {
        val node = ToggleLambda()
        node.interactionSource = interactionSource
        node.checked = checked
        // NaN marks both start values as unset; update builds no animatable while a value is still
        // NaN.
        node.initialOffset = Float.NaN
        node.initialSize = Float.NaN
        return node
    }

    override fun update(node: ElementNode) {
        val thumbNode = node as ToggleLambda
        thumbNode.interactionSource = interactionSource
        // The check runs before checked is overwritten, so NodeUpdates.invalidate is called only
        // when the value actually changes.
        if (thumbNode.checked != checked) {
            NodeUpdates.invalidate(thumbNode)
        }
        thumbNode.checked = checked
        // Each animatable is created at most once. For example, initialSize 24 with no
        // sizeAnimatable yields one starting at 24, and later updates leave it alone.
        if (thumbNode.sizeAnimatable == null && !thumbNode.initialSize.isNaN()) {
            thumbNode.sizeAnimatable = AnimatableFactory.create(thumbNode.initialSize)
        }
        if (thumbNode.offsetAnimatable == null && !thumbNode.initialOffset.isNaN()) {
            thumbNode.offsetAnimatable = AnimatableFactory.create(thumbNode.initialOffset)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThumbElement) {
            return false
        }
        if (interactionSource != other.interactionSource) {
            return false
        }
        return checked == other.checked
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined as 31 × source hash + checked hash, so elements
        // that are equal produce the same hash.
        val base = interactionSource.hashCode() * 31
        return checked.hashCode() + base
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=" + interactionSource + ", checked=" + checked + ")"
    }
}
