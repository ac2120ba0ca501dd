/*
 * Maps stream values onto one LabelIndex, chosen by mode. Mode 0 hands a TextArgsFragment to
 * StoreUpdate kind 13. Mode 1 hands an Identifier to StoreUpdate kind 14. Any other mode wraps
 * StoreReset kind 1 over the entries map.
 */
package app.binding3;

import app.chat.LabelIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import fragments.TextArgsFragment;
import java.util.HashMap;

public final class ProfileMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final LabelIndex index;

   public ProfileMapper(LabelIndex index, int mode) {
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         TextArgsFragment profile = (TextArgsFragment)value;
         LabelIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(13, index, profile), 2));
      }
      case 1: {
         Identifier id = (Identifier)value;
         LabelIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(14, index, id), 2));
      }
      default: {
         // This branch does not read value, so each item on the queue gives the same reset.
         HashMap entries = this.index.entries;
         return e0.d_2.z(new m50.g_2(new StoreReset(entries, 1), 2));
      }
      }
   }
}
