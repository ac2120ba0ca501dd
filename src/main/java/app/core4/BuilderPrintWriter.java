/*
 * Sends each character a PrintWriter writes, through write and println, into one TextBuilder
 * rather than the Writer given to the constructor.
 */
package app.core4;

import java.io.PrintWriter;
import java.io.Writer;

import text.TextBuilder;

/** A PrintWriter whose text goes into a log line's {@link TextBuilder}, for printStackTrace. */
public final class BuilderPrintWriter extends PrintWriter {

    private final TextBuilder builder;

    public BuilderPrintWriter(Writer out, TextBuilder builder) {
        super(out);
        this.builder = builder;
    }

    @Override
    public void write(int c) {
        builder.append((char) c);
    }

    @Override
    public void write(char[] buffer, int offset, int length) {
        builder.sb.append(buffer, offset, length);
    }

    @Override
    public void write(String text, int offset, int length) {
        // StringBuilder.append takes an end index here, not a length, hence offset + length.
        builder.sb.append(text, offset, offset + length);
    }

    @Override
    public void println() {
        // Always a single '\n', whatever the platform's line separator.
        builder.append('\n');
    }

    /**
     * Writes go straight into the builder, so there is nothing buffered to flush.
     */
    @Override
    public void flush() {
    }
}
