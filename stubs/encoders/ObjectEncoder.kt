// Stands in for firebase-encoders' ObjectEncoder (served: com.google.firebase.encoders) as the compiled code
// names it, without its type argument (app.platform.DispatchHolder.encodeObject, ProtobufEncoder.encode: the
// encoders by class), and its EncodingException.
package encoders

interface ObjectEncoder : com.google.firebase.encoders.ObjectEncoder<Any?>

typealias EncodingException = com.google.firebase.encoders.EncodingException
