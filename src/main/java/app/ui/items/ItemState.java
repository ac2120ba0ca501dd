package app.ui.items;

/**
 * Marker type for item views bound to image items; ItemBinder casts to it for that kind.
 */
public interface ItemState extends ItemViewHolder {
}
