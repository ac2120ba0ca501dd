/*
 * Period-based fare that extends TariffFare with a name, a list of day strings, and begin and end
 * time strings. For tags it does not own, reading falls back to TariffFare.readField. Writing runs
 * TariffFare.writeFields before this class's own fields, so the parent's fields always come before
 * tags 3, 5, 7 and 8. write adds the type id only when asked for this class or for none, and
 * otherwise defers to TariffFare.write. print nests the parent's output inside its own braces,
 * then renders the days list by hand according to the theme slot for tag 5.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Subclass of TariffFare with type id 280. name, beginTime and endTime are required, and days is
 * a repeated string field.
 */
public final class TariffPeriodFare extends TariffFare {
    /**
     * Raw ArrayList of String, created when the first tag 5 arrives. Null means no days were read,
     * and nothing is written for it.
     */
    public ArrayList days;
    public String beginTime = null;
    public String endTime = null;
    public String name;

    @Override // app.api.TariffFare
    public final void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Asking for this class is treated as asking for no class, so the own fields below get
        // written. For any other class only the parent's part is written, and the method returns
        // early.
        if (cls != null && cls.equals(TariffPeriodFare.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, z, cls);
        if (cls != null) {
            return;
        }
        String str = this.name;
        if (str == null) {
            throw new RequiredFieldException("TariffPeriodFare", "name");
        }
        viewDelegate.writeString(3, str);
        ArrayList<String> arrayList = this.days;
        if (arrayList != null) {
            for (String str2 : arrayList) {
                // Null entries are skipped, so the list ["MON", null, "WED"] writes two tag 5
                // strings.
                if (str2 != null) {
                    viewDelegate.writeString(5, str2);
                }
            }
        }
        String str3 = this.beginTime;
        // Required checks are interleaved with writing, so a missing beginTime throws after the
        // parent fields, name and days have already been passed to the writer.
        if (str3 == null) {
            throw new RequiredFieldException("TariffPeriodFare", "beginTime");
        }
        viewDelegate.writeString(7, str3);
        String str4 = this.endTime;
        if (str4 != null) {
            viewDelegate.writeString(8, str4);
            return;
        }
        throw new RequiredFieldException("TariffPeriodFare", "endTime");
    }

    @Override
    public final int getId() {
        return 280;
    }

    @Override // app.api.TariffFare
    public final boolean isInitialized() {
        // The parent's requirements are checked first, then the three required strings. days may
        // be null or empty.
        return super.isInitialized() && this.name != null && this.beginTime != null && this.endTime != null;
    }

    @Override // app.api.TariffFare
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 3) {
            if (i != 5) {
                if (i == 7) {
                    this.beginTime = messageReader.readString();
                } else if (i != 8) {
                    // Unrecognised tags go to TariffFare.readField, and its result is returned as
                    // is.
                    return super.readField(messageReader, baseViewController, i);
                } else {
                    this.endTime = messageReader.readString();
                }
            } else {
                if (this.days == null) {
                    this.days = new ArrayList();
                }
                // Each tag 5 appends, keeping order and duplicates.
                this.days.add(messageReader.readString());
            }
        } else {
            this.name = messageReader.readString();
        }
        return true;
    }

    @Override // app.api.TariffFare
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // For this class or none, type id 280 is written and writeFields runs with cls null. Any
        // other class is handed to TariffFare.write.
        if (cls == null || cls.equals(TariffPeriodFare.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 280);
            writeFields(viewDelegate, z, cls);
            return;
        }
        super.write(viewDelegate, z, cls);
    }

    @Override // app.api.TariffFare
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("TariffPeriodFare{");
        StringBuilder sb2 = textBuilder.builder;
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The parent's fields are printed inside this class's braces, before the own fields.
        super.print(textBuilder, theme);
        k4_2 append = PrintHelper.newAppender(textBuilder, ", ", textBuilder, theme);
        append.h(3, "name*", Redaction.redactText(1, this.name));
        ArrayList arrayList = this.days;
        Theme slot = theme.getSlot(5);
        // When the slot for tag 5 is enabled, days is left out of the text entirely.
        if (!slot.isEnabled()) {
            // A non-null list is always shown here. A null list is shown as days=null only when
            // the slot is visible.
            if (arrayList != null || slot.isVisible()) {
                if (append.b) {
                    textBuilder.append(", ");
                }
                append.b = true;
                StringBuilder append2 = sb2.append("days");
                textBuilder.append("=");
                if (arrayList == null) {
                    textBuilder.append("null");
                } else if (slot.isSelected()) {
                    textBuilder.append("{..}");
                    append2.append("[").append(arrayList.size());
                    textBuilder.append("]");
                } else {
                    // Otherwise every entry is quoted and the entries are separated by commas, so
                    // ["MON", "TUE"] appears as ['MON', 'TUE'].
                    textBuilder.append("[");
                    boolean z = true;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (!z) {
                            textBuilder.append(", ");
                        }
                        append2.append("'");
                        append2.append(str);
                        textBuilder.append("'");
                        z = false;
                    }
                    textBuilder.append("]");
                }
            }
        }
        append.h(7, "beginTime*", Redaction.redactText(1, this.beginTime));
        append.h(8, "endTime*", Redaction.redactText(1, this.endTime));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
