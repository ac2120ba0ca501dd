/*
 * Holds a list of AppTheme messages for the message wire form. Each tag 9 that mergeFrom reads
 * appends one theme, and writeTo writes every theme back under tag 9, in list order, after the id
 * in field 1. No field is required, so isComplete is always true and writeTo never throws
 * RequiredFieldException.
 */
package app.api;

import message.Message2;
import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import protocol.support.Redaction;

public final class AppThemes implements Message2 {
  @Override
  public final int getId() {
    return 148;
  }

  /**
   * Null until the first tag 9 arrives. A null list and an empty list both write no tag 9, so both
   * read back as null.
   */
  public ArrayList themes;

  @Override
  public final boolean isComplete() {
    return true;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 9:
      // Themes accumulate across repeated tags; none replaces an earlier one.
      if (this.themes == null) { this.themes = new ArrayList(); }
      Object secretKey = in.readMessage(intro);
      { this.themes.add((AppTheme) secretKey); }

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(AppThemes.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AppThemes.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 148);
    if (section != null && section.equals(AppThemes.class)) { section = null; }
    if (section == null) {
      if (this.themes != null) {
        Iterator name = this.themes.iterator();
        while (name.hasNext()) {
          AppTheme request = (AppTheme) name.next();
          // The same tag 9 is used for reading and for writing, and mergeFrom appends in arrival
          // order, so the order of themes is kept on a round trip.
          out.writeGroup(9, strict, strict ? AppTheme.class : null, request);
        }
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("AppThemes{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      k4_2 proxy = new k4_2(3, buffer, policy);
      proxy.e("themes", Redaction.redactMessages(this.themes), 9);
      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    TextBuilder buffer = new TextBuilder();
    describeFields(buffer, ThemeVariant.STYLE_PRIMARY);
    return buffer.toString();
  }
}
