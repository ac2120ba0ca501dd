package app.driver.ui;

import cache.CacheState;

/**
 * A consumer feeding the side menu's cache (SideMenuPresenter); kind picks the stream. Kind 1:
 * the driver's blocked flag (DriverServiceActor.blockedSubject); kind 2: one changed service entry
 * (service.api.entryUpdates).
 */
public final class BaseMessage implements g50.f_2<Object> {
    public final CacheState cacheState;
    public final int kind;

    public BaseMessage(CacheState cacheState, int kind) {
        this.cacheState = cacheState;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                cacheState.setBlocked((Boolean) value);
                return;
            case 2:
                cacheState.put(value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
