/*
 * Carries the result of a profile deletion: a required success flag and an optional block reason,
 * read field by field through mergeField, written by writeTo and rendered by describe. Only
 * success is required; reason is sent only when set, and it is encoded by its code.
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

public final class DeleteProfileResponse implements Message2 {

  @Override
  public final int getId() {
    return 168;
  }

  /**
   * Статус операции (если {@code success} == {@code true} — удаление признано успешным)
   */
  public Boolean success;

  /**
   * Stays null when the field is absent or when the received code is neither 1 nor 2.
   */
  public BlockReason reason;

  @Override
  public final boolean isInitialized() {
    return
      success != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    switch (id) {
      case 1:
        success = reader.readBool();
        return true;
      // Codes map inline: 1 becomes HAS_ACTIVE_ORDERS, 2 becomes HAS_WALLET_DEBT, and anything
      // else becomes null. For example, a received 5 leaves reason null, and writeTo then omits
      // field 2.
      case 2:
        final int value0 = reader.readInt32();
        reason =
          value0 != 1 ? value0 != 2 ? null : BlockReason.HAS_WALLET_DEBT : BlockReason.HAS_ACTIVE_ORDERS;
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(DeleteProfileResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DeleteProfileResponse.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // Only null can remain here, since any other class was rejected above.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(DeleteProfileResponse.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 168);
    if (expectedObjectClass == null) {
      if (success == null) {
        throw new RequiredFieldException("DeleteProfileResponse", "success");
      }
      viewDelegate.writeBool(1, success);
      // An unset reason writes nothing, so after a round trip it is still null.
      if (reason != null) {
        viewDelegate.writeInt32(2, reason.code);
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("DeleteProfileResponse{");
    // With a default redactor neither field is read, so a null success does not matter here.
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.f("success*", 1, Redaction.redactValue(1, success));
    appender.f("reason", 2, Redaction.redactValue(1, reason));
    textBuilder.append("}");
  }

  /**
   * Uses ThemeVariant.STYLE_PRIMARY as the redactor for the text form.
   */
  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
