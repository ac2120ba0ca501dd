/*
 * Base for connection managers. Observers register into an EventForwarder, and a ReferenceHolder
 * built on that forwarder holds the current ControllerView. The constructor asks subclasses for a
 * handler and a source flow, passes the flow through an ActionHandler, logs its errors and shares
 * the result as the stream. A ContainerLoader is then built from the context source, with two
 * StateSuppliers that read the same held state.
 */
package app.connection;

import java.util.Optional;

import app.binding4.AbstractBinder;
import app.binding4.Observer;
import app.binding4.Registrar;

import g50.f_2;
import i50.c_2;

import app.context.AppContext;


import disposables.CompositeDisposable;

import app.factory2.ErrorLogger;

import event.Event;

import flow.Flow;
import d50.t_2;

import app.util.FlowUtils;

import controller.ContainerLoader;
import controller.ReferenceHolder;

import app.logging.Logger2;


import operators.MappedFlow;

import app.dispatch8.ActionHandler;

import strings.SessionInfo;


import app.ui.model.ButtonSpec;
import app.ui.model.ListView;
import ui.ControllerView;

public abstract class BaseConnectionManager implements Registrar {
	public final Logger2 logger;
	public final AppContext context;
	public final AbstractBinder handler;
	public final t_2 config;
	public final Flow pipeline;
	public final ContainerLoader connector;
	public final CompositeDisposable executor;
	public final EventForwarder listenerGroup;
	public final ReferenceHolder state;

	public BaseConnectionManager(AppContext appContext, t_2 scheduler) {
		this.logger = Logger2.forClass(getClass());
		this.executor = new CompositeDisposable(0);
		this.listenerGroup = new EventForwarder(13, false);
		this.context = appContext;
		this.config = scheduler;
		// The holder takes the forwarder, so the forwarder has to be created first.
		this.state = new ReferenceHolder(this.listenerGroup);
		// createHandler runs inside the base constructor, so a subclass override sees its own
		// fields unset; only the base fields assigned above are ready.
		this.handler = createHandler();

		// createPipeline() is also called from the constructor, before this.pipeline is assigned;
		// its result is wrapped, and the wrapped flow is what stream() returns.
		Flow flow = createPipeline();
		ActionHandler actionHandler = new ActionHandler(this, 29);
		f_2 noOpConsumer = i50.f_2.d;
		c_2 noOpAction = i50.f_2.c;
		// getClass on a null flow throws NullPointerException, so a null from createPipeline fails
		// here, before any wrapping.
		flow.getClass();
		Flow handled = FlowUtils.wrap(new MappedFlow(flow, actionHandler, noOpConsumer, noOpAction));
		// errors of the handled stream are only logged
		ErrorLogger errorLogger = new ErrorLogger(this.logger, 22);
		handled.getClass();
		this.pipeline = FlowUtils.wrap(new MappedFlow(handled, noOpConsumer, errorLogger, noOpAction)).shared();
		// Supplier mode 0 yields the current view or null, and mode 1 yields whether a view is
		// held.
		this.connector = new ContainerLoader(appContext.source(), new StateSupplier(this, 0), new StateSupplier(this, 1));
	}

	public abstract void handleMessage(Event path);

	public final SessionInfo resolveSession() {
		// The session texts are built by the context on first call and kept there, so later
		// calls reuse them.
		return this.context.session();
	}
	
	public abstract AbstractBinder createHandler();

	public abstract Flow createPipeline();

	public Flow stream() {
		return this.pipeline;
	}

	/**
	 * Empty when no view is held; a held object that is not a ControllerView throws
	 * ClassCastException.
	 */
	public final Optional<ControllerView> currentState() {
		return Optional.ofNullable((ControllerView) this.state.state);
	}

	@Override
	public final void register(Observer observer) {
		this.listenerGroup.register(observer);
	}

	/**
	 * Default does nothing; subclasses override it to react.
	 */
	public void onEvent(String str, ButtonSpec button, ListView view) {
	}
}
