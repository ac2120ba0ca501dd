package headerbuild

/** The header lines being gathered for a request draft: name, value, name, value, ... */
class HeadersBuilder {
    @JvmField
    val namesAndValues: MutableList<String> = ArrayList()
}
