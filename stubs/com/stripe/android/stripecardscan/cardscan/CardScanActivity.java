// Stands in for the Stripe card-scan activity (com.stripe.android.stripecardscan.cardscan.CardScanActivity):
// there is no camera here, so it scans nothing and finishes cancelled. The members under shrunk names are
// the ones its camera set-up (app.tasks2.TaskRunnable 3) reads: R0 the viewfinder's background, P0 the
// viewfinder window, A() the camera adapter, a the activity's lifecycle (a(observer) = addObserver). The
// scan's end as androidx.lifecycle.LifecycleCoroutineBlock's card-scan kinds call it: getCameraAdapter (A()),
// finishWith (the state shown), resultListener (its activity), completeScan (the screen closes).
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.d0_2;
import camera.view.BaseCameraObserver;
import camera.view.CameraAdapter;
import camera.view.ScreenHost;
import com.stripe.android.camera.scanui.CameraView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import scanevents.ScanEventsReporter;

public class CardScanActivity extends AppCompatActivity {
    private final Lazy<CameraView> cameraView = LazyKt.lazy(() -> new CameraView(this));

    public final Lazy<View> R0 = LazyKt.lazy(() -> cameraView.getValue().getViewFinderBackgroundView());

    public final Lazy<View> P0 = LazyKt.lazy(() -> cameraView.getValue().getViewFinderWindowView());

    public final d0_2.Registry a = new d0_2.Registry(getLifecycle());

    /** The scan's event reporter (support.DelegateAdapter reports a cancelled scan to it). */
    public final ScanEventsReporter cardScanEventsReporter = new ScanEventsReporter();

    private CameraAdapter cameraAdapter;

    /** The back camera's adapter on the preview frame; a camera error ends the scan cancelled. */
    public BaseCameraObserver A() {
        if (cameraAdapter == null) {
            cameraAdapter = new CameraAdapter(this, cameraView.getValue().getPreviewFrame(),
                    new ScreenHost(this, error -> {
                        cancelScan();
                        return Unit.INSTANCE;
                    }), true);
        }
        return cameraAdapter;
    }

    /** The activity's companion (its constants' holder), read by the touch-to-focus (app.async.TouchDispatcher). */
    public static final Object Y0 = new Object();

    /** The preview frame: touch points are offset by its left and top (app.async.TouchDispatcher). */
    public android.view.ViewGroup I() {
        return cameraView.getValue().getPreviewFrame();
    }

    /** The camera adapter under the SDK's name. */
    public BaseCameraObserver getCameraAdapter() {
        return A();
    }

    /** What the screen shows now. */
    public scanui.ScanViewState viewState = scanui.InitialViewState.INSTANCE;

    public void finishWith(scanui.ScanViewState state) {
        viewState = state;
    }

    /** changeScanState under its shrunk name (app.scan.model.SetupLambda's scanner step): the state shown. */
    public void E(scanui.ScanViewState state) {
        finishWith(state);
    }

    /** Told the scan's result; it sets the result on its activity. */
    public final ResultListener resultListener = new ResultListener(this);

    public static final class ResultListener {
        public final Activity activity;

        public ResultListener(Activity activity) {
            this.activity = activity;
        }
    }

    /** Closes the screen once the result is set. */
    public void completeScan() {
        finish();
    }

    /** Ends the scan with no card. */
    public void cancelScan() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelScan();
    }
}
