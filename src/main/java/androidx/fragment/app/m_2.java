package androidx.fragment.app;

import android.util.Log;

import java.util.HashMap;

/**
 * The app's own merged base class under a machine name (not an AndroidX class despite the
 * package). Its subclasses use it in three ways, each from their call sites:
 * <ul>
 * <li>a holder of the object it was built with, in field {@code a} (payment-account screens read
 * their config back through {@code a}; ride stages, analytics services);</li>
 * <li>a named-value store ({@code LoadingDialog(mode)}): {@link #F1} puts a parsed value under a
 * pointer name, {@link #w1} looks it up, null when absent;</li>
 * <li>analytics logging ({@link #W1}).</li>
 * </ul>
 */
public class m_2 {
    /** What the instance was built with (owner, config or presenter); null for the other shapes. */
    public Object a;
    /** The mode given to the int constructor; 0 otherwise. */
    public final int mode;
    private final HashMap<String, Object> entries = new HashMap<>();

    public m_2() {
        this.mode = 0;
    }

    public m_2(int mode) {
        this.mode = mode;
    }

    public m_2(Object owner) {
        this.a = owner;
        this.mode = 0;
    }

    /**
     * Decodes a message's bytes with the type registry this instance was built with ({@code a}):
     * the payment response-data parsers of app.common.ResponseMapper (y1 under the renamer's name).
     * No bytes give null, as ListMerger.decode.
     */
    public Object y1(byte[] data) {
        try {
            return app.core4.ListMerger.decode(data, (app.ui.base.BaseViewController) a);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Stores value under name; a later value for the same name replaces it. */
    public void F1(Object value, String name) {
        synchronized (entries) {
            entries.put(name, value);
        }
    }

    /** The value stored under name, or null when none is. */
    public Object w1(String name) {
        synchronized (entries) {
            return entries.get(name);
        }
    }

    /**
     * Logs message at the given android.util.Log priority under the analytics tag, with up to
     * three arguments appended (null ones left out).
     */
    public void W1(int priority, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object arg : new Object[] {arg1, arg2, arg3}) {
            if (arg == null) continue;
            text.append(separator).append(arg);
            separator = ", ";
        }
        Log.println(priority, "GAv4", text.toString());
    }

    /** Logs message with one value at verbose level (the analytics service connection's notes: analytics2.TaskRunnable kind 12). */
    public void logValue(Object value, String message) {
        W1(Log.VERBOSE, message, value, null, null);
    }

    /** Logs message at verbose level under the analytics tag (HitSender, dispatch5.TaskRunnable: service state notes). */
    public void Q1(String message) {
        W1(Log.VERBOSE, message, null, null, null);
    }

    /** Logs message at warning level (the analytics backend's start-up checks: dispatch5.TaskRunnable kind 18). */
    public void S1(String message) {
        W1(Log.WARN, message, null, null, null);
    }

    /** Logs message at error level (the analytics backend's missing registrations and permissions). */
    public void O1(String message) {
        W1(Log.ERROR, message, null, null, null);
    }

    /** Logs message with one value at error level (a failed analytics job, with its exception). */
    public void T1(String message, Object value) {
        W1(Log.ERROR, message, value, null, null);
    }

    // Ride stages (ArrivedFragment, WaitTimerFragment, ReviewStepState: built with their ride's
    // controller in a): the hooks the on-the-way controller calls; each stage overrides what it does.

    /** The controller a ride stage reports to for the steps every stage shares. */
    public interface RideHost {
        /** Asks the driver to confirm a call to the passenger. */
        void confirmCall();
    }

    /** The stage ends: what it started is stopped. Nothing by default. */
    public void E1() {
    }

    /** The driver asked to call the passenger: by default the ride asks to confirm the call. */
    public void G1() {
        ((RideHost) a).confirmCall();
    }

    /** The stage starts following its target. Nothing by default. */
    public void I1() {
    }

    /** The stage's banners (notes, customer notified) are shown anew. Nothing by default. */
    public void K1() {
    }

    /** The driver swiped the stage's action. Nothing by default. */
    public void u1() {
    }

    /** The driver's location changed. Nothing by default. */
    public void v1() {
    }

    /** When the stage's action opens (ms, server time); 0 when it is open from the start. */
    public long x1() {
        return 0L;
    }

    /** The caption of the stage's action; none by default. */
    public String z1() {
        return null;
    }
}
