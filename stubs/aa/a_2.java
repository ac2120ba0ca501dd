// Stands in for the Facebook SDK's CrashShieldHandler under its machine name aa.a_2 (the SDK is not
// served here), handing on to the stand-in shield.CrashShield: b = isObjectCrashing,
// a = handleThrowable.
package aa;

import shield.CrashShield;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShield.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShield.handleThrowable(o, e);
    }
}
