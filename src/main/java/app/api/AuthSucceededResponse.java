/*
 * Message with id 131 returned after authentication, with fields numbered 1, 2 and 4 through 14.
 * Field 3 is neither read nor written. Only result and sessionId are required, and isInitialized
 * checks exactly those two. Two fields arrive as integers and are mapped to enums in parseField:
 * result to ContinueOrReset, profileState to AccountStatus. writeTo sends them back as each
 * constant's code. A value with no mapping becomes null, which for result blocks writing.
 * appendFields prints all fields through Redaction.
 */
package app.api;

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

@SuppressWarnings("ALL")
public final class AuthSucceededResponse implements Message2 {
    public AccountInfo account;
    public Identifier authPermitId;
    public Identifier companyId;
    public Message2 config;
    public ArrayList<ProfileDocument> documents;
    public Message2 extra;
    public ContinueOrReset result;
    public Identifier sessionId;
    public User user;
    public AccountStatus profileState;
    public ProfileProperties properties;
    public ProfileRestriction restriction;
    public Identifier profileId;

    @Override
    public final int getId() {
        return 131;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null && this.sessionId != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Both locals start as null, so any integer code that matches no case leaves the assigned
        // field null.
        ContinueOrReset continueOrReset = null;
        AccountStatus accountStatus = null;
        switch (i) {
            case 1:
                this.authPermitId = (Identifier) messageReader.readMessage(recyclable);
                return true;
            case 2:
                // A code of 1 gives CONTINUE and 2 gives RESET. Any other value, such as 0 or 3,
                // leaves result null, so isInitialized returns false and writeTo throws.
                int j = messageReader.readInt();
                if (j == 1) {
                    continueOrReset = ContinueOrReset.CONTINUE;
                } else if (j == 2) {
                    continueOrReset = ContinueOrReset.RESET;
                }
                this.result = continueOrReset;
                return true;
            case 4:
                this.sessionId = (Identifier) messageReader.readMessage(recyclable);
                return true;
            case 5:
                this.user = (User) messageReader.readMessage(recyclable);
                return true;
            case 6:
                // extra and config are kept as plain Message2 with no cast, so whatever message
                // the reader returns is stored.
                this.extra = messageReader.readMessage(recyclable);
                return true;
            case 7:
                this.config = messageReader.readMessage(recyclable);
                return true;
            case 8:
                this.properties = (ProfileProperties) messageReader.readMessage(recyclable);
                return true;
            case 9:
                // Codes -4 through 2 map to account states. Any other code, such as 3, stores
                // null, and field 9 is then left out on write.
                switch (messageReader.readInt()) {
                    case -4:
                        accountStatus = AccountStatus.CLOSE_REQUESTED;
                        break;
                    case -3:
                        accountStatus = AccountStatus.MIGRATED;
                        break;
                    case -2:
                        accountStatus = AccountStatus.CLOSED;
                        break;
                    case -1:
                        accountStatus = AccountStatus.SUSPENDED;
                        break;
                    case 0:
                        accountStatus = AccountStatus.INVITED;
                        break;
                    case 1:
                        accountStatus = AccountStatus.NOT_ACTIVATED;
                        break;
                    case 2:
                        accountStatus = AccountStatus.ACTIVE;
                        break;
                    default:
                        break;
                }
                this.profileState = accountStatus;
                return true;
            case 10:
                this.profileId = (Identifier) messageReader.readMessage(recyclable);
                return true;
            case 11:
                this.companyId = (Identifier) messageReader.readMessage(recyclable);
                return true;
            case 12:
                if (this.documents == null) {
                    this.documents = new ArrayList<>();
                }
                // Each field-12 occurrence adds one document, and the list is created on the first
                // one.
                this.documents.add((ProfileDocument) messageReader.readMessage(recyclable));
                return true;
            case 13:
                this.account = (AccountInfo) messageReader.readMessage(recyclable);
                return true;
            case 14:
                this.restriction = (ProfileRestriction) messageReader.readMessage(recyclable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(AuthSucceededResponse.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AuthSucceededResponse.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 131);
        if (cls2 == null) {
            Identifier identifier = this.authPermitId;
            if (identifier != null) {
                viewDelegate.writeGroup(1, z, z ? Identifier.class : null, identifier);
            }
            ContinueOrReset continueOrReset = this.result;
            if (continueOrReset == null) {
                // Writing stops here with an exception when result is null; field 1 may already
                // have been written.
                throw new RequiredFieldException("AuthSucceededResponse", "result");
            }
            // result goes out as its code, which parseField maps back: CONTINUE to 1, RESET to 2,
            // if the codes match that table.
            viewDelegate.writeInt32(2, continueOrReset.code);
            Identifier identifier2 = this.sessionId;
            if (identifier2 == null) {
                throw new RequiredFieldException("AuthSucceededResponse", "sessionId");
            }
            // cls3 stays null unless z is true, and it is used only for the restriction group at
            // the end.
            Class cls3 = null;
            viewDelegate.writeGroup(4, z, z ? Identifier.class : null, identifier2);
            User user2 = this.user;
            if (user2 != null) {
                // Fields 5 through 8 always pass null as the class argument, whatever z is, unlike
                // the identifier and document fields.
                viewDelegate.writeGroup(5, z, null, user2);
            }
            Message2 message2 = this.extra;
            if (message2 != null) {
                viewDelegate.writeGroup(6, z, null, message2);
            }
            Message2 message22 = this.config;
            if (message22 != null) {
                viewDelegate.writeGroup(7, z, null, message22);
            }
            ProfileProperties profileProperties = this.properties;
            if (profileProperties != null) {
                viewDelegate.writeGroup(8, z, null, profileProperties);
            }
            AccountStatus accountStatus = this.profileState;
            if (accountStatus != null) {
                // profileState is written only when set, so a null state produces no field 9.
                viewDelegate.writeInt32(9, accountStatus.code);
            }
            Identifier identifier3 = this.profileId;
            if (identifier3 != null) {
                viewDelegate.writeGroup(10, z, z ? Identifier.class : null, identifier3);
            }
            Identifier identifier4 = this.companyId;
            if (identifier4 != null) {
                viewDelegate.writeGroup(11, z, z ? Identifier.class : null, identifier4);
            }
            ArrayList<ProfileDocument> arrayList = this.documents;
            if (arrayList != null) {
                Iterator<ProfileDocument> it = arrayList.iterator();
                while (it.hasNext()) {
                    ProfileDocument next = it.next();
                    // Each document is written as a separate field-12 group, in list order.
                    viewDelegate.writeGroup(12, z, z ? ProfileDocument.class : null, next);
                }
            }
            AccountInfo accountInfo = this.account;
            if (accountInfo != null) {
                viewDelegate.writeGroup(13, z, z ? AccountInfo.class : null, accountInfo);
            }
            ProfileRestriction profileRestriction = this.restriction;
            if (profileRestriction != null) {
                if (z) {
                    cls3 = ProfileRestriction.class;
                }
                viewDelegate.writeGroup(14, z, cls3, profileRestriction);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("AuthSucceededResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // authPermitId is digested with argument 2, while the other identifiers below use 1.
        fieldAppender.d(1, "authPermitId", Redaction.digestMessage(this.authPermitId, 2));
        // result and sessionId carry the asterisk because they are the two fields isInitialized
        // requires.
        fieldAppender.f("result*", 2, Redaction.redactValue(1, this.result));
        fieldAppender.d(4, "sessionId*", Redaction.digestMessage(this.sessionId, 1));
        fieldAppender.d(5, "user", Redaction.redactMessage(this.user));
        fieldAppender.d(6, "extra", Redaction.redactMessage(this.extra));
        fieldAppender.d(7, "config", Redaction.redactMessage(this.config));
        fieldAppender.d(8, "properties", Redaction.redactMessage(this.properties));
        fieldAppender.f("profileState", 9, Redaction.redactValue(1, this.profileState));
        fieldAppender.d(10, "profileId", Redaction.digestMessage(this.profileId, 1));
        fieldAppender.d(11, "companyId", Redaction.digestMessage(this.companyId, 1));
        fieldAppender.e("documents", Redaction.redactMessages(this.documents), 12);
        fieldAppender.d(13, "account", Redaction.redactMessage(this.account));
        fieldAppender.d(14, "restriction", Redaction.redactMessage(this.restriction));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
