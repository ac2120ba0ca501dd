package images;

/**
 * The CoreComponent's image module (RideProcessor builds one of kind 8).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class ImageModule {
    public final int kind;

    public ImageModule(int kind) {
        this.kind = kind;
    }
}
