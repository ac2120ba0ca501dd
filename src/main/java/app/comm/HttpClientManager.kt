package app.comm

import app.api.TypeRegistry
import app.logging.ServiceSupplier
import app.websocket.SocketProvider
import app.logging.Logger2
import okhttp3.ConnectionPool
import schedulerpool.SchedulerRegistry
import schedulers.ExecutorBackedScheduler
import d50.t_2 as Scheduler
import java.util.concurrent.Executors

/**
 * The builder's scheduler, core sync scheduler and connection pool are replaced as soon as this manager
 * is built, so later use of the builder sees these values.
 */
class HttpClientManager(
	@JvmField val builder: SocketProvider,
	val requestTimeOut: TypeRegistry?,
	val scheduler: Scheduler,
	val pingInterval: ServiceSupplier,
	val options: ConnectionDispatcher
) {

	var tracker: ConnectionTracker? = null
	@JvmField
	var isRunning = false
	var isClosed = false
	val logger = Logger2.forClass(HttpClientManager::class.java)
	@JvmField
	val activeCalls = HashSet<Any?>()

	init {
		// The builder gets a single-thread scheduler, a new-thread scheduler and a fresh connection pool.
		val executor = Executors.newSingleThreadExecutor()
		// The executor is single-threaded, so work sent to this scheduler runs one task at a time,
		// in order.
		builder.scheduler = ExecutorBackedScheduler(executor, 0)
		builder.coreSyncScheduler = SchedulerRegistry.newThread
		// Each manager gets its own connection pool, so connections are not shared with other
		// managers.
		builder.connectionPool = ConnectionPool()
	}

	/** Where each dial (ManagedConnection) opens its socket: the builder's new-thread scheduler. */
	@JvmField
	val ioScheduler: t50.k = builder.coreSyncScheduler!!

	/** Where each dial's own timers run: the builder's single-thread scheduler. */
	@JvmField
	val callbackScheduler: Scheduler = builder.scheduler!!

	/** The dials started, per endpoint (tracked under this manager's lock). */
	@JvmField
	val cachePolicy = ConnectionTracker()

	/**
	 * The processor's side of the connection (RideProcessor sets it before it starts the client):
	 * each dial's socket side tells it when it connects and disconnects.
	 */
	@JvmField
	var handler: app.ride.processor.ConnectionHandler? = null
}
