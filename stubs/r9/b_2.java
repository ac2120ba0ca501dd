// Stands in for the Facebook SDK's on-device model (Model) under its machine name r9.b_2 (the SDK is not
// served here): built over the weights a model file holds, by name (app.actions2.RuleFileLoader reads
// them, renames them through m, and hands the model to each task: rx.RuleApplier kind 11). m = the SDK's
// table of weight names as model files store them -> the names the model reads them by. The model's
// inference is not served, so the weights are only held.
package r9;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static final Map<String, String> m;

    static {
        HashMap<String, String> mapping = new HashMap<>();
        mapping.put("embedding.weight", "embed.weight");
        mapping.put("dense1.weight", "fc1.weight");
        mapping.put("dense2.weight", "fc2.weight");
        mapping.put("dense3.weight", "fc3.weight");
        mapping.put("dense1.bias", "fc1.bias");
        mapping.put("dense2.bias", "fc2.bias");
        mapping.put("dense3.bias", "fc3.bias");
        m = Collections.unmodifiableMap(mapping);
    }

    public final Map<String, a_2> weights;

    public b_2(Map<String, a_2> weights) {
        this.weights = weights;
    }
}
