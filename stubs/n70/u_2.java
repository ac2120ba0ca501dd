// Stands in for kotlin-reflect's internal FunctionDescriptor (machine name n70.u_2): a function descriptor (what a copy builder builds). A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package n70;

public interface u_2 {
}
