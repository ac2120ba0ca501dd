package app.dialog4;

import java.util.function.Function;

import app.driver.ui2.ProviderFunction;
import app.ui.widgets.MapInfoCardView;
import app.ui.widgets.TextValueView;

/**
 * Maps an input to one of three lazily built TextValueViews on the MapInfoCardView that the source
 * ProviderFunction returns for it. Kind 0 gives the title label, kind 1 the subtitle label, and
 * any other kind the action button. Each call applies the source again and reads the lazy value,
 * which builds the view on its first use.
 */
public final class ProjectionFunction implements Function<Object, Object> {
    public final int kind;
    public final ProviderFunction source;

    public ProjectionFunction(ProviderFunction provider, int n) {
        this.kind = n;
        this.source = provider;
    }

    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        if (kind2 == 0) {
            MapInfoCardView mapInfoCardView = (MapInfoCardView) this.source.apply(obj);
            return (TextValueView) ((kotlin.Lazy) mapInfoCardView.titleLabel).getValue();
        }
        if (kind2 == 1) {
            MapInfoCardView mapInfoCardView2 = (MapInfoCardView) this.source.apply(obj);
            return (TextValueView) ((kotlin.Lazy) mapInfoCardView2.subtitleLabel).getValue();
        }
        MapInfoCardView mapInfoCardView3 = (MapInfoCardView) ((ProviderFunction) this.source).apply(obj);
        return (TextValueView) ((kotlin.Lazy) mapInfoCardView3.actionButton).getValue();
    }
}
