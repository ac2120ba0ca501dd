/*
 * Keeps a map of string app properties, loaded once from the preference store under
 * app_properties_map. If loading throws, the exception is logged and an empty map is used instead.
 * setProperty updates the in-memory map. Only when the value really changed does it write the
 * whole map back and emit an item on changes.
 */
package appprops;

import app.theme.data.PermanentStorageUtils;
import app.logging.Logger2;
import kp.PairMapperFactory;
import app.factory2.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

public final class AppPropertiesStore {
    public final Logger2 logger = Logger2.getLogger(AppPropertiesStore.class);
    public final d60.h_2 changes = new d60.h_2();
    public final PreferenceStore storage;
    public final HashMap properties;

    public AppPropertiesStore(PreferenceStore callback) {
        super();
        this.storage = callback;
        HashMap map;
        try {
            // PairMapperFactory(4) is passed as the mapper for the stored pairs.
            map = PermanentStorageUtils.loadStringsMap(callback, "app_properties_map", new PairMapperFactory(4));
        }
        catch (Exception exception) {
            this.logger.warn(exception);
            map = new HashMap<>();
        }
        this.properties = map;
    }

    public final void setProperty(String string, String string2) {
        boolean changed = true;
        Map map = this.properties;
        if (string2 == null) {
            // A null value is stored as a null entry rather than removed. A key that is missing or
            // already null counts as unchanged.
            if (map.get(string) != null) {
                map.put(string, null);
            } else {
                changed = false;
            }
        } else {
            // put returns the previous value. So setting "a" to "x" twice reports a change only
            // the first time.
            changed = !string2.equals(map.put(string, string2));
        }
        if (changed) {
            PreferenceStore callback = this.storage;
            try {
                if (map != null) {
                    PermanentStorageUtils.saveStringsMap(callback, "app_properties_map", map);
                } else {
                    callback.putString("app_properties_map", "{}");
                }
            } catch (Exception exception) {
                this.logger.warn(exception);
            }
            // The change is emitted even when saving threw, because that failure is only logged.
            this.changes.onNext(rx.Preloader.INSTANCE);
        }
    }
}
