// Stands in for Play services measurement's database component (machine name app.analytics2.m_2): the
// measurement's SQLite store (the trigger_uris table that dispatch5.TaskRunnable kind 12 cleans; file
// name as the SDK's, google_app_measurement.db). H2() = the database file exists, P2() = the writable
// database, k2() = the store's open step at start-up (opens the database once).
package app.analytics2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class m_2 extends UploadComponent {
    static final String DATABASE_NAME = "google_app_measurement.db";

    private final Context context;
    private final SQLiteOpenHelper helper;

    public m_2(p4_2 controller) {
        super(controller);
        this.context = controller.tracker.a;
        this.helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public boolean H2() {
        return context.getDatabasePath(DATABASE_NAME).exists();
    }

    public SQLiteDatabase P2() {
        return helper.getWritableDatabase();
    }

    public void k2() {
        X1();
        b2();
        P2();
    }
}
