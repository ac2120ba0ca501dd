// Stands in for kotlin-reflect's internal DescriptorVisibility (machine name a80.q_2): a member's visibility. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package a80;

public final class q_2 {
    private q_2() {
    }
}
