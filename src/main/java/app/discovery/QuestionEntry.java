package app.discovery;

import app.dns.DnsRecordType;

/** A question of a parsed DNS response: the name asked for and its record type. */
public final class QuestionEntry {
    public final String name;
    public final DnsRecordType type;

    public QuestionEntry(String name, DnsRecordType type) {
        this.name = name;
        this.type = type;
    }
}
