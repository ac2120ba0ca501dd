// Stands in for the Facebook SDK's model utilities (ml.Utils) under its machine name r9.g_2 (the SDK is
// not served here): b = the directory model and rule files are kept in, facebook_ml/ under the app's files
// directory (created when missing; null when it can't be).
package r9;

import java.io.File;

public final class g_2 {
    private g_2() {
    }

    public static File b() {
        File dir = new File(d9.l.a().getFilesDir(), "facebook_ml/");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
