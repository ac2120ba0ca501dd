/*
 * Tariff extended with the offering company's details, pricing currency and distance unit, under
 * message id 277. It adds optional payment options, an estimation and its route, company
 * documents, a pinned flag and a price multiplier. It extends Tariff and chains each step to it:
 * writeFields writes the parent's fields before its own tags 500 to 513, and readField handles
 * those tags and hands others to the parent. isInitialized needs the parent's check plus four
 * required fields, and appendFields nests the parent's text inside its own. writeTo adds the id
 * header only when writing this class itself and otherwise delegates upward.
 */
package app.api;

import app.model3.CurrencyCode;
import app.model3.DistanceUnit;
import app.model3.Identifier;
import app.model3.Route;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ExtendedTariff extends Tariff {
    public Identifier companyId;
    public String companyName;
    public ArrayList<ProfileDocument> companyDocuments;
    public CurrencyCode currency;
    public Route estimationRoute;
    public Estimation estimation;
    public DistanceUnit measurement;
    public Identifier merchantId;
    /**
     * Written only when true, so false and absent both read back as false.
     */
    public boolean pinned;
    public ArrayList<PaymentMethod3> paymentMethods;
    public ArrayList<Identifier> paymentGatewayIds;
    /**
     * Written only when non-zero, so a zero multiplier is never sent and reads back as the default
     * 0.0.
     */
    public double priceMultiplier;

    @Override
    public final void writeFields(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // The target class is reset to null only for this class. Any other class is passed to
        // Tariff.writeFields unchanged, and this class's own fields are then skipped.
        if (asClass == null || asClass.equals(ExtendedTariff.class)) {
            asClass = null;
        }
        // The parent's fields come first, so they precede tags 500 and up in the output.
        super.writeFields(out, persistent, asClass);
        if (asClass == null) {
            // The four required fields are checked in tag order just before each is written. The
            // first null one throws RequiredFieldException after the earlier fields are already in
            // out.
            if (this.companyId == null) {
                throw new RequiredFieldException("ExtendedTariff", "companyId");
            }
            out.writeGroup(500, persistent, !persistent ? null : Identifier.class, this.companyId);
            if (this.companyName == null) {
                throw new RequiredFieldException("ExtendedTariff", "companyName");
            }
            out.writeString(501, this.companyName);
            if (this.currency == null) {
                throw new RequiredFieldException("ExtendedTariff", "currency");
            }
            out.writeInt32(502, this.currency.code);
            if (this.measurement == null) {
                throw new RequiredFieldException("ExtendedTariff", "measurement");
            }
            out.writeInt32(503, this.measurement.code);
            // Repeated fields are written as one group per element, so a null or empty list writes
            // nothing.
            if (this.paymentGatewayIds != null) {
                Iterator it = this.paymentGatewayIds.iterator();
                while (it.hasNext()) {
                    out.writeGroup(506, persistent, !persistent ? null : Identifier.class, (Identifier) it.next());
                }
            }
            if (this.estimationRoute != null) {
                out.writeGroup(507, persistent, !persistent ? null : Route.class, this.estimationRoute);
            }
            if (this.companyDocuments != null) {
                Iterator it = this.companyDocuments.iterator();
                while (it.hasNext()) {
                    out.writeGroup(508, persistent, !persistent ? null : ProfileDocument.class, (ProfileDocument) it.next());
                }
            }
            if (this.estimation != null) {
                out.writeGroup(509, persistent, !persistent ? null : Estimation.class, this.estimation);
            }
            if (this.merchantId != null) {
                out.writeGroup(510, persistent, !persistent ? null : Identifier.class, this.merchantId);
            }
            if (this.pinned) {
                out.writeBool(511, this.pinned);
            }
            if (this.paymentMethods != null) {
                Iterator it = this.paymentMethods.iterator();
                while (it.hasNext()) {
                    // Payment methods always pass null as the element class, whatever the value of
                    // persistent.
                    out.writeGroup(512, persistent, null, (PaymentMethod3) it.next());
                }
            }
            if (this.priceMultiplier != 0.0d) {
                out.writeDouble(513, this.priceMultiplier);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader in, BaseViewController withViewController, int id) throws IOException {
        // Tag 500 is handled first, tags 501 to 503 in the outer switch and 506 to 513 in the
        // inner one. Tags 504, 505 and any others reach Tariff.readField, whose result is returned
        // unchanged.
        if (id != 500) {
            switch (id) {
                case 501:
                    this.companyName = in.readString();
                    break;
                case 502:
                    this.currency = CurrencyCode.fromCode(in.readInt());
                    break;
                case 503:
                    this.measurement = DistanceUnit.fromCode(in.readInt());
                    break;
                default:
                    switch (id) {
                        case 506:
                            // List tags 506, 508 and 512 append one element per occurrence,
                            // creating the list on first use.
                            if (this.paymentGatewayIds == null) {
                                this.paymentGatewayIds = new ArrayList();
                            }
                            this.paymentGatewayIds.add((Identifier) in.readMessage(withViewController));
                            break;
                        case 507:
                            this.estimationRoute = (Route) in.readMessage(withViewController);
                            break;
                        case 508:
                            if (this.companyDocuments == null) {
                                this.companyDocuments = new ArrayList();
                            }
                            this.companyDocuments.add((ProfileDocument) in.readMessage(withViewController));
                            break;
                        case 509:
                            this.estimation = (Estimation) in.readMessage(withViewController);
                            break;
                        case 510:
                            this.merchantId = (Identifier) in.readMessage(withViewController);
                            break;
                        case 511:
                            this.pinned = in.readBool();
                            break;
                        case 512:
                            if (this.paymentMethods == null) {
                                this.paymentMethods = new ArrayList();
                            }
                            this.paymentMethods.add((PaymentMethod3) in.readMessage(withViewController));
                            break;
                        case 513:
                            this.priceMultiplier = in.readDouble();
                            break;
                        default:
                            return super.readField(in, withViewController, id);
                    }
            }
            // Every tag this class handles itself reports success.
            return true;
        }
        this.companyId = (Identifier) in.readMessage(withViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // For null or this class, the header carries 277 and writeFields runs with that asClass.
        // For any other class, Tariff.writeTo decides what is emitted.
        if (asClass == null || asClass.equals(ExtendedTariff.class)) {
            out.writeEnum(1, 277);
            writeFields(out, persistent, asClass);
            return;
        }
        super.writeTo(out, persistent, asClass);
    }

    @Override
    public final boolean isInitialized() {
        // The parent's requirements are checked first, then companyId, companyName, currency and
        // measurement, the same four fields writeFields throws on.
        if (!super.isInitialized() || this.companyId == null || this.companyName == null || this.currency == null || this.measurement == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return 277;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("ExtendedTariff{");
        if (!namespace.hasDefault()) {
            super.appendFields(sb, namespace);
            // After the parent's text, this class's fields use an appender built with a ", "
            // separator. For example, toString yields "ExtendedTariff{", then whatever
            // Tariff.appendFields appends, then these fields and "}".
            k4_2 fieldAppender = PrintHelper.separatedAppender(sb, ", ", sb, namespace);
            fieldAppender.d(500, "companyId*", Redaction.digestMessage(this.companyId, 1));
            fieldAppender.h(501, "companyName*", Redaction.redactText(1, this.companyName));
            fieldAppender.f("currency*", 502, Redaction.redactValue(1, this.currency));
            fieldAppender.f("measurement*", 503, Redaction.redactValue(1, this.measurement));
            fieldAppender.e("paymentGatewayIds", Redaction.redactMessages(this.paymentGatewayIds), 506);
            fieldAppender.d(507, "estimationRoute", Redaction.redactMessage(this.estimationRoute));
            fieldAppender.e("companyDocuments", Redaction.redactMessages(this.companyDocuments), 508);
            fieldAppender.d(509, "estimation", Redaction.redactMessage(this.estimation));
            fieldAppender.d(510, "merchantId", Redaction.digestMessage(this.merchantId, 1));
            PrintHelper.appendBoolean(this.pinned, 1, fieldAppender, 511, "pinned");
            fieldAppender.e("paymentMethods", Redaction.redactMessages(this.paymentMethods), 512);
            fieldAppender.f("priceMultiplier", 513, Redaction.redactValue(1, this.priceMultiplier));
            sb.append("}");
            return;
        }
        // With a default namespace the parent is not consulted, and the result is only
        // "ExtendedTariff{..}".
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
