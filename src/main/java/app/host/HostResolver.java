package app.host;

import app.base.BaseResolver;
import d50.u_2;
import model.Record;

/**
 * Common type for the resolvers that HostRouter picks by address scheme.
 */
public abstract class HostResolver extends BaseResolver {
    /** The host addresses for the record, as a single result. */
    public abstract u_2 resolve(Record source);
}
