/*
 * Holds a text string and an enabled flag, both final and set once.
 */
package contact;

public final class TextState {
    public final String text;
    public final boolean enabled;

    public TextState(final String text, final boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

}
