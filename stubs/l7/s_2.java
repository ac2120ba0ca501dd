// Stands in for WorkManager's Logger under its machine name (l7.s_2): e() = Logger.get(), a(tag, message) =
// debug(tag, message), handing on to the served androidx.work.Logger (app.coroutines.DispatchSuspendLambda's
// network constraint controller and constraint tracker lines).
package l7;

public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    private s_2() {
    }

    public static s_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
