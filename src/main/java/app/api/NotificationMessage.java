/*
 * Models one notification: a required id, creation time, new flag, title and type, plus optional
 * text, image url, deep link, button text and a showPush flag. mergeField decodes ids 2 to 4 and 6
 * to 12, never 1 or 5, and maps the type code inline. writeTo throws at the first missing required
 * field in id order and writes optional strings only when they are non-null. describe renders each
 * field with the Redaction helpers, and uses PrintHelper for the flag.
 */
package app.api;

import printing.PrintHelper;
import app.model3.Identifier;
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

public final class NotificationMessage implements Message2 {

  @Override
  public final int getId() {
    return 1976;
  }

  public Identifier notificationId;

  public Long createdAt;

  public Boolean isNew;

  public String title;

  public NotificationType type;

  public String message;

  public String imageUrl;

  public String deepLink;

  public String messageButton;

  /**
   * Primitive, so it defaults to false and cannot be unset. writeTo sends it only when it is true,
   * so false and absent decode the same way.
   */
  public boolean showPush;

  /**
   * Requires the five fields that writeTo checks; message, imageUrl, deepLink, messageButton and
   * showPush may be absent.
   */
  @Override
  public final boolean isInitialized() {
    return
      notificationId != null
        &&
      createdAt != null
        &&
      isNew != null
        &&
      title != null
        &&
      type != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    // Unknown ids, including 1 and 5, return false; a repeated id overwrites the earlier value.
    switch (id) {
      case 2:
        notificationId = reader.readMessage(viewController);
        return true;
      case 3:
        createdAt = reader.readInt64();
        return true;
      case 4:
        isNew = reader.readBool();
        return true;
      case 6:
        title = reader.readString();
        return true;
      // Type codes map inline: 1 to GENERAL, 2 to PROMO, 3 to INSTRUCTION. Any other code, for
      // example 4, sets type to null, which makes isInitialized false and makes writeTo throw.
      case 7:
        final int value0 = reader.readInt32();
        type =
          value0 != 1 ?
            value0 != 2 ?
              value0 != 3 ?
                null :
                NotificationType.INSTRUCTION :
              NotificationType.PROMO :
            NotificationType.GENERAL;
        return true;
      case 8:
        message = reader.readString();
        return true;
      case 9:
        imageUrl = reader.readString();
        return true;
      case 10:
        deepLink = reader.readString();
        return true;
      case 11:
        messageButton = reader.readString();
        return true;
      case 12:
        showPush = reader.readBool();
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(NotificationMessage.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(NotificationMessage.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // Only null survives the class check, so the field block always runs.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(NotificationMessage.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 1976);
    if (expectedObjectClass == null) {
      // Required fields are checked in id order as they are written, so a missing title throws
      // after ids 2 to 4 have already gone to the writer.
      if (notificationId == null) {
        throw new RequiredFieldException("NotificationMessage", "notificationId");
      }
      viewDelegate.writeGroup(2, group, group ? Identifier.class : null, notificationId);
      if (createdAt == null) {
        throw new RequiredFieldException("NotificationMessage", "createdAt");
      }
      // createdAt is unboxed here; the null check above is what keeps this line from throwing
      // NullPointerException.
      viewDelegate.writeInt64(3, createdAt);
      if (isNew == null) {
        throw new RequiredFieldException("NotificationMessage", "isNew");
      }
      viewDelegate.writeBool(4, isNew);
      if (title == null) {
        throw new RequiredFieldException("NotificationMessage", "title");
      }
      viewDelegate.writeString(6, title);
      if (type == null) {
        throw new RequiredFieldException("NotificationMessage", "type");
      }
      viewDelegate.writeInt32(7, type.code);
      if (message != null) {
        viewDelegate.writeString(8, message);
      }
      if (imageUrl != null) {
        viewDelegate.writeString(9, imageUrl);
      }
      if (deepLink != null) {
        viewDelegate.writeString(10, deepLink);
      }
      if (messageButton != null) {
        viewDelegate.writeString(11, messageButton);
      }
      if (showPush) {
        viewDelegate.writeBool(12, showPush);
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("NotificationMessage{");
    // A default redactor short-circuits to "NotificationMessage{..}".
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.d(2, "notificationId*", Redaction.digestMessage(notificationId, 1));
    appender.f("createdAt*", 3, Redaction.redactValue(1, createdAt));
    appender.f("isNew*", 4, Redaction.redactValue(1, isNew));
    appender.h(6, "title*", Redaction.redactText(1, title));
    appender.f("type*", 7, Redaction.redactValue(1, type));
    appender.h(8, "message", Redaction.redactText(1, message));
    appender.h(9, "imageUrl", Redaction.redactText(1, imageUrl));
    appender.h(10, "deepLink", Redaction.redactText(1, deepLink));
    appender.h(11, "messageButton", Redaction.redactText(1, messageButton));
    // The boolean is rendered through PrintHelper rather than directly through the appender, and
    // the appender and id 12 are passed in as arguments.
    PrintHelper.appendBoolean(showPush, 1, appender, 12, "showPush");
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
