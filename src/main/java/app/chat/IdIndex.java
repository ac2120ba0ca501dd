package app.chat;

import java.util.HashMap;

// Holder of a single HashMap index
public final class IdIndex {
    /**
     * Created once per instance and never replaced; callers share it through the field.
     */
    public final HashMap entries = new HashMap();
}
