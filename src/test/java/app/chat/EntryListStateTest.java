/*
 * Feeds two notifications with the same creation time but different ids through IndexUpdater into
 * an EntryListState, and checks that the sorted set in its index keeps both, so equal timestamps
 * are not treated as duplicates.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.TreeSet;

import app.model3.Identifier;
import app.notification.NotificationItem;
import org.junit.Test;

/** The notification list's index: its sorted set and its map hold the same entries. */
public class EntryListStateTest {

    @Test
    public void entriesCreatedAtTheSameTimeAreAllKept() {
        EntryListState state = new EntryListState();
        NotificationItem first = new NotificationItem(new Identifier(0L, 1L), 1000L, "a", "", null, null, null, false);
        NotificationItem second = new NotificationItem(new Identifier(0L, 2L), 1000L, "b", "", null, null, null, false);
        new IndexUpdater(state, Arrays.asList(first, second), 0).run();
        // A TreeSet whose ordering returned zero for these two would have kept only one.
        assertEquals(2, ((TreeSet) state.index.first).size());
    }
}
