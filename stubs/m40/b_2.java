// Stands in for RxJava's functions.Consumer in a second shrunk RxJava copy (m40.b_2; Firebase In-App
// Messaging's): hands on to RxJava 3's Consumer (app.imagehelper.DispatchTask hands MultiCallback
// 24/25/26 to MaybePeek as one). Letter assumed, as m40.a_2 notes.
package m40;

public interface b_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
