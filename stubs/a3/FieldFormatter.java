// Stands in for an outlined StringBuilder step under a machine name (a3): appendAndBuild(value, separator, builder) appends the separator, then the int, and returns the built string (MultiRoleHelper's dotted IPv4 address).
package a3;

public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static String appendAndBuild(int value, String separator, StringBuilder builder) {
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }
}
