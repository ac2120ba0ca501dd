/*
 * Logs remote config fetches through the owner's Logger2, chosen by kind: 0 for the start, 1 for a
 * failure, any other kind for the Boolean result. The owner's ConfigFetcher supplies the last
 * fetch time.
 */
package app.core2;

import app.logging.Logger2;
import app.remoteconfig.ConfigFetcher;
import shared.TaggedDelegate;

public final class RemoteConfigListener implements g50.f_2 {
  public final int kind;
  public final TaggedDelegate owner;
  public RemoteConfigListener(TaggedDelegate owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0:
        ((Logger2) this.owner.second).debug("Fetching values from remote config...");
        return;
      case 1: {
        Throwable e = (Throwable) o;
        ((Logger2) this.owner.second).warn(new RuntimeException("Error on fetching remote config.", e));
        return;
      }
      default: {
        Boolean fetched = (Boolean) o;
        TaggedDelegate owner = this.owner;
        Logger2 logger = (Logger2) owner.second;
        // a forced fetch that brought nothing new within the last hour is reported
        if (!fetched && ((ConfigFetcher) owner.first).getLastFetchTime() < System.currentTimeMillis() - 3600000L) {
          logger.error(new IllegalStateException("Force fetch was requested, but new values were not fetched."));
        }
        logger.debug("Fetched new values: " + fetched);
        return;
      }
    }
  }
}
