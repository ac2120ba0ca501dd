package app.shell;

import java.util.LinkedHashSet;
import java.util.Set;

import app.ride.processor.RideProcessor;

import controller.BaseController;

/**
 * Host of controllers: every controller built on it takes its processor from here when it is
 * constructed (controller.BaseController's constructor) and is let go of when it finishes
 * (BaseController.doFinish). The controllers it hosts at any moment are those attached and not
 * yet detached.
 */
public class ComponentContainer {

    public final RideProcessor processor;

    /** Controllers that took the processor and have not finished, in the order they came. */
    public final Set<BaseController> attached = new LinkedHashSet<>();

    public ComponentContainer(RideProcessor processor) {
        this.processor = processor;
    }

    /**
     * Attaches the controller to this host and returns the processor its events run on.
     */
    public RideProcessor getProcessor(BaseController controller) {
        this.attached.add(controller);
        return this.processor;
    }

    /**
     * Releases a finished controller; detaching one that is not attached does nothing.
     */
    public void detach(BaseController controller) {
        this.attached.remove(controller);
    }
}
