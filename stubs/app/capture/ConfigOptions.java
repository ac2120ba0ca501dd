// Stands in for CameraX's Config (CameraX is not served here): a read-only set of options, each
// looked up by its Option key; a missing option throws IllegalArgumentException, as in CameraX.
package app.capture;

public interface ConfigOptions {
    Object retrieve(Option option);

    /** One option's key (CameraX's Config.Option), compared by id. */
    final class Option {
        public final String id;

        private Option(String id) {
            this.id = id;
        }

        public static Option create(String id) {
            return new Option(id);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
