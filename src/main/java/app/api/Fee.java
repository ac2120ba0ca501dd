/*
 * Represents a fee with a required FeeType, an optional list of FeeValue messages and an optional
 * name. mergeField fills these from ids 1 to 3 and appends to the list for each id 2. writeTo
 * throws if type is null, then writes type by its code, each value as a group, and the name when
 * present. describe renders all three fields.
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
import protocol.support.Redaction;

public final class Fee implements Message2 {

  @Override
  public final int getId() {
    return 906;
  }

  /**
   * Decoded through FeeType.fromCode; if that returns null for an unknown code, isInitialized
   * stays false and writeTo throws.
   */
  public FeeType type;

  /**
   * Raw list that stays null until the first id 2 arrives; writeTo casts each element to FeeValue.
   */
  public ArrayList/*FeeValue*/ values;

  public String name;

  @Override
  public final boolean isInitialized() {
    return
      type != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    switch (id) {
      case 1:
        type = FeeType.fromCode(reader.readInt32());
        return true;
      case 2:
        if (values == null) {
          values = new ArrayList();
        }
        values.add(reader.readMessage(viewController));
        return true;
      case 3:
        name = reader.readString();
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(Fee.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Fee.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(Fee.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 906);
    if (expectedObjectClass == null) {
      if (type == null) {
        throw new RequiredFieldException("Fee", "type");
      }
      viewDelegate.writeInt32(1, type.code);
      // An absent list and an empty list both write no id 2 entries, so a reader cannot tell them
      // apart, and both decode as null.
      if (values != null) {
        final ArrayList values$0 = values;
        for (int i = 0, size = values$0.size(); i < size; ++i) {
          final FeeValue values$1 = (FeeValue) values$0.get(i);
          // FeeValue is passed as the expected class only in group mode.
          viewDelegate.writeGroup(2, group, group ? FeeValue.class : null, values$1);
        }
      }
      if (name != null) {
        viewDelegate.writeString(3, name);
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("Fee{");
    // With a default redactor only "Fee{..}" is produced, and no field is read.
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.f("type*", 1, Redaction.redactValue(1, type));
    appender.e("values", Redaction.redactMessages(values), 2);
    appender.h(3, "name", Redaction.redactText(1, name));
    textBuilder.append("}");
  }

  /**
   * Uses ThemeVariant.STYLE_PRIMARY as the redactor.
   */
  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
