// Stands in for the Facebook SDK's on-device model (Model) under its machine name r9.b_2 (the SDK is not
// served here): built over the weights a model file holds, by name (app.actions2.RuleFileLoader reads
// them, renames them through m, and hands the model to each task: rx.RuleApplier kind 11). m = the
// table of weight-name aliases: none known here, so every weight keeps the name its file gives. The model's
// inference is not served, so the weights are only held.
package r9;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public static final Map<String, String> m;

    static {
        m = Collections.emptyMap();
    }

    public final Map<String, a_2> weights;

    public b_2(Map<String, a_2> weights) {
        this.weights = weights;
    }
}
