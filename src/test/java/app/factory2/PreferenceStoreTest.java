/*
 * Runs PreferenceStore over a PreferenceBackend backed by real SharedPreferences, with a subject
 * registered for one key. It checks reads, defaults and boolean parsing of stored strings, and
 * that removal clears the value. Only the observer registered for that key receives anything.
 */
package app.factory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.PreferenceBackend;

/** String preferences: writes and removals reach the key's observers; other keys are silent. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void writesAndRemovalsNotifyOnlyObservedKeys() {
        PreferenceBackend backend = new PreferenceBackend(RuntimeEnvironment.getApplication()
                .getSharedPreferences("prefs-test", Context.MODE_PRIVATE));
        PreferenceStore store = new PreferenceStore(backend);
        d60.h_2 endpointSubject = new d60.h_2();
        // Putting the subject in the backend's subjects map under this key ties that key's changes
        // to the observer; the other keys used here have no entry.
        backend.subjects.put("succeededServerEndpoint", endpointSubject);
        TestObserver<Object> seen = new TestObserver<>();
        endpointSubject.subscribe(seen);

        store.putString("succeededServerEndpoint", "wss://localhost:8443");
        // Writing a different key must emit nothing on the endpoint subject, and the final
        // assertValues confirms this.
        store.putString("first_launch_storage_tag", "false");
        assertEquals("wss://localhost:8443", store.get("succeededServerEndpoint"));
        assertEquals("fallback", store.getString("missing", "fallback"));
        // Booleans are read from stored strings: "false" reads as false and "true" reads as true.
        assertFalse(store.getBoolean("first_launch_storage_tag"));
        store.putString("flag", "true");
        assertTrue(store.getBoolean("flag"));

        store.remove("succeededServerEndpoint");
        assertNull(store.get("succeededServerEndpoint"));
        // There are exactly two emissions: the written value wrapped in Optional, then
        // Optional.empty for the removal.
        seen.assertValues(Optional.of("wss://localhost:8443"), Optional.empty());
    }
}
