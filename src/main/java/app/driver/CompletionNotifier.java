package app.driver;

import com.google.firebase.messaging.v_2;

/**
 * On run, emits the online flag given at construction to the owner's c subject, then Boolean.TRUE
 * to its d subject, always in that order.
 */
public final class CompletionNotifier implements g50.a_2 {

    public final v_2 owner;
    public final boolean online;

    public CompletionNotifier(final v_2 owner, final boolean online) {
        this.owner = owner;
        this.online = online;
    }

    @Override
    public final void run() {
        final v_2 owner = this.owner;
        ((d60.b_2) owner.c).onNext(this.online);
        ((d60.b_2) owner.d).onNext(Boolean.TRUE);
    }

}
