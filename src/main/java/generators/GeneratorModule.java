package generators;

/**
 * The CoreComponent's generator module (RideProcessor builds one of kind 9).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class GeneratorModule {
    public final int kind;

    public GeneratorModule(int kind) {
        this.kind = kind;
    }
}
