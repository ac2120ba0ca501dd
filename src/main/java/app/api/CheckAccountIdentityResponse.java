/*
 * Holds the reply to an account identity check with type id 177: a required result code, a
 * password-auth flag and a list of conflict messages. mergeFieldFrom maps the wire code to an
 * OtpStatus constant and appends conflicts in order. writeTo writes the type id, then result, the
 * flag only when true, and each conflict. A missing result makes isInitialized false and writeTo
 * throw.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.model3.OtpStatus;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;
import printing.PrintHelper;

public final class CheckAccountIdentityResponse implements Message2 {
  public OtpStatus result;
  public boolean passwordAuthEnabled;
  public ArrayList conflicts;

  public CheckAccountIdentityResponse() {
  }

  @Override
  public int getId() {
    return 177;
  }

  
  @Override
  public boolean isInitialized() {
    // result is the only required field; the boolean and the list may be left unset.
    return this.result != null;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        return false;
      }
      case 2: {
        OtpStatus result_val = null;
        // Codes outside 1 to 7 leave result null, so the object then fails isInitialized and
        // cannot be written.
        switch (in.readInt32()) {
          case 1: result_val = OtpStatus.SUCCEEDED; break;
          case 2: result_val = OtpStatus.CODE_DOES_NOT_MATCH; break;
          case 3: result_val = OtpStatus.CODE_IS_EXPIRED; break;
          case 4: result_val = OtpStatus.TOO_MANY_ATTEMPTS; break;
          case 5: result_val = OtpStatus.CODE_NOT_FOUND; break;
          case 6: result_val = OtpStatus.INVALID_IDENTITY; break;
          case 7: result_val = OtpStatus.MESSAGING_BLOCKED; break;
        }
        this.result = result_val;
        return true;
      }
      case 3: {
        // The primitive boolean defaults to false when field 3 never arrives.
        this.passwordAuthEnabled = in.readBool();
        return true;
      }
      case 4: {
        if (this.conflicts == null) {
          this.conflicts = new ArrayList();
        }
        // Each field-4 entry is appended, so conflicts keep their wire order.
        this.conflicts.add((Conflict) in.readMessage(cls));
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    if (cls != null && !cls.equals(CheckAccountIdentityResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CheckAccountIdentityResponse.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 177);
    if (cls != null && cls.equals(CheckAccountIdentityResponse.class)) {
      cls = null;
    }
    if (cls == null) {
      if (this.result != null) {
        out.writeInt32(2, this.result.code);
      } else {
        throw new RequiredFieldException("CheckAccountIdentityResponse", "result");
      }
      // false is the default and is not written, and reading back without field 3 yields false
      // again.
      if (this.passwordAuthEnabled) {
        out.writeBool(3, this.passwordAuthEnabled);
      }
      if (this.conflicts != null) {
        for (int i = 0; i < this.conflicts.size(); i++) {
          Conflict conflicts = (Conflict) this.conflicts.get(i);
          out.writeGroup(4, writeRequiredMarker, writeRequiredMarker ? Conflict.class : null, conflicts);
        }
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("CheckAccountIdentityResponse{");
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    helper.appendValue("result*", 2, Redaction.redactValue(1, this.result));
    // The boolean is printed through PrintHelper with the helper object, label and field number 3.
    PrintHelper.appendBoolField(this.passwordAuthEnabled, 1, helper, 3, "passwordAuthEnabled");
    helper.appendMessages("conflicts", Redaction.redactMessages(this.conflicts), 4);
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
