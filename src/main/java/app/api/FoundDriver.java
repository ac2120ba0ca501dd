/*
 * Carries the driver session and owning company as required nested messages, plus an optional
 * currency code and tariff, under wire id 238. mergeFrom decodes fields 2, 3, 5 and 6 and returns
 * false for the rest. writeTo writes the id and then those fields in number order. appendFields
 * prints them in the same order through a k4_2 printer, with asterisks on the two fields that
 * isInitialized requires.
 */
package app.api;

import app.model3.CurrencyCode;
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

public final class FoundDriver implements Message2 {
    /**
     * Optional. It is read from field 5 as an integer code through CurrencyCode.fromCode and
     * written back from its code field.
     */
    public CurrencyCode currency;

    /**
     * The driver which accepted the order.
     */
    public DriverSession driverSession;

    /**
     * Optional nested message in field 6, left null when the field is absent.
     */
    public Tariff tariff;

    /**
     * The company which driver is owned by.
     */
    public Company company;

    @Override
    public int getId() {
        return 238;
    }

    @Override
    public boolean isInitialized() {
        return this.driverSession != null && this.company != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // Number 4 has no case here, so it falls to the default and returns false like any other
        // unknown number.
        switch (fieldId) {
            case 2:
                this.driverSession = (DriverSession) reader.readMessage(viewController);
                break;
            case 3: {
                this.company = (Company) reader.readMessage(viewController);
                break;
            }
            case 5: {
                this.currency = CurrencyCode.fromCode(reader.readInt());
                break;
            }
            case 6: {
                this.tariff = (Tariff) reader.readMessage(viewController);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(FoundDriver.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FoundDriver.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 238);
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(FoundDriver.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            DriverSession v = this.driverSession;
            // Required fields are checked only as they are reached. A null company throws after
            // the driver session has already gone to the writer, so callers should test
            // isInitialized before writing.
            if (null == v) {
                throw new RequiredFieldException("FoundDriver", "driverSession");
            }
            // With recursive set, each nested message gets its declared class as leaf class,
            // DriverSession.class here; otherwise null is passed.
            delegate.writeGroup(2, recursive, recursive ? DriverSession.class : null, v);
            Company v1 = this.company;
            if (null == v1) {
                throw new RequiredFieldException("FoundDriver", "company");
            }
            delegate.writeGroup(3, recursive, recursive ? Company.class : null, v1);
            CurrencyCode v2 = this.currency;
            // Optional fields are skipped when null, so a round trip leaves them null on the
            // reading side.
            if (null != v2) {
                delegate.writeInt32(5, v2.code);
            }
            Tariff v3 = this.tariff;
            if (null != v3) {
                delegate.writeGroup(6, recursive, recursive ? Tariff.class : null, v3);
            }
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("FoundDriver{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            // The printer receives the fields in wire order. The two required ones pass through
            // redactMessage, and the currency passes through redactValue.
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                DriverSession value = this.driverSession;
                nested.d(2, "driverSession*", Redaction.redactMessage(value));
            }
            ctx:
            {
                Company value = this.company;
                nested.d(3, "company*", Redaction.redactMessage(value));
            }
            ctx:
            {
                CurrencyCode value = this.currency;
                nested.f("currency", 5, Redaction.redactValue(1, value));
            }
            ctx:
            {
                Tariff value = this.tariff;
                nested.d(6, "tariff", Redaction.redactMessage(value));
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
