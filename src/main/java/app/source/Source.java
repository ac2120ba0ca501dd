package app.source;

/**
 * What a factory2.StreamHolder is built from. No caller reads it through any member, so it
 * declares none.
 */
public interface Source {
}
