/*
 * Implements several callback interfaces in one object whose kind number picks the branch each
 * call takes. When enabled is true, onCompleted installs crash handling and crash-shield uploads
 * (kind 9), uploads stored error reports (kind 10) or starts ANR detection (any other kind). The
 * two apply overloads map stream values, such as order details to places or a pickup time,
 * one-shot consumable values, option lookups and status-based filtering. bind fills view holders
 * from row data, and accept publishes catalog items as an event.
 */
package crashreport

import app.events.DeleteVerificationEvent as DeleteAction
import app.events.NoteEvent as DeleteEvent
import app.events.PhoneEvent
import app.events.DocumentEvent
import android.hardware.camera2.CameraCharacteristics
import android.util.Log
import anr.AnrDetector
import anr.AnrHandler
import app.api.DriverStatus
import app.api.OrderDetails
import binding.BindableAdapter
import diff.DiffListener
import catalog.CatalogItem
import com.google.firebase.abt.component.AbtRegistrar
import containers.ContainerEvent
import com.google.firebase.components.ComponentContainer as ContainerLoader
import crash.CrashHandler
import crash.CrashReportSender
import crashguard.GuardFlags
import deletion.DeleteSource
import errorreport.ErrorReportData
import errorreport.ReportCallback
import errorreport.ReportFileFilter
import events.ItemsEvent
import df.ComponentFactory
import features.Feature
import features.FeatureCallback
import features.FeatureManager
import features.FeatureUtils
import g50.c_2 as PairFunction
import functions.ResultListener as ValueConsumer
import functions.ErrorListener as ValueFunction
import functions.CompletionListener as ValuePredicate
import app.model3.Place
import app.model3.Waypoint
import app.driver.ui4.DataFieldItemHolder
import app.driver.ui4.DriverRecentJobWaypointHolder
import images.ButtonState as DocumentImage
import instrument.InstrumentFiles
import loaders.InstrumentLoader
import options.OptionList
import options.Placeholder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import requests.RequestFactory
import results.ResultFactory
import orderdetails.ItemKey
import rows.JobRow
import scheduling.Source
import sdk.BatchTask
import sdk.RequestBatch
import sdk.SdkConfig
import sdk.SdkSettings
import shield.CrashShield
import sorting.ReportComparator
import pairs.PairedList as TimedValue
import units.Done
import app.core4.GeoMath as GeoMapper
import validation.BatchChecks
import values.ConsumableValue
import viewbinding.Action as FieldState
import java.io.File
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Holds several small callbacks in one class; [kind] selects which one runs.
 */
class GenericTaskHandler(val kind: Int) : ValueConsumer, PairFunction, FeatureCallback, ComponentFactory,
	ValuePredicate, ValueFunction, BindableAdapter {

	/**
	 * The source is not kept; the object behaves like one built from kind alone.
	 */
	constructor(source: Source, kind: Int) : this(kind)

	override fun onCompleted(enabled: Boolean) {
		when (kind) {
			// Installs the crash handler and uploads stored crash-shield reports.
			9 -> if (enabled) {
				// Holding CrashHandler.lock makes the check-and-install atomic, so two enabling
				// calls cannot both replace the default handler.
				synchronized(CrashHandler.lock) {
					if (SdkSettings.isEnabled()) {
						CrashReportSender.send()
					}
					if (CrashHandler.instance != null) {
						Log.w("z9.b", "Already enabled!")
					} else {
						// The previous default handler, possibly null, is handed to the new
						// CrashHandler before it takes its place as the default.
						val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
						val handler = CrashHandler(previousHandler)
						CrashHandler.instance = handler
						Thread.setDefaultUncaughtExceptionHandler(handler)
					}
				}
				// CrashShield.enabled is set whenever this feature is on, even when SDK settings
				// or restriction skip the upload below.
				if (FeatureManager.isEnabled(Feature.CrashShield)) {
					GuardFlags.crashShieldEnabled = true
					if (SdkSettings.isEnabled() && !FeatureUtils.isRestricted()) {
						val reportDir = InstrumentFiles.getReportDir()
						val files: Array<File> = if (reportDir == null) {
							arrayOf()
						} else {
							// A null listing from an unreadable directory becomes an empty array,
							// so no requests are built.
							reportDir.listFiles(ReportFileFilter(8)) ?: arrayOf()
						}
						val requests = ArrayList<Any?>()
						for (file in files) {
							val data = InstrumentLoader.load(file)
							// Files that load as invalid are skipped; a JSONException drops only
							// that file's request.
							if (data.isValid()) {
								val json = JSONObject()
								try {
									json.put("crash_shield", data.toString())
									// The path is the app id followed by /instruments, so an id of
									// 123 gives 123/instruments.
									val path = String.format("%s/instruments", SdkConfig.getAppId())
									requests.add(RequestFactory.newPostRequest(null, path, json, ReportCallback(data, 2)))
								} catch (e: JSONException) {
								}
							}
						}
						// No batch is built or run when no file produced a request.
						if (requests.isNotEmpty()) {
							val batch = RequestBatch(requests)
							BatchChecks.check(batch)
							BatchTask(batch).executeOnExecutor(SdkConfig.getExecutor())
						}
					}
					CrashShield.enabled = true
				}
				FeatureManager.isEnabled(Feature.ThreadCheck)
			}
			// Uploads stored error reports, oldest first, at most 1000 of them.
			10 -> if (enabled) {
				if (SdkSettings.isEnabled() && !FeatureUtils.isRestricted()) {
					val reportDir = InstrumentFiles.getReportDir()
					val files: Array<File> = if (reportDir == null) {
						arrayOf()
					} else {
						// listFiles returns null if the directory cannot be read; that becomes an
						// empty array, so the loop below simply runs zero times.
						reportDir.listFiles(ReportFileFilter(0)) ?: arrayOf()
					}
					val reports = ArrayList<ErrorReportData>()
					for (file in files) {
						val report = ErrorReportData()
						val name = file.name
						report.filename = name
						val json = InstrumentFiles.readFile(name)
						if (json != null) {
							// A missing timestamp reads as 0, so for a file that was read, the
							// presence of error_message decides whether the report is kept.
							report.timestamp = json.optLong("timestamp", 0L)
							report.errorMessage = json.optString("error_message", null)
						}
						if (report.errorMessage != null && report.timestamp != null) {
							reports.add(report)
						}
					}
					reports.sortWith(ReportComparator(1))
					val array = JSONArray()
					var i = 0
					// The loop stops at 1000, so with 1500 reports only the first 1000 in sorted
					// order go into the array, while the callback still gets the full list.
					while (i < reports.size && i < 1000) {
						array.put(reports[i])
						i++
					}
					InstrumentFiles.sendReports("error_reports", array, ReportCallback(reports, 0))
				}
			}
			// Starts ANR detection once.
			else -> if (enabled) {
				val handlerClass = AnrHandler::class.java
				// The class lock together with getAndSet on enabled lets only the first enabling
				// call start detection; later calls find the flag already set.
				synchronized(handlerClass) {
					// Once CrashShield has marked this class as crashing, nothing here runs.
					if (!CrashShield.isObjectCrashing(handlerClass)) {
						try {
							if (!AnrHandler.enabled.getAndSet(true)) {
								if (SdkSettings.isEnabled()) {
									AnrHandler.sendReports()
								}
								if (!CrashShield.isObjectCrashing(AnrDetector::class.java)) {
									try {
										// The check task runs at once and then 500 ms after each
										// run finishes.
										AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
									} catch (e: Throwable) {
										CrashShield.handleThrowable(AnrDetector::class.java, e)
									}
								}
							}
						} catch (e: Throwable) {
							// Failures go to CrashShield under this class instead of reaching the
							// caller.
							CrashShield.handleThrowable(handlerClass, e)
						}
					}
				}
			}
		}
	}

	/**
	 * Any input that is not a list fails the cast before an event is obtained.
	 */
	override fun accept(o1: Any?) {
		@Suppress("UNCHECKED_CAST")
		val list = o1 as List<CatalogItem>
		val event = ItemsEvent.obtain()
		event.items = list.toTypedArray()
		val subject = ItemsEvent.subject
		// Synchronizing on the subject keeps onNext calls from different threads from overlapping.
		synchronized(subject) {
			subject.onNext(event)
		}
	}

	override fun apply(o1: Any, o2: Any): Any {
		when (kind) {
			7 -> {
				val holder = o1 as ConsumableValue
				// The value is handed out at most once: every call marks the holder consumed, so
				// apply(holder, false) followed by apply(holder, true) gives two empty results.
				val result: Optional<Any> = if ((o2 as Boolean) && !holder.consumed) Optional.of(holder.value) else Optional.empty()
				holder.consumed = true
				return result
			}
			12 -> {
				val options = o1 as OptionList
				val index = o2 as Int
				val items = options.items
				// An index outside 0 until size, such as 3 for a three-item list, gives a null
				// item.
				val item = if (index >= 0 && index < items.size) items[index] else null
				// RxJava takes no null result: the placeholder's null fails here, as the operator would.
				return (if (!Placeholder.value.equals(item)) item!!.toString() else null) as Any
			}
			18 -> {
				o1 as DeleteSource
				@Suppress("UNCHECKED_CAST")
				val optional = o2 as Optional<Any?>
				// An empty Optional gives the delete event a null payload.
				return DeleteEvent(DeleteAction.CONFIRM_DELETE, optional.orElse(null))
			}
			else -> {
				val status = o1 as DriverStatus
				val collection = o2 as Collection<*>
				// While the status is BUSY or OFFLINE the collection is replaced by an empty list;
				// any other status passes it through unchanged.
				return if (status == DriverStatus.BUSY || status == DriverStatus.OFFLINE) Collections.EMPTY_LIST else collection
			}
		}
	}

	override fun create(container: ContainerLoader): Any? = AbtRegistrar.a(container)

	override fun bind(item: Any?, holder: DiffListener) {
		when (kind) {
			22 -> {
				val key = item as ItemKey
				val fieldHolder = holder as DataFieldItemHolder
				val labelPresenter = fieldHolder.name
				labelPresenter.setText2(key.title)
				val valuePresenter = fieldHolder.value
				valuePresenter.setText2(key.subtitle)
				// Highlighted keys show their value in the ERROR state, all others in NORMAL.
				valuePresenter.setAction(if (key.highlighted) FieldState.ERROR else FieldState.NORMAL)
			}
			else -> {
				val row = item as JobRow
				val jobHolder = holder as DriverRecentJobWaypointHolder
				jobHolder.name.setText2(row.title)
				jobHolder.time.setText2(row.subtitle)
				jobHolder.icon.setValue(row.state)
				jobHolder.address.setText2(row.detail)
			}
		}
	}

	/**
	 * Both branches return the flag itself, so every kind passes the input Boolean through.
	 */
	override fun test(o1: Any): Boolean {
		val flag = o1 as Boolean
		return when (kind) {
			15 -> flag
			else -> flag
		}
	}

	override fun apply(o1: Any): Any {
		return when (kind) {
			// Maps the order's waypoints to places; empty when there is no order.
			0 -> {
				val optional = o1 as Optional<*>
				// Stays an empty list when the Optional is empty, holds null, or its order has no
				// waypoints.
				var list: List<*> = Collections.EMPTY_LIST
				if (optional.isPresent) {
					val orderDetails = optional.get() as OrderDetails?
					var places: ArrayList<Place?>? = null
					if (orderDetails != null) {
						val waypoints = orderDetails.waypoints
						if (waypoints != null) {
							val mapped = ArrayList<Place?>(waypoints.size)
							for (element in waypoints) {
								val waypoint = element as Waypoint?
								val place: Place?
								if (waypoint == null) {
									place = null
								} else {
									val location = waypoint.location
									val address = waypoint.address
									// A waypoint with no address gets a null placeId but still
									// gets a point.
									val placeId = address?.placeId
									val point = GeoMapper.toPoint(location)
									place = Place()
									place.point = point
									place.placeId = placeId
								}
								mapped.add(place)
							}
							places = mapped
						}
					}
					if (places != null) {
						list = places
					}
				}
				list
			}
			1 -> {
				val optional = o1 as Optional<*>
				// With no order present, the pickup time is 0.
				if (optional.isPresent) (optional.get() as OrderDetails).pickupTime else 0L
			}
			// Wraps the value so that kind 7 of the two-argument apply can hand it out once.
			6 -> ConsumableValue(o1)
			8 -> ConsumableValue(o1)
			19 -> {
				// The event's content is never read; any ContainerEvent maps to a result holding
				// Done.
				o1 as ContainerEvent
				ResultFactory.of(Done.INSTANCE)
			}
			20 -> {
				// Any Throwable maps to an empty Optional, so the error itself is dropped.
				o1 as Throwable
				Optional.empty<Any>()
			}
			26 -> {
				o1 as ContainerEvent
				ResultFactory.of(Done.INSTANCE)
			}
			27 -> {
				val optional = o1 as Optional<*>
				// Pairs the Optional with 0 as its first value.
				TimedValue(0L, optional)
			}
			// Reads the first value back, so a pair built by kind 27 gives 0.
			28 -> (o1 as TimedValue).first as Long
			else -> PhoneEvent(DocumentEvent.SET_DOCUMENT_IMAGE, o1 as DocumentImage)
		}
	}

	companion object {
		/**
		 * Exposes the CameraCharacteristics key for available stream use cases as a static method
		 * callable from Java.
		 */
		@JvmStatic
		fun streamUseCasesKey(): CameraCharacteristics.Key<*> = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
	}
}
