// Stands in for RxJava's core.Observer (machine name d50.o_2): onSubscribe, onNext, onError, onComplete.
package d50;

public interface o_2<T> extends io.reactivex.rxjava3.core.Observer<T> {
}
