// Stands in for CameraX camera2's CaptureSession under the renamer's name, with what
// app.factory2.MultiDispatchLambda's session opening reads: its lock and state (StateUtil's values), the
// deferrable surfaces and the surfaces configured for them, the base session state callback, whether
// outputs are grouped (SDK 35+), the stream-use hints per surface, the session opener and the
// request parameter overrides; the output helpers group, match, build and de-duplicate outputs.
package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import app.camera.OutputConfig;
import app.camera.SurfaceKey;
import app.compat.OutputConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptureSession {
    public final Object lock = new Object();
    public int state;
    public final Map<SurfaceKey, Surface> configuredSurfaces = new HashMap<>();
    public List<SurfaceKey> deferrableSurfaces = new ArrayList<>();
    public SessionParamItem baseSessionParam;
    public final boolean groupedOutputs;
    public final Map<SurfaceKey, Long> streamUseHints = new HashMap<>();
    public final SessionHolder sessionHolder;
    public final Map<CaptureRequest.Key<?>, Object> captureOptions = new HashMap<>();

    public CaptureSession(SessionHolder sessionHolder, boolean groupedOutputs) {
        this.sessionHolder = sessionHolder;
        this.groupedOutputs = groupedOutputs;
    }

    /** The outputs that share a surface group, by group id; outputs in no group (-1) are left out. */
    public static Map<Integer, List<OutputConfig>> groupOutputs(List<OutputConfig> outputs) {
        Map<Integer, List<OutputConfig>> groups = new LinkedHashMap<>();
        for (OutputConfig output : outputs) {
            if (output.surfaceGroupId < 0) {
                continue;
            }
            List<OutputConfig> group = groups.get(output.surfaceGroupId);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(output.surfaceGroupId, group);
            }
            group.add(output);
        }
        return groups;
    }

    /** A built output for each grouped output whose surface is configured. */
    public static Map<OutputConfig, OutputConfigHolder> matchOutputConfigs(Map<Integer, List<OutputConfig>> groups,
            Map<SurfaceKey, Surface> surfaces) {
        Map<OutputConfig, OutputConfigHolder> matched = new HashMap<>();
        for (List<OutputConfig> group : groups.values()) {
            for (OutputConfig output : group) {
                Surface surface = surfaces.get(output.surface);
                if (surface != null) {
                    matched.put(output, new OutputConfigHolder(surface, null));
                }
            }
        }
        return matched;
    }

    /** The outputs with each surface once, the first one kept. */
    public static ArrayList<OutputConfigHolder> mergeOutputConfigs(ArrayList<OutputConfigHolder> outputs) {
        ArrayList<Surface> seen = new ArrayList<>();
        ArrayList<OutputConfigHolder> merged = new ArrayList<>();
        for (OutputConfigHolder output : outputs) {
            if (!seen.contains(output.impl.surface)) {
                seen.add(output.impl.surface);
                merged.add(output);
            }
        }
        return merged;
    }

    /** The built output for one session output on its configured surface and the physical camera id. */
    public OutputConfigHolder createOutputConfig(OutputConfig output, Map<SurfaceKey, Surface> surfaces, String physicalCameraId) {
        Surface surface = surfaces.get(output.surface);
        if (surface == null) {
            throw new IllegalArgumentException("Surface in OutputConfig not found in configuredSurfaces.");
        }
        return new OutputConfigHolder(surface, physicalCameraId);
    }
}
