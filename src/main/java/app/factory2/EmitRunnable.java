/*
 * Delivers one NavigationRequest to a StreamHolder: kind 0 emits it on the holder's subject, and
 * any other kind only stores it as the holder's latest, without emitting.
 */
package app.factory2;

public final class EmitRunnable implements functions.Action {
    public final int kind;
    public final StreamHolder holder;
    public final navigation.NavigationRequest value;
    public EmitRunnable(StreamHolder holder, navigation.NavigationRequest value, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                holder.subject.onNext(value);
                break;
            default:
                holder.latest = value;
                break;
        }
    }
}
