/*
 * Holds one rating: a required author id, integer score and creation time, plus an optional
 * comment. mergeField reads ids 2 to 5. writeTo checks and writes the three required fields in id
 * order, then the optional comment. describe renders the fields, passing the author id through
 * Redaction.digestMessage.
 */
package app.api;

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

/**
 * Информация об одной оценке
 */
public final class Rating implements Message2 {

  @Override
  public final int getId() {
    return 257;
  }

  /**
   * Кто оценил
   */
  public Identifier authorProfileId;

  /**
   * Оценка
   */
  public Integer rating;

  /**
   * Когда оставлена
   */
  public Long createdAt;

  /**
   * Комментарий
   */
  public String comment;

  /**
   * Matches the set of fields writeTo requires; only comment may be null.
   */
  @Override
  public final boolean isInitialized() {
    return
      authorProfileId != null
        &&
      rating != null
        &&
      createdAt != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    // Id 1 and any id above 5 return false; a repeated id replaces the earlier value.
    switch (id) {
      case 2:
        authorProfileId = reader.readMessage(viewController);
        return true;
      case 3:
        // Read with readInt32 here, but written with writeEnum in writeTo.
        rating = reader.readInt32();
        return true;
      case 4:
        createdAt = reader.readInt64();
        return true;
      case 5:
        comment = reader.readString();
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(Rating.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Rating.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // Only null survives the check above, so the block below always runs.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(Rating.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 257);
    if (expectedObjectClass == null) {
      // A missing author throws before anything except the type id has been written; a missing
      // createdAt throws after ids 2 and 3 have gone out.
      if (authorProfileId == null) {
        throw new RequiredFieldException("Rating", "authorProfileId");
      }
      viewDelegate.writeGroup(2, group, group ? Identifier.class : null, authorProfileId);
      if (rating == null) {
        throw new RequiredFieldException("Rating", "rating");
      }
      viewDelegate.writeEnum(3, rating);
      if (createdAt == null) {
        throw new RequiredFieldException("Rating", "createdAt");
      }
      viewDelegate.writeInt64(4, createdAt);
      // An empty comment string is still written; only null is skipped.
      if (comment != null) {
        viewDelegate.writeString(5, comment);
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("Rating{");
    // A default redactor emits only "Rating{..}".
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    // The author id goes through digestMessage, unlike the scalar fields, which use redactValue or
    // redactText.
    appender.d(2, "authorProfileId*", Redaction.digestMessage(authorProfileId, 1));
    appender.f("rating*", 3, Redaction.redactValue(1, rating));
    appender.f("createdAt*", 4, Redaction.redactValue(1, createdAt));
    appender.h(5, "comment", Redaction.redactText(1, comment));
    textBuilder.append("}");
  }

  /**
   * Renders with ThemeVariant.STYLE_PRIMARY as the redactor.
   */
  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
