/*
 * Turns location values into lookups using a SessionContext, chosen by mode. Mode 0 geocodes a
 * Point2 through the settings bundle's lookup, attaches SettingsErrorMapper kind 29, applies the
 * i50.f_2.g filter and then MultiFunction kind 16. Any other mode runs TaskRunner kind 2 with the
 * format settings for an Address2, then passes that same address to d50.h_2.j.
 */
package app.binding3;

import app.common.SettingsBundle;
import app.driver.core.MultiFunction;
import geocoding.Resolver;
import app.mapping.SettingsErrorMapper;
import app.model3.Address2;
import app.model3.Point2;
import app.tasks.TaskRunner;
import config.FormatSettings;

public final class StateMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final SessionContext context;

   public StateMapper(SessionContext context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         Point2 point = (Point2)value;
         SettingsBundle settings = this.context.settings;
         // settings.lookup must be a Resolver, or this cast throws ClassCastException before any
         // geocoding starts.
         d50.h_2 lookup = ((Resolver)settings.lookup).geocode(point).e(new SettingsErrorMapper(settings, 29));
         g50.i_2 filter = i50.f_2.g;
         return e0.d_2.B(new o50.p_2(lookup, filter, 1)).f(new MultiFunction(16));
      }
      default: {
         Address2 address = (Address2)value;
         FormatSettings client = this.context.client;
         TaskRunner task = new TaskRunner(2, client, address);
         return e0.d_2.z(new m50.g_2(task, 2)).d(d50.h_2.j(address));
      }
      }
   }
}
