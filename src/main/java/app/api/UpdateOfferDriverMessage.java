/*
 * Carries an update to an order offer for a driver, type id 402, with seven required fields and
 * several optional ones. mergeFieldFrom reads one field number per call; numbers with no case,
 * such as 7, 14 to 16, 18 and 19, return false. writeTo writes the fields in ascending number and
 * throws RequiredFieldException at the first required field that is null, so out may already hold
 * earlier fields. appendFieldsTo labels the same seven required fields with '*', and toString
 * reuses it.
 */
package app.api;

import java.io.IOException;
import app.model3.Identifier;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class UpdateOfferDriverMessage implements Message2 {
  public Identifier orderId;
  public Identifier offerId;
  public OrderDetails orderDetails;
  public Estimation estimation;
  /**
   * The value is boxed so that "unset" can be told apart from a price of 0; it is one of the
   * required fields.
   */
  public Integer offerPrice;
  public Acceptance passengerAcceptance;
  public Acceptance driverAcceptance;
  /**
   * Zero is treated as unset for these three values; writeTo skips them when they are 0.
   */
  public long openAt;
  public long expiresAt;
  public long acceptedAt;
  public OfferOrigin offerType;
  public Tariff tariff;
  public double priceMultiplier;
  public CustomerDetails customerDetails;
  public PerMeasurementCost perMeasurementCost;
  public double calculationPriceMultiplier;

  public UpdateOfferDriverMessage() {
  }

  @Override
  public int getId() {
    return 402;
  }

  
  @Override
  public boolean isInitialized() {
    // These seven checks match the RequiredFieldException branches in writeTo one for one; the
    // optional nested messages and numbers are not checked.
    return this.orderId != null && this.offerId != null && this.orderDetails != null && this.offerPrice != null && this.passengerAcceptance != null && this.driverAcceptance != null && this.offerType != null;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        return false;
      }
      case 2: {
        // A repeated field 2 replaces the earlier identifier; nested messages are not merged.
        this.orderId = (Identifier) in.readMessage(cls);
        return true;
      }
      case 3: {
        this.offerId = (Identifier) in.readMessage(cls);
        return true;
      }
      case 4: {
        this.orderDetails = (OrderDetails) in.readMessage(cls);
        return true;
      }
      case 5: {
        this.estimation = (Estimation) in.readMessage(cls);
        return true;
      }
      case 6: {
        this.offerPrice = in.readInt32();
        return true;
      }
      case 8: {
        // The raw code is converted by Acceptance.fromValue, and writeTo sends back the constant's
        // value field.
        this.passengerAcceptance = Acceptance.fromValue(in.readInt32());
        return true;
      }
      case 9: {
        this.driverAcceptance = Acceptance.fromValue(in.readInt32());
        return true;
      }
      case 10: {
        this.openAt = in.readInt64();
        return true;
      }
      case 11: {
        this.expiresAt = in.readInt64();
        return true;
      }
      case 12: {
        this.acceptedAt = in.readInt64();
        return true;
      }
      case 13: {
        OfferOrigin offorig_val = null;
        // The valid codes are 1, 2, 4, 8 and 16; any other code, such as 3, leaves offerType null
        // and the message uninitialized.
        switch (in.readInt32()) {
          case 1: offorig_val = OfferOrigin.CREATED_BY_PASSENGER; break;
          case 2: offorig_val = OfferOrigin.CREATED_BY_DISPATCHER; break;
          case 4: offorig_val = OfferOrigin.CREATED_BY_SERVER; break;
          case 8: offorig_val = OfferOrigin.OBSOLETE_CREATED_FOR_COMPANY; break;
          case 16: offorig_val = OfferOrigin.FUTURE_OFFER; break;
        }
        this.offerType = offorig_val;
        return true;
      }
      case 17: {
        this.tariff = (Tariff) in.readMessage(cls);
        return true;
      }
      case 20: {
        this.priceMultiplier = in.readDouble();
        return true;
      }
      case 21: {
        this.customerDetails = (CustomerDetails) in.readMessage(cls);
        return true;
      }
      case 22: {
        this.perMeasurementCost = (PerMeasurementCost) in.readMessage(cls);
        return true;
      }
      case 23: {
        this.calculationPriceMultiplier = in.readDouble();
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    // Null or this class writes the fields; any other class throws before anything is written.
    if (cls != null && !cls.equals(UpdateOfferDriverMessage.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOfferDriverMessage.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 402);
    if (cls != null && cls.equals(UpdateOfferDriverMessage.class)) {
      cls = null;
    }
    if (cls == null) {
      // Required checks are interleaved with writes: if offerPrice is null, orderId, offerId,
      // orderDetails and any estimation are already written when the exception is thrown.
      if (this.orderId != null) {
        out.writeGroup(2, writeRequiredMarker, writeRequiredMarker ? Identifier.class : null, this.orderId);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "orderId");
      }
      if (this.offerId != null) {
        out.writeGroup(3, writeRequiredMarker, writeRequiredMarker ? Identifier.class : null, this.offerId);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "offerId");
      }
      if (this.orderDetails != null) {
        out.writeGroup(4, writeRequiredMarker, writeRequiredMarker ? OrderDetails.class : null, this.orderDetails);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "orderDetails");
      }
      // estimation is optional and is simply omitted when null.
      if (this.estimation != null) {
        out.writeGroup(5, writeRequiredMarker, writeRequiredMarker ? Estimation.class : null, this.estimation);
      }
      if (this.offerPrice != null) {
        out.writeEnum(6, this.offerPrice);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "offerPrice");
      }
      if (this.passengerAcceptance != null) {
        // Enum-like fields are written through their value field, the same number that
        // mergeFieldFrom reads for the matching case.
        out.writeInt32(8, this.passengerAcceptance.value);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "passengerAcceptance");
      }
      if (this.driverAcceptance != null) {
        out.writeInt32(9, this.driverAcceptance.value);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "driverAcceptance");
      }
      if (this.openAt != 0) {
        out.writeInt64(10, this.openAt);
      }
      if (this.expiresAt != 0) {
        out.writeInt64(11, this.expiresAt);
      }
      if (this.acceptedAt != 0) {
        out.writeInt64(12, this.acceptedAt);
      }
      if (this.offerType != null) {
        out.writeInt32(13, this.offerType.value);
      } else {
        throw new RequiredFieldException("UpdateOfferDriverMessage", "offerType");
      }
      if (this.tariff != null) {
        out.writeGroup(17, writeRequiredMarker, writeRequiredMarker ? Tariff.class : null, this.tariff);
      }
      // A multiplier of 0.0 is treated as unset and skipped, as is calculationPriceMultiplier
      // below.
      if (this.priceMultiplier != 0) {
        out.writeDouble(20, this.priceMultiplier);
      }
      if (this.customerDetails != null) {
        out.writeGroup(21, writeRequiredMarker, writeRequiredMarker ? CustomerDetails.class : null, this.customerDetails);
      }
      if (this.perMeasurementCost != null) {
        out.writeGroup(22, writeRequiredMarker, writeRequiredMarker ? PerMeasurementCost.class : null, this.perMeasurementCost);
      }
      if (this.calculationPriceMultiplier != 0) {
        out.writeDouble(23, this.calculationPriceMultiplier);
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("UpdateOfferDriverMessage{");
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    // Both identifiers are printed through digestMessage with argument 1, while the other nested
    // messages go through redactMessage.
    helper.appendMessage(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
    helper.appendMessage(3, "offerId*", Redaction.digestMessage(this.offerId, 1));
    helper.appendMessage(4, "orderDetails*", Redaction.redactMessage(this.orderDetails));
    helper.appendMessage(5, "estimation", Redaction.redactMessage(this.estimation));
    // The label's '*' marks the field as required, matching isInitialized.
    helper.appendValue("offerPrice*", 6, Redaction.redactValue(1, this.offerPrice));
    helper.appendValue("passengerAcceptance*", 8, Redaction.redactValue(1, this.passengerAcceptance));
    helper.appendValue("driverAcceptance*", 9, Redaction.redactValue(1, this.driverAcceptance));
    helper.appendValue("openAt", 10, Redaction.redactValue(1, this.openAt));
    helper.appendValue("expiresAt", 11, Redaction.redactValue(1, this.expiresAt));
    helper.appendValue("acceptedAt", 12, Redaction.redactValue(1, this.acceptedAt));
    helper.appendValue("offerType*", 13, Redaction.redactValue(1, this.offerType));
    helper.appendMessage(17, "tariff", Redaction.redactMessage(this.tariff));
    helper.appendValue("priceMultiplier", 20, Redaction.redactValue(1, this.priceMultiplier));
    helper.appendMessage(21, "customerDetails", Redaction.redactMessage(this.customerDetails));
    helper.appendMessage(22, "perMeasurementCost", Redaction.redactMessage(this.perMeasurementCost));
    // The closing brace follows the last field, so the output has the form
    // 'UpdateOfferDriverMessage{...}'.
    helper.appendValue("calculationPriceMultiplier", 23, Redaction.redactValue(1, this.calculationPriceMultiplier));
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
