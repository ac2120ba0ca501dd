/*
 * Maps stream values onto one ItemIndex, chosen by mode. Mode 0 hands a FragmentHost to
 * StoreUpdate kind 12. Mode 1 hands an Identifier to StoreUpdate kind 11. Any other mode ignores
 * the value and wraps StoreReset kind 1 over the entries map. Each branch builds its result
 * through m50.g_2 and e0.d_2.z.
 */
package app.binding3;

import app.chat.ItemIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import java.util.HashMap;
import ui.FragmentHost;

public final class RecordMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final ItemIndex index;

   public RecordMapper(ItemIndex index, int mode) {
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         FragmentHost record = (FragmentHost)value;
         ItemIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(12, index, record), 2));
      }
      case 1: {
         Identifier id = (Identifier)value;
         ItemIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(11, index, id), 2));
      }
      default: {
         HashMap entries = this.index.entries;
         return e0.d_2.z(new m50.g_2(new StoreReset(entries, 1), 2));
      }
      }
   }
}
