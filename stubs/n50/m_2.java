// Stands in for RxJava's FlowableRetryWhen under machine name n50.m_2 (beside FlowableRepeatWhen's n50.i_2):
// resubscribes to the source each time the publisher the handler makes of its errors emits, and ends when
// that publisher ends (Completable.retryWhen's flowable step: UserInfoPresenter's emergency-phone update).
package n50;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 extends d50.f_2 {
    private final Publisher source;
    private final Object handler;

    public m_2(Publisher source, Object handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromPublisher(source).retryWhen((Function) handler).subscribe(subscriber);
    }
}
