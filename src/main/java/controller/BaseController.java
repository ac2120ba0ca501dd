package controller;

import binding.ViewBinder;
import app.connection.BaseConnectionManager;
import app.connection.EventForwarder;
import app.core2.Block;
import d50.m_2;
import app.device.ForwardingConsumer;
import android.app.Dialog;
import app.driver.ui.ActionDispatcher;
import app.driver.router.DriverServiceActor;
import app.context.AppContext;
import controller.ControllerConfig;
import event.Event;
import app.dispatch8.ActionHandler;
import app.controller.CounterTask;
import app.controller.PaintWrapper;
import java.util.HashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import app.logging.Logger2;
import app.binding4.Observer;
import app.binding4.Registrar;
import graph.DialogRequest;
import app.pricing.LogMessageSupplier;
import app.ride.processor.RideProcessor;
import routing.Router;
import app.version.LogLevel;
import app.shell.ComponentContainer;
import app.task2.DispatchTask;
import app.text.MaskFormatter;
import ui.ControllerView;
import app.ui.model.DialogNavigator;
import app.ui.model.EventHandler;
import app.ui.model.ListView;
import app.ui.model.TransitionType;
import ui.ViewCallbacks;
import app.core4.ListMerger;

/**
 * Lifecycle base for controllers: owns the host, the view binding, subscriptions and the single
 * finish path.
 */
public abstract class BaseController implements ViewCallbacks, Observer, Registrar, EventHandler, app.ui.model.EventPoster {

	// Constants.

	private static int ID_GLOBAL = 0;
	private static int ID_UNREGISTERED = -1;

	// Abstract methods.

	public abstract void initDependencies();
	public abstract BaseConnectionManager createHost();

	// Instance variables.

	public final Logger2 log = Logger2.get(getClass());
	/**
	 * Every subscription added here is disposed by clearDisposables during doFinish.
	 */
	public final e50.b_2 disposables = new e50.b_2(0);
	public final d60.h_2 viewEvents = new d60.h_2();

	public RideProcessor processor;
	public final Router handler;
	public final AppContext context;
	public final BaseConnectionManager flow;
	public final d60.b_2 playingState = d60.b_2.D();
	public final PaintWrapper navigator;
	public final ComponentContainer component;

	public final d60.f_2 resultSubject = new d60.f_2();

	public TransitionType layoutDirection = TransitionType.LEFT_TO_RIGHT;
	public CounterTask finishAction;
	public CounterTask afterFinishAction;

	/**
	 * Stays -1 until getId first registers the controller with the processor.
	 */
	public int controllerId = ID_UNREGISTERED;

	public BiFunction eventFactory;
	/**
	 * The code the screen finishes with, for the opener that gets this controller from resultSubject
	 * (RatingPresenter sets 1 on skip and rate; PaymentSummaryController 1 when the ride finished,
	 * 3 otherwise); 0 until set.
	 */
	public int resultCode;
	public boolean pendingStart = false;
	public boolean finished = false;
	public boolean canceled = false;
	public final BaseController self = this;

	// Constructors.

	public BaseController(ComponentContainer component) {

		// Order matters: processor, handler and context must be set before initDependencies runs,
		// and createHost may rely on both.
		this.component = component;

		// Get and save reference to events handler.

		this.processor = component.getProcessor(this);
		this.handler = this.processor.getRouter();
		this.context = this.processor.component.appContext();

		// Call abstract method to initialize abstract dependencies.

		this.initDependencies();

		// Initialize auxiliary host.

		this.flow = this.createHost();

		// Initialize state to NOT processing.

		this.playingState.onNext(Boolean.FALSE);

		// Bind host to action dispatcher.

		this.flow.register(new ActionDispatcher(this, 8));

		// Initialize navigator.

		this.navigator = this.processor.locationHelper;
	}

	// Methods.

	public final void assertCallback(boolean active, String callbackName, Object... args) {

		// Check expected callback state.

		if (active == this.isActive()) {

			// Expected callback. Just trace it.

			this.logCallback(callbackName, args);

		} else {

			// Build message.

			String message = formatCall("Unexpected callback(instance = " + this + ")", callbackName, args);
			message += " expected=" + active + ", isPlaying=" + this.isActive() + ", isFinished=" + this.finished + ", childController=" + this.getParent();

			// Report the unexpected callback.

			this.log.report(new IllegalStateException(message));
		}
	}

	/**
	 * The caller text is appended twice, once as prefix and once before the method name. Strings
	 * are quoted; for args ("a", 2) the output ends ".name("a", 2);".
	 */
	public static String formatCall(String caller, String callbackName, Object[] args) {

		StringBuilder call = new StringBuilder();
		call.append(caller);
		call.append(" call: ");
		call.append(caller);
		call.append('.');
		call.append(callbackName);
		call.append('(');
		boolean first = true;

		for (Object value : args) {

			if (!first) {
				call.append(", ");
			}

			if (value instanceof String) {
				call.append('"');
				call.append(value);
				call.append('"');
			} else {
				call.append(value);
			}

			first =false;
		}

		call.append(");");
		return call.toString();
	}

	public final void logCallback(String callbackName, Object... args) {

		// Build message.

		String message = MaskFormatter.concat("Callback(instance = ", String.valueOf(this), ")");
		message = BaseController.formatCall(message, callbackName, args);

		// Log.

		this.log.log(LogLevel.VERBOSE, null, message);
	}

	/**
	 * Whether the screen may be dismissed without being answered; true unless a screen says
	 * otherwise (LocationPermissionPage and IncomingOfferFragment override it with false: their
	 * user must answer through the buttons; PaymentSummaryController, whose override read isPersistent). The
	 * screens override it, the base that
	 * declares it is not shown (default assumed); no caller reads it there.
	 */
	public boolean isDismissible() {
		return true;
	}

	public void clearDisposables() {

		this.disposables.a();
	}

	public void subscribeLifecycle() {

		// Subscribe the lifecycle handler to the host pipeline and keep the subscription.

		m_2 events = m_2.wrap(this.flow.stream());
		ActionHandler action = new ActionHandler(this, 18);
		cg.e_2 onError = i50.f_2.f;
		l50.i_2 observer = new l50.i_2(action, onError);
		events.d(observer);
		this.disposables.d(new e50.c_2[]{observer});
	}

	public void onViewAttached(ControllerView view) {

	}

	public void onViewDetached(ControllerView view) {

	}

	public final void whenViewReady(Consumer consumer) {

		ControllerView view = this.getView();

		// With a view already attached the consumer runs synchronously; otherwise it waits for the
		// next view broadcast by attach.
		if (view != null) {

			// View already attached. Complete consumer immediately.

			consumer.accept(view);

		} else {

			// Observe to view stream and complete
			// consumer with the next view attached.

			m_2 views = this.viewEvents.y();
			ForwardingConsumer forwarder = new ForwardingConsumer(consumer, 3);
			cg.e_2 onError = i50.f_2.f;
			l50.i_2 observer = new l50.i_2(forwarder, onError);
			views.d(observer);

			// Keep the subscription so it is disposed with the controller.

			this.disposables.c(observer);
		}
	}

	public final void setView(ControllerView view) {

		BaseConnectionManager flow = this.flow;
		ContainerLoader dialogHost = flow.connector;
		ReferenceHolder holder = flow.state;
		ViewBinder binder = (EventForwarder) holder.sinks;
		ControllerView current = (ControllerView) holder.state;

		// Setting the same view again is a no-op apart from a log line.
		if (current == view) {

			if (view != null) {
				((Logger2) holder.lock).info("View {} is already set to controller {}", view, holder);
			}

		} else {

			// Detach previous view.

			if (current != null) {
				binder.unbind(current);
			}

			ControllerView next;

			// While the holder is inactive a new view is not bound and the stored view becomes
			// null; its transition is cleared first.
			if (!holder.active && view != null) {

				// Host is not active: the view is not bound.

				if (view instanceof DialogNavigator) {
					((DialogNavigator) view).setTransition(TransitionType.NONE);
				}

				next = null;

			} else {

				next = view;
			}

			holder.state = next;

			if (next != null) {

				try {
					binder.bind(next);
				} catch (ClassCastException error) {
					throw new RuntimeException(MaskFormatter.join("Unable to cast ", next.getClass().getName(),
							" to interface of view for controller ", ReferenceHolder.class.getName()), error);
				}
			}
		}

		// Check view state.

		if (view == null) {

			// Dismiss the dialog shown for the previous view, if any.

			DialogRequest dialogHolder = dialogHost.current;

			if (dialogHolder != null) {

				ListView dialog = (ListView) dialogHolder.dialog;

				if (dialog != null) {
					((Dialog) dialog).dismiss();
				}

				dialogHolder.dialog = null;
			}

			return;
		}

		dialogHost.onViewSet();
	}

	public void onResult(Block level) {
	}

	@Override
	public final void release(Object value) {

		ControllerView view = (ControllerView) value;

		this.onViewDetached(view);
	}

	@Override
	public final void attach(Object obj) {

		ControllerView view = (ControllerView) obj;

		this.onViewAttached(view);

		// Broadcast view successfully set.

		this.viewEvents.onNext(view);
	}

	/**
	 * Opens the started screen on this controller (app.map.ActionConsumer kind 14: the screen's start
	 * action, once per screen): sets it as the view, then broadcasts the view set.
	 */
	public final void open(Object screen) { setView((ControllerView) screen); attach(screen); }

	public void disable() {

		this.finish2();
	}

	@Override
	public final void register(Observer observer) {

		// Bind receiver to host observable.

		this.flow.register(observer);
	}

	/**
	 * Reentered from doFinish(true) after finished is set, so that call only completes
	 * resultSubject instead of finishing again.
	 */
	public final void onCanceled() {

		this.canceled = true;

		if (this.finished) {
			this.resultSubject.onComplete();
		} else {
			Object[] args = new Object[]{this.getClass().getName(), this};
			this.log.logFormat(LogLevel.VERBOSE, null, "Controller {} canceled. Controller instance = {}", args);
			this.doFinish(true);
		}
	}

	public final void cancelParent() {

		// Cancel parent, if exists.

		BaseController parent = (BaseController) ((HashMap) this.navigator.colorFilter).get(this);

		if (parent != null) {
			parent.onCanceled();
		}
	}

	public final void postEvent(Event event) {

		// Log event.

		LogMessageSupplier supplier = new LogMessageSupplier(1, this, event);
		this.log.logLazy(supplier);

		// Create and post action with view event.

		DispatchTask action = new DispatchTask(16, this, event);
		this.handler.post(action);
	}

	public final void postEventFor(Enum type) {

		Event event = (Event) this.eventFactory.apply(type, null);
		this.postEvent(event);
	}

	public final void postEventWith(Enum type, Object arg) {

		Event event = (Event) this.eventFactory.apply(type, arg);
		this.postEvent(event);
	}

	// postEventWith / postEventFor under the other names their callers use.
	public final void emit(Enum type, Object arg) { postEventWith(type, arg); }
	public final void sendEvent(Enum type, Object arg) { postEventWith(type, arg); }
	public final void dispatchValue(Enum type, Object arg) { postEventWith(type, arg); }
	public final void postState(Enum type, Object arg) { postEventWith(type, arg); }
	public final void setState(Enum type, Object arg) { postEventWith(type, arg); }
	public final void putState(Enum type, Object arg) { postEventWith(type, arg); }
	public final void updateView(Enum type, Object arg) { postEventWith(type, arg); }
	public final void emitEvent(Enum type, Object arg) { postEventWith(type, arg); }
	public final void setFlag(Enum type, Object arg) { postEventWith(type, arg); }
	public final void postActionWithData(Enum type, Object arg) { postEventWith(type, arg); }
	public final void put(Enum type, Object arg) { postEventWith(type, arg); }
	public final void setProperty(Enum type, Object arg) { postEventWith(type, arg); }
	public final void setValue(Enum type, Object arg) { postEventWith(type, arg); }
	public final void postValue(Enum type, Object arg) { postEventWith(type, arg); }
	public final void postCommand(Enum type, Object arg) { postEventWith(type, arg); }
	public final void emitSignal(Enum type) { postEventFor(type); }
	public final void dispatch(Enum type) { postEventFor(type); }
	public final void dispatch(Event event) { postEvent(event); }
	public final void dispatch(Enum type, Object arg) { postEventWith(type, arg); }
	public final void sendSignal(Enum type) { postEventFor(type); }
	public final void sendPayload(Enum type) { postEventFor(type); }
	public final void sendPayload(Event event) { postEvent(event); }
	public final void sendCommand(Enum type) { postEventFor(type); }
	public final void postAction(Enum type) { postEventFor(type); }
	public final void post(Enum type) { postEventFor(type); }
	public final void notifyView(Enum type) { postEventFor(type); }
	public final void postCommand(Enum type) { postEventFor(type); }
	public final void postEvent(Enum type) { postEventFor(type); }
	public final void setViewValue(Enum type, Object arg) { postEventWith(type, arg); }
	public final void setActionEnabled(Enum type, Object arg) { postEventWith(type, arg); }
	public final void showStatus(Enum type, Object arg) { postEventWith(type, arg); }
	public final void sendViewCommand(Enum type) { postEventFor(type); }
	public final void showBanner(Enum type) { postEventFor(type); }
	// finish2 as its callers name it.
	public final void close() { finish2(); }
	public final void finish() { finish2(); }
	public final void goBack() { finish2(); }
	public final void onRelease() { finish2(); }
	public final void refreshState() { finish2(); }
	// doFinish as DialogConsumer 1 names it.
	public final void exit(boolean canceled) { doFinish(canceled); }

	public final void finish2() {

		// Build log message.

		String message = "finish(isFinished = " + this.finished + ")";
		this.logCallback(message);

		// Do finish.

		this.doFinish(false);
	}

	/**
	 * Idempotent: the finished flag is the only guard, so finishAction runs at most once and
	 * before any state changes.
	 */
	public final void doFinish(boolean canceled) {

		if (this.finished) {

			// Ignore to not release again.

			return;
		}

		// Call finish action before doing anything else.

		if (this.finishAction != null) {
			this.finishAction.run();
		}

		// Set finished state.

		this.finished = true;

		boolean wasActive = this.pendingStart;

		// Teardown of the host, parent and view happens only when pendingStart was set; otherwise
		// only disposal, result and unregistering run.
		if (wasActive) {

			// Set flag to show not pending to start again.

			this.pendingStart = false;

			// Mark the host inactive so later views are not bound.

			this.flow.state.active = false;

			// Stop any pending execution.

			this.flow.executor.dispose();

			// Cancel the parent controller, if any.

			this.cancelParent();
		}

		this.clearDisposables();

		if (canceled) {

			this.onCanceled();

		} else {

			// A normal finish emits this controller as the success result; a cancel completes the
			// subject without a value.
			this.resultSubject.onSuccess(this);
		}

		if (wasActive) {

			// Apply the exit transition to the current view, then detach it.

			TransitionType transition = this.getLayoutDirection();

			ControllerView view = this.getView();

			// Check dialog instance.

			if (view instanceof DialogNavigator) {

				DialogNavigator dialog = (DialogNavigator) view;
				dialog.setTransition(transition);
			}

			this.setView(null);
		}

		if (this.afterFinishAction != null) {
			this.afterFinishAction.run();
		}

		// Unregister controller from processor.

		if (this.processor != null) {
			this.processor.controllers.remove(Integer.valueOf(this.controllerId));
		}

		// Release this controller from the component container.

		if (this.processor != null) {

			this.component.detach(this);
			// Clearing processor makes a repeated release skipped and makes getServiceActor return
			// null afterwards.
			this.processor = null;
		}
	}

	// Getters and setters.

	public String getName2() {

		// Display name of the current instance class to help logging.

		String tag = this.getClass().getSimpleName();

		if (ListMerger.hasText(tag)) {
			return tag;
		} else {
			return this.toString();
		}
	}

	public BaseController getParent() {

		return this.navigator.getChild(this);
	}

	public TransitionType getLayoutDirection() {

		return this.layoutDirection;
	}

	@Override
	public final String toString() {

		// Display name of the current instance class to help logging.

		String tag = this.getClass().getSimpleName();

		if (ListMerger.hasText(tag)) {
			return tag;
		} else {
			return super.toString();
		}
	}

	public final ControllerConfig createScope() {

		return new ControllerConfig(
				this.processor.getScheduler(),
				this.context,
				this.processor.component.imageLoader());
	}

	// createScope under the other names its callers use (the config a screen host is built with).
	public final ControllerConfig viewContext() { return createScope(); }
	public final ControllerConfig getViewContext() { return createScope(); }
	public final ControllerConfig uiContext() { return createScope(); }
	public final ControllerConfig screenContext() { return createScope(); }
	public final ControllerConfig screenConfig() { return createScope(); }
	public final ControllerConfig getContainer() { return createScope(); }
	public final ControllerConfig getHost() { return createScope(); }
	public final ControllerConfig getResourceProvider() { return createScope(); }
	public final ControllerConfig context() { return createScope(); }
	public final ControllerConfig createPipeline() { return createScope(); }

	public final int getId() {

		// Lazy registration: the root navigator always gets 0, others take the processor's counter
		// and advance it.
		if (this.controllerId < 0) {

			// Register controller instance to processor
			// and associate controller with unique ID.

			int newId;

			if (this == this.processor.overlayHost) {

				// Register root controller as unique instance.

				newId = ID_GLOBAL;

			} else {

				// Increase controller count for every new controller.

				newId = this.processor.lifecycleState;
				this.processor.lifecycleState++;
			}

			// Map and log to print unique ID next logs.

			this.processor.logger.info("Registered a new controller with id={}. Controller instance={}", newId, this);
			this.processor.controllers.put(newId, this);

			// Save ID in controller.

			this.controllerId = newId;
		}

		return this.controllerId;
	}

	public final DriverServiceActor getServiceActor() {

		if (this.processor == null) {

			// Log and return nothing.

			log.warn("Client processor is null on getServiceActor");
			return null;
		}

		return this.processor.session;
	}

	/**
	 * The signed-in session's streams and stores (online flag, current order, connection status,
	 * profile updates, the app's preference store and server clock), built once per processor.
	 */
	public final SessionState sessionState() {

		if (this.processor.sessionState == null) {

			SessionState state = new SessionState(this.processor.session,
					this.processor.component.preferenceStore(), this.processor.component.serverClock());
			this.processor.attachController(state.connectionStream);
			this.processor.sessionState = state;
		}

		return this.processor.sessionState;
	}

	public final ControllerView getView() {

		return (ControllerView) this.flow.state.state;
	}

	public final java.util.Optional<ControllerView> currentState() {
		return java.util.Optional.ofNullable(getView());
	}

	public final boolean isActive() {

		// Active means top-level (no parent), not finished, and with a view bound.
		return this.getParent() == null && !this.finished && this.getView() != null;
	}
}
