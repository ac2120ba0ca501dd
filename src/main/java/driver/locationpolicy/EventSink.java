/*
 * Adds no members to DiffListener and only names it for this package.
 */
package driver.locationpolicy;

import diff.DiffListener;

public interface EventSink extends DiffListener {
}
