package errors;

import io.reactivex.rxjava3.functions.Consumer;

/** What a subscription does with the error that ends it (an RxJava error Consumer). */
public interface ErrorHandler extends Consumer<Throwable> {
}
