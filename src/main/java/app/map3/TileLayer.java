/*
 * Tile overlay layer: attach wraps the fragment's map in a ReferenceHolder, and setTileOverlay
 * adds a TileOverlay fed by a TileProviderBridge. Any previous overlay is removed, and the new
 * overlay's visibility is synced with the visible field.
 */
package app.map3;

import app.screen2.BaseScreenFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import tileprovider.TileProviderBridge;
import controller.ReferenceHolder;

public final class TileLayer extends Overlay {
    public Double zIndex;
    public Double offsetY;
    public Double fadeInMillis;
    public Double transparency;
    public TileProvider tileProvider;
    public ReferenceHolder tileOverlay;
    public boolean visible;

    public TileLayer() {

    }

    public final void setTileOverlay(ReferenceHolder holder) {
        ReferenceHolder current = this.tileOverlay;
        TileOverlay overlay = null;
        // A replaced holder has its overlay removed and its state cleared.
        if (current != holder && current != null) {
            TileOverlay wrapper = (TileOverlay) current.state;
            if (wrapper != null) {
                // Play services wraps a RemoteException in its own unchecked exception.
                wrapper.remove();
            }

            current.state = null;
        }

        this.tileOverlay = holder;

        if (holder != null) {
            // An overlay already stored on the new holder is removed first, so this method leaves
            // at most one on the holder.
            TileOverlay wrapper = (TileOverlay) holder.state;
            if (wrapper != null) {
                // Play services wraps a RemoteException in its own unchecked exception.
                wrapper.remove();
            }

            TileProviderBridge listener = new TileProviderBridge(holder, this);

            // Fixed options: visible, fading in, fully opaque.
            TileOverlayOptions config = new TileOverlayOptions();
            config.visible(true);
            config.fadeIn(true);
            config.transparency(0.0F);
            config.tileProvider(listener);

            // holder.lock must hold the GoogleMap.
            GoogleMap map = (GoogleMap) holder.lock;
            map.getClass();

            // A null overlay makes the following call throw.
            overlay = map.addTileOverlay(config);

            // The overlay first takes holder.active, then both are brought in line with
            // this.visible when they differ.
            overlay.setVisible(holder.active);
            holder.state = overlay;

            boolean visible = this.visible;
            if (holder.active != visible) {
                holder.active = visible;
                overlay.setVisible(visible);
            }

        }

    }

    @Override
    public final void release(Object o) {
        this.setTileOverlay(null);
    }

    @Override
    public final void attach(Object o) {
        BaseScreenFragment renderer = (BaseScreenFragment) o;
        ReferenceHolder holder = new ReferenceHolder(renderer.map, renderer.mapContext);
        this.setTileOverlay(holder);
    }
}
