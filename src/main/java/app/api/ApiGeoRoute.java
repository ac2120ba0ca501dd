/*
 * Maps a route message with type id 1237 between a field-numbered stream and public fields.
 * mergeFieldFrom takes one field number per call and stores or appends its value. writeTo emits
 * the type id, then each field that is set. appendFieldsTo builds a redacted text form, which
 * toString reuses. Scalars keep the last value read, legs build up in a list, and the travel mode
 * crosses the wire as its integer code.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class ApiGeoRoute implements Message2 {
  public String route;
  public long duration;
  public long distance;
  public ArrayList routeLegs;
  public TravelMode travelMode;

  public ApiGeoRoute() {
  }

  @Override
  public int getId() {
    // The same literal is written ahead of the fields by writeTo.
    return 1237;
  }

  
  @Override
  public boolean isInitialized() {
    // No field is required, so even an empty instance counts as initialized.
    return true;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        // An unknown field number returns false and leaves the object unchanged, which tells the
        // caller the field was not consumed.
        return false;
      }
      case 1: {
        this.route = in.readString();
        return true;
      }
      case 2: {
        this.duration = in.readInt64();
        return true;
      }
      case 3: {
        this.distance = in.readInt64();
        return true;
      }
      case 4: {
        // The list is created on first use, so it stays null when no leg arrives; three field-4
        // entries on the wire give a list of size 3, in arrival order.
        if (this.routeLegs == null) {
          this.routeLegs = new ArrayList();
        }
        this.routeLegs.add((ApiGeoRouteLeg) in.readMessage(cls));
        return true;
      }
      case 5: {
        TravelMode travelmode_val = null;
        // A code outside 1 to 7 leaves travelMode null, and writeTo then omits field 5.
        switch (in.readInt32()) {
          case 1: travelmode_val = TravelMode.DRIVING; break;
          case 2: travelmode_val = TravelMode.BICYCLING; break;
          case 3: travelmode_val = TravelMode.FLYING; break;
          case 4: travelmode_val = TravelMode.SAILING; break;
          case 5: travelmode_val = TravelMode.WALKING; break;
          case 6: travelmode_val = TravelMode.TRANSIT; break;
          case 7: travelmode_val = TravelMode.DIRECT; break;
        }
        this.travelMode = travelmode_val;
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    // Passing null or this class writes the fields, and any other class throws; after the reset
    // below, the field block always runs once this check passes.
    if (cls != null && !cls.equals(ApiGeoRoute.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoRoute.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 1237);
    if (cls != null && cls.equals(ApiGeoRoute.class)) {
      cls = null;
    }
    if (cls == null) {
      if (this.route != null) {
        out.writeString(1, this.route);
      }
      // Zero is treated as unset and skipped, so a duration of 0 still reads back as 0.
      if (this.duration != 0) {
        out.writeInt64(2, this.duration);
      }
      if (this.distance != 0) {
        out.writeInt64(3, this.distance);
      }
      if (this.routeLegs != null) {
        for (int i = 0; i < this.routeLegs.size(); i++) {
          ApiGeoRouteLeg routelegs = (ApiGeoRouteLeg) this.routeLegs.get(i);
          // writeRequiredMarker is passed on to each leg, and the leg class is supplied only when
          // the marker is true.
          out.writeGroup(4, writeRequiredMarker, writeRequiredMarker ? ApiGeoRouteLeg.class : null, routelegs);
        }
      }
      if (this.travelMode != null) {
        out.writeInt32(5, this.travelMode.code);
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("ApiGeoRoute{");
    // When hasDefault is true, only the name and '..' are printed, as in 'ApiGeoRoute{..}'.
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    helper.appendText(1, "route", Redaction.redactText(1, this.route));
    helper.appendValue("duration", 2, Redaction.redactValue(1, this.duration));
    helper.appendValue("distance", 3, Redaction.redactValue(1, this.distance));
    helper.appendMessages("routeLegs", Redaction.redactMessages(this.routeLegs), 4);
    helper.appendValue("travelMode", 5, Redaction.redactValue(1, this.travelMode));
    out.append("}");
    return;
  }


  @Override
  public String toString() {
    TextBuilder out = new TextBuilder();
    appendFieldsTo(out, ThemeVariant.STYLE_PRIMARY);
    return out.toString();
  }
}
