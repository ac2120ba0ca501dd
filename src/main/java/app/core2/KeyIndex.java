/*
 * Maps each error-log key's hash part to an entry; indexKey parses the hash and passes it, with
 * the key, to SwitchConsumer kind 2.
 */
package app.core2;

import java.util.HashMap;
import java.util.Optional;

import library.throttle.SwitchConsumer;
import app.logging.Logger2;
import app.logging.LogManagementLog;
import app.logging.LogManagementUtils;

public final class KeyIndex {

  public HashMap entries;

  static {
    Logger2.getLogger(LogManagementUtils.class);
  }

  public final void indexKey(String key) {
    getHashCodeOptional(key).ifPresent(new SwitchConsumer(2, this, key));
  }

  private static Optional<Integer> getHashCodeOptional(String logKey) {
    try {
      // The hash is the third "_" part, so "ErrorLog_Q7_123_a" gives 123; a missing or non-numeric
      // part is logged and gives empty.
      int hashCode = Integer.valueOf(logKey.split("_")[2]);
      return Optional.of(hashCode);
    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
      LogManagementLog.logger.error(e, "LogManagementUtils getHashCodeOptional({}): {}", logKey, e.getClass().getSimpleName());
      return Optional.empty();
    }
  }
}
