package serialization;

import java.math.BigDecimal;

import stream.JsonReader;

/**
 * The number strategies the JSON builder starts from: DOUBLE for numbers read into an Object,
 * LAZILY_PARSED_NUMBER (the number's text, parsed when asked) for numbers read into a Number.
 */
public enum ValuePolicy implements ValueStrategy {
    DOUBLE {
        @Override
        public Number readNumber(JsonReader reader) {
            return reader.nextDouble();
        }
    },
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReader reader) {
            return new LazyNumber(reader.nextString());
        }
    };

    /** A number kept as its JSON text and parsed on each use. */
    static final class LazyNumber extends Number {
        private final String text;

        LazyNumber(String text) {
            this.text = text;
        }

        @Override
        public int intValue() {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return (int) longValue();
            }
        }

        @Override
        public long longValue() {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return new BigDecimal(text).longValue();
            }
        }

        @Override
        public float floatValue() {
            return Float.parseFloat(text);
        }

        @Override
        public double doubleValue() {
            return Double.parseDouble(text);
        }

        @Override
        public String toString() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LazyNumber && ((LazyNumber) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
