package ui;

import java.util.LinkedHashMap;

/**
 * The profile documents held in memory, by document code in the order received; `loaded` tells
 * whether a list has arrived since the last reset, and `updates` emits each new list.
 */
public final class DocumentStore {
    public final LinkedHashMap documents = new LinkedHashMap();
    public boolean loaded;
    public final d60.h_2 updates = new d60.h_2();
}
