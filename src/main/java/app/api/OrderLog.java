/*
 * Holds an order's timestamps and its lists of OrderEvent and Payment messages, and converts them
 * to and from a field-numbered message stream and a redacted text form. parseField fills one field
 * per call as the reader supplies field numbers. writeTo emits the type id and then every set
 * field in number order, and appendFields and toString render the same fields for display. No
 * field is required, so isInitialized always returns true and writeTo never throws
 * RequiredFieldException. A timestamp of 0 counts as absent: it is not written, and it reads back
 * as the default 0.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class OrderLog implements Message2 {

   // property

   public long createdAt;
   public long closedAt;
   /**
    * Created lazily by parseField when the first field 11 arrives. It stays null when no event
    * came, and writeTo then writes nothing for it.
    */
   public ArrayList events;
   public ArrayList payments;
   public long preparedAt;


   // constructor

   public OrderLog() {}


   @Override
   public final int getId() {
      return 216;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      // Returns false for any field number not listed so the caller can deal with it. The list
      // cases append, so repeated fields 11 or 12 keep every element in stream order, duplicates
      // included.
      switch (fieldNumber) {
         default: return false;
         case 2: { createdAt = reader.readInt64(); break; }
         case 7: { closedAt = reader.readInt64(); break; }
         case 11: { if (events == null) { events = new ArrayList(); } events.add((OrderEvent) reader.readMessage(registry)); break; }
         case 12: { if (payments == null) { payments = new ArrayList(); } payments.add((Payment) reader.readMessage(registry)); break; }
         case 14: { preparedAt = reader.readInt64(); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      // A non-null skipFields must be exactly OrderLog.class; any other class throws before
      // anything is written.
      if (skipFields != null && !skipFields.equals(OrderLog.class)) { throw new RuntimeException(OrderLog.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      // Any non-null skipFields that reaches this line equals OrderLog.class, so nextSkip is null
      // here and the body below is written.
      Class nextSkip = skipFields != null && skipFields.equals(OrderLog.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (createdAt != 0L) { writer.writeInt64(2, createdAt); }
      if (closedAt != 0L) { writer.writeInt64(7, closedAt); }
      if (events != null) {
         Iterator i$ = events.iterator();
         while (i$.hasNext()) {
            OrderEvent object = (OrderEvent) i$.next();
            writer.writeGroup(11, binary, binary ? OrderEvent.class : null, object);
         }
      }
      if (payments != null) {
         Iterator i$ = payments.iterator();
         while (i$.hasNext()) {
            Payment object = (Payment) i$.next();
            writer.writeGroup(12, binary, binary ? Payment.class : null, object);
         }
      }
      if (preparedAt != 0L) { writer.writeInt64(14, preparedAt); }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("OrderLog{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.f("createdAt", 2, Redaction.redactValue(1, createdAt));
      appender.f("closedAt", 7, Redaction.redactValue(1, closedAt));
      appender.e("events", Redaction.redactMessages(events), 11);
      appender.e("payments", Redaction.redactMessages(payments), 12);
      appender.f("preparedAt", 14, Redaction.redactValue(1, preparedAt));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      // The result depends on how STYLE_PRIMARY answers hasDefault: it is either the collapsed
      // "OrderLog{..}" or the full field list.
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
