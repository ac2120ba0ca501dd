/*
 * Carries a required point and an optional locale string as a message with type id 665. parseField
 * fills field 2 from a nested Point2 and field 3 from a string. writeTo checks the point and
 * writes both after the type id. appendFields builds the text that toString returns.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import app.model3.Point2;
import text.TextBuilder;

import java.io.IOException;

public final class GeocodeRequest implements Message2 {
  public String locale;
  public Point2 point;

  @Override
  public final int getId() {
    return 665;
  }

  @Override
  public final boolean isInitialized() {
    // Only point is required; a null locale is simply not written.
    return this.point != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    switch(fieldId) {
      case 2: {
        // A nested message of another type at field 2 fails the cast with ClassCastException.
        this.point = (Point2)reader.readMessage(viewController);
        return true;
      }
      case 3: {
        this.locale = reader.readString();
        return true;
      }
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz != null && !clazz.equals(GeocodeRequest.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(GeocodeRequest.class), " does not extends ", String.valueOf(clazz)));
    }

    clazz = clazz == null || clazz.equals(GeocodeRequest.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    if(clazz == null) {
      if(this.point == null) {
        throw new RequiredFieldException("GeocodeRequest", "point");
      }
      // packedNested decides whether the nested point is written with Point2 named or with null as
      // its class.
      delegate.writeGroup(2, packedNested, packedNested ? Point2.class : null, this.point);
      if(this.locale != null) {
        delegate.writeString(3, this.locale);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("GeocodeRequest{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    // The point goes through redactMessage, while the Identifier fields in the other types here go
    // through digestMessage with 1.
    fieldAppender.d(2, "point*", Redaction.redactMessage(this.point));
    fieldAppender.h(3, "locale", Redaction.redactText(1, this.locale));
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
