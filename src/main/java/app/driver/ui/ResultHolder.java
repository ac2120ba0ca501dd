/*
 * Wraps one Waypoint for a pipeline step. apply_2 returns that same waypoint whatever Address2 it
 * receives, and accept stores the received Address2 into the waypoint's address.
 */
package app.driver.ui;

import app.model3.Address2;
import app.model3.Waypoint;

public final class ResultHolder implements g50.f_2, g50.h_2 {
   public final Waypoint holder;

   public ResultHolder(Waypoint waypoint) {
      this.holder = waypoint;
   }

   @Override
   public Object apply_2(Object value) {
      Address2 address = (Address2) value;
      return this.holder;
   }

   @Override
   public void accept(Object value) {
      this.holder.address = (Address2) value;
   }
}
