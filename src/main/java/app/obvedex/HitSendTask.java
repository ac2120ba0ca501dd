/*
 * Stores one analytics hit in the on-device SQLite hit table when run on the worker thread. On
 * first use it wires the worker to the shared DispatchController. It binds the application context
 * and task queue, creates the hit database and network monitor, runs any dispatch requested before
 * setup, and registers a broadcast receiver. It then caches the database on the worker. Each run
 * after that prunes stale hits at most once a day, evicts the oldest hits when the store is full,
 * inserts the new row, and in preview mode dispatches at once.
 */
package app.obvedex;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import r4.PermissionChecker;
import app.settings2.NetworkMonitor;
import app.receivers.DeviceStateReceiver;
import support.DelegateAdapter;

public final class HitSendTask implements Runnable {
    public final HitTaskQueue dispatcher;
    public final long hitTime;
    public final String hitUrl;
    public final String hitMethod;
    public final String uniqueId;
    public final Map headers;
    public final String body;
    public final HitWorkerThread thread;

    /**
     * dispatcher is kept as a HitTaskQueue and is used only to seed the controller's task queue
     * when the controller is first bound to a context.
     */
    public HitSendTask(HitWorkerThread thread, HitWorkerThread dispatcher, long hitTime, String hitUrl, String hitMethod, String uniqueId, Map headers, String body) {
        this.dispatcher = dispatcher;
        this.hitTime = hitTime;
        this.hitUrl = hitUrl;
        this.hitMethod = hitMethod;
        this.uniqueId = uniqueId;
        this.headers = headers;
        this.body = body;
        this.thread = thread;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // The worker's store is set only at the end of this block, so the setup runs until one
        // task has completed it; later tasks go straight to storing.
        if (this.thread.store == null) {
            HitWorkerThread workerThread = this.thread;
            HitTaskQueue executor = this.dispatcher;
            if (DispatchController.instance == null) {
                DispatchController.instance = new DispatchController();
            }
            DispatchController controller = DispatchController.instance;
            Context context = workerThread.context;
            synchronized(controller) {
                // The context and task queue are taken only when the controller has no context
                // yet; a task queue set earlier is kept.
                if(controller.context == null) {
                    controller.context = context.getApplicationContext();
                    if(controller.taskQueue == null) {
                        controller.taskQueue = executor;
                    }
                }
            }
            synchronized(controller) {
                if(controller.settings == null) {
                    Context context2 = controller.context;
                    if(context2 == null) {
                        throw new IllegalStateException("Cant get a store unless we have a context");
                    }
                    DelegateAdapter taskThread = controller.ownerRef;
                    controller.settings = new HitDatabase(taskThread, context2);
                }
                // The network monitor is created and started once and is given the controller
                // itself.
                if(controller.scheduler == null) {
                    controller.scheduler = new NetworkMonitor(controller);
                    controller.scheduler.start();
                }
                controller.initialized = true;
                // A dispatch asked for before initialization was only flagged; it runs here, once
                // the database and monitor exist, and the flag is cleared.
                if(controller.dispatchPending) {
                    controller.dispatch();
                    controller.dispatchPending = false;
                }
                if(controller.configuration == null) {
                    // One receiver listens for connectivity changes and for the radio-powered
                    // broadcast. The second filter requires a category equal to this app's package
                    // name, so only broadcasts carrying that category match.
                    DeviceStateReceiver receiver = new DeviceStateReceiver(6, controller, false);
                    controller.configuration = receiver;
                    Context context3 = controller.context;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    PermissionChecker.registerReceiver(context3, receiver, intentFilter, null, 4);
                    IntentFilter radioFilter = new IntentFilter();
                    radioFilter.addAction("com.google.analytics.RADIO_POWERED");
                    radioFilter.addCategory(context3.getPackageName());
                    PermissionChecker.registerReceiver(context3, receiver, radioFilter, null, 4);
                }
                HitDatabase backend = controller.settings;
                workerThread.store = backend;
            }
        }
        HitWorkerThread workerThread2 = this.thread;
        long hitTime = this.hitTime;
        String hitUrl = this.hitUrl;
        String method = this.hitMethod;
        String uniqueId = this.uniqueId;
        Map headers = this.headers;
        String body = this.body;
        HitDatabase backend2 = workerThread2.store;
        DelegateAdapter taskThread = backend2.listener;
        backend2.clock.getClass();
        long now = System.currentTimeMillis();
        // Cleanup runs at most once per 86400000 ms (one day): after a cleanup at 1000, the next
        // runs only once now exceeds 86401000.
        if(now > backend2.lastDeleteStaleHitsTime + 86400000) {
            backend2.lastDeleteStaleHitsTime = now;
            SQLiteDatabase database = backend2.openDatabase("Error opening database for deleteStaleHits.");
            if(database != null) {
                String[] whereArgs = new String[1];
                // Rows whose hit time is more than 2592000000 ms (thirty days) before now are
                // removed.
                whereArgs[0] = Long.toString(System.currentTimeMillis() + -2592000000L);
                int rowsDeleted = database.delete("gtm_hits", "HIT_TIME < ?", whereArgs);
                Ops.logVerbose("Removed " + rowsDeleted + " stale hits.");
                // After pruning, the controller is told whether the store is now empty, and its
                // current network flag is passed back unchanged.
                boolean empty = backend2.countHits() == 0;
                DispatchController dispatchController2 = (DispatchController) taskThread.target;
                dispatchController2.setPowerSaveMode(empty, dispatchController2.networkAvailable);
            }
        }
        // This makes room for exactly one new hit. With maxStoredHits 2000 and 2000 stored,
        // 2000-2000+1 = 1 oldest hit is removed; with 1999 stored the count is 0 and nothing is
        // removed.
        int deletionCount = backend2.countHits() - backend2.maxStoredHits + 1;
        if(deletionCount > 0) {
            List hitInfoList = new ArrayList();
            SQLiteDatabase database2 = backend2.openDatabase("Error opening database for peekHitIds.");
            if(database2 != null) {
                Cursor cursor = null;
                try {
                    // Ascending hit_id order, limited to deletionCount rows, selects the oldest
                    // ids.
                    cursor = database2.query("gtm_hits", new String[]{"hit_id"}, null, null, null, null, "hit_id ASC", Integer.toString(deletionCount));
                    if(cursor.moveToFirst()) {
                        long hitId = cursor.getLong(0);
                        hitInfoList.add(String.valueOf(hitId));
                        while(cursor.moveToNext()) {
                            hitId = cursor.getLong(0);
                            hitInfoList.add(String.valueOf(hitId));
                        }
                    }
                } catch (SQLiteException e) {
                    // A failed query leaves the id list partial or empty, and deleteHits below
                    // still runs with whatever was collected.
                    Ops.logWarning("Error in peekHits fetching hitIds: " + e.getMessage());
                } finally {
                    if(cursor != null) {
                        cursor.close();
                    }
                }
            }
            Ops.logVerbose("Store full, deleting " + hitInfoList.size() + " hits to make room.");
            backend2.deleteHits((String[]) hitInfoList.toArray(new String[0]));
        }
        SQLiteDatabase database3 = backend2.openDatabase("Error opening database for putHit");
        if(database3 != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("hit_time", Long.valueOf(hitTime));
            contentValues.put("hit_url", hitUrl);
            contentValues.put("hit_first_send_time", Integer.valueOf(0));
            if(method == null) {
                method = "GET";
            }
            contentValues.put("hit_method", method);
            contentValues.put("hit_unique_id", uniqueId);
            // Headers are saved as a JSON object string, or as null when there are none.
            contentValues.put("hit_headers", (headers == null ? null : new JSONObject(headers).toString()));
            contentValues.put("hit_body", body);
            try {
                // insertOrThrow raises constraint violations, which are read as a hit already
                // stored or sent and are only logged.
                database3.insertOrThrow("gtm_hits", null, contentValues);
                Ops.logVerbose("Hit stored (url = " + hitUrl + ")");
                DispatchController dispatchController = (DispatchController) taskThread.target;
                // After a successful insert the store holds at least one hit, so false is passed
                // as the empty flag and the network flag is kept.
                dispatchController.setPowerSaveMode(false, dispatchController.networkAvailable);
            } catch (SQLiteConstraintException e2) {
                Ops.logVerbose("Hit has already been sent: " + hitUrl);
            } catch (SQLiteException e3) {
                Ops.logWarning("Error storing hit: " + e3.getMessage());
            }
        }
        // In preview mode 2, each stored hit is followed by an immediate dispatch from the
        // database.
        if(PreviewState.getInstance().mode == 2) {
            Ops.logVerbose("Sending hits immediately under preview.");
            backend2.dispatch();
        }
    }
}
