package app.obvedex;

public abstract class InitializingFragment extends androidx.fragment.app.m_2 {
	public boolean initialized;

	public InitializingFragment(AppTracker dispatcher) {
		super(dispatcher);
	}
	
	public abstract void onInitialize();
	
	/**
	 * Throws unless initialize has completed.
	 */
	public final void ensureInitialized() {
		if (initialized) return;
		throw new IllegalStateException("Not initialized");
	}
	
	/** The tracker's backend front (the AppTracker this service was built with holds it). */
	public final UploadService Z1() {
		return (UploadService) ((AppTracker) a).uploadService;
	}

	/** The analytics dispatcher the tracker uses (its analyticsInstance). */
	public final tracking.ServiceManager Y1() {
		return (tracking.ServiceManager) ((AppTracker) a).analyticsInstance;
	}

	/** The analytics monitor, where dropped hits are noted. */
	public final HitMonitor getMonitor() {
		return MONITOR;
	}

	private static final HitMonitor MONITOR = new HitMonitor();

	/** Logs a failure at error level, with its exception. */
	public void logException(Throwable error, String message) {
		W1(android.util.Log.ERROR, message, error, null, null);
	}

	public final void initialize() {
		onInitialize();
		// Set only after onInitialize returns, so a throwing hook leaves the fragment
		// uninitialized.
		initialized = true;
	}
}
