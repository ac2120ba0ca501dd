/*
 * Holds name, surname and email strings in final fields, assigned once with no trimming,
 * validation or null checks.
 */
package contact;

public final class UserFields {
    public final String name;
    public final String surname;
    public final String email;

    public UserFields(final String name, final String surname, final String email) {
        this.name = name;
        this.surname = surname;
        this.email = email;
    }

}
