/*
 * Mutable value key that pairs a fixed owner Identifier with title, subtitle, notes and label
 * strings, for use in hashed collections.
 */
package app.profile;

import app.model3.Identifier;

import java.util.Objects;

/**
 * VALUE KEY OF AN OWNER AND ITS TEXT FIELDS
 * NOTES TAKE NO PART IN EQUALITY
 */
public final class ProfileKey
{
    public String title;
    public String subtitle;
    public String notes;
    public String label;
    public final Identifier owner;

    public ProfileKey(Identifier owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || ProfileKey.class != o.getClass()) return false;

        ProfileKey profilekey = (ProfileKey) o;
        return Objects.equals(owner, profilekey.owner)
                && Objects.equals(title, profilekey.title)
                && Objects.equals(subtitle, profilekey.subtitle)
                && Objects.equals(label, profilekey.label);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares. Those fields are mutable, so changing
        // one while the key is held in a hashed collection leaves the entry under its old hash.
        return Objects.hash(
                owner, title, subtitle,
                label);
    }
}
