// Reaches firebase-encoders-proto's package-private ProtobufDataEncoderContext (served) for
// encoding.ObjectEncoderStream: the proto writer of one object onto a stream, with the encoders by class,
// the value encoders by class and the fallback encoder for classes with none.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.OutputStream;
import java.util.Map;

public final class ProtoContexts {
    private ProtoContexts() {
    }

    public static ObjectEncoderContext create(OutputStream stream, Map<Class<?>, ObjectEncoder<?>> encoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallback) {
        return new ProtobufDataEncoderContext(stream, encoders, valueEncoders, fallback);
    }
}
