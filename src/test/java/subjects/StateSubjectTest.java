/*
 * Checks that a StateSubject replays its latest value to a new subscriber, forwards later values
 * until disposal, and keeps updating its current value.
 */
package subjects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import observers.ConsumerSubscriber;
import org.junit.Test;

public class StateSubjectTest {
    @Test
    public void lateSubscriberGetsLatestValueThenUpdates() {
        StateSubject<String> subject = StateSubject.withInitial("first");
        subject.onNext("second");
        List<Object> seen = new ArrayList<>();
        ConsumerSubscriber subscriber = new ConsumerSubscriber(seen::add, error -> { throw new AssertionError(error); });
        subject.subscribe(subscriber);
        subject.onNext("third");
        subscriber.dispose();
        subject.onNext("fourth");
        // "first" was replaced before subscribing, and "fourth" came after dispose, so only
        // getValue shows it.
        assertEquals(List.of("second", "third"), seen);
        assertEquals("fourth", subject.getValue());
    }
}
