package app.reader;

/** A loaded document: its outline. */
public interface ReaderDocument {
    DocumentOutline getOutline();
}
