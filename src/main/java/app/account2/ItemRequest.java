/*
 * Marker interface that adds no members to DiffListener, only a distinct type.
 */
package app.account2;

import diff.DiffListener;

public interface ItemRequest extends DiffListener {
}
