package com.google.firebase.messaging;

/**
 * The app's own merged holder class under a machine name (not a Firebase class despite the
 * package): four untyped slots that each caller fills and reads as its role needs, e.g. the
 * drivers-control holder (a = repository, b = api, c and d = its two BehaviorSubjects) or a push
 * message builder (a = user holder, b = title), or a preference-backed map (a = the store, b = the
 * decoded map, c = its key, d = the encoder; F writes the map back after a change), or a future
 * order's calendar event (a = title, b = start time text, c = address, d = duration).
 */
public class v_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public v_2() {
    }

    public v_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public v_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** A map kept under {@code key}: read now through {@code decode}, written back by F through {@code encode}. */
    public v_2(app.factory2.PreferenceStore store, String key,
            java.util.function.Function decode, java.util.function.Function encode) {
        this.a = store;
        this.c = key;
        this.d = encode;
        this.b = decode.apply(store.get(key));
    }

    /** Persists the whole map after the entry under {@code changedKey} changed; an empty encoding removes the key. */
    public void F(Object changedKey) {
        app.factory2.PreferenceStore store = (app.factory2.PreferenceStore) this.a;
        String key = (String) this.c;
        String encoded = (String) ((java.util.function.Function) this.d).apply(this.b);
        if (encoded == null) {
            store.remove(key);
        } else {
            store.putString(key, encoded);
        }
    }
}
