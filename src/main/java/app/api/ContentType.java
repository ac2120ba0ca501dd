/*
 * Pairs each content kind with a fixed integer code: IMAGE is 1 and TEXT is 2.
 */
package app.api;

public enum ContentType {
    IMAGE(1),
    TEXT(2);

    public final int value;

    ContentType(int value) {
        this.value = value;
    }
}
