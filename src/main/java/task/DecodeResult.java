package task;

import bundle.ArgumentBundle;

/** A verification step's arguments with the kind of result it decodes. */
public final class DecodeResult {
    public final ArgumentBundle arguments;
    public final int kind;

    public DecodeResult(ArgumentBundle arguments, int kind) {
        this.arguments = arguments;
        this.kind = kind;
    }
}
