package app.reader;

import java.util.List;

/** A document's outline: its items, or null when it has none. */
public interface DocumentOutline {
    List<?> getItems();
}
