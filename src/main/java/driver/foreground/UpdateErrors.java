package driver.foreground;

/**
 * The in-app update's two known failures, one shared instance each so that handlers tell them
 * apart by identity (CallbackDispatcher kind 27): the user cancelled the update flow (CANCELLED),
 * or the flow failed (FAILED, also the value a failed check turns into).
 */
public class UpdateErrors extends Exception {
    public static final UpdateErrors CANCELLED = new UpdateErrors();
    public static final UpdateErrors FAILED = new UpdateErrors();

    private UpdateErrors() {
    }
}
