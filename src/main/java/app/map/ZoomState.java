/*
 * Marker item that stores anchorU and also sends it to the marker, when one exists, as its
 * rotation; refresh runs the parent's refresh and then sends the stored value again.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

public final class ZoomState extends CircleOverlayItem {

    public ZoomState(BitmapInfo iconInfo, int clusterBehavior, int native_int) {
        super(iconInfo, clusterBehavior, native_int);
    }

    @Override
    public final void setAnchorU(float u) {
        anchorU = u;
        Marker zIndexDelegate = this.marker;
        if (zIndexDelegate != null) {
            // Sends the value to the marker as its rotation.
            zIndexDelegate.setRotation(u);
        }
    }

    @Override
    public final void refresh(StyleKey styleKey) {
        super.refresh(styleKey);
        setAnchorU(anchorU);
    }
}
