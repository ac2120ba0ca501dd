package app.driver.ui;

import app.actions2.Resolver;
import app.endpoint.ResultProvider;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The app's Runnable kind class under this name. Kind 4: the scheme resolver's throttled update
 * (app.actions2.Resolver's Throttler task): pending endpoints whose scheme the registry no longer
 * holds (their name gone from keysByName after updateEndpoints) are dropped, the resolver is ready
 * again and its subscribers get the pending list as it now stands (a copy, as ResolverListener
 * hands it on). What the update does beyond that is shown nowhere: assumed.
 */
public final class IndexedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                Resolver resolver = (Resolver) owner;
                ArrayList<ResultProvider> snapshot;
                synchronized (resolver.manager) {
                    Iterator<ResultProvider> it = resolver.pending.iterator();
                    while (it.hasNext()) {
                        ResultProvider provider = it.next();
                        if (provider.name != null && !resolver.manager.keysByName.containsKey(provider.name)) {
                            it.remove();
                        }
                    }
                    snapshot = new ArrayList<>(resolver.pending);
                }
                resolver.ready = true;
                resolver.updates.onNext(snapshot);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
