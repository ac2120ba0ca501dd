// Stands in for RxJava's CompletableEmpty under the name codec.ImageCodec: INSTANCE = Completable.complete() (assumed: ActionValueSupplier(13) is handed on beside ProviderFunction(11), which gives m50.k.a).
package codec;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class ImageCodec extends d50.a_2 {
    public static final ImageCodec INSTANCE = new ImageCodec();

    private ImageCodec() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
