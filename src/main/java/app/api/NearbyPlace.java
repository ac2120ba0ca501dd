/*
 * Pairs a nested address with a place id string as a message with type id 679; both fields are
 * required. parseField reads field 2 as Address2 and field 3 as a string. writeTo writes them
 * after the type id and throws RequiredFieldException for whichever is missing first. appendFields
 * builds the redacted text for toString.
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
import app.model3.Address2;
import text.TextBuilder;

import java.io.IOException;

public final class NearbyPlace implements Message2 {
  public Address2 address;
  public String placeId;

  @Override
  public final int getId() {
    return 679;
  }

  @Override
  public final boolean isInitialized() {
    // This matches the two null checks in writeTo, so true here means writeTo throws no
    // RequiredFieldException.
    return this.address != null && this.placeId != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    switch(fieldId) {
      case 2: {
        // A nested message of another type at field 2 fails the cast with ClassCastException.
        this.address = (Address2)reader.readMessage(viewController);
        return true;
      }
      case 3: {
        this.placeId = reader.readString();
        return true;
      }
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz != null && !clazz.equals(NearbyPlace.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(NearbyPlace.class), " does not extends ", String.valueOf(clazz)));
    }

    clazz = clazz == null || clazz.equals(NearbyPlace.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    if(clazz == null) {
      if(this.address == null) {
        throw new RequiredFieldException("NearbyPlace", "address");
      }
      delegate.writeGroup(2, packedNested, packedNested ? Address2.class : null, this.address);
      // If only placeId is missing, the type id and address have already been written when the
      // exception is thrown.
      if(this.placeId == null) {
        throw new RequiredFieldException("NearbyPlace", "placeId");
      }
      delegate.writeString(3, this.placeId);
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("NearbyPlace{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    // The address goes through redactMessage, and the place id through redactText with 1.
    fieldAppender.d(2, "address*", Redaction.redactMessage(this.address));
    fieldAppender.h(3, "placeId*", Redaction.redactText(1, this.placeId));
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
