package app.obvedex;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

import tracking.ServiceManager;

/**
 * The analytics backend's local hit store (Google Analytics v4's hits2 table): hits that the device
 * analytics service could not take wait here until the next dispatch. app.analytics2.TaskRunnable
 * kind 10 inserts them; the backend counts them and deletes stale ones (dispatch5.TaskRunnable kinds
 * 18/19). Database name as the library's; the stale-hit age (30 days) is assumed.
 */
public final class HitStore extends InitializingFragment {
    static final String DATABASE_NAME = "google_analytics_v4.db";
    static final long STALE_HIT_AGE_MILLIS = 2592000000L;

    private final SQLiteOpenHelper helper;

    public HitStore(AppTracker tracker) {
        super(tracker);
        this.helper = new SQLiteOpenHelper((Context) tracker.applicationContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS hits2 (hit_id INTEGER PRIMARY KEY AUTOINCREMENT, hit_time INTEGER NOT NULL, hit_app_id INTEGER, hit_string TEXT NOT NULL, hit_url TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public void onInitialize() {
    }

    /** The check that the store was initialized before use. */
    public void checkInitialized() {
        ensureInitialized();
    }

    public SQLiteDatabase getDatabase() {
        try {
            return helper.getWritableDatabase();
        } catch (SQLiteException e) {
            logException(e, "Error opening database");
            throw e;
        }
    }

    /** How many hits are stored. */
    public long getHitCount() {
        ServiceManager.checkThread();
        ensureInitialized();
        return DatabaseUtils.queryNumEntries(getDatabase(), "hits2");
    }

    /** Deletes the hits with these ids. */
    public void deleteHits(List<Long> ids) {
        ServiceManager.checkThread();
        ensureInitialized();
        if (ids == null || ids.isEmpty()) {
            return;
        }
        String[] args = new String[ids.size()];
        StringBuilder placeholders = new StringBuilder();
        for (int index = 0; index < args.length; index++) {
            args[index] = String.valueOf(ids.get(index));
            placeholders.append(index == 0 ? "?" : ",?");
        }
        int deleted = getDatabase().delete("hits2", "hit_id IN (" + placeholders + ")", args);
        if (deleted != args.length) {
            W1(Log.WARN, "Deleted fewer hits then expected", args.length, deleted, null);
        }
    }

    /** Deletes the hits older than the stale-hit age. */
    public void deleteStaleHits() {
        ServiceManager.checkThread();
        ensureInitialized();
        long cutoff = ((mb.Clock) ((AppTracker) a).clock).currentTimeMillis() - STALE_HIT_AGE_MILLIS;
        int deleted = getDatabase().delete("hits2", "hit_time < ?", new String[] {String.valueOf(cutoff)});
        if (deleted > 0) {
            logWithValue("Deleted stale hits, count", deleted);
        }
    }

    public void logWithValue(String message, Object value) {
        W1(Log.VERBOSE, message, value, null, null);
    }

    public void logWarning(String message) {
        W1(Log.WARN, message, null, null, null);
    }

    public void log(int priority, String message, Object first, Object second, Object third) {
        W1(priority, message, first, second, third);
    }
}
