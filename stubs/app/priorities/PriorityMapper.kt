// Stands in for the data transport runtime's PriorityMapping under a renamed name: a priority's stored
// code (DEFAULT 0, VERY_LOW 1, HIGHEST 2, as the served PriorityMapping numbers them).
package app.priorities

import app.encoding.Priority

object PriorityMapper {
    @JvmStatic
    fun toInt(priority: Priority): Int = when (priority) {
        Priority.DEFAULT -> 0
        Priority.VERY_LOW -> 1
        Priority.HIGHEST -> 2
    }
}
