// Stands in for RxJava's ObservableReplay buffer supplier under a machine name (ScreenStateHolder's
// replay of its state stream). The one kind built, 24, is the size-bound buffer of one value whose
// size the caller checks just before (requirePositive(1, "bufferSize")).
package buffers;

public final class BufferSupplier {
    public final int kind;

    public BufferSupplier(int kind) {
        this.kind = kind;
    }

    /** How many values the replay keeps for late subscribers. */
    public int bufferSize() {
        return 1;
    }
}
