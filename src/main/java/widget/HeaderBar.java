package widget;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A screen's header (screen.ScreenView.header): how many lines its title may take, set by the
 * screen model that configures the view (app.di3.AppComponent.screenModel() caps it at four).
 */
public final class HeaderBar {
    public final AtomicReference<Integer> lineCount = new AtomicReference<>();
}
