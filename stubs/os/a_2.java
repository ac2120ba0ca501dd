// Stands in for kotlin.Unit under the machine name os.a_2 (assumed from its one use: WalletCallbacks
// kind 2 ends a completed page launch with Maybe.just(os.a_2.INSTANCE), a marker value its
// subscribers ignore, as Kotlin code does with andThen(Maybe.just(Unit))). INSTANCE hands on to
// kotlin.Unit.INSTANCE.
package os;

public final class a_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private a_2() {
    }
}
