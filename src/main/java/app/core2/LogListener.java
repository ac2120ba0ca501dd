/*
 * Callback for a ready set of keys, or the exception instead.
 */
package app.core2;

import java.util.HashSet;

public interface LogListener {

  void onKeysReady(HashSet keys);
  void onError2(Exception e);
}
