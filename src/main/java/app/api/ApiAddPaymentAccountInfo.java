/*
 * Holds the details for adding a payment account and converts them to and from the message wire
 * format. writeTo writes the type id 1116 as field 1 and then calls writeFields, which emits
 * fields 2 to 6. parseField fills one field per call from a reader, chosen by field number.
 * isInitialized and writeFields agree on the four required values; clientKey is the only optional
 * one. appendFields builds the text that toString returns, passing each value through Redaction
 * first.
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

public class ApiAddPaymentAccountInfo implements Message2 {
  public Identifier paymentGatewayId;
  public String name;
  public PaymentProvider2 paymentGateway;
  public String clientKey;
  public Boolean sandbox;

  /**
   * A null clazz or this class means write everything, and any other class writes nothing. Each
   * required value is checked just before it is written. A missing later value therefore throws
   * RequiredFieldException after earlier fields have already gone to the writer.
   */
  public void writeFields(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    Class clazz1 = clazz == null || clazz.equals(ApiAddPaymentAccountInfo.class) ? null : clazz;
    if(clazz1 == null) {
      if(this.paymentGatewayId == null) {
        throw new RequiredFieldException("ApiAddPaymentAccountInfo", "paymentGatewayId");
      }
      delegate.writeGroup(2, packedNested, packedNested ? Identifier.class : null, this.paymentGatewayId);
      if(this.name == null) {
        throw new RequiredFieldException("ApiAddPaymentAccountInfo", "name");
      }
      delegate.writeString(3, this.name);
      if(this.paymentGateway == null) {
        throw new RequiredFieldException("ApiAddPaymentAccountInfo", "paymentGateway");
      }
      // The provider is written as its numeric code, which parseField turns back into a constant
      // through its own switch.
      delegate.writeInt32(4, this.paymentGateway.code);
      // When clientKey is null, field 5 is left out entirely.
      if(this.clientKey != null) {
        delegate.writeString(5, this.clientKey);
      }
      if(this.sandbox == null) {
        throw new RequiredFieldException("ApiAddPaymentAccountInfo", "sandbox");
      }
      delegate.writeBool(6, this.sandbox.booleanValue());
    }
  }

  @Override
  public int getId() {
    // writeTo writes this number as a literal rather than calling getId, so the two must change
    // together.
    return 1116;
  }

  @Override
  public boolean isInitialized() {
    // This checks the same four values as writeFields, so true here means writeFields will not
    // throw RequiredFieldException.
    return this.paymentGatewayId != null && this.name != null && this.paymentGateway != null && this.sandbox != null;
  }

  @Override
  public boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    // Known field numbers return true and anything else returns false. A field that repeats
    // overwrites the earlier value.
    switch(fieldId) {
      case 2: {
        this.paymentGatewayId = (Identifier)reader.readMessage(viewController);
        return true;
      }
      case 3: {
        this.name = reader.readString();
        return true;
      }
      case 4: {
        // Codes 3 and 10 have no provider and map to null.
        PaymentProvider2 paymentProvider;
        // For example, a wire value of 9 gives CHECKOUT_COM. A value outside 0 to 20, such as 21,
        // also falls to default and leaves paymentGateway null. That makes isInitialized false and
        // writeFields throw.
        switch(reader.readInt32()) {
          case 0: {
            paymentProvider = PaymentProvider2.PAY_GATE;
            break;
          }
          case 1: {
            paymentProvider = PaymentProvider2.BRAINTREE;
            break;
          }
          case 2: {
            paymentProvider = PaymentProvider2.STRIPE;
            break;
          }
          case 4: {
            paymentProvider = PaymentProvider2.PAYU;
            break;
          }
          case 5: {
            paymentProvider = PaymentProvider2.PAYURU;
            break;
          }
          case 6: {
            paymentProvider = PaymentProvider2.HYPERPAY;
            break;
          }
          case 7: {
            paymentProvider = PaymentProvider2.MERCADO_PAGO;
            break;
          }
          case 8: {
            paymentProvider = PaymentProvider2.OBSOLETE_PAYFORT_START;
            break;
          }
          case 9: {
            paymentProvider = PaymentProvider2.CHECKOUT_COM;
            break;
          }
          case 11: {
            paymentProvider = PaymentProvider2.BEPAID;
            break;
          }
          case 12: {
            paymentProvider = PaymentProvider2.FLOCASH;
            break;
          }
          case 13: {
            paymentProvider = PaymentProvider2.WHOOSH;
            break;
          }
          case 14: {
            paymentProvider = PaymentProvider2.MOCK;
            break;
          }
          case 15: {
            paymentProvider = PaymentProvider2.CREDIMAX;
            break;
          }
          case 16: {
            paymentProvider = PaymentProvider2.SMPAY;
            break;
          }
          case 17: {
            paymentProvider = PaymentProvider2.FIRST_ATLANTIC_COMMERCE;
            break;
          }
          case 18: {
            paymentProvider = PaymentProvider2.OMANNET;
            break;
          }
          case 19: {
            paymentProvider = PaymentProvider2.ZOOZ;
            break;
          }
          case 20: {
            paymentProvider = PaymentProvider2.SMART_PAY;
            break;
          }
          default: {
            paymentProvider = null;
          }
        }

        this.paymentGateway = paymentProvider;
        return true;
      }
      case 5: {
        this.clientKey = reader.readString();
        return true;
      }
      case 6: {
        this.sandbox = reader.readBool();
        return true;
      }
    }

    return false;
  }

  @Override
  public void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    // After this check clazz can only be null or this class, so writeFields always writes every
    // field.
    if(clazz != null && !clazz.equals(ApiAddPaymentAccountInfo.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(this.getClass()), " does not extends ", String.valueOf(clazz)));
    }

    delegate.writeEnum(1, 1116);
    this.writeFields(delegate, packedNested, clazz);
  }

  @Override
  public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("ApiAddPaymentAccountInfo{");
    // When the variant reports a default, only the type name and "..}" are printed and no field is
    // read.
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    // Names ending in * mark the required fields. clientKey alone is passed to redactText with 3
    // instead of 1.
    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    fieldAppender.d(2, "paymentGatewayId*", Redaction.digestMessage(this.paymentGatewayId, 1));
    fieldAppender.h(3, "name*", Redaction.redactText(1, this.name));
    fieldAppender.f("paymentGateway*", 4, Redaction.redactValue(1, this.paymentGateway));
    fieldAppender.h(5, "clientKey", Redaction.redactText(3, this.clientKey));
    fieldAppender.f("sandbox*", 6, Redaction.redactValue(1, this.sandbox));
    textBuilder.append("}");
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    // toString always uses STYLE_PRIMARY, so its output depends on how that variant answers
    // hasDefault.
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
