// Stands in for the Facebook SDK's model task (ModelManager.TaskHandler) under its machine name r9.d_2 (the
// SDK is not served here): a = the use case, b = the model asset's URI, c = the rule file's URI (null when
// the task has none), d = the model version, e = the thresholds; master = the model handed to it, file =
// its rule file, onReady = run once both are set (rx.RuleApplier kind 11; app.actions2.RuleFileLoader
// names the rule file "<a>_<d>_rule").
package r9;

import java.io.File;

public final class d_2 {
    public final String a;
    public final String b;
    public final String c;
    public final int d;
    public final float[] e;
    public b_2 master;
    public File file;
    public Runnable onReady;

    public d_2(String a, String b, String c, int d, float[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
