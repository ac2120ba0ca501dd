/*
 * Holds six required strings of a token and converts them to and from the message wire format. A
 * reader hands decoded fields one at a time to mergeField by numeric id, isInitialized reports
 * whether all six have arrived, writeTo emits the type id and then each field in id order, and
 * describe renders them as text through the Redaction helpers. writeTo throws
 * RequiredFieldException at the first null field, after the earlier fields have already been
 * written.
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

/**
 * Данные токена
 */
public final class ApiApplePayTokenData implements Message2 {

  /**
   * Type id of this message; writeTo emits the same value first, so the two must stay equal.
   */
  @Override
  public final int getId() {
    return 1123;
  }

  public String version;

  public String data;

  public String signature;

  public String ephemeralPublicKey;

  public String publicKeyHash;

  public String transactionId;

  /**
   * True only when every field is non-null, which is the same set writeTo refuses to send without.
   */
  @Override
  public final boolean isInitialized() {
    return
      version != null
        &&
      data != null
        &&
      signature != null
        &&
      ephemeralPublicKey != null
        &&
      publicKeyHash != null
        &&
      transactionId != null
    ;
  }

  /**
   * Stores one decoded string for each known field id from 1 to 6 and returns true. Any other id
   * returns false and changes nothing, leaving that id to the caller. A repeated id overwrites the
   * earlier value.
   */
  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    switch (id) {
      case 1:
        version = reader.readString();
        return true;
      case 2:
        data = reader.readString();
        return true;
      case 3:
        signature = reader.readString();
        return true;
      case 4:
        ephemeralPublicKey = reader.readString();
        return true;
      case 5:
        publicKeyHash = reader.readString();
        return true;
      case 6:
        transactionId = reader.readString();
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(ApiApplePayTokenData.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiApplePayTokenData.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // After the check above the parameter can only be null here, so the field block below always
    // runs.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(ApiApplePayTokenData.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 1123);
    if (expectedObjectClass == null) {
      if (version == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "version");
      }
      viewDelegate.writeString(1, version);
      if (data == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "data");
      }
      viewDelegate.writeString(2, data);
      if (signature == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "signature");
      }
      viewDelegate.writeString(3, signature);
      if (ephemeralPublicKey == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "ephemeralPublicKey");
      }
      viewDelegate.writeString(4, ephemeralPublicKey);
      if (publicKeyHash == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "publicKeyHash");
      }
      viewDelegate.writeString(5, publicKeyHash);
      if (transactionId == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "transactionId");
      }
      viewDelegate.writeString(6, transactionId);
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("ApiApplePayTokenData{");
    // When the redactor reports a default, only the name and "..}" are emitted and no field is
    // read.
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    // Field labels ending in "*" are exactly the fields isInitialized requires.
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.h(1, "version*", Redaction.redactText(1, version));
    appender.h(2, "data*", Redaction.redactText(1, data));
    appender.h(3, "signature*", Redaction.redactText(3, signature));
    appender.h(4, "ephemeralPublicKey*", Redaction.redactText(1, ephemeralPublicKey));
    appender.h(5, "publicKeyHash*", Redaction.redactText(1, publicKeyHash));
    appender.h(6, "transactionId*", Redaction.redactText(1, transactionId));
    textBuilder.append("}");
  }

  /**
   * Renders with ThemeVariant.STYLE_PRIMARY as the redactor, so the output depends on whether that
   * variant reports a default.
   */
  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
