package app.common;

import app.inject.MessageRouter;

/**
 * The notifications list's source: the router its requests go through (archiving, page loads),
 * the streams the list is fed from (labels, tags and ids indexed by SettingsHolder; updates and
 * refreshes merged by the notifications screen) and the state of the page load in progress
 * (loadSignal, completed when the load is reset; loading; lastPage, -1 before the first page).
 */
public final class NotificationRepository {
    public final MessageRouter router;
    public final d60.h_2 labels = new d60.h_2();
    public final d60.h_2 tags = new d60.h_2();
    public final d60.h_2 ids = new d60.h_2();
    public final d60.h_2 updates = new d60.h_2();
    public final d60.h_2 refreshes = new d60.h_2();
    public d60.d_2 loadSignal;
    public boolean loading;
    public int lastPage = -1;

    public NotificationRepository(MessageRouter router) {
        this.router = router;
    }
}
