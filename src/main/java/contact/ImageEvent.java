/*
 * Single-constant enum with no fields, constructors or methods declared.
 */
package contact;

public enum ImageEvent { SHOW_IMAGE }
