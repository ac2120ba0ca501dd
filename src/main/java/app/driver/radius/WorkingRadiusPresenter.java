/*
 * Runs the working-radius screen. createHandler builds a WorkingRadiusState whose binders find
 * their widgets through FieldExtractor 3 to 7. createPipeline maps four press-and-release
 * dispatchers plus the exit and save binders to WorkingRadiusEvent values, and handleMessage
 * writes the formatted radius and the two button flags back into the state. SignalEmitter
 * instances push into the dispatchers, which exist only after createPipeline has run.
 */
package app.driver.radius;

import flow.Flow;

import subjects.Dispatcher;

import app.base.BaseScreen;

import app.booking.FieldExtractor;

import app.driver.event.WorkingRadiusEvent;

import app.ui.events.WorkingEventMessage;

import app.binding4.AbstractBinder;
import app.binding4.SimpleBinder;
import app.binding4.SwitchBinder;
import app.binding4.TitleBinder;

import app.dispatch8.EmailRequest;

import kp.PairMapperFactory;

import controller.ControllerConfig;
import event.Event;

public final class WorkingRadiusPresenter extends BaseScreen {
    /**
     * Recreated by every createPipeline call; SignalEmitter reads these fields when it runs, so it
     * targets the current set.
     */
    public Dispatcher startIncreasing;
    public Dispatcher stopIncreasing;
    public Dispatcher startDecreasing;
    public Dispatcher stopDecreasing;

    public WorkingRadiusPresenter(ControllerConfig controllerContext) {
        super(controllerContext);
    }

    @Override
    public Flow createPipeline() {
        this.startIncreasing = new Dispatcher();
        this.stopIncreasing = new Dispatcher();
        this.startDecreasing = new Dispatcher();
        this.stopDecreasing = new Dispatcher();
        EmailRequest builder3 = new EmailRequest(this, new PairMapperFactory(25));
        builder3.addDispatcher(this.startIncreasing, WorkingRadiusEvent.START_INCREASING_WORKING_RADIUS);
        builder3.addDispatcher(this.stopIncreasing, WorkingRadiusEvent.STOP_INCREASING_WORKING_RADIUS);
        builder3.addDispatcher(this.startDecreasing, WorkingRadiusEvent.START_DECREASING_WORKING_RADIUS);
        builder3.addDispatcher(this.stopDecreasing, WorkingRadiusEvent.STOP_DECREASING_WORKING_RADIUS);
        // Reads binders from this.handler, so the state from createHandler must already be in
        // place.
        builder3.addBinder(((WorkingRadiusState) this.handler).exitSignal, WorkingRadiusEvent.EXIT);
        builder3.addBinder(((WorkingRadiusState) this.handler).saveSignal, WorkingRadiusEvent.SAVE_WORKING_RADIUS);
        return builder3.build();
    }

    @Override
    public AbstractBinder createHandler() {
        WorkingRadiusState workingRadiusState = new WorkingRadiusState(this);
        workingRadiusState.exitSignal = new SimpleBinder(workingRadiusState, new FieldExtractor(3));
        workingRadiusState.saveSignal = new SimpleBinder(workingRadiusState, new FieldExtractor(4));
        workingRadiusState.radiusLabel = new TitleBinder(workingRadiusState, new FieldExtractor(5));
        workingRadiusState.increasingFlag = new SwitchBinder(workingRadiusState, new FieldExtractor(6));
        workingRadiusState.decreasingFlag = new SwitchBinder(workingRadiusState, new FieldExtractor(7));
        return workingRadiusState;
    }

    @Override
    public void handleMessage(Event event) {
        WorkingEventMessage deviceEvent = (WorkingEventMessage) event;
        Enum<?> type = deviceEvent.type;
        Object obj = deviceEvent.payload;
        // This ordinal belongs to app.ui.events.WorkingRadiusEvent, not the app.driver.event enum
        // imported above. 0 carries a Long radius for the label, 1 and 2 carry Booleans for the
        // increase and decrease switches, and other ordinals are ignored.
        int ordinal = ((app.ui.events.WorkingRadiusEvent) type).ordinal();
        if (ordinal == 0) {
            ((WorkingRadiusState) this.handler).radiusLabel.setText(this.context.getDistanceFormatter(null).formatWithUnit(((Long) obj).longValue()));
        } else if (ordinal == 1) {
            ((WorkingRadiusState) this.handler).increasingFlag.setValue((Boolean) obj);
        } else if (ordinal == 2) {
            ((WorkingRadiusState) this.handler).decreasingFlag.setValue((Boolean) obj);
        }
    }
}
