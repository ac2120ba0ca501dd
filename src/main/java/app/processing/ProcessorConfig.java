package app.processing;

/**
 * A processor setting built around one int (app.factory.ProviderFactory kind 8 builds it with 0,
 * the starting value). No caller reads it further (assumed: a plain holder).
 */
public final class ProcessorConfig {
    public final int value;

    public ProcessorConfig(int value) {
        this.value = value;
    }
}
