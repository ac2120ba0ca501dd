/*
 * Marker extension of DiffListener that declares no members of its own.
 */
package app.offers;

import diff.DiffListener;

public interface JobItemBinder extends DiffListener {
}
