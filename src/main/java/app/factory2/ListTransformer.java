/*
 * Turns a stream emission into a repository Completable. Kind 0 hands a list of entities to a
 * TaskRunner and runs SaveAction kind 0 after it completes; any other kind runs SaveAction kind 1.
 */
package app.factory2;

import java.util.List;

public final class ListTransformer implements functions.ErrorListener {
    public final int kind;
    public final app.driver.NotificationDispatcher repository;

    public ListTransformer(app.driver.NotificationDispatcher assistant, int i) {
        this.kind = i;
        this.repository = assistant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List entities = (List) obj;
                app.driver.NotificationDispatcher dispatcher = this.repository;
                dispatcher.getClass();
                app.tasks.TaskRunner runner = new app.tasks.TaskRunner(16, dispatcher, entities);
                // doOnComplete makes SaveAction kind 0 run only when the TaskRunner step finishes
                // without error.
                return app.util.FlowUtils.fromDeferred(new m50.g_2(runner, 2)).doOnComplete(new ui.SaveAction(dispatcher, 0));
            default:
                rx.Preloader key = (rx.Preloader) obj;
                app.driver.NotificationDispatcher dispatcher2 = this.repository;
                dispatcher2.getClass();
                ui.SaveAction action = new ui.SaveAction(dispatcher2, 1);
                return app.util.FlowUtils.fromDeferred(new m50.g_2(action, 2));
        }
    }
}
