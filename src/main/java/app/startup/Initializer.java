package app.startup;

/**
 * Marks a class whose loading sets something up at start (e.g. app.di2.LoggerHolder, whose static
 * block creates its logger); it has no members of its own.
 */
public interface Initializer {
}
