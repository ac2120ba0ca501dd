/*
 * Marker extension of DiffListener with no members of its own.
 */
package app.offers;

import diff.DiffListener;

public interface JobRowListener extends DiffListener {
}
