/*
 * Turns each incoming value into work against one EntryListState, chosen by mode. Mode 0 takes a
 * Boolean flag for StoreUpdate kind 19. Mode 1 takes a Collection for IndexUpdater kind 1. Any
 * other mode takes an Identifier for EntryUpdater kind 0. Every branch builds its result the same
 * way through m50.g_2 and e0.d_2.z.
 */
package app.binding3;

import app.chat.EntryUpdater;
import app.chat.IndexUpdater;
import app.chat.EntryListState;
import app.model3.Identifier;
import app.navigation.StoreUpdate;
import java.util.Collection;

public final class FlagMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final EntryListState bundle;

   public FlagMapper(EntryListState bundle, int mode) {
      this.mode = mode;
      this.bundle = bundle;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         Boolean flag = (Boolean)value;
         EntryListState bundle = this.bundle;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(19, bundle, flag), 2));
      }
      case 1: {
         Collection collection = (Collection)value;
         EntryListState bundle = this.bundle;
         return e0.d_2.z(new m50.g_2(new IndexUpdater(bundle, collection, 1), 2));
      }
      default: {
         Identifier id = (Identifier)value;
         EntryListState bundle = this.bundle;
         return e0.d_2.z(new m50.g_2(new EntryUpdater(bundle, id, 0), 2));
      }
      }
   }
}
