/*
 * Message 1179, an ApiPaymentAccount subtype with no fields of its own. writeTo puts the id in
 * field 1 and leaves all field writing to the parent. appendFields prints the parent's fields
 * inside this class name.
 */
package app.api;

import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import java.io.IOException;
import text.TextBuilder;

public final class ApiApplePayAccount extends ApiPaymentAccount {
  @Override
  public final void encodeFields(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // Passing null up tells the parent this is a full write of its fields; any other type is
    // passed on unchanged.
    if (type != null && type.equals(ApiApplePayAccount.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    super.encodeFields(writer, withTypes, fieldsType);

  }

  @Override
  public final int getId() {
    return 1179;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    if (type != null && !type.equals(ApiApplePayAccount.class)) {
      super.writeTo(writer, withTypes, type);
      return;
    }
    writer.writeEnum(1, 1179);
    encodeFields(writer, withTypes, type);

  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("ApiApplePayAccount{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    super.appendFields(builder, variant);
    builder.append(", ");
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
