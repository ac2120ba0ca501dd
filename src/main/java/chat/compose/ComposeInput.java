/*
 * Adds no members to DiffListener; ComposeHandler.bind casts its holder to this type.
 */
package chat.compose;

import diff.DiffListener;

public interface ComposeInput extends DiffListener {

}
