package features;

import app.factory2.PreferenceStore;

/**
 * A reader of the features kept in the app's preference store (RideProcessor builds one over the
 * core component's store and hands it to organization.ProfileSources). No caller reads a member of
 * it: it keeps what it is built over.
 */
public final class FeatureReader {
    public final PreferenceStore store;

    public FeatureReader(PreferenceStore store) {
        this.store = store;
    }
}
