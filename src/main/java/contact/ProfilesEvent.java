/*
 * Single-constant enum with no fields, constructors or methods declared.
 */
package contact;

public enum ProfilesEvent { SHOW_PROFILES }
