/*
 * Carries wallet settings with type id 1224: a required enabled flag and three repeated lists of
 * nested messages. mergeFieldFrom fills one field per call and appends list entries in arrival
 * order. writeTo emits the type id, then the fields, and stops with RequiredFieldException when
 * enabled is missing. appendFieldsTo prints a redacted form and marks that single required field
 * with '*', which matches the isInitialized test.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

public final class ApiWalletSettings implements Message2 {
  public Boolean enabled;
  public ArrayList topUpBonuses;
  public ArrayList debtLimit;
  public ArrayList topUpLimit;

  public ApiWalletSettings() {
  }

  @Override
  public int getId() {
    return 1224;
  }

  
  @Override
  public boolean isInitialized() {
    // Only enabled is required and the lists may stay null; the boxed Boolean lets "never set"
    // differ from false.
    return this.enabled != null;
  }

  @Override
  public boolean mergeFieldFrom(MessageReader in, BaseViewController cls, int field) throws IOException {
    switch (field) {
      default: {
        return false;
      }
      case 2: {
        // A false value read here still counts as set, because the field becomes non-null.
        this.enabled = in.readBool();
        return true;
      }
      case 4: {
        if (this.topUpBonuses == null) {
          this.topUpBonuses = new ArrayList();
        }
        // Entries accumulate in arrival order, and the cast throws ClassCastException if the
        // nested message is of another type.
        this.topUpBonuses.add((ApiWalletTopUpBonusEntry) in.readMessage(cls));
        return true;
      }
      case 5: {
        if (this.debtLimit == null) {
          this.debtLimit = new ArrayList();
        }
        // debtLimit and topUpLimit both hold ApiMoney but are keyed by fields 5 and 6, so their
        // entries never mix.
        this.debtLimit.add((ApiMoney) in.readMessage(cls));
        return true;
      }
      case 6: {
        if (this.topUpLimit == null) {
          this.topUpLimit = new ArrayList();
        }
        this.topUpLimit.add((ApiMoney) in.readMessage(cls));
        return true;
      }
    }
  }
  @Override
  public void writeTo(MessageWriter out, boolean writeRequiredMarker, Class cls) throws IOException {
    if (cls != null && !cls.equals(ApiWalletSettings.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiWalletSettings.class), " does not extends ", String.valueOf(cls)));
    }
    out.writeEnum(1, 1224);
    if (cls != null && cls.equals(ApiWalletSettings.class)) {
      cls = null;
    }
    if (cls == null) {
      // The type id has already been written when a missing enabled throws, so out may hold a
      // partial message.
      if (this.enabled != null) {
        out.writeBool(2, this.enabled.booleanValue());
      } else {
        throw new RequiredFieldException("ApiWalletSettings", "enabled");
      }
      // A null list is skipped; an empty list also writes nothing for its field.
      if (this.topUpBonuses != null) {
        for (int i = 0; i < this.topUpBonuses.size(); i++) {
          ApiWalletTopUpBonusEntry topupbonuses = (ApiWalletTopUpBonusEntry) this.topUpBonuses.get(i);
          // The element class goes along only when writeRequiredMarker is true; otherwise null is
          // passed.
          out.writeGroup(4, writeRequiredMarker, writeRequiredMarker ? ApiWalletTopUpBonusEntry.class : null, topupbonuses);
        }
      }
      if (this.debtLimit != null) {
        for (int i = 0; i < this.debtLimit.size(); i++) {
          ApiMoney debtlimit = (ApiMoney) this.debtLimit.get(i);
          out.writeGroup(5, writeRequiredMarker, writeRequiredMarker ? ApiMoney.class : null, debtlimit);
        }
      }
      if (this.topUpLimit != null) {
        for (int i = 0; i < this.topUpLimit.size(); i++) {
          ApiMoney topuplimit = (ApiMoney) this.topUpLimit.get(i);
          out.writeGroup(6, writeRequiredMarker, writeRequiredMarker ? ApiMoney.class : null, topuplimit);
        }
      }
    }
  }

  @Override
  public final void appendFieldsTo(TextBuilder out, ThemeVariant params) {
    out.append("ApiWalletSettings{");
    if (params.hasDefault()) {
      out.append("..}");
      return;
    }
    k4_2 helper = new k4_2(3, out, params);
    // The '*' suffix in the label marks a required field in the text output.
    helper.appendValue("enabled*", 2, Redaction.redactValue(1, this.enabled));
    helper.appendMessages("topUpBonuses", Redaction.redactMessages(this.topUpBonuses), 4);
    helper.appendMessages("debtLimit", Redaction.redactMessages(this.debtLimit), 5);
    helper.appendMessages("topUpLimit", Redaction.redactMessages(this.topUpLimit), 6);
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
