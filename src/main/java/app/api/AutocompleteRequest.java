/*
 * Parses and writes an autocomplete request with type id 670: the required input text plus an
 * optional point, radius, locale, session token and place-type filters. mergeFieldFrom handles one
 * field number per call; fields 1 and 5 are not handled there and return false. writeTo emits the
 * type id and then each set field. It throws when input is null, the same condition isInitialized
 * checks. The place types travel as integer codes, one wire entry per list element.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.model3.Point2;
import app.model3.PlaceType;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class AutocompleteRequest implements Message2 {
  public String input;
  public Point2 point;
  public double radius;
  public String locale;
  public String sessionToken;
  public ArrayList types;

  public AutocompleteRequest() {
  }

  @Override
  public int getId() {
    return 670;
  }

  
  @Override
  public boolean isInitialized() {
    // Only input is required; every other field may be left at null or zero.
    return this.input != null;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        return false;
      }
      case 2: {
        this.input = in.readString();
        return true;
      }
      case 3: {
        // A later field 3 replaces the earlier point rather than merging into it.
        this.point = (Point2) in.readMessage(cls);
        return true;
      }
      case 4: {
        this.radius = in.readDouble();
        return true;
      }
      case 6: {
        this.locale = in.readString();
        return true;
      }
      case 7: {
        this.sessionToken = in.readString();
        return true;
      }
      case 8: {
        // The list is created before the code is read, so even an unrecognized code leaves a
        // non-null list.
        if (this.types == null) {
          this.types = new ArrayList();
        }
        PlaceType type_val = null;
        // Codes outside 1 to 5 append null; reading codes 2 and 9 yields [ADDRESS, null].
        switch (in.readInt32()) {
          case 1: type_val = PlaceType.GEOCODE; break;
          case 2: type_val = PlaceType.ADDRESS; break;
          case 3: type_val = PlaceType.ESTABLISHMENT; break;
          case 4: type_val = PlaceType.REGIONS; break;
          case 5: type_val = PlaceType.CITIES; break;
        }
        this.types.add(type_val);
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    if (cls != null && !cls.equals(AutocompleteRequest.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AutocompleteRequest.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 670);
    if (cls != null && cls.equals(AutocompleteRequest.class)) {
      cls = null;
    }
    if (cls == null) {
      if (this.input != null) {
        out.writeString(2, this.input);
      } else {
        throw new RequiredFieldException("AutocompleteRequest", "input");
      }
      if (this.point != null) {
        out.writeGroup(3, writeRequiredMarker, writeRequiredMarker ? Point2.class : null, this.point);
      }
      // A radius of 0.0 is treated as unset and is not written.
      if (this.radius != 0) {
        out.writeDouble(4, this.radius);
      }
      if (this.locale != null) {
        out.writeString(6, this.locale);
      }
      if (this.sessionToken != null) {
        out.writeString(7, this.sessionToken);
      }
      if (this.types != null) {
        for (int i = 0; i < this.types.size(); i++) {
          PlaceType type = (PlaceType) this.types.get(i);
          // Null entries are dropped here, so [ADDRESS, null] writes only code 2, and the list
          // that reads back is shorter.
          if (type != null) {
            out.writeInt32(8, type.code);
          }
        }
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("AutocompleteRequest{");
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    helper.appendText(2, "input*", Redaction.redactText(1, this.input));
    helper.appendMessage(3, "point", Redaction.redactMessage(this.point));
    helper.appendValue("radius", 4, Redaction.redactValue(1, this.radius));
    helper.appendText(6, "locale", Redaction.redactText(1, this.locale));
    // sessionToken passes 2 to redactText, while the other text fields pass 1.
    helper.appendText(7, "sessionToken", Redaction.redactText(2, this.sessionToken));
    // The place types are printed as plain values through redactList, not as nested messages.
    helper.appendValues("types", Redaction.redactList(this.types), 8);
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
