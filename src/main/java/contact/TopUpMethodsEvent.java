/*
 * Single-constant enum with no fields, constructors or methods declared.
 */
package contact;

public enum TopUpMethodsEvent { SHOW_TOP_UP_METHODS }
