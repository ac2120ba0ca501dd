/*
 * Supplies a check result to DriverMainPresenter. Mode 0 refreshes the permission checker with a
 * forced request and then looks for a location error. Other modes ask canGoOnline(true). Each mode
 * builds one of two results from its check, and the failing result carries an Exception with a
 * fixed message.
 */
package app.driver.ui;

import app.location.permission.PermissionChecker;

public final class ServiceCheckSupplier implements g50.j_2 {
  public final int mode;
  public final DriverMainPresenter owner;

  public ServiceCheckSupplier(DriverMainPresenter owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (this.mode) {
      case 0: {
        DriverMainPresenter presenter = this.owner;
        PermissionChecker checker = presenter.permissionChecker;
        // forceRequest is set only around refresh(true) and reset right after, so only this
        // forced check may redirect to the settings; later checks do not.
        checker.forceRequest = true;
        checker.refresh(true);
        checker.forceRequest = false;
        d50.a_2 result;
        // A null from findLocationError counts as no error and yields the result built from
        // m50.k.a.
        if (presenter.checks.findLocationError(presenter) == null) {
          result = e0.d_2.z(m50.k.a);
        } else {
          Exception error = new Exception("Location services not available");
          result = e0.d_2.z(new m50.g_2(error, 1));
        }

        return result;
      }
      default: {
        d50.a_2 result;
        if (this.owner.canGoOnline(true)) {
          result = e0.d_2.z(m50.k.a);
        } else {
          Exception error = new Exception("Wrong channels count");
          result = e0.d_2.z(new m50.g_2(error, 1));
        }

        return result;
      }
    }
  }
}
