/*
 * Runs one deferred callback whose kind is chosen by opcode. Each constructor only stores a
 * target, a request code, the opcode and a payload. run() casts the target and payload to the
 * types that opcode expects and makes one call. Opcodes 0 to 2 deliver activity results through an
 * ActivityResultRegistry, 3 to 5 forward capture-session events, and any other opcode reports a
 * camera device error. If the stored objects do not match the opcode's types, run() throws
 * ClassCastException.
 */
package app.host2;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import app.core.NavigationController;
import app.device.StateCallbackSet;
import app.imaging.CaptureError;
import capture.ExecutorCaptureCallback;

public final class DeferredCallback implements Runnable {
    
    /**
     * Receiver of the call, whose concrete type depends on opcode.
     */
    public final Object target;
    
    public final Object payload;
    
    /**
     * The int handed to the callback: a request code for opcodes 0 to 2, the first argument for 3
     * and 4, the sequence id for 5, and the error code for any other opcode.
     */
    public final int requestCode;
    
    public final int opcode;
    
    /**
     * The argument order here differs from the AutoCloseable overload below, but both fill the
     * same fields.
     */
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
                final ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                final Object result = ((ActivityResultContract.SynchronousResult) this.payload).getValue();
                // The registry's own dispatchResult(requestCode, result): a request code with no
                // registered key is dropped; with no live callback the result is parked in the
                // pending results (any parsed result for the key discarded); otherwise the callback
                // fires only if the key was still marked as launched, so each launch is delivered
                // at most once.
                registry.dispatchResult(this.requestCode, result);
                break;
            case 1:
                final ActivityResultRegistry senderRegistry = (ActivityResultRegistry) this.target;
                final IntentSender.SendIntentException e = (IntentSender.SendIntentException) this.payload;
                // The SendIntentException travels as an extra on an intent carrying the
                // intent-sender request action, and the result code is 0. The caller therefore
                // receives a cancelled result with the cause attached, rather than the exception
                // being thrown.
                final Intent intent2 = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e);
                senderRegistry.dispatchResult(this.requestCode, 0, intent2);
                break;
            case 2:
                ((ActivityResultRegistry) ((NavigationController) this.target).listener).dispatchResult(this.requestCode, this.payload);
                break;
            case 3:
                final g0.j_2 callbacks = (g0.j_2) this.target;
                final CaptureError resultCallback = (CaptureError) this.payload;
                callbacks.onCaptureFailed(this.requestCode, resultCallback);
                break;
            case 4:
                final g0.j_2 statusCallbacks = (g0.j_2) this.target;
                final g0.p_2 status = (g0.p_2) this.payload;
                statusCallbacks.onCaptureCompleted(this.requestCode, status);
                break;
            case 5:
                final ExecutorCaptureCallback listenerSet = (ExecutorCaptureCallback) this.target;
                final CameraCaptureSession session = (CameraCaptureSession) this.payload;
                ((CameraCaptureSession.CaptureCallback) listenerSet.callback).onCaptureSequenceAborted(session, this.requestCode);
                break;
            default:
                final StateCallbackSet stateCallbacks = (StateCallbackSet) this.target;
                final CameraDevice cameraDevice = (CameraDevice) this.payload;
                ((CameraDevice.StateCallback) stateCallbacks.callback).onError(cameraDevice, this.requestCode);
                break;
        }
    }
    
    /**
     * Same fields as the first constructor, for payloads that are AutoCloseable.
     */
    public DeferredCallback(Object target, AutoCloseable payload, int requestCode, int opcode) {
        super();
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.requestCode = requestCode;
    }
}
