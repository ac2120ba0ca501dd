// Stands in for RxJava's functions.Function in a second shrunk RxJava copy (m40.c_2; Firebase In-App
// Messaging's): the function role whose method the renamer calls apply_2 (as g50.h_2). Letter
// assumed, as m40.a_2 notes.
package m40;

public interface c_2 extends g50.h_2 {
}
