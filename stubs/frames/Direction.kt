// Stands in for an HTTP/2 frame logger's direction names (package `frames`): 0 inbound, else
// outbound (assumed order).
package frames

object Direction {
    @JvmStatic
    fun describe(direction: Int): String = if (direction == 0) "INBOUND" else "OUTBOUND"
}
