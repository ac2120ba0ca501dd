/*
 * Carries a pair of 64-bit values, a top-up amount and its bonus, which must both be present, and
 * reads and writes them in the message format. Both members are boxed so that null means "not
 * received". isInitialized and writeTo both rely on that, while parseField fills them one field
 * number at a time.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ApiWalletTopUpBonusEntry implements Message2 {
    public Long bonusValue;
    public Long topUpValue;

    @Override
    public final int getId() {
        return 1225;
    }

    @Override
    public final boolean isInitialized() {
        // True only after both field 2 and field 3 have been parsed or set; a zero counts as
        // present, and only null does not.
        return this.topUpValue != null && this.bonusValue != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                this.bonusValue = messageReader.readInt64();
                return true;
            }
            // Field 2 falls out of the switch to the topUpValue read below; 2 and 3 are the only
            // numbers consumed.
            case 2: 
        }
        this.topUpValue = messageReader.readInt64();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals((Object)ApiWalletTopUpBonusEntry.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiWalletTopUpBonusEntry.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 1225);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)ApiWalletTopUpBonusEntry.class)) {
                object = null;
            }
        }
        if (object != null) return;
        // Required fields are checked in field order. So when only bonusValue is null, the type id
        // and field 2 have already gone to the writer before the exception.
        if (this.topUpValue == null) {
            throw new RequiredFieldException("ApiWalletTopUpBonusEntry", "topUpValue");
        }
        viewDelegate.writeInt64(2, this.topUpValue);
        if (this.bonusValue == null) {
            throw new RequiredFieldException("ApiWalletTopUpBonusEntry", "bonusValue");
        }
        viewDelegate.writeInt64(3, this.bonusValue);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("ApiWalletTopUpBonusEntry{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // The trailing asterisk in each label marks a field that isInitialized requires.
        fieldAppender.f("topUpValue*", 2, Redaction.redactValue(1, this.topUpValue));
        fieldAppender.f("bonusValue*", 3, Redaction.redactValue(1, this.bonusValue));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
