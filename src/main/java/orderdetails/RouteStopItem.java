package orderdetails;

import java.util.Objects;

import lists.DiffItem;
import pairs.PairedList;

/**
 * One route stop row of the order details list: its label (pick-up, stop, drop-off), the formatted
 * address, the marker (a StopType with an optional stop number) and the resolved place text, which
 * may be null. The same row is the same label and marker; its content is the address and place.
 */
public final class RouteStopItem extends DiffItem {

  public final String label;
  public final String address;
  public final PairedList marker;
  public final String place;

  public RouteStopItem(String label, String address, PairedList marker, String place) {
    this.label = label;
    this.address = address;
    this.marker = marker;
    this.place = place;
  }

  @Override
  public boolean sameItem(DiffItem other) {
    return other instanceof RouteStopItem
        && Objects.equals(label, ((RouteStopItem) other).label)
        && Objects.equals(marker, ((RouteStopItem) other).marker);
  }

  @Override
  public boolean sameContent(DiffItem other) {
    return other instanceof RouteStopItem
        && Objects.equals(address, ((RouteStopItem) other).address)
        && Objects.equals(place, ((RouteStopItem) other).place);
  }
}
