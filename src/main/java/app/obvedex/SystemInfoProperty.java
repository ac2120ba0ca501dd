/*
 * Resolves to one of two device descriptions, chosen by the constructor used. The no-argument form
 * gives a device name built from manufacturer and model. The Context form gives the default
 * display size as width "x" height in pixels. Both forms take no arguments, and kind picks the
 * branch in resolve.
 */
package app.obvedex;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import app.driver.EvaluationContext;
import app.util.UtilsKt;
import common.Assert;

public final class SystemInfoProperty implements Resolver {
    public final int kind;
    /**
     * For kind 0, primary is the manufacturer String and secondary the model String; for kind 1,
     * primary is a Context and secondary a DisplayMetrics. The casts in resolve depend on this
     * pairing.
     */
    public final Object primary;
    public final Object secondary;

    public SystemInfoProperty() {
        this.kind = 0;
        this.primary = Build.MANUFACTURER;
        this.secondary = Build.MODEL;
    }

    public SystemInfoProperty(final Context context) {
        this.kind = 1;
        this.secondary = new DisplayMetrics();
        this.primary = context;
    }

    @Override
    public final Value resolve(final EvaluationContext evaluationContext, final Value... array) {
        switch (this.kind) {
            default: {
                final DisplayMetrics metrics = (DisplayMetrics)this.secondary;
                Assert.checkArgument(array != null);
                Assert.checkArgument(array.length == 0);
                ((WindowManager)((Context)this.primary).getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
                // Example: widthPixels 1080 and heightPixels 2340 give "1080x2340".
                return new StringValue(metrics.widthPixels + "x" + metrics.heightPixels);
            }
            case 0: {
                Assert.checkArgument(array != null);
                Assert.checkArgument(array.length == 0);
                // Examples: manufacturer "Maker" with model "Z" gives "Maker Z", while model
                // "Maker Z" stays as is. Manufacturer "unknown" always yields the model alone, and
                // startsWith is case-sensitive.
                final String s = (String)this.primary;
                final String s2 = (String)this.secondary;
                // Prefix the manufacturer unless the model already starts with it
                final String name = !s2.startsWith(s) && !s.equals("unknown") ? UtilsKt.concatThreeStrings(s, " ", s2) : s2;
                return new StringValue(name);
            }
        }
    }
}
