package qs;

import android.view.View;

import app.map.MapView;
import app.screens.ScreenPresenter;
import rx.Preloader;

/**
 * The app's own merged click listener (machine name kept): kind picks what a click does on the
 * object it was made for. Kind 8 (DriverMainPresenter.createHost's action button, the SOS button):
 * a click of the map screen's SOS button (app.screens.ScreenPresenter variant 14 sends it as
 * SOS_REQUESTED, which the presenter's onEvent handles as ordinal 8; assumed).
 */
public final class g_2 implements View.OnClickListener {
    public final Object a;
    public final int kind;

    public g_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                ((MapView) ((ScreenPresenter) a).handler).sosButton.clicks.onNext(Preloader.INSTANCE);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
