/*
 * Routes results and errors from many sources into a DriverMainPresenter, and the type fixed at
 * construction chooses one branch of accept or apply. The branches keep the presenter's job
 * collections (activeJobs, pendingJobs, runningJobsById, runningOrder) in step with offer and
 * order updates, refreshing counts after each change. They also turn driver, balance and profile
 * data into DriverAction events, keep one marker per place on the traffic layer, and replace the
 * heatmap layer when polygon statistics arrive. apply opens a screen through the presenter's
 * navigator. The dispatcher holds only type and presenter, and all state it changes belongs to the
 * presenter or objects reached through it.
 */
package app.driver.ui;

import android.os.RemoteException;

import app.analytics.BaseOrderAnalytics;
import app.api.ClosedPolyline;
import app.api.CreditShortage;
import app.api.DriverProfileExtra;
import app.api.DriverStatus;
import app.api.DriverSubscriptionInfo;
import app.api.DrivingHomeEvent;
import app.api.OrderStage;
import app.api.PolygonStat;
import app.api.ProfileProperties;
import app.booking3.BookingStats;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.booking3.Waypoint;
import app.driver.orders.ActionConsumer;
import app.map3.DriverMarker;
import app.map3.HeatmapPolygon;
import app.map3.Marker;
import app.map3.TileLayer;
import app.map3.TileProvider;
import app.map3.ActionScheduler;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Money;
import app.model3.Point2;
import app.navigation5.ActivityLauncher;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenRequest;
import app.pricing.StageGroups;
import app.route2.DriverLocationController;
import app.ui.events.BooleanPair;
import app.ui.events.DriverAction;
import app.ui.events.OrderEvent;
import app.ui.events.RouteInfo;
import annotation.loader.AnnotationReader;
import com.google.android.gms.maps.model.TileOverlay;
import controller.ReferenceHolder;
import functions.ErrorListener;
import functions.ResultListener;
import com.google.maps.android.geometry.Bounds;
import com.google.android.gms.maps.model.LatLng;
import app.core4.ListMerger;
import mapstate.IconKey;
import pairs.PairedList;
import app.geo.LatLngMapper;
import push.PushPermission;
import rx.Preloader;
import io.reactivex.rxjava3.disposables.Disposable;
import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class DriverEventDispatcher implements ErrorListener, ActionScheduler, ResultListener {
    /**
     * accept has cases 0 to 11, 13 to 25 and 28, and every other value takes its default branch;
     * apply tells only 26 apart from the rest.
     */
    public final int type;
    public final DriverMainPresenter presenter;

    @Override
    public void schedule(Runnable task) {
        // The task runs only inside the callback handed to whenViewReady, not during this call.
        this.presenter.whenViewReady(view -> task.run());
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                DriverMainPresenter driverMainPresenter = this.presenter;
                CreditShortage creditShortage = (CreditShortage) obj;
                DriverAction driverAction = DriverAction.SHOW_NOT_ENOUGH_CREDIT;
                driverMainPresenter.getClass();
                // Only NOT_ENOUGH_CREDIT posts an event; any other shortage value is ignored.
                if (creditShortage == CreditShortage.NOT_ENOUGH_CREDIT) {
                    driverMainPresenter.postEventFor(driverAction);
                    return;
                }
                return;
            case 1:
                DriverMainPresenter driverMainPresenter2 = this.presenter;
                OfferBooking offerBooking = (OfferBooking) obj;
                // Every offer is counted in activeJobs, even when no screen is opened for it.
                driverMainPresenter2.activeJobs.add(offerBooking);
                driverMainPresenter2.updateJobsCount();
                // The offer screen opens only for a presenter without a parent and an offer that
                // is open and not yet assigned; an assigned offer is still counted but shows
                // nothing.
                if (driverMainPresenter2.getParent() == null && offerBooking.isOpen() && !offerBooking.isAssigned()) {
                    boolean analyticsEnabled = BaseOrderAnalytics.pendingFlag;
                    Analytics.track("Driver_IncomingOffer");
                    ScreenHost navigationHub = driverMainPresenter2.navigator;
                    // requireNonNull throws before any screen is launched if the presenter has no
                    // navigator.
                    Objects.requireNonNull(navigationHub);
                    Disposable[] tasks = {navigationHub.launch(driverMainPresenter2, new ScreenRequest(navigationHub, offerBooking, 1), new ActivityLauncher(navigationHub, 24)).j()};
                    // The disposable returned by launch is added to the presenter's disposables
                    // collection alongside its other subscriptions.
                    driverMainPresenter2.disposables.addAll(tasks);
                    return;
                }
                return;
            case 2:
                DriverMainPresenter driverMainPresenter3 = this.presenter;
                OfferBooking offerBooking2 = (OfferBooking) obj;
                driverMainPresenter3.activeJobs.remove(offerBooking2);
                // The count is refreshed whether or not the offer was present in activeJobs.
                driverMainPresenter3.updateJobsCount();
                return;
            case 3:
                DriverMainPresenter driverMainPresenter4 = this.presenter;
                OrderBooking orderBooking = (OrderBooking) obj;
                HashMap<Object, OrderBooking> hashMap = driverMainPresenter4.runningJobsById;
                OrderStage stage = orderBooking.getStage();
                OrderStage mapStage = orderBooking.getStage();
                // Bookings in a running stage are stored by order id, so a later update with the
                // same id replaces the earlier booking.
                if (StageGroups.runningStages.contains(mapStage)) {
                    hashMap.put(orderBooking.getOrder().orderId, orderBooking);
                }
                // On leaving the running stages, a booking that is the presenter's running order
                // may post a cancellation event before resetRunningOrder clears it, and its id is
                // dropped from runningJobsById in every case.
                if (!StageGroups.runningStages.contains(stage)) {
                    if (orderBooking == driverMainPresenter4.runningOrder) {
                        OrderStage cancelStage = orderBooking.getStage();
                        // Dispatcher, decided-not-to-go and no-taxi cancellations show the
                        // cancelled notice with stage and both prices; other stages post nothing
                        // from this check.
                        if (cancelStage == OrderStage.CANCELLED_BY_DISPATCHER || cancelStage == OrderStage.CANCELLED_DECIDED_NOT_TO_GO || cancelStage == OrderStage.CANCELLED_NO_TAXI) {
                            driverMainPresenter4.postEventWith(DriverAction.SHOW_ORDER_CANCELLED, new RouteInfo(cancelStage, orderBooking.getPreviewPrice(), orderBooking.getOptionalPrice()));
                        }
                        // Driver and no-passenger cancellations show a fee only when
                        // getOptionalPrice returns non-null.
                        if (cancelStage == OrderStage.CANCELLED_BY_DRIVER || cancelStage == OrderStage.CANCELLED_NO_PASSENGER) {
                            Money fee = orderBooking.getOptionalPrice();
                            if (fee != null) {
                                driverMainPresenter4.postEventWith(DriverAction.SHOW_CUSTOMER_CHARGED_CANCELLATION_FEE, fee);
                            }
                        }
                        driverMainPresenter4.resetRunningOrder();
                    }
                    hashMap.remove(orderBooking.getOrder().orderId);
                }
                driverMainPresenter4.updateBackToTripVisibility();
                // An open booking that is running or finished leaves pendingJobs, and the count is
                // refreshed for every open booking; a booking that is not open changes no counts
                // here.
                if (orderBooking.isOpen()) {
                    if (StageGroups.runningStages.contains(stage) || StageGroups.finishedStages.contains(stage)) {
                        driverMainPresenter4.pendingJobs.remove(orderBooking);
                    }
                    driverMainPresenter4.updateJobsCount();
                    return;
                }
                return;
            case 4:
                DriverMainPresenter driverMainPresenter5 = this.presenter;
                OrderBooking orderBooking2 = (OrderBooking) obj;
                // A disposed booking is removed from both the pending and running collections
                // before the count update.
                driverMainPresenter5.pendingJobs.remove(orderBooking2);
                driverMainPresenter5.runningJobsById.remove(orderBooking2.getOrder().orderId);
                driverMainPresenter5.updateJobsCount();
                // If it was the running order, its rideInfo is shown when present, then
                // resetRunningOrder runs in either case.
                if (orderBooking2 == driverMainPresenter5.runningOrder) {
                    if (orderBooking2.rideInfo != null) {
                        driverMainPresenter5.postEventWith(DriverAction.SHOW_ORDER_DISPOSED, orderBooking2.rideInfo);
                    }
                    driverMainPresenter5.resetRunningOrder();
                }
                return;
            case 5:
                DriverMainPresenter driverMainPresenter6 = this.presenter;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(driverMainPresenter6);
                driverMainPresenter6.ordersLoaded = bool;
                driverMainPresenter6.updateBackToTripVisibility();
                return;
            case 6:
                DriverMainPresenter driverMainPresenter7 = this.presenter;
                final Optional optional = (Optional) obj;
                DriverAction driverAction2 = DriverAction.SET_COOLDOWN_INFO;
                Objects.requireNonNull(driverMainPresenter7);
                // An empty Optional posts SET_COOLDOWN_INFO with null.
                driverMainPresenter7.postEventWith(driverAction2, optional.orElse(null));
                return;
            case 7:
                DriverMainPresenter driverMainPresenter8 = this.presenter;
                Waypoint waypoint = (Waypoint) obj;
                // trafficLayer holds the per-place marker map used by this branch and also
                // receives the heatmap overlay in case 23.
                DriverLocationController driverLocationController = driverMainPresenter8.trafficLayer;
                Identifier identifier = waypoint.placeId;
                DriverStatus driverStatus = waypoint.vehicle;
                // A waypoint without a vehicle status or location removes that place's marker and
                // releases it; nothing else happens when no marker was stored.
                if (driverStatus == null || waypoint.location == null) {
                    Marker removed = (Marker) driverLocationController.map.remove(identifier);
                    if (removed != null) {
                        removed.release();
                        return;
                    }
                    return;
                }
                Location location = waypoint.location;
                Marker marker = (Marker) driverLocationController.map.get(identifier);
                // ONLINE picks the online style, and every other status uses the busy style.
                String str = driverStatus == DriverStatus.ONLINE ? "DRIVER_LOCATION_ONLINE" : "DRIVER_LOCATION_BUSY";
                // The first update for a placeId creates, adds and registers a marker; later
                // updates reuse it by that id.
                if (marker == null) {
                    marker = new DriverMarker(str, location, driverLocationController.view);
                    driverLocationController.addOverlay(marker);
                    driverLocationController.map.put(identifier, marker);
                } else {
                    IconKey iconStyle = new IconKey(str, null);
                    IconKey iconStyle2 = marker.icon;
                    // The icon is replaced only when its key changes, and the bound reader is
                    // reattached only when its parent differs, so repeated updates with the same
                    // status only move the marker.
                    if (iconStyle2 == null || !iconStyle2.equals(iconStyle)) {
                        marker.icon = iconStyle;
                        AnnotationReader annotationReader = marker.boundMarker;
                        if (annotationReader != null && !iconStyle.equals(annotationReader.parent)) {
                            annotationReader.parent = iconStyle;
                            annotationReader.attachLayer();
                        }
                    }
                    // The position is updated on every call for an existing marker, whether or not
                    // the icon changed.
                    marker.setPosition(location);
                }
                // Reached by both the create and update paths.
                marker.setVisible(true);
                return;
            case 8:
                DriverMainPresenter driverMainPresenter9 = this.presenter;
                PairedList pairedList = (PairedList) obj;
                // first holds the collection added to activeJobs. Each order in second goes into
                // pendingJobs if its stage is pending and into runningJobsById if running, so an
                // order whose stage is in both groups lands in both.
                Collection collection = (Collection) pairedList.first;
                for (OrderBooking orderBooking3 : (Collection<OrderBooking>) pairedList.second) {
                    OrderStage pendingStage = orderBooking3.getStage();
                    if (StageGroups.pendingStages.contains(pendingStage)) {
                        driverMainPresenter9.pendingJobs.add(orderBooking3);
                    }
                    OrderStage runningStage = orderBooking3.getStage();
                    if (StageGroups.runningStages.contains(runningStage)) {
                        driverMainPresenter9.runningJobsById.put(orderBooking3.getOrder().orderId, orderBooking3);
                    }
                }
                // Counts and back-to-trip visibility are recomputed once after the whole batch
                // rather than per order.
                driverMainPresenter9.activeJobs.addAll(collection);
                driverMainPresenter9.updateJobsCount();
                driverMainPresenter9.updateBackToTripVisibility();
                return;
            case 9:
                DriverMainPresenter driverMainPresenter10 = this.presenter;
                Boolean idle = (Boolean) obj;
                DriverAction driverAction3 = DriverAction.SHOW_LOCATION_IDLE;
                driverMainPresenter10.postEventFor(driverAction3);
                return;
            case 10:
                DriverMainPresenter driverMainPresenter11 = this.presenter;
                BookingStats bookingStats = (BookingStats) obj;
                DriverAction driverAction4 = DriverAction.UPDATE_DRIVER_STATS;
                driverMainPresenter11.postEventWith(driverAction4, bookingStats);
                return;
            case 11:
                DriverMainPresenter driverMainPresenter12 = this.presenter;
                Boolean bool2 = (Boolean) obj;
                DriverAction driverAction5 = DriverAction.SET_DRIVER_ONLINE_STATE;
                driverMainPresenter12.postEventWith(driverAction5, bool2);
                return;
            case 13:
                DriverMainPresenter driverMainPresenter13 = this.presenter;
                Boolean bool3 = (Boolean) obj;
                // requireNonNull throws when pushPermission.get() returns null, so the request
                // event is posted only when a PushPermission is present.
                Objects.requireNonNull((PushPermission) driverMainPresenter13.dependencies.config.pushPermission.get());
                driverMainPresenter13.postEventWith(DriverAction.REQUEST_PUSH_NOTIFICATIONS, Boolean.TRUE);
                return;
            case 14:
                DriverMainPresenter driverMainPresenter14 = this.presenter;
                Boolean bool4 = (Boolean) obj;
                Objects.requireNonNull(driverMainPresenter14);
                driverMainPresenter14.heatmapEnabled = bool4;
                driverMainPresenter14.refreshControls();
                return;
            case 15:
                DriverMainPresenter driverMainPresenter15 = this.presenter;
                DriverAction driverAction6 = DriverAction.SHOW_PRIORITY_MESSAGES;
                driverMainPresenter15.postEventWith(driverAction6, (Collection) obj);
                return;
            case 16:
                DriverMainPresenter driverMainPresenter16 = this.presenter;
                DrivingHomeEvent drivingHomeEvent = (DrivingHomeEvent) obj;
                boolean featureEnabled = drivingHomeEvent.featureEnabled;
                // Only featureEnabled is kept on the presenter; the pair sent to the view also
                // carries modeEnabled.
                driverMainPresenter16.driveMeHomeAvailable = featureEnabled;
                driverMainPresenter16.postEventWith(DriverAction.SET_DRIVE_ME_HOME_BUTTON_VISIBILITY, new BooleanPair(featureEnabled, drivingHomeEvent.modeEnabled));
                return;
            case 17:
                DriverMainPresenter driverMainPresenter17 = this.presenter;
                Preloader preloader = (Preloader) obj;
                driverMainPresenter17.loadOrders();
                return;
            case 18:
                final DriverMainPresenter driverMainPresenter18 = this.presenter;
                Preloader preloader2 = (Preloader) obj;
                // On preload completion, online permission, balance, online-time statistics, SOS
                // visibility and map controls are refreshed from the current settings.
                DriverProfileExtra profile = driverMainPresenter18.watcher.getSettings();
                // Passes true unless noChannelsShown is set.
                driverMainPresenter18.canGoOnline(!driverMainPresenter18.noChannelsShown);
                driverMainPresenter18.checkBalance();
                driverMainPresenter18.onlineTimeStatistics.update(profile.companyDocuments);
                ArrayList arrayList = driverMainPresenter18.sosPhoneNumbers;
                // The SOS list is rebuilt on each preload, so numbers do not accumulate; it holds
                // at most two entries, from settings and profile properties. If only the profile
                // number is present, it has one entry and SET_SOS_VISIBLE is posted with true.
                arrayList.clear();
                DriverProfileExtra profile2 = driverMainPresenter18.watcher.getSettings();
                if (ListMerger.isPresent(profile2.emergencyPhone)) {
                    arrayList.add(profile2.emergencyPhone);
                }
                ProfileProperties properties = driverMainPresenter18.watcher.getProfileProperties();
                if (ListMerger.isPresent(properties.emergencyPhone)) {
                    arrayList.add(properties.emergencyPhone);
                }
                boolean sosVisible = !arrayList.isEmpty();
                DriverAction driverAction7 = DriverAction.SET_SOS_VISIBLE;
                driverMainPresenter18.postEventWith(driverAction7, Boolean.valueOf(sosVisible));
                driverMainPresenter18.updateHeatmapVisibility();
                driverMainPresenter18.updateDriversControlVisibility();
                return;
            case 19:
                DriverMainPresenter driverMainPresenter19 = this.presenter;
                OrderBooking orderBooking4 = (OrderBooking) obj;
                OrderStage createdStage = orderBooking4.getStage();
                // Only bookings in a future stage are handled; others are ignored.
                if (StageGroups.futureStages.contains(createdStage)) {
                    driverMainPresenter19.pendingJobs.add(orderBooking4);
                    driverMainPresenter19.updateJobsCount();
                    // pooled marks a booking already announced. With a view present the event is
                    // posted and pooled is set, so a second creation callback for the same booking
                    // posts nothing.
                    if (!orderBooking4.pooled) {
                        if (driverMainPresenter19.getView() != null) {
                            driverMainPresenter19.postEventFor(DriverAction.SHOW_FUTURE_ORDER_CREATED);
                            orderBooking4.pooled = true;
                            return;
                        }
                        // No view yet: remember the order and announce it later
                        driverMainPresenter19.futureOrderCreated = true;
                        driverMainPresenter19.createdFutureOrder = orderBooking4;
                        return;
                    }
                    return;
                }
                return;
            case 20:
                DriverMainPresenter driverMainPresenter20 = this.presenter;
                DriverSubscriptionInfo driverSubscriptionInfo = (DriverSubscriptionInfo) obj;
                Objects.requireNonNull(driverMainPresenter20);
                // A null info counts as unavailable.
                boolean available = driverSubscriptionInfo != null && driverSubscriptionInfo.available;
                driverMainPresenter20.subscriptionAvailable = available;
                driverMainPresenter20.refreshControls();
                return;
            case 21:
                DriverMainPresenter driverMainPresenter21 = this.presenter;
                Optional<Money> optional2 = (Optional) obj;
                Objects.requireNonNull(driverMainPresenter21);
                // An empty Optional sets currentBalance to null, which is still posted with
                // SHOW_BALANCE before checkBalance runs.
                driverMainPresenter21.currentBalance = optional2.orElse(null);
                driverMainPresenter21.postEventWith(DriverAction.SHOW_BALANCE, driverMainPresenter21.currentBalance);
                driverMainPresenter21.checkBalance();
                return;
            case 22:
                DriverMainPresenter driverMainPresenter22 = this.presenter;
                DriverStatus driverStatus2 = (DriverStatus) obj;
                driverMainPresenter22.driverStatus = driverStatus2;
                DriverAction driverAction8 = DriverAction.SET_DRIVER_ONLINE_STATE_VISIBLE;
                DriverStatus driverStatus3 = DriverStatus.BUSY_AVAILABLE_FOR_JOB;
                boolean onlineStateVisible = true;
                // The online toggle is hidden only for BUSY_AVAILABLE_FOR_JOB while runningOrder
                // is set. ONLINE with a running order keeps it visible, and so does
                // BUSY_AVAILABLE_FOR_JOB without one.
                if (driverStatus2 == driverStatus3 && driverMainPresenter22.runningOrder != null) {
                    onlineStateVisible = false;
                }
                driverMainPresenter22.postEventWith(driverAction8, Boolean.valueOf(onlineStateVisible));
                return;
            case 23:
                DriverMainPresenter driverMainPresenter23 = this.presenter;
                List<PolygonStat> list = (List) obj;
                // The old layer is torn down: provider contents are cleared, its overlay removed,
                // the cancel handle called once and cleared, and setTileOverlay reset to null.
                TileLayer tileLayer = driverMainPresenter23.heatmapLayer;
                if (tileLayer != null) {
                    // Only the provider clearing holds the layer's lock; overlay removal and the
                    // cancel call run after it is released.
                    synchronized (tileLayer) {
                        TileProvider tileProvider = tileLayer.tileProvider;
                        if (tileProvider != null) {
                            tileProvider.current = null;
                            Set<HeatmapPolygon> set = tileProvider.polygonSet;
                            if (set != null) {
                                set.clear();
                            }
                        }
                    }
                    ReferenceHolder referenceHolder = tileLayer.tileOverlay;
                    if (referenceHolder != null) {
                        TileOverlay remoteHandle = (TileOverlay) referenceHolder.state;
                        if (remoteHandle != null) {
                            // A remote failure while detaching the old overlay is rethrown
                            // unchecked (by Play services) and aborts building the new layer.
                            remoteHandle.remove();
                        }
                        referenceHolder.state = null;
                    }
                    ActionConsumer actionConsumer = tileLayer.cancelHandle;
                    if (actionConsumer != null) {
                        actionConsumer.accept(tileLayer);
                        tileLayer.cancelHandle = null;
                    }
                    tileLayer.setTileOverlay(null);
                }
                // A new layer is built and installed even when no polygons are added, and the
                // control is still set to TRUE.
                TileLayer tileLayer2 = new TileLayer();
                tileLayer2.visible = true;
                // Polygons and bounds are built only when ListMerger.hasItems accepts the list.
                if (ListMerger.hasItems(list)) {
                    LinkedList linkedList = new LinkedList();
                    list = list == null ? Collections.emptyList() : list;
                    for (PolygonStat polygonStat : list) {
                        List<Point2> list2 = polygonStat.perimeter.vertices;
                        LinkedList linkedList2 = new LinkedList();
                        for (Point2 point2 : list2 == null ? Collections.<Point2>emptyList() : list2) {
                            LatLng latLng = LatLngMapper.toLatLng(point2);
                            double lat = latLng.latitude;
                            double lng = latLng.longitude;
                            // Grow the bounding box of all polygons
                            Double minLat = tileLayer2.zIndex;
                            if (minLat == null || lat < minLat.doubleValue()) {
                                tileLayer2.zIndex = Double.valueOf(lat);
                            }
                            Double maxLat = tileLayer2.transparency;
                            if (maxLat == null || lat > maxLat.doubleValue()) {
                                tileLayer2.transparency = Double.valueOf(lat);
                            }
                            Double minLng = tileLayer2.fadeInMillis;
                            if (minLng == null || lng < minLng.doubleValue()) {
                                tileLayer2.fadeInMillis = Double.valueOf(lng);
                            }
                            Double maxLng = tileLayer2.offsetY;
                            if (maxLng == null || lng > maxLng.doubleValue()) {
                                tileLayer2.offsetY = Double.valueOf(lng);
                            }
                            linkedList2.add(latLng);
                        }
                        // Hole vertices are converted but do not extend the bounding box.
                        List<ClosedPolyline> list3 = polygonStat.holes;
                        LinkedList linkedList3 = new LinkedList();
                        for (ClosedPolyline closedPolyline : list3 == null ? Collections.<ClosedPolyline>emptyList() : list3) {
                            List<Point2> list4 = closedPolyline.vertices;
                            LinkedList linkedList4 = new LinkedList();
                            for (Point2 point22 : list4 == null ? Collections.<Point2>emptyList() : list4) {
                                linkedList4.add(LatLngMapper.toLatLng(point22));
                            }
                            linkedList3.add(linkedList4);
                        }
                        // Map the price coefficient to a heatmap style level
                        HashMap hashMap2 = new HashMap();
                        // Levels by coefficient: 10 gives "1", 15 gives "2", 30 gives "3", 40
                        // gives "4", 45 gives "5". Values below 10 leave the map empty.
                        if (polygonStat.priceCoefficient.intValue() == 10) {
                            hashMap2.put("level", "1");
                        } else if (polygonStat.priceCoefficient.intValue() > 10 && polygonStat.priceCoefficient.intValue() <= 20) {
                            hashMap2.put("level", "2");
                        } else if (polygonStat.priceCoefficient.intValue() > 20 && polygonStat.priceCoefficient.intValue() <= 30) {
                            hashMap2.put("level", "3");
                        } else if (polygonStat.priceCoefficient.intValue() > 30 && polygonStat.priceCoefficient.intValue() <= 40) {
                            hashMap2.put("level", "4");
                        } else if (polygonStat.priceCoefficient.intValue() > 40) {
                            hashMap2.put("level", "5");
                        }
                        IconKey iconStyle3 = new IconKey("HEATMAP_POLYGON_STYLE_8_RESOLUTION", hashMap2);
                        linkedList.add(new HeatmapPolygon(iconStyle3, linkedList2, linkedList3));
                    }
                    // Bounds receives the minimum and maximum latitude, then the minimum and
                    // maximum longitude collected above; only polygons whose extent lies inside
                    // them are added to the provider.
                    tileLayer2.tileProvider = new TileProvider(new Bounds(tileLayer2.zIndex.doubleValue(), tileLayer2.transparency.doubleValue(), tileLayer2.fadeInMillis.doubleValue(), tileLayer2.offsetY.doubleValue()), 0);
                    Iterator it = linkedList.iterator();
                    while (it.hasNext()) {
                        HeatmapPolygon heatmapPolygon = (HeatmapPolygon) it.next();
                        TileProvider tileProvider2 = tileLayer2.tileProvider;
                        if (tileProvider2.bounds.contains(heatmapPolygon.extent)) {
                            tileProvider2.addPolygon(heatmapPolygon);
                        }
                    }
                }
                // The presenter keeps the new layer so the next update can tear it down.
                driverMainPresenter23.heatmapLayer = tileLayer2;
                driverMainPresenter23.trafficLayer.addOverlay(tileLayer2);
                driverMainPresenter23.postEvent(new OrderEvent(DriverAction.SET_HEATMAP_CONTROL_VALUE, Boolean.TRUE));
                return;
            case 24:
                DriverMainPresenter driverMainPresenter24 = this.presenter;
                Throwable th = (Throwable) obj;
                DriverAction driverAction9 = DriverAction.SET_HEATMAP_CONTROL_VALUE;
                // On a load error, heatmapLayer is left as it was and the control is set to FALSE.
                driverMainPresenter24.log.error("Error on heat map loading.", th);
                driverMainPresenter24.postEvent(new OrderEvent(driverAction9, Boolean.FALSE));
                return;
            case 25:
                DriverMainPresenter driverMainPresenter25 = this.presenter;
                Boolean bool5 = (Boolean) obj;
                DriverAction driverAction10 = DriverAction.ENABLE_HEATMAP_CONTROL;
                Objects.requireNonNull(driverMainPresenter25);
                // Progress and control enablement are inverse: true shows progress and disables
                // the heatmap control, and false reverses both.
                driverMainPresenter25.postEvent(new OrderEvent(DriverAction.SHOW_PROGRESS, bool5));
                driverMainPresenter25.postEvent(new OrderEvent(driverAction10, Boolean.valueOf(!bool5.booleanValue())));
                return;
            case 28:
                DriverMainPresenter driverMainPresenter26 = this.presenter;
                Boolean bool6 = (Boolean) obj;
                DriverAction driverAction11 = DriverAction.ENABLE_DRIVERS_CONTROL;
                Objects.requireNonNull(driverMainPresenter26);
                // Same inverse pairing as case 25, applied to the drivers control.
                driverMainPresenter26.postEvent(new OrderEvent(DriverAction.SHOW_PROGRESS, bool6));
                driverMainPresenter26.postEvent(new OrderEvent(driverAction11, Boolean.valueOf(!bool6.booleanValue())));
                return;
            default:
                DriverMainPresenter driverMainPresenter27 = this.presenter;
                Boolean bool7 = (Boolean) obj;
                DriverAction driverAction12 = DriverAction.SET_DRIVERS_CONTROL_VALUE;
                Objects.requireNonNull(driverMainPresenter27);
                // Handles every type without its own case, such as 12, 26 and 27, and expects a
                // Boolean argument.
                driverMainPresenter27.postEvent(new OrderEvent(driverAction12, bool7));
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        // The cast throws ClassCastException for a non-Boolean argument; the choice of screen
        // depends only on type.
        Boolean bool = (Boolean) obj;
        // Type 26 opens the screen from ScreenFactory kind 19 with ActivityLauncher kind 27; every
        // other type uses ScreenFactory kind 0 with NavigationConsumer kind 2. Either way the
        // launch result is returned.
        if (i == 26) {
            DriverMainPresenter driverMainPresenter = this.presenter;
            ScreenHost navigationHub = driverMainPresenter.navigator;
            Objects.requireNonNull(navigationHub);
            return navigationHub.launch(driverMainPresenter, new ScreenFactory(navigationHub, 19), new ActivityLauncher(navigationHub, 27));
        }
        DriverMainPresenter driverMainPresenter2 = this.presenter;
        ScreenHost navigationHub2 = driverMainPresenter2.navigator;
        Objects.requireNonNull(navigationHub2);
        return navigationHub2.launch(driverMainPresenter2, new ScreenFactory(navigationHub2, 0), new NavigationConsumer(navigationHub2, 2));
    }

    public DriverEventDispatcher(DriverMainPresenter driverMainPresenter, int i) {
        this.type = i;
        this.presenter = driverMainPresenter;
    }
}
