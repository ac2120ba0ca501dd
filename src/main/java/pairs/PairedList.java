package pairs;

import java.io.Serializable;
import java.util.Objects;

/** Two values held together; either may be null. Equal when both parts are equal. */
public final class PairedList implements Serializable {

    public final Object first;
    public final Object second;

    public PairedList(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairedList)) {
            return false;
        }
        PairedList pair = (PairedList) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
