// Stands in for Firebase In-App Messaging's ProtoStorageClient (not served): the file a proto
// message (the impression list) is written to and read back from. The stand-in protos have no wire
// form, so the last written message is kept in memory.
package app.campaign;

public final class ProtoStorage {
    private final String fileName;
    private Object stored;

    public ProtoStorage(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** Writes the message (the library returns it, as the write callable's result). */
    public synchronized Object write(Object message) {
        stored = message;
        return message;
    }

    /** The last written message, or null when nothing was written. */
    public synchronized Object read() {
        return stored;
    }
}
