/*
 * Maps each stream value to an update of one TagIndex, chosen by mode. Mode 0 takes an
 * InfoDialogArgs for StoreUpdate kind 15. Mode 1 takes an Identifier for StoreUpdate kind 16. Any
 * other mode wraps StoreReset kind 1 over the index's entries map.
 */
package app.binding3;

import app.chat.TagIndex;
import app.dialog.InfoDialogArgs;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import java.util.HashMap;

public final class GroupMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final TagIndex index;

   public GroupMapper(TagIndex index, int mode) {
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         InfoDialogArgs group = (InfoDialogArgs)value;
         TagIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(15, index, group), 2));
      }
      case 1: {
         Identifier id = (Identifier)value;
         TagIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(16, index, id), 2));
      }
      default: {
         // This branch does not read value, so every item on the queue leads to the same reset.
         HashMap entries = this.index.entries;
         return e0.d_2.z(new m50.g_2(new StoreReset(entries, 1), 2));
      }
      }
   }
}
