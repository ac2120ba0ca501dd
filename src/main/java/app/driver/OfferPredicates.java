package app.driver;

import app.api.DriverStatus;
import app.api.HeatmapResponse;
import app.api.InAppImage;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.chat.ChatMapper;
import app.map.StatePredicate;
import app.model3.Location;
import app.navigation2.NavigationApp;
import app.pricing.StageGroups;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import rx.Preloader;

/**
 * Gathers small stream functions chosen by kind, across five interfaces. apply_2 switches on kind
 * for one-argument mappings: list defaults, unwrapping an Optional, filtering collections by
 * StatePredicate, and constant results. c, both test methods and the two-argument apply ignore
 * kind entirely.
 */
public final class OfferPredicates implements g50.h_2, g50.g_2, g50.d_2, g50.c_2, g50.i_2 {

    public final int kind;

    public OfferPredicates(final int kind) { this.kind = kind; }

    @Override
    public Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final List polygonStats = ((HeatmapResponse) o).polygonStats;
                // A null polygonStats becomes the shared immutable empty list, so callers never
                // receive null.
                return polygonStats == null ? Collections.EMPTY_LIST : polygonStats;
            }
            case 1:
                // An empty Optional reads as false.
                return (Boolean) ((Optional) o).orElse(Boolean.FALSE);
            case 4: {
                final Location serverLocation = (Location) o;
                // Kinds 4 and 16 ignore their input and always give Preloader.INSTANCE; kinds 5
                // and 8 always give true.
                return Preloader.INSTANCE;
            }
            case 5: {
                final Long n = (Long) o;
                final TimeUnit unit = OfferSession.RETRY_UNIT;
                return Boolean.TRUE;
            }
            case 6:
                return Optional.of((NavigationApp) o);
            case 8: {
                final NavigationApp app2 = (NavigationApp) o;
                return Boolean.TRUE;
            }
            case 9:
                // True for two or more items; for example, a size of 1 gives false.
                return ((Collection) o).size() >= 2;
            case 10:
                // Kinds 10, 11, 13 and 15 keep the matching items in a Set, so equal items
                // collapse; kind 12 keeps a List, with order and duplicates.
                return (Set) ((Collection) o).stream().filter(new StatePredicate(19)).collect(Collectors.toSet());
            case 11:
                return (Collection) ((Collection) o).stream().filter(new StatePredicate(21)).collect(Collectors.toSet());
            case 12:
                return (Collection) ((Collection) o).stream().filter(new StatePredicate(22)).collect(Collectors.toList());
            case 13:
                return (Collection) ((Collection) o).stream().filter(new StatePredicate(20)).collect(Collectors.toSet());
            case 14: {
                final Collection orders = (Collection) o;
                // An empty collection gives e0.d_2.B(o50.n_2.a) instead of passing the collection
                // to h_2.j.
                return orders.isEmpty() ? e0.d_2.B(o50.n_2.a) : d50.h_2.j(orders);
            }
            case 15:
                return (Collection) ((Collection) o).stream().filter(new StatePredicate(23)).collect(Collectors.toSet());
            case 16: {
                final OrderBooking order = (OrderBooking) o;
                return Preloader.INSTANCE;
            }
            case 17:
                return (Collection) o;
            // Kinds 2, 3 and 7, and any kind above 17, land here and unwrap the InAppImage's
            // image; an absent Optional stays empty.
            default: {
                final Optional optional = (Optional) o;
                return !optional.isPresent() ? Optional.empty() : Optional.of(((InAppImage) optional.get()).image);
            }
        }
    }

    @Override
    public Object c(final Object o, final Object o2, final Object o3) {
        final Preloader preloader = (Preloader) o;
        final DriverStatus status = (DriverStatus) o2;
        final Boolean b = (Boolean) o3;
        // True only when the status is neither BUSY nor BUSY_AVAILABLE_FOR_JOB and is either
        // ONLINE or has the flag set; for example, OFFLINE with true gives true and BUSY with true
        // gives false. The flag is unboxed only for statuses other than ONLINE, so a null flag
        // there throws NullPointerException.
        final boolean b2 = (status != DriverStatus.BUSY) && (status != DriverStatus.BUSY_AVAILABLE_FOR_JOB) && (status == DriverStatus.ONLINE || (boolean) b);
        return b2;
    }

    @Override
    public boolean test(final Object o, final Object o2) {
        // True only when both flags are false.
        return !((Boolean) o) && !((Boolean) o2);
    }

    @Override
    public boolean test(final Object o) {
        final OrderStage stage = ((OrderBooking) o).getStage();
        // Passes orders whose stage is in StageGroups.activeStages.
        return StageGroups.activeStages.contains(stage);
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        final Collection set = (Collection) o;
        final Optional optional = (Optional) o2;
        // Maps each element with ChatMapper kind 17 and the given Optional, collecting the results
        // into a List in the collection's iteration order.
        return (Collection) set.stream().map(new ChatMapper(optional, 17)).collect(Collectors.toList());
    }
}
