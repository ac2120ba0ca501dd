// Stands in for kotlin-reflect's internal Annotations (machine name o70.h_2): a declaration's annotations. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package o70;

public interface h_2 {
}
