/*
 * Wraps a list of Time messages in a response with type id 52. mergeFieldFrom appends each field-2
 * entry, creating the list on first use, so the order read matches the order written. writeTo
 * emits the type id, then one nested group per element, and writes nothing else when the list is
 * null. No field is required, so isInitialized is always true.
 */
package app.api;

import app.model3.Time;
import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class TimestampResponse implements Message2 {
  public ArrayList timestamps;

  public TimestampResponse() {
  }

  @Override
  public int getId() {
    return 52;
  }

  
  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        // Any field other than 2 is left unconsumed and returns false.
        return false;
      }
      case 2: {
        if (this.timestamps == null) {
          this.timestamps = new ArrayList();
        }
        // The cast throws ClassCastException if a nested message of another type arrives under
        // field 2.
        this.timestamps.add((Time) in.readMessage(cls));
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    if (cls != null && !cls.equals(TimestampResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TimestampResponse.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 52);
    if (cls != null && cls.equals(TimestampResponse.class)) {
      cls = null;
    }
    if (cls == null) {
      if (this.timestamps != null) {
        for (int i = 0; i < this.timestamps.size(); i++) {
          Time timestamps = (Time) this.timestamps.get(i);
          // The Time class is passed along only when writeRequiredMarker is true.
          out.writeGroup(2, writeRequiredMarker, writeRequiredMarker ? Time.class : null, timestamps);
        }
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("TimestampResponse{");
    // With hasDefault true, the output is just 'TimestampResponse{..}'.
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    helper.appendMessages("timestamps", Redaction.redactMessages(this.timestamps), 2);
    out.append("}");
    return;
  }


  @Override
  public String toString() {
    TextBuilder out = new TextBuilder();
    appendFieldsTo(out, ThemeVariant.STYLE_PRIMARY);
    return out.toString();
  }
}
