package app.shell;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.actions.ActivityAction;
import app.binding.ItemGroup;
import app.binding.SectionIndexer;
import app.bottombar.BottomBarAttacher;
import app.ride.processor.RideProcessor;

import controller.BaseController;

/**
 * Two roles under one name, told apart by the constructor, as the callers use it:
 * <ul>
 * <li>Host of controllers (ComponentContainer(processor)): every controller built on it takes its
 * processor from here when it is constructed (controller.BaseController's constructor) and is let
 * go of when it finishes (BaseController.doFinish). The controllers it hosts at any moment are
 * those attached and not yet detached.</li>
 * <li>Kind 22, a bottom-bar queue (bottombar.BottomBarManager's three stacks): it shows one bar at
 * a time; showing another hides the current one first. Hiding runs the bar's onHide and then its
 * onDismiss; clear drops the bar without them (its owner is gone).</li>
 * <li>Kind 1, one section's item steps of a sectioned list (SectionedListBinder.setSections hands it
 * app.async.Tasks' steps of the section's item diff): it applies them to the section's ItemGroup list
 * from the new items and reports them through the section's SectionIndexer.</li>
 * </ul>
 */
public class ComponentContainer implements ActivityAction, platform.Host {

    /** Set after construction where the processor is built over this host (DriverApp.rideProcessor). */
    public RideProcessor processor;
    /** The screens' dependency scope, set on the processor's own host (DriverApp.rideProcessor()). */
    private ScreenScope screenScope;
    public final int kind;

    /** Controllers that took the processor and have not finished, in the order they came. */
    public final Set<BaseController> attached = new LinkedHashSet<>();

    public ComponentContainer(RideProcessor processor) {
        this.processor = processor;
        this.kind = 0;
    }

    public ComponentContainer(int kind) {
        this.processor = null;
        this.kind = kind;
    }

    // Kind 1: the section's ItemGroup, the section's new items and its SectionIndexer.

    public Object first;
    public Object second;
    public Object third;

    /** The last argument only tells this constructor apart; it is not read. */
    public ComponentContainer(Object first, Object second, Object third, int kind, boolean flag) {
        this.processor = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 1: count items of the new list from sourceIndex were inserted at position. */
    @Override
    public void k(int position, int count, int sourceIndex) {
        List items = ((ItemGroup) first).list;
        List source = (List) second;
        for (int offset = 0; offset < count; offset++) {
            items.add(position + offset, source.get(sourceIndex + offset));
        }
        ((SectionIndexer) third).onInserted(position, count);
    }

    /** Kind 1: count items were removed at position. */
    @Override
    public void h(int position, int count) {
        List items = ((ItemGroup) first).list;
        for (int offset = 0; offset < count; offset++) {
            items.remove(position);
        }
        ((SectionIndexer) third).onRemoved(position, count);
    }

    /** Kind 1: count items from position changed to those of the new list from sourceIndex. */
    @Override
    public void a(int position, int count, int sourceIndex) {
        List items = ((ItemGroup) first).list;
        List source = (List) second;
        for (int offset = 0; offset < count; offset++) {
            items.set(position + offset, source.get(sourceIndex + offset));
        }
        ((SectionIndexer) third).onChanged(position, count);
    }

    /**
     * Attaches the controller to this host and returns the processor its events run on.
     */
    /**
     * The screen's dependency scope (SupportContactsPresenter.initDependencies reads it): every host
     * over a processor (each navigator builds its own) shares the one of the processor's own host.
     */
    public ScreenScope getScreenScope() {
        if (screenScope == null && processor != null && processor.host != this) {
            return ((ComponentContainer) processor.host).getScreenScope();
        }
        return screenScope;
    }

    public void setScreenScope(ScreenScope scope) {
        this.screenScope = scope;
    }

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

    // Kind 22: the bottom-bar queue.

    private BottomBarAttacher current;
    private Runnable onHide;
    private Runnable onDismiss;

    /** The bar on screen, null when none is. */
    public BottomBarAttacher getCurrent() {
        return current;
    }

    /** Shows the bar in place of the current one; onShow runs once it is on screen. */
    public void show(BottomBarAttacher bar, Runnable onDismiss, Runnable onShow, Runnable onHide) {
        hide();
        this.current = bar;
        this.onDismiss = onDismiss;
        this.onHide = onHide;
        bar.queue = this;
        bar.show();
        if (onShow != null) {
            onShow.run();
        }
    }

    /** The same as show without a dismiss action (DispatchTask's progress bar). */
    public void addAction(BottomBarAttacher bar, Runnable onShow, Runnable onHide) {
        show(bar, null, onShow, onHide);
    }

    /** Takes the current bar off screen and runs its onHide, then its onDismiss. */
    public void hide() {
        BottomBarAttacher bar = current;
        if (bar == null) {
            return;
        }
        Runnable hidden = onHide;
        Runnable dismissed = onDismiss;
        current = null;
        onHide = null;
        onDismiss = null;
        bar.queue = null;
        bar.remove();
        if (hidden != null) {
            hidden.run();
        }
        if (dismissed != null) {
            dismissed.run();
        }
    }

    /** The same as hide, under the name some callers use. */
    public void dismiss() {
        hide();
    }

    /** Hides the given bar if it is the current one (a bar's own action dismisses it). */
    public void hide(BottomBarAttacher bar) {
        if (current == bar) {
            hide();
        }
    }

    /** Drops the current bar without running its actions. */
    public void clear() {
        BottomBarAttacher bar = current;
        if (bar == null) {
            return;
        }
        current = null;
        onHide = null;
        onDismiss = null;
        bar.queue = null;
        bar.remove();
    }

    /** Shows the bar on the queue with a dismiss action only (barqueue.BottomBars.show). */
    public static void show(ComponentContainer queue, BottomBarAttacher bar, Runnable onDismiss) {
        queue.show(bar, onDismiss, null, null);
    }

    /**
     * Shows the bar on the queue (AsyncTaskRunner). The last argument is the compiled call's
     * default-argument mask; every argument is given here, so it is not read.
     */
    public static void show(ComponentContainer queue, BottomBarAttacher bar, Runnable onDismiss,
                            Runnable onShow, Runnable onHide, int mask) {
        queue.show(bar, onDismiss, onShow, onHide);
    }
}
