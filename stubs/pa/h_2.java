// Stands in for the data transport's SchemaManager (machine name pa.h_2; package-private in the library):
// the event store's SQLite helper; a() = its writable database.
package pa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class h_2 extends SQLiteOpenHelper {
    public h_2(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
