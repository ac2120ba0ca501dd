/*
 * Serves several of SideMenuPresenter's streams from one class, with mode picking the job. Mode 0
 * combines the seven menu sources, and accept consumes results for the other modes. In accept,
 * mode 1 pushes menu items to the view and mode 2 stores a new profile in the cache; any other
 * mode empties the cache. Both cache branches then emit Preloader.INSTANCE on eventSubject, the
 * seventh combined source, so the menu is combined again. apply_2 ignores mode and maps a ladder
 * flag to a billing load.
 */
package app.driver.ui;

import api.DriverProfile;
import cache.CacheState;
import rx.Preloader;
import app.ui.events.MenuEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class MenuStateHandler implements g50.f_2, g50.h_2, io.reactivex.rxjava3.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int mode;
    public final SideMenuPresenter presenter;

    public MenuStateHandler(SideMenuPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 1:
                {
                    List items = (List) result;
                    MenuEvent command = MenuEvent.SET_MENU_ITEMS;
                    this.presenter.setViewValue(command, items);
                    return;
                }
            case 2:
                {
                    DriverProfile profile = (DriverProfile) result;
                    SideMenuPresenter presenter = this.presenter;
                    // The profile data goes into the shared cacheState before the event is
                    // emitted, so the next combined menu already sees it.
                    presenter.cacheState.update(profile.data);
                    presenter.eventSubject.onNext(Preloader.INSTANCE);
                    return;
                }
            default:
                {
                    SideMenuPresenter presenter = this.presenter;
                    CacheState cacheState = presenter.cacheState;
                    ((LinkedList) cacheState.items).clear();
                    ((HashMap) cacheState.index).clear();
                    // Both collections are emptied and the cache is flagged dirty before the event
                    // is emitted.
                    cacheState.dirty = true;
                    presenter.eventSubject.onNext(Preloader.INSTANCE);
                    return;
                }
        }
    }

    /**
     * Mode 0: the side menu's combiner over SideMenuPresenter's seven sources (combineLatest through
     * i50.a_2 kind 1, RxJava's Array7Func): the menu items. The body is the one
     * dispatch.TaggedDelegate holds for this handler (its seven-value apply, the same Array7Func with
     * this combiner inlined), so it is handed the values there.
     */
    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return new dispatch.TaggedDelegate(this, 7).apply(new Object[]{a, b, c, d, e, f, g});
    }

    @Override
    public Object apply_2(Object value) {
        // SideMenuPresenter uses this method on a mode-4 handler for its ladder source. A false
        // flag gives a stream built from Optional.empty() instead of loading billing. A null flag
        // throws on unboxing.
        Boolean enabled = (Boolean) value;
        SideMenuPresenter presenter = this.presenter;
        if (enabled) {
            return presenter.billing.load().q(new RouteHandler(13));
        }
        return d50.m_2.p(Optional.empty());
    }
}
