package app.map;

import android.os.Parcel;
import android.os.RemoteException;

public final class ZoomState extends CircleOverlayItem {

    public ZoomState(BitmapInfo iconInfo, int clusterBehavior, int native_int) {
        super(iconInfo, clusterBehavior, native_int);
    }

    /**
     * Keeps the value locally first, so it is not lost while no remote marker exists; refresh
     * sends it again.
     */
    @Override
    public final void setAnchorU(float u) {
        anchorU = u;
        nc.j_2 zIndexDelegate = this.remote;
        if (zIndexDelegate != null) {
            try {
                ac.a_2 iMarkerDelegate = (ac.b_2) zIndexDelegate.a;
                Parcel obtain = iMarkerDelegate.d0();
                obtain.writeFloat(u);
                // Sends the float to the remote marker as call code 22.
                iMarkerDelegate.f0(obtain, 22);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.x_2(15, e);
            }
        }
    }

    @Override
    public final void refresh(StyleKey styleKey) {
        super.refresh(styleKey);
        // The superclass refresh may rebuild the remote marker, so the saved anchor is pushed
        // again afterwards.
        setAnchorU(anchorU);
    }
}
