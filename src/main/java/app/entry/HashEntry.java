package app.entry;

/**
 * An entry that app.collect.ObjectHashTable.addEntry stores; the table uses only its hashCode and
 * equals, and no caller shows more.
 */
public interface HashEntry {
}
