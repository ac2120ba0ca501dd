// Stands in for Glide's ResourceCallback (machine name u8.f_2): the callback an EmailRequest kind 4
// (Engine.LoadStatus) keeps. A type only here: nothing calls or implements its members.
package u8;

public interface f_2 {
}
