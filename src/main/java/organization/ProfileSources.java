package organization;

import data.CacheReader;
import features.FeatureReader;

/**
 * The sources the sign-in session's profile loader reads (RideProcessor builds one of kind 2 over a
 * data.CacheReader and a features.FeatureReader). No caller reads a member of it: it keeps what it
 * is built over.
 */
public final class ProfileSources {
    public final int kind;
    public final CacheReader cacheReader;
    public final FeatureReader featureReader;

    public ProfileSources(int kind, CacheReader cacheReader, FeatureReader featureReader) {
        this.kind = kind;
        this.cacheReader = cacheReader;
        this.featureReader = featureReader;
    }
}
