package search;

import diff.DiffSection;

/**
 * Marker type for a section of the search list.
 */
public interface SearchSection extends DiffSection {
}
