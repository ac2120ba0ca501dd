package app.map3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.x_2;

import app.screen2.BaseScreenFragment;
import nc.s_2;
import nc.t_2;
import nc.v_2;
import tileprovider.TileProviderBridge;
import controller.ReferenceHolder;

/**
 * Wraps a remote tile overlay; visible is pushed to it whenever a holder is attached.
 */
public final class TileLayer extends Overlay {
    public Double zIndex;
    public Double offsetY;
    public Double fadeInMillis;
    public Double transparency;
    public ImageRequest tileProvider;
    public ReferenceHolder tileOverlay;
    public boolean visible;

    public TileLayer() {

    }

    public final void setTileOverlay(ReferenceHolder holder) {
        ReferenceHolder current = this.tileOverlay;
        s_2 overlay = null;
        // The remote call on the old overlay runs before its state is dropped, so the previous
        // overlay is detached only once.
        if (current != holder && current != null) {
            s_2 wrapper = (s_2) current.state;
            if (wrapper != null) {
                try {
                    ac.h_2 remote = (ac.h_2) wrapper.a;
                    Parcel request = remote.d0();
                    remote.f0(request, 1);
                } catch (RemoteException e) {
                    throw new x_2(15, e);
                }
            }

            current.state = null;
        }

        this.tileOverlay = holder;

        if (holder != null) {
            s_2 wrapper = (s_2) holder.state;
            if (wrapper != null) {
                try {
                    ac.h_2 remote = (ac.h_2) wrapper.a;
                    Parcel request = remote.d0();
                    remote.f0(request, 1);
                } catch (RemoteException e) {
                    throw new x_2(15, e);
                }
            }

            TileProviderBridge listener = new TileProviderBridge(holder, this);

            t_2 config = new t_2();
            config.b = true;
            config.d = true;
            config.e = 0.0F;
            config.a = new v_2(listener);

            pw.f_2 map = (pw.f_2) holder.lock;
            map.getClass();

            try {
                mc.g_2 delegate = (mc.g_2) map.b;
                Parcel request = delegate.d0();
                ac.n_2.c(request, config);
                // A null binder leaves overlay null, and the following call then throws.
                Parcel reply = delegate.b0(request, 13);
                IBinder binder = reply.readStrongBinder();
                int stubHelper = ac.i_2.b;

                ac.j_2 overlayDelegate;
                if (binder == null) {
                    overlayDelegate = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                    if (localInterface instanceof ac.j_2) {
                        overlayDelegate = (ac.j_2) localInterface;
                    } else {
                        overlayDelegate = new ac.h_2(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 0);
                    }
                }

                reply.recycle();

                if (overlayDelegate != null) {
                    overlay = new s_2(overlayDelegate);
                }
            } catch (RemoteException e) {
                throw new x_2(15, e);
            }

            // The new overlay first takes the holder's active flag, then is switched only if this
            // layer's visible flag differs.
            overlay.a(holder.active);
            holder.state = overlay;

            boolean visible = this.visible;
            if (holder.active != visible) {
                holder.active = visible;
                overlay.a(visible);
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
