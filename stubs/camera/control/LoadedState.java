// Stands in for CameraX's FocusMeteringControl (CameraX is not served here): the camera control's
// focus and metering state, as app.task2.AsyncTaskRunner kind 3 (startFocusAndMetering) reads and
// sets it: whether the camera is active, the control it works through, the preview's aspect ratio,
// the pending request's completer, its result listener and timeout / auto-cancel futures, the current
// AF/AE/AWB regions, whether AF was triggered and has completed, the last AF state seen, the timeout
// counter, the capture template and the scheduler. meteringRectangles maps metering points into
// sensor regions as CameraX's getMeteringRectangles does (points outside [0, 1] skipped, at most
// maxRegions, each of the default weight); completeActionFuture / cancelWithoutAsyncResult end a
// request as CameraX's do.
package camera.control;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.focus.FocusMeteringResult;
import camera.focus.MeteringPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class LoadedState {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    /** MeteringRectangle.METERING_WEIGHT_MAX - 2, CameraX's default region weight. */
    public static final int METERING_WEIGHT_DEFAULT = MeteringRectangle.METERING_WEIGHT_MAX - 2;

    public final CaptureSession cameraControl;
    public final ScheduledExecutorService executor;
    public boolean isActive;
    public Rational previewAspectRatio;
    public int template = 1;
    public CallbackToFutureAdapter.Completer<Object> completer;
    public ResultListener sessionListener;
    public ScheduledFuture<?> autoCancelFuture;
    public ScheduledFuture<?> timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;
    public boolean afTriggered;
    public boolean focusCompleted;
    public boolean focusSuccessful;
    public int afState;
    public long focusTimeoutId;

    public LoadedState(CaptureSession cameraControl, ScheduledExecutorService executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }

    /** The metering points as sensor regions inside cropRegion (meteringMode: 1 AF, 2 AE, 4 AWB). */
    public ArrayList<MeteringRectangle> meteringRectangles(List<MeteringPoint> points, int maxRegions,
            Rational previewAspectRatio, Rect cropRegion, int meteringMode) {
        ArrayList<MeteringRectangle> rectangles = new ArrayList<>();
        if (points.isEmpty() || maxRegions == 0) {
            return rectangles;
        }
        Rational cropAspectRatio = new Rational(cropRegion.width(), cropRegion.height());
        for (MeteringPoint point : points) {
            if (rectangles.size() == maxRegions) {
                break;
            }
            if (point.x < 0f || point.x > 1f || point.y < 0f || point.y > 1f) {
                continue;
            }
            PointF adjusted = fovAdjustedPoint(point, cropAspectRatio, previewAspectRatio);
            Rect rect = meteringRect(point.size, adjusted, cropRegion);
            if (rect.width() == 0 || rect.height() == 0) {
                continue;
            }
            rectangles.add(new MeteringRectangle(rect, METERING_WEIGHT_DEFAULT));
        }
        return rectangles;
    }

    /** Completes the pending request with whether the focus succeeded. */
    public void completeActionFuture(boolean success) {
        CallbackToFutureAdapter.Completer<Object> pending = completer;
        if (pending != null) {
            pending.set(new FocusMeteringResult(success));
            completer = null;
        }
    }

    /** Cancels the running focus and metering: regions cleared, the pending request failed. */
    public void cancelWithoutAsyncResult() {
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
            timeoutFuture = null;
        }
        if (autoCancelFuture != null) {
            autoCancelFuture.cancel(true);
            autoCancelFuture = null;
        }
        if (sessionListener != null) {
            cameraControl.captureListener.listeners.remove(sessionListener);
            sessionListener = null;
        }
        CallbackToFutureAdapter.Completer<Object> pending = completer;
        if (pending != null) {
            pending.setException(new IllegalStateException("Cancelled by cancelFocusAndMetering()"));
            completer = null;
        }
        afRects = EMPTY_RECTANGLES;
        aeRects = EMPTY_RECTANGLES;
        awbRects = EMPTY_RECTANGLES;
        afTriggered = false;
        cameraControl.updateSessionConfig();
    }

    private static PointF fovAdjustedPoint(MeteringPoint point, Rational cropAspectRatio, Rational defaultAspectRatio) {
        Rational fovAspectRatio = point.aspectRatio != null ? point.aspectRatio : defaultAspectRatio;
        PointF adjusted = new PointF(point.x, point.y);
        if (!fovAspectRatio.equals(cropAspectRatio)) {
            if (fovAspectRatio.compareTo(cropAspectRatio) > 0) {
                // The field of view is narrower than the crop region: its top and bottom are cropped.
                float heightOfCropRegion = (float) (fovAspectRatio.doubleValue() / cropAspectRatio.doubleValue());
                float topPadding = (float) ((heightOfCropRegion - 1.0) / 2);
                adjusted.y = (topPadding + adjusted.y) * (1f / heightOfCropRegion);
            } else {
                float widthOfCropRegion = (float) (cropAspectRatio.doubleValue() / fovAspectRatio.doubleValue());
                float leftPadding = (float) ((widthOfCropRegion - 1.0) / 2);
                adjusted.x = (leftPadding + adjusted.x) * (1f / widthOfCropRegion);
            }
        }
        return adjusted;
    }

    private static Rect meteringRect(float size, PointF adjusted, Rect cropRegion) {
        int centerX = (int) (cropRegion.left + adjusted.x * cropRegion.width());
        int centerY = (int) (cropRegion.top + adjusted.y * cropRegion.height());
        int width = (int) (size * cropRegion.width());
        int height = (int) (size * cropRegion.height());
        Rect rect = new Rect(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        rect.left = clamp(rect.left, cropRegion.right, cropRegion.left);
        rect.right = clamp(rect.right, cropRegion.right, cropRegion.left);
        rect.top = clamp(rect.top, cropRegion.bottom, cropRegion.top);
        rect.bottom = clamp(rect.bottom, cropRegion.bottom, cropRegion.top);
        return rect;
    }

    private static int clamp(int value, int max, int min) {
        return Math.min(Math.max(value, min), max);
    }
}
