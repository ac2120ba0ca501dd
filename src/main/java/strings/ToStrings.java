package strings;

/**
 * Builds an object's description as app.platform.DispatchHolder's kind 22 toString does: the class's simple
 * name, then each added value as name=value in braces, in the order added.
 */
public final class ToStrings {
    private ToStrings() {
    }

    public static Helper helper(Object self) {
        return new Helper(self.getClass().getSimpleName());
    }

    public static final class Helper {
        private final StringBuilder text;
        private boolean first = true;

        Helper(String className) {
            text = new StringBuilder(className).append('{');
        }

        public Helper add(Object value, String name) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + "}";
        }
    }
}
