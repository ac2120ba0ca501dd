/*
 * Describes a colour palette as message 1821: two repeated integer lists on tags 2 and 3 and two
 * required integers on tags 4 and 5. readField appends one value for each tag-2 or tag-3
 * occurrence and sets the required pair from tags 4 and 5. isComplete is true only when both
 * required values are present. writeTo emits the id, then the lists, then the required pair, and
 * appendFields prints all four, starring the required ones.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class ColorPalette implements Message2 {
    /**
     * These are Integer rather than int, so a value that was never received stays null, which
     * isComplete and writeTo both check.
     */
    public Integer contentOnPrimary;
    public Integer contentOnSecondary;
    /**
     * Both lists are created on first read; null means no entries arrived.
     */
    public ArrayList primaryColors;
    public ArrayList secondaryColors;

    @Override
    public final int getId() {
        return 1821;
    }

    @Override
    public final boolean isComplete() {
        return contentOnPrimary != null && contentOnSecondary != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        switch (i) {
            case 2:
                if (primaryColors == null) {
                    primaryColors = new ArrayList();
                }
                // Each occurrence adds one value, so tag-2 values 5 and then 7 give primaryColors
                // [5, 7].
                primaryColors.add(Integer.valueOf(messageReader.readInt()));
                return true;
            case 3:
                if (secondaryColors == null) {
                    secondaryColors = new ArrayList();
                }
                secondaryColors.add(Integer.valueOf(messageReader.readInt()));
                return true;
            case 4:
                contentOnPrimary = Integer.valueOf(messageReader.readInt());
                return true;
            case 5:
                contentOnSecondary = Integer.valueOf(messageReader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        // A null class or ColorPalette itself means this message is written; any other class
        // reaches the RuntimeException.
        if (clazz == null || clazz.equals(ColorPalette.class)) {
            viewDelegate.writeEnum(1, getId());
            if (primaryColors != null) {
                for (Object color : this.primaryColors) {
                    // Null entries are skipped, so a list [1, null, 3] writes two tag-2 values; an
                    // entry that is not an Integer fails the cast.
                    if (color != null) {
                        viewDelegate.writeEnum(2, ((Integer) color).intValue());
                    }
                }
            }
            if (secondaryColors != null) {
                for (Object color : this.secondaryColors) {
                    if (color != null) {
                        viewDelegate.writeEnum(3, ((Integer) color).intValue());
                    }
                }
            }
            // This check runs after both lists are written, so a missing value throws with tags 1
            // to 3 already out. contentOnSecondary is checked only after contentOnPrimary has been
            // written.
            if (contentOnPrimary == null) {
                throw new RequiredFieldException("ColorPalette", "contentOnPrimary");
            }
            viewDelegate.writeEnum(4, contentOnPrimary.intValue());
            if (contentOnSecondary == null) {
                throw new RequiredFieldException("ColorPalette", "contentOnSecondary");
            }
            viewDelegate.writeEnum(5, contentOnSecondary.intValue());
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ColorPalette.class), " does not extends ", String.valueOf(clazz)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ColorPalette{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // Each list and value passes through a Redaction helper and reaches the appender along
        // with its wire tag.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.g("primaryColors", Redaction.redactList(primaryColors), 2);
        fieldAppender.g("secondaryColors", Redaction.redactList(secondaryColors), 3);
        fieldAppender.f("contentOnPrimary*", 4, Redaction.redactValue(1, contentOnPrimary));
        fieldAppender.f("contentOnSecondary*", 5, Redaction.redactValue(1, contentOnSecondary));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
