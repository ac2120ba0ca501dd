/*
 * Packs unrelated small callbacks into one class, and kind picks the behaviour inside each
 * interface method. create() makes collections, create(container) builds Firebase components, and
 * apply(a, b) builds or keeps a Snapshot. test(a, b) compares two Snapshots, and apply(value)
 * reads one field from a presenter or screen. Each method switches on its own subset of kinds, so
 * a kind must be paired with the method that handles it. An unlisted kind falls to that method's
 * default branch. The one-argument test calls apply(value) and unboxes the result.
 */
package json.types;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.driver.ui.ChannelSelectionPresenter;
import app.driver.ui.FleetListPresenter;
import app.driver.ui.HintsPresenter;
import app.driver.ui.LoadingPresenter;
import app.driver.ui.LocationScreen;
import app.driver.ui.PromoScreenPresenter;
import app.driver.ui.SendMoneyPresenter;
import app.driver.ui.SetTimeScreen;
import app.driver.ui.TitleFragment;
import app.driver.ui.TopUpPresenter;
import app.driver.ui.ConfirmPresenter;

import app.account.TopUpMethodsPresenter;
import app.account.ui.AccountReviewPresenter;
import app.account.presenter.AccountPresenter;
import app.card.CardSummary;
import app.profile.ProfileKey;
import com.google.firebase.components.ComponentContainer;
import df.ComponentFactory;
import d50.h_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;

import app.model3.Identifier;
import app.model3.Place;
import app.core4.GeoMath;
import app.core4.Snapshot;
import rx.Preloader;

/**
 * Implements several small callbacks in one class; {@code kind} selects what each method does.
 */
public final class MultiFactory
        implements ObjectCreator, ComponentFactory,
        functions.ErrorListener, io.reactivex.rxjava3.functions.BiPredicate, io.reactivex.rxjava3.functions.BiFunction,
        io.reactivex.rxjava3.functions.Predicate {
    /**
     * Fixed at construction. The kinds handled are 0 and 1 in create(), 6 in create(container), 8
     * in apply(a, b), and 7 and 11 to 27 in apply(value); every method also has a default branch.
     */
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o1, Object o2) {
        switch (kind) {
            case 8: {
                List places = (List) o1;
                Long version = (Long) o2;
                // Kind 8 pairs a place list with its version in a new Snapshot.
                return new Snapshot(places, version);
            }
            default: {
                Snapshot self = (Snapshot) o1;
                Preloader other = (Preloader) o2;
                // Every other kind returns the first Snapshot unchanged and ignores the Preloader.
                return self;
            }
        }
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 give collections that keep insertion order.
                return new ArrayList<>();
            case 1:
                return new LinkedHashSet<>();
            default:
                // Any other kind gives a TreeSet with natural ordering, so its elements must be
                // Comparable.
                return new TreeSet<>();
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 6:
                // Kind 6 builds the first component that FirebaseInstallationsRegistrar declares,
                // using the given container.
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            default:
                // Every other kind uses the transport registrar's component at index 2, so that
                // registrar must declare at least three components.
                return new TransportRegistrar().getComponents().get(2).getFactory().create(componentContainer);
        }
    }

    /**
     * Two Snapshots match when both place lists are null, or both have the same size and each pair
     * at the same index passes GeoMath.equalsOrder, and when their versions pass Objects.equals.
     * For example, [a, b] against [a, c] with equal versions matches only if equalsOrder(b, c)
     * holds.
     */
    @Override
    public boolean test(Object o1, Object o2) {
        Snapshot self = (Snapshot) o1;
        Snapshot other = (Snapshot) o2;
        List places = (List) self.places;
        List otherPlaces = (List) other.places;
        if (places == null) {
            if (otherPlaces != null) {
                return false;
            }
        } else {
            if (otherPlaces == null) {
                return false;
            }
            // Sizes are compared first, so the index loop never reads past the end of either list.
            int size = places.size();
            if (size != otherPlaces.size()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!GeoMath.equalsOrder((Place) places.get(i), (Place) otherPlaces.get(i))) {
                    return false;
                }
            }
        }
        return Objects.equals(self.version, other.version);
    }

    /**
     * The kinds whose field is a flag (20: the payment change screen's confirmEnabled), as the
     * filter PaymentSummaryController's closed-screen result passes through.
     */
    @Override
    public boolean test(Object value) {
        // Only kinds whose apply returns a non-null Boolean can be used here. An Optional or null
        // result fails at this cast.
        return (Boolean) apply(value);
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                // Kind 7 wraps an Identifier in a ProfileKey.
                return new ProfileKey((Identifier) value);
            case 11: {
                ChannelSelectionPresenter self = (ChannelSelectionPresenter) value;
                return self.loading;
            }
            case 12: {
                AccountPresenter self = (AccountPresenter) value;
                // The Optional.ofNullable kinds turn an unset field into Optional.empty() rather
                // than null.
                return Optional.ofNullable(self.accountUpdated);
            }
            case 13: {
                HintsPresenter self = (HintsPresenter) value;
                return h_2.m(self.selectedPoint);
            }
            case 14: {
                TopUpPresenter self = (TopUpPresenter) value;
                return Optional.ofNullable(self.args.value);
            }
            case 15: {
                TopUpMethodsPresenter self = (TopUpMethodsPresenter) value;
                return Optional.ofNullable(self.selectedMethod);
            }
            case 16: {
                FleetListPresenter self = (FleetListPresenter) value;
                return Optional.ofNullable(self.selected);
            }
            case 17: {
                CardSummary self = (CardSummary) value;
                // Kind 17 ignores the CardSummary and always yields TRUE.
                return Boolean.TRUE;
            }
            case 18: {
                kp.AccountEditPresenter self = (kp.AccountEditPresenter) value;
                // Kinds 18 and 19 read the same field in the same way.
                return Optional.ofNullable(self.loaded);
            }
            case 19: {
                kp.AccountEditPresenter self = (kp.AccountEditPresenter) value;
                return Optional.ofNullable(self.loaded);
            }
            case 20: {
                ConfirmPresenter self = (ConfirmPresenter) value;
                return self.confirmEnabled;
            }
            case 21: {
                TitleFragment self = (TitleFragment) value;
                return h_2.m(self.pendingText);
            }
            case 22: {
                SetTimeScreen self = (SetTimeScreen) value;
                Integer hour = self.selectedHour;
                // hour is unboxed and multiplied as a long, so there is no int overflow. For
                // example, 3 gives 180,000. A null hour stays null and becomes Optional.empty().
                Long millis = hour != null ? Long.valueOf(hour * 60_000L) : null;
                return Optional.ofNullable(millis);
            }
            case 23: {
                LoadingPresenter self = (LoadingPresenter) value;
                return h_2.m(self.pendingValue);
            }
            case 24: {
                LocationScreen self = (LocationScreen) value;
                return h_2.m(self.initialWaypoint);
            }
            case 25: {
                AccountReviewPresenter self = (AccountReviewPresenter) value;
                return Optional.ofNullable(self.submitted);
            }
            case 26: {
                SendMoneyPresenter self = (SendMoneyPresenter) value;
                return self.hasError;
            }
            case 27: {
                PromoScreenPresenter self = (PromoScreenPresenter) value;
                // Kind 27 and every unlisted kind return the same wrapped value.
                return Optional.of(self.isDriving);
            }
            default: {
                PromoScreenPresenter self = (PromoScreenPresenter) value;
                return Optional.of(self.isDriving);
            }
        }
    }
}
