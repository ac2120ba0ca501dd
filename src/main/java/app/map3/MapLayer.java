/*
 * Base for a map layer that owns a CameraController, a "my location" Marker, an integer mode and a
 * traffic flag kept in preferences. The constructor subscribes to five camera event streams, asks
 * the subclass for its overlay listener through createState, registers the location marker and
 * loads the stored traffic flag. setMode switches mode at once when canSetMode allows it.
 * Otherwise it subscribes to the location client and hands the requested mode to a
 * VisibilityCallback. updateBounds builds a camera target from getLocationItems and the Circle
 * extras and passes it through applyBounds to moveCamera. post runs work directly, through the
 * location client, or through the scheduler.
 */
package app.map3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.driver.orders.ActionConsumer;
import callbacks.VisibilityCallback;
import app.dialog4.CameraController;
import app.binding.BaseComponent;
import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.format.MaskFormatter;
import app.core4.GeoMath;
import app.logging.Logger2;
import mapbounds.SpanUtils;
import norleria.ArgumentMapper;
import mapstate.LocationButtonState;
import app.screen2.BaseScreenFragment;
import app.model3.Circle;
import app.model3.Identifier;
import app.model3.Point2;
import app.model3.Span;
import app.model3.Square;
import prefs.StoredFlag;
import disposal.Disposables;
import app.route2.WaypointTypeSetter;
import app.dispatch8.SelectionFunctions;
import app.factory2.PreferenceStore;
import app.task2.DispatchTask;

public abstract class MapLayer {
    public l50.i_2 subscription;
    public final e50.b_2 disposables = new e50.b_2(0);
    public boolean destroyed;
    public boolean enabled;
    public boolean visible;
    public final Marker myLocation;
    public final BubbleViewHolder config;
    public LogDispatcher locationClient;
    public Runnable fallbackAction;
    public ActionScheduler scheduler;
    public MapReadyCallback listener;
    public BaseScreenFragment pendingTask;
    public boolean disableTrafficOverlay;
    public boolean paused;
    public final CameraController mapView;
    public int mode;
    public Boolean visibilityOverride;
    public final Consumer overlayListener;
    public final StoredFlag trafficPrefs;

    public MapLayer(PreferenceStore prefs, Identifier storageKey) {
        Logger2.forClass(getClass());
        // The location marker starts with no position, so getLocationItems stays empty until a
        // position is set.
        this.myLocation = new Marker("MY_LOCATION", null, 0);
        this.config = new BubbleViewHolder(13, false);
        // mode and enabled must be set before the initial visibility below reads them.
        this.mode = 1;
        this.enabled = true;
        this.mapView = new CameraController(this.config, new ArgumentMapper(24));

        /* Set visibility based on current mode and enabled state */
        LocationButtonState initialVisibility = this.enabled
                ? this.modeToVisibility(this.mode)
                : LocationButtonState.INVISIBLE;
        this.mapView.visibility.update(initialVisibility);

        /* Subscribe a handler to each camera event stream */
        cg.e_2 immediateExecutor = i50.f_2.f;
        d50.m_2 moveConnection = this.mapView.moveEvents;
        moveConnection.getClass();
        l50.i_2 moveDisposable = new l50.i_2(new MapLayerEventHandler(this, 0), immediateExecutor);
        moveConnection.d(moveDisposable);

        d50.m_2 idleConnection = this.mapView.idleEvents;
        idleConnection.getClass();
        l50.i_2 idleDisposable = new l50.i_2(new MapLayerEventHandler(this, 1), immediateExecutor);
        idleConnection.d(idleDisposable);

        d50.m_2 zoomConnection = this.mapView.zoomEvents;
        zoomConnection.getClass();
        l50.i_2 zoomDisposable = new l50.i_2(new MapLayerEventHandler(this, 2), immediateExecutor);
        zoomConnection.d(zoomDisposable);

        d50.m_2 tapConnection = this.mapView.tapEvents;
        tapConnection.getClass();
        l50.i_2 tapDisposable = new l50.i_2(new MapLayerEventHandler(this, 3), immediateExecutor);
        tapConnection.d(tapDisposable);

        d50.m_2 longTapConnection = this.mapView.longTapEvents;
        longTapConnection.getClass();
        l50.i_2 longTapDisposable = new l50.i_2(new MapLayerEventHandler(this, 4), immediateExecutor);
        longTapConnection.d(longTapDisposable);

        // Collected here so destroy() can release all camera subscriptions together.
        this.disposables.d(moveDisposable, idleDisposable, zoomDisposable, tapDisposable, longTapDisposable);
        // createState() is abstract and runs inside this constructor, so a subclass
        // implementation must not read its own fields, which are not yet initialised.
        this.overlayListener = createState();

        // Must come after createState, because addOverlay hands Markers to overlayListener, which
        // is null until then.
        this.addOverlay(this.myLocation);

        /* Initialize traffic preferences wrapper */
        StoredFlag trafficConfig = new StoredFlag(0);
        trafficConfig.store = prefs;
        // For example, a storageKey printing as "home" gives the key "home_traffic_enabled". A
        // null storageKey leaves no key, so the flag is neither loaded here nor saved by
        // setTrafficEnabled.
        String key = storageKey != null ? storageKey + "_traffic_enabled" : null;

        trafficConfig.key = key;
        if (prefs != null && key != null) {
            // parseBoolean yields true only for "true" in any case; a missing value (null) reads
            // as false.
            trafficConfig.value = Boolean.parseBoolean(prefs.get(key));
        }
        this.trafficPrefs = trafficConfig;

        Boolean initialTrafficState = this.trafficPrefs.value;
        // The camera's refreshing state starts from the stored traffic flag.
        this.mapView.refreshing.update(initialTrafficState);
    }

    /**
     * The scheduler is only used by post, when a location client exists but is offline.
     */
    public MapLayer(PreferenceStore prefs, Identifier storageKey, ActionScheduler scheduler) {
        this(prefs, storageKey);
        this.scheduler = scheduler;
    }

    public abstract void zoomToFit();

    public abstract WaypointTypeSetter createState();

    /**
     * Only Markers reach overlayListener. Every overlay is registered with mapView and gets a
     * cancelHandle, which Marker.release later calls with itself.
     */
    public final void addOverlay(Overlay overlay) {
        Consumer listener = this.overlayListener;
        if (listener != null && overlay instanceof Marker) {
            listener.accept((Marker) overlay);
        }
        BaseComponent mapView = this.mapView;
        mapView.register(overlay);
        overlay.cancelHandle = new ActionConsumer(mapView, 18);
    }

    /**
     * Mode 1 is always allowed. Any other mode needs a location client that reports online, so
     * with no client only mode 1 can be set.
     */
    public boolean canSetMode(int mode) {
        if (mode == 1) {
            return true;
        }
        LogDispatcher dispatcher = this.locationClient;
        return dispatcher != null && dispatcher.isOnline();
    }

    /**
     * Works out the flag kept in visible and pushes it to mapView.loading only when it changes. A
     * non-null visibilityOverride wins outright. Otherwise, for example, mode 2 with a positioned
     * location marker and no extras counts 1 item and gives true, while one extra more counts 2
     * and gives false.
     */
    public final void updateTrafficState() {
        boolean isTrafficVisible;

        if (this.visibilityOverride != null) {
            isTrafficVisible = this.visibilityOverride;
        } else {
            // Shown only outside mode 1 when exactly one item is tracked
            isTrafficVisible = false;
            Collection<?> locations = this.getLocationItems();
            int totalPoints = locations.size() + this.getExtraItems().size();

            if (this.mode != 1 && totalPoints == 1) {
                isTrafficVisible = true;
            }
        }

        if (this.visible != isTrafficVisible) {
            this.visible = isTrafficVisible;
            this.mapView.loading.update(this.visible);
        }
    }

    /**
     * The pending mode subscription from setMode is disposed as well as the constructor's
     * collection.
     */
    public void destroy() {
        this.destroyed = true;
        Disposables.dispose(this.subscription);
        this.disposables.a();
    }

    /**
     * MaskFormatter.ordinalOf values 0, 1 and 2 map to OFF, ON and MULTI_ON; any other value hides
     * the button.
     */
    public LocationButtonState modeToVisibility(int mode) {
        switch (MaskFormatter.ordinalOf(mode)) {
            case 0:
                return LocationButtonState.OFF;
            case 1:
                return LocationButtonState.ON;
            case 2:
                return LocationButtonState.MULTI_ON;
            default:
                return LocationButtonState.INVISIBLE;
        }
    }

    /**
     * None by default. updateBounds treats each entry as a Circle and skips null entries.
     */
    public List getExtraItems() {
        return Collections.emptyList();
    }

    /**
     * Holds at most the location marker's position.
     */
    public Collection getLocationItems() {
        Point2 position = this.myLocation.position;
        return position == null ? Collections.emptyList() : Collections.singleton(position);
    }

    /**
     * Outside mode 1, a paused layer never zooms. Non-exact bounds keep their centre but get
     * SpanUtils.paddedSpan. Null bounds leave the camera where it is, and instant turns animation
     * off.
     */
    public final void applyBounds(Square bounds, boolean exactBounds, boolean instant, boolean allowZoom) {
        boolean shouldZoom = allowZoom;

        if (this.mode != 1 && this.paused) {
            shouldZoom = false;
        }

        boolean animate = !instant;
        CameraController controller = this.mapView;
        controller.getClass();

        if (bounds != null) {
            if (!exactBounds) {
                bounds = new Square(bounds.point, SpanUtils.paddedSpan(bounds));
            }

            controller.moveCamera(bounds, animate, shouldZoom);
        }
    }

    /** As {@link #refresh()}, with the bounds' two choices given: radii or extras, padded or exact. */
    public void refresh(boolean useRadius, boolean exactBounds) {
        this.paused = false;
        this.updateBounds(useRadius, exactBounds);
    }

    /**
     * Refreshing (the subclasses pick their next mode first) un-pauses and recomputes bounds using
     * circle radii, with padding.
     */
    public void refresh() {
        this.paused = false;
        this.updateBounds(true, false);
    }

    /**
     * Hook called by setMode after the new mode is stored and before visibility and traffic state
     * are pushed.
     */
    public void onModeChanged() {
    }

    /** The mode the layer falls back to: mode 1, the one it starts in and that needs no location access. */
    public int getDefaultMode() {
        return 1;
    }

    /**
     * Traffic state is refreshed even in mode 1, where the camera is left alone.
     */
    public final void updateBounds(boolean useRadius, boolean exactBounds) {
        this.updateTrafficState();

        boolean noExtras = true;
        if (this.mode != 1) {
            // Passed to applyBounds as allowZoom, so a paused layer moves the camera without
            // zooming.
            boolean skipZoomAdjustment = !this.paused;
            Collection<?> locations = this.getLocationItems();
            Collection<?> extras = this.getExtraItems();
            Square targetBounds;

            // With extras present and radii not requested, the target covers the location points
            // plus each circle centre, and radii are ignored.
            if (!extras.isEmpty() && !useRadius) {
                int pointCount = locations.size();
                List collectPoints = new ArrayList<>(extras.size() + pointCount);
                collectPoints.addAll(locations);

                for (Circle c : (Collection<Circle>) extras) {
                    if (c != null) {
                        collectPoints.add(new Point2(c.latitude, c.longitude));
                    }
                }

                targetBounds = GeoMath.boundsOf(collectPoints);
            } else {
                Square locationBounds = GeoMath.boundsOf((Collection) locations);
                // These zeros are placeholders; the first non-null circle overwrites them, tracked
                // by noExtras.
                double minX = 0.0;
                double maxX = 0.0;
                double minY = 0.0;
                double maxY = 0.0;

                // Union of the bounds around every extra circle, expanded by its radius
                for (Circle c : (Collection<Circle>) extras) {
                    if (c != null) {
                        Point2 centerPoint = new Point2(c.latitude, c.longitude);
                        // The same radius is used on both axes of the box around each centre.
                        double radius = c.radius.floatValue();
                        Square geoBounds = GeoMath.boundsAround(centerPoint, radius, radius);
                        Point2 maxPoint = GeoMath.maxCorner(geoBounds);
                        Point2 minPoint = GeoMath.minCorner(geoBounds);

                        if (noExtras) {
                            // Latitudes are tracked as X and longitudes as Y.
                            minX = minPoint.latitude;
                            minY = minPoint.longitude;
                            maxX = maxPoint.latitude;
                            maxY = maxPoint.longitude;
                            noExtras = false;
                        } else {
                            minX = Math.min(minX, minPoint.latitude.doubleValue());
                            minY = Math.min(minY, minPoint.longitude.doubleValue());
                            maxX = Math.max(maxX, maxPoint.latitude.doubleValue());
                            maxY = Math.max(maxY, maxPoint.longitude.doubleValue());
                        }
                    }
                }

                Square extrasBounds = null;
                if (!noExtras) {
                    // For example, corners (10, 20) and (12, 26) give latSpan 2 and lonSpan 6,
                    // with the centre offset from (10, 20) by (1, 3).
                    double lonSpan = maxY - minY;
                    double latSpan = maxX - minX;
                    Span span = new Span(Double.valueOf(latSpan), Double.valueOf(lonSpan));
                    Point2 extrasCenter = GeoMath.offset(
                            minX, minY, latSpan / 2.0, lonSpan / 2.0);
                    extrasBounds = new Square(extrasCenter, span);
                }

                // extrasBounds stays null when no non-null circle was seen.
                targetBounds = GeoMath.union(extrasBounds, locationBounds);
            }

            // Always animated here, because instant is false.
            this.applyBounds(targetBounds, exactBounds, false, skipZoomAdjustment);
        }
    }

    /**
     * Hook with an empty default.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * With no location client, r runs at once on the caller's thread. An online client, or a
     * missing scheduler, gets r under PermissionKind.LOCATION with fallbackAction. An offline
     * client with a scheduler gets r wrapped in a DispatchTask.
     */
    public final void post(Runnable r) {
        if (this.locationClient == null) {
            r.run();
        } else if (this.locationClient.isOnline() || this.scheduler == null) {
            this.locationClient.submit(PermissionKind.LOCATION, r,
                    null, this.fallbackAction);
        } else {
            this.scheduler.schedule(new DispatchTask(4, this, r));
        }
    }

    /**
     * The previous MapReadyCallback is flagged cancelled before it is replaced or dropped. Passing
     * null also detaches pendingTask from config and clears it.
     */
    public final void setListener(LayerCallback callback) {
        if (this.listener != null) {
            this.listener.cancelled = true;
        }

        if (callback == null) {
            this.listener = null;
            if (this.pendingTask != null && this.pendingTask != null) {
                this.config.detach(this.pendingTask);
            }

            this.pendingTask = null;
        } else {
            this.listener = new MapReadyCallback(this);
            callback.onAttached(this.listener);
        }
    }

    public final void setMode(int newMode) {
        // Setting the current mode again does nothing.
        if (this.mode != newMode) {
            // Drops any earlier deferred request, so only the latest mode request can still
            // complete.
            Disposables.dispose(this.subscription);
            if (this.canSetMode(newMode)) {
                this.mode = newMode;
                // Any mode other than 1 clears paused, so updateBounds may zoom again.
                if (newMode != 1) {
                    this.paused = false;
                }

                this.onModeChanged();
                LocationButtonState visibility = this.enabled
                        ? this.modeToVisibility(this.mode)
                        : LocationButtonState.INVISIBLE;
                this.mapView.visibility.update(visibility);
                this.updateTrafficState();
            } else if (this.locationClient != null) {
                d60.h_2 locationSubject = this.locationClient.subject;
                SelectionFunctions extractLocationUpdate = new SelectionFunctions(
                        20);
                locationSubject.getClass();
                d50.m_2 singleLocationStream = e0.d_2.C(new q50.c_2(locationSubject, extractLocationUpdate, 5)).y();
                VisibilityCallback onLocationAvailable = new VisibilityCallback(
                        this, newMode, 2);
                cg.e_2 immediateExecutor = i50.f_2.f;
                singleLocationStream.getClass();
                l50.i_2 locationObserver = new l50.i_2(onLocationAvailable, immediateExecutor);
                singleLocationStream.d(locationObserver);
                // Kept so that a later setMode or destroy disposes it.
                this.subscription = locationObserver;
            }
        }
    }

    public final void setTrafficEnabled(boolean trafficEnabled) {
        Boolean state = trafficEnabled;
        // The camera always gets the new state, but the preference is written only when the flag
        // changes.
        this.mapView.refreshing.update(state);
        StoredFlag flag = this.trafficPrefs;
        if (flag.value != trafficEnabled) {
            flag.value = trafficEnabled;
            PreferenceStore store = (PreferenceStore) flag.store;
            if (store != null) {
                String key = (String) flag.key;
                if (key != null) {
                    // Stored as "true" or "false", which is the form the constructor's
                    // parseBoolean reads back.
                    store.putString(key, Boolean.toString(trafficEnabled));
                }
            }
        }
    }

}
