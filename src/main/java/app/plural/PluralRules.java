/*
 * Picks a plural category name ("zero", "one", "two", "few", "many", "other") for a count, using
 * one of 21 fixed rule sets chosen by ruleIndex, with a fallback for any other index. Each rule
 * tests the count itself or its remainders modulo 10, 100 or 1,000,000. Java's % keeps the sign,
 * so negative counts get negative remainders and usually fall to the last branch.
 */
package app.plural;

public final class PluralRules {

    public final int ruleIndex;

    public PluralRules(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }

    public final String pluralCategory(long count) {
        switch (ruleIndex) {
            case 0:
                // Checks run in order: 0, 1 and 2 match exactly, then the remainder decides. For
                // example, 103 has a remainder of 3 and gives few, 111 gives many, and 102 gives
                // other because only the exact 2 is "two".
                final long mod100 = count % 100L;

                if (count == 0L) return "zero";
                if (count == 1L) return "one";
                if (count == 2L) return "two";
                return (mod100 >= 3 && mod100 <= 10)
                        ? "few"
                        : ((mod100 >= 11) ? "many" : "other");
            case 1:
                // 1, 21, 31, 41, 51, 61, 71, 81, 101, 1001, ... one
                // 2-4, 22-24, 32-34, 42-44, 52-54, 62-64, 72-74, 82-84, 102, 1002, ... few
                // 0, 5-20, 25-30, 35-40, 45-50, ... many
                final long mod100a = count % 100L;
                // For non-negative counts the "other" branch below is never reached. Any count
                // ending in 1-4 that is neither one nor few has a remainder mod 100 of 11-14. Only
                // negatives reach it, such as -3, which has remainders of -3.
                final long mod10 = count % 10;

                return (mod10 == 1L && mod100a != 11L)
                        ? "one"
                        : ((mod10 >= 2 && mod10 <= 4) && (mod100a < 12 || mod100a > 14))
                        ? "few"
                        : ((mod10 != 0 && mod10 < 5 && (mod100a < 11 || mod100a > 14))
                        ? "other"
                        : "many");
            case 2:
                // Matches only the exact counts 0, 1, 2, 3 and 6, and case 19 repeats this rule.
                // For example, 16 gives other.
                return (count == 0L)
                        ? "zero"
                        : ((count == 1L)
                        ? "one"
                        : (count == 2L ? "two"
                        : (count == 3L ? "few"
                        : (count == 6L ? "many" : "other"))));
            case 3:
                // Only 2, 3 and 4 are few, so 22 gives other.
                return (count == 1L)
                        ? "one"
                        : ( count >= 2 && count <= 4)
                        ? "few"
                        : "other";
            case 4:
                final long mod1000000 = count % 1000000L;
                // Both 0 and 1 give one. Any other multiple of 1,000,000, such as 2,000,000, gives
                // many.
                return (count >= 0 && count < 2L)
                        ? "one"
                        : (mod1000000 == 0L ? "many" : "other");
            case 5:
                final long mod10a = count % 10;

                // Many needs a count above 10 that ends in 0, so 20 gives many while 10 gives
                // other.
                return (count == 1L)
                        ? "one"
                        : (count == 2L)
                        ? "two"
                        : ((count > 10L && mod10a == 0L) ? "many" : "other");
            case 6:
                final long mod10b = count % 10L;
                final long mod100b = count % 100L;

                // A count ending in 1 gives one unless it ends in 11. For example, 21 gives one
                // and 111 gives other. Case 10 repeats this rule.
                return (mod10b == 1L && mod100b != 11L)
                        ? "one"
                        : "other";
            case 7:
                return (count == 0L)
                        ? "zero"
                        : ((count == 1L)
                        ? "one"
                        : "other");
            case 8:
                final long mod10c = count % 10L;
                final long mod100c = count % 100L;

                // Zero is tested first, so 11 and 112 (remainders 11-19) and 10 (ending in 0) all
                // give zero, and 111 gives zero before the ending-1 test.
                return (mod10c == 0L || (mod100c >= 11L && mod100c <= 19L))
                        ? "zero"
                        : ((mod10c == 1L)
                        ? "one"
                        : "other");
            case 9:
                final long mod100d = count % 100L;
                final long mod10d = count % 10L;

                // Teens are excluded from both one and few. For example, 21 gives one, 22 gives
                // few, and 12 and 10 give other.
                return (mod10d == 1L && (mod100d < 11 || mod100d > 19))
                        ? "one"
                        : ((mod10d >= 2 && (mod100d < 11 || mod100d > 19))
                        ? "few"
                        : "other");
            case 10:
                final long mod10e = count % 10L;
                final long mod100e = count % 100L;

                return (mod10e == 1L && mod100e != 11L)
                        ? "one"
                        : "other";
            case 11:
                final long mod100f = count % 100L;

                // Only the exact 1 is one, so 101 (remainder 1) gives other. 0 and remainders 2-10
                // give few, and remainders 11-19 give many.
                return (count == 1L)
                        ? "one"
                        : ((count == 0L || (mod100f >= 2 && mod100f <= 10))
                        ? "few"
                        : ((mod100f >= 11 && mod100f <= 19) ? "many" : "other"));
            case 12:
                // Every count maps to other.
                return "other";
            case 13:
                return (count == 1L)
                        ? "one"
                        : "other";
            case 14:
                final long mod100g = count % 100L;
                final long mod10g = count % 10L;

                // Only the exact 1 is one, so 21 falls through to many. Endings 2-4 give few,
                // except 12-14.
                return (count == 1L)
                        ? "one"
                        : ((mod10g >= 2 && mod10g <= 4) && (mod100g < 12 || mod100g > 14))
                        ? "few"
                        : "many";
            case 15:
                final long mod100h = count % 100L;

                // 0 and remainders 2-19 give few, so 119 is few and 101 is other.
                return (count == 1L)
                        ? "one"
                        : ((count == 0L || (mod100h >= 2 && mod100h <= 19)) ? "few" : "other");
            case 16:
                final long mod100i = count % 100L;

                // Uses only the remainder mod 100, so 101 gives one, 202 gives two and 303 gives
                // few. 0 gives other.
                return (mod100i == 1L)
                        ? "one"
                        : (mod100i == 2L)
                        ? "two"
                        : ((mod100i >= 3 && mod100i <= 4) ? "few" : "other");
            case 17:
                // 0 and 1 give one, 2 through 10 give few, and anything larger gives other.
                return (count >= 0 && count <= 1L)
                        ? "one"
                        : ((count >= 2 && count <= 10L) ? "few" : "other");
            case 18:
                return (count == 1L)
                        ? "one"
                        : (count == 2L ? "two" : "other");
            case 19:
                return (count == 0L)
                        ? "zero"
                        : ((count == 1L)
                        ? "one"
                        : (count == 2L ? "two" : (count == 3L ? "few" : ((count == 6L) ? "many" : "other"))));
            case 20:
                final long mod100j = count % 100L;
                final long mod10j = count % 10L;

                // Same one and few tests as case 1, but the fallback is other, so 5 and 11 both
                // give other.
                return (mod10j == 1L && mod100j != 11L)
                        ? "one"
                        : (((mod10j >= 2 && mod10j <= 4) && (mod100j < 12 || mod100j > 14))
                        ? "few"
                        : "other");
            default:
                // Covers every unlisted ruleIndex: 0 and 1 give one, and every other count gives
                // other.
                return (count == 0L || count == 1L)
                        ? "one"
                        : "other";
        }
    }
}
