/*
 * Describes an order placed for a passenger: vehicle type, tariff, notes, lists of merchant and
 * payment gateway identifiers, the passenger, an optional driver to assign, a passenger count, car
 * options and extra details. Enum-like values travel as int32 codes and are decoded by their
 * fromCode or fromValue methods. Each of the three lists grows by one element per repeated field.
 * Only passenger is required: isInitialized tests just that field, and writeTo throws
 * RequiredFieldException when it is null. writeTo emits fields in number order from 1 to 10, and
 * appendFields prints the same fields with passenger starred.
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
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.model3.Identifier;

public final class SecondaryOperatorOrderDetails implements Message2 {

   // property

   public VehicleType2 vehicleType;
   public LocationMode tariffType;
   public String notes;
   /**
    * Filled by parseField with one Identifier per field 4, in stream order. It stays null until
    * the first such field arrives.
    */
   public ArrayList merchantIds;
   public ArrayList paymentGatewayIds;
   public Passenger passenger;
   public Identifier manualAssignDriverId;
   public int passengersNumber;
   /**
    * Holds CarOption values, one per field 9. writeTo skips null entries, so any null that
    * fromCode adds here is dropped on write.
    */
   public ArrayList options;
   public String orderExtraDetails;


   @Override
   public final int getId() {
      return 1679;
   }

   @Override
   public final boolean isInitialized() {
      return passenger != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      // Unknown field numbers return false. Singular fields keep the last value read, while the
      // lists keep every value.
      switch (fieldNumber) {
         default: return false;
         case 1: { vehicleType = VehicleType2.fromCode(reader.readInt32()); break; }
         case 2: { tariffType = LocationMode.fromValue(reader.readInt32()); break; }
         case 3: { notes = reader.readString(); break; }
         case 4: { if (merchantIds == null) { merchantIds = new ArrayList(); } merchantIds.add((Identifier) reader.readMessage(registry)); break; }
         case 5: { if (paymentGatewayIds == null) { paymentGatewayIds = new ArrayList(); } paymentGatewayIds.add((Identifier) reader.readMessage(registry)); break; }
         case 6: { passenger = (Passenger) reader.readMessage(registry); break; }
         case 7: { manualAssignDriverId = (Identifier) reader.readMessage(registry); break; }
         case 8: { passengersNumber = reader.readInt32(); break; }
         // Each field 9 decodes one code and appends the result, even when the same option appears
         // twice.
         case 9: { if (options == null) { options = new ArrayList(); } options.add(CarOption.fromCode(reader.readInt32())); break; }
         case 10: { orderExtraDetails = reader.readString(); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(SecondaryOperatorOrderDetails.class)) { throw new RuntimeException(SecondaryOperatorOrderDetails.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      // A non-null skipFields reaching this line equals this class, so nextSkip is null and the
      // body is always written.
      Class nextSkip = skipFields != null && skipFields.equals(SecondaryOperatorOrderDetails.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (vehicleType != null) { writer.writeInt32(1, vehicleType.code); }
      if (tariffType != null) { writer.writeInt32(2, tariffType.value); }
      if (notes != null) { writer.writeString(3, notes); }
      if (merchantIds != null) {
         Iterator i$ = merchantIds.iterator();
         while (i$.hasNext()) {
            Identifier object = (Identifier) i$.next();
            writer.writeGroup(4, binary, binary ? Identifier.class : null, object);
         }
      }
      if (paymentGatewayIds != null) {
         Iterator i$ = paymentGatewayIds.iterator();
         while (i$.hasNext()) {
            Identifier object = (Identifier) i$.next();
            writer.writeGroup(5, binary, binary ? Identifier.class : null, object);
         }
      }
      // This check comes after fields 1 to 5, so by the time a missing passenger throws, the type
      // id and those fields have already gone to writer.
      if (passenger == null) { throw new RequiredFieldException("SecondaryOperatorOrderDetails", "passenger"); }
      writer.writeGroup(6, binary, binary ? Passenger.class : null, passenger);
      if (manualAssignDriverId != null) {
         writer.writeGroup(7, binary, binary ? Identifier.class : null, manualAssignDriverId);
      }
      // A count of 0 is not written and reads back as 0, so 0 and absent look the same. The count
      // is sent with writeEnum, while parseField reads it with readInt32.
      if (passengersNumber != 0) { writer.writeEnum(8, passengersNumber); }
      if (options != null) {
         Iterator i$ = options.iterator();
         while (i$.hasNext()) {
            CarOption object = (CarOption) i$.next();
            // Options are written in list order, and each non-null one is sent as its int32 code.
            if (object != null) { writer.writeInt32(9, object.code); }
         }
      }
      if (orderExtraDetails != null) { writer.writeString(10, orderExtraDetails); }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("SecondaryOperatorOrderDetails{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.f("vehicleType", 1, Redaction.redactValue(1, vehicleType));
      appender.f("tariffType", 2, Redaction.redactValue(1, tariffType));
      // notes and orderExtraDetails both pass 1 to redactText.
      appender.h(3, "notes", Redaction.redactText(1, notes));
      appender.e("merchantIds", Redaction.redactMessages(merchantIds), 4);
      appender.e("paymentGatewayIds", Redaction.redactMessages(paymentGatewayIds), 5);
      appender.d(6, "passenger*", Redaction.redactMessage(passenger));
      appender.d(7, "manualAssignDriverId", Redaction.digestMessage(manualAssignDriverId, 1));
      // The int count goes through PrintHelper.appendIntValue instead of the appender directly.
      PrintHelper.appendIntValue(passengersNumber, 1, appender, 8, "passengersNumber");
      // options, a list of CarOption values, goes through redactList, while the Identifier lists
      // above use redactMessages.
      appender.g("options", Redaction.redactList(options), 9);
      appender.h(10, "orderExtraDetails", Redaction.redactText(1, orderExtraDetails));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
