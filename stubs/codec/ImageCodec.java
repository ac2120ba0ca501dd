// Stands in for RxJava's ObservableEmpty under a renamed name (codec.ImageCodec): INSTANCE is the observable that completes at once (assumed empty rather than never: ActionValueSupplier kind 13 fills optional steps of an exit request).
package codec;

import io.reactivex.rxjava3.core.Observable;

public final class ImageCodec {

    public static final d50.m_2<Object> INSTANCE = d50.m_2.wrap(Observable.empty());

    private ImageCodec() {
    }
}
