package app.driver.router;

import java.util.List;

/** Where the session forwards a list of usage records (ChannelEventConsumer's mode 3). */
public interface LocationReporter {
    void report(List usage);
}
