/*
 * InitializeRequest is message type 10. It carries bundle, version, locale and time zone strings,
 * plus optional device entries, an installation Identifier and a keep-idle flag. mergeFrom stores
 * one field per call by tag. writeTo emits the type id, then the fields in tag order, and throws
 * RequiredFieldException for a missing string. appendFieldsTo builds the text that toString
 * returns.
 */
package app.api;

import app.model3.Identifier;
import app.model3.StringEntry;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class InitializeRequest implements Message2 {
    public String bundle;
    public String version;
    public String locale;
    public String timeZoneId;
    public List deviceInfo;
    public Identifier installationId;
    /**
     * Tag 10. false is the default and is never written, so false reads back as false simply
     * because the field is absent.
     */
    public boolean keepIdleConnection;

    @Override
    public final int getId() {
        return 10;
    }

    @Override
    public final boolean isInitialized() {
        // All four strings at tags 2 to 5 are required, while deviceInfo, installationId and
        // keepIdleConnection are optional.
        return this.bundle != null && this.version != null && this.locale != null && this.timeZoneId != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // Tags 2 to 7 and tag 10 are consumed; tags 8, 9 and any other tag return false.
        switch (id) {
            case 2:
                String string = messageReader.readString();
                this.bundle = string;
                return true;
            case 3:
                String string2 = messageReader.readString();
                this.version = string2;
                return true;
            case 4:
                String string3 = messageReader.readString();
                this.locale = string3;
                return true;
            case 5:
                String string4 = messageReader.readString();
                this.timeZoneId = string4;
                return true;
            case 6:
                // deviceInfo is created on the first tag-6 field, and each later tag-6 field
                // appends one StringEntry.
                if (this.deviceInfo == null) {
                    this.deviceInfo = new ArrayList();
                }
                this.deviceInfo.add((StringEntry) messageReader.readMessage(baseViewController));
                return true;
            case 7:
                Identifier id2 = (Identifier) messageReader.readMessage(baseViewController);
                this.installationId = id2;
                return true;
            case 10:
                boolean zBoolValue = messageReader.readBool();
                this.keepIdleConnection = zBoolValue;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls other than InitializeRequest fails with a RuntimeException before the
        // type id is written.
        if (cls != null) {
            if (!cls.equals(InitializeRequest.class)) {
                throw new RuntimeException(
                        UtilsKt.concatThreeStrings(
                                String.valueOf(InitializeRequest.class),
                                " does not extends ",
                                String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 10);

        if (cls != null) {
            if (cls.equals(InitializeRequest.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        // The strings are checked and written one at a time, so a null locale throws only after
        // bundle and version have been written.
        String str = this.bundle;
        if (str == null) {
            throw new RequiredFieldException("InitializeRequest", "bundle");
        }
        messageWriter.writeString(2, str);

        String str2 = this.version;
        if (str2 == null) {
            throw new RequiredFieldException("InitializeRequest", "version");
        }
        messageWriter.writeString(3, str2);

        String str3 = this.locale;
        if (str3 == null) {
            throw new RequiredFieldException("InitializeRequest", "locale");
        }
        messageWriter.writeString(4, str3);

        String str4 = this.timeZoneId;
        if (str4 == null) {
            throw new RequiredFieldException("InitializeRequest", "timeZoneId");
        }
        messageWriter.writeString(5, str4);

        // Each StringEntry is written under tag 6, with its class passed only when z is true.
        List list = this.deviceInfo;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Class cls2 = null;
                StringEntry stringEntry = (StringEntry) it.next();
                if (z) {
                    cls2 = StringEntry.class;
                }
                messageWriter.writeGroup(6, z, cls2, stringEntry);
            }
        }
        Identifier id = this.installationId;
        if (id != null) {
            Class cls3 = null;
            if (z) {
                cls3 = Identifier.class;
            }
            messageWriter.writeGroup(7, z, cls3, id);
        }
        // Only a true flag is written. For false the method returns here, and since this is the
        // last field nothing is lost.
        boolean z2 = this.keepIdleConnection;
        if (!z2) {
            return;
        }
        messageWriter.writeBool(10, z2);
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("InitializeRequest{");
        // When the variant reports a default, only the short form InitializeRequest{..} is
        // produced.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The labels with an asterisk are the four strings that isInitialized requires.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.h(2, "bundle*", Redaction.redactText(1, this.bundle));
        fieldAppender.h(3, "version*", Redaction.redactText(1, this.version));
        fieldAppender.h(4, "locale*", Redaction.redactText(1, this.locale));
        fieldAppender.h(5, "timeZoneId*", Redaction.redactText(1, this.timeZoneId));
        fieldAppender.e("deviceInfo", Redaction.redactMessages(this.deviceInfo), 6);
        fieldAppender.d(7, "installationId", Redaction.digestMessage(this.installationId, 1));
        PrintHelper.appendBool(this.keepIdleConnection, 1, fieldAppender, 10, "keepIdleConnection");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
