package receiver;

/** Takes one value. */
public interface Receiver {
    void accept(Object value);
}
