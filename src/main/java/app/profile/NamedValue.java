/*
 * Immutable pair of a string key and a ContactType, both set once at construction.
 */
package app.profile;

import app.model3.ContactType;

/**
 * KEY AND CONTACT TYPE PAIR
 */
public final class NamedValue
{
    public final String key;
    public final ContactType value;

    public NamedValue(String key, ContactType value)
    {
        this.key = key;
        this.value = value;
    }
}
