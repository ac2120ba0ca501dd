package app.cache;

import app.binding.ItemChangeListener;
import app.binding4.AbstractViewBinder;
import app.listview.ItemListView;

/**
 * A kind class (target, kind), as its callers build it. Kind 5: the section callback of a sectioned
 * list binder (app.binding4.SectionedListBinder's sectionCallback, target the binder): each change
 * of its sections or of their items (EmailRequest kind 1, app.binding.SectionIndexer) redraws the
 * list view bound to the binder, if one is; while none is bound there is nothing to redraw, and the
 * view draws the binder's sections when it is bound.
 * <p>
 * Kind 16: PromoScreenPresenter's holder of its BannerState (the promo image request's gateway), read
 * back as {@code target}; it takes no list changes.
 * <p>
 * Its other roles under this name (DriverStepController's cache {@code value}, DataSyncManager's and
 * AppComponent.createLoader's cacheController) are not written.
 */
public final class CacheController implements ItemChangeListener {
    public final Object target;
    public final int kind;

    /**
     * The role as the app module's cacheController (app.binding3.SessionFeed): the session services
     * it holds, set by whoever builds that controller.
     */
    public app.service.ServiceHolder holder;

    public CacheController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: the bound list view redraws. */
    private void changed() {
        Object view = ((AbstractViewBinder) target).value;
        if (view != null) {
            ((ItemListView) view).render();
        }
    }

    @Override
    public void onInserted(boolean flag, Object event) {
        changed();
    }

    @Override
    public void onUpdated(boolean flag, Object event) {
        changed();
    }

    @Override
    public void onRemoved(boolean flag, Object event) {
        changed();
    }
}
