/*
 * Holds taximeter state: a speed limit, idle and speed time and mileage, a suspension time, the
 * last location and a list of legs. Besides the parse, write and print methods it offers copy(),
 * which deep-copies the nested location and legs. Five boxed fields are required. isInitialized
 * checks them together, while writeTo checks them one by one in field order and throws
 * RequiredFieldException for the first null. suspendedUntil is a primitive long that counts as
 * absent at 0, and lastLocation and the legs are optional.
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
import protocol.support.Redaction;
import text.TextBuilder;
import app.model3.Location;

public final class Taximeter implements Message2 {

   // property

   public Float speedLimit;
   public Long idleTime;
   public Double idleMileage;
   public Long speedTime;
   public Double speedMileage;
   public long suspendedUntil;
   public Location lastLocation;
   public ArrayList taximeterLegs;

   // constructor

   public Taximeter(Float speedLimit, Long idleTime, Long speedTime, Double speedMileage) {
      this.speedLimit = speedLimit;
      this.idleTime = idleTime;
      this.idleMileage = (double) 0;
      this.speedTime = speedTime;
      this.speedMileage = speedMileage;
   }


   /**
    * Empty constructor, used by copy().
    */
   public Taximeter() {}


   /**
    * Boxed numbers are shared with the source, while lastLocation and each leg are copied through
    * their own copy(). Changing a leg in the copy therefore leaves the source list untouched.
    */
   public final Taximeter copy() {
      Taximeter copy = new Taximeter();
      copy.speedLimit = this.speedLimit;
      copy.idleTime = this.idleTime;
      copy.idleMileage = this.idleMileage;
      copy.speedTime = this.speedTime;
      copy.speedMileage = this.speedMileage;
      copy.suspendedUntil = this.suspendedUntil;
      if (this.lastLocation != null) { copy.lastLocation = this.lastLocation.copy(); }
      if (this.taximeterLegs != null) {
         // The new list is sized to match the source. A null element in the source list makes
         // object.copy() throw NullPointerException.
         copy.taximeterLegs = new ArrayList(this.taximeterLegs.size());
         Iterator i$ = this.taximeterLegs.iterator();
         while (i$.hasNext()) {
            TaximeterLeg object = (TaximeterLeg) i$.next();
            copy.taximeterLegs.add(object.copy());
         }
      }
      return copy;
   }

   @Override
   public final int getId() {
      return 266;
   }

   @Override
   public final boolean isInitialized() {
      return speedLimit != null && idleTime != null && idleMileage != null && speedTime != null &&
            speedMileage != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         default: return false;
         case 2: { speedLimit = reader.readFloat(); break; }
         case 3: { idleTime = reader.readInt64(); break; }
         case 4: { idleMileage = reader.readDouble(); break; }
         case 5: { speedTime = reader.readInt64(); break; }
         case 6: { speedMileage = reader.readDouble(); break; }
         case 7: { suspendedUntil = reader.readInt64(); break; }
         case 8: { lastLocation = (Location) reader.readMessage(registry); break; }
         // Legs are appended in stream order, one per field 9; the list is null until the first
         // leg arrives.
         case 9: { if (taximeterLegs == null) { taximeterLegs = new ArrayList(); } taximeterLegs.add((TaximeterLeg) reader.readMessage(registry)); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(Taximeter.class)) { throw new RuntimeException(Taximeter.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      // Any non-null skipFields still present here equals Taximeter.class, so nextSkip is null and
      // the body is written.
      Class nextSkip = skipFields != null && skipFields.equals(Taximeter.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (speedLimit == null) { throw new RequiredFieldException("Taximeter", "speedLimit"); }
      writer.writeFloat(2, speedLimit);
      if (idleTime == null) { throw new RequiredFieldException("Taximeter", "idleTime"); }
      writer.writeInt64(3, idleTime);
      if (idleMileage == null) { throw new RequiredFieldException("Taximeter", "idleMileage"); }
      writer.writeDouble(4, idleMileage);
      if (speedTime == null) { throw new RequiredFieldException("Taximeter", "speedTime"); }
      writer.writeInt64(5, speedTime);
      if (speedMileage == null) { throw new RequiredFieldException("Taximeter", "speedMileage"); }
      writer.writeDouble(6, speedMileage);
      // As a primitive, suspendedUntil cannot be null; 0 means absent and is skipped.
      if (suspendedUntil != 0L) { writer.writeInt64(7, suspendedUntil); }
      if (lastLocation != null) {
         writer.writeGroup(8, binary, binary ? Location.class : null, lastLocation);
      }
      if (taximeterLegs != null) {
         Iterator i$ = taximeterLegs.iterator();
         while (i$.hasNext()) {
            TaximeterLeg object = (TaximeterLeg) i$.next();
            // Legs are written in list order, passing TaximeterLeg.class only when binary is true.
            writer.writeGroup(9, binary, binary ? TaximeterLeg.class : null, object);
         }
      }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("Taximeter{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.f("speedLimit*", 2, Redaction.redactValue(1, speedLimit));
      appender.f("idleTime*", 3, Redaction.redactValue(1, idleTime));
      appender.f("idleMileage*", 4, Redaction.redactValue(1, idleMileage));
      appender.f("speedTime*", 5, Redaction.redactValue(1, speedTime));
      appender.f("speedMileage*", 6, Redaction.redactValue(1, speedMileage));
      appender.f("suspendedUntil", 7, Redaction.redactValue(1, suspendedUntil));
      appender.d(8, "lastLocation", Redaction.redactMessage(lastLocation));
      appender.e("taximeterLegs", Redaction.redactMessages(taximeterLegs), 9);
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
