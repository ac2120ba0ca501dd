// Compose UI semantics under renamed names (app.map.ViewMapper kinds 28 and 29, the semantics blocks
// of ButtonKt and the progress indicator in AnimatedVisibilityContent). SemanticsSetters.setInt sets the
// role by Role's own codes
// (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image: Role's constructor is private);
// SemanticsKeys.flag is the progress-bar range key, and SemanticsFlag.DEFAULT its indeterminate value
// (Material's progressSemantics()). Semantics.withSemantics is Modifier.semantics (not merging), as the
// Compose bodies in app.ui3 call it with their semantics lambda.
package semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier

object SemanticsSetters {
    @JvmStatic
    fun setInt(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> throw IllegalArgumentException("role $value")
        }
    }
}

class SemanticsKey<T>(@JvmField val key: SemanticsPropertyKey<T>) {
    /** A key of its own under that name (DrawableIconKt's DrawableIdKey). */
    constructor(name: String) : this(SemanticsPropertyKey<T>(name))

    fun set(receiver: SemanticsPropertyReceiver, value: T) {
        receiver[key] = value
    }
}

object SemanticsKeys {
    @JvmField
    val flag = SemanticsKey(SemanticsProperties.ProgressBarRangeInfo)
}

object SemanticsFlag {
    @JvmField
    val DEFAULT: ProgressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}

object Semantics {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
}
