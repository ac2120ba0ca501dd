// Stands in for Kotlin's KotlinNothingValueException under its machine name (j60.i_2): what compiled code
// throws when a call typed Nothing returns after all (a StateFlow collect that never ends: a9.SuspendBlock
// kind 22, app.coroutines.DispatchSuspendLambda kind 4). The library class is final and not visible to
// Kotlin source, so this is a plain RuntimeException of the same meaning; kind 0 is the one form built.
package j60;

public class i_2 extends RuntimeException {
    public i_2(int kind) {
        super();
    }
}
