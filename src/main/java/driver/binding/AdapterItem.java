/*
 * Marker interface: an AdapterItem is a DiffListener with no extra members.
 */
package driver.binding;

import diff.DiffListener;

public interface AdapterItem extends DiffListener {
}
