// Stands in for kotlin-reflect's BuiltInSerializerProtocol (inlined into dispatch.TaggedDelegate's
// deserialization components): the built-ins' protobuf extension registry, handing on to the
// served protocol object.
package serialization;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInSerializerProtocol;

public final class BuiltInSerializer {
    public static final ExtensionRegistryLite extensionRegistry =
            BuiltInSerializerProtocol.INSTANCE.getExtensionRegistry();

    private BuiltInSerializer() {
    }
}
