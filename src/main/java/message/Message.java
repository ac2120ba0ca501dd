package message;

/** The name some message classes use for {@link Message2}; the same interface. */
public interface Message extends Message2 {
}
