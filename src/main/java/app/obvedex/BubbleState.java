package app.obvedex;

import app.dispatch8.ProfileSource;
import shared.TaggedDelegate;

/**
 * The analytics backend (the UploadService's): it owns the {@link HitSender} that hands hits to the
 * device analytics service, initialized with it; {@link #started} is set once when AppTracker
 * starts it (its start job is dispatch5.TaskRunnable kind 18 on the analytics worker).
 */
public final class BubbleState extends InitializingFragment {
    public final TaggedDelegate contexts;
    public final HitSender hitSender;
    public boolean started;
    /** Set when the app lacks a network permission: hits are then neither sent nor dispatched. */
    public boolean missingPermissions;
    /** The local store of hits the device service did not take. */
    public final HitStore hitStore;
    /** The periodic jobs: local hit dispatch (ScheduledTask kind 0) and stale-hit clean-up (kind 1). */
    public final ScheduledTask dispatchTask;
    public final ScheduledTask staleHitsTask;
    /** How many local dispatches ran (the dispatch job passes it on). */
    public long dispatchCount;
    private PreferenceStore configStore;

    public BubbleState(AppTracker tracker, TaggedDelegate contexts) {
        super(tracker);
        this.contexts = contexts;
        this.hitSender = new HitSender(tracker);
        this.hitStore = new HitStore(tracker);
        this.dispatchTask = new ScheduledTask(this, tracker, 0);
        this.staleHitsTask = new ScheduledTask(this, tracker, 1);
    }

    @Override
    public void onInitialize() {
        hitStore.initialize();
        hitSender.initialize();
    }

    /** The backend's stored settings, made on first use. */
    public synchronized PreferenceStore getConfigStore() {
        if (configStore == null) {
            configStore = new PreferenceStore((android.content.Context) ((AppTracker) a).applicationContext);
        }
        return configStore;
    }

    /** Connects to the device analytics service when hits can be sent and no connection is open. */
    public void checkService() {
        tracking.ServiceManager.checkThread();
        ensureInitialized();
        if (missingPermissions || hitSender.isConnected()) {
            return;
        }
        Q1("Connecting to service");
        if (hitSender.connect()) {
            Q1("Connected to service");
            onServiceConnected();
        }
    }

    /** The service is there: stored hits are sent through it on the next dispatch. */
    public void onServiceConnected() {
        tracking.ServiceManager.checkThread();
        ensureInitialized();
        scheduleDispatch();
    }

    /**
     * Schedules the next local dispatch while hits wait in the store and hits may be sent (the
     * device service's idle timeout apart), and the daily stale-hit clean-up; cancels the dispatch
     * when nothing waits.
     */
    public void scheduleDispatch() {
        tracking.ServiceManager.checkThread();
        ensureInitialized();
        if (!missingPermissions && hitStore.getHitCount() > 0L) {
            dispatchTask.schedule((Long) Settings.IDLE_TIMEOUT.get());
        } else {
            dispatchTask.cancel();
        }
        if (!staleHitsTask.isScheduled()) {
            staleHitsTask.schedule(86400000L);
        }
    }

    /**
     * Sends the stored hits, oldest first (up to 40 a run), through the device analytics service
     * when it is connected, removing each one it takes; then counts the run and tells the callback's
     * owner (the backend itself) to schedule the next dispatch. Hits the service refuses stay stored.
     */
    public void dispatchLocalHits(ProfileSource onDone, long previousCount) {
        tracking.ServiceManager.checkThread();
        ensureInitialized();
        Q1("Dispatching local hits");
        checkService();
        if (hitSender.isConnected()) {
            android.database.sqlite.SQLiteDatabase database = hitStore.getDatabase();
            java.util.List<Long> sent = new java.util.ArrayList<>();
            try (android.database.Cursor cursor = database.query("hits2", new String[] {"hit_id", "hit_time", "hit_string", "hit_url"},
                    null, null, null, null, "hit_id ASC", "40")) {
                while (cursor.moveToNext()) {
                    java.util.Map<String, String> params = new java.util.HashMap<>();
                    android.net.Uri query = android.net.Uri.parse("?" + cursor.getString(2));
                    for (String name : query.getQueryParameterNames()) {
                        params.put(name, query.getQueryParameter(name));
                    }
                    boolean secure = String.valueOf(Settings.SECURE_PATH.get()).equals(cursor.getString(3));
                    if (!hitSender.sendHit(new Block(params, cursor.getLong(1), secure))) {
                        break;
                    }
                    sent.add(cursor.getLong(0));
                }
            }
            hitStore.deleteHits(sent);
        }
        dispatchCount = previousCount + 1L;
        if (onDone != null && onDone.loader instanceof BubbleState) {
            ((BubbleState) onDone.loader).scheduleDispatch();
        }
    }
}
