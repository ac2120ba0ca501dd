/*
 * Wraps a single required url string under field 1. mergeField decodes it, writeTo encodes it
 * after the type id, and describe renders it.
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
 * Ссылка на изображение
 */
public final class Image implements Message2 {

  @Override
  public final int getId() {
    return 921;
  }

  /**
   * Url изображения
   */
  public String url;

  /**
   * Valid once url has been read; while url is null, writeTo throws RequiredFieldException.
   */
  @Override
  public final boolean isInitialized() {
    return
      url != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    // Only id 1 is accepted. Any other id returns false so the caller can deal with it, and a
    // second id 1 replaces the earlier url.
    if (id != 1) {
      return false;
    }
    url = reader.readString();
    return true;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    // Any non-null class other than Image makes the write fail before the type id is emitted.
    if (expectedObjectClass != null && !expectedObjectClass.equals(Image.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Image.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // After the check above this always leaves null, so the url block below always runs.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(Image.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 921);
    if (expectedObjectClass == null) {
      if (url == null) {
        throw new RequiredFieldException("Image", "url");
      }
      viewDelegate.writeString(1, url);
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("Image{");
    // A default redactor suppresses the url and emits only "Image{..}".
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.h(1, "url*", Redaction.redactText(1, url));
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
