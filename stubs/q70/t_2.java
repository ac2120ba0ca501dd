// Stands in for kotlin-reflect's internal ReceiverParameterDescriptor (machine name q70.t_2): a receiver parameter. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package q70;

public interface t_2 {
}
