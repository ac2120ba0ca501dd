package app.discovery;

import app.dns.RecordType;

/** A question of a parsed DNS response: the name asked for and its record type. */
public final class QuestionEntry {
    public final String name;
    public final RecordType type;

    public QuestionEntry(String name, RecordType type) {
        this.name = name;
        this.type = type;
    }
}
