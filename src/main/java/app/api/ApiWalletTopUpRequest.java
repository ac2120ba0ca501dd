/*
 * Builds, reads and prints a wallet top-up message with type id 1118, which carries a wallet, a
 * payment account, an amount and optional raw bytes. writeTo emits the type id as field 1, then
 * writeFields emits fields 2, 3, 4 and 100. mergeFrom reads them back, one field number per call,
 * and isInitialized reports whether the three required references are set. appendTo builds a
 * redacted text form, and toString uses it with the primary style.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Identifier;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public class ApiWalletTopUpRequest implements Message2 {
    public Identifier walletId;
    public Identifier paymentAccountId;
    public ApiMoney money;
    public byte[] requestData;

    /**
     * Shallow copy: the three references and the requestData array are shared with other, so
     * changing bytes in one array changes both objects.
     */
    public ApiWalletTopUpRequest(ApiWalletTopUpRequest other) {
        this.walletId = other.walletId;
        this.paymentAccountId = other.paymentAccountId;
        this.money = other.money;
        this.requestData = other.requestData;
    }

    public void writeFields(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        // A cls equal to this class counts as no filter. Any other non-null cls makes the block
        // below skip every field, so nothing is written here.
        if (cls != null && cls.equals(ApiWalletTopUpRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            Identifier wallet = this.walletId;
            // Each required field is checked just before it is written. A missing paymentAccountId
            // therefore throws after walletId is already in the writer; isInitialized tells in
            // advance whether this will throw.
            if (wallet == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "walletId");
            }
            writer.writeGroup(2, typed, typed ? Identifier.class : null, wallet);
            Identifier paymentAccount = this.paymentAccountId;
            if (paymentAccount == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "paymentAccountId");
            }
            writer.writeGroup(3, typed, !typed ? null : Identifier.class, paymentAccount);
            ApiMoney apiMoney = this.money;
            if (apiMoney == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "money");
            }
            writer.writeGroup(4, typed, typed ? ApiMoney.class : null, apiMoney);
            // requestData is optional and is written as field 100 only when non-null; an empty
            // array is still written.
            byte[] data = this.requestData;
            if (data != null) {
                writer.writeBytes(100, data);
            }
        }
    }

    @Override
    public int getId() {
        return 1118;
    }

    @Override
    public boolean isInitialized() {
        return this.walletId != null && this.paymentAccountId != null && this.money != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        // Each call handles one field number; field 1 and any unknown number return false without
        // reading.
        if (field == 2) {
            this.walletId = (Identifier) reader.readMessage(registry);
            return true;
        } else if (field == 3) {
            this.paymentAccountId = (Identifier) reader.readMessage(registry);
            return true;
        } else if (field == 4) {
            this.money = (ApiMoney) reader.readMessage(registry);
            return true;
        } else if (field != 100) {
            return false;
        } else {
            this.requestData = reader.readBytes();
            return true;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        // Only null or this exact class is accepted; any other class throws, with a message built
        // from both class names.
        if (cls != null && !cls.equals(ApiWalletTopUpRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The type id goes out as field 1 before any field and matches getId.
        writer.writeEnum(1, 1118);
        writeFields(writer, typed, cls);
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("ApiWalletTopUpRequest{");
        // When the variant has a default, the output stops at "ApiWalletTopUpRequest{..}" with no
        // fields.
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, variant);
        // Names ending in * are the three fields isInitialized requires. Identifiers pass through
        // digestMessage, money through redactMessage, and the bytes through redactValue with
        // argument 1.
        appender.d(2, "walletId*", Redaction.digestMessage(this.walletId, 1));
        appender.d(3, "paymentAccountId*", Redaction.digestMessage(this.paymentAccountId, 1));
        appender.d(4, "money*", Redaction.redactMessage(this.money));
        appender.f("requestData", 100, Redaction.redactValue(1, this.requestData));
        builder.appendText("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }

    /**
     * Leaves requestData null, so writeFields omits field 100.
     */
    public ApiWalletTopUpRequest(Identifier walletId, Identifier paymentAccountId, ApiMoney money) {
        this.walletId = walletId;
        this.paymentAccountId = paymentAccountId;
        this.money = money;
    }

    /**
     * Creates an empty message; it fails isInitialized, and writeFields throws until the three
     * required fields are set.
     */
    public ApiWalletTopUpRequest() {
    }
}
