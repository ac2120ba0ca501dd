package app.platform;

import app.dns.RecordType;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The DNS response parser's state (app.platform.CallbackAdapter kind 17 parses a response packet
 * against it): the record types it decodes, by wire code (a Short, as the parser looks them up by
 * the packet's type field).
 */
public final class DnsResponseParser {
    public final ConcurrentHashMap<Short, RecordType> recordTypes = new ConcurrentHashMap<>();
}
