// Stands in for Compose's DrawStyle (ui-graphics), as app.text.style.PaintStyleSpan reads it: a
// fill, or a stroke whose join and cap are int codes (0 miter/butt, 1 round, 2 bevel/square).
package drawstyle

sealed class Style

object Fill : Style()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val join: Int = 0,
    val cap: Int = 0,
) : Style()
