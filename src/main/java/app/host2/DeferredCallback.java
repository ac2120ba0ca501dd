package app.host2;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import app.alerts.ScrollCallback;
import app.callbacks.CallbackEntry;
import app.callbacks.ResultCallback;
import app.capture.CaptureCallbacks;
import app.capture.CaptureStatus;
import app.core.NavigationController;
import app.device.StateCallbackSet;
import app.imaging.CaptureError;
import app.results.ResultHolder;
import app.sessions.CaptureListenerSet;

/**
 * Runnable that replays one callback later. The opcode fixes the expected target and payload
 * types, so the casts fail if they are mismatched.
 */
public final class DeferredCallback implements Runnable {
    
    public final Object target;
    
    public final Object payload;
    
    public final int requestCode;
    
    public final int opcode;
    
    public DeferredCallback(Object target, int requestCode, int opcode, Object payload) {
        super();
        this.opcode = opcode;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }
    
    public final @Override void run() {
        switch(this.opcode) {
            case 0:
                final ResultRegistry registry = (ResultRegistry) this.target;
                final Object result = ((ResultHolder) this.payload).value;
                final String str = (String) registry.keysByCode.get(this.requestCode);
                // A request code with no registered key is dropped without notifying anyone.
                if (str == null) {
                    return;
                }
                final CallbackEntry lifecycleCallbackInfo = (CallbackEntry) registry.callbacksByKey.get(str);
                // With no live callback, the result is parked in pendingResults and any parsed
                // result for the same key is discarded.
                if ((lifecycleCallbackInfo != null ? lifecycleCallbackInfo.callback : null) == null) {
                    registry.parsedResults.remove(str);
                    registry.pendingResults.put(str, result);
                } else {
                    final ResultCallback lifecycleCallback = lifecycleCallbackInfo.callback;
                    // The callback fires only if the key was still marked as launched, so each
                    // launch is delivered at most once.
                    if (registry.launchedKeys.remove(str)) {
                        lifecycleCallback.onResult(result);
                    }
                }
                break;
            case 1:
                final ResultRegistry senderRegistry = (ResultRegistry) this.target;
                final IntentSender.SendIntentException e = (IntentSender.SendIntentException) this.payload;
                // A send failure is reported as result code 0 (RESULT_CANCELED), with the
                // exception carried in the intent extra.
                final Intent intent2 = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e);
                senderRegistry.dispatchResult(this.requestCode, 0, intent2);
                break;
            case 2:
                ((ScrollCallback) ((NavigationController) this.target).listener).dispatch(this.requestCode, this.payload);
                break;
            case 3:
                final CaptureCallbacks callbacks = (CaptureCallbacks) this.target;
                final CaptureError resultCallback = (CaptureError) this.payload;
                callbacks.onCaptureFailed(this.requestCode, resultCallback);
                break;
            case 4:
                final CaptureCallbacks statusCallbacks = (CaptureCallbacks) this.target;
                final CaptureStatus status = (CaptureStatus) this.payload;
                statusCallbacks.onCaptureCompleted(this.requestCode, status);
                break;
            case 5:
                final CaptureListenerSet listenerSet = (CaptureListenerSet) this.target;
                final CameraCaptureSession session = (CameraCaptureSession) this.payload;
                ((CameraCaptureSession.CaptureCallback) listenerSet.callback).onCaptureSequenceAborted(session, this.requestCode);
                break;
            // Every opcode of 6 or more is treated as a camera device error.
            default:
                final StateCallbackSet stateCallbacks = (StateCallbackSet) this.target;
                final CameraDevice cameraDevice = (CameraDevice) this.payload;
                ((CameraDevice.StateCallback) stateCallbacks.callback).onError(cameraDevice, this.requestCode);
                break;
        }
    }
    
    /**
     * Same fields as the other constructor, but with the payload and request code in a different
     * argument order.
     */
    public DeferredCallback(Object target, AutoCloseable payload, int requestCode, int opcode) {
        super();
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.requestCode = requestCode;
    }
}
