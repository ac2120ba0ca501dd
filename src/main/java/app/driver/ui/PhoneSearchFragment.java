/*
 * Runs a recipient search screen. createHost builds the view, and subscribeLifecycle resets the
 * search to BY_PHONE_NUMBER and wires queryRelay through SearchResultsHandler stages. onEvent maps
 * RecipientAction ordinals to exit, search-type changes, focus requests, query edits, contact
 * picking, and a lookup through phoneLookup. searchType and searchQuery cache the last values
 * sent, so repeated identical input causes no extra dispatch or relay push. Each subscription is
 * added to disposables.
 */
package app.driver.ui;

import app.driver.event.RecipientAction;
import app.driver.event.OfferEvent;
import app.ui.events.RecipientSearchEvent;
import app.controller.PaintWrapper;
import format.TextFilter;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import json.types.MultiFactory;
import event.Event;
import app.model3.Identifier;
import app.shell.ComponentContainer;
import app.booking3.LookupMode;
import app.booking3.PlaceInfo;
import app.providers.FlowSupplier;
import app.screens.ScreenPresenter;
import app.recipient.RecipientView;
import state.BannerState;
import app.binding2.PresenterFactory;
import holders.ValueHolder;
import app.connection.BaseConnectionManager;
import app.core4.ListMerger;
import app.wrap.ViewDelegate;

import java.util.Objects;
import java.util.Optional;

public final class PhoneSearchFragment extends BaseSettingsFragment
{
    public ViewDelegate searchModel;
    public ScreenHost phoneLookup;
    public LookupMode searchType;
    /**
     * Holds the last normalized query pushed to queryRelay; compared with Objects.equals, so null
     * is a valid, comparable state.
     */
    public String searchQuery;
    public final d60.h_2 queryRelay;
    public final Identifier inputState;
    
    public PhoneSearchFragment(ComponentContainer parent)
    {
        super(parent);
        queryRelay = new d60.h_2();
        // stateHolder is read right after the super constructor, so it must already be non-null
        // here; applyState later replaces it with a fresh watcher.
        inputState = stateHolder.getDriver().driverId;
        eventFactory = new PresenterFactory(28);
    }
    
    @Override
    public final void applyState(AppComponent component)
    {
        // Both helpers are replaced from the component each time state is applied, so earlier
        // instances are dropped.
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
        
        searchModel = new ViewDelegate(new ValueHolder(
            new BannerState((MessageRouter) component.repositoryProvider.get()), 27));
        var lookup = component.bridge.getCameraControl();
        ob.a_2.d(lookup);
        phoneLookup = lookup;
    }
    
    @Override
    public final BaseConnectionManager createHost()
    {
        var presenter = new ScreenPresenter(context(), 16);
        var screen = (RecipientView) presenter.handler;
        var icons = presenter.navigator;
        
        screen.menuBinder.setValue(icons.get("ARROW_LEFT"));
        var formatter = presenter.textFormatter();
        var resources = presenter.resources;
        screen.titleLabel.setValue(formatter.combine(
            resources.labels().get(1),
            resources.labels().get(2)));
        var strings = presenter.strings();
        screen.emptyLabel.setValue(strings.searchTitle());
        screen.contactsButton.setValue(icons.get("IC_USER"));
        screen.searchTypeButton.setValue(strings.contactsLabel());
        // The type button is labelled but hidden; the type changes only through events handled in
        // onEvent.
        screen.searchTypeButton.setVisible(false);
        screen.queryInput.setFilter(new TextFilter(7));
        screen.queryInput.setCount(257);
        screen.resultList.setItemFactory(new app.recipient.RecipientRowBinder());
        
        return presenter;
    }
    
    @Override
    public final void subscribeLifecycle()
    {
        super.subscribeLifecycle();
        
        // Forces phone-number search on each subscription, but only when the type differs; in that
        // case the query is also reset to the normalized form of null, and the relay is pushed
        // only if that differs from searchQuery.
        if (searchType != LookupMode.BY_PHONE_NUMBER) {
            searchType = LookupMode.BY_PHONE_NUMBER;
            dispatchValue(RecipientSearchEvent.SET_SEARCH_TYPE, LookupMode.BY_PHONE_NUMBER);
            
            var query = ListMerger.normalize(null);
            if (!Objects.equals(searchQuery, query)) {
                searchQuery = query;
                // ofNullable lets a null normalized query travel through the relay as an empty
                // Optional.
                queryRelay.onNext(Optional.ofNullable(query));
            }
        }
        
        // Focus is requested on every subscription, whether or not the type was reset.
        dispatch(RecipientSearchEvent.REQUEST_INPUT_FOCUS);
        
        // Query changes flow from queryRelay through SearchResultsHandler mode 2, and the output
        // is observed by SearchResultsHandler mode 3.
        d50.m_2 results = e0.d_2.C(new k50.d_2(queryRelay,
            new SearchResultsHandler(this, 2), 1));
        var observer = new l50.i_2(
            new SearchResultsHandler(this, 3),
            i50.f_2.f);
        results.d(observer);
        disposables.d(new e50.c_2[] {observer});
    }
    
    @Override
    public final void onEvent(Event message)
    {
        // The message must be an OfferEvent whose type is a RecipientAction, or a cast throws
        // ClassCastException.
        Event event = (OfferEvent) message;
        Enum action = event.type;
        var payload = event.payload;
        
        // cases follow the ordinals of RecipientSearchAction
        switch (((RecipientAction) action).ordinal()) {
            case 0 -> finish();
            
            case 1 -> dispatch(
                RecipientSearchEvent.REQUEST_SEARCH_TYPE);
            
            // Repeats the subscribeLifecycle reset with the chosen type; focus is requested even
            // when the type is unchanged.
            case 2 -> {
                var newType = (LookupMode) payload;
                if (searchType != newType) {
                    searchType = newType;
                    dispatchValue(RecipientSearchEvent.SET_SEARCH_TYPE, newType);
                    var query = ListMerger.normalize(null);
                    if (!Objects.equals(searchQuery, query)) {
                        searchQuery = query;
                        queryRelay.onNext(Optional.ofNullable(query));
                    }
                }
                dispatch(RecipientSearchEvent.REQUEST_INPUT_FOCUS);
            }
            
            case 3 -> dispatch(
                RecipientSearchEvent.REQUEST_INPUT_FOCUS);
            
            case 4 -> {
                // Comparing the normalized value means edits that normalize to the same string
                // cause one push, e.g. entering the same query twice pushes only once.
                var query = ListMerger.normalize((String) payload);
                if (!Objects.equals(searchQuery, query)) {
                    searchQuery = query;
                    queryRelay.onNext(Optional.ofNullable(query));
                }
            }
            
            case 5 -> dispatch(
                RecipientSearchEvent.REQUEST_PHONE_FROM_CONTACTS);
            
            // Starts a lookup for the chosen place using the current searchType;
            // phoneLookup.runner must be a PaintWrapper. The mapped result goes to
            // SearchResultsHandler mode 1.
            case 6 -> {
                var entry = (PlaceInfo) payload;
                var lookup = phoneLookup;
                var type = searchType;
                var task = new FlowSupplier(lookup, entry, type, 7);
                var handler = new ActivityLauncher(lookup, 28);
                d50.h_2 request = ((PaintWrapper) lookup.runner)
                    .createController(this, task, handler);
                var mapper = new MultiFactory(26);
                
                disposables.d(new e50.c_2[] {
                    e0.d_2.B(new o50.r_2(request, mapper, 1)).o(
                        new SearchResultsHandler(this, 1),
                        i50.f_2.f,
                        i50.f_2.c)});
            }
            
            // Ordinals beyond 6 are ignored.
            default -> {
            }
        }
    }
}
