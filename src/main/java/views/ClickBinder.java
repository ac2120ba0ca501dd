package views;

import android.view.View;

import app.ui4.ClickGuard;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action on each tap of a view, through ClickGuard so rapid repeat taps run it once.
 */
public final class ClickBinder {

    private ClickBinder() {
    }

    public static void onClick(View view, Function0<?> action) {
        view.setOnClickListener(new ClickGuard(v -> action.invoke()));
    }
}
