// Stands in for kotlin-reflect's internal TypeSubstitution (machine name kotlin.collections.k0_2): a type substitution. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package kotlin.collections;

public final class k0_2 {
    private k0_2() {
    }
}
