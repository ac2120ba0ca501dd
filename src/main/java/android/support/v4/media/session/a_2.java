package android.support.v4.media.session;

import java.text.SimpleDateFormat;

/**
 * The app's own static helpers under a machine name (not a support-library class despite the
 * package): clamping ({@link #b}), the fatal-error check of its stream code ({@link #E}) and the
 * hour-format setting of date formats ({@link #a}).
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Applies the app's hour-format setting (AppContext.digits, read from the device as
     * ConnectivityMonitor.getHourFormat gives it: 1 a 12-hour clock, 2 a 24-hour clock) to a date
     * format's pattern. The hour field is rewritten ("h" for 12 hours, "HH" for 24) and the AM/PM
     * marker added or dropped; quoted text is kept. Any other value leaves the format unchanged.
     */
    public static void a(SimpleDateFormat format, int digits) {
        if (digits != 1 && digits != 2) {
            return;
        }
        boolean twentyFour = digits == 2;
        String pattern = format.toPattern();
        StringBuilder out = new StringBuilder(pattern.length() + 2);
        boolean quoted = false;
        boolean hasHour = false;
        boolean hasMarker = false;
        int timeEnd = -1;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
                out.append(c);
                continue;
            }
            if (quoted) {
                out.append(c);
                continue;
            }
            if (c == 'h' || c == 'K' || c == 'H' || c == 'k') {
                // the whole hour field: "HH" (two digits) on a 24-hour clock, "h" on a 12-hour one
                while (i + 1 < pattern.length() && "hHkK".indexOf(pattern.charAt(i + 1)) >= 0) {
                    i++;
                }
                hasHour = true;
                out.append(twentyFour ? "HH" : "h");
                timeEnd = out.length();
            } else if (c == 'a' || c == 'b' || c == 'B') {
                hasMarker = true;
                if (twentyFour) {
                    // the marker goes with the blank between it and the time
                    while (out.length() > 0 && isBlank(out.charAt(out.length() - 1))) {
                        out.setLength(out.length() - 1);
                    }
                    while (i + 1 < pattern.length() && pattern.charAt(i + 1) == c) {
                        i++;
                    }
                    if (out.length() == 0) {
                        while (i + 1 < pattern.length() && isBlank(pattern.charAt(i + 1))) {
                            i++;
                        }
                    }
                } else {
                    out.append(c);
                }
            } else {
                out.append(c);
                if (c == 'm' || c == 's') {
                    timeEnd = out.length();
                }
            }
        }
        if (!hasHour) {
            return;
        }
        if (!twentyFour && !hasMarker) {
            out.insert(timeEnd, " a");
        }
        format.applyPattern(out.toString().trim());
    }

    private static boolean isBlank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** value clamped into [min, max]. */
    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /** Rethrows errors that must never be swallowed (VM errors, linkage errors); returns otherwise. */
    public static void E(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * The difference between two sets: the items of current that next lacks (removed) and the
     * items of next that current lacks (added), in each set's order.
     */
    public static app.collections.SetDifference e(java.util.Set current, java.util.Set next) {
        java.util.LinkedHashSet removed = new java.util.LinkedHashSet();
        for (Object item : current) {
            if (!next.contains(item)) {
                removed.add(item);
            }
        }
        java.util.LinkedHashSet added = new java.util.LinkedHashSet();
        for (Object item : next) {
            if (!current.contains(item)) {
                added.add(item);
            }
        }
        return new app.collections.SetDifference(removed, added);
    }
}
