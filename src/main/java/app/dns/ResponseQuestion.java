package app.dns;

/**
 * One entry of a DNS response's question section as the response parser reads it (app.platform
 * .CallbackAdapter kind 17): the record type code and the name's dotted bytes. The request side's
 * question, a host name and a DnsRecordType, is app.dns.DnsQuestion.
 */
public final class ResponseQuestion {
    public final short type;
    public final byte[] name;

    public ResponseQuestion(short type, byte[] name) {
        this.type = type;
        this.name = name;
    }
}
