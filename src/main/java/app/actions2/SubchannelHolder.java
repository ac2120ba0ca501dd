package app.actions2;

/** The scheme resolver's entry for one scheme key: the subchannel built for it (Resolver.updateEndpoints). */
public final class SubchannelHolder {
    public final Subchannel subchannel;

    public SubchannelHolder(Subchannel subchannel) {
        this.subchannel = subchannel;
    }
}
