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
 * Kind 16: PromoScreenPresenter's holder of its BannerState (the promo image request's gateway), also
 * built by app.di.SingletonFactory kind 14 (read as SessionFeed's cacheController), read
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

    /**
     * The role as the app module's cacheController (the root's, kind 0): the signed-in profile's
     * app.docs.DocumentState, read by DriverStepController kind 2, set when a login succeeds
     * (app.session2.Callback kind 5); null before.
     */
    public Object value;

    /**
     * The role as the app module's cacheController: the session component DataSyncManager reads its
     * session state changes from (an app.session.SessionComponent, set by RideProcessor beside
     * {@link #store}).
     */
    public Object component;

    /**
     * The role as the app module's cacheController: the signed-in profile's store, whose API
     * AccountMenuScreen's account deletion sends its request through; RideProcessor sets it once
     * the driver's session is built (null before).
     */
    public cache.ProfileCache store;

    /**
     * The role as the root's cache controller: the session state, a state.ButtonState over the app's
     * message router (DriverStepController kind 2 reads the completed document codes there); set by
     * RideProcessor beside {@link #store}, null before.
     */
    public Object state;

    /**
     * The root's cache controller: its holder's session stream starts empty (no session open);
     * {@link #startSession} hands it each signed-in session.
     */
    public static CacheController forSessions(Object module) {
        CacheController controller = new CacheController(module, 0);
        d60.b_2<java.util.Optional<Object>> sessionIds = d60.b_2.E(java.util.Optional.empty());
        controller.holder = new app.service.ServiceHolder(new app.service.ServiceCore(new app.service.SessionEvents(sessionIds)));
        return controller;
    }

    /**
     * A login succeeded (app.session2.Callback kind 5): the session's id goes out on the holder's
     * stream and the profile becomes the document state (the document rules' enforced flag is not
     * in the response: assumed not enforced). The login's documents (the list the documents step
     * reads) become the session's document list (app.session.ComponentScope.Graph.documents, which
     * app.factory2.DocumentSyncManager keeps the documents pages' store in step with; none when
     * the login lists none). Assumed: no writer of that list is shown.
     */
    @SuppressWarnings("unchecked")
    public void startSession(app.api.AuthSucceededResponse response) {
        value = new app.docs.DocumentState(response, new app.docs.DocumentState.Rules(false));
        ((appcomponent.AppComponent) target).provideContent().component.scope.graph.documents.onNext(response.documents != null ? response.documents : new java.util.ArrayList<>());
        ((d60.b_2<java.util.Optional<Object>>) holder.core.events.stream).onNext(java.util.Optional.ofNullable(response.sessionId));
    }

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
