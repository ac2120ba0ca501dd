package app.obvedex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import mb.Clock;
import support.DelegateAdapter;

/**
 * The tag manager's stored hits, one row of the gtm_hits table each (hit_id, hit_time, hit_url,
 * hit_first_send_time, hit_method, hit_unique_id, hit_headers, hit_body), as HitSendTask writes
 * them on the worker thread; {@link #dispatch()} sends them. The listener's target is the
 * DispatchController, told whether hits are left after each removal.
 */
public final class HitDatabase {
    static final String DATABASE_NAME = "gtm_hits.db";
    /** Hits sent in one dispatch, oldest first (assumed). */
    static final int DISPATCH_BATCH = 40;

    public final DelegateAdapter listener;
    public final Context context;
    public final Clock clock;
    /** When stale hits were last purged (HitSendTask purges at most once a day). */
    public long lastDeleteStaleHitsTime;
    /** The most hits kept; HitSendTask deletes the oldest to make room (number assumed). */
    public final int maxStoredHits;
    private final SQLiteOpenHelper helper;

    public HitDatabase(DelegateAdapter listener, Context context) {
        this.listener = listener;
        this.context = context.getApplicationContext();
        this.clock = Clock.INSTANCE;
        this.maxStoredHits = 2000;
        this.helper = new SQLiteOpenHelper(this.context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS gtm_hits ("
                        + "hit_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "hit_time INTEGER NOT NULL, "
                        + "hit_first_send_time INTEGER, "
                        + "hit_url TEXT NOT NULL, "
                        + "hit_method TEXT NOT NULL, "
                        + "hit_unique_id TEXT UNIQUE, "
                        + "hit_headers TEXT, "
                        + "hit_body TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The writable database, or null (with the caller's message logged) when it can't be opened. */
    public SQLiteDatabase openDatabase(String errorMessage) {
        try {
            return this.helper.getWritableDatabase();
        } catch (SQLiteException e) {
            Ops.logWarning(errorMessage);
            return null;
        }
    }

    /** How many hits are stored (0 when the database can't be opened). */
    public int countHits() {
        SQLiteDatabase database = openDatabase("Error opening database for getNumStoredHits.");
        if (database == null) {
            return 0;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) from gtm_hits", null);
            return cursor.moveToFirst() ? (int) cursor.getLong(0) : 0;
        } catch (SQLiteException e) {
            Ops.logWarning("Error getting numStoredHits");
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Removes the hits with these ids, then tells the controller whether any are left. */
    public void deleteHits(String[] hitIds) {
        if (hitIds == null || hitIds.length == 0) {
            return;
        }
        SQLiteDatabase database = openDatabase("Error opening database for deleteHits.");
        if (database == null) {
            return;
        }
        StringBuilder where = new StringBuilder("hit_id in (");
        for (int i = 0; i < hitIds.length; i++) {
            where.append(i == 0 ? "?" : ",?");
        }
        where.append(')');
        try {
            database.delete("gtm_hits", where.toString(), hitIds);
            DispatchController controller = (DispatchController) this.listener.target;
            controller.setPowerSaveMode(countHits() == 0, controller.networkAvailable);
        } catch (SQLiteException e) {
            Ops.logWarning("Error deleting hits");
        }
    }

    /**
     * Sends the stored hits, oldest first, each with its own method, headers and body; a hit the
     * server answered is removed. A hit that fails keeps its row, with the time of its first
     * attempt noted, and ends this dispatch (the network is likely down).
     */
    public void dispatch() {
        SQLiteDatabase database = openDatabase("Error opening database for dispatch.");
        if (database == null) {
            return;
        }
        List<String[]> hits = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("gtm_hits",
                    new String[]{"hit_id", "hit_url", "hit_method", "hit_headers", "hit_body", "hit_first_send_time"},
                    null, null, null, null, "hit_id ASC", Integer.toString(DISPATCH_BATCH));
            while (cursor.moveToNext()) {
                hits.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)});
            }
        } catch (SQLiteException e) {
            Ops.logWarning("Error in peekHits fetching hits: " + e.getMessage());
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<String> sent = new ArrayList<>();
        for (String[] hit : hits) {
            if (send(hit[1], hit[2], hit[3], hit[4])) {
                sent.add(hit[0]);
                continue;
            }
            if (hit[5] == null || "0".equals(hit[5])) {
                ContentValues values = new ContentValues();
                values.put("hit_first_send_time", Long.valueOf(this.clock.currentTimeMillis()));
                try {
                    database.update("gtm_hits", values, "hit_id=?", new String[]{hit[0]});
                } catch (SQLiteException e) {
                    Ops.logWarning("Error setting HIT_FIRST_DISPATCH_TIME for hitId: " + hit[0]);
                }
            }
            break;
        }
        deleteHits(sent.toArray(new String[0]));
    }

    /** True when the server answered the request (any HTTP status). */
    private boolean send(String url, String method, String headers, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == null ? "GET" : method);
            if (headers != null) {
                JSONObject json = new JSONObject(headers);
                Iterator<String> names = json.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    connection.setRequestProperty(name, json.getString(name));
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                byte[] bytes = body.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            Ops.logVerbose("Hit sent (" + status + "): " + url);
            return true;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            Ops.logWarning("Hit not sent: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
