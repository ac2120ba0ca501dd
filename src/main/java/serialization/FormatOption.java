package serialization;

/**
 * How the JSON mapper lays out what it writes: the newline and indent between values, and
 * whether a space follows separators. COMPACT, the builder's default, writes none of them.
 */
public final class FormatOption {
    public static final FormatOption COMPACT = new FormatOption("", "", false);

    public final String newline;
    public final String indent;
    public final boolean spaceAfterSeparators;

    public FormatOption(String newline, String indent, boolean spaceAfterSeparators) {
        this.newline = newline;
        this.indent = indent;
        this.spaceAfterSeparators = spaceAfterSeparators;
    }
}
