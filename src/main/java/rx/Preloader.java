/*
 * Single-instance enum whose static initializer wraps INSTANCE in an Optional and discards it.
 */
package rx;

import java.util.Optional;

public enum Preloader {
    INSTANCE;

    static {
        Optional.of(INSTANCE);
    }
}
