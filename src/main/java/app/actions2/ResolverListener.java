/*
 * Routes one callback into the Resolver by kind. Kind 0 takes the value as a ResultProvider and
 * appends it to the pending list. Any other kind takes it as a Throwable and logs it. Both
 * branches request an immediate update.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.LinkedList;

import app.endpoint.ResultProvider;

public final class ResolverListener implements g50.f_2 {

    public final int kind;
    public final Resolver owner;

    public ResolverListener(Resolver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ResultProvider p = (ResultProvider) value;
                Resolver o = owner;
                LinkedList<ResultProvider> list = 
                        o.pending;

                list.add(p);
                // Publishes a fresh copy of the pending list, as removeEndpoint does, so
                // subscribers always get a snapshot and never the live list.
                o.updates.onNext(new ArrayList<>(list));
                o.requestUpdate(0L);
                break;
            }
            default: {
                Throwable t = (Throwable) value;
                Resolver o = owner;
                o.logger.report(t);
                o.requestUpdate(0L);
                break;
            }
        }
    }
}
