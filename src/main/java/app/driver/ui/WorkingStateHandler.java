/*
 * Handles map and waypoint updates for LocationScreen. accept, depending on mode, moves the work
 * circle to a new Location, shows a Waypoint, turns a working flag into a WorkingState event, or
 * enables the confirm control. apply_2 turns a Waypoint into a chain that geocodes its location
 * after a delay of 100 on the screen's scheduler. The chain passes the result through ResultHolder
 * instances for that waypoint, and it attaches handlers of modes 4 and 1 and StepRunnable modes 0
 * and 1.
 */
package app.driver.ui;

import app.map3.Marker;
import controller.BaseController;
import app.ui.events.WaypointEvent;
import app.ui.events.WorkingState;
import app.logging.Logger2;
import route.WaypointPicker;
import geocoding.Resolver;
import app.model3.Location;
import app.model3.Waypoint;
import app.core4.GeoMath;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WorkingStateHandler implements g50.f_2, g50.h_2 {
  public final int mode;
  public final LocationScreen presenter;

  public WorkingStateHandler(LocationScreen presenter, int mode) {
    this.mode = mode;
    this.presenter = presenter;
  }

  @Override
  public void accept(Object value) {
    switch (this.mode) {
      case 0: {
        Location location = (Location) value;
        LocationScreen screen = this.presenter;
        WaypointPicker overlay = screen.disposables3;
        overlay.location = location;
        Marker workcircle = overlay.circle;
        workcircle.setPosition(location);
        // A null location hides the circle rather than leaving it at its old position.
        workcircle.setVisible(location != null);
        overlay.refresh(true, true);
        // The map focuses on the overlay only while initialWaypoint is null, so focusing on the
        // location does not override an initial waypoint.
        if (screen.initialWaypoint == null) {
          overlay.focus();
        }
        return;
      }
      case 1:
        this.presenter.showWaypoint((Waypoint) value);
        return;
      case 3: {
        Boolean working = (Boolean) value;
        BaseController controller = this.presenter;
        WorkingState state;
        if (working.booleanValue()) {
          state = WorkingState.WORKING;
        } else {
          state = WorkingState.IDLE;
        }

        controller.sendEvent(WaypointEvent.SET_POINT_STATE, state);
        return;
      }
      default: {
        e50.c_2 subscription = (e50.c_2) value;
        // Mode 4, which apply_2 attaches, reaches this branch, as does any mode other than 0, 1
        // and 3. It emits true to confirmEnabled.
        presenter.confirmEnabled.onNext(Boolean.TRUE);
        return;
      }
    }
  }

  @Override
  public Object apply_2(Object value) {
    Waypoint waypoint = (Waypoint) value;
    LocationScreen s = this.presenter;
    Resolver segment = s.tracker;
    Logger2 logger = GeoMath.log;
    // A null waypoint geocodes a null point rather than failing here.
    d50.h_2 worker = segment.geocode(waypoint == null ? null : GeoMath.toPoint(waypoint.location));
    TimeUnit canceltime = TimeUnit.MILLISECONDS;
    d50.t_2 dt = s.scheduler;

    Objects.requireNonNull(canceltime, "unit is null");
    Objects.requireNonNull(dt, "scheduler is null");

    // Math.max(0L, 100L) fixes the delay value at 100, on screen.scheduler, before the geocode
    // result is used.
    d50.h_2 delayed = e0.d_2.B(new o50.h_2(worker, Math.max(0L, 100L), dt))
            .f(new RouteHandler(11))
            .g(new ResultHolder(waypoint));

    ResultHolder holder = new ResultHolder(waypoint);
    d50.h_2 resolved = e0.d_2.B(new o50.r_2(delayed, holder, 1))
            .f(new WorkingStateHandler(s, 4));
    StepRunnable statehandler = new StepRunnable(s, 0);
    return e0.d_2.B(new o50.k(resolved, statehandler, 2))
            .g(new WorkingStateHandler(s, 1))
            .d(new StepRunnable(s, 1));
  }
}
