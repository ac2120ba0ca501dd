/*
 * Checks the views over a flat array of alternating keys and values, here a→1 and b→2.
 */
package app.obvedex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The list and entry views over a key/value array. */
public class PairedElementListTest {

    @Test
    public void valuesOfTwoPairsAreTwoElements() {
        // With 1 as the second argument, the list yields the elements at odd indexes, so it is [1,
        // 2].
        PairedElementList values = new PairedElementList(new Object[] {"a", 1, "b", 2}, 1);
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(values));
    }

    @Test
    public void anEntrySetOverTwoPairsHasTwoEntries() {
        // A map whose get always returns null. The entry count here comes from the array, where
        // four elements make two pairs.
        ImmutableMap map = new ImmutableMap() {
            @Override
            public Object get(Object key) {
                return null;
            }
        };
        assertEquals(2, new ArrayList<>(new ImmutableEntrySet(map, new Object[] {"a", 1, "b", 2})).size());
    }
}
