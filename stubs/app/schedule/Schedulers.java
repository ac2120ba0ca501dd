// Stands in for RxJava's ObservableEmpty (its INSTANCE under the name IO; app.logging.ServiceSupplier
// kind 23 hands it through FlowUtils.create, the RxJavaPlugins.onAssembly hook, as Observable.empty()
// does): hands on to io.reactivex.rxjava3.core.Observable.empty(). Empty rather than never assumed: the
// message pipeline it feeds (messaging.MessagePipeline, merged with its queue) closes once its queue
// completes.
package app.schedule;

import io.reactivex.rxjava3.core.Observable;

public final class Schedulers {
    /** The one empty observable. */
    public static final d50.m_2 IO = d50.m_2.wrap(Observable.empty());

    private Schedulers() {
    }
}
