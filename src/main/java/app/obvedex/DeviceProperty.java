/*
 * Resolves to a device string read once at construction: Build.MODEL for kind 1 and Build.BRAND
 * for any other kind. resolve requires an empty argument array and returns that stored value.
 */
package app.obvedex;

import android.os.Build;
import app.driver.EvaluationContext;
import common.Assert;

public final class DeviceProperty implements Resolver {
    public final int kind;
    public final String value;

    public DeviceProperty(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.value = Build.MODEL;
                break;
            }
            default: {
                this.value = Build.BRAND;
                break;
            }
        }
    }

    @Override
    public final Value resolve(final EvaluationContext evaluationContext, final Value... array) {
        // Both branches make the same checks and return the same stored value, so kind matters
        // only in the constructor.
        switch (this.kind) {
            default: {
                Assert.checkArgument(array != null);
                Assert.checkArgument(array.length == 0);
                return new StringValue(this.value);
            }
            case 0: {
                Assert.checkArgument(array != null);
                Assert.checkArgument(array.length == 0);
                return new StringValue(this.value);
            }
        }
    }
}
