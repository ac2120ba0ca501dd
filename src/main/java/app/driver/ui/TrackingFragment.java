/*
 * CardsPresenter with its own dependency wiring. initDependencies takes a trip repository, a
 * preference store, a scheduler, camera control and a bundle from the injected AppComponent. The
 * lifecycle overrides then attach lifecycleHelper after the base subscription and detach it after
 * the base cleanup.
 */
package app.driver.ui;

import app.inject.AppComponent;
import app.holders.ScreenDependencies;
import app.dispatch8.CardsInteractor;
import app.shell.ComponentContainer;
import app.factory2.PreferenceStore;
import app.account.CardsPresenter;
import app.platform.DemoHintManager;
import app.binding3.TagIndex;

import java.util.List;

public final class TrackingFragment
    extends CardsPresenter
{
    /**
     * Assigned only in initDependencies, which must run before subscribeLifecycle or
     * clearDisposables, since both dereference it.
     */
    public ScreenDependencies lifecycleHelper;
    
    public TrackingFragment(ComponentContainer parent, List entries)
    {
        super(parent, entries);
    }
    
    @Override
    public final void initDependencies()
    {
        AppComponent services = processor.injector.component;
        app.di3.AppComponent store = services.repositories;
        
        tripState = new CardsInteractor((TagIndex) store.tripRepositoryProvider.get());
        appcomponent.AppComponent core = services.core;
        PreferenceStore settings = core.preferenceStore();
        // Settings and scheduler each go through ob.a_2.d before DemoHintManager is built from
        // them.
        ob.a_2.d(settings);
        d50.t_2 scheduler = core.scheduler();
        ob.a_2.d(scheduler);
        dataSource = new DemoHintManager(settings, scheduler);
        sessionRef = services.bridge.getCameraControl();
        lifecycleHelper = services.createBundle();
    }
    
    @Override
    public final void clearDisposables()
    {
        super.clearDisposables();
        lifecycleHelper.detach();
    }
    
    @Override
    public final void subscribeLifecycle()
    {
        super.subscribeLifecycle();
        lifecycleHelper.attach(this);
    }
}
