/*
 * Returns ImageRequest.INSTANCE as the kotlinx serializer.
 */
package app.session3;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ImageRequest.INSTANCE;
    }
}
