// Stands in for RxJava's core.SingleEmitter under the renamed name rx.Emitter (app.chat.ChatDispatcher's
// default kind completes one from a request: onSuccess / onError); hands on to io.reactivex.rxjava3.
package rx;

import io.reactivex.rxjava3.core.SingleEmitter;

public interface Emitter extends SingleEmitter<Object> {
}
