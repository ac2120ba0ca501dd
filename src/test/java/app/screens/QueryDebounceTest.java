/*
 * A test of how long the recipient-search query must settle before it reaches the presenter.
 * RxJava's computation scheduler is replaced by a TestScheduler whose time the test advances by
 * hand. Texts pushed into the recipient view's query relay are traced through the presenter's
 * pipeline, and only CHANGE_SEARCH_QUERY payloads are collected. The main looper is idled after
 * each advance so that work posted to the main thread lands before the assertions.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.driver.event.OfferEvent;
import app.driver.event.RecipientAction;
import app.recipient.RecipientView;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import subjects.Dispatcher;

/** The recipient search's query edits (PhoneSearchFragment's screen) reach its presenter only once they settle for 300 ms. */
@RunWith(RobolectricTestRunner.class)
public class QueryDebounceTest {
    /**
     * A virtual clock: debounce timers fire only when advanceTimeBy moves it.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        // Restores the default schedulers so the test clock does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void aBurstOfEditsGoesOnAsItsLastTextAfterAQuietWindow() {
        // The handler is installed before createPipeline so the pipeline's timed operators are
        // built on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        ScreenPresenter screen = new ScreenPresenter(processor.component.controllerConfig(), 16);
        List<Object> queries = new ArrayList<>();
        screen.createPipeline().subscribe(event -> {
            OfferEvent offer = (OfferEvent) event;
            if (offer.type == RecipientAction.CHANGE_SEARCH_QUERY) queries.add(offer.payload);
        });
        Dispatcher input = ((RecipientView) screen.handler).queryInput.secondaryRelay();

        // Trace: "+1" at 0 ms, "+12" at 100 ms, "+123" at 399 ms. Each new edit restarts the
        // window, so at 698 ms "+123" has been quiet for only 299 ms and nothing has gone on.
        input.onNext("+1");
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        input.onNext("+12");
        clock.advanceTimeBy(299, TimeUnit.MILLISECONDS);
        input.onNext("+123");
        clock.advanceTimeBy(299, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), queries);

        // At 699 ms "+123" has been quiet for a full 300 ms and is emitted alone; the earlier
        // edits are dropped.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("+123"), queries);

        // edits that each settle go on one by one
        input.onNext("+1234");
        // Exactly 300 ms of quiet is enough, so each edit here is emitted before the next one
        // arrives.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        input.onNext("+12345");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("+123", "+1234", "+12345"), queries);
    }
}
