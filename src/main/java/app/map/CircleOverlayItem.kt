/*
 * Extends a map marker with a circle whose center follows the marker position and whose radius is
 * anchorV. The circle exists only while anchorV is positive and a position is set; setPosition,
 * setAnchorV and refresh each attach or detach it by that rule. While the marker is draggable, an
 * existing circle is neither moved nor resized.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Circle
import app.map.CircleHolder as ItemHolder

open class CircleOverlayItem(options: BitmapInfo, @JvmField var fillColor: Int, @JvmField var strokeColor: Int) : MapMarker(options) {
    @JvmField
    var renderer: ItemHolder? = null

    final override fun removeFromMap(container: StyleKey) {
        super.removeFromMap(container)
        detachRenderer(container)
    }

    final override fun setPosition(container: StyleKey, lng: LatLng?) {
        super.setPosition(container, lng)
        val anchor = anchorV
        if (anchor <= 0 || lng == null) {
            detachRenderer(container)
            return
        }
        val holder = renderer
        if (holder == null) {
            attachRenderer(container, lng, anchor)
            return
        }
        // While draggable, an existing circle keeps its old center even though the marker moved.
        if (!draggable) {
            (holder.circle as Circle).setCenter(lng)
        }
    }

    final override fun setAnchorV(container: StyleKey, anchor: Float) {
        anchorV = anchor
        val current = position
        if (anchor <= 0 || current == null) {
            detachRenderer(container)
            return
        }
        val holder = renderer
        if (holder == null) {
            attachRenderer(container, current, anchor)
            return
        }
        // anchorV serves as the radius, so a new positive value resizes an existing circle unless
        // draggable.
        if (!draggable) {
            (holder.circle as Circle).setRadius(anchor.toDouble())
        }
    }

    override fun refresh(container: StyleKey) {
        super.refresh(container)
        val current = position
        val anchor = anchorV
        if (anchor > 0 && current != null) {
            attachRenderer(container, current, anchor)
        } else {
            detachRenderer(container)
        }
    }

    fun attachRenderer(container: StyleKey, lng: LatLng, anchor: Float) {
        // Returns early when a circle already exists, so repeated refresh calls never stack
        // circles; colors and visibility are read only at creation.
        if (renderer != null) return
        renderer = ItemHolder(container, this, visible, lng, anchor, fillColor, strokeColor)
    }

    fun detachRenderer(container: StyleKey) {
        val holder = renderer ?: return
        val circle = holder.circle as Circle
        // The item leaves the container's items, then the circle leaves the map, and renderer is
        // cleared so a later attach can recreate it.
        container.items.remove(this)
        circle.remove()
        renderer = null
    }
}
