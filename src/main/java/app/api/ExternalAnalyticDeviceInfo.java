/*
 * Bundles a required installation id with four optional strings for the wire format under type id
 * 169. parseField reads field 2 as a nested Identifier and fields 3 to 6 as strings. writeTo
 * writes them back in field-number order after the type id, dropping any null string. appendFields
 * gives toString its text, passing the id through digestMessage and each string through
 * redactText.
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

public final class ExternalAnalyticDeviceInfo implements Message2 {
  public String advertiserId;
  public String appsflyerDeviceId;
  public String firebaseAppInstanceId;
  public Identifier installationId;
  public String osVersion;

  @Override
  public final int getId() {
    return 169;
  }

  @Override
  public final boolean isInitialized() {
    // installationId is the only required value, matching the single RequiredFieldException in
    // writeTo.
    return this.installationId != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    // Cases follow field numbers, not the order the fields are declared: osVersion is field 5 and
    // firebaseAppInstanceId is field 6.
    switch(fieldId) {
      case 2: {
        this.installationId = (Identifier)reader.readMessage(viewController);
        return true;
      }
      case 3: {
        this.advertiserId = reader.readString();
        return true;
      }
      case 4: {
        this.appsflyerDeviceId = reader.readString();
        return true;
      }
      case 5: {
        this.osVersion = reader.readString();
        return true;
      }
      case 6: {
        this.firebaseAppInstanceId = reader.readString();
        return true;
      }
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz != null && !clazz.equals(ExternalAnalyticDeviceInfo.class)) {
      // Other classes are rejected before any output, so nothing is written for them.
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ExternalAnalyticDeviceInfo.class), " does not extends ", String.valueOf(clazz)));
    }

    clazz = clazz == null || clazz.equals(ExternalAnalyticDeviceInfo.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    if(clazz == null) {
      // The check runs after the type id is written, so field 1 is already in the writer when a
      // missing id throws.
      if(this.installationId == null) {
        throw new RequiredFieldException("ExternalAnalyticDeviceInfo", "installationId");
      }
      delegate.writeGroup(2, packedNested, packedNested ? Identifier.class : null, this.installationId);
      // Each optional string is left out when null, but an empty string is still written.
      if(this.advertiserId != null) {
        delegate.writeString(3, this.advertiserId);
      }
      if(this.appsflyerDeviceId != null) {
        delegate.writeString(4, this.appsflyerDeviceId);
      }
      if(this.osVersion != null) {
        delegate.writeString(5, this.osVersion);
      }
      if(this.firebaseAppInstanceId != null) {
        delegate.writeString(6, this.firebaseAppInstanceId);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("ExternalAnalyticDeviceInfo{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    fieldAppender.d(2, "installationId*", Redaction.digestMessage(this.installationId, 1));
    fieldAppender.h(3, "advertiserId", Redaction.redactText(1, this.advertiserId));
    fieldAppender.h(4, "appsflyerDeviceId", Redaction.redactText(1, this.appsflyerDeviceId));
    fieldAppender.h(5, "osVersion", Redaction.redactText(1, this.osVersion));
    // Fields are printed in field-number order, 2 to 6, matching writeTo.
    fieldAppender.h(6, "firebaseAppInstanceId", Redaction.redactText(1, this.firebaseAppInstanceId));
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
