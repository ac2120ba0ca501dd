/*
 * Extends BaseReferral with a company location and a company name, both required, as message type
 * 269. The location is a Point2 group in field 22 and the name is field 23. Each operation runs
 * the parent's part first or falls back to it. writeFields writes the parent's fields before its
 * own, and readField hands unknown numbers to BaseReferral. isInitialized also requires the
 * parent's check, and appendTo prints the parent's fields before these two.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.model3.Point2;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class ClientReferral extends BaseReferral {
    public Point2 companyLocation;
    public String companyName;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // The own class counts as no restriction, so the own fields get written
        Class cls2 = null;
        if (cls == null || !cls.equals(ClientReferral.class)) {
            cls2 = cls;
        }
        // The parent runs before the required checks. A missing location or name therefore throws
        // only after the parent has written its fields.
        super.writeFields(viewDelegate, z, cls2);
        if (cls2 == null) {
            if (this.companyLocation != null) {
                // When z is set, the group is tagged with Point2.class; otherwise it is tagged
                // with null.
                viewDelegate.writeGroup(22, z, z ? Point2.class : null, this.companyLocation);
                String str = this.companyName;
                if (str != null) {
                    viewDelegate.writeString(23, str);
                } else {
                    throw new RequiredFieldException("ClientReferral", "companyName");
                }
            } else {
                throw new RequiredFieldException("ClientReferral", "companyLocation");
            }
        }
    }

    @Override
    public final int getId() {
        return 269;
    }

    @Override
    public final boolean isInitialized() {
        if (super.isInitialized() && this.companyLocation != null && this.companyName != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 22) {
            if (i != 23) {
                return super.readField(messageReader, baseViewController, i);
            }
            this.companyName = messageReader.readString();
            return true;
        }
        // Field 22 is read as a nested message and cast to Point2. A message of another type there
        // throws ClassCastException.
        this.companyLocation = (Point2) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Null or this class writes type 269 and then the full field set. Any other class goes to
        // BaseReferral.writeTo.
        if (cls == null || cls.equals(ClientReferral.class)) {
            viewDelegate.writeEnum(1, 269);
            writeFields(viewDelegate, z, cls);
            return;
        }
        super.writeTo(viewDelegate, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ClientReferral{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendTo(textBuilder, themeVariant);
        // appendSeparator supplies the appender used for the two added fields, after the parent's
        // output.
        k4_2 appender = PrintHelper.appendSeparator(textBuilder, ", ", textBuilder, themeVariant);
        appender.d(22, "companyLocation*", Redaction.redactMessage(this.companyLocation));
        appender.h(23, "companyName*", Redaction.redactText(1, this.companyName));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
