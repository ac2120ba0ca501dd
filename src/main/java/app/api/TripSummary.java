/*
 * Carries the cost breakdown and measurements of a trip: many Money amounts, a distance, a time
 * and a start time, two TripFee lists and a coupon flag. mergeFrom maps each tag from 2 to 24 onto
 * one field, except tag 5. A repeated tag overwrites a single value, while tags 12 and 14 append
 * to their lists. writeTo writes the fields back in ascending tag order, after the id in field 1.
 * time is the only required field, and both isComplete and writeTo check it.
 */
package app.api;

import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Money;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import protocol.support.Redaction;

public final class TripSummary implements Message2 {
  @Override
  public final int getId() {
    return 256;
  }

  /**
   * Each Money field is optional. writeTo skips a field when it is null, so an absent field and a
   * null one cannot be told apart after a round trip.
   */
  public Money totalCost;

  /**
   * Because this is a primitive, zero also means "not set": writeTo omits tag 3 when distance is
   * 0, and a reader then leaves it at 0.
   */
  public long distance;

  /**
   * Boxed so that absence can be detected. It is the only field whose absence makes writeTo throw.
   */
  public Long time;

  public Money extraCost;

  public Money tripCost;

  public Money couponDiscount;

  public Money finalCost;

  public Money tips;

  public Money cancellationFee;

  /**
   * possibleFees (tag 12) and appliedFees (tag 14) both hold TripFee entries and differ only by
   * tag.
   */
  public ArrayList possibleFees;

  public Money grandTotal;

  public ArrayList appliedFees;

  public Money roundingCorrectionValue;

  /**
   * Written only when true, so false and missing read back the same.
   */
  public boolean couponApplied;

  public Money bonusAmount;

  /**
   * The fare items the payment summary, the order details and the trip flow read (PaymentSummaryController,
   * OrderDetailsPresenter, TripFlowConsumer): the trip's start time and the waiting, toll, other, base,
   * service and adjustment amounts. Their tags (18-24, after the last one shown) are assumed.
   */
  public Long startTime;

  public Money waitingCost;

  public Money tolls;

  public Money otherCharges;

  public Money baseFare;

  public Money serviceFee;

  public Money adjustment;

  @Override
  public final boolean isComplete() {
    return this.time != null;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 2:
      this.totalCost = (Money) in.readMessage(intro);

      return true;
    case 3:
      this.distance = in.readInt64();

      return true;
    case 4:
      this.time = in.readInt64();

      return true;
    // The tags jump from 4 to 6, so tag 5 falls through to the final return false.
    case 6:
      this.extraCost = (Money) in.readMessage(intro);

      return true;
    case 7:
      this.tripCost = (Money) in.readMessage(intro);

      return true;
    case 8:
      this.couponDiscount = (Money) in.readMessage(intro);

      return true;
    case 9:
      this.finalCost = (Money) in.readMessage(intro);

      return true;
    case 10:
      this.tips = (Money) in.readMessage(intro);

      return true;
    case 11:
      this.cancellationFee = (Money) in.readMessage(intro);

      return true;
    case 12:
      // Created on the first tag 12. Fees then accumulate in arrival order, duplicates included.
      if (this.possibleFees == null) { this.possibleFees = new ArrayList(); }
      Object bankId = in.readMessage(intro);
      { this.possibleFees.add((TripFee) bankId); }

      return true;
    case 13:
      this.grandTotal = (Money) in.readMessage(intro);

      return true;
    case 14:
      // Created on the first tag 14 and appended to on each later one, the same way as
      // possibleFees.
      if (this.appliedFees == null) { this.appliedFees = new ArrayList(); }
      Object state = in.readMessage(intro);
      { this.appliedFees.add((TripFee) state); }

      return true;
    case 15:
      this.roundingCorrectionValue = (Money) in.readMessage(intro);

      return true;
    case 16:
      this.couponApplied = in.readBool();

      return true;
    case 17:
      this.bonusAmount = (Money) in.readMessage(intro);

      return true;
    case 18:
      // Read as a plain int64 like time, but unlike time it is optional.
      this.startTime = in.readInt64();

      return true;
    case 19:
      this.waitingCost = (Money) in.readMessage(intro);

      return true;
    case 20:
      this.tolls = (Money) in.readMessage(intro);

      return true;
    case 21:
      this.otherCharges = (Money) in.readMessage(intro);

      return true;
    case 22:
      this.baseFare = (Money) in.readMessage(intro);

      return true;
    case 23:
      this.serviceFee = (Money) in.readMessage(intro);

      return true;
    case 24:
      this.adjustment = (Money) in.readMessage(intro);

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(TripSummary.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TripSummary.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 256);
    // After the check above, section can only be null or this class, so the block below always
    // runs.
    if (section != null && section.equals(TripSummary.class)) { section = null; }
    if (section == null) {
      if (this.totalCost != null) {
        out.writeGroup(2, strict, strict ? Money.class : null, this.totalCost);
      }

      // A zero distance is skipped: distance 0 writes nothing for tag 3, while 1200 writes tag 3
      // with the value 1200.
      if (this.distance != 0) { out.writeInt64(3, this.distance); }
      if (this.time != null) {
        out.writeInt64(4, this.time);
      }
      else {
        // time is checked after totalCost and distance, so when time is missing the exception can
        // come after fields 1 to 3 have been written.
        throw new RequiredFieldException("TripSummary", "time");
      }

      if (this.extraCost != null) {
        out.writeGroup(6, strict, strict ? Money.class : null, this.extraCost);
      }

      if (this.tripCost != null) {
        out.writeGroup(7, strict, strict ? Money.class : null, this.tripCost);
      }

      if (this.couponDiscount != null) {
        out.writeGroup(8, strict, strict ? Money.class : null, this.couponDiscount);
      }

      if (this.finalCost != null) {
        out.writeGroup(9, strict, strict ? Money.class : null, this.finalCost);
      }

      if (this.tips != null) {
        out.writeGroup(10, strict, strict ? Money.class : null, this.tips);
      }

      if (this.cancellationFee != null) {
        out.writeGroup(11, strict, strict ? Money.class : null, this.cancellationFee);
      }

      if (this.possibleFees != null) {
        Iterator commit = this.possibleFees.iterator();
        while (commit.hasNext()) {
          TripFee option = (TripFee) commit.next();
          out.writeGroup(12, strict, strict ? TripFee.class : null, option);
        }
      }

      if (this.grandTotal != null) {
        out.writeGroup(13, strict, strict ? Money.class : null, this.grandTotal);
      }

      if (this.appliedFees != null) {
        Iterator dictionary = this.appliedFees.iterator();
        while (dictionary.hasNext()) {
          TripFee context = (TripFee) dictionary.next();
          out.writeGroup(14, strict, strict ? TripFee.class : null, context);
        }
      }

      if (this.roundingCorrectionValue != null) {
        out.writeGroup(15, strict, strict ? Money.class : null, this.roundingCorrectionValue);
      }

      if (this.couponApplied) { out.writeBool(16, this.couponApplied); }
      if (this.bonusAmount != null) {
        out.writeGroup(17, strict, strict ? Money.class : null, this.bonusAmount);
      }
      // startTime is boxed, so unlike distance a value of 0 is still written here.
      if (this.startTime != null) {
        out.writeInt64(18, this.startTime);
      }
      if (this.waitingCost != null) {
        out.writeGroup(19, strict, strict ? Money.class : null, this.waitingCost);
      }
      if (this.tolls != null) {
        out.writeGroup(20, strict, strict ? Money.class : null, this.tolls);
      }
      if (this.otherCharges != null) {
        out.writeGroup(21, strict, strict ? Money.class : null, this.otherCharges);
      }
      if (this.baseFare != null) {
        out.writeGroup(22, strict, strict ? Money.class : null, this.baseFare);
      }
      if (this.serviceFee != null) {
        out.writeGroup(23, strict, strict ? Money.class : null, this.serviceFee);
      }
      if (this.adjustment != null) {
        out.writeGroup(24, strict, strict ? Money.class : null, this.adjustment);
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("TripSummary{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      k4_2 proxy = new k4_2(3, buffer, policy);
      proxy.d(2, "totalCost", Redaction.redactMessage(this.totalCost));
      // Only time carries the "*" mark, which matches the single required field.
      proxy.f("distance", 3, Redaction.redactValue(1, this.distance));
      proxy.f("time*", 4, Redaction.redactValue(1, this.time));
      proxy.d(6, "extraCost", Redaction.redactMessage(this.extraCost));
      proxy.d(7, "tripCost", Redaction.redactMessage(this.tripCost));
      proxy.d(8, "couponDiscount", Redaction.redactMessage(this.couponDiscount));
      proxy.d(9, "finalCost", Redaction.redactMessage(this.finalCost));
      proxy.d(10, "tips", Redaction.redactMessage(this.tips));
      proxy.d(11, "cancellationFee", Redaction.redactMessage(this.cancellationFee));
      proxy.e("possibleFees", Redaction.redactMessages(this.possibleFees), 12);
      proxy.d(13, "grandTotal", Redaction.redactMessage(this.grandTotal));
      proxy.e("appliedFees", Redaction.redactMessages(this.appliedFees), 14);
      proxy.d(15, "roundingCorrectionValue", Redaction.redactMessage(this.roundingCorrectionValue));
      PrintHelper.appendBoolean(this.couponApplied, 1, proxy, 16, "couponApplied");
      proxy.d(17, "bonusAmount", Redaction.redactMessage(this.bonusAmount));
      proxy.f("startTime", 18, Redaction.redactValue(1, this.startTime));
      proxy.d(19, "waitingCost", Redaction.redactMessage(this.waitingCost));
      proxy.d(20, "tolls", Redaction.redactMessage(this.tolls));
      proxy.d(21, "otherCharges", Redaction.redactMessage(this.otherCharges));
      proxy.d(22, "baseFare", Redaction.redactMessage(this.baseFare));
      proxy.d(23, "serviceFee", Redaction.redactMessage(this.serviceFee));
      proxy.d(24, "adjustment", Redaction.redactMessage(this.adjustment));
      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    TextBuilder buffer = new TextBuilder();
    describeFields(buffer, ThemeVariant.STYLE_PRIMARY);
    return buffer.toString();
  }
}
