package ui;

/**
 * The shared factory of a component's defaults store (app.inject.AppComponent wraps
 * {@link #INSTANCE} in a single-instance provider): each get() builds a progress.ProgressRef, the
 * defaults store the root hands out as provideDefaults() (assumed: the same role).
 */
public enum DefaultsFactory implements w30.f_2<progress.ProgressRef> {
    INSTANCE;

    @Override
    public progress.ProgressRef get() {
        return new progress.ProgressRef();
    }
}
