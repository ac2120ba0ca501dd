/*
 * Creates a child controller for one node when get() runs, and records it in the owning
 * PaintWrapper's node-to-controller map. A node is refused if it already has a child or is
 * finished. In that case the reason is logged and an optional wrapping n_2.a is returned. A null
 * from the factory also gives n_2.a. On success, the controller gets two CounterTask callbacks
 * tied to the owner's count, its id is passed to onCreated, and the result wraps a b_2 built from
 * its resultSubject and a TaskRunner for the node.
 */
package app.controller;

import app.tasks.TaskRunner;

import d60.f_2;

import g50.j_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import k50.b_2;

import o50.n_2;

import controller.BaseController;

import app.lifecycle.ActivityTracker;

import app.logging.Logger2;

import app.util.FlowUtils;

public final class ControllerFactory implements j_2 {

    public final Supplier factory;
    /**
     * Gets the new controller's id, only after the controller has been put into the owner's map.
     */
    public final Consumer onCreated;
    public final BaseController node;
    public final PaintWrapper owner;

    public ControllerFactory(PaintWrapper owner, BaseController node, Supplier<BaseController> factory, Consumer<? super Integer> onCreated) {
        this.owner = owner;
        this.node = node;
        this.factory = factory;
        this.onCreated = onCreated;
    }

    @Override
    public final Object get() {
        final PaintWrapper wrapper = this.owner;
        final ActivityTracker state = (ActivityTracker) wrapper.shader;
        final BaseController node = this.node;
        // Checked before the factory is called, so a refused node never causes a controller to be
        // built.
        if (wrapper.canAttach(node)) {
            final BaseController controller = (BaseController) this.factory.get();

            if (controller != null) {
                // Mode 0 raises the owner's count when the controller finishes, and mode 1 lowers
                // it afterwards.
                controller.finishAction = new CounterTask(wrapper, 0);
                controller.afterFinishAction = new CounterTask(wrapper, 1);
                // The count is raised around the map insert and the onCreated call. The tracker
                // null-check only runs on the step from 0 to 1, and the decrement below mirrors it
                // on the way back to 0.
                if (wrapper.blendMode++ == 0) {
                    Objects.requireNonNull(state);
                }

                ((HashMap) wrapper.colorFilter).put(node, controller);
                Integer integer = controller.getId();
                this.onCreated.accept(integer);

                if (--wrapper.blendMode == 0) {
                    Objects.requireNonNull(state);
                }
                final f_2 subject = controller.resultSubject;
                final TaskRunner task = new TaskRunner(4, wrapper, node);

                return FlowUtils.wrapOptional(new b_2(4, subject, task));
            } else {
                return FlowUtils.wrapOptional(n_2.a);
            }
        } else {
            // In the tracker role, paint holds a Logger2, so this cast matches what the tracker
            // constructor stored.
            final Logger2 paint = (Logger2) wrapper.paint;
            final StringBuilder sb = new StringBuilder("Can't create controller: isFinished() = ");

            sb.append(node.finished);
            sb.append(" child = ");
            sb.append(wrapper.getChild(node));
            final RuntimeException runtimeexception = new RuntimeException(sb.toString());

            paint.error(runtimeexception);
            return FlowUtils.wrapOptional(n_2.a);
        }
    }
}
