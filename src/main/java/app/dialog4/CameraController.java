/*
 * Drives the camera of a bound map screen and holds back moves requested while no screen is bound,
 * while locked, or while a dismissible animation runs. moveCamera either queues a move in
 * queuedTarget or fits the target square to the visible area, then animates or jumps there.
 * setValue binds a screen, resets the state flags, reads the current zoom and then replays the
 * queued move through flushPendingMove. cancelAnimation stops a running animation, clears the
 * queue and can re-issue the interrupted target instantly; reset calls it before unbinding.
 */
package app.dialog4;


import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.core4.GeoMath;
import app.dispatch8.ProfileSource;
import app.map.AnimationCallback;
import app.binding.BaseComponent;
import app.model3.Point2;
import app.model3.Span;
import app.model3.Square;
import app.geo.LatLngMapper;
import app.logging.Logger2;
import mapcore.LazyFactoryHelper;
import mapui.ScreenHost;
import mapstate.LocationButtonState;
import norleria.ArgumentMapper;

public final class CameraController
        extends ControlBinder {

    public final Logger2 log = Logger2.of(CameraController.class);

    /**
     * While true, moveCamera queues every move and flushPendingMove leaves the queue alone;
     * setValue sets it back to false on each bind.
     */
    public boolean locked;
    public boolean zooming;
    /**
     * Cleared on each bind in setValue together with locked and zooming.
     */
    public boolean pendingAnimation;

    /**
     * Holds at most one pending move, replaced by each newer queued move. Its dismissible slot
     * carries the zoom flag, because moveCamera passes zoom as the third DialogOptions argument.
     */
    public DialogOptions queuedTarget;
    /**
     * The last animated move. hasTarget tells whether it still counts as running, and
     * cancelAnimation can replay it without animation.
     */
    public DialogOptions activeTarget;
    public boolean hasTarget;

    /**
     * Camera zoom read when a screen is bound, or -1 when the map reports no camera position.
     */
    public Float zoomLevel;

    /**
     * Initial states: visibility starts invisible, loading and refreshing start false, and enabled
     * starts true.
     */
    public final BoundValue visibility = new BoundValue(this, LocationButtonState.INVISIBLE, new ValueSetter(9));
    public final BoundValue loading    = new BoundValue(this, Boolean.FALSE, new ValueSetter(10));
    public final BoundValue refreshing = new BoundValue(this, Boolean.FALSE, new ValueSetter(11));
    public final BoundValue enabled    = new BoundValue(this, Boolean.TRUE, new ValueSetter(12));

    public final d60.h_2 moveEvents = new d60.h_2();
    public final d60.h_2 idleEvents = new d60.h_2();
    public final d60.h_2 zoomEvents = new d60.h_2();

    public final d60.h_2 tapEvents = new d60.h_2();
    public final d60.h_2 longTapEvents = new d60.h_2();

    /**
     * Installed as the screen's camera listener in setValue and removed in reset.
     */
    public final ProfileSource cameraListener =
            new ProfileSource(this, 27);

    public CameraController(BaseComponent mapHost, ArgumentMapper argumentMapper) {
        super(mapHost, argumentMapper);
    }

    @Override
    public final void setValue(Object o) {
        ScreenHost value = (ScreenHost) o;
        super.setValue(value);
        // All move state is reset before the queued move is flushed at the end, so flags left from
        // an earlier binding cannot hold that move back.
        zoomLevel= null;
        locked = false;
        zooming = false;
        pendingAnimation = false;
        hasTarget = false;
        ScreenHost screen = (ScreenHost) value;
        screen.cameraListener = cameraListener;
        CameraPosition position = screen.map.getCameraPosition();
        float zoom;
        if (position != null) {
            zoom = position.zoom;
        } else {
            // A missing camera position is logged instead of thrown, and zoomLevel falls back to
            // -1.
            screen.logger.error(new IllegalStateException("getCameraPosition is null on getting zoom level."));
            zoom = -1.0F;
        }
        zoomLevel = zoom;
        flushPendingMove();
    }

    @Override
    public final void reset(Object o) {
        ScreenHost value = (ScreenHost) o;
        // Runs before super.reset while this.value still refers to the screen, so the interrupted
        // target is applied as an instant move rather than queued.
        cancelAnimation(true);
        super.reset(value);
        ((ScreenHost) value).cameraListener = null;
    }
    
    // Compares two squares by position and span
    
    private static boolean cameraGeoEquals(Square actual, Square target) {
        // Identical references match, including two nulls; otherwise a null actual square never
        // matches. Spans match when they are the same reference, or when both are non-null and
        // approximately equal on latitude and longitude.
        if (actual == target) {
            return true;
        }
        if (actual == null || !GeoMath.samePosition(actual.point, target.point)) {
            return false;
        }
        Span actualSpan = actual.span;
        Span targetSpan = target.span;
        if (actualSpan == targetSpan) {
            return true;
        }
        return actualSpan != null && targetSpan != null &&
                GeoMath.approxEquals(actualSpan.latitude, targetSpan.latitude) &&
                GeoMath.approxEquals(actualSpan.longitude, targetSpan.longitude);
    }

    
    public final void moveCamera(Square target, boolean animated, boolean zoom) {
        // Without a bound screen the move is stored as non-animated, whatever was requested, and
        // setValue replays it.
        ScreenHost view = (ScreenHost) this.value;
        if (view == null) {
            queuedTarget = new DialogOptions(target, false, zoom);
            // will be flushed in rebind
            return;
        }
        DialogOptions currentMove = new DialogOptions(target, animated, zoom);
        // the move is queued while locked, or when it is animated without zoom
        // during the animation of a dismissible target
        if (!locked&&((activeTarget==null)||!hasTarget||!animated||!activeTarget.dismissible||zoom)) {
            // else cancel current animation
            cancelAnimation(false);
            
            // The visible square of the bound screen; when it is null, the target is built from
            // its minimum span below.
            Square actualpos = null;
            ScreenHost current = (ScreenHost) this.value;
            if (current != null) {
                actualpos = ((ScreenHost) current).getVisibleSquare();
            }
            
            Square correctedTarget;
            // A zero span on either axis counts as no usable visible area. When the visible area
            // covers the target on both axes, its span is kept so the camera does not zoom in.
            // With zoom set, the minimum span replaces it only if the visible span is larger on
            // both axes. Example: visible 0.1 by 0.1, target 0.02 by 0.02 and minimum 0.05 by 0.05
            // give 0.05 by 0.05 with zoom, and 0.1 by 0.1 without.
            if (actualpos != null && actualpos.span.latitude.doubleValue() != 0.0 && actualpos.span.longitude.doubleValue() != 0.0) {
                if (actualpos.span.latitude >= target.span.latitude && actualpos.span.longitude >= target.span.longitude) {
                    Span minimum = null;
                    boolean useMinimum = false;
                    if (zoom) {
                        minimum = LazyFactoryHelper.minimumSpan(target);
                        boolean latitudeFits = actualpos.span.latitude.doubleValue() > minimum.latitude.doubleValue();
                        boolean longitudeFits = actualpos.span.longitude.doubleValue() > minimum.longitude.doubleValue();
                        useMinimum = latitudeFits && longitudeFits;
                    }
                    // keep the current span unless zooming to the minimal span of the target fits
                    correctedTarget = useMinimum
                            ? new Square(target.point, minimum)
                            : new Square(target.point, actualpos.span);
                } else {
                    // the visible area is smaller than the target
                    correctedTarget = target;
                }
            } else {
                // no usable visible area
                correctedTarget = new Square(target.point, LazyFactoryHelper.minimumSpan(target));
            }
            
            // Nothing moves, and no animation state is set, when the camera already shows the
            // corrected square.
            if (!cameraGeoEquals(actualpos, correctedTarget)) {
                
                // A zero span on either axis makes this a point move; the test uses the requested
                // target, not the corrected one.
                boolean positionMove = (target.span.latitude.doubleValue() == 0.0) || (target.span.longitude.doubleValue() == 0.0);
                
                // Only animated moves mark an active target; instant moves leave hasTarget and
                // activeTarget unchanged.
                if (animated) {
                    hasTarget = true;
                    activeTarget = 
                            new DialogOptions(target, true, zoom);
 
                    // A point move without zoom pans to the point and keeps the current zoom
                    // level.
                    if (positionMove && !zoom) {
                        Point2 point = correctedTarget.point;
                        ScreenHost screen = (ScreenHost) view;
                        // Animation requires screen state 7 or above and animations enabled;
                        // otherwise the camera jumps. The 1100 passed to animateCamera is the
                        // animation length in milliseconds.
                        if (screen.state >= 7 && screen.animationsEnabled) {
                            CameraUpdate move = CameraUpdateFactory.newLatLng(LatLngMapper.toLatLng(point));
                            screen.movedByUser = false;
                            screen.animating = true;
                            try {
                                screen.map.animateCamera(move, 1100, screen.animationCallback);
                            } catch (Exception ex) {
                                screen.logger.warn("Exception during camera animation. Target point: " + point.toString(), ex);
                            }
                        } else {
                            screen.moveToPoint(point);
                        }
                    } else {
                        // Bounds moves animate to the whole corrected square, not only its center.
                        ScreenHost screen = (ScreenHost) view;
                        Logger2 screenLog = screen.logger;
                        AnimationCallback callback = screen.animationCallback;
                        if (screen.state >= 7 && screen.animationsEnabled) {
                            CameraUpdate move = screen.newBoundsUpdate(correctedTarget);
                            screen.movedByUser = false;
                            screen.animating = true;
                            try {
                                screen.map.animateCamera(move, 1100, callback);
                            } catch (Exception ex) {
                                screenLog.warn("Exception during camera animation. Target square: " + correctedTarget.toString(), ex);
                                // fall back to animating to the center point only
                                CameraUpdate fallback = CameraUpdateFactory.newLatLng(LatLngMapper.toLatLng(correctedTarget.point));
                                try {
                                    screen.map.animateCamera(fallback, 1100, callback);
                                } catch (Exception ex2) {
                                    screenLog.warn("Exception during camera animation. Target point: " + correctedTarget.point.toString(),
                                            ex2);
                                }
                            }
                        } else {
                            screen.moveToSquare(correctedTarget);
                        }
                    }
                } else if (positionMove && !zoom) {
                    ((ScreenHost) view).moveToPoint(correctedTarget.point);
                } else {
                    ((ScreenHost) view).moveToSquare(correctedTarget);
                }

            }
        } 
        else {
            // Only the latest held-back move is kept; any earlier queued move is overwritten.
            queuedTarget  = currentMove; 
        }
    }

    /**
     * A queued move is dropped before moveCamera runs, so a move that is re-queued during
     * the call stays queued.
     */
    public final void flushPendingMove() {
        if (queuedTarget!=null&&!locked) {
            DialogOptions pending = queuedTarget;
            queuedTarget = null;
            moveCamera(pending.payload, pending.animated, pending.dismissible);
        }
    }

    /**
     * @param moveToQueued re-issue the interrupted target as a non-animated move
     */
    public final void cancelAnimation(boolean moveToQueued) {
        // Does nothing unless an animated move is still marked as running.
        if (hasTarget) {
            ScreenHost view = (ScreenHost) this.value;
            if (view != null) {
                // stop the running camera animation on the map
                GoogleMap map = ((ScreenHost) view).map;
                // IGoogleMapDelegate transaction 8 (the inlined call) is stopAnimation.
                map.stopAnimation();
            }
            // The queue is dropped even when no screen is bound.
            queuedTarget = null;
            // hasTarget is cleared before the replay below. The replayed moveCamera therefore
            // passes its guard unless locked, and its own cancelAnimation(false) returns at once
            // instead of recursing.
            hasTarget = false;
            if (moveToQueued) {
                DialogOptions activeTarget1 = activeTarget;
                if (activeTarget1 != null) {
                    moveCamera(activeTarget1.payload, false, activeTarget1.dismissible);
                    // activeTarget is cleared only on replay; with moveToQueued false it keeps the
                    // last animated move.
                    activeTarget = null;
                }
            }
        } 
    }
    
}
