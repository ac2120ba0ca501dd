/*
 * Response holding a repeated list of wallet trip availability results in field 2. Each field 2
 * read by mergeFrom adds one result, writeTo emits the id followed by every result in list order,
 * and appendTo prints the list after redaction. Nothing is required, so isInitialized always
 * returns true.
 */
package app.api;

import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class WalletTripAvailabilityResponse implements Message2 {

    /**
     * Null until the first result is read; null and empty lists both write only the id.
     */
    public ArrayList<WalletTripAvailabilityResult> results;

    public WalletTripAvailabilityResponse() {
    }

    @Override
    public int getId() {
        return 10011;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        // Created on first use so a response with no results keeps the field null.
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        // Results are appended, so the list order follows the order of the fields in the input.
        this.results.add((WalletTripAvailabilityResult) reader.readMessage(viewController));
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(WalletTripAvailabilityResponse.class)) {
            Class<WalletTripAvailabilityResponse> ownClass = WalletTripAvailabilityResponse.class;
            // Passing this class counts as null, so once past the check the results are always
            // written.
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            viewDelegate.writeEnum(1, getId());
            if (cls == null) {
                ArrayList<WalletTripAvailabilityResult> resultList = this.results;
                if (resultList != null) {
                    Iterator<WalletTripAvailabilityResult> it = resultList.iterator();
                    while (it.hasNext()) {
                        WalletTripAvailabilityResult result = (WalletTripAvailabilityResult) it.next();
                        // Each result carries its class only with the new version; with the old
                        // one null is passed.
                        viewDelegate.writeGroup(2, isNewVersion, isNewVersion ? WalletTripAvailabilityResult.class : null, result);
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletTripAvailabilityResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("WalletTripAvailabilityResponse{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        // The list is redacted with redactMessages and appended under field number 2.
        new k4_2(3, builder, theme).e("results", Redaction.redactMessages(this.results), 2);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
