/*
 * Holds a single mutable Address2 value in a public field.
 */
package config;

import app.model3.Address2;

public final class FormatSettings {
    public Address2 config;
}
