package app.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

/**
 * Maps a text-direction code to the platform heuristic: 0 LTR, 1 RTL, 2 first-strong LTR,
 * 3 first-strong RTL, 4 any-RTL LTR, 5 locale; any other code is first-strong LTR.
 */
public final class TextDirectionResolver {

    private TextDirectionResolver() {
    }

    public static TextDirectionHeuristic resolve(int direction) {
        switch (direction) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
