/*
 * Immutable value holding seven texts, two flags and two counts for one screen state, each exposed
 * through an accessor. Equality, hashing and the text form are written out by hand over all eleven
 * fields, so a field added later must be added to all three or equal objects could hash or print
 * differently.
 */
package app.ui.screen;

import app.util.UtilsKt;

import java.util.Objects;

public final class ScreenConfig extends UtilsKt {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String i;
    public final boolean v;
    public final boolean w;
    
    public final int X;
    
    public final int Y;

    public ScreenConfig(String a, String b, String c,
                        String d, String e, String f,
                        String i, boolean v, boolean w,
                        int x, int y) {
        super(0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
        this.v = v;
        this.w = w;
        this.X = x;
        this.Y = y;
    }

    /*
     * The Drive Me Home screen's texts and state under the names app.compose.DriveMeHomeContent reads them
     * (the fields in ResultConsumer's order: header, subheader, body, button text, rides counter, rides
     * label, home address, mode enabled, rides left, limit, usage).
     */
    public String title() {
        return a;
    }

    public String message() {
        return b;
    }

    public String switchHint() {
        return c;
    }

    public String homeOrDestinationText() {
        return d;
    }

    public String usageLimitText() {
        return e;
    }

    public String dailyLimitText() {
        return f;
    }

    public String addressText() {
        return i;
    }

    public boolean isActive() {
        return v;
    }

    public boolean isSwitchEnabled() {
        return w;
    }

    public int getRidesLimit() {
        return X;
    }

    public int getRidesUsed() {
        return Y;
    }

    /**
     * Cheap primitive comparisons run first and short-circuit before any string is compared;
     * Objects.equals treats two null texts as equal. A null or non-ScreenConfig argument fails the
     * instanceof test and returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof ScreenConfig) {
            ScreenConfig other = (ScreenConfig) object;
            return 
            this.v == other.v && this.w == other.w && this.X
             == other.X && this.Y == other.Y && Objects.equals(this.a, other.a) && Objects.equals(this.b, other.b) && Objects.equals(this.c, other.c) && Objects.equals(this.d, other.d) && Objects.equals(this.e, other.e) && Objects.equals(this.f, other.f) && Objects.equals(this.i, other.i);
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // The hash starts from v, then folds in w, X and Y, each step multiplying by 31, and then
        // adds a through i the same way, so the hash depends on field order. Null texts hash as 0,
        // and int overflow simply wraps.
        return 
            Objects.hashCode(this.i) + ((Objects.hashCode(this.f) + ((Objects.hashCode(this.e) + ((Objects.hashCode(this.d) + ((Objects.hashCode(this.c) + ((Objects.hashCode(this.b) + ((Objects.hashCode(this.a) + (
                        ((((Boolean.hashCode(this.v) * 31) + Boolean.hashCode(this.w)) * 31 + Integer.hashCode(this.X)) * 31 + Integer.hashCode(this.Y)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override 
    public String toString() {
        Boolean bool = this.v;
        Boolean bool2 = this.w;
        Integer num = this.X;
        Integer num2 = this.Y;
        // Values must stay in the same order as the key list below, because the loop pairs them by
        // index: key i is printed with objArr[i].
        Object[] objArr = {
                this.a, this.b, this.c, this.d, 
                this.e, this.f, this.i, bool, bool2, num, num2
        };
        String[] keys;
        if ("a;b;c;d;e;f;i;v;w;X;Y".length() == 0) {
            keys = new String[0];
        } else { 
            // Splitting gives eleven keys, matching the eleven values, so the output reads like
            // ScreenConfig[a=..., b=..., ..., X=3, Y=1], with null texts printed as null.
            keys = "a;b;c;d;e;f;i;v;w;X;Y".split(";");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ScreenConfig.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < keys.length; i++) {
            sb.append(keys[i]);
            sb.append("=");
            sb.append(objArr[i]);
            // The separator goes only between entries, so there is no trailing comma before the
            // closing bracket.
            if (i != keys.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
