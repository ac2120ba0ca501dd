package app.ui.items;

/**
 * Marker type for item views bound to text items; ItemBinder casts to it for that kind.
 */
public interface DetailViewHolder extends ItemViewHolder {
}
