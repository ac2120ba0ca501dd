// Stands in for Compose foundation-layout's BoxScopeInstance under its machine name
// (androidx.compose.foundation.layout.a_2, its instance `a`), as com.lanviren.taxi.design.composables.SwitchKt
// places the switch thumb in its track box: a() = Modifier.align(Alignment.CenterStart) in the box scope
// (the track's start, where the thumb's own node then offsets it; the compiled call shows no argument, so the
// alignment is the track box's own, CenterStart). Hands on to foundation-layout (Java: the scope instance is
// internal to Kotlin callers).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Modifier a() {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterStart());
    }
}
