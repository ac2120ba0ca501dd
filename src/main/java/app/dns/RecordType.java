package app.dns;

import app.discovery.ResourceRecord;

/**
 * A record type the response parser understands: its wire code (the key of
 * app.platform.DnsResponseParser.recordTypes) and the parser that decodes a record's data into a
 * ResourceRecord. Questions and answers of a type with no RecordType are skipped.
 */
public final class RecordType {

    /** Decodes one answer's data; null drops the record. */
    public interface Parser {
        ResourceRecord parse(String name, int ttl, byte[] data);
    }

    public final short code;
    public final Parser parser;

    public RecordType(short code, Parser parser) {
        this.code = code;
        this.parser = parser;
    }
}
