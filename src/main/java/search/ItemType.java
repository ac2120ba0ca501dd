/*
 * Row kinds in the search list: a country item or a letter header.
 */
package search;

public enum ItemType {
    ITEM,
    HEADER
}
