package app.session3;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final ga0.a_2 serializer() {
        // Always the same shared serializer instance; no new object is made per call.
        return ImageRequest.INSTANCE;
    }
}
