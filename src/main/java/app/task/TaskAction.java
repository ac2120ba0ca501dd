package app.task;

/**
 * The request action app.inject.AppComponent.createServices() builds (kind 7) and hands to
 * app.controllers.RequestController. No reader of it is shown, so it only carries its kind
 * (members assumed none).
 */
public final class TaskAction {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }
}
