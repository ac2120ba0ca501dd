// Stands in for a shrunk helper class (machine name b4_2): s, nimbus-jose-jwt's X509CertUtils.parseWithException (a
// DER-encoded X.509 certificate; com.bumptech.glide.f_2.r); p, the battery-optimization request intent,
// and the camera pipeline's log calls under their shrunk names (j debug, k and y warning, l and z error with
// the throwable), handed on to android.util.Log; i, Stripe camera-core's View.constrainToParent (adds the view to
// a ConstraintLayout and pins its four sides to the parent's, through ConstraintSet); a, kotlinx.coroutines'
// Channel(capacity) with Kotlin's default mask (6: overflow and undelivered-element handler defaulted).
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import android.provider.Settings;

public final class b4_2 {
    private b4_2() {
    }

    /** The X.509 certificate of DER bytes (X509CertUtils.parseWithException): glide.f_2.r's decoded chain entries. */
    public static java.security.cert.X509Certificate s(byte[] der) throws java.security.cert.CertificateException {
        return com.nimbusds.jose.util.X509CertUtils.parseWithException(der);
    }

    /** The system screen that asks to exempt {@code packageName} from battery optimizations. */
    public static Intent p(String packageName) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName));
    }

    /** Debug log line. */
    public static void j(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning log line. */
    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning log line (CameraX's Logger.w under a second shrunk name: CaptureNode's discarded image). */
    public static void y(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error log line with its throwable. */
    public static void l(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Error log line with its throwable. */
    public static void z(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Adds {@code view} to {@code parent} (giving it an id first) and constrains its four sides to the parent's. */
    public static void i(View view, ConstraintLayout parent) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        if (view.getParent() != parent) {
            parent.addView(view);
        }
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(parent);
        int id = view.getId();
        constraints.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraints.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraints.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraints.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraints.applyTo(parent);
    }

    /** Channel(capacity) with the overflow and element handler left at their defaults (mask 6). */
    public static Channel<Object> a(int capacity, int mask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
