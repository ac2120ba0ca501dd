/*
 * The four kinds of link that a LinkTarget's type can name.
 */
package app.link;

public enum LinkType {
    URL,
    PHONE,
    EMAIL,
    LEGAL
}
