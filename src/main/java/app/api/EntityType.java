/*
 * Three entity kinds, each fixed to an integer value from 1 to 3.
 */
package app.api;

/** EntityType: Enum */
public enum EntityType {

    /* 1-3 */

    PROFILE(1),
    ORDER(2),
    CLUSTER(3);

    public final int value;

    EntityType(int value) {
        this.value = value;
    }
}
