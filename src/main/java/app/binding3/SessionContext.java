/*
 * Holds the format settings, settings bundle and component accessor given to it; StateMapper reads
 * the first two. The constructor only stores them.
 */
package app.binding3;

import app.common.SettingsBundle;
import app.factory2.ComponentAccessor;
import config.FormatSettings;

public final class SessionContext {
   public final FormatSettings client;
   public final SettingsBundle settings;
   public final ComponentAccessor accessor;

   public SessionContext(FormatSettings client, SettingsBundle settings, ComponentAccessor accessor) {
      this.client = client;
      this.settings = settings;
      this.accessor = accessor;
   }
}
