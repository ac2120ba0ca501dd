// Stands in for kotlin-reflect's internal Modality (machine name n70.y_2): a member's modality (final, sealed, open, abstract). A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package n70;

public final class y_2 {
    private y_2() {
    }
}
