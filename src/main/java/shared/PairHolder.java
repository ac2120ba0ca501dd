package shared;

/** Two values the component hands on together, with the kind of pair they form. */
public final class PairHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
