package app.core2;

/**
 * The chat features' pair of services that a screen takes from its module (ChatPresenter's
 * module.adapter(), OrderDetailsViewModel's features.adapter()): primary, the session feed whose
 * storeProvider gives the chat receipt store; secondary, the server clock that stamps sent
 * messages. Held as the readers cast them.
 */
public final class Adapter {
    public final Object primary;
    public final Object secondary;

    public Adapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = -1;
    }

    /**
     * The name's third role (work.scheduling.BaseDialog kind 5, Adapter(13)): the Stripe card-metadata
     * repository's static source, by the renamer's kind (13 = that source, assumed); holds no services.
     */
    public final int kind;

    public Adapter(int kind) {
        this.primary = null;
        this.secondary = null;
        this.kind = kind;
    }

    /**
     * The name's second role (work.scheduling.BaseDialog kind 24): an SQLite driver; opens the named
     * database (":memory:" for one held in memory) through the platform driver.
     */
    public androidx.sqlite.SQLiteConnection open(String fileName) {
        return new androidx.sqlite.driver.AndroidSQLiteDriver().open(fileName);
    }

    /** In that role, the driver it wraps (SwitchFunction0Task kind 6 opens through it). */
    public app.sqlite.SqlDriver getDriver() {
        return this::open;
    }
}
