// Stands in for an HTTP/2 transport's SETTINGS parameter names (package app.task), with the
// setting identifiers of the HTTP/2 protocol (RFC 7540, section 6.5.2).
package app.task

enum class SettingName(@JvmField val id: Int) {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(3),
    INITIAL_WINDOW_SIZE(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6),
}
