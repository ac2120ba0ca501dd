/*
 * Checks that the navigation mapper turns a request of type NAVIGATE_TO_SAVED_PAGE_TYPE into the
 * request parsed from the short link stored in preferences, and hands back any other request
 * object itself. The mapper's result is read as a Flow wrapped into an RxJava Observable, taking
 * its first emission.
 */
package app.navigation3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.v_2;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import navigation.NavigationRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationMapperTest {

    /**
     * Wraps the mapper's Flow result in an RxJava Observable and blocks until the first item
     * arrives, so a mapper that never emits would leave the test waiting.
     */
    private static Object first(Object flow) {
        return Observable.wrap((Flow) flow).blockingFirst();
    }

    @Test
    public void savedPageRequestOpensTheStoredShortLink() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("nav-test", Context.MODE_PRIVATE);
        // commit writes synchronously, unlike apply, so the stored link is in place before the
        // mapper reads it. The link's query parameters are what the expected request holds: type
        // DELIVERY_ORDER_TYPE and orderId 42.
        prefs.edit().putString("short_link_tag", "app://open?NAVIGATION_INFO_TYPE=DELIVERY_ORDER_TYPE&orderId=42").commit();
        v_2 holder = new v_2();
        holder.d = new fj.Settings(prefs);
        NavigationMapper mapper = new NavigationMapper(holder, 2);

        NavigationRequest saved = new NavigationRequest(
                Collections.singletonMap("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_SAVED_PAGE_TYPE"));
        Map<String, String> expected = new HashMap<>();
        expected.put("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE");
        expected.put("orderId", "42");
        assertEquals(new NavigationRequest(expected), first(mapper.apply(saved)));

        // Any other request passes through unchanged.
        NavigationRequest other = new NavigationRequest(
                Collections.singletonMap("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE"));
        // assertSame rather than assertEquals, because the pass-through case must return the very
        // same request instance.
        assertSame(other, first(mapper.apply(other)));
    }
}
