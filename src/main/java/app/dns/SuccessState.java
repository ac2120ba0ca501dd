package app.dns;

/**
 * A DNS-over-HTTPS source (app.source.SourceAdapter): [subscribe] gives the source's answers as a
 * stream on the given callback, [getName] the name it answers under. [CODEC] is the shared message
 * codec whose record-type registry parses the answers (the kind that keys every DnsRecordType by its
 * code).
 */
public interface SuccessState {
    DnsMessageCodec CODEC = new DnsMessageCodec(0);

    d50.u_2 subscribe(Callback immediateScheduler);

    String getName();
}
