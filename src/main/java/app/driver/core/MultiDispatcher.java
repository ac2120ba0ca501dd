package app.driver.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.ApiUpdateBrandMerchant;
import app.api.DriverLookupResponse;
import app.gateway.MerchantProfile;
import app.model3.Address2;
import app.model3.Point2;

/**
 * The project's merged step class: one captured value (target) and a kind; each kind is the step
 * its call site hands to an RxJava operator (a Function's apply_2 here). The kinds written:
 * <ul>
 * <li>0 (GeocodingService, platform variant; MaybeMap over the platform geocoder's answer): the
 * first of the android.location.Address values the Geocoder gives for the point, as the app's
 * Address2; no address is an error (mapping.KeyMapper 29, the MaybeOnErrorNext step after it,
 * hands errors on to PlatformGeocoder's server fallback);</li>
 * <li>2 (DispatchingSupplier kind 7, the DNS address lookup; SingleFlatMapMaybe over the A or AAAA
 * answer's records, the host's model.ConfigEntry captured): the host's addresses
 * (java.net.InetAddress named by the entry's host, one per record whose data is an IPv4 or IPv6
 * address), empty when the answer holds none (the HTTPS answer beside it is MultiFunction 14's);</li>
 * <li>7 (NotificationPresenter.refreshStatus; SingleFlatMapCompletable over the list's entry count,
 * the NotificationRepository captured): the load of the notifications from that offset, as
 * app.common.PagedDataSupplier loads a page: nothing to do for an offset not past the last one
 * loaded; the load in flight (the repository's loadSignal) while one runs; else a
 * ClientNotificationsRequest from the offset through the router's session, the offset kept as the
 * last loaded and the signal completed when the server has answered (the entries themselves come
 * in through the router's notification handlers), the signal failed with the error otherwise;</li>
 * <li>17 (SearchResultsHandler; MaybeMap over the driver lookup's reply, the lookup mode
 * captured): the drivers found, each as the recipient ChatMapper 20 makes of it (a PlaceInfo), an
 * empty list when the reply has none;</li>
 * <li>28 (SourceListLoader kind 0; SingleMap, the merchant update message captured): the updated
 * merchant, a MerchantProfile of the message's id and name with the supported top-up methods and
 * the gateways map the previous steps resolved (a kotlin.Pair of methods and gateways);</li>
 * <li>4 (ActionHandler kind 1, the removal of a card set; SubjectSource flatMapCompletable over the
 * payment account ids, binding3.TagIndex's store, the accounts API's router, captured): each
 * account's ApiDeletePaymentAccountMessage on that router, complete when the server answered;</li>
 * <li>24 (OfferFunction 6, the incoming offer's arrive route; ScreenStateHolder's routes mapped, the
 * holder captured): the first route (the holder's mapper, norleria.ArgumentMapper 0) as an
 * app.estimate.RouteEstimate of its points, its duration and, in the third slot that kind 8 stores as
 * the offer's dropoffTime (labelled with the distance formatter), its distance (assumed); no route
 * gives an estimate with neither, which kind 8 draws as an empty route and does not apply;</li>
 * <li>3, the three-value constructor (ApplePayRequestFilter: the checkout's CoreAdapter, the
 * requested gateway and the offered native Apple Pay gateway; SingleFlatMapMaybe over the wallet
 * account ResourceLoader.load answers with): the offered gateway, kept only when that account
 * (an app.ui.ConfigPagerAdapter) can charge some card network, else empty.</li>
 * </ul>
 * The consumer kinds (accept, for an l50.i_2 observer):
 * <ul>
 * <li>6 (binding3.SubjectHolder's app.events.EventBus observer, the holder captured): a feedback
 * config message from the server (AppFeedbackConfigMessage or ClientAppFeedbackConfigMessage, one
 * layout) puts its enabled flag into the holder's firstSubject and its topics (an empty list when it
 * has none) into its secondSubject, the topic list the feedback screen renders; other bus events are
 * not the holder's.</li>
 * <li>16 (app.core3.RequestStreams.sendRequest, doOnSuccess over the server's answer to a
 * driving-home update, the NotificationDispatcher of the 2557 push captured): the answer's state,
 * when it has one, into that dispatcher's state subject, as the push puts it there.</li>
 * </ul>
 * The row binder kind (bind, a list's BindableAdapter):
 * <ul>
 * <li>23 (menu.MenuPresenter's two side menu lists, the presenter captured): a side menu row
 * (icons.IconItem, as StatusUpdater 2 builds them) on its holder (app.widget.SideMenuItemViewHolder):
 * the icon named by the item's label slot, its highlight as the icon's indicator, its subtitle slot
 * as the main text; then the holder's own part: a styled row's secondary text (styleName, coloured
 * by textStyle), a badge row's level label, the profile row's rating (userName), each shown only
 * when present. The icons come from an images.ImageLoader of its own (the presenter's loader is
 * stateless, names to drawables: assumed the same images).</li>
 * </ul>
 * The other kinds named at call sites wait on their owners' missing types.
 */
public final class MultiDispatcher implements g50.h_2, g50.f_2<Object>, binding.BindableAdapter {
    public final Object target;
    public final int kind;
    public final Object request;
    public final Object gateway;

    public MultiDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.request = null;
        this.gateway = null;
    }

    /** Kind 3: ApplePayRequestFilter's (owner, request, offered gateway). */
    public MultiDispatcher(Object owner, Object request, Object gateway) {
        this.target = owner;
        this.kind = 3;
        this.request = request;
        this.gateway = gateway;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 0: {
                // GeocodingService's platform answer (a MaybeMap step): its first address; an empty
                // answer is the lookup's error, which KeyMapper 29 hands on to the server fallback.
                List<Address2> found = toAddresses((List) value);
                if (found.isEmpty()) {
                    throw new java.util.NoSuchElementException("No address found by the platform geocoder.");
                }
                return found.get(0);
            }
            case 4: {
                // ActionHandler kind 1 (flatMapCompletable over the removed cards' payment account
                // ids, the tag index's store captured): the delete request of the account, sent on the
                // store's router, as CardSelectionHandler deletes one; done once the server answered.
                app.api.ApiDeletePaymentAccountMessage message = new app.api.ApiDeletePaymentAccountMessage();
                message.paymentAccountId = (app.model3.Identifier) value;
                return ((app.inject.MessageRouter) target).handlers.request(message).e();
            }
            case 2: {
                List records = (List) value;
                String host = ((model.ConfigEntry) target).key;
                ArrayList<java.net.InetAddress> addresses = new ArrayList<>();
                if (records != null) {
                    for (Object record : records) {
                        byte[] data = ((attachments.Attachment) record).data;
                        // Only 4-byte (A) and 16-byte (AAAA) record data are addresses.
                        if (data != null && (data.length == 4 || data.length == 16)) {
                            try {
                                addresses.add(java.net.InetAddress.getByAddress(host, data));
                            } catch (java.net.UnknownHostException e) {
                                // Not reached: the length is checked above.
                            }
                        }
                    }
                }
                return addresses.isEmpty() ? d50.h_2.m(null) : d50.h_2.j(addresses);
            }
            case 3: {
                java.util.ArrayList networks = ((app.ui.ConfigPagerAdapter) value).chargableNetworks;
                return networks != null && !networks.isEmpty() ? d50.h_2.j(gateway) : d50.h_2.m(null);
            }
            case 7:
                return loadNotifications((app.common.NotificationRepository) target, (Integer) value);
            case 17: {
                ArrayList drivers = ((DriverLookupResponse) value).drivers;
                // A reply with no drivers keeps its list null (DriverLookupResponse). Each driver as
                // the recipient the transfer takes (a PlaceInfo: ChatMapper 20, by the lookup mode).
                return drivers != null ? app.core4.ListMerger.map(drivers, new app.chat.ChatMapper(target, 20)) : Collections.EMPTY_LIST;
            }
            case 28: {
                ApiUpdateBrandMerchant message = (ApiUpdateBrandMerchant) target;
                kotlin.Pair methodsAndGateways = (kotlin.Pair) value;
                return new MerchantProfile(message.merchantId, message.merchantName,
                        (List) methodsAndGateways.getFirst(), (Map) methodsAndGateways.getSecond(), null);
            }
            case 24: {
                // The planned routes (RuleApplier 19: the estimated routes, an empty list when none)
                // as the estimate OfferEventHandler 8 applies: the planner's mapper takes the first.
                offerstatus.OfferStatusValue route = (offerstatus.OfferStatusValue) ((norleria.ScreenStateHolder) target).mapper.apply(value);
                return route == null ? new app.estimate.RouteEstimate(null, null, null)
                        : new app.estimate.RouteEstimate(route.getLocations(), route.duration, route.distance);
            }
            default:
                throw new IllegalArgumentException("MultiDispatcher kind " + kind + " is not a function");
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                app.binding3.SubjectHolder holder = (app.binding3.SubjectHolder) target;
                Boolean enabled;
                List topics;
                if (value instanceof app.api.AppFeedbackConfigMessage) {
                    enabled = ((app.api.AppFeedbackConfigMessage) value).enabled;
                    topics = ((app.api.AppFeedbackConfigMessage) value).topics;
                } else if (value instanceof app.api.ClientAppFeedbackConfigMessage) {
                    enabled = ((app.api.ClientAppFeedbackConfigMessage) value).isEnabled;
                    topics = ((app.api.ClientAppFeedbackConfigMessage) value).topics;
                } else {
                    return;
                }
                holder.firstSubject.onNext(enabled);
                holder.secondSubject.onNext(topics != null ? topics : Collections.EMPTY_LIST);
                return;
            }
            case 16: {
                // The server's answer to a driving-home update carries the state it settled on: it
                // goes where the 2557 push goes (ChatMapper 18), so the screens follow it; a refused
                // update without a state changes nothing (assumed).
                app.api.DrivingHomeEvent state = ((app.api.UpdateDrivingHomeResponse) value).state;
                if (state != null) {
                    ((subjects.StateSubject) ((app.driver.NotificationDispatcher) target).extra).onNext(state);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("MultiDispatcher kind " + kind + " is not a consumer");
        }
    }

    /** Kind 7: the notifications from {@code offset} on (see the class comment). */
    private static d50.a_2 loadNotifications(app.common.NotificationRepository repository, int offset) {
        if (offset <= repository.lastPage) {
            return d50.a_2.wrap(io.reactivex.rxjava3.core.Completable.complete());
        }
        d60.d_2 pending = repository.loadSignal;
        if (pending != null && pending.a.get() != d60.d_2.e) {
            return pending;
        }
        d60.d_2 signal = new d60.d_2();
        repository.loadSignal = signal;
        repository.loading = true;
        app.api.ClientNotificationsRequest request = new app.api.ClientNotificationsRequest();
        request.offset = offset;
        repository.router.handlers.execute(request).subscribe(() -> {
            repository.lastPage = offset;
            repository.loading = false;
            signal.onComplete();
        }, error -> {
            repository.loading = false;
            signal.onError(error);
        });
        return signal;
    }

    /** The platform geocoder's addresses as Address2, field by field, in the Geocoder's order. */
    private static List<Address2> toAddresses(List<android.location.Address> found) {
        ArrayList<Address2> addresses = new ArrayList<>();
        for (android.location.Address platform : found) {
            Address2 address = new Address2(platform.hasLatitude() && platform.hasLongitude()
                    ? new Point2(platform.getLatitude(), platform.getLongitude()) : null);
            address.houseNumber = platform.getSubThoroughfare();
            address.street = platform.getThoroughfare();
            address.subLocality = platform.getSubLocality();
            address.locality = platform.getLocality();
            address.city = platform.getLocality();
            address.province = platform.getAdminArea();
            address.administrativeArea = platform.getAdminArea();
            address.subAdministrativeArea = platform.getSubAdminArea();
            address.country = platform.getCountryName();
            address.countryCode = platform.getCountryCode();
            address.postCode = platform.getPostalCode();
            address.premise = platform.getPremises();
            address.poiName = platform.getFeatureName();
            if (platform.getMaxAddressLineIndex() >= 0) {
                StringBuilder lines = new StringBuilder();
                for (int i = 0; i <= platform.getMaxAddressLineIndex(); i++) {
                    if (i > 0) {
                        lines.append(", ");
                    }
                    lines.append(platform.getAddressLine(i));
                }
                address.formattedAddress = lines.toString();
            }
            addresses.add(address);
        }
        return addresses;
    }

    /** The icon names' loader of kind 23 (see the class comment). */
    private static final images.ImageLoader MENU_ICONS = new images.ImageLoader();

    @Override
    public void bind(Object item, diff.DiffListener holder) {
        switch (kind) {
            case 23: {
                icons.IconItem row = (icons.IconItem) item;
                app.widget.SideMenuItemViewHolder view = (app.widget.SideMenuItemViewHolder) holder;
                view.getIconBinder().setIcon(MENU_ICONS.icon(row.label));
                view.getIndicator().setVisible(row.highlighted);
                view.getMainText().setText2(row.subtitle);
                if (row instanceof icons.StyledIconItem) {
                    icons.StyledIconItem styled = (icons.StyledIconItem) row;
                    app.widget.SideMenuTextColorStyler secondary = ((app.widget.SideMenuStyledViewHolder) view).getSecondaryTextStyler();
                    secondary.setText2(styled.styleName);
                    secondary.setAction(styled.textStyle);
                    secondary.setVisible(styled.styleName != null);
                } else if (row instanceof icons.LevelIconItem) {
                    String level = ((icons.LevelIconItem) row).level;
                    app.ui.widgets.TextViewPresenter badge = ((app.widget.SideMenuBadgeViewHolder) view).getSecondaryText();
                    badge.setText2(level);
                    badge.setVisible(level != null);
                } else if (row instanceof icons.UserIconItem) {
                    String rating = ((icons.UserIconItem) row).userName;
                    app.widget.SideMenuRatingTextView ratingText = ((app.widget.SideMenuProfileViewHolder) view).getRatingText();
                    ratingText.setText2(rating);
                    ratingText.setVisible(rating != null);
                }
                return;
            }
            case 9: {
                // The company picker's rows (SecondaryScreenController, SelectItemActivity's list of
                // select_item_list_item rows): a profile row (an app.common.Holder over its
                // ProfileAndCompany) shows the profile's name, the empty row (no profile: the choice
                // MultiFunction 22 turns into PUBLIC_SIGN_UP) the public sign-up text.
                app.driver.ui4.SelectItemViewHolder view = (app.driver.ui4.SelectItemViewHolder) holder;
                Object profile = ((app.common.Holder) item).value;
                String name = profile != null
                        ? ((app.api.ProfileAndCompany) profile).name
                        : new strings.ResourceSessionInfo(view.itemView.getResources()).publicSignUpRow();
                view.getNameView().setText2(name);
                return;
            }
            default:
                throw new IllegalArgumentException("MultiDispatcher kind " + kind + " is not a row binder");
        }
    }
}
