/*
 * Value object for a cipher setting: shuffle flag, ordered cipher names, fallback strategy and
 * remove rate. equals, hashCode and toString all cover the same four fields, so schemes with equal
 * fields match as set elements and map keys.
 */
package app.scheme2;

import java.util.ArrayList;
import java.util.Objects;

import model.LazyFactoryHelper;

import app.util2.ParseUtils;

import app.dialog4.ValueExtractor;

import app.policy.FallbackStrategy;

public final class CiphersScheme extends LazyFactoryHelper {
    public Boolean shuffle;
    public ArrayList<String> ciphers;
    public FallbackStrategy cipherStrategy;
    public Float removeRate;

    @Override
    public final boolean equals(Object obj) {
        // Only objects of exactly this class can be equal; null and other types give false.
        if (obj == null || CiphersScheme.class != obj.getClass()) {
            return false;
        }
        CiphersScheme ciphersScheme = (CiphersScheme) obj;
        // List equality follows order, so the same ciphers in another order are not equal, and a
        // null field equals only another null field.
        return Objects.equals(this.shuffle, ciphersScheme.shuffle) && Objects.equals(this.ciphers, ciphersScheme.ciphers) && this.cipherStrategy == ciphersScheme.cipherStrategy && Objects.equals(this.removeRate, ciphersScheme.removeRate);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.shuffle, this.ciphers, this.cipherStrategy, this.removeRate);
    }

    @Override
    public final String toString() {
        Boolean shuffle = this.shuffle;
        // Ciphers are printed joined by joinWithDash with extractor 9, not in list form.
        String joinWithDash = ParseUtils.joinWithDash(this.ciphers, new ValueExtractor(9));
        FallbackStrategy fallbackStrategy = this.cipherStrategy;
        Float removeRate = this.removeRate;
        StringBuilder sb = new StringBuilder("CiphersScheme{shuffle=");
        sb.append(shuffle);
        sb.append(", ciphers=");
        sb.append(joinWithDash);
        sb.append(", cipherStrategy=");
        sb.append(fallbackStrategy);
        sb.append(", removeRate=");
        sb.append(removeRate);
        sb.append("}");
        return sb.toString();
    }
}
