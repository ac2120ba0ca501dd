package app.log;

/** Builds a log message only when the line is really written. */
public interface MessageSupplier {
    FormattedMessage createMessage();
}
