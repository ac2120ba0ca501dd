/*
 * Maps stream values onto one KeyIndex, chosen by mode. Mode 0 hands a GoPayFragment to
 * StoreUpdate kind 17. Mode 1 hands an Identifier to StoreUpdate kind 18. Any other mode ignores
 * the value and wraps StoreReset kind 1 over the entries map. A value of the wrong type for its
 * mode fails at the cast with ClassCastException.
 */
package app.binding3;

import app.chat.KeyIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.gopay.GoPayFragment;
import java.util.HashMap;

public final class StatusMapper implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final KeyIndex index;

   public StatusMapper(KeyIndex index, int mode) {
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         GoPayFragment status = (GoPayFragment)value;
         KeyIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(17, index, status), 2));
      }
      case 1: {
         Identifier id = (Identifier)value;
         KeyIndex index = this.index;
         return e0.d_2.z(new m50.g_2(new StoreUpdate(18, index, id), 2));
      }
      default: {
         HashMap entries = this.index.entries;
         return e0.d_2.z(new m50.g_2(new StoreReset(entries, 1), 2));
      }
      }
   }
}
