package chat.compose;

import listing.DiffListener;

/**
 * Marker type that a RecipientItem view holder is cast through in ComposeHandler.bind.
 */
public interface ComposeInput extends DiffListener {

}
