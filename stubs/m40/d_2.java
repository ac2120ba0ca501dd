// Stands in for RxJava's functions.Predicate in a second shrunk RxJava copy (m40.d_2; Firebase In-App
// Messaging's): hands on to RxJava 3's Predicate. Letter assumed, as m40.a_2 notes.
package m40;

public interface d_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
