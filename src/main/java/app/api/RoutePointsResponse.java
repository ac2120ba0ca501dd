/*
 * Carries a route-points reply as wire message 291: a required routeAvailable flag, two lists of
 * nested Location messages and an optional failure reason. readField accumulates the repeated
 * location fields and decodes the reason code, write emits the flag, then each list element and
 * the reason, and print renders a redacted form that toString uses. Only routeAvailable is
 * required.
 */
package app.api;

import app.model3.Location;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class RoutePointsResponse implements Message2 {
  /**
   * Both location lists stay null until their first element is read, and write skips a null list.
   */
  public java.util.ArrayList<Location> meteredLocations;

  public Boolean routeAvailable;

  public java.util.ArrayList<Location> prefilteredLocations;

  public /* @Nullable */ OrderFailureReason error;

  public RoutePointsResponse() {
  }

  @Override
  public int getId() {
    return 291;
  }

  @Override
  public boolean hasRequiredFields() {
    return routeAvailable != null;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        routeAvailable = reader.readBool();
        return true;
      case 3:
        if (meteredLocations == null) {
          meteredLocations = new java.util.ArrayList<>();
        }
        // Each occurrence of field 3 reads one nested Location through the controller and appends
        // it, keeping wire order.
        meteredLocations.add(reader.readMessage(controller));
        return true;
      case 4:
        if (prefilteredLocations == null) {
          prefilteredLocations = new java.util.ArrayList<>();
        }
        prefilteredLocations.add(reader.readMessage(controller));
        return true;
      case 5:
        // Codes 1 to 4 map to the four failure reasons; any other code sets error to null, and
        // since error is optional the message stays valid.
        switch (reader.readInt()) {
          case 1:
            error = OrderFailureReason.COMPANY_NOT_MATCH;
            break;
          case 2:
            error = OrderFailureReason.DRIVER_NOT_ASSIGNED;
            break;
          case 3:
            error = OrderFailureReason.ORDER_NOT_BEEN_STARTED_YET;
            break;
          case 4:
            error = OrderFailureReason.ORDER_NOT_FOUND;
            break;
          default:
            error = null;
            break;
        }
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    if (stamp != null && !stamp.equals(RoutePointsResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RoutePointsResponse.class), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 291);
    // Once past the check above, stamp is null or this class, so baseIfEmpty is null here and the
    // body always runs.
    final Class baseIfEmpty = stamp != null && stamp.equals(RoutePointsResponse.class) ? null : stamp;
    if (baseIfEmpty == null) {
      // Only the id has been written when a null routeAvailable throws RequiredFieldException.
      if (routeAvailable == null) {
        throw new RequiredFieldException("RoutePointsResponse", "routeAvailable");
      }
      writer.writeBool(2, routeAvailable);
      if (meteredLocations != null) {
        for (final Location value : meteredLocations) {
          // When sendWrappedMLets is true, Location.class is passed along with the flag; otherwise
          // null is passed.
          writer.writeGroup(3, sendWrappedMLets, sendWrappedMLets ? Location.class : null, value);
        }
      }
      if (prefilteredLocations != null) {
        for (final Location value : prefilteredLocations) {
          writer.writeGroup(4, sendWrappedMLets, sendWrappedMLets ? Location.class : null, value);
        }
      }
      if (error != null) {
        writer.writeInt32(5, error.value);
      }
    }
  }

  @Override
  public final void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("RoutePointsResponse{");
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    final k4_2 fields = new k4_2(3, sb, theme);
    // Only routeAvailable is starred, matching the single check in hasRequiredFields.
    fields.f("routeAvailable*", 0x2,
        Redaction.redactValue(1, routeAvailable));
    fields.e("meteredLocations",
        Redaction.redactMessages(meteredLocations), 0x3);
    fields.e("prefilteredLocations",
        Redaction.redactMessages(prefilteredLocations), 0x4);
    fields.f("error", 0x5,
        Redaction.redactValue(1, error));
    sb.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder sb = new TextBuilder();
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
