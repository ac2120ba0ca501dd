// Stands in for kotlin-reflect's internal KotlinType (machine name h90.z_2): a type. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package h90;

public final class z_2 {
    private z_2() {
    }
}
