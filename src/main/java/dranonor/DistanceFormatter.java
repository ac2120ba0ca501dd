/*
 * Turns distances in metres into localized text, taking digits from NumberFormats and unit words
 * from session strings. formatAdaptive uses metres or yards below one kilometre or mile, and the
 * larger unit above. formatWithUnit always uses the larger unit with one decimal. Both build their
 * text through formatNumber.
 */
package dranonor;

import app.model3.DistanceUnit;

import strings.SessionInfo;

public final class DistanceFormatter {
    public final boolean imperial;
    public final NumberFormats numberFormat;
    public final String unitName;
    public final String unitSymbol;

    /**
     * Ordinal 0 is scaled by 1000 and ordinal 1 by 1609.34; for example, 2.5 in ordinal 1 gives
     * round(4023.35) = 4023 metres. Any other ordinal throws.
     */
    public static long toMeters(double d, DistanceUnit distanceUnit) {
        int ordinal = distanceUnit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RuntimeException("Unknown measurement: ".concat(String.valueOf(distanceUnit)));
            }
            return Math.round(d * 1609.34d);
        }
        return Math.round(d * 1000.0d);
    }

    public String formatNumber(double d, int i, String str, boolean z) {
        StringBuilder sb = new StringBuilder(16);
        if (z) {
            sb.append("<");
        }
        NumberFormats numberFormats = this.numberFormat;
        // A precision outside 1 to 9 rounds to a whole number. Otherwise the value is split into
        // integer and fraction at 10^i, and each part is formatted separately, so the digits come
        // from numberFormat while the '.' stays fixed.
        if (i <= 0 || i >= 10) {
            sb.append(numberFormats.formatLong(Math.round(d)));
        } else {
            long round = Math.round(Math.pow(10.0d, i));
            long round2 = Math.round(round * d);
            long j = round2 / round;
            long j2 = round2 % round;
            // number of digits in the fractional part, used for zero padding
            long j3 = 1;
            long j4 = 10;
            while (true) {
                if (j2 / j4 <= 0) {
                    break;
                }
                j3++;
                j4 *= 10;
            }
            sb.append(numberFormats.formatLong(j));
            sb.append('.');
            // Example: d = 3.05 and i = 2 give round2 = 305, j = 3 and j2 = 5; one digit is
            // counted and one zero padded, so the result is 3.05.
            for (int i2 = 0; i2 < i - j3; i2++) {
                sb.append(numberFormats.formatLong(0L));
            }
            sb.append(numberFormats.formatLong(j2));
        }
        if (str != null) {
            sb.append(' ');
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * formatWithUnit under app.offers.OrderItemBinder's name: a trip distance in metres as kilometres
     * or miles, as the trip route summary shows it (BubbleManager formats tripRouteSummary's distance
     * with formatWithUnit).
     */
    public String formatShort(long meters) {
        return formatWithUnit(meters);
    }

    public String formatWithUnit(double d) {
        // One decimal: 2340 m gives 2.34, which rounds to 23 tenths and shows as 2.3 with the
        // kilometre or mile name.
        return formatNumber(d / (this.imperial ? 1609.34d : 1000.0d), 1, this.unitName, false);
    }

    /** formatAdaptive under app.payment.PaymentFormReducer's name (the offer's trip distance row). */
    public String format(double d, boolean z) {
        return formatAdaptive(d, z);
    }

    public String formatAdaptive(double d, boolean z) {
        double d2 = 1.0d;
        double d3 = 1000.0d;
        int i = 0;
        if (d < (this.imperial ? 1609.34d : 1000.0d)) {
            if (this.imperial) {
                d2 = 0.9144d;
            }
            double d4 = d / d2;
            // short distances are rounded to steps of 50; anything below is shown as "<50"
            boolean z2 = 0.0d < d4 && d4 < 50.0d;
            if (z2) {
                d4 = 50.0d;
            } else {
                // Example: 730 m is 14.6 steps, which rounds to 15 and shows as 750; exactly 0
                // stays 0, without the < sign.
                d4 = 50 * Math.round(d4 / 50);
            }
            return formatNumber(d4, 0, this.unitSymbol, z2);
        }
        if (this.imperial) {
            d3 = 1609.34d;
        }
        double d5 = d / d3;
        // Whole-number mode rounds here and uses precision 0; otherwise two decimals are kept.
        if (z) {
            d5 = Math.round(d5);
        } else {
            i = 2;
        }
        return formatNumber(d5, i, this.unitName, false);
    }

    public DistanceFormatter(DistanceUnit distanceUnit, SessionInfo sessionInfo, NumberFormats numberFormats) {
        // Any unit other than IMPERIAL is treated as metric.
        this.imperial = distanceUnit == DistanceUnit.IMPERIAL;
        this.unitSymbol = this.imperial ? sessionInfo.yardsUnit() : sessionInfo.metersUnit();
        this.unitName = this.imperial ? sessionInfo.milesUnit() : sessionInfo.kilometersUnit();
        this.numberFormat = numberFormats;
    }
}
