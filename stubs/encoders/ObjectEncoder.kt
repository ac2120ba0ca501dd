// Stands in for firebase-encoders' ObjectEncoder (served: com.google.firebase.encoders) as the compiled code
// names it, without its type argument (app.platform.DispatchHolder.encodeObject, ProtobufEncoder.encode: the
// encoders by class).
package encoders

interface ObjectEncoder : com.google.firebase.encoders.ObjectEncoder<Any?>
