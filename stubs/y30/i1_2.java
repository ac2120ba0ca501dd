// Stands in for gRPC's Status (machine name y30.i1_2): a = its code; h = DEADLINE_EXCEEDED and l = UNAVAILABLE;
// b(text) adds to the description, h(text) replaces it.
package y30;

public final class i1_2 {
    public static final i1_2 h = new i1_2(h1_2.DEADLINE_EXCEEDED, null);
    public static final i1_2 l = new i1_2(h1_2.UNAVAILABLE, null);

    public final h1_2 a;
    public final String description;

    public i1_2(h1_2 code, String description) {
        this.a = code;
        this.description = description;
    }

    /** This status with text added to its description. */
    public i1_2 b(String text) {
        return new i1_2(a, description == null ? text : description + "\n" + text);
    }

    /** This status with text as its description. */
    public i1_2 h(String text) {
        return new i1_2(a, text);
    }

    @Override
    public String toString() {
        return "Status{code=" + a + ", description=" + description + "}";
    }
}
