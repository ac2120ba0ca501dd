/*
 * Declares an interface with no members, so implementing it adds a type but no behavior.
 */
package app.dispatch;

public interface Marker {}
