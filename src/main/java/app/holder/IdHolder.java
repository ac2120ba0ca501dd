/*
 * Holds one int id, set once in the constructor and final afterwards.
 */
package app.holder;

public final class IdHolder {
    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
