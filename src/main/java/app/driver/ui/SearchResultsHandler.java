/*
 * Drives PhoneSearchFragment's driver lookup, with mode picking the role of accept. Mode 0 turns
 * progress on, mode 1 closes the screen once a true flag arrives, and other modes show a recipient
 * list. apply_2 turns each search query into a lookup chain. It builds a DriverLookupRequest and
 * maps the results with the search type and then the input state. It then attaches a mode-0
 * handler for progress and a StoreReset.
 */
package app.driver.ui;

import app.api.DriverLookupRequest;
import state.BannerState;
import holders.ValueHolder;
import app.booking3.LookupMode;
import app.navigation.StoreReset;
import app.navigation.FilterFunction;
import app.model3.Identifier;
import controller.BaseScreenController;
import app.wrap.ViewDelegate;
import app.driver.core.MultiDispatcher;
import app.core4.ListMerger;
import app.ui.events.RecipientSearchEvent;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class SearchResultsHandler implements g50.f_2, g50.h_2 {
    public final int mode;
    public final PhoneSearchFragment presenter;

    public SearchResultsHandler(PhoneSearchFragment presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0:
                {
                    RecipientSearchEvent command = RecipientSearchEvent.SHOW_PROGRESS;
                    Boolean showProgress = Boolean.TRUE;
                    this.presenter.setViewValue(command, showProgress);
                    return;
                }
            case 1:
                {
                    Boolean finished = (Boolean) result;
                    BaseScreenController controller = this.presenter;
                    if (finished) {
                        controller.close();
                    }
                    return;
                }
            default:
                {
                    List recipients = (List) result;
                    RecipientSearchEvent command = RecipientSearchEvent.SHOW_RECIPIENTS;
                    PhoneSearchFragment presenter = this.presenter;
                    presenter.setViewValue(command, recipients);
                    // The placeholder is shown only when nothing matched and ListMerger.isNotEmpty
                    // holds for the current searchQuery.
                    Boolean showPlaceholder = recipients.isEmpty() && ListMerger.isNotEmpty(presenter.searchQuery);
                    presenter.setViewValue(RecipientSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER, showPlaceholder);
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object text) {
        Optional query = (Optional) text;
        if (!query.isPresent()) {
            // An absent query skips the lookup entirely and yields a result built from an empty
            // list.
            return d50.u_2.f(Collections.EMPTY_LIST);
        }
        PhoneSearchFragment presenter = this.presenter;
        ViewDelegate searchModel = presenter.searchModel;
        LookupMode searchType = presenter.searchType;
        String value = (String) query.get();
        Identifier inputState = presenter.inputState;
        // The query is lower-cased with the default locale before it is sent, so "AB12" goes out
        // as "ab12".
        String normalized = value.toLowerCase();
        BannerState client = (BannerState) ((ValueHolder) searchModel.t).value;
        DriverLookupRequest request = new DriverLookupRequest();
        // Only the field that matches the search type is filled. For any other LookupMode, the
        // request is sent with neither the phone number nor the vehicle plate set.
        if (searchType == LookupMode.BY_PHONE_NUMBER) {
            request.phoneNumber = normalized;
        } else if (searchType == LookupMode.BY_VEHICLE_NUMBER) {
            request.vehiclePlate = normalized;
        }
        d50.h_2 lookup = client.menuState.handlers.findDrivers(request);
        MultiDispatcher resultMapper = new MultiDispatcher(searchType, 17);
        d50.u_2 results = e0.d_2.B(new o50.r_2(lookup, resultMapper, 1)).b(Collections.EMPTY_LIST);
        FilterFunction stateMapper = new FilterFunction(inputState, 5);
        d50.u_2 mapped = e0.d_2.D(new r50.i_2(results, stateMapper, 1));
        // A new mode-0 handler is used here, not this instance, so progress is shown whatever mode
        // this handler has.
        SearchResultsHandler progressHandler = new SearchResultsHandler(presenter, 0);
        d50.u_2 withProgress = e0.d_2.D(new r50.g_2(mapped, progressHandler, 1));
        StoreReset selectionHandler = new StoreReset(presenter, 17);
        return e0.d_2.D(new r50.f_2(withProgress, selectionHandler, 0));
    }
}
