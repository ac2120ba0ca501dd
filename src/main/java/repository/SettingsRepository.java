package repository;

/**
 * The side menu's notifications badge (SideMenuPresenter reads `settings.changes` as the first
 * value of its menu combiner, the NOTIFICATIONS item's badge; app.inject.AppComponent.settingsSource()
 * hands out the component's one): whether unread notifications are waiting, kept as a
 * BehaviorSubject seeded FALSE; setUnread publishes a new value to every follower (assumed: no
 * writer is shown).
 */
public final class SettingsRepository {
    public final Settings settings = new Settings();

    /** The badge state. */
    public static final class Settings {
        public final d60.b_2 changes = d60.b_2.E(Boolean.FALSE);
    }

    public void setUnread(boolean unread) {
        settings.changes.onNext(unread);
    }
}
