/*
 * When another type is asked for, writeTo hands the whole encoding to the parent. Otherwise it
 * writes its own id in field 1 and then the parent's fields, and appendFields wraps the parent's
 * text in this class name.
 */
package app.api;

import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import java.io.IOException;
import text.TextBuilder;

/**
 * Message 1389; it adds no fields, so everything written and printed comes from
 * ApiWalletTopUpRequest.
 */
public final class ApiWalletMtnTopUpRequest extends ApiWalletTopUpRequest {
  @Override
  public final void writeFields(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // Mapping this class to null makes the parent treat the call as a full write of its fields; a
    // foreign type passes through untouched.
    if (type != null && type.equals(ApiWalletMtnTopUpRequest.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    super.writeFields(writer, withTypes, fieldsType);

  }

  @Override
  public final int getId() {
    return 1389;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    // A type other than this class means the message is to be encoded as that ancestor, so the
    // parent's writeTo does the whole job.
    if (type != null && !type.equals(ApiWalletMtnTopUpRequest.class)) {
      super.writeTo(writer, withTypes, type);
      return;
    }
    writer.writeEnum(1, 1389);
    writeFields(writer, withTypes, type);

  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("ApiWalletMtnTopUpRequest{");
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
