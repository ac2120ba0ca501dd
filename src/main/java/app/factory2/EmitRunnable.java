package app.factory2;

/**
 * kind 0 pushes the value to the holder's subject; any other kind only records it as latest,
 * without emitting.
 */
public final class EmitRunnable implements app.function.Task {
    public final int kind;
    public final StreamHolder holder;
    public final app.item.Item value;
    public EmitRunnable(StreamHolder holder, app.item.Item value, int kind) {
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
