/*
 * CompanyServiceInfo is a message with type id 259. It is filled one field at a time from a
 * MessageReader, written back through a MessageWriter, and rendered as text for toString.
 * mergeFrom is called once per incoming tag and either stores or appends that value. writeTo emits
 * the type id and then every set field in tag order, throwing for the three required fields that
 * isInitialized checks. Repeated fields are ArrayLists that stay null until their first element is
 * read, and writeTo writes nothing for a null list.
 */
package app.api;

import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CompanyServiceInfo implements Message2 {
    /**
     * Tag 5, repeated Identifier elements. It stays null until mergeFrom first sees tag 5, and
     * writeTo writes nothing for it while it is null.
     */
    public ArrayList paymentGatewayIds;
    public Identifier companyId;
    /**
     * Tag 7, required. It is stored as the CurrencyCode that CurrencyCode.fromCode gives for the
     * wire int, and it is written back as its code.
     */
    public CurrencyCode currency;
    public ArrayList tariffs;
    public String companyName;
    public ArrayList workingZones;
    public Identifier merchantId;
    public ArrayList paymentMethods;
    public String addonUrl;
    /**
     * Tag 101, repeated VehicleType2 values decoded with fromCode. writeTo skips any null entry,
     * so such an entry is not written back.
     */
    public ArrayList pinnedVehicleTypes;
    public ArrayList paymentGatewayInfos;
    public ArrayList availableBusinessVerticals;

    @Override
    public final int getId() {
        return 259;
    }

    @Override
    public final boolean isInitialized() {
        // Only companyId, currency and companyName are required. These are the same three fields
        // that writeTo rejects with RequiredFieldException and that carry an asterisk in
        // appendFieldsTo.
        return this.companyId != null && this.currency != null && this.companyName != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // Tags 5 to 12 are handled in this switch and tags 100 to 103 in the nested one. Any other
        // tag returns false, which reports that the field was not consumed.
        switch (id) {
            case 5:
                // Repeated tags build up a list: it is created on first use and each occurrence
                // appends one element, so three tag-5 fields give a list of size 3 in arrival
                // order.
                if (this.paymentGatewayIds == null) {
                    this.paymentGatewayIds = new ArrayList();
                }
                this.paymentGatewayIds.add((Identifier) messageReader.readMessage(baseViewController));
                return true;
            case 6:
                // A singular field is overwritten: if tag 6 arrives twice, the second Identifier
                // replaces the first.
                this.companyId = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            case 7:
                this.currency = CurrencyCode.fromCode(messageReader.readInt32());
                return true;
            case 8:
                if (this.tariffs == null) {
                    this.tariffs = new ArrayList();
                }
                this.tariffs.add((Tariff) messageReader.readMessage(baseViewController));
                return true;
            case 9:
                this.companyName = messageReader.readString();
                return true;
            case 10:
                if (this.workingZones == null) {
                    this.workingZones = new ArrayList();
                }
                this.workingZones.add((WorkingZone) messageReader.readMessage(baseViewController));
                return true;
            case 11:
                Identifier id2 = (Identifier) messageReader.readMessage(baseViewController);
                this.merchantId = id2;
                return true;
            case 12:
                if (this.paymentMethods == null) {
                    this.paymentMethods = new ArrayList();
                }
                this.paymentMethods.add((PaymentMethod3) messageReader.readMessage(baseViewController));
                return true;
            default:
                // Tags 100 to 103 are reached only when the outer switch finds no match among tags
                // 5 to 12.
                switch (id) {
                    case 100:
                        String string = messageReader.readString();
                        this.addonUrl = string;
                        return true;
                    case 101:
                        if (this.pinnedVehicleTypes == null) {
                            this.pinnedVehicleTypes = new ArrayList();
                        }
                        this.pinnedVehicleTypes.add(VehicleType2.fromCode(messageReader.readInt32()));
                        return true;
                    case 102:
                        if (this.paymentGatewayInfos == null) {
                            this.paymentGatewayInfos = new ArrayList();
                        }
                        this.paymentGatewayInfos.add((PaymentGatewayInfo) messageReader.readMessage(baseViewController));
                        return true;
                    case 103:
                        if (this.availableBusinessVerticals == null) {
                            this.availableBusinessVerticals = new ArrayList();
                        }
                        this.availableBusinessVerticals.add((BusinessVertical) messageReader.readMessage(baseViewController));
                        return true;
                    default:
                        return false;
                }
        }
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls must be exactly CompanyServiceInfo. Any other class fails with a
        // RuntimeException before anything is written.
        if (cls != null) {
            if (!cls.equals(CompanyServiceInfo.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CompanyServiceInfo.class), " does not extends ", String.valueOf(cls)));
            }
        }
        // The type id 259 goes out under tag 1, ahead of every field, and matches getId.
        messageWriter.writeEnum(1, 259);
        Class cls2 = null;
        // A cls equal to this class is reset to null before the field writes.
        if (cls != null) {
            if (cls.equals(CompanyServiceInfo.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        ArrayList arrayList = this.paymentGatewayIds;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Identifier id = (Identifier) it.next();
                // A nested message is written with its element class only when z is true;
                // otherwise the class argument is null.
                messageWriter.writeGroup(5, z, z ? Identifier.class : cls2, id);
            }
        }
        // This required check runs after the tag-5 entries have already been written, so a missing
        // companyId stops the output partway through.
        if (this.companyId == null) {
            throw new RequiredFieldException("CompanyServiceInfo", "companyId");
        }
        messageWriter.writeGroup(6, z, z ? Identifier.class : cls2, this.companyId);
        if (this.currency == null) {
            throw new RequiredFieldException("CompanyServiceInfo", "currency");
        }
        // The enum is written by its numeric code, the same int that CurrencyCode.fromCode decodes
        // in mergeFrom.
        messageWriter.writeInt32(7, this.currency.code);
        ArrayList arrayList2 = this.tariffs;
        if (arrayList2 != null) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Tariff tariff = (Tariff) it2.next();
                messageWriter.writeGroup(8, z, z ? Tariff.class : cls2, tariff);
            }
        }
        if (this.companyName == null) {
            throw new RequiredFieldException("CompanyServiceInfo", "companyName");
        }
        messageWriter.writeString(9, this.companyName);
        ArrayList arrayList3 = this.workingZones;
        if (arrayList3 != null) {
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                WorkingZone workingZone = (WorkingZone) it3.next();
                messageWriter.writeGroup(10, z, z ? WorkingZone.class : cls2, workingZone);
            }
        }
        // merchantId is optional, so a null value just leaves out tag 11.
        if (this.merchantId != null) {
            Class cls3 = Identifier.class;
            if (!z) {
                cls3 = null;
            }
            messageWriter.writeGroup(11, z, cls3, this.merchantId);
        }
        ArrayList arrayList4 = this.paymentMethods;
        if (arrayList4 != null) {
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                messageWriter.writeGroup(12, z, null, (PaymentMethod3) it4.next());
            }
        }
        // An optional string, left out entirely when it is null.
        if (this.addonUrl != null) {
            messageWriter.writeString(100, this.addonUrl);
        }
        ArrayList arrayList5 = this.pinnedVehicleTypes;
        if (arrayList5 != null) {
            Iterator it5 = arrayList5.iterator();
            while (it5.hasNext()) {
                VehicleType2 vehicleType2 = (VehicleType2) it5.next();
                // Null entries are skipped rather than written.
                if (vehicleType2 != null) {
                    messageWriter.writeInt32(101, vehicleType2.code);
                }
            }
        }
        ArrayList arrayList6 = this.paymentGatewayInfos;
        if (arrayList6 != null) {
            Iterator it6 = arrayList6.iterator();
            while (it6.hasNext()) {
                PaymentGatewayInfo paymentGatewayInfo = (PaymentGatewayInfo) it6.next();
                messageWriter.writeGroup(102, z, z ? PaymentGatewayInfo.class : null, paymentGatewayInfo);
            }
        }
        ArrayList arrayList7 = this.availableBusinessVerticals;
        if (arrayList7 != null) {
            Iterator it7 = arrayList7.iterator();
            while (it7.hasNext()) {
                BusinessVertical businessVertical = (BusinessVertical) it7.next();
                messageWriter.writeGroup(103, z, z ? BusinessVertical.class : cls2, businessVertical);
            }
        }
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CompanyServiceInfo{");
        // When the variant reports a default, only the short form CompanyServiceInfo{..} is
        // produced and no field is read.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // Each field below is passed with its wire tag and its label. A trailing asterisk on a
        // label marks the fields that isInitialized requires.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.e("paymentGatewayIds", Redaction.redactMessages(this.paymentGatewayIds), 5);
        fieldAppender.d(6, "companyId*", Redaction.digestMessage(this.companyId, 1));
        fieldAppender.f("currency*", 7, Redaction.redactValue(1, this.currency));
        fieldAppender.e("tariffs", Redaction.redactMessages(this.tariffs), 8);
        fieldAppender.h(9, "companyName*", Redaction.redactText(1, this.companyName));
        fieldAppender.e("workingZones", Redaction.redactMessages(this.workingZones), 10);
        fieldAppender.d(11, "merchantId", Redaction.digestMessage(this.merchantId, 1));
        fieldAppender.e("paymentMethods", Redaction.redactMessages(this.paymentMethods), 12);
        fieldAppender.h(100, "addonUrl", Redaction.redactText(1, this.addonUrl));
        fieldAppender.g("pinnedVehicleTypes", Redaction.redactList(this.pinnedVehicleTypes), 101);
        fieldAppender.e("paymentGatewayInfos", Redaction.redactMessages(this.paymentGatewayInfos), 102);
        fieldAppender.e("availableBusinessVerticals", Redaction.redactMessages(this.availableBusinessVerticals), 103);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
