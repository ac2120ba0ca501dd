package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The address button in the compiled form app.compose.DriveMeHomeContent calls it (draw(text, onClick,
 * modifier, maxLines, composer, changed)): hands on to DriveMeHomeWidgets.addressButton (the changed flags
 * of its four arguments kept).
 */
public final class AddressButton {
    private AddressButton() {
    }

    public static void draw(String text, Function0<Unit> onClick, Modifier modifier, int maxLines, Composer composer,
            int changed) {
        DriveMeHomeWidgets.addressButton(text, onClick, modifier, maxLines, composer, changed & 0x1ffe);
    }
}
