/*
 * Carries a required success flag plus an optional order id, error code and byte payload under
 * type id 1508. parseField reads fields 1 to 4 by number. writeTo writes the type id and then
 * every field that is present. appendFields builds the redacted text that toString returns.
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
import app.model3.Identifier;
import text.TextBuilder;

import java.io.IOException;

public final class ConfirmOrderCustomerResponse implements Message2 {
  public Boolean success;
  public Identifier orderId;
  public OrderErrorCode error;
  public byte[] paymentResponseData;

  @Override
  public final int getId() {
    return 1508;
  }

  @Override
  public final boolean isInitialized() {
    // Only success is required; the other three fields may all be null.
    return this.success != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    switch(fieldId) {
      case 1: {
        this.success = reader.readBool();
        return true;
      }
      case 2: {
        this.orderId = (Identifier)reader.readMessage(viewController);
        return true;
      }
      case 3: {
        // The error arrives as an int32 code and is turned into an OrderErrorCode by fromCode;
        // writeTo writes that constant's code back.
        this.error = OrderErrorCode.fromCode(reader.readInt32());
        return true;
      }
      case 4: {
        // The array reference returned by the reader is stored directly in the field.
        this.paymentResponseData = reader.readBytes();
        return true;
      }
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz != null && !clazz.equals(ConfirmOrderCustomerResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ConfirmOrderCustomerResponse.class), " does not extends ", String.valueOf(clazz)));
    }

    clazz = clazz == null || clazz.equals(ConfirmOrderCustomerResponse.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    if(clazz == null) {
      // A missing success flag throws RequiredFieldException after the type id has already been
      // written.
      if(this.success == null) {
        throw new RequiredFieldException("ConfirmOrderCustomerResponse", "success");
      }
      delegate.writeBool(1, this.success.booleanValue());
      if(this.orderId != null) {
        delegate.writeGroup(2, packedNested, packedNested ? Identifier.class : null, this.orderId);
      }
      if(this.error != null) {
        delegate.writeInt32(3, this.error.code);
      }
      // Optional fields are written only when non-null, and an empty array still produces field 4.
      if(this.paymentResponseData != null) {
        delegate.writeBytes(4, this.paymentResponseData);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("ConfirmOrderCustomerResponse{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    fieldAppender.f("success*", 1, Redaction.redactValue(1, this.success));
    fieldAppender.d(2, "orderId", Redaction.digestMessage(this.orderId, 1));
    fieldAppender.f("error", 3, Redaction.redactValue(1, this.error));
    fieldAppender.f("paymentResponseData", 4, Redaction.redactValue(1, this.paymentResponseData));
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
