package results;

import app.dispatch8.PhoneResult;

/**
 * An entry of OrderTracker kind 3's toString helper (its putString/putLong/putBoolean values):
 * a name/value node like PhoneResult kind 14's, except that toString prints it even when null
 * values are left out (the helper tells the two apart by this type).
 */
public final class UnconditionalResult extends PhoneResult {
    public UnconditionalResult(int kind, boolean flag) {
        super(kind, flag);
    }
}
