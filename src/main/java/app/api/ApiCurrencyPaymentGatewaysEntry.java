/*
 * Holds one currency together with its list of payment gateways and converts them to and from the
 * message wire form. A reader passes each incoming tag to mergeFrom, which sets currency from tag
 * 2 and appends one ApiPaymentGateway for each tag 3. writeTo emits the message id under field 1,
 * then the currency, then every gateway in list order. isComplete and writeTo agree that currency
 * is the one required field, and describeFields and toString render the same fields as text.
 */
package app.api;

import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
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

public final class ApiCurrencyPaymentGatewaysEntry implements Message2 {
  @Override
  public final int getId() {
    return 11889;
  }

  public CurrencyCode currency;

  /**
   * Created on the first tag 3 that is read, so it stays null when no gateway arrived; in that
   * case writeTo writes no tag 3. Its elements are cast to ApiPaymentGateway when written.
   */
  public ArrayList paymentGateways;

  @Override
  public final boolean isComplete() {
    return this.currency != null;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 2:
      this.currency = CurrencyCode.fromNumericCode(in.readEnum());

      return true;
    case 3:
      // Every tag 3 appends, in arrival order, and duplicates are kept; nothing here replaces an
      // earlier gateway.
      if (this.paymentGateways == null) { this.paymentGateways = new ArrayList(); }
      Object swapSpecified = in.readMessage(intro);
      { this.paymentGateways.add((ApiPaymentGateway) swapSpecified); }

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    // A non-null section that names any other class is rejected before anything is written to out.
    if (section != null && !section.equals(ApiCurrencyPaymentGatewaysEntry.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiCurrencyPaymentGatewaysEntry.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 11889);
    // After the check above, section can only be null or this class, so this reset leaves it null
    // and the fields below are always written.
    if (section != null && section.equals(ApiCurrencyPaymentGatewaysEntry.class)) { section = null; }
    if (section == null) {
      if (this.currency != null) {
        out.writeInt32(2, this.currency.numericCode);
      }
      else {
        // This is thrown after field 1 has already gone to out, so a failed write leaves a partial
        // message behind.
        throw new RequiredFieldException("ApiCurrencyPaymentGatewaysEntry", "currency");
      }

      if (this.paymentGateways != null) {
        Iterator text = this.paymentGateways.iterator();
        while (text.hasNext()) {
          ApiPaymentGateway callId = (ApiPaymentGateway) text.next();
          // When strict is set, each gateway is written with its exact class; otherwise the class
          // argument is null.
          out.writeGroup(3, strict, strict ? ApiPaymentGateway.class : null, callId);
        }
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("ApiCurrencyPaymentGatewaysEntry{");
    // When the policy has a default, every field is elided and the text ends right after the
    // opening brace with "..}".
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      k4_2 proxy = new k4_2(3, buffer, policy);
      proxy.f("currency*", 2, Redaction.redactValue(1, this.currency));
      proxy.e("paymentGateways", Redaction.redactMessages(this.paymentGateways), 3);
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
