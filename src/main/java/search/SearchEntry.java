/*
 * Marker interface extending DiffListener with no members of its own.
 */
package search;

import diff.DiffListener;

public interface SearchEntry extends DiffListener {
}
