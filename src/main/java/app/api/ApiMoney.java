/*
 * Pairs an amount with a currency and an optional formatted name, read from and written to the
 * message wire form. mergeFrom takes amount from tag 2, currency from tag 3 and formattedName from
 * tag 4, and a repeated tag overwrites the earlier value. writeTo writes these fields back under
 * the same tags, after the id in field 1. Both amount and currency are required by isComplete and
 * by writeTo, while formattedName is written only when it is set.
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
import protocol.support.Redaction;

public final class ApiMoney implements Message2 {
  @Override
  public final int getId() {
    return 1119;
  }

  public Long amount;

  public CurrencyCode currency;

  public String formattedName;

  /**
   * This constructor leaves formattedName null, so the result is complete but writes no tag 4. For
   * example, new ApiMoney(250L, currency) writes fields 1, 2 and 3.
   */
  public ApiMoney(Long amount, CurrencyCode currency) {
    this.amount = amount;
    this.currency = currency;
  }

  /**
   * Every field stays null until mergeFrom fills it, and isComplete is false until both amount and
   * currency have arrived.
   */
  public ApiMoney() {}

  @Override
  public final boolean isComplete() {
    return (this.amount != null && this.currency != null);
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 2:
      this.amount = in.readInt64();

      return true;
    case 3:
      this.currency = CurrencyCode.fromNumericCode(in.readEnum());

      return true;
    case 4:
      this.formattedName = in.readString();

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(ApiMoney.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiMoney.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 1119);
    if (section != null && section.equals(ApiMoney.class)) { section = null; }
    if (section == null) {
      if (this.amount != null) {
        out.writeInt64(2, this.amount);
      }
      else {
        // amount is checked before currency, so when both are missing the exception names amount.
        throw new RequiredFieldException("ApiMoney", "amount");
      }

      if (this.currency != null) {
        // The currency goes out as its numeric code, which is the same value mergeFrom maps back
        // through fromNumericCode.
        out.writeInt32(3, this.currency.numericCode);
      }
      else {
        throw new RequiredFieldException("ApiMoney", "currency");
      }

      if (this.formattedName != null) { out.writeString(4, this.formattedName); }
    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("ApiMoney{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      k4_2 proxy = new k4_2(3, buffer, policy);
      // A name ending in "*" marks a required field; here both amount and currency carry the mark,
      // matching isComplete.
      proxy.f("amount*", 2, Redaction.redactValue(1, this.amount));
      proxy.f("currency*", 3, Redaction.redactValue(1, this.currency));
      proxy.h(4, "formattedName", Redaction.redactText(1, this.formattedName));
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
