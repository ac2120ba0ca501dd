package callbacks;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * A merged holder under one name, its role by {@link #kind}. Kind 29 (app.dispatch.DispatchingThunk
 * kind 8, the database reference an app.model.DbOpenHelper shares with its callbacks): the
 * support-library wrapper of the open database, made once per platform database and handed out again
 * while it wraps the same one (the library's wrapper is Kotlin-internal, so this holder is Java).
 */
public final class IndexedCallback {
    public final int kind;
    private FrameworkSQLiteDatabase db;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    /** The wrapper of database: the held one when it wraps it, else a new one, then held. */
    public SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        FrameworkSQLiteDatabase held = db;
        if (held != null && held.isDelegate(database)) {
            return held;
        }
        db = new FrameworkSQLiteDatabase(database);
        return db;
    }

    /** Drops the held wrapper (the helper was closed). */
    public void clear() {
        db = null;
    }
}
