/*
 * Coupon message, type id 270, with thirteen fields under tags 1 to 13. Seven are required:
 * couponId, companyId, createdAt, usagesLimited, usagesCounter, newCustomerOnly and status.
 * mergeFrom fills one field per tag, converts the status code to a CouponStatus and appends tag-12
 * entries to cashBonuses. writeTo writes the id under tag 1, and writeFields then emits the fields
 * in tag order, throwing RequiredFieldException at the first missing required field. isInitialized
 * checks the same seven fields, and appendFields marks exactly those with a trailing *. The class
 * and its public writeFields are not final, so subclasses can override them.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public class BaseCoupon implements Message2 {
   /**
    * Required fields use boxed types so that null means not yet read; the optional numeric fields
    * are primitives, and writeFields treats 0 as absent.
    */
   public Boolean newCustomerOnly;
   public Long createdAt;
   public Identifier couponId;
   public Integer usagesCounter;
   public Identifier companyId;
   public Boolean usagesLimited;
   public CouponStatus status;
   public Money obsoleteCashBonus;
   /**
    * Holds Money entries in arrival order; stays null until the first tag-12 value is read.
    */
   public ArrayList cashBonuses;
   public double discountBonus;
   public Money discountLimit;
   public long expiresAt;
   public int usagesLimit;

   public void writeFields(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // Clearing stopAfter when it names BaseCoupon means a call bounded at this class still
      // writes every field; any other non-null value skips all of them.
      if (stopAfter != null && stopAfter.equals(BaseCoupon.class)) {
         stopAfter = null;
      }

      if (stopAfter == null) {
         // Each required field is checked just before it is written, so a missing companyId throws
         // after couponId has already gone to output.
         if (this.couponId == null) {
            throw new RequiredFieldException("BaseCoupon", "couponId");
         }

         output.writeGroup(1, isDeepClone, isDeepClone ? Identifier.class : null, this.couponId);
         if (this.companyId == null) {
            throw new RequiredFieldException("BaseCoupon", "companyId");
         }

         output.writeGroup(2, isDeepClone, isDeepClone ? Identifier.class : null, this.companyId);
         if (this.createdAt == null) {
            throw new RequiredFieldException("BaseCoupon", "createdAt");
         }

         output.writeInt64(3, this.createdAt);
         if (this.obsoleteCashBonus != null) {
            output.writeGroup(4, isDeepClone, isDeepClone ? Money.class : null, this.obsoleteCashBonus);
         }

         // Optional primitives are written only when non-zero: for example, discountBonus 0.0 and
         // expiresAt 0 produce no output, and reading back leaves them at 0.
         if (this.discountBonus != 0.0) {
            output.writeDouble(5, this.discountBonus);
         }

         if (this.expiresAt != 0L) {
            output.writeInt64(6, this.expiresAt);
         }

         if (this.usagesLimited == null) {
            throw new RequiredFieldException("BaseCoupon", "usagesLimited");
         }

         output.writeBool(7, this.usagesLimited);
         if (this.usagesLimit != 0) {
            output.writeEnum(8, this.usagesLimit);
         }

         if (this.usagesCounter == null) {
            throw new RequiredFieldException("BaseCoupon", "usagesCounter");
         }

         output.writeEnum(9, this.usagesCounter);
         if (this.newCustomerOnly == null) {
            throw new RequiredFieldException("BaseCoupon", "newCustomerOnly");
         }

         output.writeBool(10, this.newCustomerOnly);
         if (this.status == null) {
            throw new RequiredFieldException("BaseCoupon", "status");
         }

         output.writeInt32(11, this.status.code);
         // Each bonus is written as its own tag-12 entry in list order; a null or empty list
         // writes none.
         if (this.cashBonuses != null) {
            var iterator = this.cashBonuses.iterator();

            while (iterator.hasNext()) {
               Money cashBonus = (Money)iterator.next();
               output.writeGroup(12, isDeepClone, isDeepClone ? Money.class : null, cashBonus);
            }
         }

         if (this.discountLimit != null) {
            output.writeGroup(
               13,
               isDeepClone,
               isDeepClone ? Money.class : null,
               this.discountLimit
            );
         }
      }
   }

   @Override
   public int getId() {
      return 270;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      if (this.couponId != null
         && this.companyId != null
         && this.createdAt != null
         && this.usagesLimited != null
         && this.usagesCounter != null
         && this.newCustomerOnly != null
         && this.status != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      // Each case overwrites its field except tag 12, which accumulates; unknown tags return
      // false.
      switch (tag) {
         case 1:
            this.couponId = (Identifier)input.readMessage(extensionRegistry);
            return true;
         case 2:
            this.companyId = (Identifier)input.readMessage(extensionRegistry);
            return true;
         case 3:
            this.createdAt = input.readLong();
            return true;
         case 4:
            this.obsoleteCashBonus = (Money)input.readMessage(extensionRegistry);
            return true;
         case 5:
            this.discountBonus = input.readDouble();
            return true;
         case 6:
            this.expiresAt = input.readLong();
            return true;
         case 7:
            this.usagesLimited = input.readBool();
            return true;
         case 8:
            this.usagesLimit = input.readInt32();
            return true;
         case 9:
            this.usagesCounter = input.readInt32();
            return true;
         case 10:
            this.newCustomerOnly = input.readBool();
            return true;
         case 11:
            int statusCode = input.readInt32();
            CouponStatus parsedStatus;
            // Codes 1 to 4 map to ACTIVE, USED, EXPIRED and CANCELLED. Any other code, for example
            // 0 or 5, leaves status null, which makes isInitialized false and makes writeFields
            // throw.
            if (statusCode != 1) {
               if (statusCode != 2) {
                  if (statusCode != 3) {
                     if (statusCode != 4) {
                        parsedStatus = null;
                     } else {
                        parsedStatus = CouponStatus.CANCELLED;
                     }
                  } else {
                     parsedStatus = CouponStatus.EXPIRED;
                  }
               } else {
                  parsedStatus = CouponStatus.USED;
               }
            } else {
               parsedStatus = CouponStatus.ACTIVE;
            }

            this.status = parsedStatus;
            return true;
         case 12:
            // The list is created lazily, so a message without tag 12 keeps cashBonuses null.
            if (this.cashBonuses == null) {
               this.cashBonuses = new ArrayList();
            }

            this.cashBonuses.add((Money)input.readMessage(extensionRegistry));
            return true;
         case 13:
            this.discountLimit = (Money)input.readMessage(extensionRegistry);
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // A stopAfter that is neither null nor BaseCoupon throws; the message uses getClass, so a
      // subclass instance reports its own class name.
      if (stopAfter != null && !stopAfter.equals(BaseCoupon.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(this.getClass()), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         // The id 270 is written before the fields, even when writeFields later throws on a
         // missing field.
         output.writeEnum(1, 270);
         this.writeFields(output, isDeepClone, stopAfter);
      }
   }

   @Override
   public void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("BaseCoupon{");
      // When the theme has a default, only the class name and ..} are printed and no field is
      // read.
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         // Field names ending in * are the required ones; each value passes through Redaction
         // before the appender receives it, with the same tag numbers used on the wire.
         k4_2 output_chunk = new k4_2(
            3, stringBuilder, theme
         );

         output_chunk.d(
            1, "couponId*", Redaction.digestMessage(this.couponId, 1)
         );

         output_chunk.d(
            2, "companyId*", Redaction.digestMessage(this.companyId, 1)
         );

         output_chunk.f(
            "createdAt*", 3, Redaction.redactValue(1, this.createdAt)
         );

         output_chunk.d(
            4,
            "obsoleteCashBonus",
            Redaction.redactMessage(this.obsoleteCashBonus)
         );

         output_chunk.f(
            "discountBonus", 5, Redaction.redactValue(1, this.discountBonus)
         );

         output_chunk.f(
            "expiresAt", 6, Redaction.redactValue(1, this.expiresAt)
         );

         output_chunk.f(
            "usagesLimited*", 7, Redaction.redactValue(1, this.usagesLimited)
         );

         PrintHelper.appendIntField(this.usagesLimit, 1, output_chunk, 8, "usagesLimit");
         output_chunk.f("usagesCounter*", 9, Redaction.redactValue(1, this.usagesCounter));
         output_chunk.f("newCustomerOnly*", 10, Redaction.redactValue(1, this.newCustomerOnly));
         output_chunk.f("status*", 11, Redaction.redactValue(1, this.status));
         output_chunk.e("cashBonuses", Redaction.redactMessages(this.cashBonuses), 12);
         output_chunk.d(
            13, "discountLimit", Redaction.redactMessage(this.discountLimit)
         );

         stringBuilder.append("}");
      }
   }

   @Override
   public String toString() {
      TextBuilder text = new TextBuilder();
      this.appendFields(text, ThemeVariant.STYLE_PRIMARY);
      return text.toString();
   }
}
