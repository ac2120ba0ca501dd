/*
 * Parameter message with type id 1010 that holds a company identifier, a tariff identifier and a
 * trip cost as Money; all three are required. readField maps tags 2, 3 and 4 onto them. write
 * emits the type id and then each field in that order, throwing RequiredFieldException at the
 * first one it finds null. print digests the two identifiers and redacts the cost.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class WalletTripAvailabilityParam implements Message2 {
    /**
     * Set to null explicitly, like the other two object fields that default to null anyway, so all
     * three start unset.
     */
    public Identifier companyId = null;
    public Identifier tariffId;
    public Money tripCost;

    @Override // message.Message2
    public final int getId() {
        return 1010;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // All three must be non-null; there are no optional fields.
        return this.companyId != null && this.tariffId != null && this.tripCost != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Other tags return false, and a later tag replaces an earlier value.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                // The cast to Money throws ClassCastException if the reader yields another message
                // type.
                this.tripCost = (Money) messageReader.readMessage(baseViewController);
            } else {
                this.tariffId = (Identifier) messageReader.readMessage(baseViewController);
            }
        } else {
            this.companyId = (Identifier) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(WalletTripAvailabilityParam.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 1010);
            if (cls != null) {
                return;
            }
            Identifier identifier = this.companyId;
            // Checks run in tag order as fields are written. With companyId set but tariffId null,
            // tag 2 is written before the exception is thrown.
            if (identifier == null) {
                throw new RequiredFieldException("WalletTripAvailabilityParam", "companyId");
            }
            viewDelegate.writeGroup(2, z, z ? Identifier.class : null, identifier);
            Identifier identifier2 = this.tariffId;
            if (identifier2 == null) {
                throw new RequiredFieldException("WalletTripAvailabilityParam", "tariffId");
            }
            viewDelegate.writeGroup(3, z, z ? Identifier.class : null, identifier2);
            Money money = this.tripCost;
            if (money == null) {
                throw new RequiredFieldException("WalletTripAvailabilityParam", "tripCost");
            }
            // cls is null at this point, so the Money group gets Money.class only when z is true,
            // matching how the identifiers are passed.
            if (z) {
                cls = Money.class;
            }
            viewDelegate.writeGroup(4, z, cls, money);
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(WalletTripAvailabilityParam.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("WalletTripAvailabilityParam{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        append.d(2, "companyId*", Redaction.digestMessage(this.companyId, 1));
        append.d(3, "tariffId*", Redaction.digestMessage(this.tariffId, 1));
        // The cost uses redactMessage rather than digestMessage, unlike the two identifiers.
        append.d(4, "tripCost*", Redaction.redactMessage(this.tripCost));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
