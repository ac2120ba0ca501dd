package functions;

/** Gives a value on demand: the app's name for RxJava's Supplier (fromCallable/defer sources). */
public interface ValueSupplier extends io.reactivex.rxjava3.functions.Supplier<Object> {
    @Override
    Object get();
}
