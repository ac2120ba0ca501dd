/*
 * SettingsHolder builds this class with mode 0 for its queue. A reset returns StoreReset kind 5
 * over the holder's source, joined through h with ActionRunnable kind 15 on the config. The
 * indexing branch returns IndexUpdater kind 0 followed, through e, by source.sortedItems.
 */
package app.binding3;

import app.account.ActionRunnable;
import app.chat.IndexUpdater;
import app.chat.EntryListState;
import app.common.NotificationRepository;
import app.navigation.StoreReset;
import java.util.Collection;

/**
 * Mode 0 resets TagBundle and then runs the NotificationRepository action; any other mode indexes a collection.
 */
public final class SettingsMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final SettingsHolder holder;

   public SettingsMapper(SettingsHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         SettingsHolder holder = this.holder;
         EntryListState source = holder.source;
         d50.a_2 reset = e0.d_2.z(new m50.g_2(new StoreReset(source, 5), 2));
         NotificationRepository config = holder.config;
         return reset.h(new ActionRunnable(config, 15));
      }
      default: {
         Collection collection = (Collection)value;
         EntryListState source = this.holder.source;
         // sortedItems is read at the moment this branch runs, when the argument to e is
         // evaluated, and not later when the result is used.
         return e0.d_2.z(new m50.g_2(new IndexUpdater(source, collection, 0), 2)).e(source.sortedItems);
      }
      }
   }
}
