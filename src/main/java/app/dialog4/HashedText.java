/*
 * Immutable text paired with a hash that can outlive a cleared text.
 */
package app.dialog4;

public final class HashedText {

    public final String text;
    public final Integer hash;

    public HashedText(Integer hash, String text) {
        this.text = text;
        this.hash = hash;
    }
}
