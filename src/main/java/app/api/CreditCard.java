/*
 * Extends CreditCardInfo with card-processing fields and adds them to the parent's wire and text
 * forms. writeTo emits type id 159 and calls writeFields, which writes the parent's fields first
 * and then this class's own. This class's fields are all optional, and each is skipped when null
 * or false. mergeFrom handles this class's tags and passes every other tag to CreditCardInfo, so
 * both layers fill from one stream. appendFields likewise prints the parent's fields before its
 * own inside one "CreditCard{...}" block.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.model3.StringEntry;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printing.PrintHelper;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CreditCard extends CreditCardInfo {
    public String cvv;
    public String token;
    public String customerId;
    public Identifier profileId;
    public String oldExpireYear;
    public String oldExpireMonth;
    public String cardTypeName;
    public ArrayList<StringEntry> additionalData;
    public User user;
    public boolean is3dsUsed;
    public String externalResponse;
    public String card3dsPageBody;
    public Identifier accountId;
    public Money voidMoney;
    public Money refundMoney;
    public Identifier obsoleteWalletId;
    public byte[] responseData;

    @Override
    public final void writeFields(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        if (onSense != null && onSense.equals(CreditCard.class)) {
            onSense = null;
        }
        // The parent's fields are written before this class's, so their tags come first in the
        // output.
        super.writeFields(codedOutput, parcel, onSense);
        if (onSense == null) {
            String str = this.cvv;
            if (str != null) {
                codedOutput.writeString(6, str);
            }
            String str2 = this.token;
            if (str2 != null) {
                codedOutput.writeString(7, str2);
            }
            String str3 = this.customerId;
            if (str3 != null) {
                codedOutput.writeString(8, str3);
            }
            Identifier identifier = this.profileId;
            if (identifier != null) {
                Class<Identifier> cls = Identifier.class;
                // When parcel is true, the nested message's class is passed to writeGroup;
                // otherwise null is passed.
                codedOutput.writeGroup(12, parcel, parcel ? cls : null, identifier);
            }
            String str4 = this.oldExpireYear;
            if (str4 != null) {
                codedOutput.writeString(21, str4);
            }
            String str5 = this.oldExpireMonth;
            if (str5 != null) {
                codedOutput.writeString(22, str5);
            }
            String str6 = this.cardTypeName;
            if (str6 != null) {
                codedOutput.writeString(24, str6);
            }
            ArrayList<StringEntry> arrayList = this.additionalData;
            if (arrayList != null) {
                // Each entry goes out under its own tag 30, and mergeFrom reads them back by
                // appending one entry per tag.
                Iterator<StringEntry> it = arrayList.iterator();
                while (it.hasNext()) {
                    StringEntry stringEntry = (StringEntry) it.next();
                    Class<StringEntry> cls2 = StringEntry.class;
                    codedOutput.writeGroup(30, parcel, parcel ? cls2 : null, stringEntry);
                }
            }
            User user2 = this.user;
            if (user2 != null) {
                // user is written with a null class argument whatever parcel is, unlike the other
                // nested messages here.
                codedOutput.writeGroup(31, parcel, null, user2);
            }
            // Written only when true, because a reader leaves is3dsUsed false when tag 32 is
            // absent.
            if (this.is3dsUsed) {
                codedOutput.writeBool(32, this.is3dsUsed);
            }
            String str7 = this.externalResponse;
            if (str7 != null) {
                codedOutput.writeString(33, str7);
            }
            String str8 = this.card3dsPageBody;
            if (str8 != null) {
                codedOutput.writeString(34, str8);
            }
            Identifier identifier2 = this.accountId;
            if (identifier2 != null) {
                Class<Identifier> cls3 = Identifier.class;
                codedOutput.writeGroup(35, parcel, parcel ? cls3 : null, identifier2);
            }
            Money money = this.voidMoney;
            if (money != null) {
                Class<Money> cls4 = Money.class;
                codedOutput.writeGroup(36, parcel, parcel ? cls4 : null, money);
            }
            Money money2 = this.refundMoney;
            if (money2 != null) {
                Class<Money> cls5 = Money.class;
                codedOutput.writeGroup(37, parcel, parcel ? cls5 : null, money2);
            }
            Identifier identifier3 = this.obsoleteWalletId;
            if (identifier3 != null) {
                Class<Identifier> cls6 = Identifier.class;
                codedOutput.writeGroup(40, parcel, parcel ? cls6 : null, identifier3);
            }
            byte[] bArr = this.responseData;
            if (bArr != null) {
                // The byte array is written as given under tag 42 when it is non-null; an empty
                // array is still written.
                codedOutput.writeBytes(42, bArr);
            }
        }
    }

    @Override
    public final int getId() {
        // Type id that writeTo emits under tag 1 before the fields.
        return 159;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController context, int i) throws IOException {
        // Tags not listed here fall through to CreditCardInfo.mergeFrom. The parent's fields are
        // parsed from the same stream, and the parent's return value decides whether the tag
        // counts as known.
        switch (i) {
            case 6:
                this.cvv = messageReader.readString();
                return true;
            case 7:
                this.token = messageReader.readString();
                return true;
            case 8:
                this.customerId = messageReader.readString();
                return true;
            case 12:
                this.profileId = (Identifier) messageReader.readMessage(context);
                return true;
            case 21:
                this.oldExpireYear = messageReader.readString();
                return true;
            case 22:
                this.oldExpireMonth = messageReader.readString();
                return true;
            case 24:
                this.cardTypeName = messageReader.readString();
                return true;
            case 30:
                // The list is created on the first tag 30, so it stays null when no entries
                // arrive.
                if (this.additionalData == null) {
                    this.additionalData = new ArrayList<>();
                }
                this.additionalData.add((StringEntry) messageReader.readMessage(context));
                return true;
            case 31:
                this.user = (User) messageReader.readMessage(context);
                return true;
            case 32:
                this.is3dsUsed = messageReader.readBool();
                return true;
            case 33:
                this.externalResponse = messageReader.readString();
                return true;
            case 34:
                this.card3dsPageBody = messageReader.readString();
                return true;
            case 35:
                this.accountId = (Identifier) messageReader.readMessage(context);
                return true;
            case 36:
                this.voidMoney = (Money) messageReader.readMessage(context);
                return true;
            case 37:
                this.refundMoney = (Money) messageReader.readMessage(context);
                return true;
            case 40:
                this.obsoleteWalletId = (Identifier) messageReader.readMessage(context);
                return true;
            case 42:
                this.responseData = messageReader.readBytes();
                return true;
            default:
                return super.mergeFrom(messageReader, context, i);
        }
    }

    @Override
    public final void writeTo(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        // For a null or CreditCard onSense, this class writes its id and all fields itself. Any
        // other class is handed to CreditCardInfo.writeTo.
        if (onSense == null || onSense.equals(CreditCard.class)) {
            codedOutput.writeEnum(1, 159);
            writeFields(codedOutput, parcel, onSense);
            return;
        }
        super.writeTo(codedOutput, parcel, onSense);
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant printMode) {
        builder.append("CreditCard{");
        if (printMode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        // The parent's fields print first, right after "CreditCard{". This class's fields follow
        // through the appender that PrintHelper.startFields returns, which is handed ", " and the
        // builder.
        super.appendFields(builder, printMode);
        k4_2 appender = PrintHelper.startFields(builder, ", ", builder, printMode);
        // cvv, token, externalResponse, card3dsPageBody and responseData pass level 3 to
        // Redaction, while the other values here pass level 1. Moving a field from one group to
        // the other means changing that first argument.
        appender.h(6, "cvv", Redaction.redactText(3, this.cvv));
        appender.h(7, "token", Redaction.redactText(3, this.token));
        appender.h(8, "customerId", Redaction.redactText(1, this.customerId));
        appender.d(12, "profileId", Redaction.digestMessage(this.profileId, 1));
        appender.h(21, "oldExpireYear", Redaction.redactText(1, this.oldExpireYear));
        appender.h(22, "oldExpireMonth", Redaction.redactText(1, this.oldExpireMonth));
        appender.h(24, "cardTypeName", Redaction.redactText(1, this.cardTypeName));
        appender.e("additionalData", Redaction.redactMessages(this.additionalData), 30);
        appender.d(31, "user", Redaction.redactMessage(this.user));
        PrintHelper.appendFlag(this.is3dsUsed, 1, appender, 32, "is3dsUsed");
        appender.h(33, "externalResponse", Redaction.redactText(3, this.externalResponse));
        appender.h(34, "card3dsPageBody", Redaction.redactText(3, this.card3dsPageBody));
        appender.d(35, "accountId", Redaction.digestMessage(this.accountId, 1));
        appender.d(36, "voidMoney", Redaction.redactMessage(this.voidMoney));
        appender.d(37, "refundMoney", Redaction.redactMessage(this.refundMoney));
        appender.d(40, "obsoleteWalletId", Redaction.digestMessage(this.obsoleteWalletId, 1));
        appender.f("responseData", 42, Redaction.redactValue(3, this.responseData));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Prints with STYLE_PRIMARY; the CreditCardInfo fields are included through appendFields.
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
