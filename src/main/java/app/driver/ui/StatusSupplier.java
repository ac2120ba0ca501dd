/*
 * Supplies pipeline steps for DriverMainPresenter. Modes 0 and 1 wrap a new ServiceCheckSupplier
 * of the same mode (the location check and the channel check) in m50.h_2, so each get builds a
 * fresh check. Any other mode creates a controller through the navigator's runner with a
 * ScreenFactory and a NavigationConsumer, maps its status with MultiFactory 11, and then applies
 * SwitchFunction 6.
 */
package app.driver.ui;

import app.controller.PaintWrapper;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.navigation5.ScreenFactory;
import json.types.MultiFactory;

import java.util.function.Supplier;

public final class StatusSupplier implements Supplier {
  public final int mode;
  public final DriverMainPresenter owner;

  public StatusSupplier(DriverMainPresenter owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (this.mode) {
      case 0: {
        ServiceCheckSupplier locationCheck = new ServiceCheckSupplier(this.owner, 0);
        return e0.d_2.z(new m50.h_2(locationCheck, 0));
      }
      case 1: {
        ServiceCheckSupplier channelCheck = new ServiceCheckSupplier(this.owner, 1);
        return e0.d_2.z(new m50.h_2(channelCheck, 0));
      }
      default: {
        DriverMainPresenter presenter = this.owner;
        ScreenHost controller = presenter.navigator;
        ScreenFactory stepFactory = new ScreenFactory(controller, 4);
        NavigationConsumer navigationService = new NavigationConsumer(controller, 9);
        // The cast needs controller.runner to be a PaintWrapper.
        d50.h_2 status = ((PaintWrapper) controller.runner).createController(presenter, stepFactory, navigationService);
        MultiFactory navigation = new MultiFactory(11);
        d50.h_2 mapped = e0.d_2.B(new o50.r_2(status, navigation, 1));
        SwitchFunction switchFunction = new SwitchFunction(6);
        return e0.d_2.z(new m50.a_2(5, mapped, switchFunction));
      }
    }
  }
}
