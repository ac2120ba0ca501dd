// Stands in for kotlin-reflect's internal Name (machine name q80.e_2): a declaration's name. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package q80;

public final class e_2 {
    private e_2() {
    }
}
