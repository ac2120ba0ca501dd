package app.supplier;

import java.util.Optional;

/**
 * A value mapper, by kind. Kind 7 (app.factory2.PipelineFunction's idSelector: the profile key the
 * store holds, read as a Maybe): the key wrapped in an Optional, the form ItemUpdater kind 0 compares
 * (an empty store gives Optional.empty() through the fallback step; assumed). No other kind is built.
 */
public final class Mapper implements functions.ErrorListener {
    public final int kind;

    public Mapper(int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("Mapper kind " + kind + " is built by no caller");
        }
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Optional.of(value);
    }
}
