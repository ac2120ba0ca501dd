/*
 * Sortable key made of a long time and an Identifier, with type id 8. compareTo orders by time and
 * breaks ties with the identifier's compareWith. equals and hashCode use both fields and require
 * the exact same class. mergeFrom reads time from field 2 and the identifier as a nested message
 * from field 3; writeTo requires both and writes them in that order. appendFields shows or masks
 * each value by its theme slot, while toString prints both unconditionally.
 */
package app.model3;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;

import java.io.IOException;
import java.util.Objects;

public final class TimePuid implements Message2, Comparable {
    public Long time;
    public Identifier unique;

    @Override
    public int compareTo(Object other) {
        // Both objects need non-null time, and non-null unique on a tie; otherwise this throws
        // NullPointerException, and a non-TimePuid argument throws ClassCastException. Example:
        // times 5 and 9 return a negative number without looking at unique.
        TimePuid me = (TimePuid) other;
        int c = this.time.compareTo(me.time);
        if (c == 0) {
            return this.unique.compareWith(me.unique);
        } else {
            return c;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class comparison, so equality holds only between two TimePuid instances with equal
        // time and unique.
        if (other == null || getClass() != other.getClass()) return false;
        TimePuid me = (TimePuid) other;
        return Objects.equals(this.time, me.time) &&
                Objects.equals(this.unique, me.unique);
    }

    @Override
    public int getId() {
        return 8;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: a time of 2 hashes to 2, and with a unique hash of 5 the result is 31*2+5 = 67;
        // null fields count as 0.
        result = 31 * result + ((this.time != null) ? this.time.hashCode() : 0);
        result = 31 * result + ((this.unique != null) ? this.unique.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isInitialized() {
        return this.time != null && this.unique != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController requestInput, int type) throws IOException {
        switch (type) {
            case 2:
                this.time = reader.readLong();
                break;
            case 3:
                // The nested message read for field 3 is cast to Identifier.
                this.unique = (Identifier) reader.readMessage(requestInput);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean trustInput, Class baseTypeHint) throws IOException {
        if (baseTypeHint != null && !baseTypeHint.equals(TimePuid.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TimePuid.class), " does not extends ", String.valueOf(baseTypeHint)));

        out.writeEnum(1, 8);
        if (baseTypeHint != null && baseTypeHint.equals(TimePuid.class)) {
            baseTypeHint = null;
        }
        if (baseTypeHint == null) {
            // The type id is already written when either required check throws.
            if (time == null) {
                throw new RequiredFieldException("TimePUID", "time");
            }

            out.writeInt64(2, time);
            if (unique == null) {
                throw new RequiredFieldException("TimePUID", "unique");
            }

            // With trustInput set, Identifier.class is passed as the nested hint.
            out.writeGroup(3, trustInput, trustInput ? Identifier.class : null, unique);
        }
    }

    @Override
    public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("TimePUID{");
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        {
            Theme theme = v.getSlot(2);
            // An enabled slot hides the field entirely; a selected slot shows its label with
            // "{..}" in place of the value.
            if (!theme.isEnabled()) {
                dst.append("time=");
                if (theme.isSelected()) {
                    dst.append("{..}");
                } else {
                    dst.appendValue(time);
                }
            }
        }
        {
            Theme theme = v.getSlot(3);
            if (!theme.isEnabled()) {
                dst.append(", unique=");
                if (theme.isSelected()) {
                    dst.append("{..}");
                } else {
                    // Printing the identifier unmasked needs a non-null unique; it is printed with
                    // variant 5 of slot 3.
                    unique.appendFields(dst, theme.getVariant(5));
                }
            }
        }
        dst.append("}");
    }

    public String toString() {
        TextBuilder sb = new TextBuilder();
        // Uses no ThemeVariant, so both values are printed with starred labels and no slot or
        // masking checks.
        StringBuilder builder = sb.builder.append("TimePUID{").append("time*=");
        sb.appendValue(time);
        builder.append(", unique*=");
        sb.appendValue(unique);
        sb.append("}");
        return sb.toString();
    }
}
