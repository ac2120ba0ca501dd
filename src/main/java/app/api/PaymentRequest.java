/*
 * Carries a payment request for one order: the order identifier, a payment method and a money
 * amount, plus an optional account, card CVV and raw request bytes. parseField stores one field
 * per number, writeTo writes the type id and then fields 1 to 6 in number order, and appendFields
 * renders them through Redaction for display. orderId, method and obsoleteMoney are required:
 * isInitialized checks all three, and writeTo throws RequiredFieldException for the first of them
 * that is null. The starred names in appendFields mark exactly these three required fields.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.model3.Identifier;
import app.model3.Money;

public final class PaymentRequest implements Message2 {

   // property

   public Identifier orderId;
   public PaymentMethod4 method;
   public Money obsoleteMoney;
   public Identifier paymentAccountId;
   public String cardCvv;
   public byte[] paymentRequestData;


   @Override
   public final int getId() {
      return 249;
   }

   @Override
   public final boolean isInitialized() {
      return orderId != null && method != null && obsoleteMoney != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         default: return false;
         case 1: { orderId = (Identifier) reader.readMessage(registry); break; }
         // The int32 code is mapped through PaymentMethod4.fromCode, and writeTo sends method.code
         // back, so a round trip depends on those two agreeing.
         case 2: { method = PaymentMethod4.fromCode(reader.readInt32()); break; }
         case 3: { obsoleteMoney = (Money) reader.readMessage(registry); break; }
         case 4: { paymentAccountId = (Identifier) reader.readMessage(registry); break; }
         case 5: { cardCvv = reader.readString(); break; }
         case 6: { paymentRequestData = reader.readBytes(); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(PaymentRequest.class)) { throw new RuntimeException(PaymentRequest.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      // A non-null skipFields can only reach this point when it equals PaymentRequest.class, so
      // nextSkip is null and the body is written.
      Class nextSkip = skipFields != null && skipFields.equals(PaymentRequest.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (orderId == null) { throw new RequiredFieldException("PaymentRequest", "orderId"); }
      writer.writeGroup(1, binary, binary ? Identifier.class : null, orderId);
      // If orderId was set, field 1 has already been written by the time a missing method throws
      // here.
      if (method == null) { throw new RequiredFieldException("PaymentRequest", "method"); }
      writer.writeInt32(2, method.code);
      if (obsoleteMoney == null) { throw new RequiredFieldException("PaymentRequest", "obsoleteMoney"); }
      writer.writeGroup(3, binary, binary ? Money.class : null, obsoleteMoney);
      if (paymentAccountId != null) {
         writer.writeGroup(4, binary, binary ? Identifier.class : null, paymentAccountId);
      }
      // Optional fields are skipped only when null; an empty string or a zero-length array is
      // still written.
      if (cardCvv != null) { writer.writeString(5, cardCvv); }
      if (paymentRequestData != null) { writer.writeBytes(6, paymentRequestData); }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("PaymentRequest{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.d(1, "orderId*", Redaction.digestMessage(orderId, 1));
      appender.f("method*", 2, Redaction.redactValue(1, method));
      appender.d(3, "obsoleteMoney*", Redaction.redactMessage(obsoleteMoney));
      appender.d(4, "paymentAccountId", Redaction.digestMessage(paymentAccountId, 1));
      // cardCvv passes 3 to redactText, whereas the text fields of SecondaryOperatorOrderDetails
      // pass 1.
      appender.h(5, "cardCvv", Redaction.redactText(3, cardCvv));
      appender.f("paymentRequestData", 6, Redaction.redactValue(1, paymentRequestData));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
