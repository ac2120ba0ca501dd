// Stands in for CameraX camera2's SynchronizedCaptureSession opener under the renamer's name: opens a
// capture session on a camera device with a SessionConfigurationCompat (app.compat.SessionProcessor)
// and hands its state changes to the installed state callback (SessionParam: kind 1 a list of
// platform callbacks, kind 2 a list of items). The open result completes when the session is
// configured, or fails when configuring fails.
package app.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import app.camera.SurfaceKey;
import app.compat.OutputConfigHolder;
import app.compat.SessionProcessor;
import app.concurrent.FailureResult;
import app.pending.PendingResult;
import androidx.concurrent.futures.AbstractResolvableFuture;
import exec.SerialExecutor;

import java.util.ArrayList;
import java.util.List;

public final class SessionHolder {
    static final int CONFIGURED = 0;
    static final int CONFIGURE_FAILED = 1;
    static final int READY = 2;
    static final int ACTIVE = 3;
    static final int CLOSED = 4;

    public final SerialExecutor executor;
    public SessionParamItem stateCallback;
    public CameraCaptureSession session;
    private OpenResult openResult;

    public SessionHolder(SerialExecutor executor) {
        this.executor = executor;
    }

    /**
     * A SessionConfiguration is always built and passed to the device here, unlike CameraX, which
     * opens through CameraDeviceCompat and uses the older createCaptureSession overloads below API
     * 28.
     */
    public PendingResult openCaptureSession(CameraDevice device, SessionProcessor config, List<SurfaceKey> surfaces) {
        SessionProcessor.Impl impl = config.impl;
        List<OutputConfiguration> outputs = new ArrayList<>();
        for (OutputConfigHolder holder : impl.outputs) {
            OutputConfiguration output = new OutputConfiguration(holder.impl.surface);
            if (holder.impl.physicalCameraId != null) {
                output.setPhysicalCameraId(holder.impl.physicalCameraId);
            }
            if (holder.impl.streamUseHint != -1L) {
                output.setStreamUseCase(holder.impl.streamUseHint);
            }
            outputs.add(output);
        }
        SessionConfiguration configuration = new SessionConfiguration(SessionConfiguration.SESSION_REGULAR,
                outputs, impl.executor, impl.stateCallback);
        if (impl.inputConfiguration != null) {
            configuration.setInputConfiguration(impl.inputConfiguration.configuration);
        }
        if (impl.sessionParameters != null) {
            configuration.setSessionParameters(impl.sessionParameters);
        }
        OpenResult result = new OpenResult();
        synchronized (this) {
            openResult = result;
        }
        try {
            device.createCaptureSession(configuration);
        } catch (CameraAccessException | RuntimeException e) {
            return new FailureResult(e, 1);
        }
        return result;
    }

    void onConfigured(CameraCaptureSession session) {
        OpenResult result;
        synchronized (this) {
            this.session = session;
            result = openResult;
        }
        dispatch(session, CONFIGURED);
        if (result != null) {
            result.complete(null);
        }
    }

    void onConfigureFailed(CameraCaptureSession session) {
        OpenResult result;
        synchronized (this) {
            result = openResult;
        }
        dispatch(session, CONFIGURE_FAILED);
        if (result != null) {
            result.fail(new IllegalStateException("onConfigureFailed"));
        }
    }

    /**
     * Only these five events are relayed, while CameraX's session state callbacks also pass on
     * onCaptureQueueEmpty and onSurfacePrepared, which have no event here.
     */
    void dispatch(CameraCaptureSession session, int event) {
        dispatchTo(stateCallback, session, event);
    }

    private static void dispatchTo(Object target, CameraCaptureSession session, int event) {
        if (target instanceof SessionParam) {
            for (Object item : ((SessionParam) target).callbacks) {
                dispatchTo(item, session, event);
            }
        } else if (target instanceof CameraCaptureSession.StateCallback) {
            CameraCaptureSession.StateCallback callback = (CameraCaptureSession.StateCallback) target;
            switch (event) {
                case CONFIGURED:
                    callback.onConfigured(session);
                    break;
                case CONFIGURE_FAILED:
                    callback.onConfigureFailed(session);
                    break;
                case READY:
                    callback.onReady(session);
                    break;
                case ACTIVE:
                    callback.onActive(session);
                    break;
                default:
                    callback.onClosed(session);
                    break;
            }
        }
    }

    /** The result of one opening: done when the session is configured. */
    static final class OpenResult extends AbstractResolvableFuture<Object> implements PendingResult {
        void complete(Object value) {
            set(value);
        }

        void fail(Throwable error) {
            setException(error);
        }
    }
}
