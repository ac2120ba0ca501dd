/*
 * Routes many unrelated callbacks through one class: each instance carries a fixed integer kind,
 * and the callback it is handed to branches on that kind. It filters booleans, error codes and
 * driving-home events, logs read failures, and maps message payloads, responses and ladders to
 * their parts. It reads transport contexts from a database inside an event-store step, pairs maps
 * with optional keys, and binds region-picker header and row holders. The only state shared
 * between calls is the kind, so the same instance behaves the same on every call.
 */
package app.dispatch6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.util.Base64;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import o50.n_2;
import viewbinding.Action;
import app.adapter.SectionAdapter;
import diff.DiffListener;
import binding.BindableAdapter;
import app.api.DriverLadder;
import app.api.DrivingHomeEvent;
import app.api.UpdateAccountResponse;
import app.api.UpdateProfileResponse;
import app.core2.ValueFactory;
import pairs.PairedList;
import app.handlers.ErrorCodes;
import app.model3.Waypoint;
import app.network.config.NetworkRequestOptions;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextViewPresenter;
import app.ui5.CountryNamePresenter;
import app.ui5.RegionPickerHeaderHolder;
import app.ui5.RegionPickerItemHolder;
import app.util.FlowUtils;
import cache.CachedResponse;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import ia.i_2;
import enums.EnumOrdinals;
import executors.ExecutorPool;
import functions.CompletionListener;
import functions.ErrorListener;
import functions.ResultListener;
import logging.AppLog;
import messages.MessagePayload;
import m50.k;
import m50.g_2;
import d50.h_2;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import rx.Preloader;
import search.HeaderItem;
import search.ListItem;
import search.SearchEntry;
import search.SearchResultsSupplier;
import search.SearchSection;
import sources.CallableSource;
import images.ButtonState;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;

/**
 * One instance can stand in for any of these interfaces, but only test, accept, apply(Object) and
 * dispatch look at kind; the other callbacks do the same thing for every kind.
 */
public final class TaggedHandler implements Consumer, Function, Predicate, SuccessContinuation, ErrorListener, CompletionListener, BindableAdapter, SectionAdapter, ResultListener, BiFunction, app.eventstore.StoreFunction {
    // Selects which behaviour each callback performs.
    public final int kind;

    /**
     * No check is made on the value, so an unrecognised kind runs the default branch of each
     * switch.
     */
    public TaggedHandler(int i) {
        this.kind = i;
    }

    /**
     * Static helpers that read a single edge of the insets and touch no instance state.
     */
    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static int insetRight(Insets insets) {
        return insets.right;
    }

    public static int insetBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public final boolean test(Object obj) {
        int errorCode;
        switch (this.kind) {
            case 1:
                return !((Boolean) obj).booleanValue();
            case 8:
                // Only error codes 3 and 4 pass; every other code gives false.
                errorCode = ErrorCodes.codeOf((Throwable) obj);
                return errorCode == 4 || errorCode == 3;
            case 18:
                return ((Boolean) obj).booleanValue();
            default:
                // Every kind other than 1, 8 and 18 lands here, so obj must be a DrivingHomeEvent;
                // for example, mode enabled with an empty address list gives false.
                DrivingHomeEvent drivingHomeEvent = (DrivingHomeEvent) obj;
                if (drivingHomeEvent.modeEnabled) {
                    ArrayList arrayList = drivingHomeEvent.homeAddresses;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final void accept(Object obj) {
        CachedResponse cachedResponse;
        switch (this.kind) {
            case 0:
                AppLog.warn("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                // The cast still runs, so a value that is not a CachedResponse throws before the
                // debug line is logged.
                cachedResponse = (CachedResponse) obj;
                AppLog.debug("Fetched from cache");
                return;
            case 3:
                AppLog.warn("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            // Covers every kind other than 0, 2 and 3, and expects obj to be a Throwable.
            default:
                AppLog.warn("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Map immutableMap = (Map) obj;
        // An empty Optional becomes a null key, so the pair must accept a missing key.
        String key = (String) ((Optional) obj2).orElse(null);
        return new PairedList(immutableMap, key);
    }

    /** The event store's step (kind 17: the active transport contexts), run by EventStore.runInTransaction. */
    @Override
    public final Object dispatch(Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        h_2 outcome = null;
        switch (i) {
            case 4:
                MessagePayload message = (MessagePayload) obj;
                int ordinal = EnumOrdinals.ordinalOf(message.getContent().getKind());
                // Content kinds with ordinal 0 to 3 are wrapped by h_2.j; any other ordinal yields
                // n_2.a in their place.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    AppLog.debug("Filtering non-displayable message");
                    outcome = n_2.a;
                } else {
                    outcome = h_2.j(message);
                }
                return outcome;
            case 7:
                return Optional.of((NetworkRequestOptions) obj);
            case 11:
                // Wraps the paired list in a search-results source and schedules it on the
                // background pool.
                return FlowUtils.assembleSource(new CallableSource(new SearchResultsSupplier((PairedList) obj), 0)).runOn(ExecutorPool.background);
            case 17:
                // The join with events and DISTINCT return each context that has at least one
                // event, and each only once.
                Cursor cursorRawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursorRawQuery.moveToNext()) {
                        i_2.Builder builder = i_2.builder();
                        builder.setBackendName(cursorRawQuery.getString(1));
                        // The stored integer is turned back into a priority through
                        // PriorityMapping.
                        builder.priority = PriorityMapping.valueOf(cursorRawQuery.getInt(2));
                        String string = cursorRawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags; a null
                        // column stays null.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if decoding or building a context
                    // throws.
                    cursorRawQuery.close();
                }
            case 19:
                return Preloader.INSTANCE;
            case 20:
                return ((UpdateAccountResponse) obj).result;
            case 21:
                return ((UpdateProfileResponse) obj).result;
            case 23:
                // Reads the first home address, so the list must be non-null and non-empty, the
                // same condition the default branch of test checks.
                return ((Waypoint) ((DrivingHomeEvent) obj).homeAddresses.get(0)).location;
            case 24:
            case 25:
                return ((DriverLadder) obj).ladderLevels;
            case 26:
                DriverLadder driverLadder = (DriverLadder) obj;
                ArrayList arrayList2 = driverLadder.ladderLevels;
                // A null ladder list counts as size 0, so the result is false rather than an
                // exception.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                return Boolean.valueOf(size > 0);
            case 28:
                // A true input yields a deferred built from k.a; false yields one wrapping a
                // RuntimeException with the decline message.
                return ((Boolean) obj).booleanValue() ? FlowUtils.assembleDeferred(k.a) : FlowUtils.assembleDeferred(new g_2(new RuntimeException("User declined message"), 1));
            default:
                // Unwraps the Optional; when it is empty, the exception produced by
                // ValueFactory(14) is thrown.
                return (String) ((Optional<?>) obj).orElseThrow(() -> (RuntimeException) new ValueFactory(14).get());
        }
    }

    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(null);
    }

    @Override
    public final void bindHeader(Object adapterItem, DiffListener itemViewHolder) {
        TextViewPresenter textViewPresenter = ((RegionPickerHeaderHolder) ((SearchSection) itemViewHolder)).headerHolder;
        String strValueOf = String.valueOf(((HeaderItem) adapterItem).letter);
        // Calling getClass() throws NullPointerException when the holder has no presenter, before
        // any text is set.
        textViewPresenter.getClass();
        textViewPresenter.setText2(strValueOf);
    }

    @Override
    public final void bind(Object obj, DiffListener diffListener) {
        ListItem listItem = (ListItem) obj;
        RegionPickerItemHolder regionPickerItemHolder = (RegionPickerItemHolder) ((SearchEntry) diffListener);
        AvatarView avatarView = regionPickerItemHolder.flagView;
        ButtonState buttonState = (ButtonState) listItem.e.get();
        avatarView.getClass();
        avatarView.setValue(buttonState);
        CountryNamePresenter labelPresenter = regionPickerItemHolder.countryNameView;
        String str = (String) listItem.name.get();
        labelPresenter.getClass();
        labelPresenter.setText2(str);
        labelPresenter.setAction((Action) listItem.state.get());
        TextViewPresenter textViewPresenter = regionPickerItemHolder.codeView;
        String str2 = (String) listItem.dialCode.get();
        textViewPresenter.getClass();
        textViewPresenter.setText2(str2);
    }

    /**
     * The first argument is ignored; only the kind is stored.
     */
    public TaggedHandler(Object obj, int i) {
        this.kind = i;
    }
}
