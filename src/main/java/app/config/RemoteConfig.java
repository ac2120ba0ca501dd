package app.config;

import app.settings2.RemoteSettings;

/**
 * The app's remote feature switches as the account screens read them
 * (AccountMergePresenter: {@code remoteConfig.features().mergeEnabled}), over the app's one
 * remote config client. Each flag is read from its key when features() is called.
 */
public final class RemoteConfig {
    /** The flag key of account merging (assumed name, in the style of the app's other remote flags). */
    public static final String MERGE_ENABLED_KEY = "account_merge_enabled";

    public final RemoteSettings settings;

    public RemoteConfig(RemoteSettings settings) {
        this.settings = settings;
    }

    /** The switches as the activated remote values set them now. */
    public Features features() {
        return new Features(Boolean.parseBoolean(settings.store.getString(MERGE_ENABLED_KEY)));
    }

    /** The remote switches of the account features. */
    public static final class Features {
        /** Whether a contact change may merge into an existing account. */
        public final boolean mergeEnabled;

        public Features(boolean mergeEnabled) {
            this.mergeEnabled = mergeEnabled;
        }
    }
}
