package androidx.fragment.app;

import app.comm.CommunicationClient;

import java.util.function.Consumer;

import library.throttle.LibraryThrottler;

/**
 * The app's merged delayed runnables (machine-named); kind selects the body, the three slots are
 * what it captured.
 * <ul>
 * <li>1: LibraryThrottler's delayed re-enable (throttler, control, library key): the task leaves
 * the throttler's scheduled set and the library's control is switched on.</li>
 * <li>17: NetworkStateListener's offline timeout (listener, the driver's session, the
 * communication client), posted for three minutes on a screen change while the driver does not
 * work (the command handler is inactive): if by then no screen is shown and the driver still does
 * not work, the client stops reconnecting; else a suspended client is resumed (so a return to the
 * front resumes it at the latest three minutes later; the listener resumes it at once on a change
 * while the driver works). Assumed: the session is held, not read.</li>
 * <li>18: the three-argument form (GL processor, dynamic range, completer): CameraX's GL renderer
 * initialisation as the processor runs it on its GL thread (rx.RuleApplier kind 2,
 * app.imagehelper.DispatchTask kind 12): the renderer is initialised for the range and the completer
 * set, or failed with the renderer's error. The form carries no kind of its own: 18 assumed.</li>
 * <li>10: app.core2.PreferenceWriter's custom-key write (the crash reporter's core, key, value), queued
 * on the core's common worker: Crashlytics' CrashlyticsCore.setCustomKey, on the crashlog.CrashReporter
 * stand-in.</li>
 * <li>19: the (view, base padding, insets) form aa0.z_2 kind 9 posts on the view after setting its
 * bottom padding to the base plus the insets' bottom: on the next frame the same padding is set
 * again, so a layout pass that ran in between (a parent resetting its children's padding) does not
 * keep the view without its inset. The form carries no kind of its own: 19 and the re-apply body
 * are assumed (the post's body is not shown).</li>
 * </ul>
 */
public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public e_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public e_2(glrender.GlProcessor processor, core.OutputRange range,
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer) {
        this(processor, range, completer, 18);
    }

    public e_2(android.view.View view, insets.BottomInsetsPadding padding,
            androidx.core.graphics.Insets insets) {
        this(view, padding, insets, 19);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 1: {
                LibraryThrottler throttler = (LibraryThrottler) a;
                throttler.scheduled.remove(this);
                ((Consumer<Object>) b).accept(Boolean.TRUE);
                throttler.logger.info("Enabled library [" + c + "] after its throttle timeout.");
                return;
            }
            case 10: {
                ((crashlog.CrashReporter.Core) a).setCustomKey((String) b, (String) c);
                return;
            }
            case 17: {
                // When the timeout runs out, the client is suspended only while still no screen is
                // shown and the driver does not work; a client suspended before is resumed otherwise.
                app.ride.processor.NetworkStateListener listener = (app.ride.processor.NetworkStateListener) a;
                CommunicationClient client = (CommunicationClient) c;
                boolean suspend = !listener.connected && !listener.owner.commandHandler.active;
                if (suspend || client.suspended) {
                    client.suspendReconnection(suspend);
                }
                return;
            }
            case 18: {
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer =
                        (androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object>) c;
                try {
                    ((app.camera.CameraController) a).renderer.init((app.util.DynamicRange) b);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 19: {
                android.view.View view = (android.view.View) a;
                int bottom = ((insets.BottomInsetsPadding) b).basePadding
                        + ((androidx.core.graphics.Insets) c).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                return;
            }
            default:
                throw new IllegalStateException("e_2 kind " + kind + " has no caller");
        }
    }
}
