package app.driver.ui;

import data.DataModule;
import app.inject.AppComponent;
import app.holders.ScreenDependencies;
import lists.TripListModel;
import app.shell.ComponentContainer;
import settings.Settings;
import toolbars.ToolbarScreen;
import tracking.LocationUpdates;
import trips.TripRepository;

import java.util.List;

/**
 * Toolbar screen for trip tracking; its lifecycle helper is attached on subscribe and detached on
 * clear.
 */
public final class TrackingFragment
    extends ToolbarScreen
{
    public ScreenDependencies lifecycleHelper;
    
    public TrackingFragment(ComponentContainer parent, List entries)
    {
        super(parent, entries);
    }
    
    @Override
    public final void initDependencies()
    {
        // All collaborators come from the host graph, so this must run after the host graph
        // exists.
        AppComponent services = processor.injector.component;
        DataModule store = services.repositories;
        
        listModel = new TripListModel((TripRepository) store.tripRepositoryProvider.get());
        appcomponent.AppComponent core = services.core;
        Settings settings = core.settings();
        // Settings and scheduler are each passed to ob.a_2.d before LocationUpdates is built from
        // them.
        ob.a_2.d(settings);
        d50.t_2 scheduler = core.scheduler();
        ob.a_2.d(scheduler);
        updates = new LocationUpdates(settings, scheduler);
        tracker = services.bridge.tracker();
        // lifecycleHelper is only set here; subscribeLifecycle and clearDisposables dereference
        // it, so this must run first.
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
