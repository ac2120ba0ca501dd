/*
 * Message 1846 that names a feature and can also give a randomization unit type and an order
 * Identifier. parseField decodes tags 1, 4 and 5. writeTo writes the id in field 1, then the
 * required featureName, then the optional fields. appendFields prints the fields through
 * Redaction.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class FeatureVariantRequest implements Message2 {
  public String featureName;

  /**
   * Encoded as an int in tag 4; parseField knows only codes 1 to 3.
   */
  public EntityType randomizationUnitType;

  public Identifier orderId;


  @Override
  public final int getId() {
    return 1846;
  }

  @Override
  public final boolean isInitialized() {
    return this.featureName != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    // Tags 2 and 3 are not handled here; like any other unknown tag, they return false.
    if (i != 1) {
      if (i != 4) {
        if (i != 5) {
          return false;
        }
        this.orderId = (Identifier) reader.readMessage(baseViewController);
        return true;
      }
      int typeCode = reader.readInt32();
      // Code 1 gives PROFILE, 2 gives ORDER and 3 gives CLUSTER. Any other code, such as 7, stores
      // null, so the next writeTo leaves tag 4 out.
      this.randomizationUnitType = typeCode != 1 ? typeCode != 2 ? typeCode != 3 ? null : EntityType.CLUSTER : EntityType.ORDER : EntityType.PROFILE;
      return true;
    }
    this.featureName = reader.readString();
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // The class is final and implements Message2 directly, so a request for any other type throws
    // before the id is written.
    if (type != null && !type.equals(FeatureVariantRequest.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FeatureVariantRequest.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeEnum(1, 1846);
    if (type != null && type.equals(FeatureVariantRequest.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    if (fieldsType == null) {
      String str = this.featureName;

      if (str == null) {
        // The id in field 1 is already on the writer when this throws.
        throw new RequiredFieldException("FeatureVariantRequest", "featureName");
      }

      writer.writeString(1, str);
      EntityType entityType = this.randomizationUnitType;
      if (entityType != null) {
        writer.writeInt32(4, entityType.value);

      }
      Identifier orderIdentifier = this.orderId;
      if (orderIdentifier != null) {
        writer.writeGroup(5, withTypes, !withTypes ? null : Identifier.class, orderIdentifier);

      }
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("FeatureVariantRequest{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    k4_2 appender = new k4_2(3, builder, variant);
    appender.h(1, "featureName*", Redaction.redactText(1, this.featureName));
    appender.f("randomizationUnitType", 4, Redaction.redactValue(1, this.randomizationUnitType));
    appender.d(5, "orderId", Redaction.digestMessage(this.orderId, 1));
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
