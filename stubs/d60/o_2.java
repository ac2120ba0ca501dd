// Stands in for RxJava's subjects.Subject (machine name d60.o_2): an observable that is also an observer; the
// subject stand-ins d60.b_2 (BehaviorSubject) and d60.h_2 (PublishSubject) extend it (d60.f_2 is the MaybeSubject).
package d60;

public abstract class o_2<T> extends d50.m_2<T> implements d50.o_2<T> {
}
