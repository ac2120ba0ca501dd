// Stands in for a Play services type under a machine name (pb.b_2; TypeSwitchAdapter kind 23 keeps one after
// Preconditions.checkNotNull and reads none of its members): a type only.
package pb;

public final class b_2 {
}
