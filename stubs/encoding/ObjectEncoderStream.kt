// Stands in for firebase-encoders-proto's ProtobufDataEncoderContext (served, package-private) under the
// renamer's name: the proto writer of one object onto a stream (app.platform.DispatchHolder.encodeObject,
// ProtobufEncoder.encode), with the encoders and value encoders by class and the fallback encoder for a
// class with none (the library's default when none is given: an EncodingException). Hands on to the library.
@file:Suppress("UNCHECKED_CAST")

package encoding

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.proto.ProtoContexts
import java.io.OutputStream

class ObjectEncoderStream(
    stream: OutputStream,
    encoders: Map<Class<*>?, *>,
    valueEncoders: Map<Class<*>?, *>?,
    fallback: ObjectEncoder<*>?
) : ObjectEncoderContext by ProtoContexts.create(
    stream,
    encoders as Map<Class<*>, ObjectEncoder<*>>,
    (valueEncoders ?: emptyMap<Class<*>, ValueEncoder<*>>()) as Map<Class<*>, ValueEncoder<*>>,
    (fallback ?: DEFAULT_FALLBACK) as ObjectEncoder<Any>
)

private val DEFAULT_FALLBACK = ObjectEncoder<Any> { o, _ ->
    throw EncodingException("Couldn't find encoder for type " + o.javaClass.canonicalName)
}
