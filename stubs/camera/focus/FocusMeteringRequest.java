// Stands in for CameraX's FocusMeteringAction (CameraX is not served here): the metering points for
// auto focus, auto exposure and auto white balance, and after how many milliseconds the focus is
// cancelled again (0 or less: never).
package camera.focus;

import java.util.Collections;
import java.util.List;

public final class FocusMeteringRequest {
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
}
