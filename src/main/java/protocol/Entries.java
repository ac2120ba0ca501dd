package protocol;

import java.util.HashMap;

/** Schema table helpers. */
public final class Entries {

    private Entries() {
    }

    /** The entries as a map from key to spec; a later entry with the same key replaces an earlier one. */
    public static HashMap toMap(Entry[] entries) {
        HashMap map = new HashMap(entries.length * 2);
        for (Entry entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
