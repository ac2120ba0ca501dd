package app.config;

/** A retention period (ErrorLogManager builds one of 20 for its stored logs; nothing reads it back). */
public final class RetentionPeriod {
    public final int value;

    public RetentionPeriod(int value) {
        this.value = value;
    }
}
