// Stands in for CameraX's FocusMeteringAction (CameraX is not served here): the metering points for
// auto focus, auto exposure and auto white balance, and after how many milliseconds the focus is
// cancelled again (0 or less: never). The renamed code builds one as FocusAction(FocusAction(point))
// (app.async.TouchDispatcher kind 4), CameraX's Builder(point).build(): the one-point form is the
// builder's default, the point for AF, AE and AWB with a 5 s auto-cancel; the copy form is build().
package camera.focus;

import java.util.Collections;
import java.util.List;

public final class FocusMeteringRequest {
    public static final long DEFAULT_AUTO_CANCEL_DURATION_MS = 5000L;

    public final List<MeteringPoint> afPoints;
    public final List<MeteringPoint> aePoints;
    public final List<MeteringPoint> awbPoints;
    public final long autoCancelDurationMs;

    public FocusMeteringRequest(List<MeteringPoint> afPoints, List<MeteringPoint> aePoints,
            List<MeteringPoint> awbPoints, long autoCancelDurationMs) {
        this.afPoints = Collections.unmodifiableList(afPoints);
        this.aePoints = Collections.unmodifiableList(aePoints);
        this.awbPoints = Collections.unmodifiableList(awbPoints);
        this.autoCancelDurationMs = autoCancelDurationMs;
    }

    public FocusMeteringRequest(MeteringPoint point) {
        this(Collections.singletonList(point), Collections.singletonList(point),
                Collections.singletonList(point), DEFAULT_AUTO_CANCEL_DURATION_MS);
    }

    public FocusMeteringRequest(FocusMeteringRequest builder) {
        this(builder.afPoints, builder.aePoints, builder.awbPoints, builder.autoCancelDurationMs);
    }
}
