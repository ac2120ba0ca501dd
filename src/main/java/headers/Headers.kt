package headers

import headerbuild.HeadersBuilder

/** A request's fixed header lines, taken from the draft's builder when the request is made. */
class Headers(builder: HeadersBuilder) {
    @JvmField
    val namesAndValues: Array<String> = builder.namesAndValues.toTypedArray()
}
